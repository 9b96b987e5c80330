/*
 * Fills each power-station row from a PowerStationBean: icon and title, today's energy, power and
 * hours with their units, address, fault state and connection state, each with its own icon or
 * colour. Tapping a row opens StationInfoActivity with the station's guid.
 */
package com.obbetia.work.ui.powerstation.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obbetia.work.R;
import com.obbetia.work.ui.operation.activity.StationInfoActivity;
import com.obbetia.work.ui.powerstation.bean.PowerStationBean;
import com.obbetia.work.utils.JumperUtils;

public class PowerStationAdapter extends BaseQuickAdapter<PowerStationBean, BaseViewHolder> {

    private Activity context;
    private int status;

    public PowerStationAdapter(Activity context, int status) {
        super(R.layout.item_power_station);
        this.context = context;
        this.status = status;
    }

    @Override
    protected void convert(BaseViewHolder holder, PowerStationBean model) {
        TextView tvStationName = holder.itemView.findViewById(R.id.tv_station_name);
        TextView tvStatus = holder.itemView.findViewById(R.id.tv_station_status);
        TextView tvEToday = holder.itemView.findViewById(R.id.tv_eToday);
        TextView tvPac = holder.itemView.findViewById(R.id.tv_pac);
        TextView tvHours = holder.itemView.findViewById(R.id.tv_hours);
        TextView tvConnectStatus = holder.itemView.findViewById(R.id.tv_connect_status);
        TextView tvStationAddress = holder.itemView.findViewById(R.id.tv_station_address);

        Drawable drawable = null;
        // stationType 2 gets the public-station icon; every other value gets the user-station
        // icon.
        if (model.stationType == 2) {
            drawable = context.getResources().getDrawable(R.mipmap.icon_station_public);
        } else {
            drawable = context.getResources().getDrawable(R.mipmap.icon_station_user);
        }

        // setCompoundDrawables draws with the drawable's own bounds, so the bounds are first set
        // here to its minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvStationName.setCompoundDrawables(null, null, drawable, null);
        // The installed capacity follows the name directly; for example, name "A" and installedKW
        // 5 show "A5kW电站".
        tvStationName.setText((TextUtils.isEmpty(model.stationName) ? "" : model.stationName) + model.installedKW + "kW电站");
        tvStatus.setText(TextUtils.isEmpty(model.statusName) ? "" : model.statusName);
        // Missing values still get their unit, so an empty eToday shows just "kWh".
        tvEToday.setText((TextUtils.isEmpty(model.eToday) ? "" : model.eToday) + "kWh");
        tvPac.setText((TextUtils.isEmpty(model.pac) ? "" : model.pac) + "kW");
        tvHours.setText((TextUtils.isEmpty(model.hours) ? "" : model.hours) + "h");
        tvConnectStatus.setText(TextUtils.isEmpty(model.connectStatusName) ? "" : model.connectStatusName);
        tvStationAddress.setText(TextUtils.isEmpty(model.stationAddress) ? "" : model.stationAddress);

        Drawable drawable2 = null;

        // Only status 1 shows as normal, in the theme colour. Any other value shows the fault
        // text, icon and colour, replacing the statusName text set above.
        if (model.status == 1) {//正常
            drawable2 = context.getResources().getDrawable(R.mipmap.icon_station_normal);
            tvStatus.setTextColor(context.getResources().getColor(R.color.mainThemeColor));
            tvStatus.setText("状态：正常");
        } else {
            drawable2 = context.getResources().getDrawable(R.mipmap.icon_station_bad);
            tvStatus.setTextColor(context.getResources().getColor(R.color.cfa5555));
            tvStatus.setText("状态：故障");
        }

        // The bounds are set for the same reason as for the station icon, and the icon sits to the
        // left of the status text.
        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
        tvStatus.setCompoundDrawables(drawable2, null, null, null);


        // connectStatus 1 is online and 2 is offline. Any other value falls to partly offline, and
        // each branch replaces the connectStatusName text set above.
        if (model.connectStatus == 1) {//在线
            tvConnectStatus.setText("在线");
            tvConnectStatus.setTextColor(context.getResources().getColor(R.color.c7CB305));
        } else if (model.connectStatus == 2) {//离线
            tvConnectStatus.setText("离线");
            tvConnectStatus.setTextColor(context.getResources().getColor(R.color.cD8D8D8));
        } else {//部分离线
            tvConnectStatus.setText("部分离线");
            tvConnectStatus.setTextColor(context.getResources().getColor(R.color.cFF6B42));
        }

        holder.itemView.setOnClickListener(v -> {
            // Rows without a guid ignore taps; otherwise the guid is passed under the key
            // "psGuid".
            if (TextUtils.isEmpty(model.guid)) return;
            Bundle bundle = new Bundle();
            bundle.putString("psGuid", model.guid);
            JumperUtils.JumpToWithCheckFastClick(context, StationInfoActivity.class, bundle);
        });
    }

}
