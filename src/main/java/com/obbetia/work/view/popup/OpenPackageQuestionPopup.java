/*
 * Bottom popup offering two follow-ups for an order: phoning a contact number, or opening
 * ComponentLossActivity for the order. The order id, contact, from and type values are set at
 * construction and passed along on a tap, while Cancel just closes the popup.
 */
package com.obbetia.work.view.popup;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.obbetia.base.utils.PhoneUtils;
import com.obbetia.work.R;
import com.obbetia.work.ui.work.activity.ComponentLossActivity;
import com.obbetia.work.utils.JumperUtils;

public class OpenPackageQuestionPopup extends BottomPopupView implements View.OnClickListener {
    private String orderId;
    private int from;
    private String mContact;
    private Activity context;
    private int type;

    /**
     * With this constructor from and type stay 0, and those zeros are what ComponentLossActivity
     * receives.
     */
    public OpenPackageQuestionPopup(@NonNull Activity context, String orderId, String contact) {
        super(context);
        this.context = context;
        this.orderId = orderId;
        mContact = contact;
    }

    public OpenPackageQuestionPopup(@NonNull Activity context, String orderId, String contact,int from, int type) {
        super(context);
        this.context = context;
        this.orderId = orderId;
        mContact = contact;
        this.from = from;
        this.type = type;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_open_package_question;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_upload_broken).setOnClickListener(this);
        findViewById(R.id.tv_contact_agent).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        switch (v.getId()) {
            case R.id.tv_contact_agent:
                // A null or empty contact makes this tap only close the popup, without dialing.
                if (!TextUtils.isEmpty(mContact))
                    PhoneUtils.dialWork(context,mContact);
                break;
            case R.id.tv_upload_broken:
                // The keys "orderId", "from" and "type" must match the ones ComponentLossActivity
                // reads from its extras.
                Bundle bundle = new Bundle();
                bundle.putString("orderId", orderId);
                bundle.putInt("from", from);
                bundle.putInt("type", type);
                JumperUtils.JumpToWithCheckFastClick(context, ComponentLossActivity.class, bundle);
                break;
        }
    }
}
