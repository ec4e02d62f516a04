/*
 * Record of a class entry: names, codes, state, order, icon and guide URLs.
 */
package com.garrenex.zhxl.entity;

import lombok.Data;

@Data
public class ApplyFor {
   private String id;
   private String className;
   private String aioGuideUrl;
   private String classInitials;
   private String classNameEn;
   /**
    * Primitive, so it reads 0, never null, when unset.
    */
   private int printNumber;
    private String iconUrl;
    private String classCode;
    private String upClassId;
    private String classState;
    private String classOrder;
    private String guideUrl;
    private String aioIconUrl;
}
