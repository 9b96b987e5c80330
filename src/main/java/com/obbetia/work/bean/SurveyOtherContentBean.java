/*
 * Holds an order id and the paths of extra survey pictures.
 */
package com.obbetia.work.bean;

import java.util.List;

public class SurveyOtherContentBean {
	public String orderGuid;
	public List<String> proofUrls;//勘测其他图片路径
}
