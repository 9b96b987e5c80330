/*
 * Empty type with no fields or methods, so it carries no data.
 */
package com.obbetia.work.ui.login.bean;

public class CodeBean  {
}
