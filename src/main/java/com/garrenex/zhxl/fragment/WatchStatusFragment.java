/*
 * Shows an attendance-style form: five single-value EditText fields filled from fragment
 * arguments, plus a list of name/status rows under llContentView whose first row is the layout's
 * mEtName, mEtStatus and ibtnAdd1. Each add button inserts a new row right after its own row, and
 * each inserted row also gets a delete button. listIBTNAdd and listIBTNDel run parallel to the
 * rows, so a clicked button's position in them is its row's index. Status values are chosen from
 * an OptionsPickerView loaded from R.array.watch_status rather than typed. Row text is mirrored
 * into listDataName (name fields) and listData (status fields), keyed by the EditText itself, and
 * both maps are handed out by reference through CallBackValue1 and the getters.
 */
package com.garrenex.zhxl.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.activity.PlayAndWatchActivity;
import com.garrenex.zhxl.entity.CpcNames;
import com.garrenex.zhxl.utils.SnackBarUtils;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Must be hosted by PlayAndWatchActivity, since onAttach casts the context and the status pickers
 * call its hideKeyboard; create it through newInstance so getArguments() is not null in
 * onCreateView.
 */
public class WatchStatusFragment extends Fragment {

    /**
     * The five count fields are filled from the type1..type5 arguments and read back once for the
     * callback in initCtrl; no listener here tracks later edits to them.
     */
    @BindView(R.id.et_dyzs)
    EditText mEtDyzs;
    @BindView(R.id.et_cxrs)
    EditText mEtCxrs;
    @BindView(R.id.et_qxrs)
    EditText mEtQxrs;
    @BindView(R.id.et_bsjrs)
    EditText mEtBsjrs;
    @BindView(R.id.et_kkrs)
    EditText mEtKkrs;

    /**
     * The first name/status row comes from the layout; its measured sizes are copied onto every
     * added row, and its add button sits at index 0 of listIBTNAdd.
     */
    @BindView(R.id.et_name)
    EditText mEtName;

    @BindView(R.id.ibn_add1)
    ImageButton ibtnAdd1;

    /**
     * Opened through onClick below; the picker built in initCtrl writes its selection here, and
     * unlike added status fields its value is not stored in listData.
     */
    @BindView(R.id.et_status)
    EditText mEtStatus;
    /**
     * Holds the rows; deleteContent and both add methods treat child i as the row whose buttons
     * sit at index i of listIBTNAdd and listIBTNDel.
     */
    @BindView(R.id.content_view)
    LinearLayout llContentView;
    /**
     * Its width is read on the first row's add click, and initCtrl passes it as the view argument
     * of addNewContent for prefilled rows.
     */
    @BindView(R.id.rl_view)
    RelativeLayout rlView;
    private PlayAndWatchActivity activity;
    /**
     * Next view id for an added row's add button; it starts at 1000 and rises by one per inserted
     * row in both add methods, so ids differ among added rows.
     */
    private int btnIDIndex = 1000;
    /**
     * Entry i is row i's add button; every insert and delete changes this list, listIBTNDel and
     * llContentView at the same index to keep them aligned.
     */
    private LinkedList<ImageButton> listIBTNAdd;
    /**
     * Entry 0 is null, so the layout's first row never matches a clicked delete button and cannot
     * be removed.
     */
    private LinkedList<ImageButton> listIBTNDel;
    /**
     * Widths in pixels captured when ibtnAdd1 is clicked; they read 0 if taken before the views
     * are laid out.
     */
    private int iETContent1Weight = 0, iETContent2Weight = 0, rlWidth = 0;
    // 等比因子
    private float fDimRatio1 = 1, fDimRatio2 = 1;
    /**
     * Shared picker: initCtrl builds one for mEtStatus, and each tap on an added row's status
     * field replaces it with a new picker bound to that row.
     */
    private OptionsPickerView mOpw;
    /**
     * Maps a status EditText to its chosen text, for rows added by addNewContent or whose status
     * was picked; deleteContent removes a row's entry.
     */
    private Map<Object, String> listData = new HashMap<Object, String>();
    /**
     * Maps a name EditText to its current text, written at creation by addNewContent and on each
     * keystroke in an added row's name field.
     */
    private Map<Object, String> listDataName = new HashMap<Object, String>();

    /**
     * Raw argument strings; they are null when the fragment came from newInstance(int).
     */
    private String dyzs;
    String cxrs;
    String qxrs;
    String bsjrs;
    String kkrs;
    /**
     * Rows to prefill: element 0 goes into the layout's first row, the rest become added rows.
     */
    List<CpcNames> listCpcName;
    /**
     * Receives SendMessageValue only if set before onCreateView, and sendMap only if set before an
     * add click.
     */
    CallBackValue1 callBackValue;

    /**
     * Stores only an int under "type", which onCreateView never reads; a fragment made here gets
     * null for type1..type6 and shows every field empty with one blank row.
     */
    public static Fragment newInstance(int type) {
        WatchStatusFragment f = new WatchStatusFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        f.setArguments(bundle);
        return f;
    }

    /**
     * type1..type5 fill the five count fields and type6 the rows to prefill. The list is cast to
     * Serializable, so it must be an implementation such as ArrayList or the cast throws
     * ClassCastException; null passes through.
     */
    public static Fragment newInstance(String type1, String type2, String type3, String type4, String type5, List<CpcNames> type6) {
        WatchStatusFragment f = new WatchStatusFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type1", type1);
        bundle.putString("type2", type2);
        bundle.putString("type3", type3);
        bundle.putString("type4", type4);
        bundle.putString("type5", type5);
        bundle.putSerializable("type6", (Serializable) type6);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments are read before inflating so initCtrl, called after binding, can fill the
        // views; a fragment built without newInstance has no arguments and throws
        // NullPointerException here.
        dyzs = getArguments().getString("type1");
        cxrs = getArguments().getString("type2");
        qxrs = getArguments().getString("type3");
        bsjrs = getArguments().getString("type4");
        kkrs = getArguments().getString("type5");
        listCpcName = (List<CpcNames>) getArguments().getSerializable("type6");
        View v = inflater.inflate(R.layout.item_form_of_play_01, container, false);
        // Binding must come before initCtrl, which dereferences every bound view.
        ButterKnife.bind(this, v);
        initCtrl();
        return v;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException for any other host activity.
        this.activity = (PlayAndWatchActivity) context;
    }

    private void initCtrl() {
        // Fresh lists on each view creation, so a recreated view starts again from the first row
        // alone.
        listIBTNAdd = new LinkedList<>();
        listIBTNDel = new LinkedList<>();

        // TextUtils.isEmpty treats null and empty alike, so a missing argument leaves the field
        // blank.
        if (TextUtils.isEmpty(dyzs)) {
            mEtDyzs.setText("");
        } else {
            mEtDyzs.setText("" + dyzs);
        }
        if (TextUtils.isEmpty(cxrs)) {
            mEtCxrs.setText("");
        } else {
            mEtCxrs.setText("" + cxrs);
        }
        if (TextUtils.isEmpty(qxrs)) {
            mEtQxrs.setText("");
        } else {
            mEtQxrs.setText("" + qxrs);
        }
        if (TextUtils.isEmpty(bsjrs)) {
            mEtBsjrs.setText("");
        } else {
            mEtBsjrs.setText("" + bsjrs);
        }
        if (TextUtils.isEmpty(kkrs)) {
            mEtKkrs.setText("");
        } else {
            mEtKkrs.setText("" + kkrs);
        }

        // The first row's add button runs the same empty check as added rows; addContent then
        // finds it at index 0 and inserts the new row at position 1.
        ibtnAdd1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iETContent1Weight = mEtName.getWidth();
                fDimRatio1 = iETContent1Weight / 80;

                iETContent2Weight = mEtStatus.getWidth();
                rlWidth = rlView.getWidth();
                fDimRatio2 = iETContent2Weight / 80;

                // A new row is refused until both fields of the first row have text; the snackbar
                // is anchored on mEtName.
                if (TextUtils.isEmpty(mEtName.getText()) || TextUtils.isEmpty(mEtStatus.getText())) {
                    SnackBarUtils.showSnackBar(mEtName, "请先完善上一条信息再添加");
                } else {
                    addContent(v, "", "");
                }
            }
        });
        // Registers the first row at index 0; the null delete slot keeps both lists the same
        // length.
        listIBTNAdd.add(ibtnAdd1);
        listIBTNDel.add(null);

        // With one entry only the first row is filled; with more, entry 0 fills the first row and
        // entries 1..n-1 are queued as added rows.
        if (listCpcName != null && listCpcName.size() > 0) {
            if (listCpcName.size() == 1) {
                // String concatenation turns a null name or attendance into the text null.
                mEtName.setText("" + listCpcName.get(0).getName());
                mEtStatus.setText("" + listCpcName.get(0).getAttendance());
            } else {
                mEtName.setText("" + listCpcName.get(0).getName());
                mEtStatus.setText("" + listCpcName.get(0).getAttendance());

                for (int i = 1; i < listCpcName.size(); i++) {
                    final int finalI = i;
                    // Inserts are deferred 100 ms because each new row copies the sizes of
                    // mEtName, mEtStatus and ibtnAdd1, which read 0 before layout. All posts share
                    // the delay and run in posting order, so for three entries rows 1 and 2 land
                    // below the first row in list order.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // rlView is never one of the buttons in listIBTNAdd, so addNewContent
                            // keeps finalI as the insert position.
                            addNewContent(rlView, listCpcName.get(finalI).getName(), listCpcName.get(finalI).getAttendance(), finalI, listCpcName);
                        }
                    }, 100);
                }
            }
        }

        // Picker positions map one-to-one to entries of R.array.watch_status; the listener indexes
        // this list with options1 only.
        final List<String> statusValues = Arrays.asList(getResources().getStringArray(R.array.watch_status));
        mOpw = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                mEtStatus.setText(statusValues.get(options1));
            }
        })
                .setTitleText("")//标题文字
                .setContentTextSize(20)//设置滚轮文字大小
                .setDividerColor(Color.LTGRAY)//设置分割线的颜色
                .setSelectOptions(0, 0, 0)//设置选择的值
                .setCancelColor(Color.BLACK)//取消按钮文字颜色
                .setSubmitColor(Color.BLACK)//确定按钮文字颜色
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setBackgroundId(0x66000000) //设置外部遮罩颜色
                .build();

        mOpw.setPicker(statusValues);

        // Runs at the end of view creation, before the delayed prefilled rows exist, so the maps
        // sent here hold none of those rows yet.
        if (callBackValue != null) {
            callBackValue.SendMessageValue(mEtDyzs.getText().toString(),
                    mEtCxrs.getText().toString(),
                    mEtQxrs.getText().toString(),
                    mEtBsjrs.getText().toString(),
                    mEtKkrs.getText().toString(),
                    mEtName.getText().toString(),
                    mEtStatus.getText().toString(),
                    listData, listDataName);
        }
    }

    /**
     * SendMessageValue passes (listData, listDataName) while sendMap passes (listDataName,
     * listData); both pass the fragment's live maps.
     */
    public interface CallBackValue1 {
        void SendMessageValue(String strDyzs, String strCxrs, String strQxrs, String strBsjrs, String strKkrs, String strName, String strStatus,
                              Map<Object, String> listDatas, Map<Object, String> listDatasName);

        void sendMap(Map<Object, String> listDatasName, Map<Object, String> listDatas);
    }

    public CallBackValue1 getCallBackValue1() {
        return callBackValue;
    }

    /**
     * 传递监听
     */
    public void setCallBackValue1(CallBackValue1 callBackValue) {
        this.callBackValue = callBackValue;
    }

    /**
     * Status is chosen only through the picker; the keyboard is hidden first so it does not cover
     * the wheel, and whichever picker was built last in mOpw is shown.
     */
    @OnClick({R.id.et_status})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.et_status:
                activity.hideKeyboard();
                mOpw.show(view);
                break;
            default:
                break;
        }
    }

    /**
     * Returns the live map, so callers see later edits and can change the fragment's state through
     * it.
     */
    public Map<Object, String> getListData() {
        return listData;
    }

    /**
     * Row listeners read this field when they run, so rows created before this call write into the
     * new map from then on.
     */
    public void setListData(Map<Object, String> listData) {
        this.listData = listData;
    }

    public Map<Object, String> getListDataName() {
        return listDataName;
    }

    public void setListDataName(Map<Object, String> listDataName) {
        this.listDataName = listDataName;
    }

    /**
     * Removes the row whose delete button was clicked; a null or unregistered view, including
     * anything matching the first row, leaves everything unchanged.
     */
    private void deleteContent(View view) {
        if (view == null) return;

        int index = -1;

        // 遍历找到被点击的删除按钮
        for (int i = 0; i < listIBTNDel.size(); i++) {
            if (listIBTNDel.get(i) == view) {
                index = i;
                break;
            }
        }

        if (index >= 0) {
            // Child 0 of a row is its name field and child 1 its status field, which are the keys
            // used in listDataName and listData.
            ViewGroup row = (ViewGroup) llContentView.getChildAt(index);
            listDataName.remove(row.getChildAt(0));
            listData.remove(row.getChildAt(1));
            // All three removals use the same index so lists and rows stay aligned; deleting row 2
            // of four moves row 3 to index 2 in each.
            listIBTNAdd.remove(index);
            listIBTNDel.remove(index);
            llContentView.removeViewAt(index);
        }
    }

    /**
     * 在被点击的添加按钮之后添加一行姓名/出席状态
     */
    private void addContent(View view, String strName, String strStatus) {
        // Does nothing for a null view or one not found among the add buttons.
        if (view == null) return;

        int index = -1;

        // 遍历找到被点击的添加按钮
        for (int i = 0; i < listIBTNAdd.size(); i++) {
            if (listIBTNAdd.get(i) == view) {
                index = i;
                break;
            }
        }

        // 显示的控件位置
        if (index >= 0) {
            // 查找具体的控件位置
            index += 1;

            LinearLayout linearLayout = new LinearLayout(getActivity());
            LinearLayout.LayoutParams mParamsLine = new LinearLayout.LayoutParams
                    (LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            mParamsLine.setMargins(0, 5, 0, 5);
            linearLayout.setLayoutParams(mParamsLine);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);

            // 这里适配放缩
            final EditText etName = new EditText(getActivity());
            // Copies the first row's measured size; before mEtName is laid out this gives a
            // 0-pixel field.
            LinearLayout.LayoutParams mParams1 = new LinearLayout.LayoutParams(mEtName.getWidth(), mEtName.getHeight());

            mParams1.setMargins(15, 10, 15, 10);
            etName.setLayoutParams(mParams1);

            // 这里适配放缩
            final EditText etStatus = new EditText(getActivity());
            LinearLayout.LayoutParams mParams2 = new LinearLayout.LayoutParams(
                    mEtStatus.getWidth(), mEtStatus.getHeight());
            mParams2.setMargins(15, 10, 15, 10);
            etStatus.setLayoutParams(mParams2);

            etName.setBackgroundResource(R.drawable.bg_edittext);
            etStatus.setBackgroundResource(R.drawable.bg_edittext);

            etName.setHint("请输入姓名");
            etStatus.setHint("出席");

            // The new row is not put in either map here; it enters listDataName on the first name
            // edit and listData when a status is picked.
            etName.setText(strName);
            etStatus.setText(strStatus);

            // The status field never takes focus, so a tap goes straight to its click listener and
            // opens the picker instead of the keyboard.
            etStatus.setCursorVisible(false);
            etStatus.setFocusableInTouchMode(false);
            etStatus.setFocusable(false);

            etName.setTextSize(14);
            etStatus.setTextSize(14);

            etName.setPadding(15, 15, 15, 15);
            etStatus.setPadding(15, 15, 15, 15);

            linearLayout.addView(etName);
            linearLayout.addView(etStatus);

            etName.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Keeps listDataName in step with every keystroke, keyed by this row's field
                    // so deleteContent can remove it.
                    listDataName.put(etName, "" + etName.getText().toString());

                    if (listData.containsKey(etName)) {
                        listData.remove(etName);
                        listData.put(etName, "" + etName.getText().toString());
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            etStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A new picker is built on every tap and stored in mOpw, so its listener
                    // writes to this row's status field and map entry.
                    final List<String> statusValues = Arrays.asList(getResources().getStringArray(R.array.watch_status));
                    mOpw = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            // view is the tapped status field, the same object as etStatus, so
                            // listData is keyed the way deleteContent expects.
                            listData.put(view, statusValues.get(options1));

                            if (listData.containsKey(view)) {
                                listData.remove(view);
                                listData.put(view, statusValues.get(options1));
                            }

                            etStatus.setText(statusValues.get(options1));
                        }
                    })
                            .setTitleText("")//标题文字
                            .setContentTextSize(20)//设置滚轮文字大小
                            .setDividerColor(Color.LTGRAY)//设置分割线的颜色
                            .setSelectOptions(0, 0, 0)//设置选择的值
                            .setCancelColor(Color.BLACK)//取消按钮文字颜色
                            .setSubmitColor(Color.BLACK)//确定按钮文字颜色
                            .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                            .setBackgroundId(0x66000000) //设置外部遮罩颜色
                            .build();

                    mOpw.setPicker(statusValues);
                    activity.hideKeyboard();
                    mOpw.show(view);
                }
            });

            // 传递数据
            if (callBackValue != null) {
                // Sent while the row is still empty, so the maps passed do not yet include it;
                // they are the same objects later edits update.
                callBackValue.sendMap(listDataName, listData);
            }

            RelativeLayout rlAdd = new RelativeLayout(getActivity());
            RelativeLayout.LayoutParams mParams3 = new RelativeLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            mParams3.addRule(RelativeLayout.CENTER_IN_PARENT);
            rlAdd.setLayoutParams(mParams3);

            ImageButton ibtn = new ImageButton(getActivity());
            // Square buttons whose side equals ibtnAdd1's width.
            RelativeLayout.LayoutParams mParams4 = new RelativeLayout.LayoutParams(ibtnAdd1.getWidth(), ibtnAdd1.getWidth());
            mParams4.addRule(RelativeLayout.CENTER_VERTICAL);
            ibtn.setLayoutParams(mParams4);
            ibtn.setBackgroundResource(R.drawable.ic_add);
            ibtn.setId(btnIDIndex);
            ibtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Checks this row's own fields before inserting after it; the snackbar still
                    // anchors on mEtName.
                    if (TextUtils.isEmpty(etName.getText()) || TextUtils.isEmpty(etStatus.getText())) {
                        SnackBarUtils.showSnackBar(mEtName, "请先完善上一条信息再添加");
                    } else {
                        addContent(view, "", "");
                    }
                }
            });

            rlAdd.addView(ibtn);
            // Inserting at index rather than appending keeps the list aligned with the row
            // position given to llContentView below.
            listIBTNAdd.add(index, ibtn);

            ibtn = new ImageButton(getActivity());
            ibtn.setBackgroundResource(R.drawable.ic_minus);
            mParams4 = new RelativeLayout.LayoutParams(ibtnAdd1.getWidth(), ibtnAdd1.getWidth());
            mParams4.setMargins(0, 0, 20, 0);
            mParams4.addRule(RelativeLayout.CENTER_IN_PARENT, btnIDIndex);
            // Delete looks up its row in listIBTNDel at click time, so it still finds the right
            // row after others shift.
            ibtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    deleteContent(view);
                }
            });

            rlAdd.addView(ibtn, mParams4);
            listIBTNDel.add(index, ibtn);
            linearLayout.addView(rlAdd);
            // The row goes in right after the clicked one; btnIDIndex then advances for the next
            // row.
            llContentView.addView(linearLayout, index);
            btnIDIndex++;
        }
    }

    /**
     * 按已有数据在指定位置添加一行姓名/出席状态
     */
    private void addNewContent(View view, String strName, String strStatus, int index, List<CpcNames> listCpcName) {
        // The index argument is the insert position; the loop replaces it only when view is a
        // registered add button, which the rlView passed by initCtrl never is.
        if (view == null) return;
        // 遍历找到对应的添加按钮
        for (int i = 0; i < listIBTNAdd.size(); i++) {
            if (listIBTNAdd.get(i) == view) {
                index = i;
                break;
            }
        }

        // 显示的控件位置
        if (index >= 0) {
            // Positions past the list size are ignored; initCtrl passes 1..size-1, which always
            // pass.
            if (index > listCpcName.size()) {
                return;
            }

            LinearLayout linearLayout = new LinearLayout(getActivity());
            LinearLayout.LayoutParams mParamsLine = new LinearLayout.LayoutParams
                    (LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            mParamsLine.setMargins(0, 5, 0, 5);
            linearLayout.setLayoutParams(mParamsLine);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);

            // 这里适配放缩
            final EditText etName = new EditText(getActivity());
            LinearLayout.LayoutParams mParams1 = new LinearLayout.LayoutParams(mEtName.getWidth(), mEtName.getHeight());

            mParams1.setMargins(15, 10, 15, 10);
            etName.setLayoutParams(mParams1);

            // 这里适配放缩
            final EditText etStatus = new EditText(getActivity());
            LinearLayout.LayoutParams mParams2 = new LinearLayout.LayoutParams(
                    mEtStatus.getWidth(), mEtStatus.getHeight());
            mParams2.setMargins(15, 10, 15, 10);
            etStatus.setLayoutParams(mParams2);

            etName.setBackgroundResource(R.drawable.bg_edittext);
            etStatus.setBackgroundResource(R.drawable.bg_edittext);

            etName.setHint("请输入姓名");
            etStatus.setHint("出席");

            etName.setText("" + strName);
            etStatus.setText("" + strStatus);
            // Prefilled rows enter both maps at once, with listData keyed by the status field as
            // deleteContent expects.
            listDataName.put(etName, etName.getText().toString());
            listData.put(etStatus, etStatus.getText().toString());

            etStatus.setCursorVisible(false);
            etStatus.setFocusableInTouchMode(false);
            etStatus.setFocusable(false);

            etName.setTextSize(14);
            etStatus.setTextSize(14);

            etName.setPadding(15, 15, 15, 15);
            etStatus.setPadding(15, 15, 15, 15);

            linearLayout.addView(etName);
            linearLayout.addView(etStatus);

            etName.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Name keystrokes update listDataName under this row's field.
                    listDataName.put(etName, "" + etName.getText().toString());

                    if (listDataName.containsKey(etName)) {
                        listDataName.remove(etName);
                        listDataName.put(etName, "" + etName.getText().toString());
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            etStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same per-tap picker as in addContent; a selection updates this row's
                    // listData entry and text.
                    final List<String> statusValues = Arrays.asList(getResources().getStringArray(R.array.watch_status));
                    mOpw = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            listData.put(view, statusValues.get(options1));

                            if (listData.containsKey(view)) {
                                listData.remove(view);
                                listData.put(view, statusValues.get(options1));
                            }

                            etStatus.setText(statusValues.get(options1));
                        }
                    })
                            .setTitleText("")//标题文字
                            .setContentTextSize(20)//设置滚轮文字大小
                            .setDividerColor(Color.LTGRAY)//设置分割线的颜色
                            .setSelectOptions(0, 0, 0)//设置选择的值
                            .setCancelColor(Color.BLACK)//取消按钮文字颜色
                            .setSubmitColor(Color.BLACK)//确定按钮文字颜色
                            .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                            .setBackgroundId(0x66000000) //设置外部遮罩颜色
                            .build();

                    mOpw.setPicker(statusValues);
                    activity.hideKeyboard();
                    mOpw.show(view);
                }
            });

            RelativeLayout rlAdd = new RelativeLayout(getActivity());
            RelativeLayout.LayoutParams mParams3 = new RelativeLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            mParams3.addRule(RelativeLayout.CENTER_IN_PARENT);
            rlAdd.setLayoutParams(mParams3);

            ImageButton ibtn = new ImageButton(getActivity());
            RelativeLayout.LayoutParams mParams4 = new RelativeLayout.LayoutParams(ibtnAdd1.getWidth(), ibtnAdd1.getWidth());
            mParams4.addRule(RelativeLayout.CENTER_VERTICAL);
            ibtn.setLayoutParams(mParams4);
            ibtn.setBackgroundResource(R.drawable.ic_add);
            ibtn.setId(btnIDIndex);
            ibtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Adding after a prefilled row goes through addContent, which finds this
                    // button in listIBTNAdd.
                    if (TextUtils.isEmpty(etName.getText()) || TextUtils.isEmpty(etStatus.getText())) {
                        SnackBarUtils.showSnackBar(mEtName, "请先完善上一条信息再添加");
                    } else {
                        addContent(view, "", "");
                    }

                }
            });

            rlAdd.addView(ibtn);
            // As in addContent, the button lists and llContentView all change at the same index;
            // no sendMap is sent here, but maps passed out earlier are the same objects and now
            // hold this row.
            listIBTNAdd.add(index, ibtn);

            ibtn = new ImageButton(getActivity());
            ibtn.setBackgroundResource(R.drawable.ic_minus);
            mParams4 = new RelativeLayout.LayoutParams(ibtnAdd1.getWidth(), ibtnAdd1.getWidth());
            mParams4.setMargins(0, 0, 20, 0);
            mParams4.addRule(RelativeLayout.CENTER_IN_PARENT, btnIDIndex);
            ibtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    deleteContent(view);
                }
            });

            rlAdd.addView(ibtn, mParams4);
            listIBTNDel.add(index, ibtn);
            linearLayout.addView(rlAdd);
            llContentView.addView(linearLayout, index);
            // Shares the id counter with addContent.
            btnIDIndex++;
        }
    }
}
