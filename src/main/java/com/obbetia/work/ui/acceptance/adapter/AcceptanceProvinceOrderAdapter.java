/*
 * Binds each province row of the acceptance order summary, showing the area name and the finished
 * and unfinished order counts. Row taps go to a listener supplied by the owner. The adapter does
 * not fill the nested city list itself; it hands that list and the arrow icon to the listener
 * along with the row position and bean.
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
 * 省工单列表
 */
public class AcceptanceProvinceOrderAdapter extends BaseRecyclerAdapter<AcceptanceProvinceOrderBean> {
    private Context context;
    /**
     * Optional; when it is null, row taps are ignored.
     */
    private OnProvinceItemClickListener onProvinceItemClickListener;

    public AcceptanceProvinceOrderAdapter(Context context) {
        super(R.layout.item_acceptance_province_order);
        this.context = context;
    }

    public void setOnProvinceItemClickListener(OnProvinceItemClickListener onProvinceItemClickListener) {
        this.onProvinceItemClickListener = onProvinceItemClickListener;
    }

    public interface OnProvinceItemClickListener {
        /**
         * Receives the tapped row's own nested RecyclerView and arrow ImageView, so the handler
         * can change those views for that province directly.
         */
        void onProvinceItemClick(int provincePosition, AcceptanceProvinceOrderBean data, RecyclerView mCityRv, ImageView mIvJT);
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, AcceptanceProvinceOrderBean data, int position) {
        TextView mTvName = holder.itemView.findViewById(R.id.tv_name);
        mTvName.setText(TextUtils.isEmpty(data.areaName) ? "" : data.areaName);
        TextView mTvOrderNumComplete = holder.itemView.findViewById(R.id.tv_order_num_complete);
        // The counts are joined as plain numbers, so finishNum 3 shows 已完成：3单.
        mTvOrderNumComplete.setText("已完成：" + data.finishNum + "单");
        TextView mTvOrderNumCompleteNot = holder.itemView.findViewById(R.id.tv_order_num_complete_not);
        mTvOrderNumCompleteNot.setText("待完成：" + data.unfinishNum + "单");
        RecyclerView mCityRv = holder.itemView.findViewById(R.id.rv_city);
        ImageView mIvJT = holder.itemView.findViewById(R.id.iv_right);
        // position is captured at bind time, so the listener gets the index the row had when it
        // was last bound.
        holder.itemView.setOnClickListener(v -> {
            if (onProvinceItemClickListener != null) {
                onProvinceItemClickListener.onProvinceItemClick(position, data, mCityRv, mIvJT);
            }
        });
    }
}
