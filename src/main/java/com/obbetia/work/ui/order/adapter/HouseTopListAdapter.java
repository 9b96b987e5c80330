/*
 * Shows roof sub-items of a HouseTopListInfoBean detail list in the same row layout as the
 * house-around list. Each row is labelled by its type string and marked added or not added by its
 * completion flag. The delete area is hidden on every row. Row taps go to OnItemClick with model
 * and position, while delete-icon taps report only the position.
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
import com.obbetia.work.ui.order.bean.HouseTopListInfoBean;

public class HouseTopListAdapter extends BaseRecyclerAdapter<HouseTopListInfoBean.DataBean.DetailBean> {

    public OnClick onClick;

    private Context context;

    public HouseTopListAdapter(Context context) {
        super(R.layout.item_house_around_page);
        this.context = context;
    }

    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, HouseTopListInfoBean.DataBean.DetailBean model, int position) {
        RelativeLayout rlDelete = holder.itemView.findViewById(R.id.rl_delete);
        TextView tvTitle = holder.itemView.findViewById(R.id.tv_title);
        TextView tvType = holder.itemView.findViewById(R.id.tv_type);
        ImageView ivDelete = holder.itemView.findViewById(R.id.iv_delete);

        // Only the strings "slab", "tile" and "face" set a title ("屋顶板", "瓦型", "朝向"); any other
        // value sets no title text in this bind.
        switch (model.getType()) {
            case "slab":
                tvTitle.setText("屋顶板");
                break;
            case "tile":
                tvTitle.setText("瓦型");
                break;
            case "face":
                tvTitle.setText("朝向");
                break;
        }

        // Status comes from isComplete rather than a guid: 1 gives "已添加" in cff999999, and any
        // other value gives "未添加" in c00c0c0.
        if (model.getIsComplete() == 1) {
            tvType.setText("已添加");
            tvType.setTextColor(context.getResources().getColor(R.color.cff999999));
        } else {
            tvType.setText("未添加");
            tvType.setTextColor(context.getResources().getColor(R.color.c00c0c0));
        }

        // Set on every bind, so recycled views also keep the delete area hidden.
        rlDelete.setVisibility(View.GONE);

        holder.itemView.setOnClickListener(v -> {
            if (onClick != null) {
                onClick.OnItemClick(model, position);
            }
        });

        ivDelete.setOnClickListener(v -> {
            if (onClick != null) {
                onClick.OnDelete(position);
            }
        });
    }

    public interface OnClick {
        void OnItemClick(HouseTopListInfoBean.DataBean.DetailBean model, int position);

        void OnDelete(int position);
    }
}
