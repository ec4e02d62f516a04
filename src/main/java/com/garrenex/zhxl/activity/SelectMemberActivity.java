/*
 * Loads a paged, searchable list of members from the server, lets the user tick members, and then
 * creates a meeting room with the ticked members. initData posts the user id, search keyword and
 * page number, and fills the shared list that MemberAdapter displays. The adapter's load-more
 * callback and the search box both drive initData: load-more advances mPage, and a text change
 * resets it to 1. Selection is kept in each Member's bo flag, while num counts ticked rows for the
 * join button's label. The join button asks for a room name, posts the ticked members' tokens and
 * meeting users, and on success enters the returned room through HstLoginManager.
 */
package com.garrenex.zhxl.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.inpor.fastmeetingcloud.sdk.HstLoginManager;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.adapter.BaseRecyclerViewAdapter;
import com.garrenex.zhxl.adapter.LoadMoreRecyclerViewAdapter;
import com.garrenex.zhxl.adapter.MemberAdapter;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.Member;
import com.garrenex.zhxl.entity.WgListFromUser;
import com.garrenex.zhxl.entity.response.Base1Response;
import com.garrenex.zhxl.entity.response.Base2Response;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.widget.CustomDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class SelectMemberActivity extends BaseActivity {

    private Button button1, button2, button3, button4;
    private RecyclerView listView;
    private Button button;
    private CheckBox mCk;
    private ImageView miv;
    /**
     * Rows shown by the adapter: replaced on page 1 and appended on later pages. The join handler
     * reads each row's bo flag here to decide who is invited.
     */
    private List<Member> list = new ArrayList<>();
    private MemberAdapter adapter;
    private TextView price;
    /**
     * Members are added when ticked and removed when unticked, by item clicks and by the
     * select-all checkbox only.
     */
    private HashSet<Member> memberHashSet = new HashSet<>();
    private List<Member> li;
    /**
     * Running count of ticked rows, shown in the join button label; the join handler refuses to
     * proceed while it is 0.
     */
    private int num = 0;
    private int pric = 0;
    private LinearLayout mLl;
    private EditText mSearchView;
    /**
     * 1-based page number sent as pageNum. It is incremented by load-more, decremented when a
     * later page fails, and reset to 1 on each search.
     */
    private int mPage = 1;
    /**
     * Sent as the keyword parameter; it starts empty, so the first load requests unfiltered
     * members.
     */
    private String keywords = "";
    /**
     * Set true once a response has no data or a page has fewer than 20 rows, and false after a
     * full page of 20.
     */
    private boolean allData = false;
    private List<WgListFromUser> mList = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_mul_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        miv = (ImageView) findViewById(R.id.back);
        button1 = (Button) findViewById(R.id.button1);
        button2 = (Button) findViewById(R.id.button2);
        button3 = (Button) findViewById(R.id.button3);
        button4 = (Button) findViewById(R.id.button4);
        listView = (RecyclerView) findViewById(R.id.listveiw);
        mLl = (LinearLayout) findViewById(R.id.ll_no_data);
        mSearchView = (EditText) findViewById(R.id.et_search);
        button = (Button) findViewById(R.id.button);
        mCk = (CheckBox) findViewById(R.id.ck);
        price = (TextView) findViewById(R.id.price);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        adapter = new MemberAdapter(this, layoutManager);
        // mPage is bumped before the fetch so that initData requests the next page; if that
        // request fails, onError rolls it back.
        adapter.setOnLoadMoreListener(new LoadMoreRecyclerViewAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPage++;
                initData();
            }
        });
        // Registers the adapter's own scroll listener with the list so the adapter receives scroll
        // events for its load-more handling.
        listView.addOnScrollListener(adapter.getOnRecyclerScrollChangeListener());
        listView.setLayoutManager(layoutManager);
        listView.setAdapter(adapter);
        mSearchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke starts a fresh search. The count, label and select-all box are
                // reset, the list is cleared and page 1 is requested, so rows from the previous
                // query never mix with the new results. Unchecking mCk fires its listener, which
                // clears the flags of the old rows before they are dropped.
                keywords = s.toString();
                num = 0;
                button.setText("加入会议 (" + num + ")");
                mCk.setChecked(false);
                list.clear();
                mPage = 1;
                initData();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        miv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //加入会议
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses num rather than scanning the rows, so this check depends on num staying in
                // step with the bo flags.
                if (num == 0) {
                    Toast.makeText(SelectMemberActivity.this, "请先选择成员", Toast.LENGTH_SHORT).show();
                } else {
                    final CustomDialog customDialog1 = new CustomDialog(SelectMemberActivity.this);
                    customDialog1.setContentView(R.layout.dialog_member_name);
                    customDialog1.show();
                    final EditText etReason = (EditText) customDialog1.findViewById(R.id.et_reason);
                    etReason.setHint("请输入会议室名称");
                    TextView llOk = (TextView) customDialog1.findViewById(R.id.ll_ok);
                    TextView llCancel = (TextView) customDialog1.findViewById(R.id.ll_cancel);
                    llOk.setOnClickListener(new View.OnClickListener() {
                        @RequiresApi(api = Build.VERSION_CODES.N)
                        @Override
                        public void onClick(View v) {
                            // Without a room name no request is sent and the dialog stays open.
                            if (TextUtils.isEmpty(etReason.getText().toString())) {
                                Toast.makeText(SelectMemberActivity.this, "请输入会议室名称", Toast.LENGTH_SHORT).show();
                            } else {
                                List<String> list1 = new ArrayList<>();
                                List<String> list2 = new ArrayList<>();
                                list1.clear();
                                list2.clear();
                                // Invitees come from the rows' bo flags, not from memberHashSet.
                                // list1 and list2 are filled together, so index i in each refers
                                // to the same member.
                                for (int i = 0; i < list.size(); i++) {
                                    if (list.get(i).getBo()) {
                                        list1.add("" + list.get(i).getUserToken());
                                        list2.add("" + list.get(i).getFsmeetingUser());
                                    }
                                }
                                String[] str = new String[list1.size()];
                                for (int i = 0; i < list1.size(); i++) {
                                    str[i] = list1.get(i);
                                }
                                String[] str2 = new String[list2.size()];
                                for (int i = 0; i < list2.size(); i++) {
                                    str2[i] = list2.get(i);
                                }
                                // Joins the values as single-quoted, comma-separated items inside
                                // brackets; tokens a and b give ['a', 'b']. The stream API used
                                // here is why this handler carries the RequiresApi N annotation.
                                String deviceTokens = "[" + list1.stream().map(s -> "\'" + s + "\'").collect(Collectors.joining(", ")) + "]";
                                String meetingUsers = "[" + list2.stream().map(s -> "\'" + s + "\'").collect(Collectors.joining(", ")) + "]";
                                // The progress dialog is hidden in both the success and error
                                // callbacks.
                                showDialog("正在加入会议");
                                Map<String, String> map = new HashMap<>();
                                map.put("roomName", etReason.getText().toString());
                                map.put("deviceTokens", deviceTokens);
                                map.put("meetingUsers", meetingUsers);
                                HttpUtil.post(this, ServerAddress.JOIN_MEETINGq, map, new ResultCallback<Base1Response>() {
                                    @Override
                                    public void onDataReceived(Base1Response response) {
                                        hideDialog();
                                        // On success, the response data turned into a string is
                                        // passed as the last argument to enterRoom, along with the
                                        // server address, the port constant and the meeting
                                        // credentials stored in SPUtil.
                                        if (response.isFlag()) {
                                            Toast.makeText(SelectMemberActivity.this, "会议室已创建，已向选择人员发送消息", Toast.LENGTH_SHORT).show();
                                            HstLoginManager.getInstance().enterRoom(SelectMemberActivity.this, ServerAddress.IP_ADDRESS, ServerAddress.DUAN_KO, SPUtil.getString("fsmeetingUser"), SPUtil.getString("fsmeetingPass"), response.getData() + "");
                                        } else {
                                            Toast.makeText(SelectMemberActivity.this, response.getMsg() + "", Toast.LENGTH_SHORT).show();
                                        }
                                    }

                                    @Override
                                    public void onError(int errorCode) {
                                        super.onError(errorCode);
                                        hideDialog();
                                        Toast.makeText(SelectMemberActivity.this, "加入会议失败", Toast.LENGTH_SHORT).show();

                                    }
                                });
                                // The name dialog closes as soon as the request is sent; the
                                // result is reported only by toast.
                                customDialog1.dismiss();
                            }
                        }
                    });
                    llCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            customDialog1.dismiss();
                        }
                    });
                }
            }
        });


        //全选
        mCk.setChecked(false);
        // mCk was just unchecked, so only the else branch runs. list is still empty because
        // initData has not been called yet, so the loops do nothing and the label is set to a
        // count of 0.
        if (mCk.isChecked() == true) {
            num = 0;
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setBo(true);
                memberHashSet.add(list.get(i));
                if (list.get(i).getBo()) {
                    num++;
                }
            }
            adapter.notifyDataSetChanged();
            button.setText("加入会议 (" + num + ")");

        } else {
            num = 0;
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setBo(false);
                memberHashSet.remove(list.get(i));
                adapter.notifyDataSetChanged();
                if (list.get(i).getBo()) {
                    num++;
                }
            }
            adapter.notifyDataSetChanged();
            button.setText("加入会议 (0)");
        }

        // Checking ticks every loaded row, adds it to memberHashSet and sets num to the row count;
        // with 20 rows loaded, the label shows 20. Unchecking clears every flag and leaves num at
        // 0. Rows loaded later by paging arrive unticked.
        mCk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked == true) {
                    num = 0;
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setBo(true);
                        memberHashSet.add(list.get(i));
                        if (list.get(i).getBo()) {
                            num++;
                        }
                    }
                    adapter.notifyDataSetChanged();
                    button.setText("加入会议 (" + num + ")");

                } else {
                    num = 0;
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setBo(false);
                        memberHashSet.remove(list.get(i));
                        adapter.notifyDataSetChanged();
                        if (list.get(i).getBo()) {
                            num++;
                        }
                    }
                    adapter.notifyDataSetChanged();
                    button.setText("加入会议 (0)");
                }

            }
        });

        //全选
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                num = 0;
                pric = 0;
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setBo(true);
                    if (list.get(i).getBo()) {
                        num++;
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });


        //反选
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                num = 0;
                pric = 0;
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getBo()) {
                        list.get(i).setBo(false);
                    } else {
                        list.get(i).setBo(true);
                    }
                    adapter.notifyDataSetChanged();
                    if (list.get(i).getBo()) {
                        num++;
                    }
                }
            }
        });

        //取消选中
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                num = 0;
                pric = 0;
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setBo(false);
                    adapter.notifyDataSetChanged();
                    if (list.get(i).getBo()) {
                        num++;
                    }
                }
            }
        });

        //移除
        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Iterator<Member> iterator = list.iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().getBo()) {
                        iterator.remove();
                    }
                }
                adapter.notifyDataSetChanged();
                num = 0;
                pric = 0;
            }
        });


        // The row's ViewHolder is read from the view tag, and its checkbox is toggled first. The
        // row's flag then copies the new checkbox state, and num moves by one in the same
        // direction, keeping the count in step with the flags.
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                MemberAdapter.ViewHolder holder = (MemberAdapter.ViewHolder) view.getTag();
                holder.checkBox.toggle();

                list.get(position).setBo(holder.checkBox.isChecked());
                if (holder.checkBox.isChecked()) {
                    num++;
                    memberHashSet.add(list.get(position));
                } else {
                    num--;
                    memberHashSet.remove(list.get(position));
                }
                button.setText("加入会议 (" + num + ")");

            }

            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                MemberAdapter.ViewHolder holder = (MemberAdapter.ViewHolder) view.getTag();
                holder.checkBox.toggle();

                list.get(position).setBo(holder.checkBox.isChecked());
                if (holder.checkBox.isChecked()) {
                    num++;
                } else {
                    num--;
                }
                button.setText("加入会议 (" + num + ")");

            }
        });

        // First load: page 1 with an empty keyword, with a progress dialog that the callback
        // hides.
        showDialog("正在加载");
        initData();

    }


    /**
     * Posts the stored userId, the current keyword and mPage. The callback replaces list on page
     * 1, appends on later pages, and updates the adapter's has-more state from the page size.
     */
    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SPUtil.getString("userId"));
        map.put("keyword", keywords);
        map.put("pageNum", mPage + "");
        HttpUtil.post(this, ServerAddress.MEETINT_LIST, map, new ResultCallback<Base2Response>() {
            @Override
            public void onDataReceived(Base2Response data) {
                hideDialog();
                // A null payload ends paging. On page 1 it also swaps the list for the
                // empty-results view.
                if (data.getData() == null) {
                    if (mPage == 1) {
                        Toast.makeText(SelectMemberActivity.this, "未查询到该人员", Toast.LENGTH_SHORT).show();
                        listView.setVisibility(View.GONE);
                        mLl.setVisibility(View.VISIBLE);
                    }
                    allData = true;
                    adapter.setHasMore(false);
                    return;
                }
                if (mPage == 1) {
                    list.clear();
                    // Pages hold at most 20 rows. Exactly 20 means more may follow, and 1 to 19
                    // means this was the last page. For 45 members the pages hold 20, 20 and 5,
                    // and load-more is disabled after the third page. An empty non-null page
                    // leaves the has-more state untouched.
                    if (data.getData().size() == 20) {
                        adapter.setHasMore(true);
                        allData = false;
                    } else if (data.getData().size() < 20 && data.getData().size() > 0) {
                        adapter.setHasMore(false);
                        allData = true;
                    }
                } else {
                    // The pending load-more is marked complete before has-more is updated.
                    adapter.setLoadMoreComplete();
                    if (data.getData().size() == 20) {
                        adapter.setHasMore(true);
                        allData = false;
                    } else if (data.getData().size() < 20 && data.getData().size() > 0) {
                        adapter.setHasMore(false);
                        allData = true;
                    }
                }
                for (int i = 0; i < data.getData().size(); i++) {
                    // Each result becomes an unticked Member. The nickname is concatenated with an
                    // empty string, so a null nickname becomes the text null.
                    list.add(new Member(data.getData().get(i).getNickname() + "", data.getData().get(i).getFsmeetingPass(), data.getData().get(i).getFsmeetingUser(), data.getData().get(i).getId(), data.getData().get(i).getUserToken(), false));
                }
                // The whole accumulated list is handed to the adapter after every page.
                adapter.setData(list);
                if (list.size() == 0) {
                    listView.setVisibility(View.GONE);
                    mLl.setVisibility(View.VISIBLE);
                } else {
                    listView.setVisibility(View.VISIBLE);
                    mLl.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(int code) {
                super.onError(code);
                hideDialog();
                // Rolling back a failed later page makes the next load-more request the same page
                // again. A failed first page leaves mPage at 1.
                if (mPage > 1) {
                    mPage--;
                    adapter.setLoadMoreComplete();
                }
                if (list.size() == 0) {
                    listView.setVisibility(View.GONE);
                    mLl.setVisibility(View.VISIBLE);
                } else {
                    listView.setVisibility(View.VISIBLE);
                    mLl.setVisibility(View.GONE);
                }
                Toast.makeText(SelectMemberActivity.this, "数据错误", Toast.LENGTH_SHORT).show();
            }
        });
    }


}
