/*
 * Binds each rectification item to a row of the rectify list. The title shows the item's type
 * name. The state view shows a right-hand icon when status is 1, and otherwise the text "未完成" with
 * no icon.
 */
package com.obbetia.work.ui.info_change.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.TextView;

import com.obbetia.work.R;
import com.obbetia.work.base.adapter.BaseRecyclerAdapter;
import com.obbetia.work.base.adapter.SmartViewHolder;
import com.obbetia.work.ui.info_change.bean.ConstProcessRectifyResponse;

public class ConstructionProcessRectifyAdapter extends BaseRecyclerAdapter<ConstProcessRectifyResponse> {

    private Context context;

    public ConstructionProcessRectifyAdapter(Context context) {
        super(R.layout.activity_info_change_rectify_item);
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, ConstProcessRectifyResponse model, int position) {
        holder.text(R.id.tv_title, TextUtils.isEmpty(model.typeName) ? "" : model.typeName);
        TextView tvState = holder.itemView.findViewById(R.id.tv_state);
        // A fresh drawable is loaded on every bind. setBounds is required because
        // setCompoundDrawables, unlike the WithIntrinsicBounds variant, uses the drawable's own
        // bounds, and a drawable with empty bounds shows nothing.
        Drawable mDrawable = context.getResources().getDrawable(R.drawable.ic_onsite_inspection_state);
        mDrawable.setBounds(0, 0, mDrawable.getMinimumWidth(), mDrawable.getMinimumHeight());
        // Both branches set the text and the drawables, because a recycled row keeps whatever a
        // previous item set on it.
        if (model.status == 1) {
            tvState.setText("");
            tvState.setCompoundDrawables(null, null, mDrawable, null);
        }
        else {
            tvState.setText("未完成");
            tvState.setCompoundDrawables(null, null, null, null);
        }
    }
}
