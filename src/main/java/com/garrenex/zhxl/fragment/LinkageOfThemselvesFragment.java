package com.garrenex.zhxl.fragment;

/**
 * The "themselves" tab page of the linkage screen (see LinkageOfOneselfFragment).
 */
public class LinkageOfThemselvesFragment extends LinkageOfOneselfFragment {

    public static LinkageOfThemselvesFragment newInstance(String type) {
        return withType(new LinkageOfThemselvesFragment(), type);
    }
}
