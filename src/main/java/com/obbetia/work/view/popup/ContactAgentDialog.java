/*
 * Bottom sheet with three actions for an order: dial the service provider, dial the designer, or
 * open PaperFeedbackActivity for the order, plus Cancel in the shared bottom bar. The generic base
 * builds mBinding and bottomBinding from the two layout ids returned here and calls initDialog to
 * wire the clicks. The phone numbers and the order id are fixed at construction.
 */
package com.obbetia.work.view.popup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obbetia.base.utils.PhoneUtils;
import com.obbetia.view.databinding.DialogCommonCancelBottomBinding;
import com.obbetia.view.pullablebottomsheetdialog.PullableBottomWithButtonDialog;
import com.obbetia.work.R;
import com.obbetia.work.databinding.DialogContactAgentBinding;
import com.obbetia.work.ui.work.activity.PaperFeedbackActivity;

/**
 * 联系服务商
 */
public class ContactAgentDialog extends PullableBottomWithButtonDialog<DialogContactAgentBinding, DialogCommonCancelBottomBinding> {

    /**
     * Kept so the click lambdas can both place calls and start the feedback activity with it.
     */
    private final Context context;
    private final String mPhone;
    private final String orderId;
    private final String designerPhone;

    public ContactAgentDialog(Context context,String phone,String designerPhone, String orderId) {
        super(context);
        this.context = context;
        this.mPhone = phone;
        this.designerPhone = designerPhone;
        this.orderId = orderId;
    }

    @Override
    protected void initDialog() {
        //联系服务商
        mBinding.layoutContactAgent.setOnClickListener(view -> PhoneUtils.dialWork(context, mPhone));

        //联系设计师
        mBinding.layoutContactDesigner.setOnClickListener(view -> PhoneUtils.dialWork(context, designerPhone));

        //纸质反馈
        mBinding.layoutFeedback.setOnClickListener(view -> {
            // The order id travels under the key "orderGuid", which the feedback screen must read
            // by that same key. The sheet stays open after the activity starts.
            Bundle bundle = new Bundle();
            bundle.putString("orderGuid", orderId);
            Intent intent = new Intent(context, PaperFeedbackActivity.class);
            intent.putExtras(bundle);
            context.startActivity(intent);
        });
        //取消
        bottomBinding.tvCommonBottomCancel.setOnClickListener(view -> dismiss());
    }

    @Override
    protected int getBottomLayoutResId() {
        return R.layout.dialog_common_cancel_bottom;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_contact_agent;
    }
}
