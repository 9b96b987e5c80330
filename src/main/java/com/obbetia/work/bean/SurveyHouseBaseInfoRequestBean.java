/*
 * Request holder for a house's base survey data: identifiers, coordinates as doubles, integer
 * codes for roof, structure, layer and girder, and two photo lists.
 */
package com.obbetia.work.bean;

import java.util.List;

public class SurveyHouseBaseInfoRequestBean {
	public String orderGuid;
	public String srGuid;
	public String guid;
	public String shGuid;
	public int type;
	public double xaxis;
	public double yaxis;
	public int roof;
	public int structure;
	public int layer;
	public int girder;
	public List<String> panoramaPics;//联系人在屋顶照片  	cliect case  clientRoof
	public List<String> housePanoramaPics;//客户正面全景、建筑物   cliect case  clientBuild
}
