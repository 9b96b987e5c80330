/*
 * Plain holder whose private fields are reached only through getter and setter pairs. It carries
 * two integer identifiers, a type and two picture strings. Each getter returns its field
 * unchanged, and each setter overwrites it without any checks.
 */
package com.obbetia.work.bean;

public class AnnexBean {
    private int dcdGuid;
    private int housesType;
    private int type;//补充材料-1   户型图-2
    private String msPic;
    private String sidePic;

    public String getMsPic() {
        return msPic;
    }

    public void setMsPic(String msPic) {
        this.msPic = msPic;
    }

    public int getHousesType() {
        return housesType;
    }

    public void setHousesType(int housesType) {
        this.housesType = housesType;
    }

    public String getSidePic() {
        return sidePic;
    }

    public void setSidePic(String sidePic) {
        this.sidePic = sidePic;
    }

    public int getDcdGuid() {
        return dcdGuid;
    }

    public void setDcdGuid(int dcdGuid) {
        this.dcdGuid = dcdGuid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
