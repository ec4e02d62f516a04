// Stand-in for the AMap location SDK (com.amap.api.location; needs AMap's key and servers): a fix with AMap's
// error code (0 = success) and address parts (address and street of the nearest place that the search stand-in
// knows, within 1 km; empty farther away).
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private int errorCode, locationType;
    private String errorInfo = "success", address = "", aoiName = "", street = "", district = "", city = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    void setError(int code, String info) {
        errorCode = code;
        errorInfo = info;
    }

    void setLocationType(int type) { locationType = type; }

    void setAddress(String address, String street) {
        this.address = address;
        this.street = street;
    }

    public int getErrorCode() { return errorCode; }

    public String getErrorInfo() { return errorInfo; }

    public String getAddress() { return address; }

    public String getAoiName() { return aoiName; }

    public String getStreet() { return street; }

    public String getDistrict() { return district; }

    public String getCity() { return city; }

    /** 1: GPS-grade fix. */
    public int getLocationType() { return locationType; }
}
