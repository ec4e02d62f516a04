/*
 * Gson shape of a note page reply. Notes sit under pager.result, each with an id, its content and
 * its last modified time, all as text.
 */
package com.caldedex.android.daliandong.network.vo;

import java.util.List;

import lombok.Data;

/**
 * A page of the user's notes.
 */
@Data
public class NoteListBean {
    private PagerBean pager;

    @Data
    public static class PagerBean {
        private List<ResultBean> result;

        @Data
        public static class ResultBean {
            private String id;
            private String content;
            private String modifyTime;
        }
    }
}
