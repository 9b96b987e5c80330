/*
 * Declares the data-binding contract for the activity_apply_devops_materials layout. It holds
 * final references to seven of the layout's views and a bindable view-model slot. It also offers
 * static factories that either inflate that layout or attach to a view that is already inflated.
 * Each non-deprecated factory passes DataBindingUtil's default component to its deprecated
 * overload. That overload hands the layout id to ViewDataBinding.inflateInternal or bind. The
 * setter for the view model is abstract, so the subclass decides how a new model schedules a
 * rebind.
 */
package com.obbetia.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;
import com.obbetia.work.ui.operation.viewmodel.DevopsMaterialsApplyViewModel;

public abstract class ActivityApplyDevopsMaterialsBinding extends ViewDataBinding {
  /**
   * Holds the view model that binding expressions read. It stays null until setMViewModel is
   * called, and getMViewModel returns it unchanged.
   */
  @Bindable
  protected DevopsMaterialsApplyViewModel mMViewModel;

  public final LinearLayout clContent;

  public final EditText etAddress;

  public final CommonTitleLayout llTitleBar;

  public final RecyclerView recyclerView;

  public final TextView tvCommit;

  public final TextView tvSelect;

  public final TextView tvSelectAddress;

  /**
   * The views arrive already resolved by the subclass. Each one is assigned exactly once here,
   * which is why the fields can be final.
   */
  protected ActivityApplyDevopsMaterialsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout clContent, EditText etAddress,
      CommonTitleLayout llTitleBar, RecyclerView recyclerView, TextView tvCommit,
      TextView tvSelect, TextView tvSelectAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.etAddress = etAddress;
    this.llTitleBar = llTitleBar;
    this.recyclerView = recyclerView;
    this.tvCommit = tvCommit;
    this.tvSelect = tvSelect;
    this.tvSelectAddress = tvSelectAddress;
  }

  /**
   * Implementations store the model and schedule a rebind, so the views change on the next binding
   * pass rather than during this call.
   */
  public abstract void setMViewModel(DevopsMaterialsApplyViewModel mViewModel);

  public DevopsMaterialsApplyViewModel getMViewModel() {
    return mMViewModel;
  }

  /**
   * When attachToRoot is false, root is used only for layout parameters and the new view is not
   * added to it.
   */
  public static ActivityApplyDevopsMaterialsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyDevopsMaterialsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout id fixes which layout is inflated, so the result always matches the fields
    // declared above.
    return ViewDataBinding.<ActivityApplyDevopsMaterialsBinding>inflateInternal(inflater, R.layout.activity_apply_devops_materials, root, attachToRoot, component);
  }

  public static ActivityApplyDevopsMaterialsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyDevopsMaterialsBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ActivityApplyDevopsMaterialsBinding>inflateInternal(inflater, R.layout.activity_apply_devops_materials, null, false, component);
  }

  public static ActivityApplyDevopsMaterialsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyDevopsMaterialsBinding bind(View view, Object component) {
    // Casts the generic binding that ViewDataBinding.bind returns for this layout id to this type.
    return (ActivityApplyDevopsMaterialsBinding)bind(component, view, R.layout.activity_apply_devops_materials);
  }
}
