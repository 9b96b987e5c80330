// Stand-in for XPopup (com.lxj.xpopup.interfaces.OnSelectListener): told which list row was picked.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
