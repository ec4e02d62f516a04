/*
 * Tag bean on which Lombok generates accessors, equality and toString; the two setters written
 * here take the place of Lombok's own.
 */
package com.garrenex.zhxl.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode
@ToString
public class TagData {

    private String id;

    private String text;


    public void setCode(String code) {
	    this.code = code;
    }

    private String code;

    public void setDictionaryId(int dictionaryId) {
	    this.dictionaryId = dictionaryId;
    }

    private int dictionaryId;

    /**
     * With this constructor declared, Lombok adds no other, so code starts null and dictionaryId
     * 0.
     */
    public TagData(String id,String text){
        this.id = id;
        this.text = text;
    }
}
