/*
 * Plain data holder for one row of the material verification list, with a getter and a setter per
 * field. Besides the row's ids, addresses and times, it carries three numeric codes that the
 * adapter and its view model read: status, verificationStatus and verificationType. It also holds
 * a local selection flag that the list toggles.
 */
package com.obbetia.work.ui.material_verification.bean;

public class MaterialVerificationListBean {
    /**
     * Passed with mvoId to the detail screen when the row or its request button is tapped.
     */
    private int mvId;
    private long woGuid;
    /**
     * Copied by the row's copy icon.
     */
    private String woCode;
    private String woCloseTime;
    private long orderGuid;
    private int householdId;
    private String stationName;
    private String province;
    private String city;
    private String district;
    private String address;
    private String stationAddress;
    private String applyTime;
    /**
     * Passed to the detail screen and shown as text through getMvoIdString.
     */
    private int mvoId;
    private String verificationCode;
    private int verificationMode;
    private String verificationModeName;
    private String generateTime;
    private String verificationTime;
    /**
     * Shown with a 元 suffix through plain string concatenation, so whole amounts keep a trailing
     * ".0".
     */
    private double releaseLimit;
    /**
     * Status 1 selects the request label and passes false to the detail screen. Status 3 combined
     * with the request stage shows the reject marker.
     */
    private int status;
    private String statusName;
    /**
     * Compared with the MaterialVerificationStatus constants. It is also the adapter's view type,
     * so it decides which fields a row shows and which listeners it gets.
     */
    private int verificationStatus;
    /**
     * Client-side selection flag. It starts false on each new instance and is flipped by
     * changeItemSelected on send-stage rows.
     */
    private boolean isSelect = false;
    /**
     * Value 2 on a completed row makes the money field visible through isMoneyShow.
     */
    private int verificationType;

    public int getMvId() {
        return mvId;
    }

    public void setMvId(int mvId) {
        this.mvId = mvId;
    }

    public long getWoGuid() {
        return woGuid;
    }

    public void setWoGuid(long woGuid) {
        this.woGuid = woGuid;
    }

    public String getWoCode() {
        return woCode;
    }

    public void setWoCode(String woCode) {
        this.woCode = woCode;
    }

    public String getWoCloseTime() {
        return woCloseTime;
    }

    public void setWoCloseTime(String woCloseTime) {
        this.woCloseTime = woCloseTime;
    }

    public long getOrderGuid() {
        return orderGuid;
    }

    public void setOrderGuid(long orderGuid) {
        this.orderGuid = orderGuid;
    }

    public int getHouseholdId() {
        return householdId;
    }

    public void setHouseholdId(int householdId) {
        this.householdId = householdId;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getStationAddress() {
        return stationAddress;
    }

    public void setStationAddress(String stationAddress) {
        this.stationAddress = stationAddress;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public int getMvoId() {
        return mvoId;
    }

    public void setMvoId(int mvoId) {
        this.mvoId = mvoId;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public int getVerificationMode() {
        return verificationMode;
    }

    public void setVerificationMode(int verificationMode) {
        this.verificationMode = verificationMode;
    }

    public String getVerificationModeName() {
        return verificationModeName;
    }

    public void setVerificationModeName(String verificationModeName) {
        this.verificationModeName = verificationModeName;
    }

    public String getGenerateTime() {
        return generateTime;
    }

    public void setGenerateTime(String generateTime) {
        this.generateTime = generateTime;
    }

    public String getVerificationTime() {
        return verificationTime;
    }

    public void setVerificationTime(String verificationTime) {
        this.verificationTime = verificationTime;
    }

    public double getReleaseLimit() {
        return releaseLimit;
    }

    public void setReleaseLimit(double releaseLimit) {
        this.releaseLimit = releaseLimit;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public int getVerificationStatus() {
        return verificationStatus;
    }

    public void setVerificationStatus(int verificationStatus) {
        this.verificationStatus = verificationStatus;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getVerificationType() {
        return verificationType;
    }

    public void setVerificationType(int verificationType) {
        this.verificationType = verificationType;
    }
}
