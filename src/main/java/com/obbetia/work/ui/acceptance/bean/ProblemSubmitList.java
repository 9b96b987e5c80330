/*
 * Wraps a list of AuditConfirmationBrvshBean items in a field named problemSubmitList, while its
 * accessors carry the AuditConfirmationBrvshBean name instead.
 */
package com.obbetia.work.ui.acceptance.bean;

import java.util.List;

public class ProblemSubmitList {
    private List<AuditConfirmationBrvshBean> problemSubmitList;

    public List<AuditConfirmationBrvshBean> getAuditConfirmationBrvshBean() {
        return problemSubmitList;
    }

    public void setAuditConfirmationBrvshBean(List<AuditConfirmationBrvshBean> auditConfirmationBrvshBean) {
        this.problemSubmitList = auditConfirmationBrvshBean;
    }
}
