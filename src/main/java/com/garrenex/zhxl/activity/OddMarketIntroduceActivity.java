/*
 * Supplies the page title and the bundled HTML asset path to AssetPageActivity for the labour
 * portal's market introduction page.
 */
package com.garrenex.zhxl.activity;

/** 零工市场简介 (labour portal). */
public class OddMarketIntroduceActivity extends AssetPageActivity {
    @Override
    protected String pageTitle() {
        return "零工市场简介";
    }

    @Override
    protected String assetName() {
        return "labor/odd_market.html";
    }
}
