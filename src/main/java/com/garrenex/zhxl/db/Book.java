package com.garrenex.zhxl.db;

import lombok.Data;

/** greenDAO entity (table BOOK, see BookDao): a downloaded book: its source id, title and cover, the local file and when it was last read. */
@Data
public class Book {
    private Long id;
    private String bookSrcId;
    private String bookTitle;
    private String bookCover;
    private String bookPath;
    private Long lastReadingTime;
}
