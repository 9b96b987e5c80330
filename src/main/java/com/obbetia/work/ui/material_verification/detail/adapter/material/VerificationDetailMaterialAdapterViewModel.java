/*
 * Per-row view model for a material entry. It records the chosen verification mode on the entry
 * and posts an event tagged with a refresh key on the default EventBus, for whatever subscriber
 * listens for that key.
 */
package com.obbetia.work.ui.material_verification.detail.adapter.material;

import com.obbetia.view.adapter.BaseAdapterViewModel;
import com.obbetia.work.ui.material_verification.bean.VerificationMaterialListBean;
import com.obbetia.work.utils.EventBusTag;

import org.greenrobot.eventbus.EventBus;

public class VerificationDetailMaterialAdapterViewModel extends BaseAdapterViewModel<VerificationMaterialListBean> {
    public VerificationDetailMaterialAdapterViewModel(int position, VerificationMaterialListBean data) {
        super(position, data);
    }

    /**
     * Sets mode 1 on the entry, then posts a new tag. The event goes out on every call, even when
     * the mode was already 1.
     */
    public void selectOnlineType() {
        mData.setVerificationMode(1);
        EventBusTag tag = new EventBusTag();
        tag.KEY = "EVENT.VERIFICATION.DETAIL.BUTTON.REFRESH";
        EventBus.getDefault().post(tag);
    }

    /**
     * Same as selectOnlineType but with mode 2. Both post the same key, so a subscriber cannot
     * tell the two choices apart from the event alone.
     */
    public void selectReturnType() {
        mData.setVerificationMode(2);
        EventBusTag tag = new EventBusTag();
        tag.KEY = "EVENT.VERIFICATION.DETAIL.BUTTON.REFRESH";
        EventBus.getDefault().post(tag);
    }
}
