/*
 * Binds the verification detail screen's views to a VerificationDetailViewModel. It finds the
 * layout's views once, and on each rebind copies view-model values into text, visibility, image,
 * adapter and fragment setters. Eight LiveData fields of the view model are observed, and each one
 * owns one bit of a shared dirty mask. A change in one of them sets its bit and requests a rebind,
 * while setting a new view model or invalidating everything sets a higher bit that reaches every
 * group. executeBindings takes and clears the mask under a lock, recomputes only the groups whose
 * bits are set, re-registers observers on the LiveData instances the current view model holds, and
 * then applies the results to the views.
 */
package com.obbetia.work.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.obbetia.work.R;
import com.obbetia.work.mvvm.databinding.FragmentBindingAdapter;
import com.obbetia.work.mvvm.databinding.ImageViewBindingAdapter;
import com.obbetia.work.mvvm.databinding.RecyclerViewBindingAdapter;
import com.obbetia.work.mvvm.databinding.ViewBindingAdapter;
import com.obbetia.work.ui.material_verification.bean.LogisticsDetailBean;
import com.obbetia.work.ui.material_verification.bean.VerificationDetailBean;
import com.obbetia.work.ui.material_verification.bean.VerificationMaterialListBean;
import com.obbetia.work.ui.material_verification.bean.VerificationSettledMaterialListBean;
import com.obbetia.work.ui.material_verification.detail.VerificationDetailViewModel;
import com.obbetia.work.ui.material_verification.detail.adapter.image.VerificationDetailImageAdapter;
import com.obbetia.work.ui.material_verification.detail.adapter.logitics.VerificationDetailLogisticsAdapter;
import com.obbetia.work.ui.material_verification.detail.adapter.settled_image.VerificationDetailSettledImageAdapter;
import com.obbetia.work.ui.material_verification.detail.fragment.VerificationDetailMaterialFragment;

import java.util.List;

/**
 * Holds only view references and the dirty mask; the view model lives in the inherited field
 * mVerificationDetailVM, which setVerificationDetailVM writes and executeBindings reads once per
 * pass.
 */
public class ActivityVerificationDetailBindingImpl extends ActivityVerificationDetailBinding  {

    /**
     * Left null, so mapBindings resolves no included-layout bindings for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the bindings array; slots 23 to 38 are found by id,
        // while the lower slots hold the root and the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_verification_detail_title, 23);
        sViewsWithIds.put(R.id.sv_verification_detail, 24);
        sViewsWithIds.put(R.id.layout_verification_detail_type_and_way, 25);
        sViewsWithIds.put(R.id.tv_verification_detail_type_title, 26);
        sViewsWithIds.put(R.id.tv_verification_detail_way_title, 27);
        sViewsWithIds.put(R.id.tv_verification_detail_material, 28);
        sViewsWithIds.put(R.id.layout_verification_detail_verification_tip, 29);
        sViewsWithIds.put(R.id.iv_verification_detail_verification_tip, 30);
        sViewsWithIds.put(R.id.layout_verification_detail_material_list, 31);
        sViewsWithIds.put(R.id.vp_verification_detail_material, 32);
        sViewsWithIds.put(R.id.tv_verification_detail_logistics_code_title, 33);
        sViewsWithIds.put(R.id.iv_verification_detail_logistics_code_copy, 34);
        sViewsWithIds.put(R.id.tv_verification_detail_logistics_company_title, 35);
        sViewsWithIds.put(R.id.tv_verification_detail_logistics_info, 36);
        sViewsWithIds.put(R.id.tv_verification_detail_logistics_more, 37);
        sViewsWithIds.put(R.id.iv_verification_detail_logistics_more, 38);
    }
    /**
     * Root view from slot 0; executeBindings never writes to it, and it is held here so its tag
     * can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityVerificationDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings to walk root and fill a 39-slot array, indices 0 to 38, which matches
        // 38 being the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityVerificationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observed local fields, matching localFieldId 0 to 7 in onFieldChange
        // and the registration slots in executeBindings; each cast must match the view found at
        // that slot, or construction fails with ClassCastException.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[13]
            , (com.androidkun.xtablayout.XTabLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.obbetia.view.title.CommonTitleLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ScrollView) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[27]
            , (com.obbetia.view.gviewpager.GViewpager) bindings[32]
            );
        // Each bound view taken from the bindings array gets its tag reset to null once mapping is
        // done, the root included through mboundView0.
        this.ivVerificationDetailSubmit.setTag(null);
        this.layoutVerificationDetailLogisticsMore.setTag(null);
        this.layoutVerificationDetailMaterialListReturn.setTag(null);
        this.layoutVerificationDetailMaterialListUnconfirm.setTag(null);
        this.layoutVerificationDetailMaterialTab.setTag(null);
        this.layoutVerificationDetailPics.setTag(null);
        this.layoutVerificationDetailReject.setTag(null);
        this.layoutVerificationDetailSendInfo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvVerificationDetailDefaultPics.setTag(null);
        this.rvVerificationDetailLogisticsInfo.setTag(null);
        this.rvVerificationDetailSettledPics.setTag(null);
        this.tvVerificationDetailDefaultPics.setTag(null);
        this.tvVerificationDetailLogisticsCode.setTag(null);
        this.tvVerificationDetailLogisticsCompany.setTag(null);
        this.tvVerificationDetailMaterialReturnTitle.setTag(null);
        this.tvVerificationDetailMaterialTitle.setTag(null);
        this.tvVerificationDetailMaterialUnconfirmedTitle.setTag(null);
        this.tvVerificationDetailReject.setTag(null);
        this.tvVerificationDetailSendInfo.setTag(null);
        this.tvVerificationDetailType.setTag(null);
        this.tvVerificationDetailVerificationTip.setTag(null);
        this.tvVerificationDetailWay.setTag(null);
        // setRootTag records this binding on root; invalidateAll then marks every group dirty so
        // the first executeBindings fills all views.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x200 alone reaches every group, since each group mask
                // in executeBindings includes it, and this also replaces the all-ones start value
                // of mDirtyFlags.
                mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings rather than running it here, so several invalidations before
        // the pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the mask under the same lock the writers use; any set bit counts as pending,
        // including the all-ones start value before the constructor finishes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the view model's variable id, the same one passed to notifyPropertyChanged; any
        // other id is ignored and reported by returning false.
        if (19 == variableId) {
            setVerificationDetailVM((com.obbetia.work.ui.material_verification.detail.VerificationDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVerificationDetailVM(@Nullable com.obbetia.work.ui.material_verification.detail.VerificationDetailViewModel VerificationDetailVM) {
        // Setting the view model, even to null or to the same instance, sets 0x100, which makes
        // every group in executeBindings recompute and re-register its LiveData observers; with
        // null every lookup yields null, false or 0.
        this.mVerificationDetailVM = VerificationDetailVM;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Informs property-change listeners of this binding about id 19, then super.requestRebind
        // schedules the pass that applies the new view model.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings;
        // slot n forwards to a handler that sets bit 1 << n, e.g. slot 6 sets 0x40. Returning true
        // asks for a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVerificationDetailVMReplaceMaterialText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVerificationDetailVMSubmitButtonRes((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVerificationDetailVMHideReplaceMaterialTab((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVerificationDetailVMShowReturnFragment((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVerificationDetailVMHidePicsLayout((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVerificationDetailVMShowLogisticsLayout((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVerificationDetailVMWorkOrderData((androidx.lifecycle.LiveData<com.obbetia.work.ui.material_verification.bean.VerificationDetailBean>) object, fieldId);
            case 7 :
                return onChangeVerificationDetailVMHideReplaceMaterialTitle((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVerificationDetailVMReplaceMaterialText(androidx.lifecycle.MutableLiveData<java.lang.String> VerificationDetailVMReplaceMaterialText, int fieldId) {
        // Only fieldId 0, which stands for a change of the whole value, sets bit 0x1, which
        // re-reads the material title text; other field ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVerificationDetailVMSubmitButtonRes(androidx.lifecycle.MutableLiveData<java.lang.Integer> VerificationDetailVMSubmitButtonRes, int fieldId) {
        // Bit 0x2 makes executeBindings re-read the submit button image resource.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVerificationDetailVMHideReplaceMaterialTab(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VerificationDetailVMHideReplaceMaterialTab, int fieldId) {
        // Bit 0x4 drives the visibility of the material tab layout.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVerificationDetailVMShowReturnFragment(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VerificationDetailVMShowReturnFragment, int fieldId) {
        // Bit 0x8 drives the visibility of the return list container and its title together.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVerificationDetailVMHidePicsLayout(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VerificationDetailVMHidePicsLayout, int fieldId) {
        // Bit 0x10 drives the visibility of the pictures layout.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVerificationDetailVMShowLogisticsLayout(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VerificationDetailVMShowLogisticsLayout, int fieldId) {
        // Bit 0x20 drives the visibility of both send-info views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVerificationDetailVMWorkOrderData(androidx.lifecycle.LiveData<com.obbetia.work.ui.material_verification.bean.VerificationDetailBean> VerificationDetailVMWorkOrderData, int fieldId) {
        // Bit 0x40 recomputes every value derived from the work order bean, which is the largest
        // group in executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVerificationDetailVMHideReplaceMaterialTitle(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VerificationDetailVMHideReplaceMaterialTitle, int fieldId) {
        // Bit 0x80 drives the visibility of the material title, independently of its text in bit
        // 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the mask under the lock; a LiveData change arriving while this pass
        // runs sets a fresh bit and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses one view model, even if setVerificationDetailVM runs
        // meanwhile; a null view model leaves every lookup below null.
        VerificationDetailViewModel verificationDetailVM = mVerificationDetailVM;
        String vMReplaceMaterialTextGetValue = null;
        VerificationDetailSettledImageAdapter vMSettledImageAdapter = null;
        VerificationDetailMaterialFragment vMUnconfirmedMaterialFragment = null;
        VerificationDetailMaterialFragment vMReturnMaterialFragment = null;
        VerificationDetailLogisticsAdapter vMLogisticsAdapter = null;
        VerificationDetailImageAdapter vMDefaultImageAdapter = null;
        String vMVerificationTypeString = null;
        int vMSubmitButtonResGetValueSafeUnbox = 0;
        boolean vMHideReplaceMaterialTabGetValueSafeUnbox = false;
        boolean vMShowReturnFragmentGetValueNot = false;
        boolean vMHidePicsLayoutGetValueSafeUnbox = false;
        boolean vMShowLogisticsLayoutGetValueNot = false;
        boolean vMHideReplaceMaterialTitleGetValueSafeUnbox = false;
        // These stay null or false unless the 0x340 group runs; the setters that use them are
        // guarded by the same mask, so stale defaults never reach the views.
        List<VerificationMaterialListBean> workOrderDataUnconfirmedList = null;
        List<String> workOrderDataFaultPicList = null;
        String workOrderDataLogisticsOrder = null;
        String workOrderDataLogisticsCompany = null;
        String workOrderDataVerifyRemark = null;
        String workOrderDataVerificationTypeName = null;
        String replaceMaterialVerificationModeName = null;
        boolean workOrderDataLogisticsDetailListSizeAtMost3 = false;
        boolean workOrderDataFaultPicListIsNull = false;
        boolean workOrderDataUnconfirmedListIsNull = false;
        boolean workOrderDataVerifyRemarkIsEmpty = false;

        // 0x3ff covers bits 0 to 9; each inner group tests 0x300 plus its own bit, so a new view
        // model or invalidateAll recomputes every group.
        if ((dirtyFlags & 0x3ffL) != 0) {

            if ((dirtyFlags & 0x301L) != 0) {
                MutableLiveData<String> vMReplaceMaterialText = null;
                if (verificationDetailVM != null) {
                    vMReplaceMaterialText = verificationDetailVM.replaceMaterialText;
                }
                // Registering slot 0 on the current instance moves the observer when the view
                // model changes; passing null drops the earlier observer.
                updateLiveDataRegistration(0, vMReplaceMaterialText);

                if (vMReplaceMaterialText != null) {
                    vMReplaceMaterialTextGetValue = vMReplaceMaterialText.getValue();
                }
            }
            // These are plain fields and a getter, not LiveData, so they are read only when the
            // view model is set or invalidateAll runs; later changes to them do not reach the
            // views by themselves.
            if ((dirtyFlags & 0x300L) != 0) {

                if (verificationDetailVM != null) {
                    vMSettledImageAdapter = verificationDetailVM.settledImageAdapter;
                    vMUnconfirmedMaterialFragment = verificationDetailVM.unconfirmedMaterialFragment;
                    vMVerificationTypeString = verificationDetailVM.getVerificationTypeString();
                    vMReturnMaterialFragment = verificationDetailVM.returnMaterialFragment;
                    vMLogisticsAdapter = verificationDetailVM.logisticsAdapter;
                    vMDefaultImageAdapter = verificationDetailVM.defaultImageAdapter;
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                MutableLiveData<Integer> vMSubmitButtonRes = null;
                if (verificationDetailVM != null) {
                    vMSubmitButtonRes = verificationDetailVM.submitButtonRes;
                }
                updateLiveDataRegistration(1, vMSubmitButtonRes);

                // safeUnbox turns a null Integer into 0, so a missing value reaches loadResImage
                // as resource id 0.
                vMSubmitButtonResGetValueSafeUnbox = ViewDataBinding.safeUnbox(vMSubmitButtonRes != null ? vMSubmitButtonRes.getValue() : null);
            }
            if ((dirtyFlags & 0x304L) != 0) {
                MutableLiveData<Boolean> vMHideReplaceMaterialTab = null;
                if (verificationDetailVM != null) {
                    vMHideReplaceMaterialTab = verificationDetailVM.hideReplaceMaterialTab;
                }
                updateLiveDataRegistration(2, vMHideReplaceMaterialTab);

                // safeUnbox turns a null Boolean into false, so a missing value reaches isGone as
                // false.
                vMHideReplaceMaterialTabGetValueSafeUnbox = ViewDataBinding.safeUnbox(vMHideReplaceMaterialTab != null ? vMHideReplaceMaterialTab.getValue() : null);
            }
            // The value is negated for isGone: true gives false, while false or null gives true,
            // so the return views get isGone(true) whenever showReturnFragment holds no true
            // value.
            if ((dirtyFlags & 0x308L) != 0) {
                MutableLiveData<Boolean> vMShowReturnFragment = null;
                if (verificationDetailVM != null) {
                    vMShowReturnFragment = verificationDetailVM.showReturnFragment;
                }
                updateLiveDataRegistration(3, vMShowReturnFragment);

                // !safeUnbox(VerificationDetailVM.showReturnFragment.getValue())
                vMShowReturnFragmentGetValueNot = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(vMShowReturnFragment != null ? vMShowReturnFragment.getValue() : null)));
            }
            if ((dirtyFlags & 0x310L) != 0) {
                MutableLiveData<Boolean> vMHidePicsLayout = null;
                if (verificationDetailVM != null) {
                    vMHidePicsLayout = verificationDetailVM.hidePicsLayout;
                }
                updateLiveDataRegistration(4, vMHidePicsLayout);

                vMHidePicsLayoutGetValueSafeUnbox = ViewDataBinding.safeUnbox(vMHidePicsLayout != null ? vMHidePicsLayout.getValue() : null);
            }
            if ((dirtyFlags & 0x320L) != 0) {
                MutableLiveData<Boolean> vMShowLogisticsLayout = null;
                if (verificationDetailVM != null) {
                    vMShowLogisticsLayout = verificationDetailVM.showLogisticsLayout;
                }
                // As with the return fragment, false or null in showLogisticsLayout becomes true
                // after negation, and both send-info views receive that result.
                updateLiveDataRegistration(5, vMShowLogisticsLayout);

                // !safeUnbox(VerificationDetailVM.showLogisticsLayout.getValue())
                boolean vMShowLogisticsLayoutGetValue = ViewDataBinding.safeUnbox(vMShowLogisticsLayout != null ? vMShowLogisticsLayout.getValue() : null);
                vMShowLogisticsLayoutGetValueNot = ViewDataBinding.safeUnbox(Boolean.valueOf(!vMShowLogisticsLayoutGetValue));
            }
            if ((dirtyFlags & 0x340L) != 0) {
                LiveData<VerificationDetailBean> workOrderData = null;
                if (verificationDetailVM != null) {
                    // Observed in slot 6, so any bean posted to this LiveData reruns the whole
                    // block.
                    workOrderData = verificationDetailVM.getWorkOrderData();
                }
                updateLiveDataRegistration(6, workOrderData);

                VerificationDetailBean workOrderDataValue = null;
                if (workOrderData != null) {
                    workOrderDataValue = workOrderData.getValue();
                }

                List<LogisticsDetailBean> workOrderDataLogisticsDetailList = null;
                List<VerificationSettledMaterialListBean> workOrderDataReplaceMaterialList = null;
                // A null bean leaves every field null, which below counts as null lists and empty
                // remark text.
                if (workOrderDataValue != null) {
                    workOrderDataLogisticsDetailList = workOrderDataValue.getLogisticsDetailList();
                    workOrderDataReplaceMaterialList = workOrderDataValue.getReplaceMaterialList();
                    workOrderDataLogisticsOrder = workOrderDataValue.getLogisticsOrder();
                    workOrderDataLogisticsCompany = workOrderDataValue.getLogisticsCompany();
                    workOrderDataFaultPicList = workOrderDataValue.getFaultPicList();
                    workOrderDataVerifyRemark = workOrderDataValue.getVerifyRemark();
                    workOrderDataVerificationTypeName = workOrderDataValue.getVerificationTypeName();
                    workOrderDataUnconfirmedList = workOrderDataValue.getUnconfirmedList();
                }

                // A null logistics list counts as size 0.
                int workOrderDataLogisticsDetailListSize = workOrderDataLogisticsDetailList != null ? workOrderDataLogisticsDetailList.size() : 0;

                VerificationSettledMaterialListBean replaceMaterialFirst = null;
                if (workOrderDataReplaceMaterialList != null) {
                    // getFromList returns null for an index outside the list, so an empty
                    // replace-material list leaves the way text null instead of throwing.
                    replaceMaterialFirst = getFromList(workOrderDataReplaceMaterialList, 0);
                }

                workOrderDataFaultPicListIsNull = workOrderDataFaultPicList == null;
                // isEmpty is true for null or "", so a bean with no remark gives isGone(true) for
                // the reject layout.
                workOrderDataVerifyRemarkIsEmpty = TextUtils.isEmpty(workOrderDataVerifyRemark);
                workOrderDataUnconfirmedListIsNull = workOrderDataUnconfirmedList == null;

                // 0x400/0x800 and 0x1000/0x2000 mark whether the list sizes still need to be checked below
                if (workOrderDataFaultPicListIsNull) {
                        // These bits exist only in the local copy and are never written back to
                        // mDirtyFlags, so they only carry this pass's null checks forward.
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                if (workOrderDataUnconfirmedListIsNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }

                // Four or more logistics entries keep the more layout; for example 4 gives false
                // here, while 3, 0 or a null list gives true.
                workOrderDataLogisticsDetailListSizeAtMost3 = workOrderDataLogisticsDetailListSize <= 3;
                // The way text comes from the first replace-material entry only; later entries are
                // not read.
                if (replaceMaterialFirst != null) {
                    replaceMaterialVerificationModeName = replaceMaterialFirst.getVerificationModeName();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                MutableLiveData<Boolean> vMHideReplaceMaterialTitle = null;
                if (verificationDetailVM != null) {
                    vMHideReplaceMaterialTitle = verificationDetailVM.hideReplaceMaterialTitle;
                }
                // Observed in slot 7; its handler sets 0x80, which this group tests.
                updateLiveDataRegistration(7, vMHideReplaceMaterialTitle);

                vMHideReplaceMaterialTitleGetValueSafeUnbox = ViewDataBinding.safeUnbox(vMHideReplaceMaterialTitle != null ? vMHideReplaceMaterialTitle.getValue() : null);
            }
        }

        // Reads the size only when the non-null branch set 0x1000; with a null list 0x2000 is set
        // instead and this stays false, because the null case is handled by the IsNull check
        // below.
        boolean workOrderDataUnconfirmedListIsEmpty = (dirtyFlags & 0x1000L) != 0
                && (workOrderDataUnconfirmedList != null ? workOrderDataUnconfirmedList.size() : 0) == 0;
        // For a fault picture list of two entries, 0x400 is set and size 2 gives false; for an
        // empty list it gives true; for null it stays false.
        boolean workOrderDataFaultPicListIsEmpty = (dirtyFlags & 0x400L) != 0
                && (workOrderDataFaultPicList != null ? workOrderDataFaultPicList.size() : 0) == 0;
        boolean hideDefaultPics = false;
        boolean hideUnconfirmedList = false;
        if ((dirtyFlags & 0x340L) != 0) {
            // Null or empty gives true, e.g. a null fault list gives true and a one-entry list
            // gives false; outside the 0x340 group both stay false, but the setters that would use
            // them are skipped too.
            hideDefaultPics = workOrderDataFaultPicListIsNull ? true : workOrderDataFaultPicListIsEmpty;
            hideUnconfirmedList = workOrderDataUnconfirmedListIsNull ? true : workOrderDataUnconfirmedListIsEmpty;
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // Runs only for bits 0x2 or 0x300, so the image is reloaded only when the resource id
            // or the view model changes.
            ImageViewBindingAdapter.loadResImage(this.ivVerificationDetailSubmit, vMSubmitButtonResGetValueSafeUnbox);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // The default pictures list and its label share hideDefaultPics, and the unconfirmed
            // container and its title share hideUnconfirmedList, so each pair shows or hides
            // together.
            ViewBindingAdapter.isGone(this.layoutVerificationDetailLogisticsMore, workOrderDataLogisticsDetailListSizeAtMost3);
            ViewBindingAdapter.isGone(this.layoutVerificationDetailMaterialListUnconfirm, hideUnconfirmedList);
            ViewBindingAdapter.isGone(this.layoutVerificationDetailReject, workOrderDataVerifyRemarkIsEmpty);
            ViewBindingAdapter.isGone(this.rvVerificationDetailDefaultPics, hideDefaultPics);
            ViewBindingAdapter.isGone(this.tvVerificationDetailDefaultPics, hideDefaultPics);
            // Null bean fields are passed through unchanged, so a null bean sets every text here
            // to null.
            TextViewBindingAdapter.setText(this.tvVerificationDetailLogisticsCode, workOrderDataLogisticsOrder);
            TextViewBindingAdapter.setText(this.tvVerificationDetailLogisticsCompany, workOrderDataLogisticsCompany);
            ViewBindingAdapter.isGone(this.tvVerificationDetailMaterialUnconfirmedTitle, hideUnconfirmedList);
            TextViewBindingAdapter.setText(this.tvVerificationDetailReject, workOrderDataVerifyRemark);
            TextViewBindingAdapter.setText(this.tvVerificationDetailType, workOrderDataVerificationTypeName);
            TextViewBindingAdapter.setText(this.tvVerificationDetailWay, replaceMaterialVerificationModeName);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // Both return views take the same negated flag, so they change visibility together.
            ViewBindingAdapter.isGone(this.layoutVerificationDetailMaterialListReturn, vMShowReturnFragmentGetValueNot);
            ViewBindingAdapter.isGone(this.tvVerificationDetailMaterialReturnTitle, vMShowReturnFragmentGetValueNot);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // Fragments and adapters are attached only when the view model changes or
            // invalidateAll runs, and loadFragment also receives the view model; a LiveData change
            // alone never reattaches them.
            FragmentBindingAdapter.loadFragment(this.layoutVerificationDetailMaterialListReturn, vMReturnMaterialFragment, verificationDetailVM);
            FragmentBindingAdapter.loadFragment(this.layoutVerificationDetailMaterialListUnconfirm, vMUnconfirmedMaterialFragment, verificationDetailVM);
            RecyclerViewBindingAdapter.setAdapter(this.rvVerificationDetailDefaultPics, vMDefaultImageAdapter);
            RecyclerViewBindingAdapter.setAdapter(this.rvVerificationDetailLogisticsInfo, vMLogisticsAdapter);
            RecyclerViewBindingAdapter.setAdapter(this.rvVerificationDetailSettledPics, vMSettledImageAdapter);
            TextViewBindingAdapter.setText(this.tvVerificationDetailVerificationTip, vMVerificationTypeString);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // A null hideReplaceMaterialTab reaches isGone as false.
            ViewBindingAdapter.isGone(this.layoutVerificationDetailMaterialTab, vMHideReplaceMaterialTabGetValueSafeUnbox);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // A null hidePicsLayout reaches isGone as false.
            ViewBindingAdapter.isGone(this.layoutVerificationDetailPics, vMHidePicsLayoutGetValueSafeUnbox);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // The send-info layout and its text view share one negated flag.
            ViewBindingAdapter.isGone(this.layoutVerificationDetailSendInfo, vMShowLogisticsLayoutGetValueNot);
            ViewBindingAdapter.isGone(this.tvVerificationDetailSendInfo, vMShowLogisticsLayoutGetValueNot);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // Visibility comes from slot 7 while the text comes from slot 0, so either can change
            // without recomputing the other.
            ViewBindingAdapter.isGone(this.tvVerificationDetailMaterialTitle, vMHideReplaceMaterialTitleGetValueSafeUnbox);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // A null replaceMaterialText, or a null view model, sets this title's text to null.
            TextViewBindingAdapter.setText(this.tvVerificationDetailMaterialTitle, vMReplaceMaterialTextGetValue);
        }
    }
    // bits 0-7: view model live data fields, bit 8: view model, bit 9: invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
