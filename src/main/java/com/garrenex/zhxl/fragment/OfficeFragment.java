/*
 * Shows a title and an introduction passed in at creation: newInstance stores both strings in the
 * arguments bundle, and onCreateView reads them back, inflates the layout, binds the two text
 * views and fills them through initView.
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

public class OfficeFragment extends Fragment {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_office)
    TextView mTvOffice;
    private String mIntroduction,mClassName;

    /**
     * The keys "introduction" and "classname" must match the ones read in onCreateView.
     */
    public static Fragment newInstance(String introduction,String className) {
        OfficeFragment fragment = new OfficeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("introduction", introduction);
        bundle.putString("classname",className);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mIntroduction = getArguments().getString("introduction");
        mClassName = getArguments().getString("classname");
        View view = inflater.inflate(R.layout.fragment_office, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * Must run after ButterKnife.bind, because the bound text views are null before it.
     */
    private void initView() {
        mTvTitle.setText(mClassName);
        // A missing introduction shows as empty text; otherwise eight leading spaces indent its
        // first line.
        if (mIntroduction == null) {
            mTvOffice.setText("");
        }else{
            mTvOffice.setText("        " + mIntroduction);
        }
    }
}
