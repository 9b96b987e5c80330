/*
 * Adds an integer status to the fields inherited from BaseBeans.
 */
package com.obbetia.work.ui.order.bean;

import com.obbetia.network.core.bean.BaseBeans;

public class OrderStatusBeans extends BaseBeans {

    public int status;

}
