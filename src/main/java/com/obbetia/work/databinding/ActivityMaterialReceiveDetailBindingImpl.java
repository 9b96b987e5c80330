/*
 * Connects the material-receive-detail views to a MaterialReceiveDetailViewModel. One observed
 * LiveData, mData, supplies the remark, status and logistics type texts, and two plain adapter
 * fields feed the two RecyclerViews. setMViewModel sets bit 0x2, and a change of mData's value
 * sets bit 0x1. executeBindings clears the bits under the lock and updates only the views those
 * bits cover, while bit 0x4 is the full invalidation requested by the constructor.
 */
package com.obbetia.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obbetia.work.R;

public class ActivityMaterialReceiveDetailBindingImpl extends ActivityMaterialReceiveDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no expression take slots 6–11. Slots 0–5 hold the root and the five
        // views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_title_bar, 6);
        sViewsWithIds.put(R.id.tv_state_title, 7);
        sViewsWithIds.put(R.id.ll_remark, 8);
        sViewsWithIds.put(R.id.tv_remark_title, 9);
        sViewsWithIds.put(R.id.ll_logistics, 10);
        sViewsWithIds.put(R.id.tv_type_title, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMaterialReceiveDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array that mapBindings fills, one slot per view index
        // 0–11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityMaterialReceiveDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: only mData is observed, as index 0.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (com.obbetia.view.title.CommonTitleLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.recyclerViewLogistics.setTag(null);
        this.tvRemark.setTag(null);
        this.tvState.setTag(null);
        this.tvType.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets bit 0x4, which is in both masks 0x7 and 0x6, so the first pass sets the adapters
        // and all three texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the id of mViewModel; any other id returns false and changes nothing.
        if (5 == variableId) {
            setMViewModel((com.obbetia.work.ui.operation.viewmodel.MaterialReceiveDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMViewModel(@Nullable com.obbetia.work.ui.operation.viewmodel.MaterialReceiveDetailViewModel MViewModel) {
        this.mMViewModel = MViewModel;
        synchronized(this) {
            // Bit 0x2 is in both 0x7 and 0x6, so a new view model rebinds the texts, re-registers
            // mData and resets both adapters.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 must match the index used in updateLiveDataRegistration(0, ...) below.
        switch (localFieldId) {
            case 0 :
                return onChangeMViewModelMData((androidx.lifecycle.MutableLiveData<com.obbetia.work.ui.operation.bean.MaterialReceiveDetailBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMViewModelMData(androidx.lifecycle.MutableLiveData<com.obbetia.work.ui.operation.bean.MaterialReceiveDetailBean> MViewModelMData, int fieldId) {
        // fieldId 0 is what a LiveData change reports. Returning true requests a rebind that
        // covers only the texts.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock so a change during binding schedules a new pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.obbetia.work.ui.operation.bean.MaterialReceiveDetailBean> mViewModelMData = null;
        com.obbetia.work.ui.operation.adapter.MaterialReceiveDetailSkuAdapter mViewModelAdapter = null;
        com.obbetia.work.ui.operation.bean.MaterialReceiveDetailBean mViewModelMDataGetValue = null;
        java.lang.String mViewModelMDataGetValueTypeName = null;
        com.obbetia.work.ui.operation.viewmodel.MaterialReceiveDetailViewModel mViewModel = mMViewModel;
        com.obbetia.work.ui.operation.adapter.MaterialReceiveDetailLogisticsAdapter mViewModelAdapterLogistics = null;
        com.obbetia.work.ui.operation.bean.MaterialReceiveDetailBean.LogisticsResDTO mViewModelMDataGetValueLogisticsResDTO = null;
        java.lang.String mViewModelMDataGetValueRemark = null;
        java.lang.String mViewModelMDataGetValueStatusName = null;

        // Example: mData's value changes, giving flags 0x1. 0x1 & 0x7 ≠ 0 refreshes the three
        // texts, while 0x1 & 0x6 = 0 leaves both adapters untouched.
        if ((dirtyFlags & 0x7L) != 0) {



                if (mViewModel != null) {
                    // read mViewModel.mData
                    mViewModelMData = mViewModel.mData;
                }
                // Moves the observer to the current view model's mData; with no view model, null
                // drops the old registration.
                updateLiveDataRegistration(0, mViewModelMData);


                if (mViewModelMData != null) {
                    // read mViewModel.mData.getValue()
                    mViewModelMDataGetValue = mViewModelMData.getValue();
                }


                // When the value is null, remark, status and type all stay null and the three
                // TextViews receive null.
                if (mViewModelMDataGetValue != null) {
                    // read mViewModel.mData.getValue().remark
                    mViewModelMDataGetValueRemark = mViewModelMDataGetValue.remark;
                    // read mViewModel.mData.getValue().statusName
                    mViewModelMDataGetValueStatusName = mViewModelMDataGetValue.statusName;
                    // read mViewModel.mData.getValue().logisticsResDTO
                    mViewModelMDataGetValueLogisticsResDTO = mViewModelMDataGetValue.logisticsResDTO;
                }


                // The type text needs a second null check because it sits in the nested
                // logisticsResDTO. A null DTO gives a null type while remark and status are still
                // shown.
                if (mViewModelMDataGetValueLogisticsResDTO != null) {
                    // read mViewModel.mData.getValue().logisticsResDTO.typeName
                    mViewModelMDataGetValueTypeName = mViewModelMDataGetValueLogisticsResDTO.typeName;
                }
        }
        // The adapters are read as plain fields and are not observed. Replacing them on the same
        // view model is not picked up until setMViewModel or invalidateAll runs.
        if ((dirtyFlags & 0x6L) != 0) {

                if (mViewModel != null) {
                    // read mViewModel.adapter
                    mViewModelAdapter = mViewModel.adapter;
                    // read mViewModel.adapterLogistics
                    mViewModelAdapterLogistics = mViewModel.adapterLogistics;
                }
        }
        // Uses the same 0x6 mask as the read above, so the adapters are never set from their null
        // defaults on an mData-only pass.
        if ((dirtyFlags & 0x6L) != 0) {

            com.obbetia.work.mvvm.databinding.RecyclerViewBindingAdapter.setAdapter(this.recyclerView, mViewModelAdapter);
            com.obbetia.work.mvvm.databinding.RecyclerViewBindingAdapter.setAdapter(this.recyclerViewLogistics, mViewModelAdapterLogistics);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // All three texts share mask 0x7 with the read block and are set together, even if
            // only one of them changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, mViewModelMDataGetValueRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvState, mViewModelMDataGetValueStatusName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, mViewModelMDataGetValueTypeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mViewModel.mData
        flag 1 (0x2L): mViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
