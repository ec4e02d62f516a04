/*
 * Mirrors a nested reply as Lombok @Data beans, so each level gets getters, setters, equals and
 * toString. A wrapper carries status text and a data block, and that block holds a list of line
 * entries. Each entry joins line details, a next stop, a target stop and a state record. Callers
 * walk the chain jsonr, data, lines, then the per-entry beans.
 */
package com.garrenex.zhxl.entity;

import java.util.List;

import lombok.Data;

@Data
public class StationInfo {
    /**
     * All content sits under this one field, so reads start with getJsonr().
     */
    private JsonrBean jsonr;

    @Data
    public static class JsonrBean {
        private DataBean data;
        private String errmsg;
        private String status;
        private String sversion;

        @Data
        public static class DataBean {
            private List<LinesBean> lines;

            @Data
            public static class LinesBean {
                private LineBean line;
                private NextStationBean nextStation;
                private int state;
                private StnStateBean stnState;
                private TargetStationBean targetStation;

                @Data
                public static class LineBean {
                    private int direction;
                    private String endSn;
                    private String lineId;
                    private String lineNo;
                    private String name;
                    private String startSn;
                }

                /**
                 * Same fields as TargetStationBean, kept as its own type.
                 */
                @Data
                public static class NextStationBean {
                    private int distanceToSp;
                    private int order;
                    private String sId;
                    private String sn;
                }

                @Data
                public static class StnStateBean {
                    private String busId;
                    private String licence;
                    /**
                     * Primitive ints read 0 when unset, so a zero here can't be told apart from an
                     * absent value.
                     */
                    private int travelTime;
                    private int value;
                }

                @Data
                public static class TargetStationBean {
                    private int distanceToSp;
                    private int order;
                    private String sId;
                    private String sn;
                }
            }
        }
    }
}
