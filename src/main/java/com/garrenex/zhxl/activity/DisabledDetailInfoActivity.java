/*
 * Shows one person's record, looked up by idNo, as ten collapsible sections on a single screen,
 * plus a photo. onCreate binds the views, initView reads the idNo extra and collapses every panel,
 * and loadData posts the stored userId and that idNo to ServerAddress.DISABLED_INFO. The callback
 * then fills the TextViews one response section at a time and loads the photo with Picasso. The
 * onClick handler keeps the sections as an accordion: opening one panel closes the other nine, and
 * each panel's separator view follows its panel's visibility. setViewHeight and animateToggle
 * change a view's height directly, the latter step by step through a ValueAnimator.
 */
package com.garrenex.zhxl.activity;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.response.BasicDisabledInfoResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.Map;

/**
 * 名称:残疾人详细信息模块
 */
public class DisabledDetailInfoActivity extends BaseActivity {

    /**
     * Back arrow. A tap finishes the activity, and the same view is also the one passed to
     * SnackBarUtils for both the server's refusal message and the network-failure text.
     */
    @BindView(R.id.back)
    ImageView ivBack;

    /**
     * Arrow, panel and clickable title row of one collapsible section. The select TextView's
     * background switches between the right arrow (closed) and the down arrow (open), and its
     * separator is view1.
     */
    @BindView(R.id.tv_sbxx_select)
    TextView mTvSbxxSelect;
    @BindView(R.id.ll_sbxx)
    LinearLayout mLlSbxx;
    @BindView(R.id.ll_sbxx_title)
    LinearLayout mLlSbxxTitle;

    @BindView(R.id.tv_jbxx_select)
    TextView mTvJbxxSelect;
    @BindView(R.id.ll_jbxx)
    LinearLayout mLlJbxx;
    @BindView(R.id.ll_jbxx_title)
    LinearLayout mLlJbxxTitle;

    /**
     * Receives getAddress() from the basic info. mTvAddress1 is filled from the same getter, so
     * the two always show the same text.
     */
    @BindView(R.id.tv_adress)
    TextView mTvAddress;

    /**
     * Receives getIdCard() from the basic info, the same value later written to mTvCjzh1.
     */
    @BindView(R.id.tv_id)
    TextView mTvId;

    /**
     * Receives getName() from the basic info; mTvName1 gets the same value.
     */
    @BindView(R.id.tv_name)
    TextView mTvName;

    /**
     * Arrow, panel and title row of the section whose separator is view3.
     */
    @BindView(R.id.tv_jjzf_select)
    TextView mTvJjzfSelect;
    @BindView(R.id.ll_jjzf)
    LinearLayout mLlJjzf;
    @BindView(R.id.ll_jjzf_title)
    LinearLayout mLlJjzfTitle;


    /**
     * Arrow, panel and title row of the section whose separator is view4.
     */
    @BindView(R.id.tv_jy_select)
    TextView mTvJySelect;
    @BindView(R.id.ll_jy)
    LinearLayout mLlJy;
    @BindView(R.id.ll_jy_title)
    LinearLayout mLlJyTitle;


    /**
     * Arrow, panel and title row of the section whose separator is view5.
     */
    @BindView(R.id.tv_jyfp1_select)
    TextView mTvJyfp1Select;
    @BindView(R.id.ll_jyfp1)
    LinearLayout mLlJyfp1;
    @BindView(R.id.ll_jyfp1_title)
    LinearLayout mLlJyfp1Title;

    /**
     * Arrow, panel and title row of the section whose separator is view6.
     */
    @BindView(R.id.tv_jyfp2_select)
    TextView mTvJyfp2Select;
    @BindView(R.id.ll_jyfp2)
    LinearLayout mLlJyfp2;
    @BindView(R.id.ll_jyfp2_title)
    LinearLayout mLlJyfp2Title;

    /**
     * Arrow, panel and title row of the section whose separator is view7.
     */
    @BindView(R.id.tv_jbylkf_select)
    TextView mTvJbylkfSelect;
    @BindView(R.id.ll_jbylkf)
    LinearLayout mLlJbylkf;
    @BindView(R.id.ll_jbylkf_title)
    LinearLayout mLlJbylkfTitle;

    /**
     * Arrow, panel and title row of the section whose separator is view8.
     */
    @BindView(R.id.tv_wza_select)
    TextView mTvWzaSelect;
    @BindView(R.id.ll_wza)
    LinearLayout mLlWza;
    @BindView(R.id.ll_wza_title)
    LinearLayout mLlWzaTitle;


    /**
     * Arrow, panel and title row of the section whose separator is view9. The panel field is
     * spelled mLl_whty, unlike the other panels, and onClick refers to it by that spelling.
     */
    @BindView(R.id.tv_whty_select)
    TextView mTvWhtySelect;
    @BindView(R.id.ll_whty)
    LinearLayout mLl_whty;
    @BindView(R.id.ll_whty_title)
    LinearLayout mLlWhtyTitle;

    /**
     * Filled from getSpecialSituation() of the basic info.
     */
    @BindView(R.id.tv_sqly1)
    TextView mTvSqly1;

    /**
     * Filled from getIsLowOrEdge() of the basic info.
     */
    @BindView(R.id.tv_dbbyh1)
    TextView mTvDbbyh1;

    /**
     * Filled from getIdCard(), duplicating mTvId.
     */
    @BindView(R.id.tv_cjzh1)
    TextView mTvCjzh1;

    /**
     * Filled from getIdLevel() of the basic info.
     */
    @BindView(R.id.tv_cjdj1)
    TextView mTvCjdj1;

    /**
     * Filled from getIdtKink() of the basic info; the getter name is used here exactly as the
     * response class spells it.
     */
    @BindView(R.id.tv_cjlb1)
    TextView mTvCjlb1;

    /**
     * Filled from getPhone(), the same value that mTvBrdhsj shows.
     */
    @BindView(R.id.tv_lxfs1)
    TextView mTvLxfs1;

    /**
     * Filled from getNation() of the basic info.
     */
    @BindView(R.id.tv_mz1)
    TextView mTvMz1;

    /**
     * Filled from getIdNo() of the basic info. This is the response's own value, not the idNo
     * field that was sent in the request.
     */
    @BindView(R.id.tv_sfzh1)
    TextView mTvSfzh1;

    /**
     * Filled from getBirthday() and shown as the raw string, with no date parsing.
     */
    @BindView(R.id.tv_csrq1)
    TextView mTvCsrq1;

    /**
     * Filled from getHukouKind() of the basic info.
     */
    @BindView(R.id.tv_hkxz1)
    TextView mTvHkxz1;

    /**
     * Filled from getGender() of the basic info.
     */
    @BindView(R.id.tv_sex1)
    TextView mTvSex1;

    /**
     * Filled from getName(), duplicating mTvName.
     */
    @BindView(R.id.tv_name1)
    TextView mTvName1;

    /**
     * view1 to view10 are the separators paired with the ten panels. Each is shown only while its
     * panel is open, and onClick switches it together with the panel.
     */
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.view4)
    View view4;
    @BindView(R.id.view5)
    View view5;
    @BindView(R.id.view6)
    View view6;
    @BindView(R.id.view7)
    View view7;
    @BindView(R.id.view8)
    View view8;
    @BindView(R.id.view9)
    View view9;
    @BindView(R.id.view10)
    View view10;
    /**
     * Filled from getMarriage() of the basic info, not from a separate section object.
     */
    @BindView(R.id.tv_hyzk2)
    TextView mTvHyzk2;

    /**
     * Filled from getEcoHouse().getTownIncomeStatus().
     */
    @BindView(R.id.tv_jtsrzk3)
    TextView mTvJtsrzk3;

    /**
     * Filled from getEcoHouse().getVillageHouseStatus().
     */
    @BindView(R.id.tv_jtzfzk3)
    TextView mTvJtzfzk3;

    /**
     * Filled from getEduInfo().getWordStatus().
     */
    @BindView(R.id.tv_sfsz4)
    TextView mTvSfsz4;

    /**
     * Filled from getEduInfo().getEduLevel().
     */
    @BindView(R.id.tv_sjycd4)
    TextView mTvSjycd4;
    /**
     * Filled from getGuarder() of the basic info.
     */
    @BindView(R.id.tv_lxrxm2)
    TextView mTvLxrxm2;

    /**
     * Filled from getEcoHouse().getTownHouseStatus().
     */
    @BindView(R.id.tv_jtzfqk3)
    TextView mTvJtzfqk3;

    /**
     * Filled from getEduInfo().getCommonSchool().
     */
    @BindView(R.id.tv_jdxx_pt)
    TextView mTvJdxxpt;

    /**
     * Filled from getJobInfo().getJobStatus().
     */
    @BindView(R.id.tv_sfjy5)
    TextView mTvSfjy5;
    /**
     * Filled from getEduInfo().getSpecialSchool().
     */
    @BindView(R.id.tv_jdxx_ts)
    TextView mTvJdxxts;


    /**
     * Filled from getEduInfo().getNotschoolReason().
     */
    @BindView(R.id.tv_wrxyy4)
    TextView mTvWrxyy4;

    /**
     * Filled from getJobInfo().getVillageJobForm().
     */
    @BindView(R.id.tv_cjrjyxs5)
    TextView mTvCjrjyxs5;

    /**
     * Filled from getEcoHouse().getPoolriserStatus().
     */
    @BindView(R.id.tv_pkjdlkzk3)
    TextView mTvPkjdlkzk3;

    /**
     * Filled from getJobInfo().getLivingSource().
     */
    @BindView(R.id.tv_wjyzyshly5)
    TextView mTvWjyzyshly5;

    /**
     * Filled from getJobHelp().getJobHelp(), the only value read from that section.
     */
    @BindView(R.id.tv_dtgxndnddjyfpbf5)
    TextView mTvDtgxndnddjyfpbf5;

    /**
     * Filled from getJobRequirement().getJobRequirement().
     */
    @BindView(R.id.tv_mqjyfpxq5)
    TextView mTvMqjyfpxq5;

    /**
     * Filled from getSocialInsurance().getFosterServiceRequire().
     */
    @BindView(R.id.tv_mqtyfwxq5)
    TextView mTvMqtyfwxq5;

    /**
     * Filled from getSocialInsurance().getResidentMedicalInsurance().
     */
    @BindView(R.id.tv_sfcjylbx5)
    TextView mTvSfcjylbx5;

    /**
     * Filled from getSocialInsurance().getEnjoyMedicalSubsidStatus().
     */
    @BindView(R.id.tv_sfxsylbxjfbt5)
    TextView mTvSfxsylbxjfbt5;

    /**
     * Filled from getSocialInsurance().getResidentEndtInsurance().
     */
    @BindView(R.id.tv_sfcjcxjmyllbx5)
    TextView mTvSfcjcxjmyllbx5;

    /**
     * Filled from getSocialInsurance().getEnjoyEndtSubsidStatus().
     */
    @BindView(R.id.tv_sfxsjmybjfbt5)
    TextView mTvSfxsjmybjfbt5;

    /**
     * Filled from getSocialAssis().getSocialAssistance().
     */
    @BindView(R.id.tv_dtgxndnshjz5)
    TextView mTvDtgxndnshjz5;

    /**
     * Filled from getSocialCompensation().getSocialCompensation().
     */
    @BindView(R.id.tv_dtgxndnshfl5)
    TextView mTvDtgxndnshfl5;

    /**
     * Filled from getJobInfo().getNoJobReason().
     */
    @BindView(R.id.tv_wjyzyyy5)
    TextView mTvWjyzyyy5;

    /**
     * Filled from getWorkSocial().getWorkerSocialInsurance().
     */
    @BindView(R.id.tv_sfcjzgshbx5)
    TextView mTvSfcjzgshbx5;

    /**
     * Filled from getSocialInsurance().getEnjoyFosterServiceStatus().
     */
    @BindView(R.id.tv_sfxstyfw5)
    TextView mTvSfxstyfw5;

    /**
     * Filled from getSportReason().getNoSportReason().
     */
    @BindView(R.id.tv_bnjccjtywhhdyy8)
    TextView mTvBnjccjtywhhdyy8;

    /**
     * Filled from getSportAct().getJionComSports_act().
     */
    @BindView(R.id.tv_sfjccjwhtyhd8)
    TextView mTvSfjccjwhtyhd8;

    /**
     * Filled from getHealingInfo().getFamilyDoctorService().
     */
    @BindView(R.id.tv_grjtqdysfwxy6)
    TextView mTvGrjtqdysfwxy6;

    /**
     * Filled from getHealingInfo().getOtherDisease().
     */
    @BindView(R.id.tv_sfhyqtjb6)
    TextView mTvSfhyqtjb6;

    /**
     * Filled from getHealingInfo().getVisitInTwoweek().
     */
    @BindView(R.id.tv_gqlznsfyjzzl6)
    TextView mTvGqlznsfyjzzl6;

    /**
     * Filled from getHealingNotvisit().getNotVisitReason().
     */
    @BindView(R.id.tv_wjzzlyy6)
    TextView mTvWjzzlyy6;

    /**
     * Filled from getHealingNotget().getNotGetReason().
     */
    @BindView(R.id.tv_wddkffwdyy6)
    TextView mTvWddkffwdyy6;

    /**
     * Filled from getHealingGet().getHealingGet().
     */
    @BindView(R.id.tv_sfddsyyxfw6)
    TextView mTvSfddsyyxfw6;

    /**
     * Filled from getHealingNeed().getHealingNeed().
     */
    @BindView(R.id.tv_sfxyyxfw6)
    TextView mTvSfxyyxfw6;

    /**
     * Filled from getAccessiableRemouldReq().getAccessiableRemouldReq().
     */
    @BindView(R.id.tv_ynxwzagzxq7)
    TextView mTvYnxwzagzxq7;

    /**
     * Filled from getAccessiableRemould().getAccessiableRemould().
     */
    @BindView(R.id.tv_sfjxgwzagz7)
    TextView mTvSfjxgwzagz7;

    private Map<String, Integer> mRvHeight = new HashMap<>();

    /**
     * Photo view. It is loaded by Picasso from getLivePhoto(), or reset to the default round
     * drawable, and it opens DisplayImageActivity on tap once basic info has arrived.
     */
    @BindView(R.id.iv_photo)
    ImageView mIvPhoto;
    /**
     * Set once in initView from the launching Intent and read in loadData. It must therefore be
     * set before loadData runs, which the call order in onCreate guarantees.
     */
    private String idNo;
    /**
     * Arrow, panel and title row of the section whose separator is view10.
     */
    @BindView(R.id.ll_shzp_title)
    LinearLayout mLlShzpTitle;

    @BindView(R.id.tv_shzp_select)
    TextView mTvShzpSelect;
    @BindView(R.id.ll_shzp)
    LinearLayout mLlShzp;


    @BindView(R.id.ll_no_data)
    LinearLayout mLlNoData;
    /**
     * Filled from getTel() of the basic info, next to mTvBrdhsj, which shows getPhone().
     */
    @BindView(R.id.tv_brdh_gh)
    TextView mTvBrdhgh;
    /**
     * Filled from getPhone(), duplicating mTvLxfs1.
     */
    @BindView(R.id.tv_brdh_sj)
    TextView mTvBrdhsj;
    /**
     * Filled from getAddress(), duplicating mTvAddress.
     */
    @BindView(R.id.tv_address1)
    TextView mTvAddress1;
    /**
     * Filled from getIfWelfareLiving() of the basic info.
     */
    @BindView(R.id.tv_sfjlyfly2)
    TextView mTvSfjlyfly2;
    /**
     * Set to the empty string on both the null and non-null basic-info paths; no response value is
     * ever written to it.
     */
    @BindView(R.id.tv_rjyjz2)
    TextView mTvRjyjz2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first. ButterKnife.bind needs the activity's views to be in place
        // when it runs, and that happens after this call.
        super.onCreate(savedInstanceState);
        // Binding must come before initView, because initView writes to the bound fields, which
        // are still null until bind fills them.
        ButterKnife.bind(this);
        // initView also reads idNo from the Intent, so it has to run before loadData, which puts
        // idNo in the request.
        initView();
        // The loading dialog opened here is closed at the start of onDataReceived and in
        // onError.
        showDialog("正在加载");
        // Starts the request; the reply arrives later through the ResultCallback, so the screen
        // stays collapsed and blank until then.
        loadData();
    }

    /**
     * Builds a two-entry request map and posts it. userId comes from SPUtil and idNo from the
     * Intent, and both are put in as returned: if the Intent had no idNo, a null value goes into
     * the HashMap, which accepts it.
     */
    private void loadData() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("userId", SPUtil.getString("userId"));
        map.put("idNo", idNo);

        // The anonymous ResultCallback is typed with BasicDisabledInfoResponse, so onDataReceived
        // receives that class directly. onError receives only an int code.
        HttpUtil.post(DisabledDetailInfoActivity.this, ServerAddress.DISABLED_INFO,
                map, new ResultCallback<BasicDisabledInfoResponse>() {
                    @Override
                    public void onDataReceived(final BasicDisabledInfoResponse data) {
                        // The dialog opened in onCreate is closed before anything else, so it
                        // disappears whether the flag below is true or false.
                        hideDialog();

                        // isFlag() separates a usable reply from a refusal; when it is false, only
                        // getMsg() is shown by the else at the bottom. When it is true, each
                        // section is handled on its own: a null section object blanks that
                        // section's views, and otherwise each value passes the same
                        // empty-or-"null" test.
                        if (data.isFlag()) {

                            // With no basic info at all, every basic-info view is blanked and the
                            // photo is reset to the default drawable. No click listener is
                            // attached to the photo on this path, so taps on it do nothing.
                            if (data.getData().getBasicInfo() == null) {
                                mTvName.setText("");
                                mTvId.setText("");
                                mTvAddress.setText("");
                                mTvName1.setText("");
                                mTvSex1.setText("");
                                mTvHkxz1.setText("");
                                mTvCsrq1.setText("");
                                mTvSfzh1.setText("");
                                mTvMz1.setText("");
                                mTvLxfs1.setText("");
                                mTvCjlb1.setText("");
                                mTvCjdj1.setText("");
                                mTvCjzh1.setText("");
                                mTvDbbyh1.setText("");
                                mTvAddress1.setText("");
                                mTvSqly1.setText("");
                                mTvHyzk2.setText("");
                                mTvLxrxm2.setText("");
                                mTvBrdhgh.setText("");
                                mTvBrdhsj.setText("");
                                mTvSfjlyfly2.setText("");
                                mTvRjyjz2.setText("");
                                mIvPhoto.setImageResource(R.drawable.aio_image_default_round);

                            } else {
                                // This is the rule applied to every value from here on.
                                // TextUtils.isEmpty is true for both null and "", and the
                                // equals("null") test catches the four-letter text null arriving
                                // as a value. For example, getName() returning "null" leaves
                                // mTvName showing "", while "abc" shows "abc". The order matters:
                                // isEmpty short-circuits first, so equals is never called on a
                                // null.
                                if (!TextUtils.isEmpty(data.getData().getBasicInfo().getName()) &&
                                        !data.getData().getBasicInfo().getName().equals("null")) {
                                    mTvName.setText("" + data.getData().getBasicInfo().getName());
                                } else {
                                    mTvName.setText("");
                                }

                                if (!TextUtils.isEmpty(data.getData().getBasicInfo().getIdCard()) &&
                                        !data.getData().getBasicInfo().getIdCard().equals("null")) {
                                    mTvId.setText("" + data.getData().getBasicInfo().getIdCard());
                                } else {
                                    mTvId.setText("");
                                }

                                if (!TextUtils.isEmpty(data.getData().getBasicInfo().getAddress()) &&
                                        !data.getData().getBasicInfo().getAddress().equals("null")) {
                                    mTvAddress.setText("" + data.getData().getBasicInfo().getAddress());
                                } else {
                                    mTvAddress.setText("");
                                }

//        获取残疾人基本信息
                                if (!TextUtils.isEmpty(data.getData().getBasicInfo().getName()) &&
                                        !data.getData().getBasicInfo().getName().equals("null")) {
                                    mTvName1.setText("" + data.getData().getBasicInfo().getName());
                                } else {
                                    mTvName1.setText("");
                                }

                                if (!TextUtils.isEmpty(data.getData().getBasicInfo().getGender()) &&
                                        !data.getData().getBasicInfo().getGender().equals("null")) {
                                    mTvSex1.setText("" + data.getData().getBasicInfo().getGender());
                                } else {
                                    mTvSex1.setText("");
                                }

                                // Like every field in this block, the getter is called once per
                                // check and again for the text. A getter that returned different
                                // values on each call could let a null or "null" slip past; a
                                // plain stored field does not.
                                if (!TextUtils.isEmpty(data.getData().getBasicInfo().getHukouKind()) &&
                                        !data.getData().getBasicInfo().getHukouKind().equals("null")) {
                                    mTvHkxz1.setText("" + data.getData().getBasicInfo().getHukouKind());
                                } else {
                                    mTvHkxz1.setText("");
                                }

                                if (!TextUtils.isEmpty(data.getData().getBasicInfo().getBirthday()) &&
                                        !data.getData().getBasicInfo().getBirthday().equals("null")) {
                                    mTvCsrq1.setText("" + data.getData().getBasicInfo().getBirthday());
                                } else {
                                    mTvCsrq1.setText("");
                                }

                                if (!TextUtils.isEmpty(data.getData().getBasicInfo().getIdNo()) &&
                                        !data.getData().getBasicInfo().getIdNo().equals("null")) {
                                    mTvSfzh1.setText("" + data.getData().getBasicInfo().getIdNo());
                                } else {
                                    mTvSfzh1.setText("");
                                }

                                if (!TextUtils.isEmpty(data.getData().getBasicInfo().getNation()) &&
                                        !data.getData().getBasicInfo().getNation().equals("null")) {
                                    mTvMz1.setText("" + data.getData().getBasicInfo().getNation());
                                } else {
                                    mTvMz1.setText("");
                                }

                                if (!TextUtils.isEmpty(data.getData().getBasicInfo().getPhone()) &&
                                        !data.getData().getBasicInfo().getPhone().equals("null")) {
                                    mTvLxfs1.setText("" + data.getData().getBasicInfo().getPhone());
                                } else {
                                    mTvLxfs1.setText("");
                                }

                                if (!TextUtils.isEmpty(data.getData().getBasicInfo().getIdtKink()) &&
                                        !data.getData().getBasicInfo().getIdtKink().equals("null")) {
                                    mTvCjlb1.setText("" + data.getData().getBasicInfo().getIdtKink());
                                } else {
                                    mTvCjlb1.setText("");
                                }

                                if (!TextUtils.isEmpty(data.getData().getBasicInfo().getIdLevel()) &&
                                        !data.getData().getBasicInfo().getIdLevel().equals("null")) {
                                    mTvCjdj1.setText("" + data.getData().getBasicInfo().getIdLevel());
                                } else {
                                    mTvCjdj1.setText("");
                                }

                                // getIdCard() feeds mTvCjzh1 as well as mTvId, so the two views
                                // show the same identifier after each successful load.
                                if (!TextUtils.isEmpty(data.getData().getBasicInfo().getIdCard()) &&
                                        !data.getData().getBasicInfo().getIdCard().equals("null")) {
                                    mTvCjzh1.setText("" + data.getData().getBasicInfo().getIdCard());
                                } else {
                                    mTvCjzh1.setText("");
                                }

                                if (!TextUtils.isEmpty(data.getData().getBasicInfo().getIsLowOrEdge()) &&
                                        !data.getData().getBasicInfo().getIsLowOrEdge().equals("null")) {
                                    mTvDbbyh1.setText("" + data.getData().getBasicInfo().getIsLowOrEdge());
                                } else {
                                    mTvDbbyh1.setText("");
                                }
                                // Second use of getAddress(), this time for mTvAddress1; it keeps
                                // the same value as the header's mTvAddress.
                                if (!TextUtils.isEmpty(data.getData().getBasicInfo().getAddress()) &&
                                        !data.getData().getBasicInfo().getAddress().equals("null")) {
                                    mTvAddress1.setText("" + data.getData().getBasicInfo().getAddress());
                                } else {
                                    mTvAddress1.setText("");
                                }
                                if (!TextUtils.isEmpty(data.getData().getBasicInfo().getSpecialSituation()) &&
                                        !data.getData().getBasicInfo().getSpecialSituation().equals("null")) {
                                    mTvSqly1.setText("" + data.getData().getBasicInfo().getSpecialSituation());
                                } else {
                                    mTvSqly1.setText("");
                                }
                                if (!TextUtils.isEmpty(data.getData().getBasicInfo().getMarriage()) &&
                                        !data.getData().getBasicInfo().getMarriage().equals("null")) {
                                    mTvHyzk2.setText("" + data.getData().getBasicInfo().getMarriage());
                                } else {
                                    mTvHyzk2.setText("");
                                }
                                if (!TextUtils.isEmpty(data.getData().getBasicInfo().getGuarder()) &&
                                        !data.getData().getBasicInfo().getGuarder().equals("null")) {
                                    mTvLxrxm2.setText("" + data.getData().getBasicInfo().getGuarder());
                                } else {
                                    mTvLxrxm2.setText("");
                                }
                                // getTel() goes to mTvBrdhgh, while the next block puts getPhone()
                                // into mTvBrdhsj. The two numbers come from different getters.
                                if (!TextUtils.isEmpty(data.getData().getBasicInfo().getTel()) &&
                                        !data.getData().getBasicInfo().getTel().equals("null")) {
                                    mTvBrdhgh.setText("" + data.getData().getBasicInfo().getTel());
                                } else {
                                    mTvBrdhgh.setText("");
                                }
                                // getPhone() is read again, this time for mTvBrdhsj, so mTvLxfs1
                                // and mTvBrdhsj show the same number.
                                if (!TextUtils.isEmpty(data.getData().getBasicInfo().getPhone()) &&
                                        !data.getData().getBasicInfo().getPhone().equals("null")) {
                                    mTvBrdhsj.setText("" + data.getData().getBasicInfo().getPhone());
                                } else {
                                    mTvBrdhsj.setText("");
                                }
                                if (!TextUtils.isEmpty(data.getData().getBasicInfo().getIfWelfareLiving()) &&
                                        !data.getData().getBasicInfo().getIfWelfareLiving().equals("null")) {
                                    mTvSfjlyfly2.setText("" + data.getData().getBasicInfo().getIfWelfareLiving());
                                } else {
                                    mTvSfjlyfly2.setText("");
                                }

                                // Blanked without reading the response, the same as in the null
                                // branch.
                                mTvRjyjz2.setText("");

                                // Only emptiness is tested for the photo string; unlike the text
                                // fields there is no "null" comparison here, so any non-empty
                                // string is handed to Picasso.
                                if (!TextUtils.isEmpty(data.getData().getBasicInfo().getLivePhoto())) {
                                    // Placeholder and error both use the default round drawable,
                                    // so a photo that is still loading looks the same as one that
                                    // failed. NetworkPolicy.NO_CACHE makes Picasso skip its disk
                                    // cache and fetch from the network. resize(900, 600) with
                                    // centerInside fits the image inside 900x600 and keeps its
                                    // ratio: a 1800x900 image gets factor min(900/1800, 600/900) =
                                    // 0.5 and becomes 900x450.
                                    Picasso.with(DisabledDetailInfoActivity.this)
                                            .load("" + data.getData().getBasicInfo().getLivePhoto())
                                            .placeholder(R.drawable.aio_image_default_round)
                                            .error(R.drawable.aio_image_default_round)
                                            .networkPolicy(NetworkPolicy.NO_CACHE)
                                            .centerInside()
                                            .resize(900, 600)
                                            .into(mIvPhoto);
                                } else {
                                    mIvPhoto.setImageResource(R.drawable.aio_image_default_round);
                                }

                                // Set after the if/else, so the listener is attached whether or
                                // not getLivePhoto() was empty. data is declared final so this
                                // anonymous listener can read it when the tap happens.
                                mIvPhoto.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The raw photo string, not the resized bitmap, goes to
                                        // DisplayImageActivity under "path", and "type" is set to
                                        // "single". DisplayImageActivity reads these two extra
                                        // keys, so they must stay in step with it.
                                        Intent intent = new Intent(DisabledDetailInfoActivity.this, DisplayImageActivity.class);
                                        intent.putExtra("path", data.getData().getBasicInfo().getLivePhoto());
                                        intent.putExtra("type", "single");
                                        startActivity(intent);
                                    }
                                });

                            }

//				获取经济状况信息
                            if (data.getData().getEcoHouse() == null) {
                                mTvJtsrzk3.setText("");
                                mTvJtzfqk3.setText("");
                                mTvPkjdlkzk3.setText("");
                                mTvJtzfzk3.setText("");

                            } else {
                                if (!TextUtils.isEmpty(data.getData().getEcoHouse().getTownIncomeStatus()) &&
                                        !data.getData().getEcoHouse().getTownIncomeStatus().equals("null")) {
                                    mTvJtsrzk3.setText("" + data.getData().getEcoHouse().getTownIncomeStatus());
                                } else {
                                    mTvJtsrzk3.setText("");
                                }
                                if (!TextUtils.isEmpty(data.getData().getEcoHouse().getTownHouseStatus()) &&
                                        !data.getData().getEcoHouse().getTownHouseStatus().equals("null")) {
                                    mTvJtzfqk3.setText("" + data.getData().getEcoHouse().getTownHouseStatus());
                                } else {
                                    mTvJtzfqk3.setText("");
                                }
                                if (!TextUtils.isEmpty(data.getData().getEcoHouse().getPoolriserStatus()) &&
                                        !data.getData().getEcoHouse().getPoolriserStatus().equals("null")) {
                                    mTvPkjdlkzk3.setText("" + data.getData().getEcoHouse().getPoolriserStatus());
                                } else {
                                    mTvPkjdlkzk3.setText("");
                                }
                                if (!TextUtils.isEmpty(data.getData().getEcoHouse().getVillageHouseStatus()) &&
                                        !data.getData().getEcoHouse().getVillageHouseStatus().equals("null")) {
                                    mTvJtzfzk3.setText("" + data.getData().getEcoHouse().getVillageHouseStatus());
                                } else {
                                    mTvJtzfzk3.setText("");
                                }
                            }


//              获取教育信息
                            if (data.getData().getEduInfo() == null) {
                                mTvSfsz4.setText("");
                                mTvSjycd4.setText("");
                                mTvJdxxpt.setText("");
                                mTvJdxxts.setText("");
                                mTvWrxyy4.setText("");

                            } else {
                                if (!TextUtils.isEmpty(data.getData().getEduInfo().getWordStatus()) &&
                                        !data.getData().getEduInfo().getWordStatus().equals("null")) {
                                    mTvSfsz4.setText("" + data.getData().getEduInfo().getWordStatus());
                                } else {
                                    mTvSfsz4.setText("");
                                }
                                if (!TextUtils.isEmpty(data.getData().getEduInfo().getEduLevel()) &&
                                        !data.getData().getEduInfo().getEduLevel().equals("null")) {
                                    mTvSjycd4.setText("" + data.getData().getEduInfo().getEduLevel());
                                } else {
                                    mTvSjycd4.setText("");
                                }
                                if (!TextUtils.isEmpty(data.getData().getEduInfo().getCommonSchool()) &&
                                        !data.getData().getEduInfo().getCommonSchool().equals("null")) {
                                    mTvJdxxpt.setText("" + data.getData().getEduInfo().getCommonSchool());
                                } else {
                                    mTvJdxxpt.setText("");
                                }
                                if (!TextUtils.isEmpty(data.getData().getEduInfo().getSpecialSchool()) &&
                                        !data.getData().getEduInfo().getSpecialSchool().equals("null")) {
                                    mTvJdxxts.setText("" + data.getData().getEduInfo().getSpecialSchool());
                                } else {
                                    mTvJdxxts.setText("");
                                }
                                if (!TextUtils.isEmpty(data.getData().getEduInfo().getNotschoolReason()) &&
                                        !data.getData().getEduInfo().getNotschoolReason().equals("null")) {
                                    mTvWrxyy4.setText("" + data.getData().getEduInfo().getNotschoolReason());
                                } else {
                                    mTvWrxyy4.setText("");
                                }
                            }


//                      获取就业信息
                            if (data.getData().getJobInfo() == null) {
                                mTvSfjy5.setText("");
                                mTvCjrjyxs5.setText("");
                                mTvWjyzyshly5.setText("");
                                mTvWjyzyyy5.setText("");

                            } else {
                                if (!TextUtils.isEmpty(data.getData().getJobInfo().getJobStatus()) &&
                                        !data.getData().getJobInfo().getJobStatus().equals("null")) {
                                    mTvSfjy5.setText("" + data.getData().getJobInfo().getJobStatus());
                                } else {
                                    mTvSfjy5.setText("");
                                }
                                if (!TextUtils.isEmpty(data.getData().getJobInfo().getVillageJobForm()) &&
                                        !data.getData().getJobInfo().getVillageJobForm().equals("null")) {
                                    mTvCjrjyxs5.setText("" + data.getData().getJobInfo().getVillageJobForm());
                                } else {
                                    mTvCjrjyxs5.setText("");
                                }
                                if (!TextUtils.isEmpty(data.getData().getJobInfo().getLivingSource()) &&
                                        !data.getData().getJobInfo().getLivingSource().equals("null")) {
                                    mTvWjyzyshly5.setText("" + data.getData().getJobInfo().getLivingSource());
                                } else {
                                    mTvWjyzyshly5.setText("");
                                }
                                if (!TextUtils.isEmpty(data.getData().getJobInfo().getNoJobReason()) &&
                                        !data.getData().getJobInfo().getNoJobReason().equals("null")) {
                                    mTvWjyzyyy5.setText("" + data.getData().getJobInfo().getNoJobReason());
                                } else {
                                    mTvWjyzyyy5.setText("");
                                }
                            }


//                      获取就业扶持信息
                            if (data.getData().getJobHelp() == null) {
                                mTvDtgxndnddjyfpbf5.setText("");
                            } else {
                                if (!TextUtils.isEmpty(data.getData().getJobHelp().getJobHelp()) &&
                                        !data.getData().getJobHelp().getJobHelp().equals("null")) {
                                    mTvDtgxndnddjyfpbf5.setText("" + data.getData().getJobHelp().getJobHelp());
                                } else {
                                    mTvDtgxndnddjyfpbf5.setText("");
                                }

                            }


//                     获取就业扶持需求
                            if (data.getData().getJobRequirement() == null) {
                                mTvMqjyfpxq5.setText("");

                            } else {
                                if (!TextUtils.isEmpty(data.getData().getJobRequirement().getJobRequirement()) &&
                                        !data.getData().getJobRequirement().getJobRequirement().equals("null")) {
                                    mTvMqjyfpxq5.setText("" + data.getData().getJobRequirement().getJobRequirement());
                                } else {
                                    mTvMqjyfpxq5.setText("");
                                }
                            }


//                         获取职工社会保险情况
                            if (data.getData().getWorkSocial() == null) {
                                mTvSfcjzgshbx5.setText("");

                            } else {
                                if (!TextUtils.isEmpty(data.getData().getWorkSocial().getWorkerSocialInsurance()) &&
                                        !data.getData().getWorkSocial().getWorkerSocialInsurance().equals("null")) {
                                    mTvSfcjzgshbx5.setText("" + data.getData().getWorkSocial().getWorkerSocialInsurance());
                                } else {
                                    mTvSfcjzgshbx5.setText("");
                                }
                            }


//                        获取社会保险与托养服务情况
                            if (data.getData().getSocialInsurance() == null) {
                                mTvSfcjcxjmyllbx5.setText("");
                                mTvSfxsjmybjfbt5.setText("");
                                mTvSfcjylbx5.setText("");
                                mTvSfxsylbxjfbt5.setText("");
                                mTvSfxstyfw5.setText("");
                                mTvMqtyfwxq5.setText("");

                            } else {
                                if (!TextUtils.isEmpty(data.getData().getSocialInsurance().getResidentEndtInsurance()) &&
                                        !data.getData().getSocialInsurance().getResidentEndtInsurance().equals("null")) {
                                    mTvSfcjcxjmyllbx5.setText("" + data.getData().getSocialInsurance().getResidentEndtInsurance());
                                } else {
                                    mTvSfcjcxjmyllbx5.setText("");
                                }

                                if (!TextUtils.isEmpty(data.getData().getSocialInsurance().getEnjoyEndtSubsidStatus()) &&
                                        !data.getData().getSocialInsurance().getEnjoyEndtSubsidStatus().equals("null")) {
                                    mTvSfxsjmybjfbt5.setText("" + data.getData().getSocialInsurance().getEnjoyEndtSubsidStatus());
                                } else {
                                    mTvSfxsjmybjfbt5.setText("");
                                }

                                if (!TextUtils.isEmpty(data.getData().getSocialInsurance().getResidentMedicalInsurance()) &&
                                        !data.getData().getSocialInsurance().getResidentMedicalInsurance().equals("null")) {
                                    mTvSfcjylbx5.setText("" + data.getData().getSocialInsurance().getResidentMedicalInsurance());
                                } else {
                                    mTvSfcjylbx5.setText("");
                                }

                                if (!TextUtils.isEmpty(data.getData().getSocialInsurance().getEnjoyMedicalSubsidStatus()) &&
                                        !data.getData().getSocialInsurance().getEnjoyMedicalSubsidStatus().equals("null")) {
                                    mTvSfxsylbxjfbt5.setText("" + data.getData().getSocialInsurance().getEnjoyMedicalSubsidStatus());
                                } else {
                                    mTvSfxsylbxjfbt5.setText("");
                                }

                                if (!TextUtils.isEmpty(data.getData().getSocialInsurance().getEnjoyFosterServiceStatus()) &&
                                        !data.getData().getSocialInsurance().getEnjoyFosterServiceStatus().equals("null")) {
                                    mTvSfxstyfw5.setText("" + data.getData().getSocialInsurance().getEnjoyFosterServiceStatus());
                                } else {
                                    mTvSfxstyfw5.setText("");
                                }

                                if (!TextUtils.isEmpty(data.getData().getSocialInsurance().getFosterServiceRequire()) &&
                                        !data.getData().getSocialInsurance().getFosterServiceRequire().equals("null")) {
                                    mTvMqtyfwxq5.setText("" + data.getData().getSocialInsurance().getFosterServiceRequire());
                                } else {
                                    mTvMqtyfwxq5.setText("");
                                }
                            }


//                     获取社会救助情况
                            if (data.getData().getSocialAssis() == null) {
                                mTvDtgxndnshjz5.setText("");

                            } else {
                                if (!TextUtils.isEmpty(data.getData().getSocialAssis().getSocialAssistance()) &&
                                        !data.getData().getSocialAssis().getSocialAssistance().equals("null")) {
                                    mTvDtgxndnshjz5.setText("" + data.getData().getSocialAssis().getSocialAssistance());
                                } else {
                                    mTvDtgxndnshjz5.setText("");
                                }
                            }


//                    获取社会福利情况
                            if (data.getData().getSocialCompensation() == null) {
                                mTvDtgxndnshfl5.setText("");

                            } else {
                                if (!TextUtils.isEmpty(data.getData().getSocialCompensation().getSocialCompensation()) &&
                                        !data.getData().getSocialCompensation().getSocialCompensation().equals("null")) {
                                    mTvDtgxndnshfl5.setText("" + data.getData().getSocialCompensation().getSocialCompensation());
                                } else {
                                    mTvDtgxndnshfl5.setText("");
                                }
                            }


//                 获取医疗康复信息
                            if (data.getData().getHealingInfo() == null) {
                                mTvGrjtqdysfwxy6.setText("");
                                mTvSfhyqtjb6.setText("");
                                mTvGqlznsfyjzzl6.setText("");

                            } else {
                                if (!TextUtils.isEmpty(data.getData().getHealingInfo().getFamilyDoctorService()) &&
                                        !data.getData().getHealingInfo().getFamilyDoctorService().equals("null")) {
                                    mTvGrjtqdysfwxy6.setText("" + data.getData().getHealingInfo().getFamilyDoctorService());
                                } else {
                                    mTvGrjtqdysfwxy6.setText("");
                                }
                                if (!TextUtils.isEmpty(data.getData().getHealingInfo().getOtherDisease()) &&
                                        !data.getData().getHealingInfo().getOtherDisease().equals("null")) {
                                    mTvSfhyqtjb6.setText("" + data.getData().getHealingInfo().getOtherDisease());
                                } else {
                                    mTvSfhyqtjb6.setText("");
                                }
                                if (!TextUtils.isEmpty(data.getData().getHealingInfo().getVisitInTwoweek()) &&
                                        !data.getData().getHealingInfo().getVisitInTwoweek().equals("null")) {
                                    mTvGqlznsfyjzzl6.setText("" + data.getData().getHealingInfo().getVisitInTwoweek());
                                } else {
                                    mTvGqlznsfyjzzl6.setText("");
                                }
                            }


//              获取未就诊原因
                            if (data.getData().getHealingNotvisit() == null) {
                                mTvWjzzlyy6.setText("");

                            } else {
                                if (!TextUtils.isEmpty(data.getData().getHealingNotvisit().getNotVisitReason()) &&
                                        !data.getData().getHealingNotvisit().getNotVisitReason().equals("null")) {
                                    mTvWjzzlyy6.setText("" + data.getData().getHealingNotvisit().getNotVisitReason());
                                } else {
                                    mTvWjzzlyy6.setText("");
                                }
                            }


//               获取康复服务获得情况
                            if (data.getData().getHealingGet() == null) {
                                mTvSfddsyyxfw6.setText("");

                            } else {
                                if (!TextUtils.isEmpty(data.getData().getHealingGet().getHealingGet()) &&
                                        !data.getData().getHealingGet().getHealingGet().equals("null")) {
                                    mTvSfddsyyxfw6.setText("" + data.getData().getHealingGet().getHealingGet());
                                } else {
                                    mTvSfddsyyxfw6.setText("");
                                }
                            }


//                       获取未得到康复服务的原因
                            if (data.getData().getHealingNotget() == null) {
                                mTvWddkffwdyy6.setText("");

                            } else {
                                if (!TextUtils.isEmpty(data.getData().getHealingNotget().getNotGetReason()) &&
                                        !data.getData().getHealingNotget().getNotGetReason().equals("null")) {
                                    mTvWddkffwdyy6.setText("" + data.getData().getHealingNotget().getNotGetReason());
                                } else {
                                    mTvWddkffwdyy6.setText("");
                                }
                            }


//                       获取康复服务需求
                            if (data.getData().getHealingNeed() == null) {
                                mTvSfxyyxfw6.setText("");

                            } else {
                                if (!TextUtils.isEmpty(data.getData().getHealingNeed().getHealingNeed()) &&
                                        !data.getData().getHealingNeed().getHealingNeed().equals("null")) {
                                    mTvSfxyyxfw6.setText("" + data.getData().getHealingNeed().getHealingNeed());
                                } else {
                                    mTvSfxyyxfw6.setText("");
                                }
                            }


//                    获取无障碍改造情况
                            if (data.getData().getAccessiableRemould() == null) {
                                mTvSfjxgwzagz7.setText("");

                            } else {
                                if (!TextUtils.isEmpty(data.getData().getAccessiableRemould().getAccessiableRemould()) &&
                                        !data.getData().getAccessiableRemould().getAccessiableRemould().equals("null")) {
                                    mTvSfjxgwzagz7.setText("" + data.getData().getAccessiableRemould().getAccessiableRemould());
                                } else {
                                    mTvSfjxgwzagz7.setText("");
                                }
                            }


//                    获取无障碍改造需求
                            if (data.getData().getAccessiableRemouldReq() == null) {
                                mTvYnxwzagzxq7.setText("");

                            } else {
                                if (!TextUtils.isEmpty(data.getData().getAccessiableRemouldReq().getAccessiableRemouldReq()) &&
                                        !data.getData().getAccessiableRemouldReq().getAccessiableRemouldReq().equals("null")) {
                                    mTvYnxwzagzxq7.setText("" + data.getData().getAccessiableRemouldReq().getAccessiableRemouldReq());
                                } else {
                                    mTvYnxwzagzxq7.setText("");
                                }
                            }


//                 获取文体活动参与情况
                            if (data.getData().getSportAct() == null) {
                                mTvSfjccjwhtyhd8.setText("");

                            } else {
                                if (!TextUtils.isEmpty(data.getData().getSportAct().getJionComSports_act()) &&
                                        !data.getData().getSportAct().getJionComSports_act().equals("null")) {
                                    mTvSfjccjwhtyhd8.setText("" + data.getData().getSportAct().getJionComSports_act());
                                } else {
                                    mTvSfjccjwhtyhd8.setText("");
                                }
                            }


//               获取不能参加文体活动的原因
                            if (data.getData().getSportReason() == null) {
                                mTvBnjccjtywhhdyy8.setText("");

                            } else {
                                if (!TextUtils.isEmpty(data.getData().getSportReason().getNoSportReason()) &&
                                        !data.getData().getSportReason().getNoSportReason().equals("null")) {
                                    mTvBnjccjtywhhdyy8.setText("" + data.getData().getSportReason().getNoSportReason());
                                } else {
                                    mTvBnjccjtywhhdyy8.setText("");
                                }
                            }
                        } else {
                            // Reached only when isFlag() is false. The server's getMsg() text is
                            // shown, and every field keeps its earlier content because nothing is
                            // cleared on this path.
                            SnackBarUtils.showSnackBar(ivBack, data.getMsg());
                        }
                    }

                    @Override
                    public void onError(int errorCode) {
                        // errorCode is ignored. Every failure closes the loading dialog and shows
                        // the same fixed network-failure text.
                        hideDialog();
                        SnackBarUtils.showSnackBar(ivBack, "网络连接失败");
                    }
                }

        );

    }


    /**
     * Puts the screen in its starting state. All ten panels are collapsed with a right arrow and
     * all ten separators are hidden, whatever the layout declares. onClick only ever switches
     * panels between VISIBLE and GONE, and this is where each panel gets its GONE starting value.
     */
    private void initView() {
        // getStringExtra returns null when the launching Intent has no "idNo" extra, and that null
        // is then sent unchanged in the request map.
        idNo = getIntent().getStringExtra("idNo");

        mTvSbxxSelect.setBackgroundResource(R.drawable.ic_black_right_arrow);
        mLlSbxx.setVisibility(View.GONE);
        mTvJbxxSelect.setBackgroundResource(R.drawable.ic_black_right_arrow);
        mLlJbxx.setVisibility(View.GONE);
        mTvJjzfSelect.setBackgroundResource(R.drawable.ic_black_right_arrow);
        mLlJjzf.setVisibility(View.GONE);
        mTvJySelect.setBackgroundResource(R.drawable.ic_black_right_arrow);
        mLlJy.setVisibility(View.GONE);
        mTvJyfp1Select.setBackgroundResource(R.drawable.ic_black_right_arrow);
        mLlJyfp1.setVisibility(View.GONE);
        mTvJyfp2Select.setBackgroundResource(R.drawable.ic_black_right_arrow);
        mLlJyfp2.setVisibility(View.GONE);
        mTvJbylkfSelect.setBackgroundResource(R.drawable.ic_black_right_arrow);
        mLlJbylkf.setVisibility(View.GONE);
        mTvWzaSelect.setBackgroundResource(R.drawable.ic_black_right_arrow);
        mLlWza.setVisibility(View.GONE);
        mTvWhtySelect.setBackgroundResource(R.drawable.ic_black_right_arrow);
        mLl_whty.setVisibility(View.GONE);
        mTvShzpSelect.setBackgroundResource(R.drawable.ic_black_right_arrow);
        mLlShzp.setVisibility(View.GONE);

        // Separators pair with panels by number: view1 ll_sbxx, view2 ll_jbxx, view3 ll_jjzf,
        // view4 ll_jy, view5 ll_jyfp1, view6 ll_jyfp2, view7 ll_jbylkf, view8 ll_wza, view9
        // ll_whty, view10 ll_shzp. onClick keeps each separator's visibility equal to its panel's.
        view1.setVisibility(View.GONE);
        view2.setVisibility(View.GONE);
        view3.setVisibility(View.GONE);
        view4.setVisibility(View.GONE);
        view5.setVisibility(View.GONE);
        view6.setVisibility(View.GONE);
        view7.setVisibility(View.GONE);
        view8.setVisibility(View.GONE);
        view9.setVisibility(View.GONE);
        view10.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_cjr_detail;
    }

    /**
     * ButterKnife routes taps on the back arrow and on the ten title rows to this method. A new
     * section would need its title id in this list, a case below, a collapse step in every other
     * case's open branch, and a line in initView.
     */
    @OnClick({R.id.back, R.id.ll_sbxx_title, R.id.ll_jjzf_title, R.id.ll_jy_title, R.id.ll_jyfp1_title,
            R.id.ll_jyfp2_title, R.id.ll_jbylkf_title, R.id.ll_wza_title, R.id.ll_whty_title, R.id.ll_shzp_title,
            R.id.ll_jbxx_title
    })
    void onClick(View view) {
        // Dispatch is by the clicked view's id, and each case ends in break. No default is needed
        // because only the ids listed in @OnClick can arrive here.
        switch (view.getId()) {
            case R.id.back:
                // finish() closes the screen. Any request still in flight can still deliver to the
                // callback afterwards, because nothing here cancels it.
                finish();
                break;

            case R.id.ll_jbxx_title:
                // Closing touches only this panel, its arrow and view2, and leaves the rest alone;
                // after this, no panel is open.
                if (mLlJbxx.getVisibility() == View.VISIBLE) {
                    mTvJbxxSelect.setBackgroundResource(R.drawable.ic_black_right_arrow);
                    mLlJbxx.setVisibility(View.GONE);

                    view2.setVisibility(View.GONE);

                } else if (mLlJbxx.getVisibility() == View.GONE) {
                    // Opening shows the down arrow, the panel and its separator, then collapses
                    // the other nine sections so that at most one is open. Example: with ll_sbxx
                    // open, a tap here leaves ll_jbxx and view2 visible, and ll_sbxx and view1
                    // gone.
                    mTvJbxxSelect.setBackgroundResource(R.drawable.ic_black_down_arrow);
                    mLlJbxx.setVisibility(View.VISIBLE);
                    view2.setVisibility(View.VISIBLE);

                    mTvSbxxSelect.setBackgroundResource(R.drawable.ic_black_right_arrow);
                    mLlSbxx.setVisibility(View.GONE);

                    view1.setVisibility(View.GONE);


                    mTvJjzfSelect.setBackgroundResource(R.drawable.ic_black_right_arrow);
                    mLlJjzf.setVisibility(View.GONE);

                    view3.setVisibility(View.GONE);

                    mTvJySelect.setBackgroundResource(R.drawable.ic_black_right_arrow);
                    mLlJy.setVisibility(View.GONE);

                    view4.setVisibility(View.GONE);


                    mTvJyfp1Select.setBackgroundResource(R.drawable.ic_black_right_arrow);
                    mLlJyfp1.setVisibility(View.GONE);

                    view5.setVisibility(View.GONE);


                    mTvJyfp2Select.setBackgroundResource(R.drawable.ic_black_right_arrow);
                    mLlJyfp2.setVisibility(View.GONE);

                    view6.setVisibility(View.GONE);


                    mTvJbylkfSelect.setBackgroundResource(R.drawable.ic_black_right_arrow);
                    mLlJbylkf.setVisibility(View.GONE);

                    view7.setVisibility(View.GONE);

                    mTvWzaSelect.setBackgroundResource(R.drawable.ic_black_right_arrow);
                    mLlWza.setVisibility(View.GONE);

                    view8.setVisibility(View.GONE);


                    mTvWhtySelect.setBackgroundResource(R.drawable.ic_black_right_arrow);
                    mLl_whty.setVisibility(View.GONE);

                    view9.setVisibility(View.GONE);


                    mTvShzpSelect.setBackgroundResource(R.drawable.ic_black_right_arrow);
                    mLlShzp.setVisibility(View.GONE);

                    view10.setVisibility(View.GONE);


                }

                break;


            // Title row paired with view1. Its case follows the same open-or-close shape as the
            // one above, only with a different panel kept open.
            case R.id.ll_sbxx_title:

                // Already open: collapse it and hide view1, nothing else.
                if (mLlSbxx.getVisibility() == View.VISIBLE) {
                    mTvSbxxSelect.setBackgroundResource(R.drawable.ic_black_right_arrow);
                    mLlSbxx.setVisibility(View.GONE);

                    view1.setVisibility(View.GONE);

                } else if (mLlSbxx.getVisibility() == View.GONE) {
                    // Opening this one collapses the other nine, starting with ll_jbxx and view2.
                    // The order of these hide calls does not change the result, because the new
                    // visibilities are only laid out after the click handler returns.
                    mTvSbxxSelect.setBackgroundResource(R.drawable.ic_black_down_arrow);
                    mLlSbxx.setVisibility(View.VISIBLE);
                    view1.setVisibility(View.VISIBLE);

                    mTvJbxxSelect.setBackgroundResource(R.drawable.ic_black_right_arrow);
                    mLlJbxx.setVisibility(View.GONE);

                    view2.setVisibility(View.GONE);


                    mTvJjzfSelect.setBackgroundResource(R.drawable.ic_black_right_arrow);
                    mLlJjzf.setVisibility(View.GONE);

                    view3.setVisibility(View.GONE);

                    mTvJySelect.setBackgroundResource(R.drawable.ic_black_right_arrow);
                    mLlJy.setVisibility(View.GONE);

                    view4.setVisibility(View.GONE);


                    mTvJyfp1Select.setBackgroundResource(R.drawable.ic_black_right_arrow);
                    mLlJyfp1.setVisibility(View.GONE);

                    view5.setVisibility(View.GONE);


                    mTvJyfp2Select.setBackgroundResource(R.drawable.ic_black_right_arrow);
                    mLlJyfp2.setVisibility(View.GONE);

                    view6.setVisibility(View.GONE);


                    mTvJbylkfSelect.setBackgroundResource(R.drawable.ic_black_right_arrow);
                    mLlJbylkf.setVisibility(View.GONE);

                    view7.setVisibility(View.GONE);

                    mTvWzaSelect.setBackgroundResource(R.drawable.ic_black_right_arrow);
                    mLlWza.setVisibility(View.GONE);

                    view8.setVisibility(View.GONE);


                    mTvWhtySelect.setBackgroundResource(R.drawable.ic_black_right_arrow);
                    mLl_whty.setVisibility(View.GONE);

                    view9.setVisibility(View.GONE);


                    mTvShzpSelect.setBackgroundResource(R.drawable.ic_black_right_arrow);
                    mLlShzp.setVisibility(View.GONE);

                    view10.setVisibility(View.GONE);


                }

                break;

            // Title row paired with view3.
            case R.id.ll_jjzf_title:
                // Already open: collapse it and hide view3, leaving every section closed.
                if (mLlJjzf.getVisibility() == View.VISIBLE) {
                    mTvJjzfSelect.setBackgroundResource(R.drawable.ic_black_right_arrow);
                    mLlJjzf.setVisibility(View.GONE);

                    view3.setVisibility(View.GONE);

                } else if (mLlJjzf.getVisibility() == View.GONE) {
                    // Opens this section, shows view3 and closes the rest. Example: with ll_jy
                    // open, a tap here hides ll_jy and view4 and shows ll_jjzf and view3.
                    mTvJjzfSelect.setBackgroundResource(R.drawable.ic_black_down_arrow);
                    mLlJjzf.setVisibility(View.VISIBLE);
                    view3.setVisibility(View.VISIBLE);
                    mTvJbxxSelect.setBackgroundResource(R.drawable.ic_black_right_arrow);
                    mLlJbxx.setVisibility(View.GONE);

                    view2.setVisibility(View.GONE);


                    mTvSbxxSelect.setBackgroundResource(R.drawable.ic_black_right_arrow);
                    mLlSbxx.setVisibility(View.GONE);

                    view1.setVisibility(View.GONE);

                    mTvJySelect.setBackgroundResource(R.drawable.ic_black_right_arrow);
                    mLlJy.setVisibility(View.GONE);

                    view4.setVisibility(View.GONE);


                    mTvJyfp1Select.setBackgroundResource(R.drawable.ic_black_right_arrow);
                    mLlJyfp1.setVisibility(View.GONE);

                    view5.setVisibility(View.GONE);


                    mTvJyfp2Select.setBackgroundResource(R.drawable.ic_black_right_arrow);
                    mLlJyfp2.setVisibility(View.GONE);

                    view6.setVisibility(View.GONE);


                    mTvJbylkfSelect.setBackgroundResource(R.drawable.ic_black_right_arrow);
                    mLlJbylkf.setVisibility(View.GONE);

                    view7.setVisibility(View.GONE);

                    mTvWzaSelect.setBackgroundResource(R.drawable.ic_black_right_arrow);
                    mLlWza.setVisibility(View.GONE);

                    view8.setVisibility(View.GONE);


                    mTvWhtySelect.setBackgroundResource(R.drawable.ic_black_right_arrow);
                    mLl_whty.setVisibility(View.GONE);

                    view9.setVisibility(View.GONE);


                    mTvShzpSelect.setBackgroundResource(R.drawable.ic_black_right_arrow);
                    mLlShzp.setVisibility(View.GONE);

                    view10.setVisibility(View.GONE);


                }

                break;


            // Title row paired with view4.
            case R.id.ll_jy_title:
                // Already open: collapse it and hide view4.
                if (mLlJy.getVisibility() == View.VISIBLE) {
                    mTvJySelect.setBackgroundResource(R.drawable.ic_black_right_arrow);
                    mLlJy.setVisibility(View.GONE);

                    view4.setVisibility(View.GONE);

                } else if (mLlJy.getVisibility() == View.GONE) {
                    // Opens this section with view4 and collapses the other nine, each together
                    // with its own separator.
                    mTvJySelect.setBackgroundResource(R.drawable.ic_black_down_arrow);
                    mLlJy.setVisibility(View.VISIBLE);

                    view4.setVisibility(View.VISIBLE);

                    mTvJbxxSelect.setBackgroundResource(R.drawable.ic_black_right_arrow);
                    mLlJbxx.setVisibility(View.GONE);

                    view2.setVisibility(View.GONE);


                    mTvSbxxSelect.setBackgroundResource(R.drawable.ic_black_right_arrow);
                    mLlSbxx.setVisibility(View.GONE);

                    view1.setVisibility(View.GONE);

                    mTvJjzfSelect.setBackgroundResource(R.drawable.ic_black_right_arrow);
                    mLlJjzf.setVisibility(View.GONE);
                    view3.setVisibility(View.GONE);


                    mTvJyfp1Select.setBackgroundResource(R.drawable.ic_black_right_arrow);
                    mLlJyfp1.setVisibility(View.GONE);

                    view5.setVisibility(View.GONE);


                    mTvJyfp2Select.setBackgroundResource(R.drawable.ic_black_right_arrow);
                    mLlJyfp2.setVisibility(View.GONE);

                    view6.setVisibility(View.GONE);


                    mTvJbylkfSelect.setBackgroundResource(R.drawable.ic_black_right_arrow);
                    mLlJbylkf.setVisibility(View.GONE);

                    view7.setVisibility(View.GONE);

                    mTvWzaSelect.setBackgroundResource(R.drawable.ic_black_right_arrow);
                    mLlWza.setVisibility(View.GONE);

                    view8.setVisibility(View.GONE);


                    mTvWhtySelect.setBackgroundResource(R.drawable.ic_black_right_arrow);
                    mLl_whty.setVisibility(View.GONE);

                    view9.setVisibility(View.GONE);


                    mTvShzpSelect.setBackgroundResource(R.drawable.ic_black_right_arrow);
                    mLlShzp.setVisibility(View.GONE);

                    view10.setVisibility(View.GONE);


                }

                break;

            // Title row paired with view5.
            case R.id.ll_jyfp1_title:
                // Already open: collapse it and hide view5.
                if (mLlJyfp1.getVisibility() == View.VISIBLE) {
                    mTvJyfp1Select.setBackgroundResource(R.drawable.ic_black_right_arrow);
                    mLlJyfp1.setVisibility(View.GONE);

                    view5.setVisibility(View.GONE);

                } else if (mLlJyfp1.getVisibility() == View.GONE) {
                    // Opens this section with view5. Its neighbour ll_jyfp2 is collapsed like any
                    // other section; the two are not linked.
                    mTvJyfp1Select.setBackgroundResource(R.drawable.ic_black_down_arrow);
                    mLlJyfp1.setVisibility(View.VISIBLE);

                    view5.setVisibility(View.VISIBLE);

                    mTvJbxxSelect.setBackgroundResource(R.drawable.ic_black_right_arrow);
                    mLlJbxx.setVisibility(View.GONE);

                    view2.setVisibility(View.GONE);

                    mTvSbxxSelect.setBackgroundResource(R.drawable.ic_black_right_arrow);
                    mLlSbxx.setVisibility(View.GONE);

                    view1.setVisibility(View.GONE);

                    mTvJjzfSelect.setBackgroundResource(R.drawable.ic_black_right_arrow);
                    mLlJjzf.setVisibility(View.GONE);

                    view3.setVisibility(View.GONE);

                    mTvJySelect.setBackgroundResource(R.drawable.ic_black_right_arrow);
                    mLlJy.setVisibility(View.GONE);

                    view4.setVisibility(View.GONE);

                    mTvJyfp2Select.setBackgroundResource(R.drawable.ic_black_right_arrow);
                    mLlJyfp2.setVisibility(View.GONE);

                    view6.setVisibility(View.GONE);


                    mTvJbylkfSelect.setBackgroundResource(R.drawable.ic_black_right_arrow);
                    mLlJbylkf.setVisibility(View.GONE);

                    view7.setVisibility(View.GONE);

                    mTvWzaSelect.setBackgroundResource(R.drawable.ic_black_right_arrow);
                    mLlWza.setVisibility(View.GONE);

                    view8.setVisibility(View.GONE);


                    mTvWhtySelect.setBackgroundResource(R.drawable.ic_black_right_arrow);
                    mLl_whty.setVisibility(View.GONE);

                    view9.setVisibility(View.GONE);


                    mTvShzpSelect.setBackgroundResource(R.drawable.ic_black_right_arrow);
                    mLlShzp.setVisibility(View.GONE);

                    view10.setVisibility(View.GONE);


                }

                break;


            // Title row paired with view6.
            case R.id.ll_jyfp2_title:
                // Already open: collapse it and hide view6.
                if (mLlJyfp2.getVisibility() == View.VISIBLE) {
                    mTvJyfp2Select.setBackgroundResource(R.drawable.ic_black_right_arrow);
                    mLlJyfp2.setVisibility(View.GONE);

                    view6.setVisibility(View.GONE);

                } else if (mLlJyfp2.getVisibility() == View.GONE) {
                    // Opens this section with view6 and collapses the other nine, including
                    // ll_jyfp1 and view5.
                    mTvJyfp2Select.setBackgroundResource(R.drawable.ic_black_down_arrow);
                    mLlJyfp2.setVisibility(View.VISIBLE);

                    view6.setVisibility(View.VISIBLE);

                    mTvJbxxSelect.setBackgroundResource(R.drawable.ic_black_right_arrow);
                    mLlJbxx.setVisibility(View.GONE);

                    view2.setVisibility(View.GONE);

                    mTvSbxxSelect.setBackgroundResource(R.drawable.ic_black_right_arrow);
                    mLlSbxx.setVisibility(View.GONE);

                    view1.setVisibility(View.GONE);

                    mTvJjzfSelect.setBackgroundResource(R.drawable.ic_black_right_arrow);
                    mLlJjzf.setVisibility(View.GONE);

                    view3.setVisibility(View.GONE);

                    mTvJySelect.setBackgroundResource(R.drawable.ic_black_right_arrow);
                    mLlJy.setVisibility(View.GONE);

                    view4.setVisibility(View.GONE);

                    mTvJyfp1Select.setBackgroundResource(R.drawable.ic_black_right_arrow);
                    mLlJyfp1.setVisibility(View.GONE);

                    view5.setVisibility(View.GONE);


                    mTvJbylkfSelect.setBackgroundResource(R.drawable.ic_black_right_arrow);
                    mLlJbylkf.setVisibility(View.GONE);

                    view7.setVisibility(View.GONE);

                    mTvWzaSelect.setBackgroundResource(R.drawable.ic_black_right_arrow);
                    mLlWza.setVisibility(View.GONE);

                    view8.setVisibility(View.GONE);


                    mTvWhtySelect.setBackgroundResource(R.drawable.ic_black_right_arrow);
                    mLl_whty.setVisibility(View.GONE);

                    view9.setVisibility(View.GONE);


                    mTvShzpSelect.setBackgroundResource(R.drawable.ic_black_right_arrow);
                    mLlShzp.setVisibility(View.GONE);

                    view10.setVisibility(View.GONE);


                }

                break;

            // Title row paired with view7.
            case R.id.ll_jbylkf_title:
                // Already open: collapse it and hide view7.
                if (mLlJbylkf.getVisibility() == View.VISIBLE) {
                    mTvJbylkfSelect.setBackgroundResource(R.drawable.ic_black_right_arrow);
                    mLlJbylkf.setVisibility(View.GONE);

                    view7.setVisibility(View.GONE);

                } else if (mLlJbylkf.getVisibility() == View.GONE) {
                    // Opens this section with view7 and collapses the rest. Example: tapping this
                    // title twice in a row opens it and then closes it, ending with all ten
                    // closed.
                    mTvJbylkfSelect.setBackgroundResource(R.drawable.ic_black_down_arrow);
                    mLlJbylkf.setVisibility(View.VISIBLE);
                    view7.setVisibility(View.VISIBLE);

                    mTvJbxxSelect.setBackgroundResource(R.drawable.ic_black_right_arrow);
                    mLlJbxx.setVisibility(View.GONE);

                    view2.setVisibility(View.GONE);

                    mTvSbxxSelect.setBackgroundResource(R.drawable.ic_black_right_arrow);
                    mLlSbxx.setVisibility(View.GONE);

                    view1.setVisibility(View.GONE);

                    mTvJjzfSelect.setBackgroundResource(R.drawable.ic_black_right_arrow);
                    mLlJjzf.setVisibility(View.GONE);

                    view3.setVisibility(View.GONE);

                    mTvJySelect.setBackgroundResource(R.drawable.ic_black_right_arrow);
                    mLlJy.setVisibility(View.GONE);

                    view4.setVisibility(View.GONE);


                    mTvJyfp1Select.setBackgroundResource(R.drawable.ic_black_right_arrow);
                    mLlJyfp1.setVisibility(View.GONE);

                    view5.setVisibility(View.GONE);

                    mTvJyfp2Select.setBackgroundResource(R.drawable.ic_black_right_arrow);
                    mLlJyfp2.setVisibility(View.GONE);

                    view6.setVisibility(View.GONE);


                    mTvWzaSelect.setBackgroundResource(R.drawable.ic_black_right_arrow);
                    mLlWza.setVisibility(View.GONE);

                    view8.setVisibility(View.GONE);


                    mTvWhtySelect.setBackgroundResource(R.drawable.ic_black_right_arrow);
                    mLl_whty.setVisibility(View.GONE);

                    view9.setVisibility(View.GONE);


                    mTvShzpSelect.setBackgroundResource(R.drawable.ic_black_right_arrow);
                    mLlShzp.setVisibility(View.GONE);

                    view10.setVisibility(View.GONE);


                }

                break;

            // Title row paired with view8.
            case R.id.ll_wza_title:
                // Already open: collapse it and hide view8.
                if (mLlWza.getVisibility() == View.VISIBLE) {
                    mTvWzaSelect.setBackgroundResource(R.drawable.ic_black_right_arrow);
                    mLlWza.setVisibility(View.GONE);

                    view8.setVisibility(View.GONE);

                } else if (mLlWza.getVisibility() == View.GONE) {
                    // Opens this section with view8 and collapses the other nine sections and
                    // their separators.
                    mTvWzaSelect.setBackgroundResource(R.drawable.ic_black_down_arrow);
                    mLlWza.setVisibility(View.VISIBLE);

                    view8.setVisibility(View.VISIBLE);

                    mTvJbxxSelect.setBackgroundResource(R.drawable.ic_black_right_arrow);
                    mLlJbxx.setVisibility(View.GONE);

                    view2.setVisibility(View.GONE);

                    mTvSbxxSelect.setBackgroundResource(R.drawable.ic_black_right_arrow);
                    mLlSbxx.setVisibility(View.GONE);

                    view1.setVisibility(View.GONE);

                    mTvJjzfSelect.setBackgroundResource(R.drawable.ic_black_right_arrow);
                    mLlJjzf.setVisibility(View.GONE);

                    view3.setVisibility(View.GONE);

                    mTvJySelect.setBackgroundResource(R.drawable.ic_black_right_arrow);
                    mLlJy.setVisibility(View.GONE);

                    view4.setVisibility(View.GONE);


                    mTvJyfp1Select.setBackgroundResource(R.drawable.ic_black_right_arrow);
                    mLlJyfp1.setVisibility(View.GONE);

                    view5.setVisibility(View.GONE);

                    mTvJyfp2Select.setBackgroundResource(R.drawable.ic_black_right_arrow);
                    mLlJyfp2.setVisibility(View.GONE);

                    view6.setVisibility(View.GONE);


                    mTvJbylkfSelect.setBackgroundResource(R.drawable.ic_black_right_arrow);
                    mLlJbylkf.setVisibility(View.GONE);

                    view7.setVisibility(View.GONE);


                    mTvWhtySelect.setBackgroundResource(R.drawable.ic_black_right_arrow);
                    mLl_whty.setVisibility(View.GONE);

                    view9.setVisibility(View.GONE);


                    mTvShzpSelect.setBackgroundResource(R.drawable.ic_black_right_arrow);
                    mLlShzp.setVisibility(View.GONE);

                    view10.setVisibility(View.GONE);


                }

                break;


            // Title row paired with view9. It reads and writes the panel through the field
            // mLl_whty.
            case R.id.ll_whty_title:
                // Already open: collapse it and hide view9.
                if (mLl_whty.getVisibility() == View.VISIBLE) {
                    mTvWhtySelect.setBackgroundResource(R.drawable.ic_black_right_arrow);
                    mLl_whty.setVisibility(View.GONE);

                    view9.setVisibility(View.GONE);

                } else if (mLl_whty.getVisibility() == View.GONE) {
                    // Opens this section with view9 and collapses the rest, including ll_shzp and
                    // view10.
                    mTvWhtySelect.setBackgroundResource(R.drawable.ic_black_down_arrow);
                    mLl_whty.setVisibility(View.VISIBLE);

                    view9.setVisibility(View.VISIBLE);

                    mTvJbxxSelect.setBackgroundResource(R.drawable.ic_black_right_arrow);
                    mLlJbxx.setVisibility(View.GONE);

                    view2.setVisibility(View.GONE);

                    mTvSbxxSelect.setBackgroundResource(R.drawable.ic_black_right_arrow);
                    mLlSbxx.setVisibility(View.GONE);

                    view1.setVisibility(View.GONE);

                    mTvJjzfSelect.setBackgroundResource(R.drawable.ic_black_right_arrow);
                    mLlJjzf.setVisibility(View.GONE);

                    view3.setVisibility(View.GONE);

                    mTvJySelect.setBackgroundResource(R.drawable.ic_black_right_arrow);
                    mLlJy.setVisibility(View.GONE);

                    view4.setVisibility(View.GONE);


                    mTvJyfp1Select.setBackgroundResource(R.drawable.ic_black_right_arrow);
                    mLlJyfp1.setVisibility(View.GONE);

                    view5.setVisibility(View.GONE);

                    mTvJyfp2Select.setBackgroundResource(R.drawable.ic_black_right_arrow);
                    mLlJyfp2.setVisibility(View.GONE);

                    view6.setVisibility(View.GONE);


                    mTvJbylkfSelect.setBackgroundResource(R.drawable.ic_black_right_arrow);
                    mLlJbylkf.setVisibility(View.GONE);

                    view7.setVisibility(View.GONE);

                    mTvWzaSelect.setBackgroundResource(R.drawable.ic_black_right_arrow);
                    mLlWza.setVisibility(View.GONE);

                    view8.setVisibility(View.GONE);


                    mTvShzpSelect.setBackgroundResource(R.drawable.ic_black_right_arrow);
                    mLlShzp.setVisibility(View.GONE);

                    view10.setVisibility(View.GONE);


                }

                break;

            // Title row paired with view10. Its title field is declared after the others, near the
            // photo, but it is handled the same way.
            case R.id.ll_shzp_title:
                // Already open: collapse it and hide view10.
                if (mLlShzp.getVisibility() == View.VISIBLE) {
                    mTvShzpSelect.setBackgroundResource(R.drawable.ic_black_right_arrow);
                    mLlShzp.setVisibility(View.GONE);

                    view10.setVisibility(View.GONE);

                } else if (mLlShzp.getVisibility() == View.GONE) {
                    // Opens this section with view10 and collapses the other nine, ending with
                    // ll_whty and view9.
                    mTvShzpSelect.setBackgroundResource(R.drawable.ic_black_down_arrow);
                    mLlShzp.setVisibility(View.VISIBLE);
                    view10.setVisibility(View.VISIBLE);

                    mTvJbxxSelect.setBackgroundResource(R.drawable.ic_black_right_arrow);
                    mLlJbxx.setVisibility(View.GONE);

                    view2.setVisibility(View.GONE);

                    mTvSbxxSelect.setBackgroundResource(R.drawable.ic_black_right_arrow);
                    mLlSbxx.setVisibility(View.GONE);

                    view1.setVisibility(View.GONE);

                    mTvJjzfSelect.setBackgroundResource(R.drawable.ic_black_right_arrow);
                    mLlJjzf.setVisibility(View.GONE);

                    view3.setVisibility(View.GONE);

                    mTvJySelect.setBackgroundResource(R.drawable.ic_black_right_arrow);
                    mLlJy.setVisibility(View.GONE);

                    view4.setVisibility(View.GONE);


                    mTvJyfp1Select.setBackgroundResource(R.drawable.ic_black_right_arrow);
                    mLlJyfp1.setVisibility(View.GONE);

                    view5.setVisibility(View.GONE);

                    mTvJyfp2Select.setBackgroundResource(R.drawable.ic_black_right_arrow);
                    mLlJyfp2.setVisibility(View.GONE);

                    view6.setVisibility(View.GONE);


                    mTvJbylkfSelect.setBackgroundResource(R.drawable.ic_black_right_arrow);
                    mLlJbylkf.setVisibility(View.GONE);

                    view7.setVisibility(View.GONE);

                    mTvWzaSelect.setBackgroundResource(R.drawable.ic_black_right_arrow);
                    mLlWza.setVisibility(View.GONE);

                    view8.setVisibility(View.GONE);


                    mTvWhtySelect.setBackgroundResource(R.drawable.ic_black_right_arrow);
                    mLl_whty.setVisibility(View.GONE);

                    view9.setVisibility(View.GONE);


                }

                break;


        }
    }

    /**
     * Writes a height in pixels straight into the view's existing LayoutParams. A value of 0
     * shrinks the view to nothing but leaves it VISIBLE. getLayoutParams() is null for a view that
     * has none yet, so the view must already sit in a layout.
     */
    public static void setViewHeight(View view, int height) {

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = height;
        // Changing the params object alone does not re-measure the view; requestLayout schedules
        // the pass that applies the new height.
        view.requestLayout();
    }

    /**
     * Animates a view's height between 0 and height over duration milliseconds, calling
     * setViewHeight on every frame. Visibility is never changed, so after a hide the view stays
     * VISIBLE at height 0, and the caller must pass a height measured beforehand.
     */
    private void animateToggle(final View view, boolean show, int height, long duration) {
        ValueAnimator animator;
        // show picks the direction: true runs 0 to height and false runs height to 0, so a toggle
        // only needs the flag flipped and the same height.
        if (show) {
            animator = ValueAnimator.ofFloat(0, height);
        } else {
            animator = ValueAnimator.ofFloat(height, 0);
        }

        // Duration is in milliseconds. No interpolator is set, so ValueAnimator's default easing
        // applies and the height does not change at a constant rate.
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // getAnimatedValue() returns a Float because the animator was built with ofFloat,
                // and the int cast truncates, so 149.7 becomes 149. The last frame arrives at
                // fraction 1, which gives exactly the end value, so the view finishes at 0 or at
                // height.
                int value = (int) ((Float) animation.getAnimatedValue()).floatValue();
                setViewHeight(view, value);
            }
        });
        // start() must run on a thread with a Looper, such as the UI thread. Updates then arrive
        // on that thread, where changing layout params is allowed.
        animator.start();
    }
}
