/*
 * Holds an account's personal, enterprise, licence and ID-image fields plus two status codes, with
 * legal and operator nesting further instances of this same Serializable type.
 */
package com.obbetia.work.ui.logistics.ssq;

import java.io.Serializable;

public class SSQAccountInfo implements Serializable {

    public String account;
    public String personName;
    public String enterpriseName;
    public String creditCode;
    public String businessLicenceUrl;
    public String backUrl;
    public String faceUrl;
    public String idCard;
    public SSQAccountInfo legal;
    public SSQAccountInfo operator;
    public int authStatus;
    public int accountStatus;
}
