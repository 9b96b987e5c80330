/*
 * Shows one logistics entry per row, switching between two layouts depending on whether the entry
 * has an express number. When it does, the express section is shown and tapping the number copies
 * it to the clipboard.
 */
package com.obbetia.work.ui.operation.adapter;

import android.text.TextUtils;
import android.view.View;

import com.obbetia.base.string.StringUtils;
import com.obbetia.view.adapter.BindingAdapter;
import com.obbetia.work.databinding.ItemMaterialReceiveDetailLogisticsBinding;
import com.obbetia.work.ui.operation.bean.MaterialReceiveDetailBean;

public class MaterialReceiveDetailLogisticsAdapter extends BindingAdapter<MaterialReceiveDetailBean.LogisticsResDTO.LogisticList, ItemMaterialReceiveDetailLogisticsBinding> {

    public MaterialReceiveDetailLogisticsAdapter(int layout, int variableId) {
        super(layout, variableId);
    }

    @Override
    public void onBind(int position, ItemMaterialReceiveDetailLogisticsBinding dataBinding, MaterialReceiveDetailBean.LogisticsResDTO.LogisticList data) {
        // super.onBind runs first, and the visibility changes below are applied after it.
        super.onBind(position, dataBinding, data);

        // Both branches set both views, so a recycled row never keeps the other state's
        // visibility.
        if (TextUtils.isEmpty(data.expressNumber)) {
            dataBinding.llExpress.setVisibility(View.GONE);
            dataBinding.rlBottom.setVisibility(View.VISIBLE);
        } else {
            dataBinding.llExpress.setVisibility(View.VISIBLE);
            dataBinding.rlBottom.setVisibility(View.GONE);

            dataBinding.tvExpressNumber.setOnClickListener(v -> {
                // The copy uses the number captured from this bind's data, together with a fixed
                // success text.
                StringUtils.copy(v.getContext(), data.expressNumber, "复制成功");
            });
        }
    }
}
