/*
 * Holds one qualification entry of an enterprise, with NAME, START_TIME and END_TIME, plus a list
 * of ZsListBean picture records. Each ZsListBean points back through ENTERPRISEQUA_ID, which in
 * the sample equals the outer ID, 17.
 */
package com.garrenex.zhxl.entity;

import java.io.Serializable;
import java.util.List;

public class EnterprisequaListBean implements Serializable{


	/**
	 * ENTERPRISE_ID : 4
	 * NAME : 语文证
	 * START_TIME : 3333-03-03T00:00:00 00:00:00
	 * END_TIME : 4444-04-04T00:00:00 00:00:00
	 * zsList : [{"ENTERPRISEQUA_ID":"17","ZS_PIC":"/ueditor/upload/image/20180514/1526258462729084.png","ID":"13"}]
	 * ID : 17
	 */

	private String ENTERPRISE_ID;
	private String NAME;
	/**
	 * Start and end dates stay raw text. The sample values carry a trailing extra time part that
	 * is never parsed here.
	 */
	private String START_TIME;
	private String END_TIME;
	private String ID;
	/**
	 * Null when the source has no zsList key. An empty list means the entry has no pictures.
	 */
	private List<ZsListBean> zsList;

	public String getSTART_TIME() {
		return START_TIME;
	}

	public void setSTART_TIME(String START_TIME) {
		this.START_TIME = START_TIME;
	}

	public String getEND_TIME() {
		return END_TIME;
	}

	public void setEND_TIME(String END_TIME) {
		this.END_TIME = END_TIME;
	}

	public String getID() {
		return ID;
	}

	public void setID(String ID) {
		this.ID = ID;
	}

	public String getENTERPRISE_ID() {
		return ENTERPRISE_ID;
	}

	public void setENTERPRISE_ID(String ENTERPRISE_ID) {
		this.ENTERPRISE_ID = ENTERPRISE_ID;
	}

	public String getNAME() {
		return NAME;
	}

	public void setNAME(String NAME) {
		this.NAME = NAME;
	}

	public List<ZsListBean> getZsList() {
		return zsList;
	}

	public void setZsList(List<ZsListBean> zsList) {
		this.zsList = zsList;
	}

	/**
	 * Must stay Serializable, because serializing the outer bean also writes each element of
	 * zsList.
	 */
	public static class ZsListBean implements Serializable{
		/**
		 * ENTERPRISEQUA_ID : 17
		 * ZS_PIC : /ueditor/upload/image/20180514/1526258462729084.png
		 * ID : 13
		 */

		private String ENTERPRISEQUA_ID;
		private String ZS_PIC;
		private String ID;

		public String getENTERPRISEQUA_ID() {
			return ENTERPRISEQUA_ID;
		}

		public void setENTERPRISEQUA_ID(String ENTERPRISEQUA_ID) {
			this.ENTERPRISEQUA_ID = ENTERPRISEQUA_ID;
		}

		public String getZS_PIC() {
			return ZS_PIC;
		}

		public void setZS_PIC(String ZS_PIC) {
			this.ZS_PIC = ZS_PIC;
		}

		public String getID() {
			return ID;
		}

		public void setID(String ID) {
			this.ID = ID;
		}
	}
}
