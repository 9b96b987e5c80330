/*
 * Carries an id, two remarks, one picture list and a qualification flag as public fields.
 */
package com.obbetia.work.ui.acceptance.bean;

import java.util.List;

/**组件请求类（复能）
 */
public class AcceptanceCheckRectifyReqBean {
    public String id;
    public String remark;
    public List<String> picList;
    public String rectifyAcceptRemark;
    public int isQualified;
}
