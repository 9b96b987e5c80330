/*
 * Logistics list adapter that, after the base binding, passes the current total number of items to
 * each row's item view model so the row layout can use the list size.
 */
package com.obbetia.work.ui.material_verification.detail.adapter.logitics;

import com.obbetia.view.adapter.BindingViewModelAdapter;
import com.obbetia.work.databinding.ItemVerificationDetailLogisticsListBinding;
import com.obbetia.work.ui.material_verification.bean.LogisticsDetailBean;

public class VerificationDetailLogisticsAdapter extends BindingViewModelAdapter<LogisticsDetailBean, ItemVerificationDetailLogisticsListBinding, VerificationDetailLogisticsAdapterViewModel> {

    public VerificationDetailLogisticsAdapter(int mLayoutId, int mVariableId) {
        super(mLayoutId, mVariableId);
    }

    @Override
    public void onBind(int position, ItemVerificationDetailLogisticsListBinding dataBinding, LogisticsDetailBean data) {
        super.onBind(position, dataBinding, data);
        // Every bind pushes the current mDatas size, so rows bound after the list changes see the
        // new count. This relies on the item view model being on the binding once super.onBind
        // returns.
        dataBinding.getVerificationDetailLogisticsVM()
                .setDataCount(mDatas.size());
    }
}
