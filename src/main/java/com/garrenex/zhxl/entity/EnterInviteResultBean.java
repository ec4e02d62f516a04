/*
 * Holds a parsed reply to an invite request and has the same shape as EnterCollectResultBean: a
 * success flag, a message, and one nested record of user, resume and enterprise IDs. Only the
 * object key differs, ENTERPRISEUSERYQ here instead of ENTERPRISEUSERSC, and the field name
 * follows that key exactly.
 */
package com.garrenex.zhxl.entity;

public class EnterInviteResultBean {
	/**
	 * success : true
	 * ENTERPRISEUSERYQ : {"APPUSER_ID":"1","RESUME_ID":"2","ID":"483399fe4e004e5d8cba1dc6f2b0cc99","CREATE_TIME":"1900-01-01T00:00:00","ENTERPRISE_ID":"1"}
	 * message : 请求操作成功
	 */

	private boolean success;
	/**
	 * Null until it is set or filled from a reply that contains ENTERPRISEUSERYQ. Success and
	 * message are read independently of it.
	 */
	private ENTERPRISEUSERYQBean ENTERPRISEUSERYQ;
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

	public ENTERPRISEUSERYQBean getENTERPRISEUSERYQ() {
		return ENTERPRISEUSERYQ;
	}

	public void setENTERPRISEUSERYQ(ENTERPRISEUSERYQBean ENTERPRISEUSERYQ) {
		this.ENTERPRISEUSERYQ = ENTERPRISEUSERYQ;
	}

	/**
	 * All IDs are Strings even where the sample shows digits. The sample ID is a long hex string,
	 * which a numeric field could not hold.
	 */
	public static class ENTERPRISEUSERYQBean {
		/**
		 * APPUSER_ID : 1
		 * RESUME_ID : 2
		 * ID : 483399fe4e004e5d8cba1dc6f2b0cc99
		 * CREATE_TIME : 1900-01-01T00:00:00
		 * ENTERPRISE_ID : 1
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
