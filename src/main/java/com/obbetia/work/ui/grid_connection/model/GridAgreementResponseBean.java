/*
 * Holds the grid agreement details exchanged by GridAgreementPresenter: signing time and code, two
 * picture fields, and protocol pictures, each carrying a sort value.
 */
package com.obbetia.work.ui.grid_connection.model;

import java.util.List;

public class GridAgreementResponseBean {
    public String vrcStr;
    public String orderGuid;
    public String guid;
    public int isEpay;
    public String buySellElectricitySignTime;
    public String buySellElectricityCode;
    public String electricitySignPic;
    public String withholdingProtocolPic;
    public List<Protocol> protocols;
    public String verifyRemark;

    public static class Protocol {
        public String pic;
        public int sort;
    }
}
