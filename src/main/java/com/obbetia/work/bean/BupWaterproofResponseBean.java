/*
 * Response holder for the waterproofing step: identifiers, remarks, integer colour-steel and
 * sun-room flags, and two photo lists for each of those roof kinds.
 */
package com.obbetia.work.bean;

import java.util.List;

public class BupWaterproofResponseBean {
    public String guid;
    public String orderGuid;
    public String buprGuid;
    public int isColorbond;
    public int isSunRoom;
    public String vrcStr;//核验整改
    public String verifyRemark;

    public List<String> colorModulePics;
    public List<String> colorInsidePics;
    public List<String> sunTroughPics;
    public List<String> sunSewerPics;
}
