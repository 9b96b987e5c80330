/*
 * Binds company dictionary entries into list rows and forwards a tap on a row to a callback
 * supplied by the caller, passing that row's entry.
 */
package com.obbetia.work.ui.material_verification.dialog.logistics_input;

import com.obbetia.view.adapter.BindingAdapter;
import com.obbetia.work.bean.DicInfo;
import com.obbetia.work.databinding.ItemMaterialVerificationLogisticsInputCompanyBinding;

import java.util.List;

public class MaterialVerificationLogisticsInputCompanyAdapter extends BindingAdapter<DicInfo.DataBean, ItemMaterialVerificationLogisticsInputCompanyBinding>{

    public interface OnItemClick{
        void itemClick(DicInfo.DataBean dataBean);
    }

    /**
     * May be null, and then row taps do nothing.
     */
    private final OnItemClick onitemClick;

    public MaterialVerificationLogisticsInputCompanyAdapter(int layoutId, int variableId, List<DicInfo.DataBean> datas, OnItemClick itemClick) {
        super(layoutId, variableId, datas);
        this.onitemClick = itemClick;
    }

    @Override
    public void onBind(int pos, ItemMaterialVerificationLogisticsInputCompanyBinding binding, DicInfo.DataBean itemBean) {
        super.onBind(pos, binding, itemBean);
        // The listener is set again on every bind, so a recycled row reports the entry it now
        // shows rather than the one it showed before.
        binding.getRoot().setOnClickListener(view -> {
            if (onitemClick != null) {
                onitemClick.itemClick(itemBean);
            }
        });
    }

}
