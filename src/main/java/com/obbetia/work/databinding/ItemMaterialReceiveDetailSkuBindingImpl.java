/*
 * Shows a MaterialEntity's SKU code and name in one row. setMModel, or setVariable with id 4,
 * stores the entity, flags it and schedules a rebind. executeBindings then builds the SKU label
 * and copies the name. The five cells found by id go to the base class and are not written by this
 * class.
 */
package com.obbetia.work.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obbetia.work.R;
import com.obbetia.work.ui.operation.bean.DevOpsMaterialsEntity;

/**
 * Binds "SKU：code" and the device name of mModel; the five value cells are filled by
 * MaterialReceiveDetailSkuAdapter.
 */
public class ItemMaterialReceiveDetailSkuBindingImpl extends ItemMaterialReceiveDetailSkuBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2 (tv_sku, tv_name) are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 7 follow the two tagged views in layout order (type, brand, model, spec,
        // num), which makes eight slots with the root.
        sViewsWithIds.put(R.id.tv_type, 3);
        sViewsWithIds.put(R.id.tv_brand, 4);
        sViewsWithIds.put(R.id.tv_model, 5);
        sViewsWithIds.put(R.id.tv_spec, 6);
        sViewsWithIds.put(R.id.tv_num, 7);
    }
    private final TextView mboundView1;
    private final TextView mboundView2;
    private long mDirtyFlags = 0x2L;

    public ItemMaterialReceiveDetailSkuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ItemMaterialReceiveDetailSkuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes its views in name order (brand, model, num, spec, type), so the
        // slots are passed as 4, 5, 7, 6, 3 rather than in sequence.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            setMModel((DevOpsMaterialsEntity.MaterialEntity) variable);
            return true;
        }
        return false;
    }

    public void setMModel(@Nullable DevOpsMaterialsEntity.MaterialEntity MModel) {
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
        // The model is read once into a local. A null model leaves both texts empty, while a null
        // code still shows the prefix alone.
        DevOpsMaterialsEntity.MaterialEntity model = mMModel;
        // For example, code "A12" gives "SKU：A12", and a null code gives "SKU：" rather than text
        // ending in null.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1,
                model == null ? null : "SKU：" + (model.code == null ? "" : model.code));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, model == null ? null : model.name);
    }
}
