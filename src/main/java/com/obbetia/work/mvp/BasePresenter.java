/*
 * Presenter base that limits its view type to BaseUI implementations and adds nothing else.
 */
package com.obbetia.work.mvp;

public abstract class BasePresenter<V extends BaseUI> extends AbstractPresenter<V> {

}
