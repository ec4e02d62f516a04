// Stand-in for Huawei ML Kit's ID-card capture plugin (com.huawei.hms.mlplugin; native recognition).
package com.huawei.hms.mlplugin.card.icr.cn;

public final class MLCnIcrCaptureFactory {
    private static final MLCnIcrCaptureFactory INSTANCE = new MLCnIcrCaptureFactory();

    private MLCnIcrCaptureFactory() {
    }

    public static MLCnIcrCaptureFactory getInstance() { return INSTANCE; }

    public MLCnIcrCapture getIcrCapture(MLCnIcrCaptureConfig config) { return new MLCnIcrCapture(); }
}
