package com.garrenex.zhxl.fragment;

/**
 * The "mine" tab page of the linkage screen (see LinkageOfOneselfFragment).
 */
public class LinkageOfMyselfFragment extends LinkageOfOneselfFragment {

    public static LinkageOfMyselfFragment newInstance(String type) {
        return withType(new LinkageOfMyselfFragment(), type);
    }
}
