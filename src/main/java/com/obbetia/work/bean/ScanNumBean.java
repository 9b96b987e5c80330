package com.obbetia.work.bean;

/**
 * num is an int, so it cannot hold the null in the sample, and 0 cannot be told apart from it.
 */
public class ScanNumBean {
    /**
     * num : null
     * sweptNum : 1
     */
    public int num;
    public int sweptNum;

}
