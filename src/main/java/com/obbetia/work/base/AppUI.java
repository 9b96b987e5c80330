package com.obbetia.work.base;

import com.obbetia.work.mvp.BaseUI;

/**
 * View side of the app's presenters; every screen and fragment UI interface extends it.
 */
public interface AppUI extends BaseUI {
}
