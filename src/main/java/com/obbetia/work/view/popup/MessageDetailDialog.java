/*
 * Bottom sheet showing one message's title, creation time, body and status name. Its single
 * confirm button is relabelled "我知道了" ("Got it") and closes the sheet. The message bean is fixed
 * at construction and read in initDialog once the base class has bound both layouts.
 */
package com.obbetia.work.view.popup;

import android.content.Context;

import com.obbetia.view.databinding.DialogCommonConfirmBottomBinding;
import com.obbetia.view.pullablebottomsheetdialog.PullableBottomWithButtonDialog;
import com.obbetia.work.R;
import com.obbetia.work.databinding.DialogShowMessageInfoBinding;
import com.obbetia.work.ui.order.bean.MessageBean;

/**
 * 消息详情
 */
public class MessageDetailDialog extends PullableBottomWithButtonDialog<DialogShowMessageInfoBinding, DialogCommonConfirmBottomBinding> {

    /**
     * Must be non-null, since initDialog calls its getters without checking.
     */
    private final MessageBean.DataBeanX.DataBean content;

    public MessageDetailDialog(Context context, MessageBean.DataBeanX.DataBean content) {
        super(context);
        this.content = content;
    }

    @Override
    protected void initDialog() {
        mBinding.tvTitle.setText(content.getTitle());
        mBinding.tvDescTime.setText(content.getCreateTime());
        mBinding.tvContent.setText(content.getMessage());
        mBinding.tvDescType.setText(content.getStatusName());
        bottomBinding.tvCommonBottomConfirm.setText("我知道了");

        bottomBinding.tvCommonBottomConfirm.setOnClickListener(view -> dismiss());
    }

    @Override
    protected int getBottomLayoutResId() {
        return R.layout.dialog_common_confirm_bottom;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_show_message_info;
    }
}
