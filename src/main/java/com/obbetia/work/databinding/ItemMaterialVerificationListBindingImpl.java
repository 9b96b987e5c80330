/*
 * Binds one row of the material verification list to its adapter view model. It copies the row
 * bean's fields and two view-model strings into text views, sets the selection icon's selected
 * state, and shows or hides the money and reject views from two Boolean LiveData values. Setters
 * and LiveData callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits under the lock, then reruns just the groups of views whose inputs
 * changed. Bit 0x1 is isMoneyShow, 0x2 is isRejectShow, 0x4 is the view model and 0x8 is a full
 * refresh; only the two LiveData values are observed.
 */
package com.obbetia.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obbetia.work.R;

public class ItemMaterialVerificationListBindingImpl extends ItemMaterialVerificationListBinding {

    /**
     * No included layouts, so mapBindings has nothing nested to attach.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression. mapBindings puts each one at the index
     * given here, so slots 15 to 24 hold these views while slot 0 holds the root and slots 1 to 14
     * hold the bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_material_verification_list_name_title, 15);
        sViewsWithIds.put(R.id.tv_material_verification_list_code_title, 16);
        sViewsWithIds.put(R.id.iv_material_verification_list_copy, 17);
        sViewsWithIds.put(R.id.tv_material_verification_list_form_code_title, 18);
        sViewsWithIds.put(R.id.layout_material_verification_list_address, 19);
        sViewsWithIds.put(R.id.tv_material_verification_list_address_title, 20);
        sViewsWithIds.put(R.id.tv_material_verification_list_close_time_title, 21);
        sViewsWithIds.put(R.id.tv_material_verification_list_request_time_title, 22);
        sViewsWithIds.put(R.id.tv_material_verification_list_form_time_title, 23);
        sViewsWithIds.put(R.id.tv_material_verification_list_time_title, 24);
    }
    /**
     * Root layout from slot 0, kept so its tag can be cleared in the constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the inflated tree into a 25-slot array, which covers indexes 0 to 24 (the
     * highest index used is 24). The private constructor then takes each view out of that array.
     */
    public ItemMaterialVerificationListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed to super is the number of local observable fields, matching LiveData slots 0
     * and 1 in onFieldChange and updateLiveDataRegistration. Each cast picks a view by the slot
     * mapBindings gave it, so this order must follow the parameter order of the base constructor.
     */
    private ItemMaterialVerificationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tags on the bound views now that mapBindings has used them to place the views
        // in the array.
        this.ivMaterialVerificationListSelected.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMaterialVerificationListAddress.setTag(null);
        this.tvMaterialVerificationListCloseTime.setTag(null);
        this.tvMaterialVerificationListCode.setTag(null);
        this.tvMaterialVerificationListFormCode.setTag(null);
        this.tvMaterialVerificationListFormTime.setTag(null);
        this.tvMaterialVerificationListMoney.setTag(null);
        this.tvMaterialVerificationListMoneyTitle.setTag(null);
        this.tvMaterialVerificationListName.setTag(null);
        this.tvMaterialVerificationListRequestTime.setTag(null);
        this.tvMaterialVerificationListTime.setTag(null);
        this.tvMaterialVerificationListVerificationReject.setTag(null);
        this.tvMaterialVerificationListVerificationType.setTag(null);
        this.tvMaterialVerificationRequestButton.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then schedules
        // the first pass over every group.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x8 instead of OR-ing it in, because that bit lies inside every mask in
     * executeBindings (0xc, 0xd and 0xe) and so already forces every group to rerun.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Stays true from the moment any setter or LiveData change sets a bit until executeBindings
     * zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 6, the adapter view model, belongs to this layout; any other id returns
     * false so the caller knows it was not taken. A value of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setMaterialVerificationAdapterVM((com.obbetia.work.ui.material_verification.adapter.MaterialVerificationAdapterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x4, which lies in all three masks, so even setting the same instance again
     * refreshes every text, the selection state and both visibility groups. That makes setting the
     * model again the way to show edits made inside its row bean. Example: flags 0x4 gives 0x4 &
     * 0xc = 4, 0x4 & 0xd = 4 and 0x4 & 0xe = 4.
     */
    @Override
    public void setMaterialVerificationAdapterVM(@Nullable com.obbetia.work.ui.material_verification.adapter.MaterialVerificationAdapterViewModel MaterialVerificationAdapterVM) {
        this.mMaterialVerificationAdapterVM = MaterialVerificationAdapterVM;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Runs when an observed LiveData changes. Slot 0 is isMoneyShow and slot 1 is isRejectShow, as
     * registered in executeBindings, and a true result tells the base class to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMaterialVerificationAdapterVMIsMoneyShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMaterialVerificationAdapterVMIsRejectShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 means the LiveData's value as a whole changed. Bit 0x1 falls only inside mask
     * 0xd, so only the money views' visibility is recomputed. Example: 0x1 & 0xc = 0 and 0x1 & 0xe
     * = 0, so the texts and the reject view keep their state.
     */
    private boolean onChangeMaterialVerificationAdapterVMIsMoneyShow(androidx.lifecycle.MutableLiveData<Boolean> MaterialVerificationAdapterVMIsMoneyShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Works like the money handler but sets bit 0x2, which only mask 0xe contains, so just the
     * reject view's visibility reruns.
     */
    private boolean onChangeMaterialVerificationAdapterVMIsRejectShow(androidx.lifecycle.MutableLiveData<Boolean> MaterialVerificationAdapterVMIsRejectShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. It first reads every input the dirty groups need into locals, then
     * writes to the views group by group.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step. A change arriving during the pass sets
        // fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand in when the view model or bean is missing, so the texts get null
        // and the selection icon gets false.
        java.lang.String generateTime = null;
        java.lang.String stationAddress = null;
        java.lang.Boolean moneyShowGet = null;
        java.lang.String dataVerificationCode = null;
        com.obbetia.work.ui.material_verification.adapter.MaterialVerificationAdapterViewModel materialVerificationAdapterVM = mMaterialVerificationAdapterVM;
        java.lang.String materialVerificationAdapterVMRequestButtonString = null;
        com.obbetia.work.ui.material_verification.bean.MaterialVerificationListBean mData = null;
        boolean moneyShowValueUnboxed = false;
        java.lang.String materialVerificationAdapterVMReleaseLimitString = null;
        java.lang.String verificationTime = null;
        java.lang.String verificationModeName = null;
        java.lang.String dataToString = null;
        java.lang.String applyTime = null;
        java.lang.Boolean rejectShowGet = null;
        java.lang.String dataStationName = null;
        java.lang.String dataWoCloseTime = null;
        java.lang.String dataWoCode = null;
        boolean rejectShowValueUnboxed = false;
        boolean dataSelect = false;

        // Mask 0xf covers every bit; the nested 0xc check does the real filtering, so the texts
        // are read only for a new view model or a full refresh.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xcL) != 0) {

                // With a null view model, mData stays null, so every bean field below keeps its
                // default.
                if (materialVerificationAdapterVM != null) {
                    // read materialVerificationAdapterVM.requestButtonString
                    materialVerificationAdapterVMRequestButtonString = materialVerificationAdapterVM.getRequestButtonString();
                    // read materialVerificationAdapterVM.mData
                    mData = materialVerificationAdapterVM.mData;
                    // read materialVerificationAdapterVM.releaseLimitString
                    materialVerificationAdapterVMReleaseLimitString = materialVerificationAdapterVM.getReleaseLimitString();
                }


                // Each row value is read once from the bean the view model holds now. They are
                // plain getters with no observer, so later edits inside the bean need a new pass
                // started by the setter or invalidateAll.
                if (mData != null) {
                    // read mData.generateTime
                    generateTime = mData.getGenerateTime();
                    // read mData.stationAddress
                    stationAddress = mData.getStationAddress();
                    // read mData.verificationTime
                    verificationTime = mData.getVerificationTime();
                    // read mData.verificationModeName
                    verificationModeName = mData.getVerificationModeName();
                    // read mData.applyTime
                    applyTime = mData.getApplyTime();
                    // read mData.isSelect()
                    dataSelect = mData.isSelect();
                    // read mData.stationName
                    dataStationName = mData.getStationName();
                    // read mData.verificationCode
                    dataVerificationCode = mData.getVerificationCode();
                    // read mData.woCloseTime
                    dataWoCloseTime = mData.getWoCloseTime();
                    // read mData.woCode
                    dataWoCode = mData.getWoCode();
                }


                // read String.valueOf(mData.verificationCode)
                dataToString = java.lang.String.valueOf(dataVerificationCode);
            }

        }
        // Mask 0xd is bits 0x1, 0x4 and 0x8: the money flag's own change, a new view model, or a
        // full refresh.
        if ((dirtyFlags & 0xdL) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> materialVerificationAdapterVMIsMoneyShow = null;

                if (materialVerificationAdapterVM != null) {
                    // read materialVerificationAdapterVM.isMoneyShow
                    materialVerificationAdapterVMIsMoneyShow = materialVerificationAdapterVM.isMoneyShow;
                }
                // Watches the current isMoneyShow LiveData in slot 0, replacing whatever that slot
                // watched before, so a new view model's LiveData is the one observed from now on.
                updateLiveDataRegistration(0, materialVerificationAdapterVMIsMoneyShow);

                // getValue can return null before any value is set; safeUnbox turns null into
                // false.
                if (materialVerificationAdapterVMIsMoneyShow != null) {
                    // read materialVerificationAdapterVM.isMoneyShow.getValue()
                    moneyShowGet = materialVerificationAdapterVMIsMoneyShow.getValue();
                }
                // hide the money views unless isMoneyShow is true
                moneyShowValueUnboxed = !ViewDataBinding.safeUnbox(moneyShowGet);
            }
            // Mask 0xe is bits 0x2, 0x4 and 0x8, the reject counterpart of the money group.
            if ((dirtyFlags & 0xeL) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> materialVerificationAdapterVMIsRejectShow = null;

                if (materialVerificationAdapterVM != null) {
                    // read materialVerificationAdapterVM.isRejectShow
                    materialVerificationAdapterVMIsRejectShow = materialVerificationAdapterVM.isRejectShow;
                }
                // Watches isRejectShow in slot 1, the slot that onFieldChange routes to the reject
                // handler.
                updateLiveDataRegistration(1, materialVerificationAdapterVMIsRejectShow);

                if (materialVerificationAdapterVMIsRejectShow != null) {
                    // read materialVerificationAdapterVM.isRejectShow.getValue()
                    rejectShowGet = materialVerificationAdapterVMIsRejectShow.getValue();
                }
                // hide the reject view unless isRejectShow is true
                rejectShowValueUnboxed = !ViewDataBinding.safeUnbox(rejectShowGet);
            }

        // Visibility is applied under the same masks that computed it, so a group that was not
        // dirty leaves its views as they were.
        if ((dirtyFlags & 0xdL) != 0) {

                com.obbetia.work.mvvm.databinding.ViewBindingAdapter.isGone(this.tvMaterialVerificationListMoney, moneyShowValueUnboxed);
                com.obbetia.work.mvvm.databinding.ViewBindingAdapter.isGone(this.tvMaterialVerificationListMoneyTitle, moneyShowValueUnboxed);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                com.obbetia.work.mvvm.databinding.ViewBindingAdapter.isGone(this.tvMaterialVerificationListVerificationReject, rejectShowValueUnboxed);
        }
        // tvMaterialVerificationListMoney gets its text here and its visibility in the 0xd group,
        // so a change to isMoneyShow alone leaves the amount text untouched.
        if ((dirtyFlags & 0xcL) != 0) {

                // The selection state comes from mData.isSelect() and is false when there is no
                // bean.
                com.obbetia.work.mvvm.databinding.ViewBindingAdapter.isSelected(this.ivMaterialVerificationListSelected, dataSelect);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaterialVerificationListAddress, stationAddress);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaterialVerificationListCloseTime, dataWoCloseTime);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaterialVerificationListCode, dataWoCode);
                // The form code is the verification code passed through String.valueOf, unlike the
                // other texts, which are set straight from the bean.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaterialVerificationListFormCode, dataToString);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaterialVerificationListFormTime, generateTime);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaterialVerificationListMoney, materialVerificationAdapterVMReleaseLimitString);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaterialVerificationListName, dataStationName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaterialVerificationListRequestTime, applyTime);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaterialVerificationListTime, verificationTime);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaterialVerificationListVerificationType, verificationModeName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaterialVerificationRequestButton, materialVerificationAdapterVMRequestButtonString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): materialVerificationAdapterVM.isMoneyShow
        flag 1 (0x2L): materialVerificationAdapterVM.isRejectShow
        flag 2 (0x4L): materialVerificationAdapterVM
        flag 3 (0x8L): null
    flag mapping end*/
}
