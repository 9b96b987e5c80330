/*
 * Lists the backlog entries of a change-order detail, showing each entry's type name and status
 * name. A tap on a row is reported, together with the row's adapter position, to the listener set
 * through setmItemOnClickListener.
 */
package com.obbetia.work.ui.my.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.obbetia.work.R;
import com.obbetia.work.base.adapter.BaseRecyclerAdapter;
import com.obbetia.work.base.adapter.SmartViewHolder;
import com.obbetia.work.ui.my.bean.ChangeOrderInfoDetailBean;

public class ChangeOrderInfoBacklogAdapter extends BaseRecyclerAdapter<ChangeOrderInfoDetailBean.BacklogBean> {
    private Context context;
    private ItemOnClickListener mItemOnClickListener;

    public ChangeOrderInfoBacklogAdapter(Context context) {
        super(R.layout.item_change_order_backlog);
        this.context = context;
    }

    public void setmItemOnClickListener(ItemOnClickListener mItemOnClickListener) {
        this.mItemOnClickListener = mItemOnClickListener;
    }

    public interface ItemOnClickListener {
        /**
         * position is the value handed to the bind call, captured when the row was bound.
         */
        void onClickItem(ChangeOrderInfoDetailBean.BacklogBean item, int position);
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, ChangeOrderInfoDetailBean.BacklogBean model, int position) {
        TextView tvBacklogTitle = holder.itemView.findViewById(R.id.tv_backlog_title);
        TextView tvBacklogState = holder.itemView.findViewById(R.id.tv_backlog_state);

        tvBacklogTitle.setText(TextUtils.isEmpty(model.typeName) ? "" : model.typeName);
        tvBacklogState.setText(TextUtils.isEmpty(model.statusName) ? "" : model.statusName);

        // The listener is called directly without a null check, so setmItemOnClickListener must be
        // called before any row is tapped.
        holder.itemView.setOnClickListener(v -> {
            mItemOnClickListener.onClickItem(model, position);
        });
    }
}
