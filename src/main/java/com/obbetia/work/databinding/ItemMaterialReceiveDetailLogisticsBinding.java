/*
 * Base of the logistics row binding. It keeps the row's LinearLayout, RelativeLayout and express
 * number text view in final fields and declares the LogisticList variable, whose setter the
 * subclass supplies to store the model and refresh the texts.
 */
package com.obbetia.work.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obbetia.work.ui.operation.bean.MaterialReceiveDetailBean;

/**
 * Holds the views of one R.layout.item_material_receive_detail_logistics row plus its
 * LogisticList variable mModel.
 */
public abstract class ItemMaterialReceiveDetailLogisticsBinding extends ViewDataBinding {
  @Bindable
  protected MaterialReceiveDetailBean.LogisticsResDTO.LogisticList mMModel;

  public final LinearLayout llExpress;

  public final RelativeLayout rlBottom;

  public final TextView tvExpressNumber;

  /**
   * The subclass finds the three views and passes them in the order the parameters list them. The
   * fields never change afterwards.
   */
  protected ItemMaterialReceiveDetailLogisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llExpress, RelativeLayout rlBottom, TextView tvExpressNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llExpress = llExpress;
    this.rlBottom = rlBottom;
    this.tvExpressNumber = tvExpressNumber;
  }

  public abstract void setMModel(MaterialReceiveDetailBean.LogisticsResDTO.LogisticList mModel);
}
