package com.obbetia.work.bean;

public class PagesBean<T> {

    /**
     * "total":2,
     * "rows":1,
     * "pages":2,
     * "data":[
     */

    public int rows;
    /**
     * There is no total field: only rows, pages and data are kept from the response shown above.
     */
    public int pages;
    public T data;
}
