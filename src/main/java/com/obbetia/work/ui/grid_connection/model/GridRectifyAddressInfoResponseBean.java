/*
 * Holds rectification address data for GridOtherRectificationPresenter. Each region level, from
 * province down to village, pairs a value field with a matching Name field, followed by house
 * number and address.
 */
package com.obbetia.work.ui.grid_connection.model;

public class  GridRectifyAddressInfoResponseBean {
    public String vrcStr;
    public String orderGuid;
    public String verifyRemark;
    public String guid;
    public String houseNumber;
    public String province;
    public String provinceName;
    public String city;
    public String cityName;
    public String district;
    public String districtName;
    public String town;
    public String townName;
    public String village;
    public String villageName;
    public String address;
}
