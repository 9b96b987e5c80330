/*
 * Keeps the views of a materials-selection screen in step with a view model. Six LiveData values
 * and one plain adapter field drive visibility, clickability, text and the list adapter. Calling
 * setMViewModel, or a change in any observed LiveData, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later copies and clears those bits under the lock, re-reads only the
 * values whose bits are set, re-registers their observers and pushes the results into the views.
 * Each local field index 0–5 matches the flag bit of the same number; bit 6 stands for the view
 * model itself and bit 7 for a full invalidation.
 */
package com.obbetia.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obbetia.work.R;

/**
 * The superclass holds the public view fields and mMViewModel. This class fills them from the
 * inflated tree and does the dirty-flag bookkeeping.
 */
public class ActivityDevopsMaterialsSelectBindingImpl extends ActivityDevopsMaterialsSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no bound expression. The numbers are their slots in the
        // bindings array, after slots 0–9, which hold the views that do carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_title_bar, 10);
        sViewsWithIds.put(R.id.smart_refresh, 11);
        sViewsWithIds.put(R.id.tv_commit, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityDevopsMaterialsSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 13-element array, one slot per view index 0–12. The
        // private constructor then casts those slots into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityDevopsMaterialsSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the local field count, one per observed LiveData (indices 0–5 in onFieldChange).
        // The cast order must match the superclass constructor's parameter order; a wrong slot
        // throws ClassCastException or wires the wrong view.
        super(bindingComponent, root, 6
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (com.obbetia.view.title.CommonTitleLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag that mapBindings used to find each bound view, now that the view is held
        // in a field.
        this.etInput.setTag(null);
        this.ivSelect.setTag(null);
        this.llSelect.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        this.tvEmpty.setTag(null);
        this.tvSearch.setTag(null);
        this.tvSelect.setTag(null);
        this.tvType.setTag(null);
        // Stores this binding on the root view, which is how a later lookup of the binding for
        // that view finds it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes every value, even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because bit 0x80 alone is enough. Every mask tested in
                // executeBindings includes it; for example 0x80 & 0xc1 = 0x80, so every read block
                // and every apply block runs.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a change until the executeBindings pass that clears the bits.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the id of mViewModel, the same id notified in setMViewModel. Any other id leaves
        // the binding untouched and returns false, so the caller knows the variable does not
        // belong here.
        if (5 == variableId) {
            setMViewModel((com.obbetia.work.ui.operation.viewmodel.DevopsMaterialsSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMViewModel(@Nullable com.obbetia.work.ui.operation.viewmodel.DevopsMaterialsSelectViewModel MViewModel) {
        this.mMViewModel = MViewModel;
        synchronized(this) {
            // Bit 0x40 is part of every mask from 0xc0 to 0xe0. As a result, all six LiveData and
            // the adapter are re-read and re-registered against the new view model.
            mDirtyFlags |= 0x40L;
        }
        // Tells property listeners about id 5 before the rebind is scheduled.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration in executeBindings, so
        // these cases must keep the same numbering. An unknown index returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeMViewModelIsShowList((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMViewModelIsSelectType((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeMViewModelSelectionStr((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMViewModelIsSelectAll((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeMViewModelSelectTypeStr((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeMViewModelIsShowEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMViewModelIsShowList(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MViewModelIsShowList, int fieldId) {
        // fieldId 0 is what a LiveData change reports. Returning true tells the base class a
        // rebind is needed. Local field 0 sets bit 0x1, which reruns only the mask-0xc1 blocks for
        // the recyclerView visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelIsSelectType(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MViewModelIsSelectType, int fieldId) {
        // Local field 1 sets bit 0x2, which reruns only the mask-0xc2 blocks for etInput,
        // ivSelect, tvSearch and tvSelect.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelSelectionStr(androidx.lifecycle.LiveData<java.lang.String> MViewModelSelectionStr, int fieldId) {
        // Local field 2 sets bit 0x4, which refreshes only tvType's text (mask 0xc4).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelIsSelectAll(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MViewModelIsSelectAll, int fieldId) {
        // Local field 3 sets bit 0x8, which reruns the mask-0xc8 blocks for llSelect and
        // mboundView2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelSelectTypeStr(androidx.lifecycle.LiveData<java.lang.String> MViewModelSelectTypeStr, int fieldId) {
        // Local field 4 sets bit 0x10, which refreshes only tvSelect's text (mask 0xd0).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelIsShowEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MViewModelIsShowEmpty, int fieldId) {
        // Local field 5 sets bit 0x20, which reruns only the mask-0xe0 blocks for tvEmpty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock. A change that arrives during binding then
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null or false. When the view model or a LiveData is null, the
        // value stays at that default and the views receive it.
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mViewModelIsShowList = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mViewModelIsSelectType = null;
        boolean mViewModelIsSelectTypeGetValueBoolean = false;
        boolean mViewModelIsShowListGetValueBoolean = false;
        androidx.lifecycle.LiveData<java.lang.String> mViewModelSelectionStr = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mViewModelIsSelectAll = null;
        androidx.lifecycle.LiveData<java.lang.String> mViewModelSelectTypeStr = null;
        java.lang.String mViewModelSelectionStrGetValue = null;
        boolean mViewModelIsSelectAllGetValueBoolean = false;
        java.lang.String mViewModelSelectTypeStrGetValue = null;
        com.obbetia.work.ui.operation.adapter.DevopsMaterialsAdapter mViewModelAdapter = null;
        boolean mViewModelIsShowEmptyGetValueBoolean = false;
        boolean mViewModelIsShowEmptyGetValueBooleanNot = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mViewModelIsShowEmpty = null;
        boolean mViewModelIsSelectAllGetValueBooleanNotMViewModelIsSelectAllGetValueBoolean = false;
        boolean mViewModelIsShowListGetValueBooleanNotMViewModelIsShowListGetValueBoolean = false;
        boolean mViewModelIsSelectTypeGetValueBooleanNotMViewModelIsSelectTypeGetValueBoolean = false;

        // Reads the field once, so the whole pass works against a single view model.
        com.obbetia.work.ui.operation.viewmodel.DevopsMaterialsSelectViewModel mViewModel = mMViewModel;



        // 0xff covers all eight bits; with nothing dirty, the whole read phase is skipped.
        if ((dirtyFlags & 0xffL) != 0) {


            // The adapter comes from a plain getter and is not observed. Only a new view model
            // (0x40) or a full invalidation (0x80) re-reads it.
            if ((dirtyFlags & 0xc0L) != 0) {



                    if (mViewModel != null) {
                        // read mViewModel.adapter
                        mViewModelAdapter = mViewModel.getAdapter();
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {


                    if (mViewModel != null) {
                        // read mViewModel.isShowList
                        mViewModelIsShowList = mViewModel.isShowList;
                    }
                    // Registers this LiveData as local field 0 and replaces the previous
                    // registration. With null (no view model) the old observer is dropped. This
                    // must run even when the value is unchanged, so a swapped view model is
                    // tracked.
                    updateLiveDataRegistration(0, mViewModelIsShowList);


                    // safeUnbox turns a null value into false, so an unset isShowList reads as
                    // false and its negation as true.
                    if (mViewModelIsShowList != null) {
                        // read mViewModel.isShowList.getValue()
                        mViewModelIsShowListGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(mViewModelIsShowList.getValue());
                    }


                    // read !(mViewModel.isShowList.getValue())
                    mViewModelIsShowListGetValueBooleanNotMViewModelIsShowListGetValueBoolean = !(mViewModelIsShowListGetValueBoolean);
            }
            // Example: isSelectType changes, giving dirtyFlags = 0x2. 0x2 & 0xc2 ≠ 0, so this
            // block runs, while 0x2 & 0xc1 = 0 skips the isShowList block.
            if ((dirtyFlags & 0xc2L) != 0) {


                    if (mViewModel != null) {
                        // read mViewModel.isSelectType
                        mViewModelIsSelectType = mViewModel.isSelectType;
                    }
                    // Registered as local field 1, matching case 1 in onFieldChange and bit 0x2.
                    updateLiveDataRegistration(1, mViewModelIsSelectType);


                    if (mViewModelIsSelectType != null) {
                        // read mViewModel.isSelectType.getValue()
                        mViewModelIsSelectTypeGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(mViewModelIsSelectType.getValue());
                    }


                    // read !(mViewModel.isSelectType.getValue())
                    mViewModelIsSelectTypeGetValueBooleanNotMViewModelIsSelectTypeGetValueBoolean = !(mViewModelIsSelectTypeGetValueBoolean);
            }
            if ((dirtyFlags & 0xc4L) != 0) {



                    if (mViewModel != null) {
                        // read mViewModel.getSelectionStr()
                        mViewModelSelectionStr = mViewModel.getSelectionStr();
                    }
                    // Registered as local field 2. The String value, which may be null, is kept as
                    // is with no unboxing.
                    updateLiveDataRegistration(2, mViewModelSelectionStr);


                    if (mViewModelSelectionStr != null) {
                        // read mViewModel.getSelectionStr().getValue()
                        mViewModelSelectionStrGetValue = mViewModelSelectionStr.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {


                    if (mViewModel != null) {
                        // read mViewModel.isSelectAll
                        mViewModelIsSelectAll = mViewModel.isSelectAll;
                    }
                    // Registered as local field 3; a null value unboxes to false, so its negation
                    // is true.
                    updateLiveDataRegistration(3, mViewModelIsSelectAll);


                    if (mViewModelIsSelectAll != null) {
                        // read mViewModel.isSelectAll.getValue()
                        mViewModelIsSelectAllGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(mViewModelIsSelectAll.getValue());
                    }


                    // read !(mViewModel.isSelectAll.getValue())
                    mViewModelIsSelectAllGetValueBooleanNotMViewModelIsSelectAllGetValueBoolean = !(mViewModelIsSelectAllGetValueBoolean);
            }
            if ((dirtyFlags & 0xd0L) != 0) {



                    if (mViewModel != null) {
                        // read mViewModel.getSelectTypeStr()
                        mViewModelSelectTypeStr = mViewModel.getSelectTypeStr();
                    }
                    // Registered as local field 4; its value goes straight to tvSelect's text.
                    updateLiveDataRegistration(4, mViewModelSelectTypeStr);


                    if (mViewModelSelectTypeStr != null) {
                        // read mViewModel.getSelectTypeStr().getValue()
                        mViewModelSelectTypeStrGetValue = mViewModelSelectTypeStr.getValue();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {


                    if (mViewModel != null) {
                        // read mViewModel.isShowEmpty
                        mViewModelIsShowEmpty = mViewModel.isShowEmpty;
                    }
                    // Registered as local field 5; only its negation is used when applying.
                    updateLiveDataRegistration(5, mViewModelIsShowEmpty);


                    if (mViewModelIsShowEmpty != null) {
                        // read mViewModel.isShowEmpty.getValue()
                        mViewModelIsShowEmptyGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(mViewModelIsShowEmpty.getValue());
                    }


                    // read !(mViewModel.isShowEmpty.getValue())
                    mViewModelIsShowEmptyGetValueBooleanNot = !(mViewModelIsShowEmptyGetValueBoolean);
            }
        }
        // Each apply block uses the same mask as its read block. Otherwise a view would receive
        // the default null or false of a value that was not re-read in this pass.
        if ((dirtyFlags & 0xc2L) != 0) {

            // etInput and tvSearch get isSelectType; ivSelect and tvSelect get its negation. The
            // two pairs are therefore passed opposite values in the same pass.
            com.obbetia.work.mvvm.databinding.ViewBindingAdapter.isGone(this.etInput, mViewModelIsSelectTypeGetValueBoolean);
            com.obbetia.work.mvvm.databinding.ViewBindingAdapter.isGone(this.ivSelect, mViewModelIsSelectTypeGetValueBooleanNotMViewModelIsSelectTypeGetValueBoolean);
            // ivSelect's clickability follows isSelectType itself, not the negation passed to
            // isGone just above.
            this.ivSelect.setClickable(mViewModelIsSelectTypeGetValueBoolean);
            com.obbetia.work.mvvm.databinding.ViewBindingAdapter.isGone(this.tvSearch, mViewModelIsSelectTypeGetValueBoolean);
            com.obbetia.work.mvvm.databinding.ViewBindingAdapter.isGone(this.tvSelect, mViewModelIsSelectTypeGetValueBooleanNotMViewModelIsSelectTypeGetValueBoolean);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // llSelect gets isSelectAll and mboundView2 gets its negation, so the two always
            // receive opposite values.
            com.obbetia.work.mvvm.databinding.ViewBindingAdapter.isGone(this.llSelect, mViewModelIsSelectAllGetValueBoolean);
            com.obbetia.work.mvvm.databinding.ViewBindingAdapter.isGone(this.mboundView2, mViewModelIsSelectAllGetValueBooleanNotMViewModelIsSelectAllGetValueBoolean);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // mViewModelAdapter is null when no view model is set, and it is handed over as is.
            com.obbetia.work.mvvm.databinding.RecyclerViewBindingAdapter.setAdapter(this.recyclerView, mViewModelAdapter);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // recyclerView gets the negation of isShowList. With no view model, or a null value,
            // the argument is true.
            com.obbetia.work.mvvm.databinding.ViewBindingAdapter.isGone(this.recyclerView, mViewModelIsShowListGetValueBooleanNotMViewModelIsShowListGetValueBoolean);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // tvEmpty gets the negation of isShowEmpty, so a null value gives true here.
            com.obbetia.work.mvvm.databinding.ViewBindingAdapter.isGone(this.tvEmpty, mViewModelIsShowEmptyGetValueBooleanNot);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // tvSelect's text comes from selectTypeStr; a null value is passed through to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelect, mViewModelSelectTypeStrGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // tvType's text comes from selectionStr and is refreshed only when bit 0x4, 0x40 or
            // 0x80 is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, mViewModelSelectionStrGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mViewModel.isShowList
        flag 1 (0x2L): mViewModel.isSelectType
        flag 2 (0x4L): mViewModel.selectionStr
        flag 3 (0x8L): mViewModel.isSelectAll
        flag 4 (0x10L): mViewModel.selectTypeStr
        flag 5 (0x20L): mViewModel.isShowEmpty
        flag 6 (0x40L): mViewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
