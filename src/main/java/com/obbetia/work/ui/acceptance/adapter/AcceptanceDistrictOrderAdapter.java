/*
 * Lists areas with their finished and unfinished order counts, and opens agent selection for the
 * tapped area.
 */
package com.obbetia.work.ui.acceptance.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.obbetia.work.R;
import com.obbetia.work.base.adapter.BaseRecyclerAdapter;
import com.obbetia.work.base.adapter.SmartViewHolder;
import com.obbetia.work.ui.acceptance.activity.AcceptanceChooseAgentActivity;
import com.obbetia.work.ui.acceptance.bean.AcceptanceProvinceOrderBean;
import com.obbetia.work.utils.JumperUtils;

public class AcceptanceDistrictOrderAdapter extends BaseRecyclerAdapter<AcceptanceProvinceOrderBean> {
    private Context context;

    public AcceptanceDistrictOrderAdapter(Context context) {
        super(R.layout.item_acceptance_district_order);
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, AcceptanceProvinceOrderBean model, int position) {
        TextView tv_name = holder.itemView.findViewById(R.id.tv_name);
        TextView tv_order_num_complete = holder.itemView.findViewById(R.id.tv_order_num_complete);
        TextView tv_order_num_complete_not = holder.itemView.findViewById(R.id.tv_order_num_complete_not);

        // A missing area name shows as blank. The counts are printed as they are, for example
        // finishNum 3 shows "已完成：3单".
        tv_name.setText(TextUtils.isEmpty(model.areaName) ? "" : model.areaName);
        tv_order_num_complete.setText("已完成：" +model.finishNum + "单");
        tv_order_num_complete_not.setText("待完成：" + model.unfinishNum + "单");

        holder.itemView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("districtCode", model.areaCode);
            // The area's areaCode is passed under the key "districtCode". The context is cast to
            // Activity, so this adapter must be built with an Activity context.
            JumperUtils.JumpToWithCheckFastClick((Activity) context, AcceptanceChooseAgentActivity.class,bundle);
        });
    }
}
