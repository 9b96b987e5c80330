/*
 * Per-row view model for a settled picture group. Beyond the group bean, it holds the nested image
 * adapter and whether to hide the divider. The settled image adapter sets both on every bind, the
 * adapter first and then the divider flag.
 */
package com.obbetia.work.ui.material_verification.detail.adapter.settled_image;

import androidx.lifecycle.MutableLiveData;

import com.obbetia.view.adapter.BaseAdapterViewModel;
import com.obbetia.work.ui.material_verification.bean.MaterialVerificationSettledPicsBean;
import com.obbetia.work.ui.material_verification.detail.adapter.image.VerificationDetailImageAdapter;

public class VerificationDetailSettledImageAdapterViewModel
        extends BaseAdapterViewModel<MaterialVerificationSettledPicsBean> {

    /**
     * A plain field rather than LiveData, so assigning it does not notify observers by itself.
     */
    public VerificationDetailImageAdapter imageAdapter;

    /**
     * Holds no value until initHideDivider is first called.
     */
    public MutableLiveData<Boolean> hideDivider = new MutableLiveData<>();

    public VerificationDetailSettledImageAdapterViewModel(int position,
                                                          MaterialVerificationSettledPicsBean data) {
        super(position, data);
    }

    public void initImageAdapter(VerificationDetailImageAdapter imageAdapter) {
        this.imageAdapter = imageAdapter;
    }

    public void initHideDivider(boolean isHide) {
        hideDivider.setValue(isHide);
    }
}
