/*
 * Fills the five text views of a verification confirm row from a VerificationMaterialListBean.
 * Setting the bean ORs bit 0x1 into mDirtyFlags, notifies property id 12 and requests a rebind,
 * while invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock on
 * this. It then reads the subbrand name, model, specification, device type name and material
 * number from the bean and writes them to the brand, model, specification, type and number views.
 * The root LinearLayout is held privately because the parent class exposes no field for it.
 */
package com.obbetia.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemVerificationConfirmBindingImpl extends ItemVerificationConfirmBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No view has an id outside the binding expressions, so every slot comes from the bound views
    // in layout order.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout layoutRoot;

  public ItemVerificationConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 slots: the root at 0 and the five text views at 1 through 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemVerificationConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the base constructor's order (brand, model, number, specification,
    // type), not index order: type is 1, brand 2, specification 3, model 4 and number 5.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.layoutRoot = (android.widget.LinearLayout) bindings[0];
    this.layoutRoot.setTag(null);
    this.tvVerificationConfirmBrand.setTag(null);
    this.tvVerificationConfirmModel.setTag(null);
    this.tvVerificationConfirmNum.setTag(null);
    this.tvVerificationConfirmSpecification.setTag(null);
    this.tvVerificationConfirmType.setTag(null);
    setRootTag(root);
    // Forces a first binding pass, so the views show the bean, or the empty defaults, before any
    // setter is called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    // 12 is the id this setter also passes to notifyPropertyChanged; an object that is not a
    // VerificationMaterialListBean throws ClassCastException at the cast.
    if (12 == variableId) {
      setVerificationConfirmBean((com.obbetia.work.ui.material_verification.bean.VerificationMaterialListBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVerificationConfirmBean(@Nullable com.obbetia.work.ui.material_verification.bean.VerificationMaterialListBean VerificationConfirmBean) {
    this.mVerificationConfirmBean = VerificationConfirmBean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound, so field changes never trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are cleared under the lock, so a bean set while this method runs raises a new
      // bit and a new pass.
      mDirtyFlags = 0;
    }
    com.obbetia.work.ui.material_verification.bean.VerificationMaterialListBean verificationConfirmBean = mVerificationConfirmBean;
    // These are the defaults kept when the bean is null: 0 for the number and null for every
    // string.
    int verificationConfirmBeanGetMaterialNum = 0;
    java.lang.String javaLangStringVerificationConfirmBeanGetMaterialNum = null;
    java.lang.String javaLangStringVerificationConfirmBeanGetDeviceTypeName = null;
    java.lang.String verificationConfirmBeanGetSpecification = null;
    java.lang.String javaLangStringVerificationConfirmBeanGetModel = null;
    java.lang.String verificationConfirmBeanGetSubbrandName = null;

    if ((dirtyFlags & 0x3L) != 0) {



                if (verificationConfirmBean != null) {
                    // read verificationConfirmBean.getDeviceTypeName()
                    javaLangStringVerificationConfirmBeanGetDeviceTypeName = verificationConfirmBean.getDeviceTypeName();
                    // read verificationConfirmBean.getModel()
                    javaLangStringVerificationConfirmBeanGetModel = verificationConfirmBean.getModel();
                    // read verificationConfirmBean.getSubbrandName()
                    verificationConfirmBeanGetSubbrandName = verificationConfirmBean.getSubbrandName();
                    // read verificationConfirmBean.getMaterialNum()
                    verificationConfirmBeanGetMaterialNum = verificationConfirmBean.getMaterialNum();
                    // read verificationConfirmBean.getSpecification()
                    verificationConfirmBeanGetSpecification = verificationConfirmBean.getSpecification();
                }
            // read String.valueOf(verificationConfirmBean.getMaterialNum())
            javaLangStringVerificationConfirmBeanGetMaterialNum = java.lang.String.valueOf(verificationConfirmBeanGetMaterialNum);
    }
    // This uses the same mask as the read block, so the views are touched only when the bean
    // changed or all bindings were invalidated.
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVerificationConfirmBrand, verificationConfirmBeanGetSubbrandName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVerificationConfirmModel, javaLangStringVerificationConfirmBeanGetModel);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVerificationConfirmNum, javaLangStringVerificationConfirmBeanGetMaterialNum);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVerificationConfirmSpecification, verificationConfirmBeanGetSpecification);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVerificationConfirmType, javaLangStringVerificationConfirmBeanGetDeviceTypeName);
    }
  }
  /**
   * All bits start set; the constructor's invalidateAll narrows this to 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): verificationConfirmBean
      flag 1 (0x2L): null
    flag mapping end*/
}
