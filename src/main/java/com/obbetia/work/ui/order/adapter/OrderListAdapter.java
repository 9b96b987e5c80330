/*
 * Binds OrderListBean orders into item_order_list_layout rows showing station title, status,
 * address, agent and installer contacts, order number and planned install time. The type given to
 * the constructor sets behaviour for the whole list. Types below 4 report row taps, and types 1 to
 * 3 also show copy-address, navigation and QR-code actions when the order has an address. Actions
 * other than copying go to an ItemOnClickListener, which the owner sets with
 * setmItemOnClickListener.
 */
package com.obbetia.work.ui.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obbetia.base.utils.DateUtils;
import com.obbetia.base.utils.GaodeUtils;
import com.obbetia.work.R;
import com.obbetia.work.base.adapter.BaseRecyclerAdapter;
import com.obbetia.work.base.adapter.SmartViewHolder;
import com.obbetia.work.bean.OrderListBean;

/**
 * @desc 订单列表
 */
public class OrderListAdapter extends BaseRecyclerAdapter<OrderListBean> {

    private ItemOnClickListener mItemOnClickListener;
    /**
     * Fixed at construction; it is compared against 4 for row taps and against 1, 2 and 3 for the
     * action buttons.
     */
    private int type;
    private Context context;

    public OrderListAdapter(Context context, int type) {
        super(R.layout.item_order_list_layout);
        this.context = context;
        this.type = type;
    }

    /**
     * May be set at any time, since each click reads the current listener.
     */
    public void setmItemOnClickListener(ItemOnClickListener itemOnClickListener) {
        this.mItemOnClickListener = itemOnClickListener;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, OrderListBean model, int position) {
        TextView tvPowerName = holder.itemView.findViewById(R.id.tv_power_name);
        TextView tvOrderType = holder.itemView.findViewById(R.id.tv_order_type);
        TextView tvBuildAddress = holder.itemView.findViewById(R.id.tv_build_address);
        TextView tvCopyAddress = holder.itemView.findViewById(R.id.tv_copy_address);
        ImageView ivNavigationTo = holder.itemView.findViewById(R.id.iv_navigation_to);
        TextView tvAgentName = holder.itemView.findViewById(R.id.tv_agent_name);
        TextView tvBuildName = holder.itemView.findViewById(R.id.tv_build_name);
        TextView tvOrderNumber = holder.itemView.findViewById(R.id.tv_order_number);
        TextView tvBuildTime = holder.itemView.findViewById(R.id.tv_build_time);
        LinearLayout llQrCode = holder.itemView.findViewById(R.id.ll_qr_code);

        //电站名称
        tvPowerName.setText(TextUtils.isEmpty(model.stationName) ? "" : model.stationName + DateUtils.getObjToString(Double.valueOf(model.designInstalled / 1000.0), "0.000") + "千瓦光伏发电系统");
        // Status text is hidden rather than shown blank when empty. The station title above is
        // all-or-nothing: an empty stationName blanks it entirely. Otherwise designInstalled is
        // divided by 1000 and formatted with "0.000", so 5500 becomes "5.500" before the suffix.
        tvOrderType.setText(TextUtils.isEmpty(model.statusContent) ? "" : model.statusContent);
        tvOrderType.setVisibility(TextUtils.isEmpty(model.statusContent) ? View.GONE : View.VISIBLE);

        //安装地址
        tvBuildAddress.setText(TextUtils.isEmpty(model.address) ? "" : model.address);
        //经销商
        tvAgentName.setText((TextUtils.isEmpty(model.agentName) ? "" : model.agentName) + "  " + (TextUtils.isEmpty(model.agentPhone) ? "" : model.agentPhone));

        // Name and phone are joined with two spaces, and a missing part becomes empty, so an order
        // with only a phone shows leading spaces.
        tvBuildName.setText((TextUtils.isEmpty(model.implementName) ? "" : model.implementName) + "  " + (TextUtils.isEmpty(model.implementPhone) ? "" : model.implementPhone));
        //订单编号
        tvOrderNumber.setText(TextUtils.isEmpty(model.orderGuid) ? "" : model.orderGuid);
        //预计安装时间
        tvBuildTime.setText(TextUtils.isEmpty(model.buildTime) ? "" : model.buildTime);

        holder.itemView.setOnClickListener(v -> {
            // For types 4 and above the listener is still installed, but a tap does nothing.
            if (type < 4) {
                if (mItemOnClickListener != null) {
                    mItemOnClickListener.onClick(position, model);
                }
            }
        });

        // All three actions appear together, and only when the list type is 1, 2 or 3 and the
        // address is non-empty.
        if ((type == 1 || type == 2 || type == 3) && !TextUtils.isEmpty(model.address)) {
            tvCopyAddress.setVisibility(View.VISIBLE);
            ivNavigationTo.setVisibility(View.VISIBLE);
            llQrCode.setVisibility(View.VISIBLE);

            ivNavigationTo.setOnClickListener(v -> {
                if (mItemOnClickListener != null) {
                    mItemOnClickListener.onNavigation(model);
                }
            });

            llQrCode.setOnClickListener(v -> {
                if (mItemOnClickListener != null) {
                    mItemOnClickListener.toInsuranceSignIn(model);
                }
            });

            // Copying is done here through GaodeUtils.copyText with the address and is not passed
            // to the listener.
            tvCopyAddress.setOnClickListener(v -> {
                GaodeUtils.copyText(context, model.address);
            });
        } else {
            // recycled views must not keep the actions of a previous item
            tvCopyAddress.setVisibility(View.GONE);
            ivNavigationTo.setVisibility(View.GONE);
            llQrCode.setVisibility(View.GONE);
        }
    }

    public interface ItemOnClickListener {
        void onClick(int position, OrderListBean model);

        void onNavigation(OrderListBean model);

        void toInsuranceSignIn(OrderListBean model);
    }
}
