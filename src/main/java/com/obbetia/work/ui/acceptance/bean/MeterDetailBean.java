/*
 * Holds one meter record: a guid, two degree readings and a completeness value all as strings,
 * plus a list of picture strings, behind plain getters and setters.
 */
package com.obbetia.work.ui.acceptance.bean;

import java.util.List;

/**电表重复使用Bean
 */
public class MeterDetailBean {
    private String acceptGuid;
    /**
     * Readings are strings, so comparing meterDegree with systemDegree needs parsing; this class
     * does no conversion.
     */
    private String meterDegree;
    private String systemDegree;
    private String meterComplete;
    /**
     * Starts null, unlike the lists in AuditConfirmationBrvshBean, and the getter returns the
     * stored reference.
     */
    private List<String> meterPic;

    public String getAcceptGuid() {
        return acceptGuid;
    }

    public void setAcceptGuid(String acceptGuid) {
        this.acceptGuid = acceptGuid;
    }

    public String getMeterDegree() {
        return meterDegree;
    }

    public void setMeterDegree(String meterDegree) {
        this.meterDegree = meterDegree;
    }

    public String getSystemDegree() {
        return systemDegree;
    }

    public void setSystemDegree(String systemDegree) {
        this.systemDegree = systemDegree;
    }

    public String getMeterComplete() {
        return meterComplete;
    }

    public void setMeterComplete(String meterComplete) {
        this.meterComplete = meterComplete;
    }

    public List<String> getMeterPic() {
        return meterPic;
    }

    public void setMeterPic(List<String> meterPic) {
        this.meterPic = meterPic;
    }


}
