/*
 * Per-row view model for a logistics entry that exposes the list's item count as LiveData for the
 * row layout, next to the position and entry kept by its base class.
 */
package com.obbetia.work.ui.material_verification.detail.adapter.logitics;

import androidx.lifecycle.MutableLiveData;

import com.obbetia.view.adapter.BaseAdapterViewModel;
import com.obbetia.work.ui.material_verification.bean.LogisticsDetailBean;

public class VerificationDetailLogisticsAdapterViewModel extends BaseAdapterViewModel<LogisticsDetailBean> {
    public MutableLiveData<Integer> dataCount = new MutableLiveData<>();

    public VerificationDetailLogisticsAdapterViewModel(int position, LogisticsDetailBean data) {
        super(position, data);
    }

    /**
     * Uses setValue, so it must run on the main thread; the adapter calls it from onBind.
     */
    public void setDataCount(int dataCount) {
        this.dataCount.setValue(dataCount);
    }
}
