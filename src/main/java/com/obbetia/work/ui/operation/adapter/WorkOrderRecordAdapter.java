/*
 * Renders each OperationOrderListBean as a work-order record row of labelled text fields. Tapping
 * the row opens TimeoutOrderDetailActivity for that order's guid.
 */
package com.obbetia.work.ui.operation.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.obbetia.base.string.SpanUtil;
import com.obbetia.work.R;
import com.obbetia.work.base.adapter.BaseRecyclerAdapter;
import com.obbetia.work.base.adapter.SmartViewHolder;
import com.obbetia.work.ui.operation.activity.TimeoutOrderDetailActivity;
import com.obbetia.work.ui.operation.bean.OperationOrderListBean;
import com.obbetia.work.utils.JumperUtils;

public class WorkOrderRecordAdapter extends BaseRecyclerAdapter<OperationOrderListBean> {
    /**
     * Must be an Activity at runtime, because the click handler casts it to Activity before
     * navigating.
     */
    private Context context;

    public WorkOrderRecordAdapter(Context context) {
        super(R.layout.layout_work_order_record_item);
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, OperationOrderListBean model, int position) {
        holder.itemView.setClickable(false);
        TextView tvOrderNum = holder.itemView.findViewById(R.id.tv_order_num);
        TextView tvTime = holder.itemView.findViewById(R.id.tv_time);
        TextView tvType = holder.itemView.findViewById(R.id.tv_type);
        TextView tvIsOverDue = holder.itemView.findViewById(R.id.tv_is_over_due);
        TextView tvOverDueDay = holder.itemView.findViewById(R.id.tv_over_due_day);
        TextView tvCloseTime = holder.itemView.findViewById(R.id.tv_close_time);

        // Every label is tinted 0xFF595959 by matching its own text, and the value after it keeps
        // the default colour. A null or empty value shows the label alone, for example "工单号：".
        SpanUtil.create().addSection("工单号：" + (TextUtils.isEmpty(model.code) ? "" : model.code))
                .setForeColor("工单号：", 0xFF595959).showIn(tvOrderNum);
        SpanUtil.create().addSection("派单时间：" + (TextUtils.isEmpty(model.deliveryTime) ? "" : model.deliveryTime))
                .setForeColor("派单时间：", 0xFF595959).showIn(tvTime);
        SpanUtil.create().addSection("工单类别：" + (TextUtils.isEmpty(model.typeName) ? "" : model.typeName))
                .setForeColor("工单类别：", 0xFF595959).showIn(tvType);
        // The response timeout wins over the handling timeout. With isOverdueR=1 and isOverdueH=1
        // the row shows "响应超时". Only when neither flag equals 1 does it show "否".
        SpanUtil.create().addSection("是否超时：" + ((model.isOverdueR == 1) ? "响应超时" : ((model.isOverdueH == 1) ? "处理超时" : "否")))
                .setForeColor("是否超时：", 0xFF595959).showIn(tvIsOverDue);
        SpanUtil.create().addSection("关闭时间：" + (TextUtils.isEmpty(model.closeTime) ? "" : model.closeTime))
                .setForeColor("关闭时间：", 0xFF595959).showIn(tvCloseTime);

        // The day counter is visible only when one of the two timeout flags is 1.
        tvOverDueDay.setVisibility((model.isOverdueR == 1 || model.isOverdueH == 1) ? View.VISIBLE : View.GONE);
        // Uses the same precedence as the status line. For example, isOverdueR=0, isOverdueH=1 and
        // overdueDayH=3 give "超时天数：3天". When neither flag is set, the text is still filled but the
        // view is gone.
        tvOverDueDay.setText("超时天数：" + ((model.isOverdueR == 1) ? model.overdueDayR :
                ((model.isOverdueH == 1) ? model.overdueDayH : "")) + "天");

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The guid identifies the order for the detail screen, and this list always passes
                // from=1.
                Bundle bundle = new Bundle();
                bundle.putInt("from", 1);
                bundle.putString("guid", model.guid);
                JumperUtils.JumpToWithCheckFastClick((Activity) context, TimeoutOrderDetailActivity.class, bundle);
            }
        });
    }
}
