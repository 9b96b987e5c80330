/*
 * Shows a LogisticsWarehouseBean's name in a one-row layout. setVariable or
 * setLogisticsWareHouseBean stores the bean, raises dirty bit 0x1 and schedules a rebind.
 * executeBindings later copies the name into the text view. Bit 0x2 marks a full refresh set by
 * invalidateAll, and either bit leads to the same text update.
 */
package com.obbetia.work.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.obbetia.work.ui.logistics.bean.LogisticsWarehouseBean;

/**
 * Binding of item_logistics_warehouse_add: the row (the root, layout_logistics_warehouse_add_item)
 * shows the warehouse's name in its text view (binding_1). Variable id 3 is the bean.
 */
public class ItemLogisticsWarehouseAddBindingImpl extends ItemLogisticsWarehouseAddBinding {

  @NonNull
  private final TextView mboundView1;

  private long mDirtyFlags = -1L;

  public ItemLogisticsWarehouseAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Uses two slots and no id map: slot 0 is the LinearLayout root and slot 1 the text view, and
    // both are found through their binding tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }

  private ItemLogisticsWarehouseAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[0]);
    this.layoutLogisticsWarehouseAddItem.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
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
    if (3 == variableId) {
      setLogisticsWareHouseBean((LogisticsWarehouseBean) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setLogisticsWareHouseBean(@Nullable LogisticsWarehouseBean logisticsWareHouseBean) {
    this.mLogisticsWareHouseBean = logisticsWareHouseBean;
    synchronized (this) {
      // The OR keeps a pending 0x2 full refresh from being lost when the bean arrives before the
      // first rebind has run.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Copying and clearing the flags under the lock means a bean set during this pass raises a new
    // bit for the next pass instead of being wiped.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // 0x3 covers both bits. For example, after the constructor (0x2) and one bean set (0x1) the
    // flags are 0x3, and a single pass writes the name once. A null bean clears the text.
    if ((dirtyFlags & 0x3L) != 0) {
      LogisticsWarehouseBean bean = mLogisticsWareHouseBean;
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, bean != null ? bean.name : null);
    }
  }
}
