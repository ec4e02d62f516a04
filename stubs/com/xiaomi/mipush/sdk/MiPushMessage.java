// Stand-in for Xiaomi push (com.xiaomi.mipush.sdk; needs Xiaomi's push service and servers): a pushed message and
// its extra key/values, as put in a notification's intent.
package com.xiaomi.mipush.sdk;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class MiPushMessage implements Serializable {
    private final HashMap<String, String> extra = new HashMap<>();

    public Map<String, String> getExtra() { return extra; }
}
