/*
 * One book entry with its id, title, cover URL and book URL.
 */
package com.garrenex.zhxl.entity;

import lombok.Data;

@Data
public class BookList {
    private String id;
    private String title;
    private String coverUrl;
    private String bookUrl;
}
