/*
 * Edits one showing record as twelve text fields. Both factories set the arguments: the record
 * factory stores each value under its key in KEYS order, and the empty one stores only an int
 * type. onCreateView binds the fields, copies each KEYS argument into the field at the same index
 * (a missing value shows as empty) and builds a date picker for the date field. A click on the
 * date field opens that picker, and the two arrows change the length by one.
 */
package com.garrenex.zhxl.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.activity.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The "play" tab of a film-showing record: date (picked, yyyy-MM-dd), player, equipment, running
 * state, audience, rate, film category, length (iv_pc1 / iv_pc2 step it down / up by one), quality,
 * play count, title and content. The host activity reads the fields by id when saving.
 */
public class PlayStatusFragment extends Fragment {
    /**
     * Index i here, in the values array and in the fields array of onCreateView, must name the
     * same field, so a new field goes in at the same place in all three.
     */
    private static final String[] KEYS = {"bfrq", "bfr", "bfsb", "yxqk", "skrs", "skl", "yplb", "pc", "ypzl", "bfcc", "ypmc", "zynr"};

    @BindView(R.id.et_bfrq)
    EditText mEtBfrq;
    @BindView(R.id.et_bfr)
    EditText mEtBfr;
    @BindView(R.id.et_bfsb)
    EditText mEtBfsb;
    @BindView(R.id.et_yxqk)
    EditText mEtYxqk;
    @BindView(R.id.et_skrs)
    EditText mEtSkrs;
    @BindView(R.id.et_skl)
    EditText mEtSkl;
    @BindView(R.id.et_yplb)
    EditText mEtYplb;
    @BindView(R.id.et_pc)
    EditText mEtPc;
    @BindView(R.id.et_ypzl)
    EditText mEtYpzl;
    @BindView(R.id.et_bfcc)
    EditText mEtBfcc;
    @BindView(R.id.et_ypmc)
    EditText mEtYpmc;
    @BindView(R.id.et_zynr)
    EditText mEtZynr;
    @BindView(R.id.iv_pc1)
    ImageView mIvPc1;
    @BindView(R.id.iv_pc2)
    ImageView mIvPc2;

    /**
     * Built in onCreateView for each new view and shown on each click of the date field.
     */
    private TimePickerView mTpvDate;

    /** An empty form (new record). */
    public static Fragment newInstance(int type) {
        PlayStatusFragment fragment = new PlayStatusFragment();
        Bundle bundle = new Bundle();
        // Only this int is stored, so onCreateView finds none of the KEYS strings and every field
        // starts empty.
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /** A form filled with an existing record's values, in the order of the fields above. */
    public static Fragment newInstance(String bfrq, String bfr, String bfsb, String yxqk, String skrs, String skl,
                                       String yplb, String pc, String ypzl, String bfcc, String ypmc, String zynr) {
        // The values array is in KEYS order, so values[i] is stored under KEYS[i].
        String[] values = {bfrq, bfr, bfsb, yxqk, skrs, skl, yplb, pc, ypzl, bfcc, ypmc, zynr};
        PlayStatusFragment fragment = new PlayStatusFragment();
        Bundle bundle = new Bundle();
        for (int i = 0; i < KEYS.length; i++) {
            bundle.putString(KEYS[i], values[i]);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.item_form_of_play_02, container, false);
        ButterKnife.bind(this, view);
        EditText[] fields = {mEtBfrq, mEtBfr, mEtBfsb, mEtYxqk, mEtSkrs, mEtSkl, mEtYplb, mEtPc, mEtYpzl, mEtBfcc, mEtYpmc, mEtZynr};
        for (int i = 0; i < KEYS.length; i++) {
            // getString gives null for a key that was never stored, as after the int-only factory.
            String value = getArguments().getString(KEYS[i]);
            // TextUtils.isEmpty also covers null, so a missing value becomes an empty field
            // instead of an error.
            fields[i].setText(TextUtils.isEmpty(value) ? "" : value);
        }
        // Not focusable by touch, so a tap is handled as a click that opens the picker instead of
        // the keyboard.
        mEtBfrq.setFocusableInTouchMode(false);
        mTpvDate = new TimePickerView.Builder(getActivity(), new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Zero-pads month and day to two digits to fit the yyyy-MM-dd format.
                mEtBfrq.setText(new SimpleDateFormat("yyyy-MM-dd").format(date));
            }
        }).setType(new boolean[]{true, true, true, false, false, false}).build();
        return view;
    }

    @OnClick({R.id.et_bfrq, R.id.iv_pc1, R.id.iv_pc2})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.et_bfrq:
                ((BaseActivity) getActivity()).hideKeyboard();
                mTpvDate.show(view);
                break;
            case R.id.iv_pc1:
                stepLength(-1);
                break;
            case R.id.iv_pc2:
                stepLength(1);
                break;
        }
    }

    /** Adds step to the film length; an empty or non-numeric length counts as 0, and it stays at 0 or more. */
    private void stepLength(int step) {
        int length;
        try {
            // Trimmed before parsing, so " 95 " gives 95, while "1.5" or an empty field throws and
            // counts as 0.
            length = Integer.parseInt(mEtPc.getText().toString().trim());
        } catch (NumberFormatException e) {
            length = 0;
        }
        // Math.max keeps the result at 0 or above: "0" stepped down gives -1, shown as 0, and
        // Integer.MAX_VALUE stepped up wraps to a negative and also shows 0.
        mEtPc.setText(String.valueOf(Math.max(0, length + step)));
    }
}
