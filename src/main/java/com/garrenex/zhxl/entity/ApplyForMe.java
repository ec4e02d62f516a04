/*
 * Record linking a user to a class application, its creation date, status and icon URL.
 */
package com.garrenex.zhxl.entity;

import lombok.Data;

@Data
public class ApplyForMe {
   private String id;
   private String className;
   private String createDate;
   private String bpmStatus;
   private String userId;
   private String iconUrl;
   private String classId;
}
