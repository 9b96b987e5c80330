/*
 * Carries a grid record guid and integer fields named after connection steps, returned by
 * GridConnectionPresenter.getGridRecord.
 */
package com.obbetia.work.ui.grid_connection.model;

public class GridResponseBean {
    public String grGuid;
    public int interview;
    public int record;
    public int others;
    public int protocol;
    public int scene;
    public int needOrderAppliances;
    public int orderAppliances;
}
