/*
 * Bottom popup that reuses popup_open_package_question to switch the grid follow-up order type
 * between "正常订单" (normal orders) and "信息变更订单" (information-change orders). The choice is stored in
 * the cache from BaseApplication.getACache under the key "GRID_ORDER_TYPE" rather than passed to
 * the listener. The listener only learns that a choice was made and has to read the cache itself.
 */
package com.obbetia.work.view.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.obbetia.work.R;
import com.obbetia.work.app.BaseApplication;

/**
 * 切换网格跟单类型弹窗
 */
public class SwitchGridOrderTypePopup extends BottomPopupView implements View.OnClickListener {

    private OnItemClickListener mListener;

    public SwitchGridOrderTypePopup(@NonNull Context context) {
        super(context);
    }

    /**
     * When the other constructor is used there is no listener, and a tap still saves the choice.
     */
    public SwitchGridOrderTypePopup(@NonNull Context context, OnItemClickListener listener) {
        super(context);
        mListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_open_package_question;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        TextView tvUploadBroken = findViewById(R.id.tv_upload_broken);
        TextView tvContactAgent = findViewById(R.id.tv_contact_agent);
        tvUploadBroken.setText("正常订单");
        tvUploadBroken.setOnClickListener(this);
        tvContactAgent.setText("信息变更订单");
        tvContactAgent.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        switch (v.getId()) {
            case R.id.tv_contact_agent:
                // The cache is written before the listener is called, so the listener sees the new
                // value. The stored values are "GRID_ORDER_INFO_CHANGE" and "GRID_ORDER_NORMAL",
                // and readers must compare against these exact strings.
                BaseApplication.getACache().put("GRID_ORDER_TYPE", "GRID_ORDER_INFO_CHANGE");
                if (mListener != null)
                    mListener.onItemClick();
                break;
            case R.id.tv_upload_broken:
                BaseApplication.getACache().put("GRID_ORDER_TYPE", "GRID_ORDER_NORMAL");
                if (mListener != null)
                    mListener.onItemClick();
                break;
        }
    }

    public interface OnItemClickListener {
        void onItemClick();
    }
}
