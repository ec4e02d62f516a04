/*
 * Shows a title and an introduction text that are passed in through arguments. newInstance stores
 * both strings, and onCreateView reads them back, inflates and binds the layout, then initView
 * fills the two TextViews.
 */
package com.garrenex.zhxl.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrenex.zhxl.R;

public class IntroFragment extends Fragment {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_text)
    TextView mTvText;

    private String mIntroduction;
    private String mClassName;

    public static Fragment newInstance(String intro, String className) {
        IntroFragment fragment = new IntroFragment();
        Bundle bundle = new Bundle();
        bundle.putString("introduction", intro);
        bundle.putString("className", className);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getArguments is null unless arguments were set, so the fragment has to be created
        // through newInstance.
        mIntroduction = getArguments().getString("introduction");
        mClassName = getArguments().getString("className");
        View view = inflater.inflate(R.layout.fragment_intro, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        mTvTitle.setText(mClassName);
        // A null introduction shows empty text; any other value gets eight leading spaces, which
        // indent the first line.
        if (mIntroduction == null) {
            mTvText.setText("");
        } else {
            mTvText.setText("        " + mIntroduction);
        }

    }
}
