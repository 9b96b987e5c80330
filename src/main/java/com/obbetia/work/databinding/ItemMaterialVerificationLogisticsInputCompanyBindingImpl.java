/*
 * Fills the logistics company row: its only text view shows the name field of the bound DataBean.
 * Setting the bean raises bit 0x1, and invalidateAll sets bit 0x2. When either bit is set,
 * executeBindings reads the name and writes it to the view. No field is observed, so edits to the
 * bean's name show only after the bean is set again or invalidateAll runs.
 */
package com.obbetia.work.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obbetia.work.bean.DicInfo;

public class ItemMaterialVerificationLogisticsInputCompanyBindingImpl extends ItemMaterialVerificationLogisticsInputCompanyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because this layout has no views that are found by id only.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Root layout from slot 0, kept so its tag can be cleared.
   */
  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x2.
   */
  private long mDirtyFlags = -1L;

  /**
   * A two-slot array: the root is in slot 0 and the text view is in slot 1.
   */
  public ItemMaterialVerificationLogisticsInputCompanyBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemMaterialVerificationLogisticsInputCompanyBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 local observable fields, so onFieldChange has no slots to handle and always returns
    // false.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvMaterialVerificationLogisticsInputCompany.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Bit 0x2 lies inside mask 0x3, so a full refresh reruns the text binding.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /**
   * Stays true from any setter call or refresh until executeBindings zeroes the flags.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Only id 8, the company bean, belongs here; any other id returns false.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (8 == variableId) {
      setMaterialVerificationLogisticsInputCompanyBean((com.obbetia.work.bean.DicInfo.DataBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x1 makes the next pass reread the name, even when the same bean is set again.
   */
  @Override
  public void setMaterialVerificationLogisticsInputCompanyBean(
      @Nullable DicInfo.DataBean MaterialVerificationLogisticsInputCompanyBean) {
    this.mMaterialVerificationLogisticsInputCompanyBean = MaterialVerificationLogisticsInputCompanyBean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  /**
   * Copies and zeroes the flags under the lock, so a bean set during the pass starts another pass.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String materialVerificationLogisticsInputCompanyBeanName = null;
    com.obbetia.work.bean.DicInfo.DataBean materialVerificationLogisticsInputCompanyBean = mMaterialVerificationLogisticsInputCompanyBean;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null bean leaves the name null, and the view is then given null text.
        if (materialVerificationLogisticsInputCompanyBean != null) {
          // read materialVerificationLogisticsInputCompanyBean.name
          materialVerificationLogisticsInputCompanyBeanName = materialVerificationLogisticsInputCompanyBean.name;
        }
    }
    // Uses the same mask as the read step. Example: after the setter alone, flags are 0x1 and 0x1
    // & 0x3 = 1, so the text is written.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaterialVerificationLogisticsInputCompany, materialVerificationLogisticsInputCompanyBeanName);
    }
  }
}
