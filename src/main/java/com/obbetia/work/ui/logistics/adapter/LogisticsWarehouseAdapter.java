/*
 * Lists linked warehouses by name, and each row has a delete icon that reports the row's model and
 * bound position to ItemOnClickListener. The adapter does not remove the row itself, so the
 * listener is responsible for removing it and refreshing the list.
 */
package com.obbetia.work.ui.logistics.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.obbetia.work.R;
import com.obbetia.work.base.adapter.BaseRecyclerAdapter;
import com.obbetia.work.base.adapter.SmartViewHolder;
import com.obbetia.work.ui.logistics.bean.LogisticsWarehouseRelevanceBean;

public class LogisticsWarehouseAdapter extends BaseRecyclerAdapter<LogisticsWarehouseRelevanceBean> {

    private Activity context;
    private ItemOnClickListener mItemOnClickListener;

    public void setmItemOnClickListener(ItemOnClickListener mItemOnClickListener) {
        this.mItemOnClickListener = mItemOnClickListener;
    }

    public LogisticsWarehouseAdapter(Activity context) {
        super(R.layout.item_logistics_warehouse);
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, LogisticsWarehouseRelevanceBean model, int position) {
        //仓库名
        holder.text(R.id.tv_warehouse_name,TextUtils.isEmpty(model.whiName) ? "" : model.whiName);

        // The index passed on is the one from the bind that attached this listener; it is not read
        // again at tap time.
        ImageView ivDelete = holder.itemView.findViewById(R.id.iv_delete_item);
        ivDelete.setOnClickListener((View v)->{
           mItemOnClickListener.onClickDeleteItem(model, position);
        });
    }

    /**
     * Called when a delete icon is tapped, with that row's model and the position it was bound at.
     */
    public interface ItemOnClickListener{
        void onClickDeleteItem(LogisticsWarehouseRelevanceBean model, int position);
    }
}
