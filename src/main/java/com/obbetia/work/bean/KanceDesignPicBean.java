package com.obbetia.work.bean;

import java.util.List;

public class KanceDesignPicBean {
	public String orderGuid;
	public String guid;
	public List<String> pics ;//航拍视图
	public int east; //东边是否有缺陷 0-无，1-无法进场，2-有临建、树木、竖挂、遮挡、污垢
	public String eastContent;
	public String northContent;
	public int north;//北边缺陷： 0-无，1-无法进场，2-有临建、树木、竖挂、遮挡、污垢
	public String westContent;
	public int west;//西边是否有缺陷 0-无，1-无法进场，2-有临建、树木、竖挂、遮挡、污垢
	public String southContent;
	public int south;//南边缺陷： 0-无，1-无法进场，2-有临建、树木、竖挂、遮挡、污垢
	public String knowProfit;//是否了解收益
	public String remark;//勘测备注
	public String demandRemark;//需求备注
	/**
	 * These defaults mean an untouched form reports no crack (2) and land meeting the criterion
	 * (1); neither starts at 0.
	 */
	public int whetherRoofObviousCrack=2;//屋顶是否有明显裂缝 1-有 2-无
	public int landMeetsCriteria=1;//占地是否满足128 1-满足 2-不满足
	public String srGuid;
	public String sketchPic;//原理图
	public String overlookPic;//鸟瞰图
	public List<String> overlookPics; //瓦楞图 扣件图 通风图
	public List<String> satellitePics;//中科光伏卫星谷歌点位图
}
