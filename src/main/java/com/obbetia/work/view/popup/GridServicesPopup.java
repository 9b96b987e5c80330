/*
 * Bottom popup that reuses the popup_open_package_question layout and relabels its two option rows
 * as "照片" (photo) and "pdf". The choice is reported to an optional listener as a type code, and
 * Cancel only closes the popup.
 */
package com.obbetia.work.view.popup;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.obbetia.work.R;

public class GridServicesPopup extends BottomPopupView implements View.OnClickListener {

    /**
     * Optional; while null, taps only close the popup.
     */
    private OnClickListener mOnClickListener;

    public interface OnClickListener{
        /**
         * @param type 1 照片 2 pdf
         */
        void onItemClick(int type);
    }

    public GridServicesPopup(@NonNull Activity context) {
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
        tvUploadBroken.setText("照片");
        tvContactAgent.setText("pdf");
        tvUploadBroken.setOnClickListener(this);
        tvContactAgent.setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dismiss runs first for every registered view, so Cancel closes the popup and then
        // matches no case.
        dismiss();
        switch (v.getId()) {
            // The row with id tv_contact_agent now reads "pdf" and maps to type 2;
            // tv_upload_broken reads "照片" and maps to 1, as the interface doc states.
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
