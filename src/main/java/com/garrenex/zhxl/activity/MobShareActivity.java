/*
 * Share screen shell that turns off the exit transition animation when it is destroyed.
 */
package com.garrenex.zhxl.activity;

import com.mob.tools.MobUIShell;

public class MobShareActivity extends MobUIShell {
    /**
     * 设置Activity切换无动画
     **/
    @Override
    protected void onDestroy() {
        this.overridePendingTransition(0, 0);
        super.onDestroy();
    }
}
