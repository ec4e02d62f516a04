/*
 * Shows one role's supervision notices in a tab. newInstance stores the role in the arguments, and
 * onCreateView binds the views and hands them to a Notices. The Notices constructor sets up the
 * pull listener, the row click and the adapter, then starts the first load. Notices keeps the
 * issue code between searches in its code field, so each reload posts userId, role and the current
 * code and replaces the whole list with the answer. The tv_search click goes through search(),
 * which edits that code in a dialog and reloads.
 */
package com.garrenex.zhxl.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.activity.TencentEventsActivity;
import com.garrenex.zhxl.adapter.CaseNoticeAdapter;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.CaseNotice;
import com.garrenex.zhxl.entity.response.CaseNoticeResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;
import com.garrenex.zhxl.widget.CustomDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Supervision notices (通报单) for the user's module role: issue code, read count and opinion count
 * per row. tv_search asks for an issue code to filter by (empty shows all); a tapped notice opens
 * its page, where the user may write an opinion.
 */
public class CaseNoticeFragment extends Fragment {
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.tv_search)
    TextView mTvSearch;
    @BindView(R.id.ll_no_data)
    LinearLayout mLLNoData;
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;
    /**
     * Created in onCreateView after ButterKnife has filled the views passed to it; the tv_search
     * click can only arrive through that bound view.
     */
    private Notices mNotices;

    public static Fragment newInstance(String role) {
        CaseNoticeFragment fragment = new CaseNoticeFragment();
        Bundle bundle = new Bundle();
        // Read back under the same "role" key in onCreateView.
        bundle.putString("role", role);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_case_notice, container, false);
        ButterKnife.bind(this, view);
        // Depends on the arguments set by newInstance: a fragment created without them gets null
        // from getArguments() and this line throws.
        mNotices = new Notices(this, getActivity(), getArguments().getString("role"), mRv, mTvSearch, mLLNoData, mSrl);
        return view;
    }

    @OnClick(R.id.tv_search)
    void onClick(View view) {
        mNotices.search();
    }

    /** The notice list of a role (also CaseNoticeActivity's): loads on creation and on a pull; owner tags the requests. */
    public static class Notices {
        /**
         * The rows shown and the source for row clicks, which index into it by adapter position;
         * it is refilled only together with adapter.setData.
         */
        private final List<CaseNotice> list = new ArrayList<>();
        private final CaseNoticeAdapter adapter = new CaseNoticeAdapter();
        /**
         * Passed as the first argument of every HttpUtil.post; the fragment passes itself.
         */
        private final Object owner;
        private final Context context;
        private final String role;
        private final RecyclerView rv;
        private final TextView search;
        private final LinearLayout noData;
        private final SwipeRefreshLayout srl;
        /**
         * Starts empty, so the first load sends an empty code; search() replaces it with the
         * trimmed dialog text.
         */
        private String code = "";

        public Notices(Object owner, final Context context, String role, RecyclerView rv, TextView search, LinearLayout noData, SwipeRefreshLayout srl) {
            this.owner = owner;
            this.context = context;
            this.role = role;
            this.rv = rv;
            this.search = search;
            this.noData = noData;
            this.srl = srl;
            srl.setColorSchemeResources(R.color.color_cf2525);
            // A pull reruns load, which turns the spinner off in both the data and the error
            // callback.
            srl.setOnRefreshListener(this::load);
            // The position indexes the current list, e.g. a tap on the third row opens list.get(2)
            // and sends its id as tbdId.
            adapter.setOnItemClickListener((v, position) -> {
                String tbdId = list.get(position).getId();
                Intent intent = new Intent(context, TencentEventsActivity.class);
                intent.putExtra("title", "通报单详情");
                // The detail page URL carries the stored userId and the notice id as query
                // parameters, appended as they are.
                intent.putExtra("url", ServerAddress.APP_URL + "/sspTbdInfoController.do?getDetailFromNotice&userId="
                        + SPUtil.getString("userId") + "&tbdId=" + tbdId);
                intent.putExtra("tbdId", tbdId);
                intent.putExtra("edit", true);
                context.startActivity(intent);
            });
            rv.setLayoutManager(new LinearLayoutManager(context));
            rv.setAdapter(adapter);
            // Runs last, after the adapter is attached, so the response has an adapter to fill.
            load();
        }

        /** Asks for the issue code to filter by (empty shows all) and reloads. */
        public void search() {
            final CustomDialog dialog = new CustomDialog(context);
            View content = LayoutInflater.from(context).inflate(R.layout.dialog_member_name, null);
            dialog.setContentView(content);
            dialog.show();
            final EditText etCode = (EditText) content.findViewById(R.id.et_reason);
            etCode.setHint("请输入通报期号");
            // Prefills the code in use, so the dialog shows the active filter.
            etCode.setText(code);
            content.findViewById(R.id.ll_cancel).setOnClickListener(v -> dialog.dismiss());
            content.findViewById(R.id.ll_ok).setOnClickListener(v -> {
                // Trimmed, so input of only spaces becomes empty, which puts the label back to 搜索
                // and requests all notices again.
                code = etCode.getText().toString().trim();
                search.setText(TextUtils.isEmpty(code) ? "搜索" : code);
                dialog.dismiss();
                // Reloads after the dialog closes, with the new code already stored in the field
                // load reads.
                load();
            });
        }

        private void load() {
            Map<String, String> params = new HashMap<>();
            params.put("userId", SPUtil.getString("userId"));
            // The "" + role concatenation sends a null role as the text "null".
            params.put("role", "" + role);
            params.put("code", code);
            HttpUtil.post(owner, ServerAddress.CASE_NOTICE_LIST, params, new ResultCallback<CaseNoticeResponse>() {
                @Override
                public void onDataReceived(CaseNoticeResponse response) {
                    // Stopped before the flag is checked, so the spinner ends on a refusal as well
                    // as on success.
                    srl.setRefreshing(false);
                    if (response.isFlag()) {
                        // Clearing first makes each answer replace the rows rather than add to
                        // them.
                        list.clear();
                        list.addAll(response.getData());
                        adapter.setData(list);
                        // The empty-state view shows only when the server returned zero notices.
                        noData.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                    } else {
                        // On a refusal the previous rows stay on screen and only the server's
                        // message is shown.
                        SnackBarUtils.showSnackBar(rv, response.getMsg());
                    }
                }

                @Override
                public void onError(int errorCode) {
                    srl.setRefreshing(false);
                    // A failed request likewise leaves the list as it was.
                    SnackBarUtils.showSnackBar(rv, "网络连接失败");
                }
            });
        }
    }
}
