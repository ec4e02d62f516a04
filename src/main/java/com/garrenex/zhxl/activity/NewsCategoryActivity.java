package com.garrenex.zhxl.activity;

import com.garrenex.zhxl.utils.SPUtil;

import java.util.HashMap;
import java.util.Map;

/** The news of the user's own neighbourhood for a legacy module (extra modCode SQXW community news, WYXW property news). */
public class NewsCategoryActivity extends NewsActivity {
    @Override
    protected String title() {
        return SPUtil.getString("neighborhoods") + ("WYXW".equals(getIntent().getStringExtra("modCode")) ? "物业新闻" : "社区新闻");
    }

    @Override
    protected Map<String, String> scope() {
        Map<String, String> m = new HashMap<>();
        m.put("neiCode", SPUtil.getString("neighborhoods_code"));
        return m;
    }
}
