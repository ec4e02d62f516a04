// Stand-in for Huawei HMS 2.x (com.huawei.hms; needs HMS Core on a Huawei device): a service a client asks for.
package com.huawei.hms.api;

public final class Api {
    private final String name;

    public Api(String name) {
        this.name = name;
    }

    @Override
    public String toString() { return name; }
}
