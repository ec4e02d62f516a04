/*
 * Lombok data holder for a name, a status and four time strings, with a static factory that builds
 * a fixed sample list.
 */
package com.garrenex.zhxl.entity;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class CheckInDept {
    private String name,status,time,time2,time3,time4;

    /**
     * Builds five rows with identical values. Each row is a separate object because test is
     * reassigned to a new instance before every add. Each call returns a fresh mutable ArrayList.
     */
    public static List<CheckInDept> createTestData(){
        List<CheckInDept> list = new ArrayList<>();
        CheckInDept test ;
        test = new CheckInDept();
        test.setName("测试1");test.setStatus("正常");test.setTime("8:00");test.setTime2("12:00");test.setTime3("13:00");test.setTime4("18:00");
        list.add(test);
        test = new CheckInDept();
        test.setName("测试1");test.setStatus("正常");test.setTime("8:00");test.setTime2("12:00");test.setTime3("13:00");test.setTime4("18:00");
        list.add(test);
        test = new CheckInDept();
        test.setName("测试1");test.setStatus("正常");test.setTime("8:00");test.setTime2("12:00");test.setTime3("13:00");test.setTime4("18:00");
        list.add(test);
        test = new CheckInDept();
        test.setName("测试1");test.setStatus("正常");test.setTime("8:00");test.setTime2("12:00");test.setTime3("13:00");test.setTime4("18:00");
        list.add(test);
        test = new CheckInDept();
        test.setName("测试1");test.setStatus("正常");test.setTime("8:00");test.setTime2("12:00");test.setTime3("13:00");test.setTime4("18:00");
        list.add(test);

        return list;
    }
}
