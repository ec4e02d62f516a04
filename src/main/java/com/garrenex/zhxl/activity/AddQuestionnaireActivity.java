/*
 * Shows one survey's items as rows of radio buttons, collects one choice per item, and posts the
 * joined answers. onCreate reads the survey's listId, title and date from the intent, then
 * requests the items. Each returned SurveyOptions gets its own QuestionnaireItemView, which writes
 * the chosen option back into that same SurveyOptions object. The save button reads those shared
 * objects through checkData and posts only when every item has a choice. A successful save closes
 * the screen two seconds later.
 */
package com.garrenex.zhxl.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.SurveyOptions;
import com.garrenex.zhxl.entity.SurveyOptionsList;
import com.garrenex.zhxl.entity.response.BaseResponse;
import com.garrenex.zhxl.entity.response.SurveyOptionsResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddQuestionnaireActivity extends BaseActivity {

    @BindView(R.id.ll_content)
    LinearLayout mLlContent;
    @BindView(R.id.tv_subject)
    TextView mTvSubject;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.ll_no_data)
    LinearLayout mLLNoData;
    /**
     * The item list from the server. It stays null until the first successful response and is
     * shared with the row views, which store each item's selection in it.
     */
    private List<SurveyOptions> mSurveyOptions;
    private String mListId;
    private String mTitle;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_add_questionnaire;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initView and initData, because both touch bound views.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("listId", mListId);

        HttpUtil.post(this, ServerAddress.SURVEY_OPTIONS, map, new ResultCallback<SurveyOptionsResponse>() {
            @Override
            public void onDataReceived(SurveyOptionsResponse result) {
                if (result.isFlag()) {
                    mSurveyOptions = result.getData();
                    // Rows are inserted before the container's last existing child. With three
                    // children already present, childIndex starts at 2, so rows land at positions
                    // 2, 3 and so on, and the original last child stays at the bottom.
                    int childIndex = mLlContent.getChildCount() - 1;

                    for (int i = 0; i < mSurveyOptions.size(); i++) {
                        // Each row gets a fresh inflation, so its buttons are separate view
                        // objects tied to its own item.
                        View v = getLayoutInflater().inflate(R.layout.questionnaire_item, null);
                        QuestionnaireItemView itemView = new QuestionnaireItemView(v, mSurveyOptions.get(i));
                        mLlContent.addView(itemView.getView(),childIndex++);
                    }

                    // An empty successful list swaps the content area for the no-data view.
                    if(mSurveyOptions.size() == 0){
                        mLLNoData.setVisibility(View.VISIBLE);
                        mLlContent.setVisibility(View.GONE);
                    }else{
                        mLLNoData.setVisibility(View.GONE);
                        mLlContent.setVisibility(View.VISIBLE);
                    }
                } else {
                    // When the flag is false, the previously loaded list, if any, decides which
                    // view is shown.
                    if(mSurveyOptions == null || mSurveyOptions.size() == 0){
                        mLLNoData.setVisibility(View.VISIBLE);
                        mLlContent.setVisibility(View.GONE);
                    }else{
                        mLLNoData.setVisibility(View.GONE);
                        mLlContent.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(int errorCode) {
                SnackBarUtils.showSnackBar(mLlContent, "网络连接失败");
            }
        });
    }


    /**
     * Sends listId, the stored userId and the joined answer string. The progress dialog is hidden
     * on both the success and the error path.
     */
    private void save(String optionIfon) {
        showDialog("正在保存...");
        Map<String, String> map = new HashMap<>();
        map.put("listId", mListId);
        map.put("userId", SPUtil.getString("userId"));
        map.put("optionInfo", optionIfon);

        HttpUtil.post(this, ServerAddress.SAVE_SURVEY, map, new ResultCallback<BaseResponse>() {
            @Override
            public void onDataReceived(BaseResponse result) {
                hideDialog();
                if (result.isFlag()) {
                    SnackBarUtils.showSnackBar(mLlContent, "保存成功");
                    // The delay lets the success snackbar be seen before finish closes the
                    // activity.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    }, 2000);
                } else {
                    SnackBarUtils.showSnackBar(mLlContent, result.getMsg());
                }
            }

            @Override
            public void onError(int errorCode) {
                hideDialog();
                SnackBarUtils.showSnackBar(mLlContent, "网络连接失败");
            }
        });
    }

    private void initView() {
        String title = getIntent().getStringExtra("title");
        String date = getIntent().getStringExtra("date");
        mListId = getIntent().getStringExtra("listId");
        mTitle = getIntent().getStringExtra("title");

        mTvSubject.setText(title);
        mTvDate.setText(date);

    }

    @OnClick({R.id.iv_back, R.id.tv_save})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_save:
                // checkData returns "-1" to signal an incomplete or unloaded survey, which is why
                // the result is compared to that value before saving.
                String optionIfon = checkData();
                if (optionIfon.equals("-1")) {
                    SnackBarUtils.showSnackBar(mLlContent, "未填写整完");
                    return;
                } else {
                    save(optionIfon);
                }
                break;

        }
    }

    /**
     * Builds the answer string by joining each item's stored selection with commas, in list order.
     * For two items holding "3:11" and "4:15", the result is "3:11,4:15". It returns "-1" when
     * nothing has loaded yet or when an item has no selection, stopping at the first such item.
     */
    private String checkData() {
        if (mSurveyOptions == null) {
            return "-1";
        }
        List<String> strings = new ArrayList<>();
        for (int i = 0; i < mSurveyOptions.size(); i++) {
            String s = mSurveyOptions.get(i).getSelectedItems();
            if (s == null) {
                return "-1";
            }
            strings.add(s);
        }
        return TextUtils.join(",", strings.toArray());
    }


    /**
     * Declared as an inner class so that its click handler can reach the activity's members, such
     * as finish.
     */
    public class QuestionnaireItemView {
        /**
         * Bound in id order, so rbOptions[i] matches the i-th entry of the item's options list.
         */
        @BindViews({R.id.rb_option1, R.id.rb_option2, R.id.rb_option3, R.id.rb_option4, R.id.rb_option5,
                R.id.rb_option6, R.id.rb_option7, R.id.rb_option8})
        RadioButton[] rbOptions;
        private View mView;
        @BindView(R.id.tv_title)
        TextView tvTitle;

        private SurveyOptions mSurveyOptions;
        private List<SurveyOptionsList> mSurveyOptionsList;

        /**
         * Binds the row, shows the item name, and makes one button visible per option with that
         * option's text. Buttons past the list's size keep whatever state the layout gives them.
         */
        public QuestionnaireItemView(View itemView, SurveyOptions surveyOptions) {
            ButterKnife.bind(this, itemView);
            mView = itemView;
            tvTitle.setText(surveyOptions.getItemName());
            mSurveyOptions = surveyOptions;
            mSurveyOptionsList = mSurveyOptions.getOptionsList();
            for (int i = 0; i < mSurveyOptionsList.size(); i++) {
                rbOptions[i].setVisibility(View.VISIBLE);
                rbOptions[i].setText(mSurveyOptionsList.get(i).getContent());
            }
        }

        public View getView() {
            return mView;
        }

        /**
         * Unchecks all eight buttons, so only the button handled next ends up checked, giving one
         * choice per row.
         */
        private void resetSelected() {
            for (int i = 0; i < rbOptions.length; i++) {
                rbOptions[i].setChecked(false);
            }
        }

        @OnClick({R.id.rb_option1, R.id.rb_option2, R.id.rb_option3, R.id.rb_option4, R.id.rb_option5,
                R.id.rb_option6, R.id.rb_option7, R.id.rb_option8})
        void onClick(View view) {
            resetSelected();
            switch (view.getId()) {
                case R.id.rb_option1:
                    rbOptions[0].setChecked(true);
                    // For an option with itemId 3 and id 11, the stored selection is "3:11".
                    mSurveyOptions.setSelectedItems(mSurveyOptionsList.get(0).getItemId() + ":" + mSurveyOptionsList.get(0).getId());
                    break;
                case R.id.rb_option2:
                    rbOptions[1].setChecked(true);
                    mSurveyOptions.setSelectedItems(mSurveyOptionsList.get(1).getItemId() + ":" + mSurveyOptionsList.get(1).getId());
                    break;
                case R.id.rb_option3:
                    rbOptions[2].setChecked(true);
                    mSurveyOptions.setSelectedItems(mSurveyOptionsList.get(2).getItemId() + ":" + mSurveyOptionsList.get(2).getId());
                    break;
                case R.id.rb_option4:
                    rbOptions[3].setChecked(true);
                    mSurveyOptions.setSelectedItems(mSurveyOptionsList.get(3).getItemId() + ":" + mSurveyOptionsList.get(3).getId());
                    break;
                case R.id.rb_option5:
                    rbOptions[4].setChecked(true);
                    mSurveyOptions.setSelectedItems(mSurveyOptionsList.get(4).getItemId() + ":" + mSurveyOptionsList.get(4).getId());
                    break;
                case R.id.rb_option6:
                    rbOptions[5].setChecked(true);
                    mSurveyOptions.setSelectedItems(mSurveyOptionsList.get(5).getItemId() + ":" + mSurveyOptionsList.get(5).getId());
                    break;
                case R.id.rb_option7:
                    rbOptions[6].setChecked(true);
                    mSurveyOptions.setSelectedItems(mSurveyOptionsList.get(6).getItemId() + ":" + mSurveyOptionsList.get(6).getId());
                    break;
                case R.id.rb_option8:
                    rbOptions[7].setChecked(true);
                    mSurveyOptions.setSelectedItems(mSurveyOptionsList.get(7).getItemId() + ":" + mSurveyOptionsList.get(7).getId());
                    break;
                case R.id.iv_back:
                    finish();
                    break;
            }
        }
    }
}
