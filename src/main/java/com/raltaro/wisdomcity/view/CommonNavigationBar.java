/*
 * Compound view: each constructor inflates view_common_navigation_bar into this LinearLayout and
 * exposes the left icon and title views as public fields, so screens set the title text and the
 * icon's click directly.
 */
package com.raltaro.wisdomcity.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltaro.wisdomcity.R;

/** Title bar of the older version's screens: a left (back) icon and a title. */
public class CommonNavigationBar extends LinearLayout {
    public ImageView iv_left;
    public TextView tv_title;

    public CommonNavigationBar(Context context) {
        this(context, null);
    }

    public CommonNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true adds the layout's views as children of this bar, which the
        // findViewById lookups below rely on.
        LayoutInflater.from(context).inflate(R.layout.view_common_navigation_bar, this, true);
        iv_left = (ImageView) findViewById(R.id.iv_left);
        tv_title = (TextView) findViewById(R.id.tv_title);
    }
}
