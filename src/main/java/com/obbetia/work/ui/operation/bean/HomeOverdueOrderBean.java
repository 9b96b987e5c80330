/*
 * Home-screen overdue summary: four overdue counts, each paired with the list response for that
 * kind. Patrol and check orders share PatrolListBean.
 */
package com.obbetia.work.ui.operation.bean;

import com.obbetia.work.ui.acceptance.bean.AcceptanceOrderBean;

public class HomeOverdueOrderBean {

    public int workOrderOverdueNum;
    public int patrolOrderOverdueNum;
    public int checkOrderOverdueNum;
    public int haOverdueNum;
    public OperationHomeOrderListBean woOverdueResDTO;
    public PatrolListBean poOverdueResDTO;
    public PatrolListBean coListResDTO;
    public AcceptanceOrderBean haOverdueResDTO;

}
