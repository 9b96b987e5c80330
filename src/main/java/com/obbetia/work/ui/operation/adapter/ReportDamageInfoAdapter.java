/*
 * Lists dictionary entries from DicInfo.DataBean by name in rows of the activity_additional_info
 * layout, and reports the tapped entry to the OnItemClickListener set through setOnItemClick.
 */
package com.obbetia.work.ui.operation.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.obbetia.work.R;
import com.obbetia.work.base.adapter.BaseRecyclerAdapter;
import com.obbetia.work.base.adapter.SmartViewHolder;
import com.obbetia.work.bean.DicInfo;

public class ReportDamageInfoAdapter extends BaseRecyclerAdapter<DicInfo.DataBean> {
    private OnItemClickListener listener;
    private Context context;

    public ReportDamageInfoAdapter(Context context) {
        super(R.layout.activity_additional_info);
        this.context = context;
    }

    public void setOnItemClick(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, DicInfo.DataBean model, int position) {
        // The row itself is made non-clickable; the click handler sits on the title view.
        holder.itemView.setClickable(false);
        TextView tvTitle = holder.itemView.findViewById(R.id.tv_title);
        // A null or empty name shows as empty text.
        tvTitle.setText(TextUtils.isEmpty(model.name) ? "" : model.name);
        // The listener is read at click time, so setOnItemClick may come after binding; with none
        // set, taps do nothing.
        tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    listener.onItemClick(model);
                }
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(DicInfo.DataBean item);
    }

}
