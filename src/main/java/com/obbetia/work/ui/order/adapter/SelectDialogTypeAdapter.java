/*
 * Renders a selectable list of type options, styling each row from the model's isSelect flag and
 * passing taps to an OnClick callback. The adapter never changes isSelect itself; the callback
 * must update the models and refresh the list for the highlight to move.
 */
package com.obbetia.work.ui.order.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.obbetia.work.R;
import com.obbetia.work.base.adapter.BaseRecyclerAdapter;
import com.obbetia.work.base.adapter.SmartViewHolder;
import com.obbetia.work.bean.SelectZAWTypeBean;

public class SelectDialogTypeAdapter extends BaseRecyclerAdapter<SelectZAWTypeBean> {
    private Context context;
    public OnClick onClick;

    public SelectDialogTypeAdapter(Context context, OnClick onClick) {
        super(R.layout.item_select_dialog_type);
        this.context = context;
        this.onClick = onClick;
    }

    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, SelectZAWTypeBean model, int position) {
        TextView tv_type = holder.itemView.findViewById(R.id.tv_type);
        // Selected rows get the highlight colour, a right-side marker icon and bold text. The else
        // branch resets all three, because recycled views keep the previous row's styling.
        if (model.isSelect) {
            tv_type.setTextColor(context.getResources().getColor(R.color.c00c0c0));
            // setCompoundDrawables draws nothing without bounds, so the icon's bounds are set to
            // its minimum size before it is attached.
            Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_screen_select);
            // 设置图片的边界
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            //给TextView右侧设置drawable
            tv_type.setCompoundDrawables(null, null, drawable, null);
            tv_type.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            tv_type.setTextColor(context.getResources().getColor(R.color.c595959));
            tv_type.setCompoundDrawables(null, null, null, null);
            tv_type.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        }
        tv_type.setText(model.title);
        // The callback receives the position captured at bind time; with no callback set, taps do
        // nothing.
        holder.itemView.setOnClickListener(v -> {
            if (onClick != null) {
                onClick.OnItemClick(model, position);
            }

        });
    }

    public interface OnClick {
        void OnItemClick(SelectZAWTypeBean model, int position);
    }

}
