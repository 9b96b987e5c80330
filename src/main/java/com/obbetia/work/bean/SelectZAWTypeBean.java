/*
 * Pairs a display title with whether it is currently selected.
 */
package com.obbetia.work.bean;

public class SelectZAWTypeBean {
    public String title;
    public boolean isSelect;
}
