/*
 * Shows the bundled HTML page of the human resources market rules, supplying AssetPageActivity's
 * title and asset path.
 */
package com.garrenex.zhxl.activity;

/** 人力资源市场管理规定 (labour portal). */
public class HumanResourcesManagementActivity extends AssetPageActivity {
    @Override
    protected String pageTitle() {
        return "人力资源市场管理规定";
    }

    @Override
    protected String assetName() {
        return "labor/hr_rules.html";
    }
}
