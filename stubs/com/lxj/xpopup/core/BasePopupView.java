// Stand-in for XPopup (com.lxj.xpopup.core.BasePopupView): a FrameLayout that, on first show(), inflates
// getImplLayoutId() into itself, calls onCreate() and is then shown as the content of a real android.app.Dialog.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class BasePopupView extends FrameLayout {
    private Dialog dialog;
    private final int gravity, width, height;

    public BasePopupView(@NonNull Context context) {
        this(context, Gravity.CENTER, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** Where the dialog window sits and how wide it is; its height wraps the content unless full screen. */
    protected BasePopupView(@NonNull Context context, int gravity, int width) {
        super(context);
        this.gravity = gravity;
        this.width = width;
        this.height = width == ViewGroup.LayoutParams.MATCH_PARENT && gravity == Gravity.FILL
                ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected void onCreate() {
    }

    public BasePopupView show() {
        if (dialog == null) {
            if (getImplLayoutId() != 0) LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            onCreate();
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(this);
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setGravity(gravity);
            window.setLayout(width, height);
        }
        if (!dialog.isShowing()) dialog.show();
        return this;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }
}
