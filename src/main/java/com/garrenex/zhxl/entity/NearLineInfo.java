/*
 * Nested data holders for a nearby-stations result: a list of stations, each with coordinates,
 * distance and the lines serving it, including the station's position on each line.
 */
package com.garrenex.zhxl.entity;

import java.util.List;

import lombok.Data;

/**
 * 附近站点实体类
 */
@Data
public class NearLineInfo {

    private List<DataBean> data;

    /**
     * Declared static, so instances can be built without an enclosing NearLineInfo.
     */
    @Data
    public static class DataBean {

        private String stationId;//站点编号
        private String stationName;//站名称
        private double lat;//纬度
        private double lng;//经度
        private double slng;//晚上营运末班车经度
        private double slat;//晚上营运末班车纬度
        private double distance;//距离
        private int iscityCenter;//是否市中心站
        private List<LineIdListBean> lineIdList;//站点经过线路列表

        @Data
        public static class LineIdListBean {

            private int order;//站点在该线路中的顺序
            private String lineId;//线路ID
            private String lineNo;//线路编号
            private String lineName;//线路名称
        }
    }
}
