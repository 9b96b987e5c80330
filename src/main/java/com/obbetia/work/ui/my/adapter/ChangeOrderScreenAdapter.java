/*
 * Shows filter chips for change orders, each labelled with its type text and a count. Selected
 * chips get the theme colour with a tinted background, and the others get grey text on a light
 * background. Selection is read from the model's isSelect flag. The adapter never changes that
 * flag itself and only passes the tapped chip and its position to the listener, so a chip's look
 * changes only after the flag is updated and the row is bound again.
 */
package com.obbetia.work.ui.my.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.obbetia.work.R;
import com.obbetia.work.base.adapter.BaseRecyclerAdapter;
import com.obbetia.work.base.adapter.SmartViewHolder;
import com.obbetia.work.ui.my.bean.ChangeOrderInfoScreenBean;

public class ChangeOrderScreenAdapter extends BaseRecyclerAdapter<ChangeOrderInfoScreenBean> {
    private Context context;
    private OnItemClickListener onItemClickListener;

    public ChangeOrderScreenAdapter(Context context) {
        super(R.layout.item_change_order_screen);
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(ChangeOrderInfoScreenBean item, int position);
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, ChangeOrderInfoScreenBean model, int position) {
        TextView tvScreenType = holder.itemView.findViewById(R.id.tv_screen_type);

        // A null or empty typeStr still yields a label; typeStr null with num 3 gives "(3)".
        tvScreenType.setText((TextUtils.isEmpty(model.typeStr) ? "" : model.typeStr) + "(" + model.num + ")");

        if (model.isSelect) {
            tvScreenType.setTextColor(context.getResources().getColor(R.color.mainThemeColor));
            tvScreenType.setBackground(context.getResources().getDrawable(R.drawable.bg_r4_c1a1e70ff));
        } else {
            tvScreenType.setTextColor(context.getResources().getColor(R.color.c595959));
            tvScreenType.setBackground(context.getResources().getDrawable(R.drawable.bg_r4_f5f5f5));
        }

        tvScreenType.setOnClickListener(v -> {
            if (null != onItemClickListener) {
                onItemClickListener.onItemClick(model, position);
            }
        });
    }
}
