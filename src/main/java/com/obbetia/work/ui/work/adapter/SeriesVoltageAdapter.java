/*
 * Binds each SeriesVoltageModel as a PV string row with a divider above every row but the first, a
 * thumbnail, a PV title, the open-circuit voltage, the module count and a delete button. The
 * delete button is hidden when the cached order_state is one of three view states. Rows with
 * status 3 are blanked. Other rows forward row taps and delete taps to OnItemClickListener with
 * the model and position.
 */
package com.obbetia.work.ui.work.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obbetia.base.string.SpanUtil;
import com.obbetia.base.ui.glide.GlideUtils;
import com.obbetia.work.R;
import com.obbetia.work.app.BaseApplication;
import com.obbetia.work.base.adapter.BaseRecyclerAdapter;
import com.obbetia.work.base.adapter.SmartViewHolder;
import com.obbetia.work.ui.work.bean.SeriesVoltageModel;

public class SeriesVoltageAdapter extends BaseRecyclerAdapter<SeriesVoltageModel> {
    private OnItemClickListener mOnItemClickListener;
    private Context context;

    public SeriesVoltageAdapter(Context mContext) {
        super(R.layout.layout_series_voltage_item);
        this.context = mContext;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, SeriesVoltageModel model, int position) {
        if (model == null) {
            return;
        }
        holder.itemView.setBackground(null);

        View viewLine = holder.itemView.findViewById(R.id.view_line);
        // The first row has no divider line above it.
        viewLine.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        ImageView ivPic = holder.itemView.findViewById(R.id.iv);
        TextView tvDelete = holder.itemView.findViewById(R.id.tv_delete);
        TextView tvTitle = holder.itemView.findViewById(R.id.tv_title);
        TextView tvVoltage = holder.itemView.findViewById(R.id.tv_voltage);
        TextView tvNum = holder.itemView.findViewById(R.id.tv_num);

        // These are the same three view states that block taps in PowerDistributionXNbqAdapter.
        String order_state = BaseApplication.getACache().getAsString("order_state");
        if (!TextUtils.isEmpty(order_state) && (TextUtils.equals(order_state, "order_state_view")
                || TextUtils.equals(order_state, "order_state_rectification_and_view")
                || TextUtils.equals(order_state, "order_state_view_info_change"))) {
            tvDelete.setVisibility(View.GONE);
        } else {
            tvDelete.setVisibility(View.VISIBLE);
        }


        // For status 3, the title, picture, texts and both click handlers are cleared instead of
        // set in this bind.
        if (model.status == 3) {//status 为 3 时不绑定数据和点击事件
            tvTitle.setText("");
            ivPic.setImageResource(R.mipmap.photo_default);
            tvVoltage.setText("");
            tvNum.setText("");
            tvDelete.setOnClickListener(null);
            holder.itemView.setOnClickListener(null);
            return;
        }
        // The title counts from 1: position 0 shows "PV1".
        tvTitle.setText("PV" + (position + 1));
        // The picture is loaded only when pic is non-empty; 4 is passed through to
        // GlideUtils.circlePhoto unchanged.
        if (!TextUtils.isEmpty(model.pic)) {
            GlideUtils.circlePhoto(context, ivPic, model.pic, 4);
        }
        // Only the label part is greyed with 0xff999999, matched as a substring of the whole text;
        // a null voltage is printed as "null" by string concatenation.
        SpanUtil.create().addSection("开路电压        " + model.voltage).setForeColor("开路电压", 0xff999999).showIn(tvVoltage);
        // The label repeats the PV index, so position 2 shows "PV3组件数量  " followed by num.
        SpanUtil.create().addSection("PV" + (position + 1) + "组件数量  " + model.num).setForeColor("PV" + (position + 1) + "组件数量", 0xff999999).showIn(tvNum);
        tvDelete.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.del(model, position);
            }
        });
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onClick(model, position);
            }
        });

    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    public interface OnItemClickListener {
        void onClick(SeriesVoltageModel model, int position);

        void del(SeriesVoltageModel model, int position);

    }
}
