/*
 * Same shape as WorkProgressInverterBean: an isComplex flag plus a WorkProgress list.
 */
package com.obbetia.work.bean;

import java.util.List;

public class WorkResProgress {

    public int isComplex;

    public List<WorkProgress> details;
}
