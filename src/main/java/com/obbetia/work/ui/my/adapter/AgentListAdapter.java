/*
 * Binds each agent entry to a row showing company, agent name and phone, plus a nested
 * RecyclerView of that agent's team members that a tap on the row opens or closes. The open state
 * is kept on the model as isSelect rather than in the view. Each bind redraws the arrow and the
 * nested list from that flag, and each click flips the views and the flag together.
 */
package com.obbetia.work.ui.my.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.work.R;
import com.obbetia.work.base.adapter.BaseRecyclerAdapter;
import com.obbetia.work.base.adapter.SmartViewHolder;
import com.obbetia.work.ui.my.bean.AgentListBean;

public class AgentListAdapter extends BaseRecyclerAdapter<AgentListBean.DataBean> {
    private Context context;

    public AgentListAdapter(Context context) {
        super(R.layout.item_agent_list_layout);
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, AgentListBean.DataBean model, int position) {
        TextView tvAcName = holder.itemView.findViewById(R.id.tv_ac_name);
        TextView tvAgent = holder.itemView.findViewById(R.id.tv_agent);
        TextView tvPhone = holder.itemView.findViewById(R.id.tv_phone);
        RecyclerView recyclerView = holder.itemView.findViewById(R.id.recycler_view);
        ImageView ivRight = holder.itemView.findViewById(R.id.iv_right);

        // Null or empty text is written as "" so a recycled row never keeps the previous entry's
        // text.
        tvAcName.setText(TextUtils.isEmpty(model.companyName) ? "" : model.companyName);
        tvAgent.setText(TextUtils.isEmpty(model.name) ? "" : model.name);
        tvPhone.setText(TextUtils.isEmpty(model.phone) ? "" : model.phone);

        // The nested list gets a fresh adapter only when the team list has entries. A null or
        // empty list clears the RecyclerView's adapter.
        if (model.implementTeamList != null && model.implementTeamList.size() > 0) {
            TeamtListAdapter adapter = new TeamtListAdapter(context);
            recyclerView.setAdapter(adapter);
            adapter.refresh(model.implementTeamList);
        } else {
            recyclerView.setAdapter(null);
        }

        // Arrow and list visibility are restored from isSelect on every bind, because a recycled
        // row may still show another entry's state; an entry with isSelect true shows icon_up and
        // a visible team list.
        ivRight.setImageDrawable(context.getResources().getDrawable(model.isSelect ? R.mipmap.icon_up : R.mipmap.icon_down));
        recyclerView.setVisibility(model.isSelect ? View.VISIBLE : View.GONE);

        // The handler updates the views using the old flag value and only then flips it, so the
        // next bind of this entry reproduces what the user currently sees.
        holder.itemView.setOnClickListener(v -> {
            if (!model.isSelect) {
                ivRight.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_up));
                recyclerView.setVisibility(View.VISIBLE);
            } else {
                ivRight.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_down));
                recyclerView.setVisibility(View.GONE);
            }
            model.isSelect = !model.isSelect;
        });
    }
}
