/*
 * Holds the point count returned after a points task.
 */
package com.obbetia.work.bean;

public class PointResponseBean {

    /**
     * point : 25
     * help : /api/app_acts_tenants/doPointTask/code/signIn
     */

    public int point;
}
