/*
 * Shows a list of NeiList entries, and a tap on a row fetches that entry's contacts and shows them
 * in a popup at the bottom of the window. onBindViewHolder attaches the tap listener. The listener
 * closes any earlier popup and calls initPopupwindow, which builds a new PopupWindow holding a
 * NeiContactListAdapter and posts the entry id as neiId to LXR_LIST. The popup is shown only when
 * the response flag is set and contacts came back; otherwise a snackbar explains why. mPwMenu,
 * mAdapter and lxrLists are shared across taps and are replaced or refilled on each one.
 */
package com.garrenex.zhxl.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.LxrList;
import com.garrenex.zhxl.entity.NeiList;
import com.garrenex.zhxl.entity.response.LxrListResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SnackBarUtils;
import com.garrenex.zhxl.utils.UiHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NeiListAdapter extends BaseRecyclerViewAdapter {
    private Context context;
    private String name;
    private List<NeiList> list = new ArrayList<>();
    /**
     * Contacts from the latest response. The popup adapter gets this object, but its setData
     * copies the entries.
     */
    private List<LxrList> lxrLists = new ArrayList<>();
    /**
     * The popup from the most recent tap; null until the first row is tapped.
     */
    private PopupWindow mPwMenu;
    private NeiContactListAdapter mAdapter;
    public NeiListAdapter(Context context,String name) {
        this.context = context;
        this.name=name;
    }
    public void setData(List<NeiList> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_contact, parent, false),
                mOnItemClickListener);
    }
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final MyViewHolder mViewHolder = (MyViewHolder) holder;
        final NeiList neiList = list.get(position);
        mViewHolder.mLLRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the popup from an earlier tap before a new one is built; a new popup is
                // built on every tap, first or not.
                if (mPwMenu != null){
                    mPwMenu.dismiss();
                    lxrLists.clear();
                }
                initPopupwindow(neiList.getId(),mViewHolder.mLLRoot);
                Log.i("popstr0",neiList.getId());
            }
        });
        // section is a char code: sort letters starting "B" give 66. Only the scan below
        // upper-cases, so a lowercase "b" gives 98, the scan compares against 'B' (66), returns
        // -1, and the else branch runs.
        int section = getSectionForPosition(position);
        // Both branches hide the letter header and the divider, so no section header is ever
        // visible; only the first row of a section gets its letter text set.
        if (position == getPositionForSection(section)) {
            mViewHolder.tvLetter.setVisibility(View.GONE);
            mViewHolder.tvLetter.setText(neiList.getSortLetters());
            mViewHolder.line.setVisibility(View.GONE);
            mViewHolder.mTvName.setText(neiList.getNei_name());
        } else {
            mViewHolder.tvLetter.setVisibility(View.GONE);
            mViewHolder.line.setVisibility(View.GONE);
        }
        // This runs after the section branch and sets the final name text. The HTML form wins over
        // the plain name whenever it is non-null.
        if (list.get(position).getNeiNameHtml() != null) {
            mViewHolder.mTvName.setText(Html.fromHtml(list.get(position).getNeiNameHtml()));
        } else {
            mViewHolder.mTvName.setText(list.get(position).getNei_name());
        }
    }
    @Override
    public int getItemCount() {
        return list.size();
    }
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }
    class MyViewHolder extends OnItemClickViewHolder {
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.root)
        LinearLayout mLLRoot;
        @BindView(R.id.line)
        ImageView line;
        @BindView(R.id.catalog)
        TextView tvLetter;
        public MyViewHolder(View view, OnItemClickListener onItemClickListener) {
            super(view, onItemClickListener, null);
            ButterKnife.bind(this, view);
        }
    }
    /**
     * keyword is compiled as a regular expression, so '.' or '(' keep their regex meaning, and an
     * invalid pattern throws PatternSyntaxException. Every match gets its own color span, with an
     * exclusive end. For example, text "abcab" with keyword "ab" colors 0–2 and 3–5.
     */
    public static SpannableString matcherSearchText(int color, String text, String keyword) {
        SpannableString spannableString = new SpannableString(text);
        Pattern pattern = Pattern.compile(keyword);
        Matcher matcher = pattern.matcher(spannableString);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }
    public void initPopupwindow(String id, final View view) {
        // 创建PopupWindow
        View popView = LayoutInflater.from(context).inflate(R.layout.pop_recycler, null);
        // Full width, with a fixed height of 200 dp converted to pixels. The non-null transparent
        // background lets the outside-touch and focus settings close the popup on a tap outside it
        // or the back key.
        mPwMenu = new PopupWindow(popView, WindowManager.LayoutParams.MATCH_PARENT, UiHelper.dp2px(200), false);
        mPwMenu.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPwMenu.setOutsideTouchable(true);
        mPwMenu.setFocusable(true);
        mPwMenu.setAnimationStyle(R.style.timepopwindow_anim_style);
        RecyclerView mRv1 = popView.findViewById(R.id.rv);
        mRv1.setLayoutManager(new LinearLayoutManager(context));
        // A new inner adapter is made on each tap. It gets this adapter's context, which its
        // constructor casts to SearchContactActivity.
        mAdapter = new NeiContactListAdapter(context);
        mRv1.setAdapter(mAdapter);
        Log.i("popstr1", ""+id);
        Map<String, String> params = new HashMap<>();
        params.put("neiId", id);
        // The popup is built now but shown only in this callback, once the contacts are known.
        HttpUtil.post(this, ServerAddress.LXR_LIST, params, new ResultCallback<LxrListResponse>() {
            @Override
            public void onDataReceived(LxrListResponse response) {
                if (response.isFlag()) {
                    lxrLists.clear();
                    // The callback reads the fields mAdapter and mPwMenu when the response
                    // arrives, not when the request was made, so the popup shown is the one from
                    // the latest tap.
                    for (int i = 0; i < response.getData().size(); i++) {
                        lxrLists.add(response.getData().get(i));
                    }
                    mAdapter.setData(lxrLists);
                    if (lxrLists.size() > 0) {
                        // Shown at the bottom of the window that holds the tapped row.
                        mPwMenu.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                    } else {
                        SnackBarUtils.showSnackBar(view, "该小区联系人为空");
                    }
                } else {
                    SnackBarUtils.showSnackBar(view, response.getMsg());
                }
            }
        });
    }
    /**
     * 根据ListView的当前位置获取分类的首字母的Char ascii值
     */
    public int getSectionForPosition(int position) {
        // Every row must have non-empty sort letters: an empty string throws
        // StringIndexOutOfBoundsException and null throws NullPointerException.
        return list.get(position).getSortLetters().charAt(0);
    }
    /**
     * 根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置
     */
    public int getPositionForSection(int section) {
        // Linear scan that returns the first index whose upper-cased first character equals
        // section, or -1 when no row matches.
        for (int i = 0; i < getItemCount(); i++) {
            String sortStr = list.get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Unlike setData, this keeps the caller's list object itself, so a later setData clears and
     * refills that same object.
     */
    public void updateListView(List<NeiList> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public Object getItem(int position) {
        return list.get(position);
    }
}
