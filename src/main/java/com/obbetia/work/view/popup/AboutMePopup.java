/*
 * Shows a full-screen popup from popup_about_me whose close icon and close text both dismiss it.
 * The XPopup base class inflates the layout id returned by getImplLayoutId before calling
 * onCreate, which is where the views are looked up and the listeners attached.
 */
package com.obbetia.work.view.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.impl.FullScreenPopupView;
import com.obbetia.work.R;

public class AboutMePopup extends FullScreenPopupView implements View.OnClickListener{
    public AboutMePopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_about_me;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView iv_close = findViewById(R.id.iv_close);
        TextView tv_close = findViewById(R.id.tv_close);
        iv_close.setOnClickListener(this);
        tv_close.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Both registered ids lead to the same dismiss, and no other view is routed here.
        switch (v.getId()){
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_close:
                dismiss();
                break;
        }
    }
}
