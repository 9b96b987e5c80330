/*
 * Lists damage records grouped by creation time; each row shows its time and a nested
 * ComponentLossAdapter with that group's records.
 */
package com.obbetia.work.ui.work.adapter;

import android.app.Activity;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.work.R;
import com.obbetia.work.base.adapter.BaseRecyclerAdapter;
import com.obbetia.work.base.adapter.SmartViewHolder;
import com.obbetia.work.ui.work.bean.ComponentLossBean;

/**
 * 组件破损记录
 */
public class ComponentLossRecordAdapter extends BaseRecyclerAdapter<ComponentLossBean> {

    private Activity context;
    private int isScanSn;

    public ComponentLossRecordAdapter(Activity context, int isScanSn) {
        super(R.layout.activity_component_loss_recoed_item);
        this.context = context;
        this.isScanSn = isScanSn;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, ComponentLossBean model, int position) {
        if (model == null) {
            return;
        }
        // A null or empty time is shown as an empty string.
        holder.text(R.id.tv_time, TextUtils.isEmpty(model.createTime) ? "" : model.createTime);
        RecyclerView recyclerView = holder.itemView.findViewById(R.id.recyclerView);
        // A new nested adapter is built on every bind, with from 1 for dividers and the outer
        // isScanSn.
        ComponentLossAdapter adapter = new ComponentLossAdapter(context, 1, isScanSn);
        recyclerView.setAdapter(adapter);
        // When records is null or empty, the new nested adapter is never refreshed.
        if (model.records != null && model.records.size() > 0) {
            adapter.refresh(model.records);
        }

    }


}
