// Stand-in for the Cleveroom smart-lock gateway client (com.cleveroom; a TCP gateway device): a device on the
// gateway; d5 is its kind (5: door lock).
package com.cleveroom.core;

public class CRMDevice {
    private final int d5;

    public CRMDevice(int d5) {
        this.d5 = d5;
    }

    public int getD5() { return d5; }

    @Override
    public String toString() { return "CRMDevice{d5=" + d5 + "}"; }
}
