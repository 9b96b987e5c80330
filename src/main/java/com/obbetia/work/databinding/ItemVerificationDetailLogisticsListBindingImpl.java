/*
 * Binds one row of a logistics timeline list to a VerificationDetailLogisticsAdapterViewModel: the
 * row's two texts come from the VM's mData bean, and its colors, dot drawable and connector
 * visibility come from comparing the VM's mPosition with 0, 1 and the dataCount LiveData.
 * invalidateAll, the VM setter and the LiveData callback record changes as bits in mDirtyFlags
 * under a lock. executeBindings later takes and clears those bits and re-applies only the groups
 * they select. Bit 0x1 (dataCount changed) refreshes just the last-row check, while 0x2 (new VM)
 * and 0x4 (full invalidate) refresh everything.
 */
package com.obbetia.work.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.obbetia.work.R;
import com.obbetia.work.ui.material_verification.bean.LogisticsDetailBean;
import com.obbetia.work.ui.material_verification.detail.adapter.logitics.VerificationDetailLogisticsAdapterViewModel;

public class ItemVerificationDetailLogisticsListBindingImpl extends ItemVerificationDetailLogisticsListBinding {

    /**
     * With no included layouts and no id-only views, mapBindings finds every view from the
     * layout's binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemVerificationDetailLogisticsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array from the root view: slot 0 is the root
        // ConstraintLayout, and slots 1 to 5 are the views handed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemVerificationDetailLogisticsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, index 0, which executeBindings uses for the
        // dataCount LiveData; the casted slots must line up with the base constructor's view
        // parameters.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to find these views; setRootTag then ties this binding
        // to the root so it can be looked up from that view.
        this.mboundView0.setTag(null);
        this.tvVerificationDetailLogiticsListContent.setTag(null);
        this.tvVerificationDetailLogiticsListTime.setTag(null);
        this.viewVerificationDetailLogiticsListDot.setTag(null);
        this.viewVerificationDetailLogiticsListLine.setTag(null);
        this.viewVerificationDetailLogiticsListTop.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mDirtyFlags with 0x4 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x6 and 0x7 masks in executeBindings, so the next pass
                // writes every text, color, drawable and visibility.
                mDirtyFlags = 0x4L;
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
        // Only id 15 belongs to this layout; any other id returns false so the caller knows the
        // variable was not used here, and a value of the wrong type for id 15 throws
        // ClassCastException.
        boolean variableSet = true;
        // 15: variable id of verificationDetailLogisticsVM
        if (15 == variableId) {
            setVerificationDetailLogisticsVM((com.obbetia.work.ui.material_verification.detail.adapter.logitics.VerificationDetailLogisticsAdapterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVerificationDetailLogisticsVM(@Nullable com.obbetia.work.ui.material_verification.detail.adapter.logitics.VerificationDetailLogisticsAdapterViewModel VerificationDetailLogisticsVM) {
        // The field is written before the flag, so the next executeBindings, which reads the field
        // after taking the flags, sees the new VM; bit 0x2 rebuilds texts and colors as well as
        // the last-row check.
        this.mVerificationDetailLogisticsVM = VerificationDetailLogisticsVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the dataCount LiveData registered in executeBindings; no other local
        // field exists, so any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVerificationDetailLogisticsVMDataCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVerificationDetailLogisticsVMDataCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> VerificationDetailLogisticsVMDataCount, int fieldId) {
        // A change reported with fieldId 0 sets only bit 0x1, so the next pass re-checks whether
        // this row is last but leaves texts and position colors alone; returning true asks for a
        // rebind.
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
        // Taking and zeroing the flags in one locked step means a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VerificationDetailLogisticsAdapterViewModel verificationDetailLogisticsVM = mVerificationDetailLogisticsVM;
        java.lang.String vMDataContext = null;
        LogisticsDetailBean vMData = null;
        MutableLiveData<java.lang.Integer> vMDataCount = null;
        int vMDataCountGetValue = 0;
        int vMPosition = 0;
        boolean vMPositionInt1 = false;
        boolean vMPositionInt0 = false;
        boolean vMPositionIsLast = false;
        int topColor = 0;
        int contentColor = 0;
        int timeColor = 0;
        int lineColor = 0;
        java.lang.String vMDataTime = null;
        Drawable dotDrawable = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // Texts are read only for a new VM or a full invalidate; a dataCount change alone
            // skips them, and with a null VM or null mData both strings stay null.
            if ((dirtyFlags & 0x6L) != 0) {
                if (verificationDetailLogisticsVM != null) {
                    // read VM.mData
                    vMData = verificationDetailLogisticsVM.mData;
                }
                if (vMData != null) {
                    // read VMData.context
                    vMDataContext = vMData.getContext();
                    // read VMData.time
                    vMDataTime = vMData.getTime();
                }
            }
            if (verificationDetailLogisticsVM != null) {
                // read VM.dataCount
                vMDataCount = verificationDetailLogisticsVM.dataCount;
                // read VM.mPosition
                vMPosition = verificationDetailLogisticsVM.mPosition;
            }
            // Runs on every pass that reaches here, so the binding observes the current VM's
            // dataCount in place of any LiveData from an earlier VM; a null VM passes null and
            // nothing is observed.
            updateLiveDataRegistration(0, vMDataCount);

            // read VMDataCount.getValue()
            vMDataCountGetValue = ViewDataBinding.safeUnbox(vMDataCount != null ? vMDataCount.getValue() : null);
            // read VMPosition == VMDataCount.value - 1
            vMPositionIsLast = vMPosition == vMDataCountGetValue - 1;
            // safeUnbox turns a missing VM, LiveData or value into 0, so position 0 is compared
            // with -1 and no row counts as last; with a count of 3 and mPosition 2, the row is
            // last and its bottom line is hidden below.
            if((dirtyFlags & 0x7L) != 0) {
                if(vMPositionIsLast) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // Position checks and colors are recomputed only for a new VM or a full invalidate,
            // because mPosition is a plain field and is not observed.
            if ((dirtyFlags & 0x6L) != 0) {
                // read VMPosition == 1
                vMPositionInt1 = (vMPosition) == (1);
                // read VMPosition == 0
                vMPositionInt0 = (vMPosition) == (0);
                if((dirtyFlags & 0x6L) != 0) {
                    if(vMPositionInt1) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(vMPositionInt0) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }

                // Example: position 0 gives c1E70FF content, time and line and the
                // bg_logistics_blue dot, with the top view gone; position 1 gives a c1E70FF top
                // but ccbcbcb content, time and line and the bg_logistics_gray dot; position 2 and
                // above use ccbcbcb and the gray dot throughout.
                topColor = ((vMPositionInt1) ? (getColorFromResource(this.viewVerificationDetailLogiticsListTop, R.color.c1E70FF)) : (getColorFromResource(this.viewVerificationDetailLogiticsListTop, R.color.ccbcbcb)));
                contentColor = ((vMPositionInt0) ? (getColorFromResource(this.tvVerificationDetailLogiticsListContent, R.color.c1E70FF)) : (getColorFromResource(this.tvVerificationDetailLogiticsListContent, R.color.ccbcbcb)));
                dotDrawable = ((vMPositionInt0) ? (AppCompatResources.getDrawable(this.viewVerificationDetailLogiticsListDot.getContext(), R.drawable.bg_logistics_blue)) : (AppCompatResources.getDrawable(this.viewVerificationDetailLogiticsListDot.getContext(), R.drawable.bg_logistics_gray)));
                lineColor = ((vMPositionInt0) ? (getColorFromResource(this.viewVerificationDetailLogiticsListLine, R.color.c1E70FF)) : (getColorFromResource(this.viewVerificationDetailLogiticsListLine, R.color.ccbcbcb)));
                timeColor = ((vMPositionInt0) ? (getColorFromResource(this.tvVerificationDetailLogiticsListTime, R.color.c1E70FF)) : (getColorFromResource(this.tvVerificationDetailLogiticsListTime, R.color.ccbcbcb)));
            }
        }
        // On a dataCount-only pass this block is skipped, so the colors still at their 0 defaults
        // are never written over the real ones.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvVerificationDetailLogiticsListContent, vMDataContext);
            this.tvVerificationDetailLogiticsListContent.setTextColor(contentColor);
            TextViewBindingAdapter.setText(this.tvVerificationDetailLogiticsListTime, vMDataTime);
            this.tvVerificationDetailLogiticsListTime.setTextColor(timeColor);
            ViewBindingAdapter.setBackground(this.viewVerificationDetailLogiticsListDot, dotDrawable);
            // convertColorToDrawable wraps the color int in a ColorDrawable so it can serve as a
            // background.
            ViewBindingAdapter.setBackground(this.viewVerificationDetailLogiticsListLine, Converters.convertColorToDrawable(lineColor));
            // the first item has no top connector
            com.obbetia.work.mvvm.databinding.ViewBindingAdapter.isGone(this.viewVerificationDetailLogiticsListTop, vMPositionInt0);
            // The top background is set even when that view is gone, so it is already right if a
            // later VM moves the row off position 0.
            ViewBindingAdapter.setBackground(this.viewVerificationDetailLogiticsListTop, Converters.convertColorToDrawable(topColor));
        }
        // The wider 0x7 mask lets a dataCount change alone re-evaluate the bottom line, so when
        // the count grows, the former last row's line is passed false again.
        if ((dirtyFlags & 0x7L) != 0) {
            // the last item has no bottom connector
            com.obbetia.work.mvvm.databinding.ViewBindingAdapter.isGone(this.viewVerificationDetailLogiticsListLine, vMPositionIsLast);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): verificationDetailLogisticsVM.dataCount
        flag 1 (0x2L): verificationDetailLogisticsVM
        flag 2 (0x4L): null
    flag mapping end*/
}
