/*
 * Renders house tabs from an AddHouseInfoBean list: type 0 is "全局", type 1 is "主屋", type 2 is a
 * numbered "副屋" row, and any other type is the "添加副屋" entry. Each row's look depends on isSelect
 * for the highlighted tab and on isComplete == 1 for a finished one. It also depends on the
 * owner-set delete mode, which only type 2 rows can show. Row taps and delete-icon taps go to the
 * OnClick callback with the bound model and position.
 */
package com.obbetia.work.ui.order.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obbetia.base.string.SpanUtil;
import com.obbetia.work.R;
import com.obbetia.work.base.adapter.BaseRecyclerAdapter;
import com.obbetia.work.base.adapter.SmartViewHolder;
import com.obbetia.work.bean.AddHouseInfoBean;

/**
 * 屋顶信息
 */
public class HouseMainPageAdapter extends BaseRecyclerAdapter<AddHouseInfoBean> {

    private Context mContext;

    public OnClick onClick;

    /**
     * Delete mode flag; only type 2 rows honour it, because every other branch hides the icon
     * again.
     */
    private boolean isShowDelete;

    public HouseMainPageAdapter(Context context) {
        super(R.layout.item_house_main_page);
        this.mContext = context;
    }

    /**
     * Stores the flag only; visible rows change after they are bound again.
     */
    public void setIsShowDelete(boolean isShowDelete) {
        this.isShowDelete = isShowDelete;
    }

    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, AddHouseInfoBean model, int position) {
        RelativeLayout rlBackground = holder.itemView.findViewById(R.id.rl_background);
        TextView tvName = holder.itemView.findViewById(R.id.tv_name);
        ImageView ivIcon = holder.itemView.findViewById(R.id.iv_icon);
        ImageView ivDelete = holder.itemView.findViewById(R.id.iv_delete);
        ImageView ivResult = holder.itemView.findViewById(R.id.iv_result);

        // Set first as the default so each branch below only overrides it, which also resets the
        // icon on recycled views.
        ivDelete.setVisibility(this.isShowDelete ? View.VISIBLE : View.GONE);

        // Default label, kept only when the type is not 0, 1 or 2.
        String name = "添加副屋";
        if (!model.isSelect) {
            // Unselected tabs share the light background. The text is accent-coloured when
            // complete and grey otherwise, and the fallback branch forces the accent colour.
            rlBackground.setBackground(mContext.getResources().getDrawable(R.drawable.bg_r4_f6f9fc));
            tvName.setTextColor(mContext.getResources().getColor(model.isComplete == 1 ? R.color.c00c0c0 : R.color.c666666));

            if (model.type == 0) {
                ivDelete.setVisibility(View.GONE);
                ivIcon.setImageResource(model.isComplete == 1 ? R.mipmap.icon_main_house_selected : R.mipmap.icon_main_house_select);

                name = "全局";
            } else if (model.type == 1) {
                ivDelete.setVisibility(View.GONE);
                ivIcon.setImageResource(model.isComplete == 1 ? R.mipmap.icon_main_house_selected : R.mipmap.icon_main_house_select);

                name = "主屋";
            } else if (model.type == 2) {
                // Auxiliary houses are numbered from their position minus 2, so a type 2 row at
                // position 3 is labelled "副屋1".
                name = "副屋" + (position - 2);
                ivIcon.setImageResource(model.isComplete == 1 ? R.mipmap.icon_house_selected : R.mipmap.icon_house_select);
            } else {
                ivDelete.setVisibility(View.GONE);
                ivIcon.setImageResource(R.mipmap.icon_house_main_basic_add_fuwu);
                tvName.setTextColor(mContext.getResources().getColor(R.color.c00c0c0));
            }

            // The second argument of setStyle is 0 here and 1 in the selected branch, so the label
            // style follows selection.
            SpanUtil.create().addSection(name).setStyle(name, 0).showIn(tvName);
        } else {
            // Selected tabs of types 0 to 2 get the filled bg_r4_00c0c0 background and white text.
            // The fallback entry keeps the light background even when selected.
            if (model.type == 0) {
                ivDelete.setVisibility(View.GONE);
                ivIcon.setImageResource(R.mipmap.icon_main_house_selected);
                tvName.setTextColor(mContext.getResources().getColor(R.color.white));
                rlBackground.setBackground(mContext.getResources().getDrawable(R.drawable.bg_r4_00c0c0));

                name = "全局";
            } else if (model.type == 1) {
                ivDelete.setVisibility(View.GONE);
                ivIcon.setImageResource(R.mipmap.icon_main_house_selected);
                tvName.setTextColor(mContext.getResources().getColor(R.color.white));
                rlBackground.setBackground(mContext.getResources().getDrawable(R.drawable.bg_r4_00c0c0));

                name = "主屋";
            } else if (model.type == 2) {
                name = "副屋" + (position - 2);
                ivIcon.setImageResource(R.mipmap.icon_house_selected);
                tvName.setTextColor(mContext.getResources().getColor(R.color.white));
                rlBackground.setBackground(mContext.getResources().getDrawable(R.drawable.bg_r4_00c0c0));
            } else {
                ivDelete.setVisibility(View.GONE);
                ivIcon.setImageResource(R.mipmap.icon_house_main_basic_add_fuwu);
                tvName.setTextColor(mContext.getResources().getColor(R.color.c00c0c0));
                rlBackground.setBackground(mContext.getResources().getDrawable(R.drawable.bg_r4_f6f9fc));
            }

            SpanUtil.create().addSection(name).setStyle(name, 1).showIn(tvName);
        }

        // Independent of selection: the result badge shows for every row with isComplete == 1 and
        // is hidden otherwise.
        ivResult.setVisibility(model.isComplete == 1 ? View.VISIBLE : View.GONE);

        holder.itemView.setOnClickListener(v -> {
            if (onClick != null) {
                onClick.OnItemClick(model, position);
            }
        });

        // The listener is on the icon itself, so rows whose icon is GONE receive no delete taps.
        ivDelete.setOnClickListener(v -> {
            if (onClick != null) {
                onClick.OnDelete(model, position);
            }
        });
    }

    public interface OnClick {
        void OnItemClick(AddHouseInfoBean model, int position);

        void OnDelete(AddHouseInfoBean model, int position);
    }
}
