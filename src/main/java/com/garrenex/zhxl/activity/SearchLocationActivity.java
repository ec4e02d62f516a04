/*
 * Shows a searchable, letter-indexed list of neighbourhood entries for one region. onCreate binds
 * the views and asks the server for the list. The reply callback keeps entries with a non-empty
 * name, gives each copy an uppercase sort letter from the pinyin initial of its name, and only
 * then builds the adapter, side-bar listener and text watcher in initViews. Each keystroke
 * rebuilds the visible list from SourceDateList through match, which highlights a pinyin-initial
 * prefix or a plain substring of the name, and falls back to the full address. One empty-state
 * view covers an empty load and another covers an empty search.
 */
package com.garrenex.zhxl.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.promeg.pinyinhelper.Pinyin;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.adapter.AreaAdapter;
import com.garrenex.zhxl.constants.CharacterParser;
import com.garrenex.zhxl.constants.PinyinComparator;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.Areas;
import com.garrenex.zhxl.entity.response.AreasResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.widget.ClearEditText;
import com.garrenex.zhxl.widget.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchLocationActivity extends BaseActivity {


    @BindView(R.id.toolbar)
    Toolbar mToolBar;
    @BindView(R.id.back)
    ImageView mIvBack;
    /**
     * 汉字转换成汉语拼音首字母的类
     */
    private CharacterParser characterParser;
    /**
     * 根据拼音来排列ListView里面的数据类
     */
    private PinyinComparator pinyinComparator;

    @BindView(R.id.country_lvcountry)
    ListView sortListView;
    @BindView(R.id.filter_edit)
    ClearEditText mClearEditText;//输入关键字

    @BindView(R.id.sidrbar)
    SideBar sideBar;
    /**
     * Letter overlay from the layout, handed to the side bar once data has loaded; it stays null
     * until then.
     */
    private TextView dialog;
    private AreaAdapter adapter;

    @BindView(R.id.fl_country)
    FrameLayout mFlCountry;
    @BindView(R.id.ll_no_data)
    LinearLayout mLLNoData;//搜索的时候显示无结果

    @BindView(R.id.ll_no_data1)
    LinearLayout mLLNoData1;//默认的时候显示无结果

    /**
     * Entries with a non-empty name, copied from the latest server reply; cleared at the start of
     * every load.
     */
    private List<Areas> list = new ArrayList<Areas>();
    /**
     * Master list built from list by filledData1 and sorted by pinyinComparator. filterData always
     * filters from this list, never from the previous result, and every filtered list holds these
     * same Areas objects, so match edits them in place.
     */
    private List<Areas> SourceDateList;
    private View showin;
    private String neiId;
    /**
     * Region sent to the server: the "id" extra when it is non-null and non-empty, otherwise the
     * "region_code" extra, which may itself be null.
     */
    private String regionId;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_location;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Views must be bound before loadData, because the reply callback touches the bound
        // empty-state views and the side bar.
        ButterKnife.bind(this);
        initBase();

        // The loading dialog stays up until the first line of the reply callback hides it.
        showDialog("正在加载");
        loadData();

    }



    private void initBase() {

        characterParser = CharacterParser.getInstance();

    }

    /**
     * Posts regionId to the neighbourhood-list endpoint and fills the screen from the reply;
     * nothing is shown until the callback runs.
     */
    private void loadData() {
        list.clear();
        if(getIntent().getStringExtra("id") != null && !getIntent().getStringExtra("id").equals("")){
            regionId = getIntent().getStringExtra("id");
        }else{
            regionId = getIntent().getStringExtra("region_code");
        }

        Log.i("region",regionId+" ");

        Map<String, String> map = new HashMap<String, String>();
        map.put("regionId", regionId);
        HttpUtil.post(this, ServerAddress.NEIHOODSLIST, map, new ResultCallback<AreasResponse>() {

            @Override
            public void onDataReceived(AreasResponse response) {

                hideDialog();
                // On a true flag each item with a non-empty neiName is copied field by field into
                // a fresh Areas; items with a null or empty name are dropped here and never reach
                // the list.
                if (response.isFlag()) {

                    for (int i = 0; i < response.getData().size(); i++) {

                        Areas areas = new Areas();
                        if (response.getData().get(i).getNeiName() != null && !TextUtils.isEmpty(response.getData().get(i).getNeiName())) {


                            areas.setRegionId(response.getData().get(i).getRegionId());
                            areas.setStreetId(response.getData().get(i).getStreetId());
                            areas.setComId(response.getData().get(i).getComId());
                            areas.setNeiId(response.getData().get(i).getNeiId());
                            areas.setComId(response.getData().get(i).getComId());

                            areas.setRegion(response.getData().get(i).getRegion());
                            areas.setStreetName(response.getData().get(i).getStreetName());
                            areas.setComName(response.getData().get(i).getComName());
                            areas.setNeiName(response.getData().get(i).getNeiName());
                            areas.setId(response.getData().get(i).getId());

                            list.add(areas);
                        }
                    }

                    // The comparator, side-bar overlay and adapter are created only when at least
                    // one entry survived. The text watcher that calls filterData is added in
                    // initViews, so filterData never runs without a comparator or adapter.
                    if (list.size() > 0) {
                        // 根据a-z进行排序源数据
                        pinyinComparator = new PinyinComparator();

                        dialog = (TextView) findViewById(R.id.dialog);
                        sideBar.setTextView(dialog);
                        SourceDateList = filledData1(list);
                        initViews();
                    }
                    Log.i("sige", list.size() + "");
                    // mLLNoData1 is the empty state for the load itself, separate from mLLNoData,
                    // which searches use.
                    if (list.size() == 0) {
                        mLLNoData1.setVisibility(View.VISIBLE);
                        mFlCountry.setVisibility(View.GONE);
                    } else {
                        mLLNoData1.setVisibility(View.GONE);
                        mFlCountry.setVisibility(View.VISIBLE);
                    }
                } else {
                    // list was cleared at the top of loadData and nothing is added on a false
                    // flag, so this branch always shows the default empty view.
                    Log.i("sige", list.size() + "");
                    if (list.size() == 0) {
                        mLLNoData1.setVisibility(View.VISIBLE);
                        mFlCountry.setVisibility(View.GONE);
                    } else {
                        mLLNoData1.setVisibility(View.GONE);
                        mFlCountry.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Builds one letter per input character, taking the first letter of Pinyin.toPinyin for that
     * char, so a four-character name yields a four-letter string; an empty input yields an empty
     * string.
     */
    public String transformPinYin(String sourcestr) {

        StringBuffer sb = new StringBuffer();

        for (int i = 0; i < sourcestr.length(); i++) {

            char tempchar = sourcestr.charAt(i);

            String s = Pinyin.toPinyin(tempchar);

            sb.append(s.substring(0, 1));
        }

        return sb.toString();//返回各字拼音首字母
    }

    /**
     * Gives the same per-character initials as transformPinYin, kept as an array of one-letter
     * strings with one slot per character, so matchText can step through a name one character at a
     * time.
     */
    public String[] transArrayformPinYin(String sourcestr) {

        Log.i("logError", sourcestr + " " + sourcestr.length());
        String[] strings = new String[sourcestr.length()];

        for (int i = 0; i < sourcestr.length(); i++) {

            char tempchar = sourcestr.charAt(i);

            String s = Pinyin.toPinyin(tempchar);

            strings[i] = s.substring(0, 1);
        }

        return strings;//返回字符串首字母数组
    }

    /**
     * Must run after SourceDateList and pinyinComparator are set, because it sorts the list and
     * creates the adapter that the side bar and the filter both use.
     */
    private void initViews() {

        //设置右侧触摸监听
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = adapter.getPositionForSection(s.charAt(0));
                // A -1 position is skipped, so the list does not scroll to a row that does not
                // exist.
                if (position != -1) {
                    sortListView.setSelection(position);
                }

            }
        });

        SourceDateList = filledData(SourceDateList);

        // 根据a-z进行排序源数据
        Collections.sort(SourceDateList, pinyinComparator);
        // The adapter starts with the full sorted list; later searches swap in filtered lists
        // through updateListView.
        adapter = new AreaAdapter(this, SourceDateList);
        sortListView.setAdapter(adapter);

        // 根据输入框输入值的改变来过滤搜索
        mClearEditText.addTextChangedListener(new TextWatcher() {

            // Runs on every edit, deletions included, and re-filters from the full list each time.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 当输入框里面的值为空，更新为原来的列表，否则为过滤数据列表
                filterData(s.toString());

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Builds fresh Areas copies that hold the name, ids and address parts, plus a sort letter. The
     * sort letter is the first pinyin initial in upper case if it is A to Z, otherwise "#". For
     * example, a name whose first initial is "y" sorts under "Y", and one whose initial is not a
     * Latin letter sorts under "#". Entries without a name are skipped, so the result can be
     * shorter than the input.
     */
    private List<Areas> filledData1(List<Areas> list) {
        List<Areas> mSortList = new ArrayList<Areas>();

        for (int i = 0; i < list.size(); i++) {
            Areas areas = new Areas();
            if (list.get(i).getNeiName() != null && !TextUtils.isEmpty(list.get(i).getNeiName())) {

                areas.setNeiName(list.get(i).getNeiName());
                areas.setComId(list.get(i).getComId());
                areas.setRegion(list.get(i).getRegion());
                areas.setStreetName(list.get(i).getStreetName());
                areas.setComName(list.get(i).getComName());
                areas.setNeiId(list.get(i).getNeiId());

                if (list.get(i).getNeiName() != null && !TextUtils.isEmpty(list.get(i).getNeiName())) {
                    String pinyin = transformPinYin(list.get(i).getNeiName());
                    // pinyin has one letter per character of a non-empty name, so substring(0, 1)
                    // always has a character to take.
                    String sortString = pinyin.substring(0, 1).toUpperCase();

                    // 正则表达式，判断首字母是否是英文字母
                    if (sortString.matches("[A-Z]")) {
                        areas.setSortLetters(sortString.toUpperCase());
                    } else {
                        areas.setSortLetters("#");
                    }
                }

                mSortList.add(areas);
            }
        }


        return mSortList;
    }


    /**
     * 为ListView填充数据
     */
    private List<Areas> filledData(List<Areas> list) {

        for (int i = 0; i < list.size(); i++) {
            Areas areas = new Areas();
            if (list.get(i).getNeiName() != null && !TextUtils.isEmpty(list.get(i).getNeiName())) {
                //取名称拼音的首字母
                String pinyin = transformPinYin(list.get(i).getNeiName());
                String sortString = pinyin.substring(0, 1).toUpperCase();

                // 正则表达式，判断首字母是否是英文字母
                if (sortString.matches("[A-Z]")) {
                    areas.setSortLetters(sortString.toUpperCase());
                } else {
                    areas.setSortLetters("#");
                }
            }
        }
        return list;

    }


    /**
     * 根据输入框中的值来过滤数据并更新ListView
     */
    private void filterData(String filterStr) {
        List<Areas> mSortList = new ArrayList<Areas>();

        if (TextUtils.isEmpty(filterStr)) {

            // Clearing both HTML fields removes highlights that the previous query left on these
            // shared objects.
            for (Areas areas : SourceDateList) {
                areas.setNeiNameHtml(null);
                areas.setFullAddressHtml(null);
            }
            mSortList.addAll(SourceDateList);
        } else {
            mSortList.clear();

            for (Areas areas : SourceDateList) {
                match(mSortList, areas, filterStr);
            }
        }

        if (mSortList.size() == 0) {
            mLLNoData.setVisibility(View.VISIBLE);
            sortListView.setVisibility(View.GONE);
            sideBar.setVisibility(View.GONE);
        } else {
            mLLNoData.setVisibility(View.GONE);
            sortListView.setVisibility(View.VISIBLE);
            sideBar.setVisibility(View.VISIBLE);
        }

        // 根据a-z进行排序
        Collections.sort(mSortList, pinyinComparator);
        adapter.updateListView(mSortList);
    }

    /**
     * 查找匹配
     *
     * @return 0：不匹配，>0：匹配上的字符数
     */
    private int matchText(String name1, String name2) {
        String[] names = transArrayformPinYin(name1);
        int match = 0;
        for (String name : names) {
            if ("".equals(name2)) {
                return match;
            }
            if (name2.startsWith(name)) {
                match++;
                name2 = name2.substring(name.length(), name2.length());
                continue;
            }
            if (name.startsWith(name2)) {
                match++;
                return match;
            }
            return 0;
        }
        return match;
    }

    /**
     * Tests the name first and tests the full address only when the name gives no hit, so an entry
     * is added at most once. A pinyin-initial hit bolds the first match characters; a
     * case-insensitive substring hit then overwrites that with the typed text bolded at its
     * position. Both HTML fields are reset first, so an entry that fails keeps no highlight from
     * an earlier query.
     */
    private void match(List<Areas> mSortList, Areas model, String filterStr) {
        String name = model.getNeiName();
        boolean isAdd = false;
        model.setNeiNameHtml(null);
        model.setFullAddressHtml(null);

        int match = matchText(name, filterStr);
        if (match != 0) {
            // match counts characters of name, so a result of 2 bolds the first two characters and
            // appends the rest as plain text.
            String str = name.substring(0, match);
            model.setNeiNameHtml("<font color='#f08519'><b>" + str + "</b></font>" + name.substring(match));
            isAdd = true;
        }

        int binIndex = name.toLowerCase().indexOf(filterStr.toLowerCase());
        int strlen = filterStr.length();
        if (binIndex != -1) {
            // The typed filterStr is inserted rather than the matching slice of name, and the text
            // after it resumes at binIndex + strlen.
            model.setNeiNameHtml(name.substring(0, binIndex) + "<font color='#f08519'><b>" + filterStr + "</b></font>" + name.substring(binIndex + strlen));
            isAdd = true;
        }

        if (isAdd) {
            mSortList.add(model);
            return;
        }

        // Reached only when the name gave neither kind of hit; the address goes through the same
        // two tests.
        String addr = model.getFullAddress();
        match = matchText(addr, filterStr);
        if (match != 0) {
            String str = addr.substring(0, match);
            model.setFullAddressHtml("<font color='#f08519'><b>" + str + "</b></font>" + addr.substring(match));
            isAdd = true;
        }

        binIndex = addr.toLowerCase().indexOf(filterStr.toLowerCase());
        strlen = filterStr.length();
        if (binIndex != -1) {
            model.setFullAddressHtml(addr.substring(0, binIndex) + "<font color='#f08519'><b>" + filterStr + "</b></font>" + addr.substring(binIndex + strlen));
            isAdd = true;
        }

        if (isAdd) {
            mSortList.add(model);
        }
    }


    @OnClick(R.id.back)
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
