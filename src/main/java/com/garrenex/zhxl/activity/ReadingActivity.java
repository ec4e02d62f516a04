/*
 * Finds or builds a Book row, stamps it with the current time, saves it with insertOrReplace, and
 * posts RefreshBookListEvent. It then shows the book's title and its whole file as text. The save
 * and the event happen before the file is read, so a book whose file is missing or unreadable is
 * still stamped as recently read.
 */
package com.garrenex.zhxl.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.MyApplication;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.db.Book;
import com.garrenex.zhxl.db.BookDao;
import com.garrenex.zhxl.eventbus.RefreshBookListEvent;
import com.garrenex.zhxl.utils.FileUtil;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Reads a book. "type" 1: a book on the shelf ("bookId"); "type" 2: a book just downloaded to "bookPath" ("bookTitle",
 * "bookCover", "bookSrcId"), which is put on the shelf. Either way its last reading time is set, so the book screen
 * lists it among the recent books.
 */
public class ReadingActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_content)
    TextView mTvContent;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_reading;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        BookDao dao = MyApplication.daoSession.getBookDao();
        Book book;
        // A missing "type" extra defaults to 1, the shelf lookup.
        if (getIntent().getIntExtra("type", 1) == 2) {
            String path = getIntent().getStringExtra("bookPath");
            // Looking the row up by path first means that opening the same downloaded file again
            // updates the existing row, with its id, instead of inserting a duplicate.
            List<Book> found = dao.queryBuilder().where(BookDao.Properties.BookPath.eq(path)).list();
            book = found.isEmpty() ? new Book() : found.get(0);
            book.setBookPath(path);
            book.setBookTitle(getIntent().getStringExtra("bookTitle"));
            book.setBookCover(getIntent().getStringExtra("bookCover"));
            book.setBookSrcId(getIntent().getStringExtra("bookSrcId"));
        } else {
            // When "bookId" is missing, -1 is used. greenDAO's load returns null when no row has
            // that key, which the check below handles.
            book = dao.load(getIntent().getLongExtra("bookId", -1));
        }
        if (book == null) {
            mTvContent.setText("图书不存在");
            return;
        }
        book.setLastReadingTime(System.currentTimeMillis());
        dao.insertOrReplace(book);
        EventBus.getDefault().post(new RefreshBookListEvent());
        mTvTitle.setText(book.getBookTitle());
        mTvContent.setText(read(book.getBookPath()));
    }

    private static String read(String path) {
        // String.valueOf turns a null path into the text "null", so the File constructor never
        // gets null. Any path that is not an existing regular file gives the not-found message.
        File f = new File(String.valueOf(path));
        if (!f.isFile()) return "图书文件不存在";
        // The whole file is read into memory, with its length cast to int.
        byte[] bytes = new byte[(int) f.length()];
        try (InputStream in = new FileInputStream(f)) {
            // read may return fewer bytes than asked, so the loop keeps reading until the buffer
            // is full or the stream ends with -1. For example, a 10,000-byte file might arrive as
            // 4096, 4096 and then 1808 bytes.
            for (int n = 0; n < bytes.length; ) {
                int r = in.read(bytes, n, bytes.length - n);
                if (r < 0) break;
                n += r;
            }
            // The bytes are decoded with the charset name that FileUtil.getJavaEncode gives for
            // the path. An unknown charset name throws UnsupportedEncodingException, which is an
            // IOException and is caught below.
            return new String(bytes, FileUtil.getJavaEncode(path));
        } catch (IOException e) {
            return "图书文件无法读取";
        }
    }

    @OnClick(R.id.iv_back)
    void onClick(View view) {
        finish();
    }
}
