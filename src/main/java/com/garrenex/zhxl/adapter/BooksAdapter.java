package com.garrenex.zhxl.adapter;

import android.content.Context;

/**
 * The books of one category (BookList), shown like the recommended books.
 */
public class BooksAdapter extends BookRecommendAdapter {
    public BooksAdapter(Context context) {
        super(context);
    }
}
