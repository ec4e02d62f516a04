// Stand-in for Huawei ML Kit's ID-card capture plugin (com.huawei.hms.mlplugin; native recognition): which side to
// read and whether on the device.
package com.huawei.hms.mlplugin.card.icr.cn;

public class MLCnIcrCaptureConfig {
    private MLCnIcrCaptureConfig() {
    }

    public static class Factory {
        public Factory setFront(boolean front) { return this; }

        public Factory setRemote(boolean remote) { return this; }

        public MLCnIcrCaptureConfig create() { return new MLCnIcrCaptureConfig(); }
    }
}
