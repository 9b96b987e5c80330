/*
 * Binds each operation work order into a row of item_operation_list_layout. The fixed int type
 * chosen at construction decides which tag, time-limit figures, phone dialing, copy and navigation
 * actions and operate button the row shows. Each bind resets both the text and the visibility of
 * every optional view, because rows are recycled and would otherwise keep the previous order's
 * state. Tapping the row opens TimeoutOrderDetailActivity for the order's guid, tapping the order
 * number copies the code, and the operate button forwards to the ItemOnClickListener registered
 * through setOnItemClickListener.
 */
package com.obbetia.work.ui.operation.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obbetia.base.string.SpanUtil;
import com.obbetia.base.string.StringUtils;
import com.obbetia.base.utils.GaodeUtils;
import com.obbetia.base.utils.PhoneUtils;
import com.obbetia.work.R;
import com.obbetia.work.base.adapter.BaseRecyclerAdapter;
import com.obbetia.work.base.adapter.SmartViewHolder;
import com.obbetia.work.ui.operation.activity.TimeoutOrderDetailActivity;
import com.obbetia.work.ui.operation.bean.OperationOrderListBean;
import com.obbetia.work.utils.JumperUtils;

public class OperationListAdapter extends BaseRecyclerAdapter<OperationOrderListBean> {

    /**
     * Used to copy, dial, navigate and launch the detail screen; the row click casts it to
     * Activity, so it must be an Activity.
     */
    private Context context;
    /**
     * List mode, fixed per adapter; every branch in onBindViewHolder compares against it.
     */
    private int type;
    /**
     * Read at click time, so it may be set after rows are bound; while null the operate button
     * does nothing.
     */
    private ItemOnClickListener mItemOnClickListener;

    public OperationListAdapter(Context context, int type) {
        super(R.layout.item_operation_list_layout);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, OperationOrderListBean model, int position) {
        TextView tvOrderNum = holder.itemView.findViewById(R.id.tv_order_num);
        TextView tvOrderType = holder.itemView.findViewById(R.id.tv_order_type);
        TextView tvAgentName = holder.itemView.findViewById(R.id.tv_agent_name);
        TextView tvTimeOutDay = holder.itemView.findViewById(R.id.tv_time_out_day);
        TextView tvAgentPhone = holder.itemView.findViewById(R.id.tv_agent_phone);
        TextView tvTime = holder.itemView.findViewById(R.id.tv_time);
        TextView tvTimeRequest = holder.itemView.findViewById(R.id.tv_time_request);
        TextView tvOperate = holder.itemView.findViewById(R.id.tv_operate);

        //辅助工单状态
        TextView tvAssistStatus = holder.itemView.findViewById(R.id.tv_assist_status);
        TextView tvFaultFrequent = holder.itemView.findViewById(R.id.tv_fault_frequent);

        String address = TextUtils.isEmpty(model.stationAddress) ? "" : model.stationAddress;
        String orderNum = TextUtils.isEmpty(model.code) ? "" : model.code;
        String time = "";
        // Only the label prefix gets the 0xFF595959 color and the number keeps the view's default
        // color; a missing code shows an empty number.
        SpanUtil.create().addSection("工单号：" + orderNum).setForeColor("工单号：", 0xFF595959).showIn(tvOrderNum);
        tvOrderNum.setOnClickListener(v -> StringUtils.copy(context, model.code, "复制成功"));

        // Only type 3 shows the tag, and only for defectStatus 1; the else branch clears it so a
        // recycled row never keeps an old tag.
        if (type == 3)
        {
            tvOrderType.setText(model.defectStatus == 1 ? "缺陷审核" : "");
            tvOrderType.setVisibility(model.defectStatus == 1 ? View.VISIBLE : View.GONE);
        } else {
            tvOrderType.setVisibility(View.GONE);
            tvOrderType.setText("");
        }
        // Type 5 overwrites the tag set above: closeStatus 1 gives the direct-close text, any
        // other positive value the close-after-review text, and 0 or below hides it. In this mode
        // the phone loses its compound drawables and gets no dial listener.
        if (type == 5) {
            if (model.closeStatus > 0) {
                tvOrderType.setVisibility(View.VISIBLE);
                tvOrderType.setText(model.closeStatus == 1 ? "直接关闭" : "审核通过关闭");
            } else {
                tvOrderType.setVisibility(View.GONE);
                tvOrderType.setText("");
            }
            tvAgentPhone.setCompoundDrawables(null, null, null, null);
        } else {
            tvAgentPhone.setOnClickListener(v -> PhoneUtils.dialWork(context, model.householdPhone));
        }
        tvAgentName.setText(TextUtils.isEmpty(model.stationName) ? "" : model.stationName);
        String timeOut;
        String requestTime;
        // highlighted label prefix of the time requirement text
        String requestLabel;
        // Type 1 takes the response fields and every other type starts with the handling fields;
        // the blocks for types 0, 5 and 6 below then override these three values.
        if (type == 1) {
            timeOut = (model.overdueDayR > 0) ? "响应超时" + model.overdueDayR + "天" : "";
            //超时时间展示响应时效要求，不是处理
            requestTime = "响应时效要求:" + model.requireDayR + "天";
            requestLabel = "响应时效要求:";
        } else {
            timeOut = (model.overdueDayH > 0) ? "处理超时" + model.overdueDayH + "天" : "";
            requestTime = "处理时效要求:" + model.requireDayH + "天";
            requestLabel = "处理时效要求:";
        }
        // Types 0 and 5 prefer handling figures and fall back to response ones: overdueDayH 0 with
        // overdueDayR 2 gives the response-overdue text with 2 days, and requireDayH 0 makes the
        // requirement show requireDayR.
        if (type == 0 || type == 5) {
            timeOut = model.overdueDayH > 0 ? "处理超时" + model.overdueDayH + "天" : model.overdueDayR > 0 ? "响应超时" + model.overdueDayR + "天" : "";
            requestTime = model.requireDayH > 0 ? "时效要求:" + model.requireDayH + "天" : "时效要求:" + model.requireDayR + "天";
            requestLabel = "时效要求:";
        }

        // Type 6 uses the response figures, the same as type 1.
        if (type == 6) {
            timeOut = model.overdueDayR > 0 ? "响应超时" + model.overdueDayR + "天" : "";
            requestTime = "响应时效要求:" + model.requireDayR + "天";
            requestLabel = "响应时效要求:";
        }

        tvFaultFrequent.setVisibility(TextUtils.isEmpty(model.faultFrequentStr) ? View.GONE : View.VISIBLE);
        tvFaultFrequent.setText(TextUtils.isEmpty(model.faultFrequentStr) ? "" : model.faultFrequentStr);

        tvAssistStatus.setVisibility(TextUtils.isEmpty(model.warStatusName) ? View.GONE : View.VISIBLE);
        tvAssistStatus.setText(TextUtils.isEmpty(model.warStatusName) ? "" : model.warStatusName);

        // An empty timeOut, meaning no positive overdue days, hides the view.
        tvTimeOutDay.setVisibility(TextUtils.isEmpty(timeOut) ? View.GONE : View.VISIBLE);
        tvTimeOutDay.setText(timeOut);
        // The colored part is requestLabel, which every branch sets together with requestTime.
        SpanUtil.create().addSection(requestTime).setForeColor(requestLabel, 0xFF595959).showIn(tvTimeRequest);

        tvAgentPhone.setText(TextUtils.isEmpty(model.householdPhone) ? "" : model.householdPhone);
        holder.text(R.id.tv_address, "建站地址：" + address);
        holder.text(R.id.tv_build_state, "工单类别：" + (TextUtils.isEmpty(model.typeName) ? "" : model.typeName));
        // time stays empty, so a missing delivery time shows nothing.
        tvTime.setText((!TextUtils.isEmpty(model.deliveryTime)) ? model.deliveryTime : time);
        // Rows without a guid ignore taps; otherwise the guid goes into the bundle for the detail
        // screen.
        holder.itemView.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(model.guid)) {
                Bundle bundle = new Bundle();
                bundle.putString("guid", model.guid);
                JumperUtils.JumpToWithCheckFastClick((Activity) context, TimeoutOrderDetailActivity.class, bundle);
            }
        });

        ImageView ivCopyAddress = holder.itemView.findViewById(R.id.iv_copy_address);
        TextView tvNavigationTo = holder.itemView.findViewById(R.id.tv_navigation_to);
        // Types 4 and 5 hide copy and navigation. In the other types both views stay visible, and
        // an empty address clears both listeners so a recycled row can't act on a previous order's
        // address.
        if (type == 5 || type == 4) {
            ivCopyAddress.setVisibility(View.GONE);
            tvNavigationTo.setVisibility(View.GONE);
        } else {
            ivCopyAddress.setVisibility(View.VISIBLE);
            tvNavigationTo.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(address)){
                tvNavigationTo.setOnClickListener(v -> {
                    GaodeUtils.toGaodeAddress(context, model.yAxis, model.xAxis, address);
                });
                ivCopyAddress.setOnClickListener(v -> {
                    GaodeUtils.copyText(context, address);
                });
            } else {
                tvNavigationTo.setOnClickListener(null);
                ivCopyAddress.setOnClickListener(null);
            }
        }

        // Type 5 never shows the operate button; in the other types it appears only for
        // receiveStatus 1.
        if (type == 5) {
            tvOperate.setVisibility(View.GONE);
        } else {
            tvOperate.setVisibility((model.receiveStatus == 1) ? View.VISIBLE : View.GONE);
        }
        // position and model are captured at bind time and passed to onOperate.
        tvOperate.setOnClickListener(v -> {
            if (mItemOnClickListener != null) {
                mItemOnClickListener.onOperate(position, model);
            }
        });

    }

    public void setOnItemClickListener(ItemOnClickListener listener) {
        this.mItemOnClickListener = listener;
    }

    public interface ItemOnClickListener {
        void onOperate(int position, OperationOrderListBean item);
    }

}
