/*
 * Shows type options as chips whose background and text colour follow each model's isSelect flag.
 * Taps go to an OnClick callback, which must update the flags and refresh the list itself.
 */
package com.obbetia.work.ui.order.adapter;

import android.content.Context;
import android.widget.TextView;

import com.obbetia.work.R;
import com.obbetia.work.base.adapter.BaseRecyclerAdapter;
import com.obbetia.work.base.adapter.SmartViewHolder;
import com.obbetia.work.bean.SelectZAWTypeBean;

public class SelectZAWTypeAdapter extends BaseRecyclerAdapter<SelectZAWTypeBean> {
    private Context context;
    public OnClick onClick;

    public SelectZAWTypeAdapter(Context context, OnClick onClick) {
        super(R.layout.item_select_add_zaw_view);
        this.context = context;
        this.onClick = onClick;
    }

    public void setOnClick(OnClick onClick){
        this.onClick = onClick;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, SelectZAWTypeBean model, int position) {
        TextView tvType = holder.itemView.findViewById(R.id.tv_type);
        // Both branches set the background and the colour, so a recycled view never keeps another
        // row's selected look.
        if (model.isSelect) {
            tvType.setBackground(context.getResources().getDrawable(R.drawable.bg_r4_00c0c0));
            tvType.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            tvType.setBackground(context.getResources().getDrawable(R.drawable.bg_r4_f5f5f5));
            tvType.setTextColor(context.getResources().getColor(R.color.black));
        }
        tvType.setText(model.title);
        // The callback receives the bind-time position; with no callback set, taps do nothing.
        holder.itemView.setOnClickListener(v -> {
            if (onClick!=null){
                onClick.OnItemClick(model,position);
            }
        });
    }

    public interface OnClick {
        void OnItemClick(SelectZAWTypeBean model,int position);
    }

}
