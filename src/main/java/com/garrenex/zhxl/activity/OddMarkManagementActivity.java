/*
 * Supplies the page title and the bundled HTML asset path to AssetPageActivity for the labour
 * portal's market rules page.
 */
package com.garrenex.zhxl.activity;

/** 零工市场管理办法 (labour portal). */
public class OddMarkManagementActivity extends AssetPageActivity {
    @Override
    protected String pageTitle() {
        return "零工市场管理办法";
    }

    @Override
    protected String assetName() {
        return "labor/odd_rules.html";
    }
}
