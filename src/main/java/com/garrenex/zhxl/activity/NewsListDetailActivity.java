/*
 * Posts userId and the item id to MODULENEWS, which answers with a list, and shows only its first
 * entry. The dialog opened before the request is closed in both callbacks; a false flag or a
 * missing or empty list ends with a message instead of content.
 */
package com.garrenex.zhxl.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.NewsLists;
import com.garrenex.zhxl.entity.response.NewsListsResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * One module news item (extra "mId"): asks MODULENEWS for that id and shows its title, date and
 * HTML content.
 */
public class NewsListDetailActivity extends BaseActivity {
    @BindView(R.id.tv_news_title)
    TextView mTvNewsTitle;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.web_view)
    WebView mWebView;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_news_list_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        showDialog("正在加载");
        Map<String, String> params = new HashMap<>();
        params.put("userId", SPUtil.getString("userId"));
        // Prefixing "" turns a missing extra into the text "null" rather than a null map value.
        params.put("id", "" + getIntent().getStringExtra("mId"));
        HttpUtil.post(this, ServerAddress.MODULENEWS, params, new ResultCallback<NewsListsResponse>() {
            @Override
            public void onDataReceived(NewsListsResponse data) {
                hideDialog();
                if (!data.isFlag() || data.getData() == null || data.getData().isEmpty()) {
                    // With the flag set but no rows, a fixed not-found text is shown, otherwise
                    // the server's msg.
                    SnackBarUtils.showSnackBar(mWebView, data.isFlag() ? "该新闻不存在" : data.getMsg());
                    return;
                }
                NewsLists news = data.getData().get(0);
                mTvNewsTitle.setText(news.getTitle());
                if (!TextUtils.isEmpty(news.getCreateDate())) {
                    // createDate is parsed as milliseconds since the epoch and formatted in the
                    // device's default time zone, e.g. 86400000 shows as 1970-01-02 in UTC; a null
                    // or empty date leaves the view's text as laid out.
                    mTvTime.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date(Long.parseLong(news.getCreateDate()))));
                }
                // Both the base URL and the history URL are null, and null content is loaded as an
                // empty page.
                mWebView.loadDataWithBaseURL(null, news.getContent() == null ? "" : news.getContent(), "text/html", "utf-8", null);
            }

            @Override
            public void onError(int errorCode) {
                hideDialog();
                SnackBarUtils.showSnackBar(mWebView, "网络连接失败");
            }
        });
    }

    @OnClick(R.id.iv_back)
    void onClick(View view) {
        finish();
    }
}
