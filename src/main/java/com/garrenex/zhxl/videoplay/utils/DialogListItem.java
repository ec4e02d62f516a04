package com.garrenex.zhxl.videoplay.utils;

import java.util.List;

import lombok.Data;

/**
 * Channel / case categories shown in the video-patrol lists.
 */
@Data
public class DialogListItem {
    private BodyBean body;

    @Data
    public static class BodyBean {
        private List<ChannelListBean> channelList;

        @Data
        public static class ChannelListBean {
            private String name;
            private String key;
            private String sort;
            private String NAME;
            private String STATUS;
            private String SORT;
            private String CREATE_TIME;
            /** a drawable resource id */
            private int pic;

            // lombok skips a getter whose name differs from an existing one only in case, so both are written out
            public String getName() {
                return name;
            }

            public String getNAME() {
                return NAME;
            }

            public String getSort() {
                return sort;
            }

            public String getSORT() {
                return SORT;
            }
        }
    }
}
