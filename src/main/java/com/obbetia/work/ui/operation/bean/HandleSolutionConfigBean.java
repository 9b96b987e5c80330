/*
 * Configures one handling solution with int show and cost flags, its type and name, and its
 * picture requirements.
 */
package com.obbetia.work.ui.operation.bean;

import java.util.List;

public class HandleSolutionConfigBean {

    public int showCleanType;
    public int showSolutionDetail;
    public String wscId;
    public int solutionType;
    public int hasCost;
    public String solutionTypeName;
    public List<HandleSolutionPicBean> confDetail;
}
