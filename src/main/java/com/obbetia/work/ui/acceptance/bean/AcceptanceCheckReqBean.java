/*
 * Wraps an acceptGuid with the list of check items sent together with it.
 */
package com.obbetia.work.ui.acceptance.bean;

import java.util.List;

/**组件请求类
 */
public class AcceptanceCheckReqBean {
    public String acceptGuid;
    public List<AcceptanceCheckBean> threeSubmitList;
}
