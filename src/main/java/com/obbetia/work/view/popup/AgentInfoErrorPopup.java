/*
 * Centered dialog from dialog_show_scan_error whose OK button runs a click listener supplied by
 * the caller, so the caller decides what OK does and whether the dialog closes.
 */
package com.obbetia.work.view.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.obbetia.work.R;

public class AgentInfoErrorPopup extends CenterPopupView implements View.OnClickListener{

    /**
     * Caller-owned handler for OK. It is stored in the constructor and attached in onCreate, so it
     * has to be given when the popup is built.
     */
    private View.OnClickListener onClickListener;
    public AgentInfoErrorPopup(@NonNull Context context, View.OnClickListener onClickListener) {
        super(context);
        this.onClickListener = onClickListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_show_scan_error;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        TextView tv_ok = findViewById(R.id.tv_ok);

        tv_ok.setOnClickListener(onClickListener);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }
}
