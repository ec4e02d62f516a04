/*
 * Gson shape of a patrol search reply. The upper-case field names match the reply's JSON keys, and
 * every value arrives as text.
 */
package com.caldedex.android.daliandong.network.vo;

import java.util.List;

import lombok.Data;

/**
 * Patrol records found by a search.
 */
@Data
public class PatrolBean {
    private List<PatrolResultBean> patrolResult;

    @Data
    public static class PatrolResultBean {
        private String STARTTIME;
        private String ENDTIME;
        private String DISTANCE;
        private String FREQUENCY;
    }
}
