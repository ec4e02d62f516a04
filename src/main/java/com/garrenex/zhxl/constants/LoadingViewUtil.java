/*
 * Swaps the content of an Activity's R.id.showin container for an image-and-message placeholder
 * and restores it afterwards. showinlack returns the placeholder, and that same view must be
 * passed to showout to remove it.
 */
package com.garrenex.zhxl.constants;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrenex.zhxl.R;

public class LoadingViewUtil {
    /**
     * Returns null when the Activity or container is missing; otherwise returns the inserted
     * placeholder.
     */
    public static View showinlack(Activity context, int resid, String mes, View view) {
        if (context==null){
            return null;
        }
        ViewGroup viewGroup= context.findViewById(R.id.showin);
        if (viewGroup==null){
            return null;
        }

        // Inflated with a null parent, so the layout_lack root loses its XML layout params.
        View view2= LayoutInflater.from(context).inflate(R.layout.layout_lack,null,false);
        ImageView img_lack= view2.findViewById(R.id.img_lack);
        TextView text_lack=view2.findViewById(R.id.text_lack);
        img_lack.setImageResource(resid);
        text_lack.setText(mes);
        if (view!=null){
            // Removing an earlier placeholder first keeps only one in the container and leaves it
            // out of the count below.
            viewGroup.removeView(view);
        }

        int count=viewGroup.getChildCount();
        for(int i=0;i<count;i++){
            if(i>0) {
                // 隐藏除第一个以外的子控件
                viewGroup.getChildAt(i).setVisibility(View.GONE);
            }
        }
        // Index 1 needs at least one existing child, or addView throws; the placeholder lands
        // right after the still-visible first child.
        viewGroup.addView(view2,1);
        return view2;
    }

    public static void showout(Activity context, View view) {
        if (context==null||view==null){
            return;
        }
        ViewGroup viewGroup= context.findViewById(R.id.showin);
        if (viewGroup==null){
            return;
        }
        // Every remaining child is made visible, including any that were hidden before showinlack
        // ran.
        viewGroup.removeView(view);
        int count=viewGroup.getChildCount();
        for(int i=0;i<count;i++){
            // 恢复所有子控件的显示
            if (viewGroup.getChildAt(i).getVisibility()!=View.VISIBLE){
                viewGroup.getChildAt(i).setVisibility(View.VISIBLE);
            }
        }
    }
}
