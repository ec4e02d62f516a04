/*
 * Response type that carries a list of BookList entries beside BaseResponse.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.BookList;

import java.util.List;

import lombok.Data;

@Data
public class BookListResponse extends BaseResponse{
    private List<BookList> data;
}
