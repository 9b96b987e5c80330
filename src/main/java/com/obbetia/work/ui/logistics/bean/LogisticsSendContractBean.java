/*
 * Groups one send status with three lists of woId strings: all, succeeded and failed.
 */
package com.obbetia.work.ui.logistics.bean;

import java.util.List;

/**
 * 功能描述:合同上传结果
 */

public class LogisticsSendContractBean {

    public int sendStatus;
    public List<String> woIds;
    public List<String> successWoIds;
    public List<String> failedWoIds;
}
