/*
 * Centered confirmation dialog from dialog_show_back asking whether to go back and lose unsaved
 * input. Its title and message come from the constructor or fall back to built-in defaults. Cancel
 * dismisses it, and OK goes to the caller's listener, which is left to close it.
 */
package com.obbetia.work.view.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.obbetia.work.R;

public class GobackPopup extends CenterPopupView implements View.OnClickListener{

    private View.OnClickListener onClickListener;
    private String desc;
    private String titile;
    /**
     * With this constructor titile and desc stay null, so onCreate shows both default texts.
     */
    public GobackPopup(@NonNull Context context,View.OnClickListener onClickListener) {
        super(context);
        this.onClickListener = onClickListener;
    }
    public GobackPopup(@NonNull Context context,String titile,String desc,View.OnClickListener onClickListener) {
        super(context);
        this.onClickListener = onClickListener;
        this.desc = desc;
        this.titile = titile;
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
        TextView tv_title = findViewById(R.id.tv_title);
        TextView tv_info = findViewById(R.id.tv_info);

        // TextUtils.isEmpty treats null and "" alike, so an empty string also gives the default
        // title ("Are you sure you want to go back?").
        if(!TextUtils.isEmpty(titile)){
            tv_title.setText(titile);
        }else {
            tv_title.setText("确定要返回吗？");
        }

        if(!TextUtils.isEmpty(desc)){
            tv_info.setText(desc);
        } else {
            // The default message says going back will not save this information.
            tv_info.setText("返回将不能保存这些信息,确定要返回吗？");
        }

        tv_cancel.setOnClickListener(this);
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
