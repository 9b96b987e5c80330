/*
 * Lists agents, each showing a name, a 待完成 count and a 待领取 count. Tapping a row opens
 * `AcceptanceChooseOrderActivity` with a Bundle that carries that row's `agentId` and the district
 * code given to this adapter. Every row shares the same district code, so only `agentId` varies
 * between rows.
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
import com.obbetia.work.ui.acceptance.activity.AcceptanceChooseOrderActivity;
import com.obbetia.work.ui.acceptance.bean.AcceptanceChooseAgentBean;
import com.obbetia.work.utils.JumperUtils;

/**
 * 验收单选择代理商
 */
public class AcceptanceChooseAgentAdapter extends BaseRecyclerAdapter<AcceptanceChooseAgentBean> {
    /**
     * Cast to `Activity` when a row is tapped, so this must be an Activity context or the tap
     * throws a ClassCastException.
     */
    private Context context;
    /**
     * Fixed at construction and sent unchanged under "districtCode" for every row.
     */
    private String strDistrictCode;

    public AcceptanceChooseAgentAdapter(Context context,String strDistrictCode) {
        super(R.layout.item_choose_agent);
        this.context = context;
        this.strDistrictCode=strDistrictCode;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, AcceptanceChooseAgentBean model, int position) {
        ((TextView)(holder.itemView).findViewById(R.id.tv_agent_name)).setText(TextUtils.isEmpty(model.agentName)?"":model.agentName);
        ((TextView)(holder.itemView).findViewById(R.id.tv_order_num_all)).setText("待完成：" + model.unfinishNum + "单");
        ((TextView)(holder.itemView).findViewById(R.id.tv_order_num_wait)).setText("待领取：" + model.unreceiveNum + "单");

        (holder.itemView).setOnClickListener(v -> {
            // The keys "agentId" and "districtCode" must match what the opened activity reads from
            // its extras.
            Bundle bundle=new Bundle();
            bundle.putString("agentId",model.agentId);
            bundle.putString("districtCode",strDistrictCode);
            JumperUtils.JumpToWithCheckFastClick((Activity)context, AcceptanceChooseOrderActivity.class,bundle);
        });
    }
}
