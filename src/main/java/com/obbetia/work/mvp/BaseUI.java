/*
 * Empty marker interface used as the upper bound for BasePresenter view types.
 */
package com.obbetia.work.mvp;

public interface BaseUI {

}
