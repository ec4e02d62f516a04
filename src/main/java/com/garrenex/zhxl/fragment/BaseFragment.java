/*
 * Gives subclasses one reusable SweetAlertDialog progress spinner. showDialog builds it on first
 * use with a fixed bar color and afterwards only retitles and shows it; hideDialog dismisses it if
 * it is showing.
 */
package com.garrenex.zhxl.fragment;

import android.graphics.Color;
import android.support.v4.app.Fragment;

import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog;

public class BaseFragment extends Fragment {

    private SweetAlertDialog dialog;

    protected void showDialog(String message){
        if (dialog == null){
            dialog = new SweetAlertDialog(getActivity(),SweetAlertDialog.PROGRESS_TYPE);
            dialog.getProgressHelper().setBarColor(Color.parseColor("#1ed6ff"));
        }
        dialog.setTitleText(message);
        dialog.show();
    }

    protected void hideDialog(){
        if (dialog.isShowing()){
            dialog.dismiss();
        }
    }
}
