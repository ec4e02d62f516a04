/*
 * Shows the bundled HTML introduction to the human resources market through AssetPageActivity's
 * title and asset hooks.
 */
package com.garrenex.zhxl.activity;

/** 人力资源市场简介 (labour portal). */
public class HumanResourcesMarketActivity extends AssetPageActivity {
    @Override
    protected String pageTitle() {
        return "人力资源市场简介";
    }

    @Override
    protected String assetName() {
        return "labor/hr_market.html";
    }
}
