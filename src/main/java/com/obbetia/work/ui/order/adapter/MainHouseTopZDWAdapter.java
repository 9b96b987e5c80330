/*
 * Lists HouseAroundInfoBean.DataBean names in the house-around row layout, with a delete icon the
 * owner turns on through setShowDelete. Row taps report the model and position to OnClick, and
 * taps on the delete area report only the position.
 */
package com.obbetia.work.ui.order.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obbetia.work.R;
import com.obbetia.work.base.adapter.BaseRecyclerAdapter;
import com.obbetia.work.base.adapter.SmartViewHolder;
import com.obbetia.work.bean.HouseAroundInfoBean;

public class MainHouseTopZDWAdapter extends BaseRecyclerAdapter<HouseAroundInfoBean.DataBean> {

    public OnClick onClick;

    private Context context;

    /**
     * Off by default, so rows show no delete icon until setShowDelete(true) is called and the rows
     * are bound again.
     */
    private boolean showDelete = false;

    public MainHouseTopZDWAdapter(Context context) {
        super(R.layout.item_house_around_page);
        this.context = context;
    }

    /**
     * position is final so the anonymous listeners can capture it; they report the position this
     * row had when it was bound.
     */
    @Override
    protected void onBindViewHolder(SmartViewHolder holder, HouseAroundInfoBean.DataBean model, final int position) {
        ImageView ivDelete = holder.itemView.findViewById(R.id.iv_delete);
        RelativeLayout rlDelete = holder.itemView.findViewById(R.id.rl_delete);

        TextView tvTitle = holder.itemView.findViewById(R.id.tv_title);
        tvTitle.setText(model.name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClick != null) {
                    onClick.OnItemClick(model, position);
                }
            }
        });

        // Set on both branches so a recycled view never keeps the icon state of its previous item.
        if (showDelete) {
            ivDelete.setVisibility(View.VISIBLE);
        } else {
            ivDelete.setVisibility(View.GONE);
        }

        rlDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClick != null) {
                    onClick.OnDelete(position);
                }
            }
        });
    }

    /**
     * Stores the flag only and does not refresh the list; the change shows on the next bind.
     */
    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
    }

    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }

    public interface OnClick {
        void OnItemClick(HouseAroundInfoBean.DataBean model, int position);

        void OnDelete(int position);
    }
}
