/*
 * Holds four fixed lookup tables that map codes to Chinese labels: education level, political
 * affiliation, marital status and vehicle type. The tables are static maps, so every instance
 * shares one set. A table stays empty until some constructor call has filled it, and getInstance
 * makes that call the first time it runs. Callers get a map from a getter and look up a label with
 * get, which returns null for an unknown code.
 */
package com.garrenex.zhxl.utils;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class EducationMap {
    /**
     * Education codes are two-character strings, some with a letter such as "A1", so a lookup must
     * pass the code exactly as it is stored here.
     */
    private static Map<String, String> dataMap = new HashMap<>();
    /**
     * Political-affiliation keys run from "0" to "12" with no zero padding, so looking up "01"
     * returns null.
     */
    private static Map<String, String> dataZz = new HashMap<>();
    /**
     * Marital-status keys are the single digits "0" to "7".
     */
    private static Map<String, String> dataHy = new HashMap<>();
    /**
     * LinkedHashMap keeps insertion order, so iterating this map lists the codes as they are put
     * below, with "71" before "52" rather than in numeric order.
     */
    private static Map<String, String> dataCarType = new LinkedHashMap<>();
    public static EducationMap instance;

    /**
     * Creates the instance on the first call, which also fills the tables; later calls return that
     * same object.
     */
    public static EducationMap getInstance() {
        if (instance == null) {
            instance = new EducationMap();
        }
        return instance;
    }

    /**
     * Each constructor call puts the same keys again, so building a second instance only
     * overwrites entries with equal values.
     */
    public EducationMap() {
        dataMap.put("00", "未知");
        dataMap.put("11", "硕士研究生毕业");
        dataMap.put("17", "硕士研究生结业");
        dataMap.put("19", "硕士研究生肄业");
        dataMap.put("21", "大学毕业");
        dataMap.put("27", "大学结业");
        dataMap.put("28", "相当大学毕业");
        dataMap.put("29", "大学肄业");
        dataMap.put("31", "专科毕业");
        dataMap.put("37", "专科结业");
        dataMap.put("38", "相当专科毕业");
        dataMap.put("39", "专科肄业");
        dataMap.put("41", "中专毕业");
        dataMap.put("42", "中技毕业");
        dataMap.put("47", "中专或中技结业");
        dataMap.put("48", "相当中专或中技毕业");
        dataMap.put("49", "中专或中技肄业");
        dataMap.put("51", "技工学校毕业");
        dataMap.put("57", "技工学校结业");
        dataMap.put("59", "技工学校肄业");
        dataMap.put("61", "高中毕业");
        dataMap.put("62", "职业高中毕业");
        dataMap.put("63", "农业高中毕业");
        dataMap.put("67", "高中结业");
        dataMap.put("68", "相当高中毕业");
        dataMap.put("69", "高中肄业");
        dataMap.put("71", "初中毕业");
        dataMap.put("72", "职业初中毕业");
        dataMap.put("73", "农业初中毕业");
        dataMap.put("77", "初中结业");
        dataMap.put("78", "相当初中毕业");
        dataMap.put("79", "初中肄业");
        dataMap.put("81", "小学毕业");
        dataMap.put("87", "小学结业");
        dataMap.put("88", "相当小学毕业");
        dataMap.put("89", "小学肄业");
        dataMap.put("A1", "博士研究生毕业");
        dataMap.put("A7", "博士研究生结业");
        dataMap.put("A9", "博士研究生肄业");
        //政治面貌
        dataZz.put("0", "群众");
        dataZz.put("1", "中国共产党党员");
        dataZz.put("2", "中国共产党预备党员");
        dataZz.put("3", "无党派民主人士");
        dataZz.put("4", "中国共产主义青年团团员");
        dataZz.put("5", "中国民主促进会会员");
        dataZz.put("6", "中国致公党党员");
        dataZz.put("7", "中国民主建国会会员");
        dataZz.put("8", "九三学社社员");
        dataZz.put("9", "中国民主同盟盟员");
        dataZz.put("10", "中国农工民主党党员");
        dataZz.put("11", "中国国民党革命委员会会员");
        dataZz.put("12", "台湾民主自治同盟盟员");
        //婚姻
        dataHy.put("0", "未婚");
        dataHy.put("1", "已婚");
        dataHy.put("2", "初婚");
        dataHy.put("3", "离婚");
        dataHy.put("4", "再婚");
        dataHy.put("5", "复婚");
        dataHy.put("6", "丧偶");
        dataHy.put("7", "未说明的婚姻状况");

        //车辆类型
        dataCarType.put("01", "大型汽车");
        dataCarType.put("02", "小型汽车");
        dataCarType.put("03", "使馆汽车");
        dataCarType.put("04", "领馆汽车");
        dataCarType.put("05", "境外汽车");
        dataCarType.put("06", "外籍汽车");
        dataCarType.put("07", "两,三轮摩托车");
        dataCarType.put("08", "轻便摩托车");
        dataCarType.put("09", "使馆摩托车");
        dataCarType.put("10", "领馆摩托车");
        dataCarType.put("11", "境外摩托车");
        dataCarType.put("12", "外籍摩托车");
        dataCarType.put("13", "低速车");
        dataCarType.put("14", "拖拉机");
        dataCarType.put("15", "挂车");
        dataCarType.put("16", "教练汽车");
        dataCarType.put("17", "教练摩托车");
        dataCarType.put("18", "试验汽车");
        dataCarType.put("19", "试验摩托车");
        dataCarType.put("20", "临时入境汽车");
        dataCarType.put("21", "临时入境摩托车");
        dataCarType.put("22", "临时行驶车");
        dataCarType.put("23", "警用汽车");
        dataCarType.put("24", "警用摩托车");
        dataCarType.put("25", "原农机");
        dataCarType.put("26", "香港入出境车");
        dataCarType.put("27", "澳门入出境车");
        dataCarType.put("71", "大型新能源汽车");
        dataCarType.put("52", "小型新能源汽车");
    }

    /**
     * Returns the shared map itself, so a put or remove by any caller changes the table for every
     * other user.
     */
    public Map<String, String> getData() {
        return dataMap;
    }

    public Map<String, String> getDataZz() {
        return dataZz;
    }

    public Map<String, String> getDataHy() {
        return dataHy;
    }

    public Map<String, String> getDataCarType() {
        return dataCarType;
    }
}
