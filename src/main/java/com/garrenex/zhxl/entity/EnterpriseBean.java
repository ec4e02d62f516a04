/*
 * Carries one enterprise record as twenty-one flat String fields, each with one getter and one
 * setter and each named after a key of the sample record. Because it implements Serializable and
 * every field is a String, the whole object can go through Java serialization with no extra work.
 * Codes such as QYXZ and QYGM sit beside their display texts QYXZ_NAME and QYGM_NAME, and nothing
 * here keeps a code and its text in step.
 */
package com.garrenex.zhxl.entity;

import java.io.Serializable;

public class EnterpriseBean implements Serializable{
	/**
	 * ID : 4
	 * SEND_ID : 11
	 * APPUSER_ID : 10
	 * NAME : 哈哈哈
	 * IS_CHECK : 1
	 * IS_LOOK : 0
	 * LOGO : /ueditor/upload/image/20180512/1526109088796738.png
	 * QYXZ : 10
	 * QYXZ_NAME : 集团
	 * QYGM : 10
	 * QYGM_NAME : 1-50人
	 * FRDB : 奥术大师
	 * ENTERPRISE_NUMBER : 10238572986359
	 * ENTERPRISE_ADRESS : 大大大
	 * GSJJ : 啊速度
	 * JYFW : 啊啊啊啊
	 * ZCZB : 念顶宝
	 * YYZZ_PICTURE : 可选的啊啊啊啊
	 * BUILD_TIME : 2018-05-16T00:00:00 00:00:00
	 * CREATE_TIME : 1900-01-01T00:00:00
	 */

	private String ID;
	private String SEND_ID;
	private String APPUSER_ID;
	private String NAME;
	/**
	 * IS_CHECK and IS_LOOK hold flag text such as 1 or 0 in the sample. Because they are Strings,
	 * a test must compare text, for example "1".equals(getIS_CHECK()).
	 */
	private String IS_CHECK;
	private String IS_LOOK;
	/**
	 * In the sample, this holds a path starting with / rather than a full address.
	 */
	private String LOGO;
	/**
	 * Its display text lives in QYXZ_NAME. In the sample, code 10 pairs with its own name text,
	 * and the same holds for QYGM and QYGM_NAME.
	 */
	private String QYXZ;
	private String QYXZ_NAME;
	private String QYGM;
	private String QYGM_NAME;
	private String FRDB;
	/**
	 * Kept as a String so that a long registration number, like the 14-digit sample, keeps every
	 * digit and any leading zero.
	 */
	private String ENTERPRISE_NUMBER;
	private String ENTERPRISE_ADRESS;
	/**
	 * TEL does not appear in the sample record, so it stays null when the source omits it.
	 */
	private String TEL;
	private String GSJJ;
	private String JYFW;
	private String ZCZB;
	private String YYZZ_PICTURE;
	/**
	 * The sample BUILD_TIME has an extra time part after the timestamp. Storing the raw text means
	 * that shape is never parsed here.
	 */
	private String BUILD_TIME;
	private String CREATE_TIME;

	public String getSEND_ID() {
		return SEND_ID;
	}

	public void setSEND_ID(String SEND_ID) {
		this.SEND_ID = SEND_ID;
	}

	public String getIS_LOOK() {
		return IS_LOOK;
	}

	public void setIS_LOOK(String IS_LOOK) {
		this.IS_LOOK = IS_LOOK;
	}

	public String getJYFW() {
		return JYFW;
	}

	public void setJYFW(String JYFW) {
		this.JYFW = JYFW;
	}

	public String getTEL() {
		return TEL;
	}

	public String getYYZZ_PICTURE() {
		return YYZZ_PICTURE;
	}

	public void setYYZZ_PICTURE(String YYZZ_PICTURE) {
		this.YYZZ_PICTURE = YYZZ_PICTURE;
	}

	public void setTEL(String TEL) {
		this.TEL = TEL;
	}

	public String getAPPUSER_ID() {
		return APPUSER_ID;
	}

	public void setAPPUSER_ID(String APPUSER_ID) {
		this.APPUSER_ID = APPUSER_ID;
	}

	public String getQYXZ_NAME() {
		return QYXZ_NAME;
	}

	public void setQYXZ_NAME(String QYXZ_NAME) {
		this.QYXZ_NAME = QYXZ_NAME;
	}

	public String getLOGO() {
		return LOGO;
	}

	public void setLOGO(String LOGO) {
		this.LOGO = LOGO;
	}

	public String getQYGM() {
		return QYGM;
	}

	public void setQYGM(String QYGM) {
		this.QYGM = QYGM;
	}

	public String getFRDB() {
		return FRDB;
	}

	public void setFRDB(String FRDB) {
		this.FRDB = FRDB;
	}

	public String getENTERPRISE_NUMBER() {
		return ENTERPRISE_NUMBER;
	}

	public void setENTERPRISE_NUMBER(String ENTERPRISE_NUMBER) {
		this.ENTERPRISE_NUMBER = ENTERPRISE_NUMBER;
	}

	public String getQYXZ() {
		return QYXZ;
	}

	public void setQYXZ(String QYXZ) {
		this.QYXZ = QYXZ;
	}

	public String getGSJJ() {
		return GSJJ;
	}

	public void setGSJJ(String GSJJ) {
		this.GSJJ = GSJJ;
	}

	public String getNAME() {
		return NAME;
	}

	public void setNAME(String NAME) {
		this.NAME = NAME;
	}

	public String getQYGM_NAME() {
		return QYGM_NAME;
	}

	public void setQYGM_NAME(String QYGM_NAME) {
		this.QYGM_NAME = QYGM_NAME;
	}

	public String getZCZB() {
		return ZCZB;
	}

	public void setZCZB(String ZCZB) {
		this.ZCZB = ZCZB;
	}

	public String getIS_CHECK() {
		return IS_CHECK;
	}

	public void setIS_CHECK(String IS_CHECK) {
		this.IS_CHECK = IS_CHECK;
	}

	public String getENTERPRISE_ADRESS() {
		return ENTERPRISE_ADRESS;
	}

	public void setENTERPRISE_ADRESS(String ENTERPRISE_ADRESS) {
		this.ENTERPRISE_ADRESS = ENTERPRISE_ADRESS;
	}

	public String getCREATE_TIME() {
		return CREATE_TIME;
	}

	public void setCREATE_TIME(String CREATE_TIME) {
		this.CREATE_TIME = CREATE_TIME;
	}

	public String getID() {
		return ID;
	}

	public void setID(String ID) {
		this.ID = ID;
	}

	public String getBUILD_TIME() {
		return BUILD_TIME;
	}

	public void setBUILD_TIME(String BUILD_TIME) {
		this.BUILD_TIME = BUILD_TIME;
	}
}
