/*
 * Centered dialog that reuses the dialog_show_back layout without setting a title or message, so
 * the layout's own texts show. Cancel dismisses it, and OK runs a listener from the caller, which
 * decides what follows and whether to close.
 */
package com.obbetia.work.view.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.obbetia.work.R;

public class LoginOutPopup extends CenterPopupView implements View.OnClickListener{

    private View.OnClickListener onClickListener;
    public LoginOutPopup(@NonNull Context context,View.OnClickListener onClickListener) {
        super(context);
        this.onClickListener = onClickListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_show_back;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tv_cancel = findViewById(R.id.tv_cancel);
        TextView tv_ok = findViewById(R.id.tv_ok);

        tv_cancel.setOnClickListener(this);
        // OK does not dismiss by itself; closing is up to the caller's listener.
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
