/*
 * Base of the SKU row binding. It keeps five text views in final fields and declares the
 * MaterialEntity variable, whose setter the subclass supplies.
 */
package com.obbetia.work.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obbetia.work.ui.operation.bean.DevOpsMaterialsEntity;

/**
 * Holds the views of one R.layout.item_material_receive_detail_sku row plus its MaterialEntity
 * variable mModel.
 */
public abstract class ItemMaterialReceiveDetailSkuBinding extends ViewDataBinding {
  @Bindable
  protected DevOpsMaterialsEntity.MaterialEntity mMModel;

  public final TextView tvBrand;

  public final TextView tvModel;

  public final TextView tvNum;

  public final TextView tvSpec;

  public final TextView tvType;

  /**
   * All five parameters are TextViews, so passing them in another order still compiles but points
   * each field at the wrong cell. The subclass passes them in name order.
   */
  protected ItemMaterialReceiveDetailSkuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBrand, TextView tvModel, TextView tvNum, TextView tvSpec, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBrand = tvBrand;
    this.tvModel = tvModel;
    this.tvNum = tvNum;
    this.tvSpec = tvSpec;
    this.tvType = tvType;
  }

  public abstract void setMModel(DevOpsMaterialsEntity.MaterialEntity mModel);
}
