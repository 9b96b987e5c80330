/*
 * Holds an order's acceptance-check result in plain public fields. It carries scores, a deducted
 * amount, integer completion and rectification flags, verification photos and a remark, and a list
 * of nested content items.
 */
package com.obbetia.work.bean;

import java.util.List;

public class AcceptanceCheckDetailResponseBean {
	
	public String orderGuid;
	public int score;
	public int deductScore;
	public double deductAmount;
	public int meterComplete;
	public int abnormalComplete;
	public int abnormalIsRectify;
	public int acceptProblemComplete;
	public int acceptProblemIsRectify;
	public List<String> verifyPicList;
	public String verifyRemark;
	public String psGuid;
	public String acceptGuid;
	public int acceptOrderType;
	public int status;
	public int implementStatus;
	public List<ContentResponse> firstList;
	
	/**
	 * Each content item names itself and its first-level parent by id and name, and carries its
	 * own completion, implementation and status values.
	 */
	public static class ContentResponse{
		public String firstAtcId;
		public String firstAtcName;
		public String atcName;
		public String atcId;
		public int isComplete;
		public int implementStatus;
		public int status;
	}
}
