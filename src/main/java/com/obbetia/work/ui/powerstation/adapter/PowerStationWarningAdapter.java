/*
 * Fills each warning row with the time, duration, inverter SN, vendor fault code and fault type,
 * drawing each label prefix in a fixed colour. A fault type longer than one line is collapsed to
 * one line with a down arrow, and a tap expands it to five lines with an up arrow. The state lives
 * in the item's isClick flag, and the row is redrawn through a list refresh.
 */
package com.obbetia.work.ui.powerstation.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.obbetia.base.string.SpanUtil;
import com.obbetia.work.R;
import com.obbetia.work.base.adapter.BaseRecyclerAdapter;
import com.obbetia.work.base.adapter.SmartViewHolder;
import com.obbetia.work.ui.powerstation.bean.PowerStationWarningBean;

public class PowerStationWarningAdapter extends BaseRecyclerAdapter<PowerStationWarningBean> {

    private Activity context;

    public PowerStationWarningAdapter(Activity context) {
        super(R.layout.item_power_station_warning);
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, PowerStationWarningBean model, int position) {
        TextView tvTime = holder.itemView.findViewById(R.id.tv_time);
        TextView tvDuration = holder.itemView.findViewById(R.id.tv_duration);
        TextView tvCode = holder.itemView.findViewById(R.id.tv_code);
        TextView tvFpType = holder.itemView.findViewById(R.id.tv_fpType);
        TextView tvSn = holder.itemView.findViewById(R.id.tv_sn);

        tvTime.setText("时间：" + (TextUtils.isEmpty(model.createTime) ? "" : model.createTime));

        SpanUtil.create()
                .addSection("持续时长：" + (TextUtils.isEmpty(model.duration) ? "" : model.duration))
                .setForeColor("持续时长：", 0xFF595959)
                .showIn(tvDuration);

        SpanUtil.create()
                .addSection("逆变器SN：" + (TextUtils.isEmpty(model.nbSn) ? "" : model.nbSn))
                .setForeColor("逆变器SN：", 0xFF595959)
                .showIn(tvSn);

        // The SN row is filled first and then hidden when there is no SN.
        if (TextUtils.isEmpty(model.nbSn)) {
            tvSn.setVisibility(View.GONE);
        } else {
            tvSn.setVisibility(View.VISIBLE);
        }

        SpanUtil.create()
                .addSection("厂商故障码：" + (TextUtils.isEmpty(model.code) ? "" : model.code))
                .setForeColor("厂商故障码：", 0xFF595959)
                .showIn(tvCode);

        // Rows are reused, so earlier line limits are lifted before the text is set. Otherwise a
        // row collapsed to one line would report one line and never get its arrow.
        tvFpType.setMinLines(0);
        tvFpType.setMaxLines(Integer.MAX_VALUE);
        tvFpType.setText(TextUtils.isEmpty(model.fpType) ? "" : model.fpType);

        // The line count is known only after layout, so the check waits for the view's next
        // message-queue turn.
        tvFpType.post(() -> {
        if (tvFpType.getLineCount() > 1) {
            tvFpType.setLines(model.isClick ? 5 : 1);
            Drawable drawableRight2 = context.getResources().getDrawable(model.isClick ? R.mipmap.icon_up : R.mipmap.icon_down);
            drawableRight2.setBounds(0, 0, drawableRight2.getMinimumWidth(), drawableRight2.getMinimumHeight());
            tvFpType.setCompoundDrawables(null, null, drawableRight2, null);
            tvFpType.setOnClickListener(v -> {
                // The expanded state is kept in model.isClick, so it belongs to the item rather
                // than the view. The rebind sets the lines (up to 5 when expanded) and the arrow.
                model.isClick = !model.isClick;
                notifyListDataSetChanged();
            });
        } else {
            // Text that fits on one line gets no arrow and keeps its natural height.
            tvFpType.setCompoundDrawables(null, null, null, null);
        }
        });

        // The row itself is made non-clickable; taps are handled by the fault-type text.
        holder.itemView.setClickable(false);
    }
}
