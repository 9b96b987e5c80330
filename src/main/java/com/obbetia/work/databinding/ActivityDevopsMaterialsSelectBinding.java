/*
 * Declares the eleven views of the materials selection layout as final fields, among them an
 * EditText, a RecyclerView and a SmartRefreshLayout, plus the bindable
 * DevopsMaterialsSelectViewModel variable. A subclass supplies the views through the constructor
 * and implements setMViewModel; this class itself binds nothing.
 */
package com.obbetia.work.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.ui.operation.viewmodel.DevopsMaterialsSelectViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the views of R.layout.activity_devops_materials_select plus its
 * DevopsMaterialsSelectViewModel variable.
 */
public abstract class ActivityDevopsMaterialsSelectBinding extends ViewDataBinding {
  @Bindable
  protected DevopsMaterialsSelectViewModel mMViewModel;

  public final EditText etInput;

  public final ImageView ivSelect;

  public final LinearLayout llSelect;

  public final CommonTitleLayout llTitleBar;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout smartRefresh;

  public final TextView tvCommit;

  public final TextView tvEmpty;

  public final TextView tvSearch;

  public final TextView tvSelect;

  public final TextView tvType;

  protected ActivityDevopsMaterialsSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput, ImageView ivSelect, LinearLayout llSelect, CommonTitleLayout llTitleBar,
      RecyclerView recyclerView, SmartRefreshLayout smartRefresh, TextView tvCommit, TextView tvEmpty,
      TextView tvSearch, TextView tvSelect, TextView tvType) {
    // Views are stored after the parent constructor, which receives only the root and the local
    // field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.ivSelect = ivSelect;
    this.llSelect = llSelect;
    this.llTitleBar = llTitleBar;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.tvCommit = tvCommit;
    this.tvEmpty = tvEmpty;
    this.tvSearch = tvSearch;
    this.tvSelect = tvSelect;
    this.tvType = tvType;
  }

  public abstract void setMViewModel(DevopsMaterialsSelectViewModel mViewModel);

  /**
   * Returns the stored view model, or null if none was set.
   */
  public DevopsMaterialsSelectViewModel getMViewModel() {
    return mMViewModel;
  }
}
