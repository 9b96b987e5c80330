/*
 * Shows warehouse entries through the base binding adapter with the layout, variable id and
 * initial list given by the caller, and hands a tapped row's entry to an optional click callback.
 */
package com.obbetia.work.adapter;

import com.obbetia.view.adapter.BindingAdapter;
import com.obbetia.work.databinding.ItemLogisticsWarehouseAddBinding;
import com.obbetia.work.ui.logistics.bean.LogisticsWarehouseBean;

import java.util.List;

public class LogisticsWareHouseAddAdapter extends BindingAdapter<LogisticsWarehouseBean, ItemLogisticsWarehouseAddBinding> {
    private OnItemClick onItemClick;

    public LogisticsWareHouseAddAdapter(int layoutId, int variableId,
                                        List<LogisticsWarehouseBean> listWarehouse,
                                        OnItemClick onItemClick) {
        super(layoutId, variableId, listWarehouse);
        this.onItemClick = onItemClick;
    }

    @Override
    public void onBind(int pos, ItemLogisticsWarehouseAddBinding dataBinding, LogisticsWarehouseBean data) {
        super.onBind(pos, dataBinding, data);
        // The listener is set again on each bind, so a recycled row reports the entry it currently
        // shows.
        dataBinding.layoutLogisticsWarehouseAddItem.setOnClickListener(view -> {
            if (onItemClick != null) onItemClick.onClick(data);
        });
    }

    public interface OnItemClick {
        void onClick(LogisticsWarehouseBean data);
    }
}
