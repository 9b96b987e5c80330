/*
 * Bottom popup that reuses popup_open_package_question for a navigation choice. The first row
 * reads "建站地址导航" (navigate to the site address) and the second offers navigation by latitude and
 * longitude. The choice reaches an optional listener as 1 or 2, and Cancel only closes the popup.
 */
package com.obbetia.work.view.popup;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.obbetia.work.R;

/**
 * 导航
 */
public class NavigationPopup extends BottomPopupView implements View.OnClickListener {

    private OnClickListener mOnClickListener;

    public interface OnClickListener {
        /**
         * @param type 1 建站地址导航 2 高德经纬度导航
         */
        void onItemClick(int type);
    }

    public NavigationPopup(@NonNull Activity context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_open_package_question;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvUploadBroken = findViewById(R.id.tv_upload_broken);
        TextView tvContactAgent = findViewById(R.id.tv_contact_agent);
        tvUploadBroken.setText("建站地址导航");
        tvContactAgent.setText("高德经纬度导航");
        tvUploadBroken.setOnClickListener(this);
        tvContactAgent.setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dismiss runs for every tap, so the listener is called after the popup starts closing and
        // Cancel needs no case.
        dismiss();
        switch (v.getId()) {
            // tv_contact_agent holds the latitude and longitude option and gives 2;
            // tv_upload_broken holds the site address option and gives 1.
            case R.id.tv_contact_agent:
                if (mOnClickListener != null) {
                    mOnClickListener.onItemClick(2);
                }
                break;
            case R.id.tv_upload_broken:
                if (mOnClickListener != null) {
                    mOnClickListener.onItemClick(1);
                }
                break;
        }
    }

    /**
     * 监听事件
     *
     * @param listener
     */
    public void setOnClickListener(OnClickListener listener) {
        mOnClickListener = listener;
    }
}
