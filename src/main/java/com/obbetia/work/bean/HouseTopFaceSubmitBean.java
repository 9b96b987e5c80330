/*
 * Request holder for one roof face: dimensions and slope as strings, a face value and three photo
 * arrays.
 */
package com.obbetia.work.bean;

public class HouseTopFaceSubmitBean {
	
	public String orderGuid;
	public String guid;
	public String shGuid;
	public String length;
	public String width;
	public String slope;
	public int face;
	public String  faceDegree;
	public String[] pics; //屋顶照片
	public String[] eastPics; //客户在屋顶照片
	public String[] westPics; //其他照片
}
