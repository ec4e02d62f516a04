/*
 * Fetches the whole hospital list and fills the two text views from the entry whose id matches the
 * argument. newInstance stores the id under the key "id". onCreateView reads it into mId, binds
 * the views with ButterKnife and only then starts the request, so the callback always has both the
 * id and the views. A reply with a false flag shows the server message in a snackbar on the
 * address view, and a failed request shows a fixed text there.
 */
package com.garrenex.zhxl.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.Hospital;
import com.garrenex.zhxl.entity.response.HospitalResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SnackBarUtils;

/**
 * Address and phone number of the hospital whose id is given to newInstance, looked up in the
 * hospital list.
 */
public class AddressFragment extends Fragment {
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;

    private String mId;

    public static Fragment newInstance(String id) {
        AddressFragment fragment = new AddressFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mId = getArguments().getString("id");
        View view = inflater.inflate(R.layout.fragment_address, container, false);
        ButterKnife.bind(this, view);
        initData();
        return view;
    }

    private void initData() {
        // Posts without parameters, so the server returns every hospital and the matching happens
        // here on the client.
        HttpUtil.post(this, ServerAddress.HOSPITAL_LIST, null, new ResultCallback<HospitalResponse>() {
            @Override
            public void onDataReceived(HospitalResponse response) {
                if (!response.isFlag()) {
                    SnackBarUtils.showSnackBar(mTvAddress, response.getMsg());
                    return;
                }
                for (Hospital hospital : response.getData()) {
                    // The null check skips entries that have no id. The first match fills both
                    // views and returns. If no entry matches, the views keep their layout text and
                    // no message appears.
                    if (hospital.getId() != null && hospital.getId().equals(mId)) {
                        mTvAddress.setText(hospital.getAddress());
                        mTvPhone.setText(hospital.getPhoneNo());
                        return;
                    }
                }
            }

            @Override
            public void onError(int errorCode) {
                // Every error code gets the same fixed message.
                SnackBarUtils.showSnackBar(mTvAddress, "网络连接失败");
            }
        });
    }
}
