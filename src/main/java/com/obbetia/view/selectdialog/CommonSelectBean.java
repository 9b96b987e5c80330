package com.obbetia.view.selectdialog;

/**
 * One choice of CommonSelectDialog: the text shown and whether it is selected. The adapter keeps
 * the selection on these objects, so callers read the choices back from them.
 */
public class CommonSelectBean {

    private final String name;
    private boolean selected;

    public CommonSelectBean(String name, boolean selected) {
        this.name = name;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
