package com.garrenex.zhxl.entity.response;

import java.util.List;

import lombok.Data;

/**
 * Dictionary items (BIANMA code, NAME) of an item-list service.
 */
@Data
public class NewwModuleResponse extends NewBaseResponse {
    private BodyBean body;

    @Data
    public static class BodyBean {
        private List<ItemListBean> itemList;

        @Data
        public static class ItemListBean {
            private String BIANMA;
            private String NAME;
        }
    }
}
