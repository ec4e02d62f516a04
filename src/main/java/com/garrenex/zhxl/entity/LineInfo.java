/*
 * Holds a line record as nested plain data classes: the outer object wraps a jsonr bean with
 * errmsg, status and sversion beside a data bean, which holds one line, a list of other lines and
 * a list of stations. Lombok @Data generates accessors, equals, hashCode and toString at every
 * level, so no behaviour lives here.
 */
package com.garrenex.zhxl.entity;

import java.util.List;

import lombok.Data;

/**
 * 线路信息
 */
@Data
public class LineInfo {

    private JsonrBean jsonr;

    @Data
    public static class JsonrBean {

        private DataBean data;
        private String errmsg;
        private String status;
        private String sversion;

        @Data
        public static class DataBean {

            private LineBean line;
            /**
             * Each other line carries only its lineId, not a full LineBean.
             */
            private List<OtherlinesBean> otherlines;
            private List<StationsBean> stations;

            @Data
            public static class LineBean {

                private String desc;
                private int direction;
                private String endSn;
                private String firstTime;
                private String lastTime;
                private String lineId;
                private String lineNo;
                private String name;
                private String price;
                private String shortDesc;
                private String sortPolicy;
                private String startSn;
                private int state;
                private int stationsNum;
                private int type;
                private String version;

            }

            @Data
            public static class OtherlinesBean {

                private String lineId;

            }

            @Data
            public static class StationsBean {

                /**
                 * Lombok drops the is prefix for a primitive boolean field, so the accessors are
                 * isCurrentStation() and setCurrentStation().
                 */
                private boolean isCurrentStation;
                private int distanceToSp;
                private int lineNum;
                private int order;
                private String sId;
                private String sn;

            }
        }
    }
}
