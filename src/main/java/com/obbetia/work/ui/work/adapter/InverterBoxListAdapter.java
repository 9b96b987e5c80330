/*
 * Lists WorkProgress nodes by name, each with a forward arrow on the right of its state text.
 * Status 1 is shown as 已完成 in grey, and any other status leaves the state text blank.
 */
package com.obbetia.work.ui.work.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.TextView;

import com.obbetia.work.R;
import com.obbetia.work.base.adapter.BaseRecyclerAdapter;
import com.obbetia.work.base.adapter.SmartViewHolder;
import com.obbetia.work.bean.WorkProgress;

/**
 * 工序列表页  适配器
 */
public class InverterBoxListAdapter extends BaseRecyclerAdapter<WorkProgress> {
    private Context context;

    public InverterBoxListAdapter(Context mContext) {
        super(R.layout.item_work_progress);
        this.context = mContext;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, WorkProgress model, int position) {
        holder.text(R.id.tv_node, TextUtils.isEmpty(model.name) ? "" : model.name);
        holder.textColorId(R.id.tv_node, R.color.c303133);
        TextView nodeState = holder.itemView.findViewById(R.id.tv_node_state);
        Drawable drawable = context.getResources().getDrawable(R.mipmap.ic_go);
        // setCompoundDrawables draws a drawable only if its bounds are already set, so the bounds
        // are set here to the drawable's minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        nodeState.setCompoundDrawables(null, null, drawable, null);
        nodeState.setBackground(null);
        // The text colour is set only in the completed case; the other branch changes only the
        // text.
        if (model.status == 1) {
            nodeState.setText("已完成");
            nodeState.setTextColor(context.getResources().getColor(R.color.cff999999));
        } else {
            nodeState.setText("");
        }
    }
}
