/*
 * Lists plain strings in rows, showing null or empty ones as blank text, and reports the string of
 * a tapped row through the listener set with setOnItemClick.
 */
package com.obbetia.work.ui.powerstation.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.obbetia.work.R;
import com.obbetia.work.base.adapter.BaseRecyclerAdapter;
import com.obbetia.work.base.adapter.SmartViewHolder;

public class KeyTypeSelectAdapter extends BaseRecyclerAdapter<String> {

    private Context mContext;
    private OnItemClick onitemClick;

    public KeyTypeSelectAdapter(Context context) {
        super(R.layout.item_select_address_list_layout);
        this.mContext = context;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, String model, int position) {
        holder.text(R.id.tv_address, TextUtils.isEmpty(model) ? "" : model);

        // The listener is read at click time, so one set after binding still receives clicks. With
        // no listener set, taps do nothing.
        holder.itemView.setOnClickListener(v -> {
            if (null != onitemClick) {
                onitemClick.itemClick(model);
            }
        });
    }

    public void setOnItemClick(OnItemClick onitemClick) {
        this.onitemClick = onitemClick;
    }

    public interface OnItemClick {
        void itemClick(String data);
    }
}
