/*
 * Shows a loading dialog that the user cannot cancel, with an optional message. Callers can
 * replace the message with text plus a percentage. The dialog dismisses itself when an observed
 * lifecycle reaches ON_DESTROY, which requires adding it as an observer to that lifecycle.
 */
package com.obbetia.view.customdefinloadingdialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.obbetia.view.R;

public class CustomdefinLoadingDialog extends Dialog implements LifecycleObserver {

    private Context mcontext;
    private String content;
    private Window dialogWindow;
    private TextView tvTitle;

    public CustomdefinLoadingDialog(@NonNull Context context, String msg) {
        super(context, R.style.dialog1);
        this.mcontext = context;
        this.content = msg;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_custom_defin_loading);
        tvTitle = findViewById(R.id.tv_title);
        // A null or empty message leaves the layout's own title text in place.
        if (!TextUtils.isEmpty(content)) {
            tvTitle.setText(content);
        }
        // Neither outside taps nor back presses close it; only a dismiss from code does.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

    }

    public void setProgress(String str, float progress) {
        // tvTitle is assigned in onCreate, so calls made before the dialog is first shown are
        // ignored.
        if (tvTitle != null) {
            // progress is a 0 to 1 fraction cast down, so "Loading" with 0.456 shows Loading(45%).
            tvTitle.setText(str + "(" + (int) (progress * 100) + "%)");
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void dissmiss() {
        if (isShowing()) {
            dismiss();
        }
        // Drops the context reference even when the dialog was not showing.
        mcontext = null;
    }
}
