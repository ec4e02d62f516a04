/*
 * Supplies the page title and the bundled HTML asset path to AssetPageActivity for the labour
 * portal's recruitment process page.
 */
package com.garrenex.zhxl.activity;

/** 招聘流程 (labour portal). */
public class RecruitmentProcessActivity extends AssetPageActivity {
    @Override
    protected String pageTitle() {
        return "招聘流程";
    }

    @Override
    protected String assetName() {
        return "labor/recruitment.html";
    }
}
