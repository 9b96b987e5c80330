/*
 * Shows inverter names as selectable entries where status 1 means selected. A tap switches the
 * status between 1 and 2, rebinds that row and reports the row and item to the OperateListener.
 * Taps do nothing when the cached order_state is one of three view states.
 */
package com.obbetia.work.ui.work.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.obbetia.work.R;
import com.obbetia.work.app.BaseApplication;
import com.obbetia.work.base.adapter.BaseRecyclerAdapter;
import com.obbetia.work.base.adapter.SmartViewHolder;
import com.obbetia.work.ui.work.bean.PowerDistributionNbqInfo;

public class PowerDistributionXNbqAdapter extends BaseRecyclerAdapter<PowerDistributionNbqInfo> {
    private OperateListener mListener;

    public PowerDistributionXNbqAdapter() {
        super(R.layout.activity_power_distribution_x_nbq_item);
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, PowerDistributionNbqInfo model, int position) {
        // Read once per bind and captured by the click handler, so a later change in the cache
        // applies only after the row is bound again.
        String ordereState = BaseApplication.getACache().getAsString("order_state");

        TextView tv = holder.itemView.findViewById(R.id.tv_item);
        tv.setText(TextUtils.isEmpty(model.name) ? "" : model.name);
        tv.setSelected(model.status == 1);

        holder.itemView.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(ordereState) && (TextUtils.equals(ordereState, "order_state_view")
                    || TextUtils.equals(ordereState, "order_state_rectification_and_view")
                    || TextUtils.equals(ordereState, "order_state_view_info_change"))) {
                return;
            }
            // Status 1 becomes 2, and any other value, including 0, becomes 1.
            if (model.status == 1) {
                model.status = 2;
            } else {
                model.status = 1;
            }
            // The rebind refreshes setSelected from the changed status before the listener is
            // told.
            notifyItemChanged(position);
            if (mListener != null) {
                mListener.update(position, model);
            }
        });
    }

    public void setOptionListener(OperateListener listener) {
        this.mListener = listener;
    }

    public interface OperateListener {
        void update(int position, PowerDistributionNbqInfo item);
    }
}
