package com.garrenex.zhxl.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;

/**
 * One tab page of the linkage screen: a header with the tab's name and a back button that leaves
 * the screen. LinkageOfThemselvesFragment and LinkageOfMyselfFragment are the other two tabs.
 */
public class LinkageOfOneselfFragment extends Fragment {

    public static LinkageOfOneselfFragment newInstance(String type) {
        return withType(new LinkageOfOneselfFragment(), type);
    }

    static <T extends Fragment> T withType(T fragment, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_linkage, container, false);
        ButterKnife.bind(this, view);
        TextView title = view.findViewById(R.id.tv_title);
        title.setText(getArguments().getString("type"));
        return view;
    }

    @OnClick(R.id.iv_back)
    void onClick(View view) {
        getActivity().onBackPressed();
    }
}
