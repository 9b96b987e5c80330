/*
 * Bottom sheet that lists warehouses in a vertical RecyclerView above a confirm/cancel bar from
 * the shared layout. The list and the item callback passed to the constructor go straight to
 * LogisticsWareHouseAddAdapter in initDialog, which the base class calls once mBinding exists.
 */
package com.obbetia.work.view.popup;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obbetia.view.databinding.DialogCommonConfirmCancelBottomBinding;
import com.obbetia.view.pullablebottomsheetdialog.PullableBottomWithButtonDialog;
import com.obbetia.work.R;
import com.obbetia.work.adapter.LogisticsWareHouseAddAdapter;
import com.obbetia.work.databinding.DialogLogisticsWarehouseAddBinding;
import com.obbetia.work.ui.logistics.bean.LogisticsWarehouseBean;

import java.util.List;

/**
 * 弹出仓库选择弹框
 */
public class LogisticsWareHouseAddDialog extends PullableBottomWithButtonDialog<DialogLogisticsWarehouseAddBinding, DialogCommonConfirmCancelBottomBinding> {

    private LogisticsWareHouseAddAdapter.OnItemClick onItemClick;

    /**
     * Stored by reference from the caller; the dialog itself neither reads nor changes it beyond
     * handing it to the adapter.
     */
    private List<LogisticsWarehouseBean> mListWarehouse;

    public LogisticsWareHouseAddDialog(Context context, List<LogisticsWarehouseBean> listWarehouse, LogisticsWareHouseAddAdapter.OnItemClick onItemClick) {
        super(context);
        this.onItemClick = onItemClick;
        mListWarehouse = listWarehouse;
    }

    @Override
    protected void initDialog() {
        mBinding.listLogisticsWarehouseAdd.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each row inflates item_logistics_warehouse_add, and row taps are delivered to the
        // onItemClick given at construction.
        LogisticsWareHouseAddAdapter adapter = new LogisticsWareHouseAddAdapter(R.layout.item_logistics_warehouse_add, 3, mListWarehouse, onItemClick);
        mBinding.listLogisticsWarehouseAdd.setAdapter(adapter);
    }

    @Override
    protected int getBottomLayoutResId() {
        return R.layout.dialog_common_confirm_cancel_bottom;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_logistics_warehouse_add;
    }
}
