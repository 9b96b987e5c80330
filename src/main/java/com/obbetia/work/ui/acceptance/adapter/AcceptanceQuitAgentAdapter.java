/*
 * Lists agents with their acceptance counts and opens AcceptanceChooseQuitOrderActivity for the
 * tapped agent. The type given at construction decides whether the pending count is shown, and it
 * is passed on to the next screen. This lets one adapter serve several order types.
 */
package com.obbetia.work.ui.acceptance.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.obbetia.work.R;
import com.obbetia.work.base.adapter.BaseRecyclerAdapter;
import com.obbetia.work.base.adapter.SmartViewHolder;
import com.obbetia.work.ui.acceptance.activity.AcceptanceChooseQuitOrderActivity;
import com.obbetia.work.ui.acceptance.bean.AcceptanceQuitAgentBean;
import com.obbetia.work.utils.JumperUtils;

/**
 * 验收工单代理商列表
 */
public class AcceptanceQuitAgentAdapter extends BaseRecyclerAdapter<AcceptanceQuitAgentBean> {

    private Activity context;
    /**
     * Only type 1 shows the pending-count line; the value is also forwarded unchanged in the click
     * bundle.
     */
    private int type;

    public AcceptanceQuitAgentAdapter(Activity context, int type) {
        super(R.layout.item_acceptance_quit_agent);
        this.context = context;
        this.type = type;

    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, AcceptanceQuitAgentBean data, int position) {
        TextView mTvCompanyName = holder.itemView.findViewById(R.id.tv_company_name);
        TextView mTvCompleteNum = holder.itemView.findViewById(R.id.tv_complete_num);
        TextView mTvNotCompleteNum = holder.itemView.findViewById(R.id.tv_not_complete_num);
        // A null or empty agentName shows the fixed text --公司.
        mTvCompanyName.setText(TextUtils.isEmpty(data.agentName) ? "--" + "公司" : data.agentName);
        mTvCompleteNum.setText("已完成验收：" + data.accpetFinishNum + "单");
        if (type == 1) {
            mTvNotCompleteNum.setVisibility(View.VISIBLE);
            mTvNotCompleteNum.setText("待完成验收：" + data.accpetPendingNum + "单");
        } else {
            mTvNotCompleteNum.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(v -> {
            // Passes type, agentName and agentId. agentName is forwarded as is, so it can be null
            // even when the row shows the fallback text.
            Bundle bundle = new Bundle();
            bundle.putInt("type", type);
            bundle.putString("agentName", data.agentName);
            bundle.putString("agentId", data.agentId);
            JumperUtils.JumpToWithCheckFastClick(context, AcceptanceChooseQuitOrderActivity.class, bundle);
        });
    }
}
