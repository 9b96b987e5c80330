/*
 * A mutable order record with no logic: every private field has a matching getter and setter. It
 * holds two parallel address sets: area, city, province and address, plus census-prefixed versions
 * of the same four. It also holds name and phone pairs for a basic and a vice lessee. Verification
 * and credit approval each have an integer status, an integer fail type and a fail reason string.
 */
package com.obbetia.work.ui.order.fragment;

public class Order {

    /**
     * Any String field that is never set stays null, and any int field stays 0, so callers cannot
     * tell an unset int status from a real 0.
     */
    private String area;
    private String censusProvince;
    private String censusCity;
    private String address;
    /**
     * orderId is an int, unlike the String guid fields used by the other beans.
     */
    private int orderId;
    private String payTime;
    private String city;
    private String censusAddress;
    /**
     * The vice lessee's phone and name are separate fields from the basic lessee's phone and name
     * below.
     */
    private String viceLesseePhone;
    private String viceLesseeName;
    /**
     * verifiedFailType and verifiedFailReason go with verifiedStatus.
     */
    private int verifiedFailType;
    private String basicLesseePhone;
    private String basicLesseeName;
    private String province;
    private String censusArea;
    /**
     * creditApprovalStatus goes with creditApprovalFailType and creditApprovalFailReason.
     */
    private int creditApprovalStatus;
    private String station;
    private int verifiedStatus;
    private String creditApprovalFailReason;
    private String verifiedFailReason;
    private int creditApprovalFailType;

    /**
     * The accessors follow a different order from the field declarations above, so look each one
     * up by name.
     */
    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getCensusProvince() {
        return censusProvince;
    }

    public void setCensusProvince(String censusProvince) {
        this.censusProvince = censusProvince;
    }

    public String getCensusCity() {
        return censusCity;
    }

    public void setCensusCity(String censusCity) {
        this.censusCity = censusCity;
    }

    public String getVerifiedFailReason() {
        return verifiedFailReason;
    }

    public void setVerifiedFailReason(String verifiedFailReason) {
        this.verifiedFailReason = verifiedFailReason;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getViceLesseePhone() {
        return viceLesseePhone;
    }

    public void setViceLesseePhone(String viceLesseePhone) {
        this.viceLesseePhone = viceLesseePhone;
    }

    public String getCensusAddress() {
        return censusAddress;
    }

    public void setCensusAddress(String censusAddress) {
        this.censusAddress = censusAddress;
    }

    public String getViceLesseeName() {
        return viceLesseeName;
    }

    public void setViceLesseeName(String viceLesseeName) {
        this.viceLesseeName = viceLesseeName;
    }

    public int getVerifiedFailType() {
        return verifiedFailType;
    }

    public void setVerifiedFailType(int verifiedFailType) {
        this.verifiedFailType = verifiedFailType;
    }

    public String getBasicLesseePhone() {
        return basicLesseePhone;
    }

    public void setBasicLesseePhone(String basicLesseePhone) {
        this.basicLesseePhone = basicLesseePhone;
    }

    public String getCreditApprovalFailReason() {
        return creditApprovalFailReason;
    }

    public void setCreditApprovalFailReason(String creditApprovalFailReason) {
        this.creditApprovalFailReason = creditApprovalFailReason;
    }

    public String getBasicLesseeName() {
        return basicLesseeName;
    }

    public void setBasicLesseeName(String basicLesseeName) {
        this.basicLesseeName = basicLesseeName;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public int getCreditApprovalStatus() {
        return creditApprovalStatus;
    }

    public void setCreditApprovalStatus(int creditApprovalStatus) {
        this.creditApprovalStatus = creditApprovalStatus;
    }

    public String getStation() {
        return station;
    }

    public void setStation(String station) {
        this.station = station;
    }

    public int getVerifiedStatus() {
        return verifiedStatus;
    }

    public void setVerifiedStatus(int verifiedStatus) {
        this.verifiedStatus = verifiedStatus;
    }

    public int getCreditApprovalFailType() {
        return creditApprovalFailType;
    }

    public void setCreditApprovalFailType(int creditApprovalFailType) {
        this.creditApprovalFailType = creditApprovalFailType;
    }

    /**
     * The getter and setter for censusArea come last, after the credit approval accessors.
     */
    public String getCensusArea() {
        return censusArea;
    }

    public void setCensusArea(String censusArea) {
        this.censusArea = censusArea;
    }
}
