/*
 * Shows a pull-up bottom sheet for one order with two actions and a cancel row. Uploading a broken
 * component opens ComponentLossActivity with the order id and scan flag. Contacting the agent
 * dials the stored number. Every action closes the dialog first.
 */
package com.obbetia.work.ui.work.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.obbetia.base.utils.PhoneUtils;
import com.obbetia.view.databinding.DialogCommonCancelBottomBinding;
import com.obbetia.view.pullablebottomsheetdialog.PullableBottomWithButtonDialog;
import com.obbetia.work.R;
import com.obbetia.work.databinding.DialogUploadBrokenComponentBinding;
import com.obbetia.work.ui.work.activity.ComponentLossActivity;
import com.obbetia.work.utils.JumperUtils;

public class UploadBrokenComponentDialog extends PullableBottomWithButtonDialog<DialogUploadBrokenComponentBinding, DialogCommonCancelBottomBinding> {
    private Context mContext;
    private String mOrderId;
    private String mContact;
    /**
     * Passed on unchanged to ComponentLossActivity under the key "isScanSn".
     */
    private int isScanSn;

    public UploadBrokenComponentDialog(Context context, String mOrderId, String mContact, int isScanSn) {
        super(context);
        this.mContext = context;
        this.mOrderId = mOrderId;
        this.mContact = mContact;
        this.isScanSn = isScanSn;
    }

    @Override
    protected int getBottomLayoutResId() {
        return R.layout.dialog_common_cancel_bottom;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_upload_broken_component;
    }

    @Override
    protected void initDialog() {
        bottomBinding.tvCommonBottomCancel.setOnClickListener(v -> dismiss());
        mBinding.tvUploadBroken.setOnClickListener(v -> {
            // Dismissing before navigating means the sheet is already closed when the user comes
            // back from the next screen.
            dismiss();
            Bundle bundle = new Bundle();
            bundle.putString("orderId", mOrderId);
            bundle.putInt("isScanSn", isScanSn);
            // The cast means the dialog must be built with an Activity context.
            JumperUtils.JumpToWithCheckFastClick((Activity) mContext, ComponentLossActivity.class, bundle);
        });
        mBinding.tvContactAgent.setOnClickListener(v -> {
            // The dialog closes even when mContact is empty; in that case nothing is dialed.
            dismiss();
            if (!TextUtils.isEmpty(mContact)) {
                PhoneUtils.dialWork(mContext, mContact);
            }
        });
    }
}
