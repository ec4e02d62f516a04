package com.garrenex.zhxl.entity.response;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Envelope of the channel / item / appeal services (status 200 = success). The enterprise-licence
 * service answers with the licence fields (DWMC, FR, ...) at the top level instead of a body.
 * Serializable: the service screen hands it to CustomServiceActivity in a Bundle.
 */
@Data
public class NewModuleBean implements Serializable {
    /** link_type values of a channel: opened as an expand page, a native screen, a web page, or "in development". */
    public static final String Operation_EXPAND = "EXPAND";
    public static final String Operation_NATIVE = "NATIVE";
    public static final String Operation_REMOTE = "REMOTE";
    public static final String Operation_UNDONE = "UNDONE";

    private int status;
    private String exception;
    private BodyBean body;
    private String DWMC;
    private String FR;
    private String SHXYDM;
    private String ZCZB;
    private String CLRQ;
    private String DZ;
    private String YXQ;
    private String JYFW;
    private String LX;

    @Data
    public static class BodyBean implements Serializable {
        private String message;
        private List<ChannelListBean> channelList;
        private List<ItemListBean> itemList;
        private List<Object> enterpriseList;
        private List<ChannelListBean> enterprisesqList;
        private List<ChannelListBean> jssqList;
        private SqBean enterprisesq;
        private SqBean jssq;

        @Data
        public static class ChannelListBean implements Serializable {
            private String id;
            private String name;
            private String icon;
            /** a drawable resource id, set for the locally built cards */
            private int pic;
            private String remark;
            private String content;
            private String status;
            private String create_time;
            private String link_type;
            private String link_url;
            private String required_login;
            private String need_right;
        }

        @Data
        public static class ItemListBean implements Serializable {
            private String BIANMA;
            private String NAME;
        }

        /** One appeal (enterprise or street/community) with its reply. */
        @Data
        public static class SqBean implements Serializable {
            private String SQLX_NAME;
            private String CONTENT;
            private String STATUS;
            private String CREATE_TIME;
            private String REPLY_CONTENT;
            private String REPLY_TIME;
        }
    }
}
