/*
 * Nested data holders: a body holds itemList, and each item carries its latest alarm in
 * currentEventInfo. Lombok @Data generates accessors, equals, hashCode and toString at every
 * level. Every value except pic is a String, including counts, percentages and times, so callers
 * parse them themselves.
 */
package com.garrenex.zhxl.videoplay.entity;

import java.util.List;

import lombok.Data;

/**
 * Alarm / camera point list of the video-patrol screens.
 */
@Data
public class NewModuleResponse {
    private BodyBean body;

    @Data
    public static class BodyBean {
        private List<ItemListBean> itemList;

        @Data
        public static class ItemListBean {
            /**
             * For the upper-case NAME, Lombok generates getNAME()/setNAME().
             */
            private String NAME;
            private String installPlace;
            private String status;
            /**
             * Underscored names keep their form in accessors; for example, event_level gives
             * getEvent_level()/setEvent_level().
             */
            private String event_level;
            private String custom_type;
            private String create_time;
            private String happen_time;
            private String camera_address;
            private String image_url;
            private String start_time;
            private String end_time;
            private String count;
            private String checked_count;
            private String checked_percent;
            /** a drawable resource id */
            private int pic;
            /**
             * May be null, so callers check it before reading.
             */
            private CurrentEventInfoBean currentEventInfo;

            /** The latest alarm of a point. */
            @Data
            public static class CurrentEventInfoBean {
                private String status;
                private String event_level;
                private String custom_type;
                private String create_time;
                private String happen_time;
                private String camera_address;
                private String image_url;
            }
        }
    }
}
