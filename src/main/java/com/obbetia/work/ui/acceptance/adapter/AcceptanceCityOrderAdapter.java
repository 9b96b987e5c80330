/*
 * Lists city areas, each showing its name and the finished and unfinished order counts. A row tap
 * hands the listener the position, the model and two views from that same row: the `rv_district`
 * RecyclerView and the `iv_right` ImageView. The adapter never fills or changes either view, so
 * whatever they show depends on the listener.
 */
package com.obbetia.work.ui.acceptance.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.work.R;
import com.obbetia.work.base.adapter.BaseRecyclerAdapter;
import com.obbetia.work.base.adapter.SmartViewHolder;
import com.obbetia.work.ui.acceptance.bean.AcceptanceProvinceOrderBean;

/**
 * 验收市级别
 */
public class AcceptanceCityOrderAdapter extends BaseRecyclerAdapter<AcceptanceProvinceOrderBean> {
    private Context context;
    /**
     * Only set by `setOnCityItemClickListener`; until then, row taps are ignored.
     */
    private OnCityItemClickListener onCityItemClickListener;
    public AcceptanceCityOrderAdapter(Context context) {
        super(R.layout.item_acceptance_city_order);
        this.context = context;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener onCityItemClickListener) {
        this.onCityItemClickListener = onCityItemClickListener;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, AcceptanceProvinceOrderBean model, int position) {
        ((TextView)(holder.itemView).findViewById(R.id.tv_name)).setText(TextUtils.isEmpty(model.areaName)?"":model.areaName);
        ((TextView)(holder.itemView).findViewById(R.id.tv_order_num_complete)).setText("已完成：" + model.finishNum + "单");
        ((TextView)(holder.itemView).findViewById(R.id.tv_order_num_complete_not)).setText("待完成：" + model.unfinishNum + "单");
        // Both views are looked up during the bind so that the click lambda captures this row's
        // own instances, not views from another row.
        RecyclerView rvDistrict = (holder.itemView).findViewById(R.id.rv_district);
        ImageView ivRight = (holder.itemView).findViewById(R.id.iv_right);
        (holder.itemView).setOnClickListener(view -> {
            // The position and views are the ones captured at bind time and are passed unchanged
            // to the listener.
            if (onCityItemClickListener != null) {
                onCityItemClickListener.onCityItemClick(position, model, rvDistrict, ivRight);
            }
        });
    }

    /**
     * Gives the listener that row's nested district list and arrow image together with the
     * position and model.
     */
    public interface OnCityItemClickListener {
        void onCityItemClick(int position, AcceptanceProvinceOrderBean model, RecyclerView recyclerView,ImageView ivRight);
    }
}
