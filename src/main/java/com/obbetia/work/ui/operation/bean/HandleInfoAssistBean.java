/*
 * Details of an assistance request: verification time and remarks, type, status and name, plus
 * replies that each carry replier, remarks, time and assistPics.
 */
package com.obbetia.work.ui.operation.bean;

import java.util.List;

public class HandleInfoAssistBean {

    public String verifyTime;
    public String verifyRemarks;
    public String typeName;
    public String statusName;
    public int status;
    public List<ReplyRecords> replyRecords;

    public static class ReplyRecords {

        public String replyPeopleName;
        public String replyRemarks;
        public String replyTime;
        public List<String> assistPics;

    }
}
