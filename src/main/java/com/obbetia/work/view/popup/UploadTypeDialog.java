/*
 * Shows a bottom sheet with a title and a list of DicInfo.DataBean choices, plus a shared cancel
 * bar taken from a second layout. Tapping an item closes the sheet first and then passes the item
 * to the caller's listener. The cancel button only closes the sheet. The list can be supplied in
 * the constructor or through setDatas, either before or after initDialog has built the adapter.
 */
package com.obbetia.work.view.popup;

import android.content.Context;
import android.text.TextUtils;

import com.obbetia.view.databinding.DialogCommonCancelBottomBinding;
import com.obbetia.view.pullablebottomsheetdialog.PullableBottomWithButtonDialog;
import com.obbetia.work.R;
import com.obbetia.work.adapter.CommonUploadTypeAdapter;
import com.obbetia.work.bean.DicInfo;
import com.obbetia.work.databinding.DialogUploadTypeBinding;
import com.obbetia.work.ui.operation.adapter.ReportDamageInfoAdapter;

import java.util.List;

public class UploadTypeDialog extends PullableBottomWithButtonDialog<DialogUploadTypeBinding, DialogCommonCancelBottomBinding> {
    private final String mTitle;

    private CommonUploadTypeAdapter mAdapter;
    private final ReportDamageInfoAdapter.OnItemClickListener onItemClickListener;
    /**
     * Kept on the dialog so a list given before initDialog runs is not lost; initDialog passes it
     * to the adapter once that exists.
     */
    private List<DicInfo.DataBean> mList;


    public UploadTypeDialog(Context context, String title, List<DicInfo.DataBean> datas, ReportDamageInfoAdapter.OnItemClickListener onItemClickListener) {
        super(context);
        mTitle = title;
        this.onItemClickListener = onItemClickListener;
        mList = datas;
    }


    /**
     * Before initDialog this only stores the list. After it, the adapter is updated at once.
     */
    public void setDatas(List<DicInfo.DataBean> datas) {
        mList = datas;
        if(mAdapter!=null) {
            mAdapter.setDatas(datas);
        }
    }

    @Override
    protected void initDialog() {
        // A null or empty title is shown as an empty string.
        mBinding.tvTitle.setText(TextUtils.isEmpty(mTitle) ? "" : mTitle);


        mAdapter = new CommonUploadTypeAdapter(model -> {
            // The dialog is dismissed before the listener runs. With a null listener, a tap just
            // closes the sheet.
            dismiss();
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(model);
            }
        });

        mBinding.recyclerView.setAdapter(mAdapter);

        // The stored list is applied after the adapter is attached, so any list from the
        // constructor or an early setDatas call appears.
        mAdapter.setDatas(mList);

        bottomBinding.tvCommonBottomCancel.setOnClickListener(v -> dismiss());
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_upload_type;
    }

    @Override
    protected int getBottomLayoutResId() {
        return R.layout.dialog_common_cancel_bottom;
    }


}
