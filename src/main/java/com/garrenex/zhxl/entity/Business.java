/*
 * Describes a service category that plugs into ListViewWithLetter's lettered list by overriding
 * getName, getPinyin, getId, getIconUrl and getType. The remaining fields, such as department,
 * parent category and page URLs, are held only for callers through plain getters and setters.
 * Nothing is computed here: each accessor returns or stores one field, and getType returns a fixed
 * constant.
 */
package com.garrenex.zhxl.entity;

public class Business extends ListViewWithLetter {
    private String id;//id
    private String classCode;//编码
    private String className;//名称
    private String departId;//部门ID
    private String upClassId;//上级ID
    private String descUrl;//描述页面
    private String guideUrl;//指南页面
    private String attentionUrl;//注意事项页面
    private String flowUrl;//流程图页面
    private String classInitials;//分类标记
    private String pinyin;//名称的拼音
    private String iconUrl;

    @Override
    public String getName() {
        return className;
    }

    @Override
    public String getPinyin() {
        return pinyin;
    }

    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getClassCode() {
        return classCode;
    }

    public void setClassCode(String classCode) {
        this.classCode = classCode;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getDepartId() {
        return departId;
    }

    public void setDepartId(String departId) {
        this.departId = departId;
    }

    public String getUpClassId() {
        return upClassId;
    }

    public void setUpClassId(String upClassId) {
        this.upClassId = upClassId;
    }

    public String getDescUrl() {
        return descUrl;
    }

    public void setDescUrl(String descUrl) {
        this.descUrl = descUrl;
    }

    public String getGuideUrl() {
        return guideUrl;
    }

    public void setGuideUrl(String guideUrl) {
        this.guideUrl = guideUrl;
    }

    public String getAttentionUrl() {
        return attentionUrl;
    }

    public void setAttentionUrl(String attentionUrl) {
        this.attentionUrl = attentionUrl;
    }

    public String getFlowUrl() {
        return flowUrl;
    }

    public void setFlowUrl(String flowUrl) {
        this.flowUrl = flowUrl;
    }

    public String getClassInitials() {
        return classInitials;
    }

    public void setClassInitials(String classInitials) {
        this.classInitials = classInitials;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    @Override
    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    @Override
    public int getType() {
        return 0;
    }
}
