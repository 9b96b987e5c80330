/*
 * Plain holder for an agent id with two contact phone numbers.
 */
package com.obbetia.work.bean;

public class AgentContactResponse {
    
    public String aeId;
    public String phone;
    public String designPhone;
}
