/*
 * Loads the neighbourhoods once with the user id. Each one gets a sort letter from the pinyin of
 * its first character, and the list is sorted with PinyinNeiComparator and kept in mAll. The load
 * and every text change call filter(), which builds a new visible list from mAll by substring
 * match, sets each kept item's highlight HTML, and hands the list to the adapter.
 */
package com.garrenex.zhxl.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.adapter.NeiListAdapter;
import com.garrenex.zhxl.constants.PinyinNeiComparator;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.NeiList;
import com.garrenex.zhxl.entity.response.NeiListResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;
import com.github.promeg.pinyinhelper.Pinyin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.HashMap;
import java.util.Map;

/**
 * Finds the contacts of a neighbourhood during a rescue: the neighbourhoods (NEILIST) sorted by pinyin, narrowed by
 * the typed name (matches highlighted); a tap shows the neighbourhood's contacts to call.
 */
public class SearchContactActivity extends BaseActivity {
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.ll_no_data)
    LinearLayout mLLNoData;

    /**
     * mAll is the full sorted list. filter() never reorders or removes its entries; it only
     * rewrites each entry's HTML field.
     */
    private final List<NeiList> mAll = new ArrayList<>();
    private NeiListAdapter mAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_search_contact;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mAdapter = new NeiListAdapter(this, "");
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(mAdapter);
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This runs on every edit. Before the data arrives mAll is empty, so the no-data
                // view shows.
                filter(s.toString().trim());
            }
        });
        Map<String, String> params = new HashMap<>();
        params.put("userId", SPUtil.getString("userId"));
        HttpUtil.post(this, ServerAddress.NEILIST, params, new ResultCallback<NeiListResponse>() {
            @Override
            public void onDataReceived(NeiListResponse response) {
                if (!response.isFlag() || response.getData() == null) {
                    SnackBarUtils.showSnackBar(mRv, response.getMsg());
                    return;
                }
                mAll.clear();
                for (NeiList n : response.getData()) {
                    // Entries with an empty name are dropped here, so filter() can call contains
                    // on every name without a null check.
                    if (TextUtils.isEmpty(n.getNei_name())) continue;
                    // Any first letter outside A–Z, for example from a name starting with a digit,
                    // is grouped under "#".
                    String letter = Pinyin.toPinyin(n.getNei_name().charAt(0)).substring(0, 1).toUpperCase();
                    n.setSortLetters(letter.matches("[A-Z]") ? letter : "#");
                    mAll.add(n);
                }
                Collections.sort(mAll, new PinyinNeiComparator());
                // The current keyword is applied again in case the user typed before the response
                // arrived.
                filter(mEtSearch.getText().toString().trim());
            }

            @Override
            public void onError(int errorCode) {
                SnackBarUtils.showSnackBar(mRv, "网络连接失败");
            }
        });
    }

    private void filter(String keyword) {
        List<NeiList> shown = new ArrayList<>();
        for (NeiList n : mAll) {
            // An empty keyword shows every entry, and setting the highlight to null removes any
            // left over from an earlier search.
            if (keyword.isEmpty()) {
                n.setNeiNameHtml(null);
            } else if (n.getNei_name().contains(keyword)) {
                // The name and the keyword are both HTML-escaped before the replacement, and every
                // occurrence is wrapped. For name "东城一区" and keyword "城", the result is "东" + font
                // tag + "城" + closing tag + "一区".
                n.setNeiNameHtml(TextUtils.htmlEncode(n.getNei_name()).replace(TextUtils.htmlEncode(keyword), "<font color=\"#cf2525\">" + TextUtils.htmlEncode(keyword) + "</font>"));
            } else {
                // Matching is a plain, case-sensitive substring test; entries that do not match
                // are left out.
                continue;
            }
            shown.add(n);
        }
        mAdapter.setData(shown);
        mLLNoData.setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.iv_back)
    void onClick(View view) {
        finish();
    }
}
