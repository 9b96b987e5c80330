/*
 * Declares an empty type with no fields or methods, so it carries no data.
 */
package com.obbetia.work.ui.my.bean;

public class SubAccountListBean {
}
