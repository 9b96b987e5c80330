/*
 * One feedback history entry: content, creation time, type, poId, patrolPhase and a list of URLs.
 */
package com.obbetia.work.ui.operation.bean;

import java.util.List;

public class OperationFeedbackHistoryBean {

    public String feedbackContent;
    public String createTime;
    public int type;
    public String poId;
    public String patrolPhase;
    public List<String> urlList;
}
