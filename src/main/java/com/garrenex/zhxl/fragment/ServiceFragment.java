/*
 * Shows the service screen as three grids of tiles (citizen, government and enterprise), loads
 * their contents from the server, and routes taps on fixed buttons to other screens. onCreateView
 * sets up the grids, subscribes to login events and calls afterLoginSuccess, which runs again each
 * time a LoginSuccessfulEvent arrives. Each grid loads in two stages: an ITEM_LIST request maps
 * category names to codes, kept in three shared code fields, and then a SERVICE_PAGE_CHANNELLIST
 * request per code fills one adapter. Most taps are gated on a stored "userId" and, for tile
 * buttons, on "isReal", with dialogs that lead to login or profile editing.
 */
package com.garrenex.zhxl.fragment;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.MyApplication;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.activity.AttendActivity;
import com.garrenex.zhxl.activity.BusinessActivity;
import com.garrenex.zhxl.activity.ConsultancyItemActivity;
import com.garrenex.zhxl.activity.CustomServiceActivity;
import com.garrenex.zhxl.activity.EditUserActivity;
import com.garrenex.zhxl.activity.EventsActivity;
import com.garrenex.zhxl.activity.FundActivity;
import com.garrenex.zhxl.activity.GISActivity;
import com.garrenex.zhxl.activity.GridWelcomeActivity;
import com.garrenex.zhxl.activity.JudicatureActivity;
import com.garrenex.zhxl.activity.LoginActivity;
import com.garrenex.zhxl.activity.MainActivity;
import com.garrenex.zhxl.activity.QuestionnaireActivity;
import com.garrenex.zhxl.activity.ReaderActivity;
import com.garrenex.zhxl.activity.ResuceActivity;
import com.garrenex.zhxl.activity.ResuceListActivity;
import com.garrenex.zhxl.activity.OnlineLiveActivity;
import com.garrenex.zhxl.activity.ServerCenterMoreActivity;
import com.garrenex.zhxl.activity.ServiceCommunityActivity;
import com.garrenex.zhxl.activity.SuggestItemActivity;
import com.garrenex.zhxl.activity.SuperviseNoticeActivity;
import com.garrenex.zhxl.activity.TakingReleaseActivity;
import com.garrenex.zhxl.activity.TrafficViolationActivity;
import com.garrenex.zhxl.activity.TravelWayActivity;
import com.garrenex.zhxl.adapter.NewModuleAdapter;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.response.CheckAuthResponse;
import com.garrenex.zhxl.entity.response.ModuleResponse;
import com.garrenex.zhxl.entity.response.NewModuleBean;
import com.garrenex.zhxl.entity.response.NewwModuleResponse;
import com.garrenex.zhxl.entity.response.ParticipationResponse;
import com.garrenex.zhxl.eventbus.LoginSuccessfulEvent;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;
import com.garrenex.zhxl.widget.CustomDialog;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Host activity must be MainActivity, because onAttach casts to it and the tab switching buttons
 * reach its mTextTabFragment.
 */
public class ServiceFragment extends Fragment {
    /**
     * Citizen grid; filled by loadCitizenModules whether or not a user is logged in.
     */
    @BindView(R.id.citizenModuleRv)
    RecyclerView citizenMoudleRv;
    /**
     * Government grid inside layout_GovWork; filled only when the HOME_GOV check lets the user see
     * government panels.
     */
    @BindView(R.id.officalModuleRv)
    RecyclerView officalMoudleRv;
    /**
     * Enterprise grid inside layout_GovWork1; shown and hidden together with the government panel.
     */
    @BindView(R.id.officalModuleRv1)
    RecyclerView officalMoudleRv1;
    /**
     * Both layouts are set to GONE or VISIBLE together in afterLoginSuccess, never one without the
     * other.
     */
    @BindView(R.id.layout_GovWork)
    ConstraintLayout layout_GovWork;
    @BindView(R.id.layout_GovWork1)
    ConstraintLayout layout_GovWork1;
    /**
     * Adapters are created once per view in onCreateView and receive data through setData when a
     * channel list request succeeds.
     */
    private NewModuleAdapter citizenModuleAdapter;
    private NewModuleAdapter officalModuleAdapter;
    private NewModuleAdapter officalModuleAdapter0;
    /**
     * Last successful channel list responses, kept so the customize buttons can pass them to
     * CustomServiceActivity; each stays null until its request returns status 200.
     */
    private NewModuleBean citizenModuleBean;
    private NewModuleBean officalModuleBean;
    private NewModuleBean officalModuleBean1;
    /**
     * Cleared in onDetach; onButtonPressed forwards only while it is non-null.
     */
    private OnFragmentInteractionListener mListener;
    /**
     * Set by onAttach and used to switch tabs on the host activity.
     */
    private MainActivity mActivity;
    /**
     * Category codes written by both loaders from the ITEM_LIST response and read when building
     * SERVICE_TYPE; if no item name matches, the initial value is what gets sent.
     */
    private String governmentCode = "";
    private String enterpriseCode = "";
    private String citizenCode = "";
    public ServiceFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the type under the "type" key so onCreateView can read it from the arguments.
     */
    public static ServiceFragment newInstance(String type) {
        ServiceFragment fragment = new ServiceFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_service, container, false);
        // Requires the fragment to have been made through newInstance; otherwise getArguments()
        // returns null and this line throws.
        getArguments().getString("type");
        // Binding has to come before the adapter setup below, which uses the bound RecyclerView
        // fields.
        ButterKnife.bind(this, view);
        // Paired with unregister in onDestroyView; EventBus throws when an already registered
        // subscriber registers again, so the pairing keeps a recreated view from failing here.
        EventBus.getDefault().register(this);

        citizenModuleAdapter = new NewModuleAdapter(getActivity());

        // Four tiles per row; the two official grids below use the same span count.
        citizenMoudleRv.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        citizenMoudleRv.setAdapter(citizenModuleAdapter);
        //政府机构模块
        officalModuleAdapter = new NewModuleAdapter(getActivity());
        officalMoudleRv.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        officalMoudleRv.setAdapter(officalModuleAdapter);
        //企业
        officalModuleAdapter0 = new NewModuleAdapter(getActivity());
        officalMoudleRv1.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        officalMoudleRv1.setAdapter(officalModuleAdapter0);
        // Runs on every view creation so the panels match the current login state, not only the
        // state at the time of the last login event.
        afterLoginSuccess();
        return view;
    }

    /**
     * Delivered on the main thread because the handler changes view visibility and adapter data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessfulEvent(LoginSuccessfulEvent event) {
        afterLoginSuccess();
    }

    /**
     * Always reloads citizen tiles; for a logged in user it asks HOME_GOV whether government
     * features apply, and only a positive answer loads the official grids and shows their panels.
     */
    private void afterLoginSuccess() {
        loadCitizenModules();
        // Without a stored user id no request is made and both official panels are hidden, so a
        // logged out user never sees stale government tiles.
        if (TextUtils.isEmpty(SPUtil.getString("userId"))) {
            layout_GovWork.setVisibility(View.GONE);
            layout_GovWork1.setVisibility(View.GONE);

        } else {
            Map<String, String> map2 = new HashMap<>();
            map2.put("userId", SPUtil.getString("userId"));
            // Sends only the stored user id; the decision is made entirely from the response in
            // onDataReceived.
            HttpUtil.post(ServiceFragment.this, ServerAddress.HOME_GOV, map2, new ResultCallback<ModuleResponse>() {
                @Override
                public void onDataReceived(ModuleResponse response) {
                    // Panels are hidden when data is null or when the message equals this exact
                    // refusal text (the user has not joined a unit); the comparison is exact, so
                    // any other wording with non-null data shows the panels.
                    if (response.getData() == null || response.getMsg().equals("您还未加入单位！不能使用政府版")) {
                        layout_GovWork.setVisibility(View.GONE);
                        layout_GovWork1.setVisibility(View.GONE);

                    } else {
                        // The panels become visible at once, while the grids fill later when the
                        // channel list responses arrive.
                        loadOfficialModules();
                        layout_GovWork.setVisibility(View.VISIBLE);
                        layout_GovWork1.setVisibility(View.VISIBLE);

                    }
                }
            });
        }
    }

    /**
     * 从服务器加载市民模块
     */
    private void loadCitizenModules() {
        // Asks for the "FWLB" category list with is_show_all set to "Y"; the same request is built
        // in loadOfficialModules.
        Map<String, String> map = new HashMap<>();
        map.put("pcode", "FWLB");
        map.put("is_show_all", "Y");
        HttpUtil.post(this, ServerAddress.ITEM_LIST, map, new ResultCallback<NewwModuleResponse>() {
            @Override
            public void onDataReceived(NewwModuleResponse response) {
                if (response.getStatus() == 200) {
                    // Each item is tested for the characters in the order government, enterprise,
                    // citizen; the else-if chain means a name containing two of them counts only
                    // for the first, and a later matching item overwrites an earlier one, so with
                    // items named "政府" then "政务" governmentCode ends up with the second item's
                    // BIANMA.
                    for (int i = 0; i < response.getBody().getItemList().size(); i++) {
                        // Logs each item name followed by the stored user id.
                        Log.i("formItemList", response.getBody().getItemList().get(i).getNAME()+SPUtil.getString("userId"));

                        if (response.getBody().getItemList().get(i).getNAME().contains("政")) {
                            governmentCode =response.getBody().getItemList().get(i).getBIANMA();
                        }else if(response.getBody().getItemList().get(i).getNAME().contains("企")){
                            enterpriseCode =response.getBody().getItemList().get(i).getBIANMA();
                        } else if(response.getBody().getItemList().get(i).getNAME().contains("民")){
                            citizenCode =response.getBody().getItemList().get(i).getBIANMA();
                        }

                    }
                    // The channel request is nested so it runs only after a status 200 category
                    // response has set citizenCode; this inner map shadows the outer one.
                    Map<String, String> map = new HashMap<>();
                    map.put("SERVICE_TYPE", citizenCode);
                    // Here "this" is the enclosing anonymous ResultCallback rather than the
                    // fragment, unlike the outer call that passes the fragment.
                    HttpUtil.post(this, ServerAddress.SERVICE_PAGE_CHANNELLIST, map, new ResultCallback<NewModuleBean>() {
                        @Override
                        public void onDataReceived(NewModuleBean moduleBean) {
                            // A null bean or any status other than 200 leaves the previous bean
                            // and grid contents unchanged.
                            if (moduleBean != null && moduleBean.getStatus() == 200) {
                                citizenModuleBean = moduleBean;
                                citizenModuleAdapter.setData(citizenModuleBean, "");
                            }
                        }

                        @Override
                        public void onError(int errorCode) {
                            super.onError(errorCode);
                            // Same data error toast as the outer request, so the user cannot tell
                            // which stage failed.
                            Toast.makeText(getActivity(), "数据错误", Toast.LENGTH_SHORT).show();

                        }
                    });
                }
            }

            // Covers failure of the category request; in that case no channel request is made and
            // the codes keep their previous values.
            @Override
            public void onError(int errorCode) {
                super.onError(errorCode);
                Toast.makeText(getActivity(), "数据错误", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * 从服务器加载政府模块
     */
    private void loadOfficialModules() {
        // Repeats the category request instead of reusing loadCitizenModules results, because
        // afterLoginSuccess starts both loaders without waiting, so the codes may not be set yet
        // when this runs.
        Map<String, String> map = new HashMap<>();
        map.put("pcode", "FWLB");
        map.put("is_show_all", "Y");
        HttpUtil.post(this, ServerAddress.ITEM_LIST, map, new ResultCallback<NewwModuleResponse>() {
            @Override
            public void onDataReceived(NewwModuleResponse response) {
                if (response.getStatus() == 200) {
                    for (int i = 0; i < response.getBody().getItemList().size(); i++) {
                        Log.i("formItemList", response.getBody().getItemList().get(i).getNAME()+"");
                        // Same selection rule as the citizen loader: first matching character wins
                        // per item, and later items overwrite earlier codes.
                        if (response.getBody().getItemList().get(i).getNAME().contains("政")) {
                            governmentCode = response.getBody().getItemList().get(i).getBIANMA();
                        }else if(response.getBody().getItemList().get(i).getNAME().contains("企")){
                            enterpriseCode =response.getBody().getItemList().get(i).getBIANMA();
                        }else if(response.getBody().getItemList().get(i).getNAME().contains("民")){
                            citizenCode =response.getBody().getItemList().get(i).getBIANMA();
                        }
                    }
                    // Two channel requests start one after the other without waiting, one for the
                    // government code and one for the enterprise code; their responses may arrive
                    // in either order, each updating only its own bean and adapter.
                    Map<String, String> map = new HashMap<>();
                    map.put("SERVICE_TYPE", governmentCode);
                    HttpUtil.post(this, ServerAddress.SERVICE_PAGE_CHANNELLIST, map, new ResultCallback<NewModuleBean>() {
                        @Override
                        public void onDataReceived(NewModuleBean moduleBean) {
                            if (moduleBean.getStatus() == 200) {
                                // Read later by the customGovWorkTv button, which passes it to
                                // CustomServiceActivity.
                                officalModuleBean = moduleBean;
                                officalModuleAdapter.setData(officalModuleBean, "");
                            }
                        }

                        @Override
                        public void onError(int errorCode) {
                            super.onError(errorCode);
                            Toast.makeText(getActivity(), "数据错误", Toast.LENGTH_SHORT).show();
                        }
                    });
                    // Separate map so the enterprise request does not share the government
                    // request's parameters.
                    Map<String, String> map1 = new HashMap<>();
                    map1.put("SERVICE_TYPE", enterpriseCode);
                    HttpUtil.post(this, ServerAddress.SERVICE_PAGE_CHANNELLIST, map1, new ResultCallback<NewModuleBean>() {
                        @Override
                        public void onDataReceived(NewModuleBean moduleBean) {
                            if (moduleBean.getStatus() == 200) {
                                // Read later by the customGovWorkTv1 button under the company key.
                                officalModuleBean1 = moduleBean;
                                officalModuleAdapter0.setData(officalModuleBean1, "");
                            }
                        }

                        @Override
                        public void onError(int errorCode) {
                            super.onError(errorCode);
                            Toast.makeText(getActivity(), "数据错误", Toast.LENGTH_SHORT).show();

                        }
                    });
                }
            }

            // Failure here means neither official grid is filled, even though afterLoginSuccess
            // has already made the panels visible.
            @Override
            public void onError(int errorCode) {
                super.onError(errorCode);
                Toast.makeText(getActivity(), "数据错误", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * One handler for every bound id; the switch sorts ids into government buttons, public service
     * buttons, and buttons handled directly here.
     */
    @OnClick({R.id.btnSuggest, R.id.btn_Party, R.id.btn_Safe, R.id.btn_OA, R.id.btn_Community, R.id.btn_Circular, R.id.btn_Water, R.id.btn_Unit, R.id.btn_PCC, R.id.btn_check, R.id.btn_NPC, R.id.customPublicTv, R.id.btnQAService, R.id.btn_119, R.id.btn_C_Unit, R.id.btn_C_Roadcondition, R.id.btn_C_LhEveningPaper, R.id.btn_C_Peccancy, R.id.btn_C_Judicial, R.id.btn_C_Book, R.id.btn_C_Credential, R.id.btn_C_Traffic, R.id.btn_C_GIS, R.id.btn_C_Order, R.id.btn_C_119,R.id.btn_C_WisdomMoveCar, R.id.btn_C_WisdomCommi,R.id.btn_C_cloudOverlook,R.id.btn_C_Funds, R.id.btn_C_3DParty, R.id.btnMore_ServicePlatform, R.id.customGovWorkTv,R.id.customGovWorkTv1})
    void onClick(View v) {
        // Government ids go to HandleGovClickAction and public service ids to
        // HandlePublicServiceClickAction, both of which check login and real-name status first;
        // the remaining cases do their own checks or none.
        switch (v.getId()) {
            case R.id.btn_check:
            case R.id.btn_Circular:
            case R.id.btn_Community:
            case R.id.btn_Party:
            case R.id.btn_Safe:
            case R.id.btn_OA:
            case R.id.btn_Water:
            case R.id.btn_Unit:
            case R.id.btn_PCC:
            case R.id.btn_NPC:
            case R.id.btn_119:
                HandleGovClickAction(v.getId());
                break;
            case R.id.btn_C_cloudOverlook:
            case R.id.btn_C_Funds:
            case R.id.btn_C_3DParty:
            case R.id.btn_C_Photo:
            case R.id.btn_C_Unit:
            case R.id.btn_C_Roadcondition:
            case R.id.btn_C_WisdomCommi:
            case R.id.btn_C_WisdomMoveCar:
            case R.id.btn_C_PjDailyPaper:
            case R.id.btn_C_LhEveningPaper:
            case R.id.btn_C_Peccancy:
            case R.id.btn_C_Judicial:
            case R.id.btn_C_Book:
            case R.id.btn_C_Credential:
            case R.id.btn_C_Ques:
            case R.id.btn_C_Traffic:
            case R.id.btn_C_GIS:
            case R.id.btn_C_Order:
            case R.id.btn_C_119:
                HandlePublicServiceClickAction(v.getId());
                break;

            case R.id.btnMore_IntNews:
                // Switches the host's text tab fragment by index; 2 and 1 are the only indexes
                // used in this switch.
                mActivity.mTextTabFragment.switchFrgment(2);
                break;

            case R.id.btnMore_Gov:
                mActivity.mTextTabFragment.switchFrgment(1);
                break;

            case R.id.btnMore_CNNews:
                mActivity.mTextTabFragment.switchFrgment(2);
                break;

            case R.id.btnMore_PublicService:
                mActivity.mTextTabFragment.switchFrgment(1);
                break;

            case R.id.btnMore_ServicePlatform:
                // Opens the platform list without any login check.
                startActivity(new Intent(getActivity(), ServerCenterMoreActivity.class));
                break;

            case R.id.btnSuggest:
                // Suggestions and Q&A require login only, not real-name status.
                if (TextUtils.isEmpty(SPUtil.getString("userId"))) {
                    showDialog();
                } else {
                    startActivity(new Intent(getActivity(), SuggestItemActivity.class));
                }
                break;

            case R.id.btnQAService:
                if (TextUtils.isEmpty(SPUtil.getString("userId"))) {
                    showDialog();
                } else {
                    startActivity(new Intent(getActivity(), ConsultancyItemActivity.class));
                }
                break;
            case R.id.customGovWorkTv:
                // The customize buttons show a toast rather than the login dialog when no user is
                // stored.
                if (!TextUtils.isEmpty(SPUtil.getString("userId"))) {
                    Intent intent = new Intent(getContext(), CustomServiceActivity.class);
                    Bundle bundle = new Bundle();
                    // Passes the last government channel bean, which is still null if loading has
                    // not succeeded; the key and the "type" value tell CustomServiceActivity which
                    // grid the data belongs to.
                    bundle.putSerializable("officalModuleBean", officalModuleBean);
                    bundle.putString("type", "offical");
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    Toast.makeText(getActivity(), "定制功能需要登陆", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.customGovWorkTv1:
                if (!TextUtils.isEmpty(SPUtil.getString("userId"))) {
                    Intent intent = new Intent(getContext(), CustomServiceActivity.class);
                    Bundle bundle = new Bundle();
                    // Enterprise data travels under its own key with type "company", not under the
                    // government key.
                    bundle.putSerializable("companyModuleBean", officalModuleBean1);
                    bundle.putString("type", "company");
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    Toast.makeText(getActivity(), "定制功能需要登陆", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.customPublicTv:
                if (!TextUtils.isEmpty(SPUtil.getString("userId"))) {
                    Intent intent = new Intent(getContext(), CustomServiceActivity.class);
                    Bundle bundle = new Bundle();
                    // Citizen data goes under "citizenModuleBean" with type "citizen".
                    bundle.putSerializable("citizenModuleBean", citizenModuleBean);
                    bundle.putString("type", "citizen");
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    Toast.makeText(getActivity(), "定制功能需要登陆", Toast.LENGTH_SHORT).show();
                }
                break;

            default:
                break;
        }
    }

    /**
     * Two checks in order: no stored user id shows the login dialog, then no stored "isReal" value
     * shows the real-name dialog, and only when both are present does the switch open a feature.
     */
    private void HandlePublicServiceClickAction(int id) {
        if (SPUtil.getString("userId").equals("")) {
            showDialog();
        } else {
            if (SPUtil.getString("isReal").equals("")) {
                showDialog1();
            } else {
                switch (id) {
                    // Web page tiles reuse EventsActivity, passing a "title" and a "url" extra;
                    // each tile differs only in those two values.
                    case R.id.btn_C_PjDailyPaper: {
                        Intent intent = new Intent(getActivity(), EventsActivity.class);
                        intent.putExtra("title", "盘锦日报");
                        intent.putExtra("url", "http://epaper.pjdaily.com.cn/pad/layout/201904/11/node_01.html");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getActivity().startActivity(intent);
                        break;
                    }
                    case R.id.btn_C_LhEveningPaper: {
                        Intent intent = new Intent(getActivity(), EventsActivity.class);
                        intent.putExtra("title", "辽河晚报");
                        intent.putExtra("url", "http://lhwb.pjdaily.com.cn/pad/layout/201904/11/node_01.html");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getActivity().startActivity(intent);
                        break;
                    }
                    case R.id.btn_C_Book: {
                        Intent intent = new Intent(getActivity(), ReaderActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getActivity().startActivity(intent);
                        break;
                    }
                    case R.id.btn_C_GIS: {
                        Intent intent = new Intent(getActivity(), GISActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getActivity().startActivity(intent);
                        break;
                    }
                    case R.id.btn_C_Order: {
                        Intent intent = new Intent(getActivity(), BusinessActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getActivity().startActivity(intent);
                        break;
                    }
                    case R.id.btn_C_Ques: {
                        Intent intent = new Intent(getActivity(), QuestionnaireActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getActivity().startActivity(intent);
                        break;
                    }
                    case R.id.btn_C_Peccancy: {
                        Intent intent = new Intent(getActivity(), TrafficViolationActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getActivity().startActivity(intent);
                        break;
                    }
                    case R.id.btn_C_Judicial: {
                        Intent intent = new Intent(getActivity(), JudicatureActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getActivity().startActivity(intent);
                        break;
                    }
                    case R.id.btn_C_Photo: {
                        Intent intent = new Intent(getActivity(), TakingReleaseActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getActivity().startActivity(intent);
                        break;
                    }
                    case R.id.btn_C_Funds: {
                        Intent intent = new Intent(getActivity(), FundActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getActivity().startActivity(intent);

                        break;
                    }
                    case R.id.btn_C_3DParty: {
                        Intent intent = new Intent(getActivity(), EventsActivity.class);
                        intent.putExtra("title", "全景党建");
                        // The page address is built from ServerAddress.APP_URL plus a fixed path,
                        // so it follows whatever server the app is configured for.
                        intent.putExtra("url", ServerAddress.APP_URL + "/appfiles/partyBuilding/H5/index.html");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getActivity().startActivity(intent);
                        break;
                    }
                    case R.id.btn_C_cloudOverlook: {
                        Intent intent = new Intent(getActivity(), EventsActivity.class);
                        intent.putExtra("title", "云瞰盘锦");
                        intent.putExtra("url", "https://720yun.com/t/b8cjv7twOv6?scene_id=21000837");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getActivity().startActivity(intent);
                        break;
                    }
                    case R.id.btn_C_WisdomCommi: {
                        Intent intent = new Intent(getActivity(), EventsActivity.class);
                        intent.putExtra("title", "智慧人社");
                        intent.putExtra("url", "https://app.91taogu.com/wechat/module/project/panjinshizhongxinyiyuan/hospital/serviceHome/?hospitalName=%E7%9B%98%E9%94%A6%E5%B8%82%E4%B8%AD%E5%BF%83%E5%8C%BB%E9%99%A2&appid=YOUR_APP_ID&code=YOUR_AUTH_CODE&state=123");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getActivity().startActivity(intent);
                        break;
                    }
                    case R.id.btn_C_WisdomMoveCar: {
                        Intent intent = new Intent(getActivity(), EventsActivity.class);
                        intent.putExtra("title", "智慧挪车");
                        intent.putExtra("url", "http://smartcity.example/movecar/");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getActivity().startActivity(intent);
                        break;
                    }
                    case R.id.btn_C_Traffic: {
                        Intent intent = new Intent(getActivity(), TravelWayActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getActivity().startActivity(intent);
                        break;
                    }
                    case R.id.btn_C_Unit: {
                        // The grid feature needs both "community_code" and "community" stored; if
                        // either is empty the user is asked to complete personal information
                        // instead.
                        if (!TextUtils.isEmpty(SPUtil.getString("community_code")) && (!TextUtils.isEmpty(SPUtil.getString("community")))) {
                            Intent intent = new Intent(getActivity(), GridWelcomeActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            getActivity().startActivity(intent);
                        } else {
                            SnackBarUtils.showSnackBar(getView(), "请先完善个人信息");

                        }
                        break;
                    }
                    case R.id.btn_C_Roadcondition: {
                        // Road conditions open OnlineLiveActivity with only a title extra and no
                        // url.
                        Intent intent = new Intent(getActivity(), OnlineLiveActivity.class);
                        intent.putExtra("title", "实时路况");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getActivity().startActivity(intent);
                        break;
                    }
                    case R.id.btn_C_119: {
                        // The rescue page gets its address from ServerAddress.JY.
                        Intent intent = new Intent(getActivity(), ResuceActivity.class);
                        intent.putExtra("title", "119救援");
                        intent.putExtra("url", ServerAddress.JY);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getActivity().startActivity(intent);
                        break;
                    }

                    // Any id that reaches this method without its own case gets the "coming soon"
                    // message.
                    default:
                        SnackBarUtils.showSnackBar(getView(), "功能开发中，敬请期待");
                        break;
                }
            }
        }
    }

    /**
     * Uses the same login-then-real-name gate as HandlePublicServiceClickAction before dispatching
     * on the government button id.
     */
    private void HandleGovClickAction(int id) {
        if (SPUtil.getString("userId").equals("")) {
            showDialog();
        } else {
            if (SPUtil.getString("isReal").equals("")) {
                showDialog1();
            } else {
                switch (id) {
                    case R.id.btn_check: {
                        // 检查用户参与情况
                        Map<String, String> map = new HashMap<>();
                        map.put("userId", SPUtil.getString("userId"));
                        // Attendance access depends on the server: null data shows a data error, a
                        // false flag shows a network error, and a true flag is resolved by the
                        // status code zt below.
                        HttpUtil.post(this, ServerAddress.CHECK_USER_PARTICIPATION, map, new ResultCallback<ParticipationResponse>() {
                            @Override
                            public void onDataReceived(ParticipationResponse response) {
                                if (response.getData() == null) {
                                    SnackBarUtils.showSnackBar(getView(), "数据错误");
                                } else {
                                    if (response.isFlag()) {
                                        // Only codes "0" to "5" are handled; any other value falls
                                        // out of the switch without feedback.
                                        switch (response.getData().getZt()) {
                                            case "0": //无权限
                                                SnackBarUtils.showSnackBar(getView(), "您暂无权限");
                                                break;
                                            case "1": //有权限
                                                // The intent is built with the application context
                                                // but started through the fragment's activity, with
                                                // the new task flag set.
                                                Intent intent = new Intent(MyApplication.applicationContext, AttendActivity.class);
                                                Bundle bundle = new Bundle();
                                                // The participation data is passed as a serializable
                                                // extra for AttendActivity to read.
                                                bundle.putSerializable("participation", response.getData());
                                                intent.putExtras(bundle);
                                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                getActivity().startActivity(intent);
                                                break;
                                            case "2": //已提交未审核
                                                SnackBarUtils.showSnackBar(getView(), "您已提交申请，正在等待审核");
                                                break;
                                            case "3": //未通过
                                                SnackBarUtils.showSnackBar(getView(), "您的申请被驳回,请重新申请");
                                                break;
                                            case "4": //您加入的组织无法使用出勤功能权限
                                                SnackBarUtils.showSnackBar(getView(), "您加入的组织无法考勤");
                                                break;
                                            case "5": //您加入的组织不存在或已被删除
                                                SnackBarUtils.showSnackBar(getView(), "您加入的组织不存在或已被删除");
                                                break;
                                        }
                                    } else {
                                        SnackBarUtils.showSnackBar(getView(), "网络连接失败");
                                    }
                                }
                            }

                            @Override
                            public void onError(int errorNo) {
                                SnackBarUtils.showSnackBar(getView(), "网络连接失败");
                            }
                        });
                        break;
                    }
                    case R.id.btn_NPC: {
                        SnackBarUtils.showSnackBar(getView(), "功能开发中，敬请期待");
                        break;
                    }
                    case R.id.btn_Circular: {
                        Map<String, String> map = new HashMap<>();
                        map.put("userId", SPUtil.getString("userId"));
                        // The fixed module id tells CHECK_AUTH which module to check permission
                        // for.
                        map.put("moduleId", "2c90d0da63f1518c0163f16ee8510001");
                        HttpUtil.post(this, ServerAddress.CHECK_AUTH, map, new ResultCallback<CheckAuthResponse>() {
                            @Override
                            public void onDataReceived(CheckAuthResponse response) {
                                // On permission the server's data is passed as the "role" extra;
                                // on refusal the server's own message is shown.
                                if (response.isFlag()) {
                                    Intent intent = new Intent(getActivity(), SuperviseNoticeActivity.class);
                                    intent.putExtra("role", response.getData());
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    getActivity().startActivity(intent);
                                } else {
                                    SnackBarUtils.showSnackBar(getView(), response.getMsg());
                                }
                            }

                            @Override
                            public void onError(int errorNo) {
                                SnackBarUtils.showSnackBar(getView(), "网络连接失败");
                            }
                        });
                        break;
                    }
                    case R.id.btn_Community: {
                        Intent intent = new Intent(getActivity(), ServiceCommunityActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getActivity().startActivity(intent);
                        break;
                    }
                    case R.id.btn_Safe: {
                        // The external app is checked first because starting an explicit component
                        // that is not installed would throw ActivityNotFoundException.
                        if (checkPackage(getActivity(), "com.safety")) {
                            Intent intent = new Intent();
                            // Launches a fixed activity class in another package, so this depends
                            // on that app keeping this class name.
                            ComponentName cn = new ComponentName("com.safety", "com.safety.MainActivity");
                            intent.setComponent(cn);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            getActivity().startActivity(intent);
                        } else {
                            SnackBarUtils.showSnackBar(getView(), "该应用不存在");
                        }
                        break;
                    }
                    case R.id.btn_OA: {
                        Intent intent = new Intent(getActivity(), EventsActivity.class);
                        intent.putExtra("title", "OA系统");
                        // The OA login page comes from ServerAddress.OA_LOGIN_ADDRESS and opens in
                        // the same EventsActivity web page shell.
                        intent.putExtra("url", ServerAddress.OA_LOGIN_ADDRESS);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getActivity().startActivity(intent);
                        break;
                    }
                    case R.id.btn_Water: {
                        SnackBarUtils.showSnackBar(getView(), "功能开发中，敬请期待");
                        break;
                    }
                    case R.id.btn_Unit: {
                        SnackBarUtils.showSnackBar(getView(), "功能开发中，敬请期待");
                        break;
                    }
                    case R.id.btn_PCC: {
                        SnackBarUtils.showSnackBar(getView(), "功能开发中，敬请期待");
                        break;
                    }
                    case R.id.btn_Party: {
                        SnackBarUtils.showSnackBar(getView(), "功能开发中，敬请期待");
                        break;
                    }
                    case R.id.btn_119: {
                        // 检查是否是消防员角色
                        if (SPUtil.getString("emeDuty").equals("消防员")) {
                            Intent intent = new Intent(getActivity(), ResuceListActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            getActivity().startActivity(intent);
                        } else {
                            SnackBarUtils.showSnackBar(getView(), "您没有消防员权限");
                        }
                        break;
                    }
                    default:
                        SnackBarUtils.showSnackBar(getView(), "功能开发中，敬请期待");
                        break;
                }
            }
        }
    }

    /*弹窗提示*/
    public void showDialog() {
        // Shown when no user is logged in; OK closes the dialog and opens LoginActivity, Cancel
        // only closes it.
        CustomDialog dialog = new CustomDialog(getActivity());
        dialog.setContentView(R.layout.dialog_vip);
        dialog.show();
        // The dialog's views are looked up after setContentView so findViewById can find them in
        // the dialog_vip layout.
        TextView tv_title = dialog.findViewById(R.id.tv_title);
        TextView tv_title1 = dialog.findViewById(R.id.tv_title1);
        TextView tv_ok = dialog.findViewById(R.id.tv_ok);
        TextView tv_cancel = dialog.findViewById(R.id.tv_cancel);
        tv_cancel.setText("取消");
        tv_ok.setText("确定");
        tv_title.setText("温馨提示");
        tv_title1.setText("您还未登录，请先登录再访问该功能");
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                getActivity().startActivity(intent);
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Same dialog_vip layout as showDialog, but for a user without real-name status; OK leads to
     * EditUserActivity, where the user can complete the profile.
     */
    public void showDialog1() {
        CustomDialog dialog = new CustomDialog(getActivity());
        dialog.setContentView(R.layout.dialog_vip);
        dialog.show();
        TextView tv_title = dialog.findViewById(R.id.tv_title);
        TextView tv_title1 = dialog.findViewById(R.id.tv_title1);
        TextView tv_ok = dialog.findViewById(R.id.tv_ok);
        TextView tv_cancel = dialog.findViewById(R.id.tv_cancel);
        tv_cancel.setText("取消");
        tv_ok.setText("确定");
        tv_title.setText("温馨提示");
        tv_title1.setText("您还未实名认证，请先实名认证再访问该功能");
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                Intent intent = new Intent(getActivity(), EditUserActivity.class);
                getActivity().startActivity(intent);
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 检查是否安装软件
     */
    public boolean checkPackage(Context context, String packageName) {
        // A null or empty package name returns false without querying the package manager.
        if (packageName == null || "".equals(packageName))
            return false;
        try {
            // Only installed packages are found; one that was removed but kept its data is not.
            context.getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            // The package manager throws NameNotFoundException for a package that is not
            // installed, which is turned into false here.
            return false;
        }

    }

    /**
     * Forwards the uri to the listener only while one is set; it does nothing after onDetach.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here, not in onDetach, matches the registration in onCreateView, so login
        // events are not handled while the view is gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the fragment is attached to any activity other than
        // MainActivity.
        mActivity = (MainActivity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Only the listener is cleared; mActivity keeps the last host reference.
        mListener = null;
    }

    /**
     * Callback for forwarding a uri through onButtonPressed to whatever object is stored in
     * mListener.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
