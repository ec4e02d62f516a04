/*
 * Holds a parsed reply to a collect request: a success flag, a message text and one nested
 * ENTERPRISEUSERSCBean record. Field names repeat the keys of the sample reply word for word.
 * Every value in the nested record is kept as a String, so no number or date parsing happens here.
 */
package com.garrenex.zhxl.entity;

public class EnterCollectResultBean {

	/**
	 * success : true
	 * ENTERPRISEUSERSC : {"APPUSER_ID":"1","RESUME_ID":"2","ID":"72eca5bc783f49c380333ec5597aa305","CREATE_TIME":"1900-01-01T00:00:00","ENTERPRISE_ID":"2"}
	 * message : 请求操作成功
	 */

	private boolean success;
	/**
	 * Stays null when the reply has no ENTERPRISEUSERSC object, so callers should check it before
	 * reading the nested IDs.
	 */
	private ENTERPRISEUSERSCBean ENTERPRISEUSERSC;
	private String message;

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public ENTERPRISEUSERSCBean getENTERPRISEUSERSC() {
		return ENTERPRISEUSERSC;
	}

	public void setENTERPRISEUSERSC(ENTERPRISEUSERSCBean ENTERPRISEUSERSC) {
		this.ENTERPRISEUSERSC = ENTERPRISEUSERSC;
	}

	/**
	 * Declared static so it can be created without an outer instance. CREATE_TIME keeps the raw
	 * text, such as 1900-01-01T00:00:00.
	 */
	public static class ENTERPRISEUSERSCBean {
		/**
		 * APPUSER_ID : 1
		 * RESUME_ID : 2
		 * ID : 72eca5bc783f49c380333ec5597aa305
		 * CREATE_TIME : 1900-01-01T00:00:00
		 * ENTERPRISE_ID : 2
		 */

		private String APPUSER_ID;
		private String RESUME_ID;
		private String ID;
		private String CREATE_TIME;
		private String ENTERPRISE_ID;

		public String getAPPUSER_ID() {
			return APPUSER_ID;
		}

		public void setAPPUSER_ID(String APPUSER_ID) {
			this.APPUSER_ID = APPUSER_ID;
		}

		public String getRESUME_ID() {
			return RESUME_ID;
		}

		public void setRESUME_ID(String RESUME_ID) {
			this.RESUME_ID = RESUME_ID;
		}

		public String getID() {
			return ID;
		}

		public void setID(String ID) {
			this.ID = ID;
		}

		public String getCREATE_TIME() {
			return CREATE_TIME;
		}

		public void setCREATE_TIME(String CREATE_TIME) {
			this.CREATE_TIME = CREATE_TIME;
		}

		public String getENTERPRISE_ID() {
			return ENTERPRISE_ID;
		}

		public void setENTERPRISE_ID(String ENTERPRISE_ID) {
			this.ENTERPRISE_ID = ENTERPRISE_ID;
		}
	}
}
