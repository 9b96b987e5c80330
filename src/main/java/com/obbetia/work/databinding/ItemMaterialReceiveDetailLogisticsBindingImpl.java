/*
 * Fills one logistics row from a LogisticList. setMModel, or setVariable with id 4, stores the
 * model and marks it dirty, and requestRebind schedules the pass. executeBindings then writes the
 * express company, express number, logistics company and driver phone into four text views. The
 * two containers found by id go to the base class and are never written here.
 */
package com.obbetia.work.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obbetia.work.R;
import com.obbetia.work.ui.operation.bean.MaterialReceiveDetailBean;

/**
 * Binds the express company and number, and the logistics company and driver phone, of mModel.
 */
public class ItemMaterialReceiveDetailLogisticsBindingImpl extends ItemMaterialReceiveDetailLogisticsBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 are the text views found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        // Slots 5 and 6 follow the four tagged text views, which makes seven slots in all with the
        // root at slot 0.
        sViewsWithIds.put(R.id.ll_express, 5);
        sViewsWithIds.put(R.id.rl_bottom, 6);
    }
    private final TextView mboundView1;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private long mDirtyFlags = 0x2L;

    public ItemMaterialReceiveDetailLogisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ItemMaterialReceiveDetailLogisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (TextView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 2 went to the base class as tvExpressNumber, so its tag is cleared through that
        // field and it has no mboundView field of its own.
        this.tvExpressNumber.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full refresh and setMModel adds 0x1. executeBindings ignores which bit
            // is set and rewrites all four texts either way.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 4: id of the mModel variable
        if (4 == variableId) {
            setMModel((MaterialReceiveDetailBean.LogisticsResDTO.LogisticList) variable);
            return true;
        }
        // Any other id is refused, which tells the caller that the variable does not belong to
        // this layout.
        return false;
    }

    public void setMModel(@Nullable MaterialReceiveDetailBean.LogisticsResDTO.LogisticList MModel) {
        this.mMModel = MModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so all four texts come from the same model even if
        // setMModel runs in the meantime. A null model blanks every text.
        MaterialReceiveDetailBean.LogisticsResDTO.LogisticList model = mMModel;
        // Each line maps one field to one view: slot 1 shows the express company, tvExpressNumber
        // the number, slot 3 the logistics company and slot 4 the driver phone.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, model == null ? null : model.expressCompany);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpressNumber, model == null ? null : model.expressNumber);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, model == null ? null : model.logisticsCompany);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, model == null ? null : model.driverPhone);
    }
}
