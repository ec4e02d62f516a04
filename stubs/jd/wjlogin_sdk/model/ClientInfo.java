// Stand-in for the JD union login SDK (jd.wjlogin_sdk; private SDK, needs the JD app and JD's servers): who asks.
package jd.wjlogin_sdk.model;

public class ClientInfo {
    private String appName, area, partner, subunionId, unionId, uuid;
    private short dwAppID;
    private int dwGetSig;

    public void setAppName(String appName) { this.appName = appName; }

    public void setArea(String area) { this.area = area; }

    public void setDwAppID(short dwAppID) { this.dwAppID = dwAppID; }

    public void setDwGetSig(int dwGetSig) { this.dwGetSig = dwGetSig; }

    public void setPartner(String partner) { this.partner = partner; }

    public void setSubunionId(String subunionId) { this.subunionId = subunionId; }

    public void setUnionId(String unionId) { this.unionId = unionId; }

    public void setUuid(String uuid) { this.uuid = uuid; }
}
