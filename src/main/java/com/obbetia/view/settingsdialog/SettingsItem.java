/*
 * Builds one settings row by inflating the row layout into itself and keeping its TextView, which
 * initButton then fills with a label and a click listener. Every constructor inflates, so the
 * TextView reference is set before initButton can be called on a constructed row.
 */
package com.obbetia.view.settingsdialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obbetia.view.R;

public class SettingsItem extends LinearLayout {

    private TextView buttonText;

    public void initButton(String buttonText, View.OnClickListener onButtonClick) {
        this.buttonText.setText(buttonText);
        this.buttonText.setOnClickListener(onButtonClick);
    }

    /**
     * Passing this as the parent attaches the inflated row to this LinearLayout, so findViewById
     * can find the label among its children.
     */
    private void initLayout(Context context) {
        ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_settings_dialog, this);
        buttonText = findViewById(R.id.tv_item_settings_dialog);
    }

    public SettingsItem(Context context) {
        super(context);
        initLayout(context);
    }

    public SettingsItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout(context);
    }

    public SettingsItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout(context);
    }
}
