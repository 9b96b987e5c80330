/*
 * Lists construction-progress nodes, showing each node's name and a status badge whose text,
 * border and colors depend on the integer status. Status 1, 2 and 3 show the badge labelled
 * completed, start or not submitted. Any other value hides the badge, keeps its space and greys
 * the name. Row taps go to an optional OnItemClickListener together with the node and its
 * bind-time position.
 */
package com.obbetia.work.ui.work.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obbetia.work.R;
import com.obbetia.work.base.adapter.BaseRecyclerAdapter;
import com.obbetia.work.base.adapter.SmartViewHolder;
import com.obbetia.work.bean.ConstructionStatusResponseBean;

public class WorkProgressAdapter extends BaseRecyclerAdapter<ConstructionStatusResponseBean> {

    private OnItemClickListener mOnItemClickListener;
    /**
     * Used only to resolve color resources while binding.
     */
    private Context context;

    public WorkProgressAdapter(Context context) {
        super(R.layout.item_work_progress);
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, ConstructionStatusResponseBean model, int position) {
        // A null or empty name shows as an empty string.
        holder.text(R.id.tv_node, !TextUtils.isEmpty(model.name) ? model.name : "");
        TextView tvNodeState = holder.itemView.findViewById(R.id.tv_node_state);
        TextView tvNode = holder.itemView.findViewById(R.id.tv_node);
        LinearLayout llItem = holder.itemView.findViewById(R.id.ll_item);

        // Every branch sets the name color. The three visible branches also set the badge text,
        // background and color, so a recycled row keeps no styling from a different status.
        if (model.status == 1) {
            tvNodeState.setVisibility(View.VISIBLE);
            holder.text(R.id.tv_node_state, "已完成");
            tvNodeState.setBackgroundResource(R.drawable.bg_66999999_stroke1_r50);
            tvNodeState.setTextColor(context.getResources().getColor(R.color.black));
            tvNode.setTextColor(context.getResources().getColor(R.color.black));
        } else if (model.status == 2) {
            tvNodeState.setVisibility(View.VISIBLE);
            holder.text(R.id.tv_node_state, "开始");
            tvNodeState.setBackgroundResource(R.drawable.bg_stroke1_r22_00c0c0);
            tvNodeState.setTextColor(context.getResources().getColor(R.color.colorAccent));
            tvNode.setTextColor(context.getResources().getColor(R.color.black));
        } else if (model.status == 3) {
            tvNodeState.setVisibility(View.VISIBLE);
            holder.text(R.id.tv_node_state, "未提交");
            tvNodeState.setBackgroundResource(R.drawable.bg_f63434_stroke1_r50);
            tvNodeState.setTextColor(context.getResources().getColor(R.color.cf63434));
            tvNode.setTextColor(context.getResources().getColor(R.color.black));
        } else {// 未开始
            // INVISIBLE rather than GONE keeps the badge's space in the row. The badge's old text
            // stays set but is not shown.
            tvNodeState.setVisibility(View.INVISIBLE);
            tvNode.setTextColor(context.getResources().getColor(R.color.cff999999));
        }

        holder.itemView.setOnClickListener(v -> {
            // The listener is checked at tap time, so it can be set after rows are bound.
            if (mOnItemClickListener != null)
                mOnItemClickListener.onItemClick(model, position);
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(ConstructionStatusResponseBean bean, int position);
    }

}
