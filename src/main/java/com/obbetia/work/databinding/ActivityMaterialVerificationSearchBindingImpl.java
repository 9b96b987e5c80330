/*
 * Connects a search screen's layout to a view model. The constructor finds the views once, then
 * values from thirteen LiveData fields of the view model are copied into eleven text views, the
 * visibility of a list and a no-data view, and the list's adapter. A 64-bit dirty mask records
 * what changed: onFieldChange sets bits 0–12 when an observed LiveData changes, the view-model
 * setter sets bit 13, and invalidateAll sets bit 14. executeBindings takes and clears that mask,
 * re-reads only the fields whose bit (or bit 13 or 14) is set, re-registers observers on them, and
 * then writes just the matching views. A change therefore travels LiveData observer →
 * onFieldChange → rebind request → executeBindings → binding adapter.
 */
package com.obbetia.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obbetia.work.R;

/**
 * Keeps the views in step with the inherited view-model reference. Between binding passes its only
 * state is that reference and mDirtyFlags, which every method reads or writes under the instance
 * lock.
 */
public class ActivityMaterialVerificationSearchBindingImpl extends ActivityMaterialVerificationSearchBinding  {

    /**
     * No other layouts are included here, so mapBindings has no included-binding slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the bindings array. Views located by id go to slots 14 to
     * 28. Slots 0 to 13 hold the root and the views that receive bound values; the constructor
     * clears their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each put pairs an id with its slot. For example, the refresh layout goes to slot 28, the
        // highest one, which is why the array below is sized 29.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_material_verification_search_title, 14);
        sViewsWithIds.put(R.id.layout_material_verification_search, 15);
        sViewsWithIds.put(R.id.et_material_verification_search, 16);
        sViewsWithIds.put(R.id.layout_material_verification_search_address, 17);
        sViewsWithIds.put(R.id.layout_material_verification_search_province, 18);
        sViewsWithIds.put(R.id.layout_material_verification_search_city, 19);
        sViewsWithIds.put(R.id.layout_material_verification_search_district, 20);
        sViewsWithIds.put(R.id.layout_material_verification_search_town, 21);
        sViewsWithIds.put(R.id.layout_material_verification_search_village, 22);
        sViewsWithIds.put(R.id.cv_material_verification_search_type_request, 23);
        sViewsWithIds.put(R.id.cv_material_verification_search_type_verify, 24);
        sViewsWithIds.put(R.id.cv_material_verification_search_type_logistics, 25);
        sViewsWithIds.put(R.id.cv_material_verification_search_type_ongoing, 26);
        sViewsWithIds.put(R.id.cv_material_verification_search_type_complete, 27);
        sViewsWithIds.put(R.id.refresh_material_verification_search, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the root view once and returns a 29-slot array, indices 0 to 28, which the
     * private constructor unpacks. The 29 must stay one above the largest slot used in
     * sViewsWithIds and in the constructor.
     */
    public ActivityMaterialVerificationSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Passes views to the parent in the parent's field order, not slot order. The first view
     * argument is slot 27 (the complete-type card), the RecyclerView is slot 12 and the no-data
     * text is slot 13. The 13 given to super is the number of observable fields tracked, matching
     * local field ids 0 to 12 in onFieldChange.
     */
    private ActivityMaterialVerificationSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.EditText) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[18]
            , (com.obbetia.view.title.CommonTitleLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 is the layout root. It is kept here only so its binding tag can be cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root and the thirteen bound children below had their tags used by mapBindings to
        // find them. Each tag is reset to null once the view is held in a field.
        this.mboundView0.setTag(null);
        this.rvMaterialVerificationSearch.setTag(null);
        this.tvMaterialVerificationSearchCity.setTag(null);
        this.tvMaterialVerificationSearchDistrict.setTag(null);
        this.tvMaterialVerificationSearchNoData.setTag(null);
        this.tvMaterialVerificationSearchProvince.setTag(null);
        this.tvMaterialVerificationSearchTown.setTag(null);
        this.tvMaterialVerificationSearchType.setTag(null);
        this.tvMaterialVerificationSearchTypeComplete.setTag(null);
        this.tvMaterialVerificationSearchTypeLogistics.setTag(null);
        this.tvMaterialVerificationSearchTypeOngoing.setTag(null);
        this.tvMaterialVerificationSearchTypeRequest.setTag(null);
        this.tvMaterialVerificationSearchTypeVerify.setTag(null);
        this.tvMaterialVerificationSearchVillage.setTag(null);
        // Links the root view back to this binding so the binding can later be found from the
        // view.
        setRootTag(root);
        // Replaces the all-ones starting mask with bit 14 alone and schedules the first pass. That
        // pass reads every field, because every read block's mask contains 0x4000.
        invalidateAll();
    }

    /**
     * Assigning the mask instead of or-ing into it is enough, because bit 14 is in every test in
     * executeBindings. Any bits already pending are covered by the full refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the lock so it cannot interleave with the snapshot-and-zero in
                // executeBindings.
                mDirtyFlags = 0x4000L;
        }
        // Called outside the lock. It schedules executeBindings rather than binding at once.
        requestRebind();
    }

    /**
     * Returns true whenever any dirty bit is set, which is the time between a change and the pass
     * that zeroes the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including bit 14 alone right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id. Only id 10 is recognised, and it is routed to the view-model
     * setter. A value of another type for id 10 fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setMaterialVerificationSearchVM((com.obbetia.work.ui.material_verification.search.MaterialVerificationSearchViewModel) variable);
        }
        else {
            // An unknown id returns false, so the caller learns the value was not taken, and
            // nothing is marked dirty.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model, marks bit 13, notifies listeners and schedules a pass. Because
     * bit 13 is in every read mask, the next pass re-reads all LiveData from the new model and
     * re-points every observer slot at it. Passing null leaves every view value at its null or
     * false default.
     */
    @Override
    public void setMaterialVerificationSearchVM(@Nullable com.obbetia.work.ui.material_verification.search.MaterialVerificationSearchViewModel MaterialVerificationSearchVM) {
        // The reference is written before the lock is taken. The pass still picks it up because
        // executeBindings reads the field after the dirty bit is set.
        this.mMaterialVerificationSearchVM = MaterialVerificationSearchVM;
        synchronized(this) {
            // Or-ed in so pending field bits from the old model are kept. They are harmless, since
            // bit 13 already forces every block to run.
            mDirtyFlags |= 0x2000L;
        }
        // Tells property listeners on this binding that variable 10 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(10);
        // Until the scheduled pass runs, the views still show the previous model's values.
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData reports a change. localFieldId is the slot number passed to
     * updateLiveDataRegistration in executeBindings, so 0 is cityName and 12 is townName. A true
     * result means a dirty bit was set and a rebind follows. Any id outside 0 to 12 returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMaterialVerificationSearchVMCityName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMaterialVerificationSearchVMNoDataVisiable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeMaterialVerificationSearchVMListVisiable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeMaterialVerificationSearchVMCompleteStatusString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeMaterialVerificationSearchVMSearchTypeString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeMaterialVerificationSearchVMDistrictName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeMaterialVerificationSearchVMOngoingStatusString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeMaterialVerificationSearchVMVerifyStatusString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeMaterialVerificationSearchVMProvinceName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeMaterialVerificationSearchVMVillageName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeMaterialVerificationSearchVMLogisticsStatusString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeMaterialVerificationSearchVMRequestStatusString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeMaterialVerificationSearchVMTownName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0 (0x1) only for fieldId 0, the whole-value change a LiveData reports. Any other
     * fieldId leaves the mask alone and returns false. On the next pass only blocks whose mask has
     * 0x1 run, so only the city text is rewritten.
     */
    private boolean onChangeMaterialVerificationSearchVMCityName(androidx.lifecycle.MutableLiveData<java.lang.String> MaterialVerificationSearchVMCityName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2) drives the no-data view's visibility, not a text.
     */
    private boolean onChangeMaterialVerificationSearchVMNoDataVisiable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MaterialVerificationSearchVMNoDataVisiable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4) drives the list's visibility only. The list's adapter is not re-read when this
     * bit is set.
     */
    private boolean onChangeMaterialVerificationSearchVMListVisiable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MaterialVerificationSearchVMListVisiable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8) refreshes the complete-type label.
     */
    private boolean onChangeMaterialVerificationSearchVMCompleteStatusString(androidx.lifecycle.MutableLiveData<java.lang.String> MaterialVerificationSearchVMCompleteStatusString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10) refreshes the search-type text.
     */
    private boolean onChangeMaterialVerificationSearchVMSearchTypeString(androidx.lifecycle.MutableLiveData<java.lang.String> MaterialVerificationSearchVMSearchTypeString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20) refreshes the district text.
     */
    private boolean onChangeMaterialVerificationSearchVMDistrictName(androidx.lifecycle.MutableLiveData<java.lang.String> MaterialVerificationSearchVMDistrictName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40) refreshes the ongoing-type label.
     */
    private boolean onChangeMaterialVerificationSearchVMOngoingStatusString(androidx.lifecycle.MutableLiveData<java.lang.String> MaterialVerificationSearchVMOngoingStatusString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (0x80) refreshes the verify-type label.
     */
    private boolean onChangeMaterialVerificationSearchVMVerifyStatusString(androidx.lifecycle.MutableLiveData<java.lang.String> MaterialVerificationSearchVMVerifyStatusString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100) refreshes the province text.
     */
    private boolean onChangeMaterialVerificationSearchVMProvinceName(androidx.lifecycle.MutableLiveData<java.lang.String> MaterialVerificationSearchVMProvinceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 (0x200) refreshes the village text.
     */
    private boolean onChangeMaterialVerificationSearchVMVillageName(androidx.lifecycle.MutableLiveData<java.lang.String> MaterialVerificationSearchVMVillageName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 (0x400) refreshes the logistics-type label.
     */
    private boolean onChangeMaterialVerificationSearchVMLogisticsStatusString(androidx.lifecycle.MutableLiveData<java.lang.String> MaterialVerificationSearchVMLogisticsStatusString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 (0x800) refreshes the request-type label.
     */
    private boolean onChangeMaterialVerificationSearchVMRequestStatusString(androidx.lifecycle.MutableLiveData<java.lang.String> MaterialVerificationSearchVMRequestStatusString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 (0x1000) is the highest field bit. Together with bits 13 and 14 it forms the 0x7000
     * mask that guards the town text.
     */
    private boolean onChangeMaterialVerificationSearchVMTownName(androidx.lifecycle.MutableLiveData<java.lang.String> MaterialVerificationSearchVMTownName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First, for each dirty field it reads the LiveData from the view model
     * and its current value into locals. Second, it writes each value into its view. A block runs
     * when its own bit, bit 13 (new view model) or bit 14 (full refresh) is set. For example, a
     * townName change alone gives 0x1000, which matches only 0x7000, so only the town text is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock. A change that arrives while views are
        // being written sets a fresh bit and causes a later pass, instead of being wiped by this
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null or false. Those are the values a view receives when the view
        // model or its LiveData is null.
        java.lang.String MaterialVerificationSearchVMSearchTypeStringGetValue = null;
        java.lang.String MaterialVerificationSearchVMCompleteStatusStringGetValue = null;
        java.lang.String MaterialVerificationSearchVMRequestStatusStringGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> MaterialVerificationSearchVMNoDataVisiable = null;
        java.lang.String MaterialVerificationSearchVMCityNameGetValue = null;
        boolean MaterialVerificationSearchVMNoDataVisiableGetValue = false;
        boolean MaterialVerificationSearchVMListVisiableGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> MaterialVerificationSearchVMCompleteStatusString = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMaterialVerificationSearchVMNoDataVisiableGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxMaterialVerificationSearchVMListVisiableGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> MaterialVerificationSearchVMProvinceName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> MaterialVerificationSearchVMOngoingStatusString = null;
        java.lang.String MaterialVerificationSearchVMOngoingStatusStringGetValue = null;
        // The view model is read once, so every block in this pass uses the same instance.
        com.obbetia.work.ui.material_verification.search.MaterialVerificationSearchViewModel MaterialVerificationSearchVM = mMaterialVerificationSearchVM;
        androidx.lifecycle.MutableLiveData<java.lang.String> MaterialVerificationSearchVMTownName = null;
        com.obbetia.work.ui.material_verification.adapter.MaterialVerificationListAdapter MaterialVerificationSearchVMListAdapter = null;
        java.lang.String MaterialVerificationSearchVMProvinceNameGetValue = null;
        java.lang.String MaterialVerificationSearchVMDistrictNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> MaterialVerificationSearchVMRequestStatusString = null;
        java.lang.String MaterialVerificationSearchVMVillageNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> MaterialVerificationSearchVMVillageName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> MaterialVerificationSearchVMSearchTypeString = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> MaterialVerificationSearchVMCityName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> MaterialVerificationSearchVMListVisiable = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> MaterialVerificationSearchVMDistrictName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMaterialVerificationSearchVMNoDataVisiable = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxMaterialVerificationSearchVMListVisiable = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> MaterialVerificationSearchVMLogisticsStatusString = null;
        java.lang.String MaterialVerificationSearchVMTownNameGetValue = null;
        java.lang.String MaterialVerificationSearchVMVerifyStatusStringGetValue = null;
        java.lang.String MaterialVerificationSearchVMLogisticsStatusStringGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> MaterialVerificationSearchVMVerifyStatusString = null;

        // 0x7fff covers bits 0 to 14, which are all the bits this class uses. With none set, no
        // field is read.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // 0x6001 is bit 0 plus 0x2000 and 0x4000. So the city is re-read on a city change, a
            // new view model, or invalidateAll.
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (MaterialVerificationSearchVM != null) {
                        // read MaterialVerificationSearchVM.cityName
                        MaterialVerificationSearchVMCityName = MaterialVerificationSearchVM.cityName;
                    }
                    // Points observer slot 0 at the LiveData just read, or at null when there is
                    // no view model. Later changes to it then arrive in onFieldChange as local
                    // field 0.
                    updateLiveDataRegistration(0, MaterialVerificationSearchVMCityName);


                    // A null LiveData leaves the city text at null.
                    if (MaterialVerificationSearchVMCityName != null) {
                        // read MaterialVerificationSearchVM.cityName.getValue()
                        MaterialVerificationSearchVMCityNameGetValue = MaterialVerificationSearchVMCityName.getValue();
                    }
            }
            // safeUnbox turns a null Boolean into false, and the result is then negated. A null or
            // false noDataVisiable yields true, and true yields false. That negated value is what
            // the no-data view's isGone call receives.
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (MaterialVerificationSearchVM != null) {
                        // read MaterialVerificationSearchVM.noDataVisiable
                        MaterialVerificationSearchVMNoDataVisiable = MaterialVerificationSearchVM.noDataVisiable;
                    }
                    // Observer slot 1 follows noDataVisiable, so a new value sets bit 1 through
                    // onFieldChange.
                    updateLiveDataRegistration(1, MaterialVerificationSearchVMNoDataVisiable);


                    if (MaterialVerificationSearchVMNoDataVisiable != null) {
                        // read MaterialVerificationSearchVM.noDataVisiable.getValue()
                        MaterialVerificationSearchVMNoDataVisiableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(MaterialVerificationSearchVMNoDataVisiable.getValue());
                    }


                    // read !MaterialVerificationSearchVM.noDataVisiable.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxMaterialVerificationSearchVMNoDataVisiableGetValue = !MaterialVerificationSearchVMNoDataVisiableGetValue;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(!MaterialVerificationSearchVM.noDataVisiable.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxMaterialVerificationSearchVMNoDataVisiable = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxMaterialVerificationSearchVMNoDataVisiableGetValue);
            }
            // Same steps for listVisiable. The RecyclerView's isGone call gets the inverse of the
            // LiveData value, with null counted as false.
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (MaterialVerificationSearchVM != null) {
                        // read MaterialVerificationSearchVM.listVisiable
                        MaterialVerificationSearchVMListVisiable = MaterialVerificationSearchVM.listVisiable;
                    }
                    // Observer slot 2 follows listVisiable.
                    updateLiveDataRegistration(2, MaterialVerificationSearchVMListVisiable);


                    if (MaterialVerificationSearchVMListVisiable != null) {
                        // read MaterialVerificationSearchVM.listVisiable.getValue()
                        MaterialVerificationSearchVMListVisiableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(MaterialVerificationSearchVMListVisiable.getValue());
                    }


                    // read !MaterialVerificationSearchVM.listVisiable.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxMaterialVerificationSearchVMListVisiableGetValue = !MaterialVerificationSearchVMListVisiableGetValue;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(!MaterialVerificationSearchVM.listVisiable.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxMaterialVerificationSearchVMListVisiable = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxMaterialVerificationSearchVMListVisiableGetValue);
            }
            // completeStatusString feeds the complete-type label and is observed in slot 3.
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (MaterialVerificationSearchVM != null) {
                        // read MaterialVerificationSearchVM.completeStatusString
                        MaterialVerificationSearchVMCompleteStatusString = MaterialVerificationSearchVM.completeStatusString;
                    }
                    updateLiveDataRegistration(3, MaterialVerificationSearchVMCompleteStatusString);


                    if (MaterialVerificationSearchVMCompleteStatusString != null) {
                        // read MaterialVerificationSearchVM.completeStatusString.getValue()
                        MaterialVerificationSearchVMCompleteStatusStringGetValue = MaterialVerificationSearchVMCompleteStatusString.getValue();
                    }
            }
            // searchTypeString feeds the search-type text and is observed in slot 4.
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (MaterialVerificationSearchVM != null) {
                        // read MaterialVerificationSearchVM.searchTypeString
                        MaterialVerificationSearchVMSearchTypeString = MaterialVerificationSearchVM.searchTypeString;
                    }
                    updateLiveDataRegistration(4, MaterialVerificationSearchVMSearchTypeString);


                    if (MaterialVerificationSearchVMSearchTypeString != null) {
                        // read MaterialVerificationSearchVM.searchTypeString.getValue()
                        MaterialVerificationSearchVMSearchTypeStringGetValue = MaterialVerificationSearchVMSearchTypeString.getValue();
                    }
            }
            // districtName feeds the district text and is observed in slot 5.
            if ((dirtyFlags & 0x6020L) != 0) {

                    if (MaterialVerificationSearchVM != null) {
                        // read MaterialVerificationSearchVM.districtName
                        MaterialVerificationSearchVMDistrictName = MaterialVerificationSearchVM.districtName;
                    }
                    updateLiveDataRegistration(5, MaterialVerificationSearchVMDistrictName);


                    if (MaterialVerificationSearchVMDistrictName != null) {
                        // read MaterialVerificationSearchVM.districtName.getValue()
                        MaterialVerificationSearchVMDistrictNameGetValue = MaterialVerificationSearchVMDistrictName.getValue();
                    }
            }
            // ongoingStatusString feeds the ongoing-type label and is observed in slot 6.
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (MaterialVerificationSearchVM != null) {
                        // read MaterialVerificationSearchVM.ongoingStatusString
                        MaterialVerificationSearchVMOngoingStatusString = MaterialVerificationSearchVM.ongoingStatusString;
                    }
                    updateLiveDataRegistration(6, MaterialVerificationSearchVMOngoingStatusString);


                    if (MaterialVerificationSearchVMOngoingStatusString != null) {
                        // read MaterialVerificationSearchVM.ongoingStatusString.getValue()
                        MaterialVerificationSearchVMOngoingStatusStringGetValue = MaterialVerificationSearchVMOngoingStatusString.getValue();
                    }
            }
            // verifyStatusString feeds the verify-type label and is observed in slot 7.
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (MaterialVerificationSearchVM != null) {
                        // read MaterialVerificationSearchVM.verifyStatusString
                        MaterialVerificationSearchVMVerifyStatusString = MaterialVerificationSearchVM.verifyStatusString;
                    }
                    updateLiveDataRegistration(7, MaterialVerificationSearchVMVerifyStatusString);


                    if (MaterialVerificationSearchVMVerifyStatusString != null) {
                        // read MaterialVerificationSearchVM.verifyStatusString.getValue()
                        MaterialVerificationSearchVMVerifyStatusStringGetValue = MaterialVerificationSearchVMVerifyStatusString.getValue();
                    }
            }
            // provinceName feeds the province text and is observed in slot 8.
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (MaterialVerificationSearchVM != null) {
                        // read MaterialVerificationSearchVM.provinceName
                        MaterialVerificationSearchVMProvinceName = MaterialVerificationSearchVM.provinceName;
                    }
                    updateLiveDataRegistration(8, MaterialVerificationSearchVMProvinceName);


                    if (MaterialVerificationSearchVMProvinceName != null) {
                        // read MaterialVerificationSearchVM.provinceName.getValue()
                        MaterialVerificationSearchVMProvinceNameGetValue = MaterialVerificationSearchVMProvinceName.getValue();
                    }
            }
            // listAdapter is a plain field, not LiveData, so it has no bit of its own. It is read
            // only on a new view model or invalidateAll. Assigning a different adapter to the view
            // model's field reaches the list only after one of those.
            if ((dirtyFlags & 0x6000L) != 0) {

                    if (MaterialVerificationSearchVM != null) {
                        // read MaterialVerificationSearchVM.listAdapter
                        MaterialVerificationSearchVMListAdapter = MaterialVerificationSearchVM.listAdapter;
                    }
            }
            // villageName feeds the village text and is observed in slot 9.
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (MaterialVerificationSearchVM != null) {
                        // read MaterialVerificationSearchVM.villageName
                        MaterialVerificationSearchVMVillageName = MaterialVerificationSearchVM.villageName;
                    }
                    updateLiveDataRegistration(9, MaterialVerificationSearchVMVillageName);


                    if (MaterialVerificationSearchVMVillageName != null) {
                        // read MaterialVerificationSearchVM.villageName.getValue()
                        MaterialVerificationSearchVMVillageNameGetValue = MaterialVerificationSearchVMVillageName.getValue();
                    }
            }
            // logisticsStatusString feeds the logistics-type label and is observed in slot 10.
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (MaterialVerificationSearchVM != null) {
                        // read MaterialVerificationSearchVM.logisticsStatusString
                        MaterialVerificationSearchVMLogisticsStatusString = MaterialVerificationSearchVM.logisticsStatusString;
                    }
                    updateLiveDataRegistration(10, MaterialVerificationSearchVMLogisticsStatusString);


                    if (MaterialVerificationSearchVMLogisticsStatusString != null) {
                        // read MaterialVerificationSearchVM.logisticsStatusString.getValue()
                        MaterialVerificationSearchVMLogisticsStatusStringGetValue = MaterialVerificationSearchVMLogisticsStatusString.getValue();
                    }
            }
            // requestStatusString feeds the request-type label and is observed in slot 11.
            if ((dirtyFlags & 0x6800L) != 0) {

                    if (MaterialVerificationSearchVM != null) {
                        // read MaterialVerificationSearchVM.requestStatusString
                        MaterialVerificationSearchVMRequestStatusString = MaterialVerificationSearchVM.requestStatusString;
                    }
                    updateLiveDataRegistration(11, MaterialVerificationSearchVMRequestStatusString);


                    if (MaterialVerificationSearchVMRequestStatusString != null) {
                        // read MaterialVerificationSearchVM.requestStatusString.getValue()
                        MaterialVerificationSearchVMRequestStatusStringGetValue = MaterialVerificationSearchVMRequestStatusString.getValue();
                    }
            }
            // townName uses mask 0x7000, which is bit 12 with bits 13 and 14, and is observed in
            // slot 12.
            if ((dirtyFlags & 0x7000L) != 0) {

                    if (MaterialVerificationSearchVM != null) {
                        // read MaterialVerificationSearchVM.townName
                        MaterialVerificationSearchVMTownName = MaterialVerificationSearchVM.townName;
                    }
                    updateLiveDataRegistration(12, MaterialVerificationSearchVMTownName);


                    if (MaterialVerificationSearchVMTownName != null) {
                        // read MaterialVerificationSearchVM.townName.getValue()
                        MaterialVerificationSearchVMTownNameGetValue = MaterialVerificationSearchVMTownName.getValue();
                    }
            }
        }
        // Second phase. Each write uses the same mask as its read block, so a view is written only
        // when its value was re-read in this pass. The adapter, null when there is no view model,
        // goes through the app's RecyclerViewBindingAdapter.
        if ((dirtyFlags & 0x6000L) != 0) {

            com.obbetia.work.mvvm.databinding.RecyclerViewBindingAdapter.setAdapter(this.rvMaterialVerificationSearch, MaterialVerificationSearchVMListAdapter);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            // Receives the negated listVisiable from the first phase.
            com.obbetia.work.mvvm.databinding.ViewBindingAdapter.isGone(this.rvMaterialVerificationSearch, androidxDatabindingViewDataBindingSafeUnboxMaterialVerificationSearchVMListVisiable);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            // TextViewBindingAdapter.setText leaves the view untouched when the new text equals
            // what it already shows, so re-running this on a new view model costs little.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaterialVerificationSearchCity, MaterialVerificationSearchVMCityNameGetValue);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            // Written only when bit 5, 13 or 14 was set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaterialVerificationSearchDistrict, MaterialVerificationSearchVMDistrictNameGetValue);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            // Receives the negated noDataVisiable. With no view model this is true, since the null
            // value counts as false.
            com.obbetia.work.mvvm.databinding.ViewBindingAdapter.isGone(this.tvMaterialVerificationSearchNoData, androidxDatabindingViewDataBindingSafeUnboxMaterialVerificationSearchVMNoDataVisiable);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            // Written only when bit 8, 13 or 14 was set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaterialVerificationSearchProvince, MaterialVerificationSearchVMProvinceNameGetValue);
        }
        if ((dirtyFlags & 0x7000L) != 0) {

            // The 0x7000 test pairs with the town read block above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaterialVerificationSearchTown, MaterialVerificationSearchVMTownNameGetValue);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            // The search-type text is written only when bit 4, 13 or 14 was set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaterialVerificationSearchType, MaterialVerificationSearchVMSearchTypeStringGetValue);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            // The complete-type label is written on bit 3, 13 or 14.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaterialVerificationSearchTypeComplete, MaterialVerificationSearchVMCompleteStatusStringGetValue);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            // The logistics-type label is written on bit 10, 13 or 14.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaterialVerificationSearchTypeLogistics, MaterialVerificationSearchVMLogisticsStatusStringGetValue);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            // The ongoing-type label is written on bit 6, 13 or 14.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaterialVerificationSearchTypeOngoing, MaterialVerificationSearchVMOngoingStatusStringGetValue);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            // The request-type label is written on bit 11, 13 or 14.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaterialVerificationSearchTypeRequest, MaterialVerificationSearchVMRequestStatusStringGetValue);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            // The verify-type label is written on bit 7, 13 or 14.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaterialVerificationSearchTypeVerify, MaterialVerificationSearchVMVerifyStatusStringGetValue);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            // The village text is the last write. It runs on bit 9, 13 or 14.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaterialVerificationSearchVillage, MaterialVerificationSearchVMVillageNameGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): MaterialVerificationSearchVM.cityName
        flag 1 (0x2L): MaterialVerificationSearchVM.noDataVisiable
        flag 2 (0x4L): MaterialVerificationSearchVM.listVisiable
        flag 3 (0x8L): MaterialVerificationSearchVM.completeStatusString
        flag 4 (0x10L): MaterialVerificationSearchVM.searchTypeString
        flag 5 (0x20L): MaterialVerificationSearchVM.districtName
        flag 6 (0x40L): MaterialVerificationSearchVM.ongoingStatusString
        flag 7 (0x80L): MaterialVerificationSearchVM.verifyStatusString
        flag 8 (0x100L): MaterialVerificationSearchVM.provinceName
        flag 9 (0x200L): MaterialVerificationSearchVM.villageName
        flag 10 (0x400L): MaterialVerificationSearchVM.logisticsStatusString
        flag 11 (0x800L): MaterialVerificationSearchVM.requestStatusString
        flag 12 (0x1000L): MaterialVerificationSearchVM.townName
        flag 13 (0x2000L): MaterialVerificationSearchVM
        flag 14 (0x4000L): null
    flag mapping end*/
}
