/*
 * Keeps the material verification list layout in step with one
 * MaterialVerificationListFragmentViewModel. Setting the model, or a change in either of its two
 * observed LiveData values, sets bits in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits and updates only the views whose mask matches. Bit 0x1 tracks
 * isEmptyShow, 0x2 uploadButtonShow, 0x4 the model itself and 0x8 a full refresh.
 */
package com.obbetia.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obbetia.work.R;

public class FragmentMaterialVerificationListBindingImpl extends FragmentMaterialVerificationListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by id get fixed slots 4 to 8 in the bindings array. Slots 0 to 3 are
        // absent from this map; they are the views the constructor clears tags on, with the root
        // at slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_material_verification_fragment_send_select, 4);
        sViewsWithIds.put(R.id.tv_material_verification_fragment_send_select, 5);
        sViewsWithIds.put(R.id.layout_material_verification_fragment_send_button, 6);
        sViewsWithIds.put(R.id.tv_material_verification_fragment_send_button, 7);
        sViewsWithIds.put(R.id.refresh_material_verification_fragment_list, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMaterialVerificationListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-slot array, one entry for each index 0 to 8 read by the private
        // constructor. The count must grow if a slot is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMaterialVerificationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData slots: 0 for isEmptyShow and 1 for
        // uploadButtonShow, matching onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.ivMaterialVerificationFragmentUploadCodeButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvMaterialVerificationFragmentList.setTag(null);
        this.tvMaterialVerificationFragmentEmpty.setTag(null);
        setRootTag(root);
        // Runs last so that the first rebind sees every field assigned. It also replaces the
        // all-ones starting value of mDirtyFlags with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 on its own matches every mask in executeBindings
                // (0x8 & 0xc, 0x8 & 0xd and 0x8 & 0xe are all nonzero), so it covers any bits that
                // were already pending.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // 7 is the id of the model variable. Any other id leaves the binding unchanged and returns
        // false, so the caller can tell it was not handled.
        if (7 == variableId) {
            setMaterialVerificationListFragmentVM((com.obbetia.work.ui.material_verification.list.fragment.MaterialVerificationListFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMaterialVerificationListFragmentVM(@Nullable com.obbetia.work.ui.material_verification.list.fragment.MaterialVerificationListFragmentViewModel MaterialVerificationListFragmentVM) {
        this.mMaterialVerificationListFragmentVM = MaterialVerificationListFragmentVM;
        synchronized(this) {
            // Bit 0x4 lies inside masks 0xc, 0xd and 0xe. A new model therefore re-reads the
            // adapter and moves both LiveData registrations over from the old model's values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is isEmptyShow and 1 is
        // uploadButtonShow. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMaterialVerificationListFragmentVMIsEmptyShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMaterialVerificationListFragmentVMUploadButtonShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMaterialVerificationListFragmentVMIsEmptyShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MaterialVerificationListFragmentVMIsEmptyShow, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true, which asks for a rebind. Example: a new
        // isEmptyShow value leaves mDirtyFlags at 0x1. In executeBindings, 0x1 & 0xd is nonzero
        // while 0x1 & 0xc and 0x1 & 0xe are zero, so only the list and empty-text visibility are
        // updated.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMaterialVerificationListFragmentVMUploadButtonShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MaterialVerificationListFragmentVMUploadButtonShow, int fieldId) {
        // Follows the same rule but sets bit 0x2, which only the 0xe masks match, so just the
        // upload button is updated.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change that arrives during the update
        // then sets fresh bits and causes another pass instead of being lost. All view work runs
        // outside the lock on the local copy.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // MaterialVerificationListFragmentVM
        com.obbetia.work.ui.material_verification.list.fragment.MaterialVerificationListFragmentViewModel MaterialVerificationListFragmentVM = mMaterialVerificationListFragmentVM;
        // MaterialVerificationListFragmentVM.isEmptyShow
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> MaterialVerificationListFragmentVMIsEmptyShow = null;
        // MaterialVerificationListFragmentVM.uploadButtonShow
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> MaterialVerificationListFragmentVMUploadButtonShow = null;
        // safeUnbox(MaterialVerificationListFragmentVM.isEmptyShow.getValue())
        boolean MaterialVerificationListFragmentVMIsEmptyShowValueBoolean = false;
        // !safeUnbox(MaterialVerificationListFragmentVM.isEmptyShow.getValue())
        boolean MaterialVerificationListFragmentVMIsEmptyShowValueBooleanNot = false;
        // !safeUnbox(MaterialVerificationListFragmentVM.uploadButtonShow.getValue())
        boolean MaterialVerificationListFragmentVMUploadButtonShowValueBooleanNot = false;
        // MaterialVerificationListFragmentVM.adapter
        com.obbetia.work.ui.material_verification.adapter.MaterialVerificationListAdapter adapter = null;
        // MaterialVerificationListFragmentVM.isEmptyShow.getValue()
        java.lang.Boolean MaterialVerificationListFragmentVMIsEmptyShowValue = null;
        // MaterialVerificationListFragmentVM.uploadButtonShow.getValue()
        java.lang.Boolean MaterialVerificationListFragmentVMUploadButtonShowValue = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // The adapter is a plain field and is not observed. It is read only when the model was
            // replaced (0x4) or everything was invalidated (0x8).
            if ((dirtyFlags & 0xcL) != 0) {

                if (MaterialVerificationListFragmentVM != null) {
                    // read MaterialVerificationListFragmentVM.adapter
                    adapter = MaterialVerificationListFragmentVM.adapter;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                if (MaterialVerificationListFragmentVM != null) {
                    // read MaterialVerificationListFragmentVM.isEmptyShow
                    MaterialVerificationListFragmentVMIsEmptyShow = MaterialVerificationListFragmentVM.isEmptyShow;
                }
                // Points observation slot 0 at the current model's LiveData, so later changes come
                // back through onFieldChange with localFieldId 0. A null model passes null.
                updateLiveDataRegistration(0, MaterialVerificationListFragmentVMIsEmptyShow);

                if (MaterialVerificationListFragmentVMIsEmptyShow != null) {
                    // read MaterialVerificationListFragmentVM.isEmptyShow.getValue()
                    MaterialVerificationListFragmentVMIsEmptyShowValue = MaterialVerificationListFragmentVMIsEmptyShow.getValue();
                }

                MaterialVerificationListFragmentVMIsEmptyShowValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(MaterialVerificationListFragmentVMIsEmptyShowValue);
                // safeUnbox turns a null model, a null LiveData or a null value into false. The
                // negation goes to the empty text, so the list and the empty text always receive
                // opposite flags: false gives the list false and the empty text true.
                MaterialVerificationListFragmentVMIsEmptyShowValueBooleanNot = !MaterialVerificationListFragmentVMIsEmptyShowValueBoolean;
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (MaterialVerificationListFragmentVM != null) {
                    // read MaterialVerificationListFragmentVM.uploadButtonShow
                    MaterialVerificationListFragmentVMUploadButtonShow = MaterialVerificationListFragmentVM.uploadButtonShow;
                }
                updateLiveDataRegistration(1, MaterialVerificationListFragmentVMUploadButtonShow);

                if (MaterialVerificationListFragmentVMUploadButtonShow != null) {
                    // read MaterialVerificationListFragmentVM.uploadButtonShow.getValue()
                    MaterialVerificationListFragmentVMUploadButtonShowValue = MaterialVerificationListFragmentVMUploadButtonShow.getValue();
                }

                // The value is negated before use. True passes false to isGone; false, or any null
                // along the chain, passes true.
                MaterialVerificationListFragmentVMUploadButtonShowValueBooleanNot = !androidx.databinding.ViewDataBinding.safeUnbox(MaterialVerificationListFragmentVMUploadButtonShowValue);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.obbetia.work.mvvm.databinding.ViewBindingAdapter.isGone(this.ivMaterialVerificationFragmentUploadCodeButton, MaterialVerificationListFragmentVMUploadButtonShowValueBooleanNot);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // adapter stays null when the model is null, and that null is passed on as well.
            com.obbetia.work.mvvm.databinding.RecyclerViewBindingAdapter.setAdapter(this.rvMaterialVerificationFragmentList, adapter);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.obbetia.work.mvvm.databinding.ViewBindingAdapter.isGone(this.rvMaterialVerificationFragmentList, MaterialVerificationListFragmentVMIsEmptyShowValueBoolean);
            com.obbetia.work.mvvm.databinding.ViewBindingAdapter.isGone(this.tvMaterialVerificationFragmentEmpty, MaterialVerificationListFragmentVMIsEmptyShowValueBooleanNot);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): MaterialVerificationListFragmentVM.isEmptyShow
        flag 1 (0x2L): MaterialVerificationListFragmentVM.uploadButtonShow
        flag 2 (0x4L): MaterialVerificationListFragmentVM
        flag 3 (0x8L): null
    flag mapping end*/
}
