/*
 * Lists deduction choices as strings in activity_additional_info rows. The sentinel "暂不选择" is
 * shown as is and reported as score 0. Any other entry is shown wrapped as a deduction, such as
 * "扣5分" for "5", and is reported as its parsed integer.
 */
package com.obbetia.work.ui.operation.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.obbetia.work.R;
import com.obbetia.work.base.adapter.BaseRecyclerAdapter;
import com.obbetia.work.base.adapter.SmartViewHolder;

public class SelectScoreAdapter extends BaseRecyclerAdapter<String> {
    private OnItemClickListener listener;
    private Context context;

    public SelectScoreAdapter(Context context) {
        super(R.layout.activity_additional_info);
        this.context = context;
    }

    public void setOnItemClick(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, String model, int position) {
        // Only the title carries a click handler; the row itself is set non-clickable.
        holder.itemView.setClickable(false);
        TextView tvTitle = holder.itemView.findViewById(R.id.tv_title);
        if (!TextUtils.equals(model,"暂不选择")){
            tvTitle.setText("扣" + model + "分");
        }else {
            tvTitle.setText(model);
        }
        tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty entries report nothing. Entries other than the sentinel must be decimal
                // integer strings, because they go through Integer.parseInt.
                if (listener != null && !TextUtils.isEmpty(model)){
                    if (TextUtils.equals(model,"暂不选择")){
                        listener.onItemClick(0);
                    }else {
                        listener.onItemClick(Integer.parseInt(model));
                    }

                }
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(int score);
    }

}
