/*
 * Wraps one verification list row for data binding, turning the bean's numeric status fields into
 * display flags and label strings. The two visibility flags are computed once, in the constructor.
 * Later changes to the bean, such as the selection toggle, do not update them.
 */
package com.obbetia.work.ui.material_verification.adapter;

import static com.obbetia.work.ui.material_verification.constants.MaterialVerificationStatus.TYPE_ACTIVITY_VERIFICATION_COMPLETE;
import static com.obbetia.work.ui.material_verification.constants.MaterialVerificationStatus.TYPE_ACTIVITY_VERIFICATION_REQUEST;

import androidx.lifecycle.MutableLiveData;

import com.obbetia.view.adapter.BaseAdapterViewModel;
import com.obbetia.work.R;
import com.obbetia.work.app.BaseApplication;
import com.obbetia.work.ui.material_verification.bean.MaterialVerificationListBean;

public class MaterialVerificationAdapterViewModel extends BaseAdapterViewModel<MaterialVerificationListBean> {

    public MutableLiveData<Boolean> isRejectShow = new MutableLiveData<>();
    public MutableLiveData<Boolean> isMoneyShow = new MutableLiveData<>();

    public MaterialVerificationAdapterViewModel(int position, MaterialVerificationListBean data) {
        super(position, data);
        isRejectShow.setValue(checkRejectShow());
        isMoneyShow.setValue(checkMoneyShow());
    }

    public void changeItemSelected() {
        mData.setSelect(!mData.isSelect());
    }

    /**
     * Plain concatenation of the double with the 元 suffix, so 100 yields "100.0元" and 12.5 yields
     * "12.5元".
     */
    public String getReleaseLimitString() {
        return mData.getReleaseLimit() + "元";
    }

    /**
     * True only when status is 3 and the row is in the request stage. For example, status 3 in the
     * verify stage gives false.
     */
    private boolean checkRejectShow() {
        boolean isReject = mData.getStatus() == 3;
        boolean isLastVerification = mData.getVerificationStatus() == TYPE_ACTIVITY_VERIFICATION_REQUEST;
        return isReject && isLastVerification;
    }

    /**
     * True only when the row is complete and verificationType is 2.
     */
    private boolean checkMoneyShow() {
        boolean isSuccess = mData.getVerificationStatus() == TYPE_ACTIVITY_VERIFICATION_COMPLETE;
        boolean isMoney = mData.getVerificationType() == 2;
        return isSuccess && isMoney;
    }

    public String getMvoIdString() {
        return String.valueOf(mData.getMvoId());
    }

    /**
     * Status 1 picks the request label. Any other status, or a null bean, picks the modify label.
     */
    public String getRequestButtonString() {
        if (mData != null && mData.getStatus() == 1)
            return BaseApplication.getInstance().getString(R.string.material_verification_request);
        else
            return BaseApplication.getInstance().getString(R.string.material_verification_request_modify);
    }
}
