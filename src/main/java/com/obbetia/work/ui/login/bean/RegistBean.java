/*
 * Empty type used only as the payload type of the registration response.
 */
package com.obbetia.work.ui.login.bean;

public class RegistBean {
}
