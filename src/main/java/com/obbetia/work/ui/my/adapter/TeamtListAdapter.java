/*
 * Fills the nested team list inside an agent row, showing one team member per item with the team
 * name, the member's name and the member's phone. No click handling is attached to these items.
 */
package com.obbetia.work.ui.my.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.obbetia.work.R;
import com.obbetia.work.base.adapter.BaseRecyclerAdapter;
import com.obbetia.work.base.adapter.SmartViewHolder;
import com.obbetia.work.ui.my.bean.AgentListBean;

public class TeamtListAdapter extends BaseRecyclerAdapter<AgentListBean.DataBean.ImplementTeamList> {
    private Context context;

    public TeamtListAdapter(Context context) {
        super(R.layout.item_team_list);
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, AgentListBean.DataBean.ImplementTeamList model, int position) {
        TextView tvAtName = holder.itemView.findViewById(R.id.tv_atName);
        TextView tvTaeName = holder.itemView.findViewById(R.id.tv_taeName);
        TextView tvTaePhone = holder.itemView.findViewById(R.id.tv_taePhone);

        // Null or empty fields are written as "" so recycled items do not show a previous member's
        // values.
        tvAtName.setText(TextUtils.isEmpty(model.atName) ? "" : model.atName);
        tvTaeName.setText(TextUtils.isEmpty(model.taeName) ? "" : model.taeName);
        tvTaePhone.setText(TextUtils.isEmpty(model.taePhone) ? "" : model.taePhone);
    }
}
