/*
 * Shows one MPPT input per row of item_station_ipv, with its voltage upv and its current ipv.
 */
package com.obbetia.work.ui.operation.adapter;

import android.app.Activity;

import com.obbetia.work.R;
import com.obbetia.work.base.adapter.BaseRecyclerAdapter;
import com.obbetia.work.base.adapter.SmartViewHolder;
import com.obbetia.work.bean.StationIpvInfoBean;

public class StationIPVAdapter  extends BaseRecyclerAdapter<StationIpvInfoBean> {
    private Activity context;
    public StationIPVAdapter(Activity context) {
        super(R.layout.item_station_ipv);
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, StationIpvInfoBean model, int position) {
        // Inputs are numbered from 1 by list position, so position 0 gives MPPT1. Appending ""
        // passes a String here while the next line passes the int, and %s prints both the same
        // way.
        holder.text(R.id.tv_upv_name, String.format("MPPT%s电压：", position + 1 + ""));
        holder.text(R.id.tv_ipv_name, String.format("MPPT%s电流：", position + 1));
        // Values are appended with V and A units, unformatted.
        holder.text(R.id.tv_upv_num, model.upv + "V");
        holder.text(R.id.tv_ipv_num, model.ipv + "A");
    }
}
