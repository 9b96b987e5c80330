/*
 * Declares the views of one materials row as final fields, filled once by the subclass
 * constructor, plus the bindable mMViewModel that a row adapter sets through setMViewModel. The
 * class holds no binding logic of its own. ActivityDevopsMaterialsItemBindingImpl decides which
 * slot of the mapped view array feeds each parameter and what the view model drives.
 */
package com.obbetia.work.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obbetia.work.ui.operation.viewmodel.DevopsMaterialsAdapterViewModel;

/**
 * Holds the views of one R.layout.activity_devops_materials_item row plus its
 * DevopsMaterialsAdapterViewModel variable.
 */
public abstract class ActivityDevopsMaterialsItemBinding extends ViewDataBinding {
  @Bindable
  protected DevopsMaterialsAdapterViewModel mMViewModel;

  public final EditText etNum;

  public final ImageView ivDel;

  public final ImageView ivSelect;

  public final LinearLayout llNum;

  public final TextView tvAdd;

  public final TextView tvBrand;

  public final TextView tvModel;

  public final TextView tvName;

  public final TextView tvNum;

  public final TextView tvReduce;

  public final TextView tvSku;

  public final TextView tvSpec;

  public final TextView tvType;

  protected ActivityDevopsMaterialsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNum, ImageView ivDel, ImageView ivSelect, LinearLayout llNum, TextView tvAdd,
      TextView tvBrand, TextView tvModel, TextView tvName, TextView tvNum, TextView tvReduce,
      TextView tvSku, TextView tvSpec, TextView tvType) {
    // The count goes straight to ViewDataBinding, which sizes its observer slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.etNum = etNum;
    this.ivDel = ivDel;
    this.ivSelect = ivSelect;
    this.llNum = llNum;
    this.tvAdd = tvAdd;
    this.tvBrand = tvBrand;
    this.tvModel = tvModel;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvReduce = tvReduce;
    this.tvSku = tvSku;
    this.tvSpec = tvSpec;
    this.tvType = tvType;
  }

  public abstract void setMViewModel(DevopsMaterialsAdapterViewModel mViewModel);

  /**
   * Returns whatever was last stored in mMViewModel, or null before any set.
   */
  public DevopsMaterialsAdapterViewModel getMViewModel() {
    return mMViewModel;
  }
}
