/*
 * Wraps one page of results: the page count, the row count, a payload of any type T, and a nested
 * summary of total, overdue and unreceived counts.
 */
package com.obbetia.work.ui.operation.bean;

public class PatrolPagesBean<T> {

    public int pages;
    public int rows;

    public T data;
    public Statis statis;

    public static class Statis {
        public int allNum;
        public int overdueNum;
        public int unReceiveNum;
    }
}
