// Stand-in for Huawei ML Kit's ID-card capture plugin (com.huawei.hms.mlplugin; native recognition): a recognized
// card, which the app only names.
package com.huawei.hms.mlplugin.card.icr.cn;

public class MLCnIcrCaptureResult {
}
