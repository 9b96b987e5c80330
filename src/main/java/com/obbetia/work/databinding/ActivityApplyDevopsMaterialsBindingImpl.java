/*
 * Keeps two text views of the materials-apply screen in step with the view model. etAddress gets
 * getAddressInput() whenever the model is replaced. tvSelectAddress shows the current value of the
 * LiveData from getAddressStr(), which is observed as local field 0. Pending work is held as bits
 * in mDirtyFlags under the object lock: 0x1 means the LiveData changed, 0x2 means the model
 * changed, and 0x4 means a full refresh. setMViewModel, invalidateAll and LiveData change
 * callbacks only set bits and request a rebind. executeBindings later takes a snapshot of the bits
 * and writes just the views they cover.
 */
package com.obbetia.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obbetia.work.R;

public class ActivityApplyDevopsMaterialsBindingImpl extends ActivityApplyDevopsMaterialsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views with ids but no expressions, here
        // slots 3 to 7. Slots 0 to 2 (root, tvSelectAddress, etAddress) are not listed because
        // they carry binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_title_bar, 3);
        sViewsWithIds.put(R.id.cl_content, 4);
        sViewsWithIds.put(R.id.tv_select, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.tv_commit, 7);
    }
    /**
     * The root LinearLayout from slot 0. The abstract class does not expose it, so only this class
     * clears its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityApplyDevopsMaterialsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array: 0 is the root, 1 is tvSelectAddress, 2 is etAddress,
        // and 3 to 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityApplyDevopsMaterialsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves one observable slot, used for the addressStr
        // LiveData in onFieldChange and executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (com.obbetia.view.title.CommonTitleLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to find these views, now that the
        // references are held.
        this.etAddress.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSelectAddress.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills both text views even if no model
        // is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone still reaches both view updates, because 0x4
                // & 0x7 and 0x4 & 0x6 are both nonzero.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, whether it came from the model, the LiveData
            // or a full refresh.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 5 is known to this layout. Any other id returns false and leaves the binding
        // untouched.
        boolean variableSet = true;
        // 5: id of the mViewModel variable
        if (5 == variableId) {
            setMViewModel((com.obbetia.work.ui.operation.viewmodel.DevopsMaterialsApplyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMViewModel(@Nullable com.obbetia.work.ui.operation.viewmodel.DevopsMaterialsApplyViewModel MViewModel) {
        this.mMViewModel = MViewModel;
        synchronized(this) {
            // Bit 0x2 triggers both the addressInput read and re-observing addressStr on the next
            // pass.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that property 5 changed, then schedules the rebind.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field. Any other slot id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMViewModelAddressStr((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMViewModelAddressStr(androidx.lifecycle.LiveData<java.lang.String> MViewModelAddressStr, int fieldId) {
        // 0: BR._all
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
        // Takes the snapshot and clears the bits in one locked step. Changes that arrive while
        // binding set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> mViewModelAddressStr = null;
        java.lang.String mViewModelAddressStrGetValue = null;
        java.lang.String mViewModelAddressInput = null;
        com.obbetia.work.ui.operation.viewmodel.DevopsMaterialsApplyViewModel mViewModel = mMViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            // This read is skipped when only the LiveData changed. For example, with dirtyFlags
            // 0x1, 0x1 & 0x6 is 0, so etAddress keeps what the user typed, while 0x1 & 0x7 is
            // nonzero, so tvSelectAddress still updates.
            if ((dirtyFlags & 0x6L) != 0) {
                    // read mViewModel.getAddressInput()
                    mViewModelAddressInput = (mViewModel != null) ? mViewModel.getAddressInput() : null;
            }

                        if (mViewModel != null) {
                            // read mViewModel.getAddressStr()
                            mViewModelAddressStr = mViewModel.getAddressStr();
                        }
                        // Runs on every dirty pass, so slot 0 follows whichever LiveData the
                        // current model returns. If there is no model, or getAddressStr returns
                        // null, null is passed here.
                        updateLiveDataRegistration(0, mViewModelAddressStr);


                        // With no LiveData, the value stays null and tvSelectAddress receives
                        // null.
                        if (mViewModelAddressStr != null) {
                            // read mViewModel.getAddressStr().getValue()
                            mViewModelAddressStrGetValue = mViewModelAddressStr.getValue();
                        }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress, mViewModelAddressInput);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectAddress, mViewModelAddressStrGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mViewModel.addressStr
        flag 1 (0x2L): mViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
