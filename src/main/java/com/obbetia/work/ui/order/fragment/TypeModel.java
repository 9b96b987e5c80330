/*
 * Plain holder for a pair of entries, an up one and a down one. Each entry has a type label, a
 * size, a src int and its own selected flag. The constructor sets the six data fields, while both
 * flags start false and change only through their setters. No method links the two halves, so
 * callers keep them consistent.
 */
package com.obbetia.work.ui.order.fragment;

public class TypeModel {
    //UP的数据
    private String typeUp;
    private int sizeUp;
    private int srcUp;
    //DOWN的数据
    private String typeDown;
    private int sizeDown;
    private int srcDown;


    /**
     * Selection is kept per half, so the up and down entries can be selected independently,
     * including both at once.
     */
    private boolean isSelectedUp = false;

    private boolean isSelectedDown = false;


    public TypeModel(String typeUp, int sizeUp, int srcUp, String typeDown, int sizeDown, int srcDown) {
        this.typeUp = typeUp;
        this.sizeUp = sizeUp;
        this.srcUp = srcUp;
        this.typeDown = typeDown;
        this.sizeDown = sizeDown;
        this.srcDown = srcDown;

    }


    public String getTypeUp() {
        return typeUp;
    }

    public void setTypeUp(String typeUp) {
        this.typeUp = typeUp;
    }

    public int getSizeUp() {
        return sizeUp;
    }

    public void setSizeUp(int sizeUp) {
        this.sizeUp = sizeUp;
    }

    public int getSrcUp() {
        return srcUp;
    }

    public void setSrcUp(int srcUp) {
        this.srcUp = srcUp;
    }

    public String getTypeDown() {
        return typeDown;
    }

    public void setTypeDown(String typeDown) {
        this.typeDown = typeDown;
    }

    public int getSizeDown() {
        return sizeDown;
    }

    public void setSizeDown(int sizeDown) {
        this.sizeDown = sizeDown;
    }

    public int getSrcDown() {
        return srcDown;
    }

    public void setSrcDown(int srcDown) {
        this.srcDown = srcDown;
    }

    public boolean isSelectedUp() {
        return isSelectedUp;
    }

    /**
     * Follows JavaBean boolean naming: the accessors are isSelectedUp and setSelectedUp, without a
     * doubled is prefix.
     */
    public void setSelectedUp(boolean selectedUp) {
        isSelectedUp = selectedUp;
    }

    public boolean isSelectedDown() {
        return isSelectedDown;
    }

    public void setSelectedDown(boolean selectedDown) {
        isSelectedDown = selectedDown;
    }
}
