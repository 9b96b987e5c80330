/*
 * Bottom popup acting on one SN entry of a list. The caller stores the entry's position and text
 * with setContent and a callback with setOptionListener; the modify and delete buttons then close
 * the popup and report that position and text back. When the popup is built with isEdit false the
 * modify button is removed, leaving only delete and cancel.
 */
package com.obbetia.work.view.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.obbetia.work.R;

/**
 * 修改SN或解绑SN;
 */
public class EditSNPopup extends BottomPopupView implements View.OnClickListener {

    private int pos;
    private String content;
    /**
     * Defaults to true, so the one-argument constructor always shows the modify button.
     */
    private boolean isEdit = true;//判断是否允许编辑
    private OptionListener listener;

    public EditSNPopup(@NonNull Context context) {
        super(context);
    }

    public EditSNPopup(Context context, boolean isEdit) {
        super(context);
        this.isEdit = isEdit;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_update_sn;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        TextView tvModify = findViewById(R.id.tv_modify);
        // GONE takes the button out of the layout rather than only making it invisible.
        tvModify.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        tvModify.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before the callback runs. The listener is called without
                // a null check, so setOptionListener has to be called before either button can be
                // tapped.
                dismiss();
                listener.update(pos,content);
            }
        });
        findViewById(R.id.tv_delete).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.delete(pos,content);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    public interface OptionListener{
        void update(int position,String content);
        void delete(int position,String content);
    }

    public void setOptionListener(OptionListener listener){
        this.listener = listener;
    }

    /**
     * Both values are read at click time, not in onCreate, so they can still be set after the
     * popup is created and before a tap.
     */
    public void setContent(int pos,String content) {
        this.pos = pos;
        this.content = content;
    }
}
