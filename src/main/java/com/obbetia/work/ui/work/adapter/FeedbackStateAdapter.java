/*
 * Shows selectable status chips built from dictionary entries and reports taps. Each bind styles
 * the chip from the model's isSelect flag and forwards a click, with the model and position, to
 * the OnItemClickListener if one is set. The adapter never changes isSelect itself, so the
 * listener must update the flags and refresh the list for the highlight to move.
 */
package com.obbetia.work.ui.work.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

import com.obbetia.work.R;
import com.obbetia.work.base.adapter.BaseRecyclerAdapter;
import com.obbetia.work.base.adapter.SmartViewHolder;
import com.obbetia.work.bean.DicInfo;

public class FeedbackStateAdapter extends BaseRecyclerAdapter<DicInfo.DataBean> {

    private Activity context;
    private OnItemClickListener onItemClickListener;
    public FeedbackStateAdapter(Activity context) {
        super(R.layout.item_feedback_state);
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, DicInfo.DataBean model, int position) {
        TextView tv_feedback_state = holder.itemView.findViewById(R.id.tv_feedback_state);
        tv_feedback_state.setText(TextUtils.isEmpty(model.name)?"":model.name);

        // Selected chips get the accent colour and the outlined background. Others get black text
        // on the white rounded background.
        if(model.isSelect) {
            tv_feedback_state.setTextColor(context.getResources().getColor(R.color.colorAccent));
            tv_feedback_state.setBackground(context.getResources().getDrawable(R.drawable.bg_stroke_r22_00c0c0_1400c0c0));
        }else {
            tv_feedback_state.setTextColor(context.getResources().getColor(R.color.black));
            tv_feedback_state.setBackground(context.getResources().getDrawable(R.drawable.shape_white_r50));
        }


        // The listener is read at click time, so setting it after binding still works. With none
        // set, taps do nothing.
        tv_feedback_state.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(model, position);
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(DicInfo.DataBean item, int position);
    }
}
