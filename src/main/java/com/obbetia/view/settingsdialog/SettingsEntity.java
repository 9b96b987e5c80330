/*
 * Holds the label and click listener for one settings row; both are fixed at construction because
 * the fields have no setters, and SettingsDialog hands them to SettingsItem.initButton.
 */
package com.obbetia.view.settingsdialog;

import android.view.View;

/**
 * <p>com.obbetia.view.settingsdialog
 * <p>类描述 : 配置实体类
 */
public class SettingsEntity {

    //按钮文字
    private String buttonText;
    //按钮的点击监听器
    private View.OnClickListener onButtonClick;

    public SettingsEntity(String buttonText, View.OnClickListener onButtonClick) {
        this.buttonText = buttonText;
        this.onButtonClick = onButtonClick;
    }

    public String getButtonText() {
        return buttonText;
    }

    public View.OnClickListener getOnButtonClick() {
        return onButtonClick;
    }
}
