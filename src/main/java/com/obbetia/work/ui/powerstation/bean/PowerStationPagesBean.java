/*
 * Wraps one page of list results, its page and row counts, and the all, normal and fault station
 * totals.
 */
package com.obbetia.work.ui.powerstation.bean;

public class PowerStationPagesBean<T> {

    public T data;
    public Statis statis;
    public int pages;
    public int rows;

    public static class Statis{
        public int allCount;
        public int normalCount;
        public int faultCount;
    }
}
