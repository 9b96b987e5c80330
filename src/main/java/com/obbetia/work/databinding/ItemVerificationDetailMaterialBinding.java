/*
 * Declares the view fields and VM slot for the material-item binding, and offers static entry
 * points that inflate R.layout.item_verification_detail_material or bind an existing view,
 * returning this abstract type. Callers get a binding through inflate or bind and then call
 * setVerificationDetailMaterialItemVM. The concrete subclass implements that setter to store the
 * VM and schedule a rebind, while ViewDataBinding does the inflation and view lookup.
 */
package com.obbetia.work.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obbetia.work.R;
import com.obbetia.work.ui.material_verification.detail.adapter.material.VerificationDetailMaterialAdapterViewModel;

/**
 * Each public view field is filled once in the constructor from the views the subclass mapped and
 * is declared non-null, so callers can reach views directly without findViewById.
 */
public abstract class ItemVerificationDetailMaterialBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutVerificationDetailMaterialItemVerifyType;
    @NonNull
    public final TextView tvVerificationDetailMaterialItemBrand;
    @NonNull
    public final TextView tvVerificationDetailMaterialItemBrandTip;
    @NonNull
    public final TextView tvVerificationDetailMaterialItemCount;
    @NonNull
    public final TextView tvVerificationDetailMaterialItemCountTip;
    @NonNull
    public final TextView tvVerificationDetailMaterialItemModel;
    @NonNull
    public final TextView tvVerificationDetailMaterialItemModelTip;
    @NonNull
    public final TextView tvVerificationDetailMaterialItemSpecification;
    @NonNull
    public final TextView tvVerificationDetailMaterialItemSpecificationTip;
    @NonNull
    public final TextView tvVerificationDetailMaterialItemType;
    @NonNull
    public final TextView tvVerificationDetailMaterialItemTypeTip;
    @NonNull
    public final TextView tvVerificationDetailMaterialItemVerifyType;
    @NonNull
    public final TextView tvVerificationDetailMaterialItemVerifyTypeOnline;
    @NonNull
    public final TextView tvVerificationDetailMaterialItemVerifyTypeReturn;
    @NonNull
    public final View viewVerificationDetailMaterialItemVerfityTypeDivider;
    /**
     * Holds the VM last passed to the setter; it is read only during binding, so assigning it
     * directly without the setter schedules no rebind.
     */
    @Bindable
    protected VerificationDetailMaterialAdapterViewModel mVerificationDetailMaterialItemVM;

    /**
     * _localFieldCount is the number of observable slots the base class reserves; the subclass
     * shown passes 0 because it observes nothing.
     */
    protected ItemVerificationDetailMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout layoutVerificationDetailMaterialItemVerifyType
        , TextView tvVerificationDetailMaterialItemBrand
        , TextView tvVerificationDetailMaterialItemBrandTip
        , TextView tvVerificationDetailMaterialItemCount
        , TextView tvVerificationDetailMaterialItemCountTip
        , TextView tvVerificationDetailMaterialItemModel
        , TextView tvVerificationDetailMaterialItemModelTip
        , TextView tvVerificationDetailMaterialItemSpecification
        , TextView tvVerificationDetailMaterialItemSpecificationTip
        , TextView tvVerificationDetailMaterialItemType
        , TextView tvVerificationDetailMaterialItemTypeTip
        , TextView tvVerificationDetailMaterialItemVerifyType
        , TextView tvVerificationDetailMaterialItemVerifyTypeOnline
        , TextView tvVerificationDetailMaterialItemVerifyTypeReturn
        , View viewVerificationDetailMaterialItemVerfityTypeDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutVerificationDetailMaterialItemVerifyType = layoutVerificationDetailMaterialItemVerifyType;
        this.tvVerificationDetailMaterialItemBrand = tvVerificationDetailMaterialItemBrand;
        this.tvVerificationDetailMaterialItemBrandTip = tvVerificationDetailMaterialItemBrandTip;
        this.tvVerificationDetailMaterialItemCount = tvVerificationDetailMaterialItemCount;
        this.tvVerificationDetailMaterialItemCountTip = tvVerificationDetailMaterialItemCountTip;
        this.tvVerificationDetailMaterialItemModel = tvVerificationDetailMaterialItemModel;
        this.tvVerificationDetailMaterialItemModelTip = tvVerificationDetailMaterialItemModelTip;
        this.tvVerificationDetailMaterialItemSpecification = tvVerificationDetailMaterialItemSpecification;
        this.tvVerificationDetailMaterialItemSpecificationTip = tvVerificationDetailMaterialItemSpecificationTip;
        this.tvVerificationDetailMaterialItemType = tvVerificationDetailMaterialItemType;
        this.tvVerificationDetailMaterialItemTypeTip = tvVerificationDetailMaterialItemTypeTip;
        this.tvVerificationDetailMaterialItemVerifyType = tvVerificationDetailMaterialItemVerifyType;
        this.tvVerificationDetailMaterialItemVerifyTypeOnline = tvVerificationDetailMaterialItemVerifyTypeOnline;
        this.tvVerificationDetailMaterialItemVerifyTypeReturn = tvVerificationDetailMaterialItemVerifyTypeReturn;
        this.viewVerificationDetailMaterialItemVerfityTypeDivider = viewVerificationDetailMaterialItemVerfityTypeDivider;
    }

    /**
     * Implementations store the VM, mark it dirty and request a rebind; null is accepted.
     */
    public abstract void setVerificationDetailMaterialItemVM(@Nullable VerificationDetailMaterialAdapterViewModel verificationDetailMaterialItemVM);
    @Nullable
    public VerificationDetailMaterialAdapterViewModel getVerificationDetailMaterialItemVM() {
        // Returns the stored VM, or null before any VM has been set.
        return mVerificationDetailMaterialItemVM;
    }

    @NonNull
    public static ItemVerificationDetailMaterialBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemVerificationDetailMaterialBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemVerificationDetailMaterialBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // inflateInternal inflates the layout and creates its binding; the cast assumes that
        // binding is of this type and throws ClassCastException otherwise.
        return (ItemVerificationDetailMaterialBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_verification_detail_material, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ItemVerificationDetailMaterialBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Works like the four-argument form with no parent, so the inflated root gets no layout
        // parameters from a parent.
        return (ItemVerificationDetailMaterialBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.obbetia.work.R.layout.item_verification_detail_material, null, false, component);
    }
    @NonNull
    public static ItemVerificationDetailMaterialBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemVerificationDetailMaterialBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The layout id tells the base class which binding to create for the given view.
        return (ItemVerificationDetailMaterialBinding)bind(component, view, com.obbetia.work.R.layout.item_verification_detail_material);
    }
}
