/*
 * Wraps an isComplex int flag with a list of WorkProgress entries.
 */
package com.obbetia.work.bean;

import java.util.List;

public class WorkProgressInverterBean {

    public int isComplex;

    public List<WorkProgress> details;
}
