/*
 * Holds a single nullable status value.
 */
package com.obbetia.work.ui.acceptance.bean;

/**验收状态判断
 */
public class AcceptanceStatusBean {
    /**
     * Integer rather than int, so a missing status stays null instead of 0.
     */
    public Integer status;
}
