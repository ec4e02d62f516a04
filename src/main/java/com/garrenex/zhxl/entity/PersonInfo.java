/*
 * Flat record in which every field, birthday included, is a String, with no parsing or validation
 * here. Lombok keeps the snake_case names as written in the accessors, giving for example
 * getEdu_background() and setId_no().
 */
package com.garrenex.zhxl.entity;

import lombok.Data;

@Data
public class PersonInfo {

    private String id;
    private String name;
    private String sex;
    private String edu_background;
    private String nationality;
    private String pol_status;
    private String mobile_no;
    private String mar_status;
    private String id_no;
    private String work_unit;
    private String is_disability;
    private String only_son;
    private String low_insured;
    private String hang_up;
    private String address;
    private String five_insurance;
    private String three_insurance;
    private String emp_situation;
    private String eco_source;
    private String res_type;
    private String birthday;
}
