/*
 * Holds picture data for an order step: single and listed photos, verification remarks and two
 * ObsPic lists.
 */
package com.obbetia.work.bean;

import java.util.List;

public class PicBean{

	public String orderGuid;//流程编号
	public String guid;//父级id
    public String pic;//上传图片数据
	public List<String> pics;//第一场景图片
	public List<String> eastPics; //客户在屋顶照片
	public List<String> westPics; //其他照片
	public String vrcStr;
	public String verifyRemark;

	public List<ObsPic> obsPics;
    public List<ObsPic> coverPics;//屋顶覆盖面积
	/**
	 * ObsPic is an inner, non-static class, so each instance needs an enclosing PicBean.
	 */
	public class ObsPic{
		public int type;
		public String pic;
		public String removePic;
		public String guid;
		
	}

}
