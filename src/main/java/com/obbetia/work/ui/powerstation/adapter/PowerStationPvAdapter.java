/*
 * Shows one row per PvList entry, numbered from one by position with its module count; for
 * example, position 0 and pvNum 12 read "pv1组件块数：12".
 */
package com.obbetia.work.ui.powerstation.adapter;

import android.content.Context;
import android.widget.TextView;

import com.obbetia.work.R;
import com.obbetia.work.base.adapter.BaseRecyclerAdapter;
import com.obbetia.work.base.adapter.SmartViewHolder;
import com.obbetia.work.ui.operation.bean.StationInverterInfo;

public class PowerStationPvAdapter extends BaseRecyclerAdapter<StationInverterInfo.PvList> {
    private Context mContext;

    public PowerStationPvAdapter(Context context) {
        super(R.layout.item_power_station_pv);
        this.mContext = context;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, StationInverterInfo.PvList model, int position) {
        TextView tvPVName = holder.itemView.findViewById(R.id.tv_pv_name);

        // The number comes from the adapter position, not from the model, so reordering items
        // renumbers them.
        tvPVName.setText("pv" + (position + 1) + "组件块数：" + model.pvNum);
    }
}
