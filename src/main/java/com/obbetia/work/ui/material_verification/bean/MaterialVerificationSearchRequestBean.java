/*
 * Request body for searching material verification orders by type, station name, woCode and an
 * address split into province, city, district, town and village. Every field is public with a
 * plain setter. A field left unset stays null, or 0 for type.
 */
package com.obbetia.work.ui.material_verification.bean;

/**
 * Search request of material verification.
 */
public class MaterialVerificationSearchRequestBean {
    public int type;
    public String stationName;
    public String woCode;
    public String province;
    public String city;
    public String district;
    public String town;
    public String village;

    public void setType(int type) {
        this.type = type;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public void setWoCode(String woCode) {
        this.woCode = woCode;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public void setVillage(String village) {
        this.village = village;
    }
}
