/*
 * Serializable holder for a text record with two time strings and an image list; Lombok supplies
 * accessors.
 */
package com.garrenex.zhxl.entity;

import com.garrenex.zhxl.entity.response.ImageList;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class SecrWorkSq implements Serializable {
    private String id;
    private String secretaryName;
    private String secretaryContent;
    private String secretarySituation;
    private String cTime;
    private String tbTime;
    private List<ImageList> imgList;

}
