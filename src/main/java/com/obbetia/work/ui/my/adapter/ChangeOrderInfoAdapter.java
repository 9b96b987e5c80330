/*
 * Renders change-order rows showing lessee name, status, an optional point label, order number,
 * salesperson, a composed address and the application time, and wires four actions per row.
 * Tapping the phone icon dials the lessee's phone. Tapping the order number copies it to the
 * clipboard and shows a toast. Tapping the navigation text starts map navigation to the composed
 * address using the model's coordinates. Tapping anywhere else on the row hands the model to the
 * listener set through setmItemOnClickListener.
 */
package com.obbetia.work.ui.my.adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obbetia.base.string.SpanUtil;
import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.base.utils.GaodeUtils;
import com.obbetia.base.utils.PhoneUtils;
import com.obbetia.work.R;
import com.obbetia.work.base.adapter.BaseRecyclerAdapter;
import com.obbetia.work.base.adapter.SmartViewHolder;
import com.obbetia.work.ui.my.bean.ChangeOrderInfoBean;

public class ChangeOrderInfoAdapter extends BaseRecyclerAdapter<ChangeOrderInfoBean> {
    /**
     * Passed to the dial and navigation helpers, and used to look up the clipboard service.
     */
    private Activity context;
    private ItemOnClickListener mItemOnClickListener;

    public ChangeOrderInfoAdapter(Activity context) {
        super(R.layout.item_change_order_info);
        this.context = context;
    }

    /**
     * May be left unset; the row click then does nothing because the handler checks for null.
     */
    public void setmItemOnClickListener(ItemOnClickListener mItemOnClickListener) {
        this.mItemOnClickListener = mItemOnClickListener;
    }

    public interface ItemOnClickListener {
        void onClick(ChangeOrderInfoBean model);
    }


    @Override
    protected void onBindViewHolder(SmartViewHolder holder, ChangeOrderInfoBean model, int position) {
        holder.itemView.setBackground(null);
        TextView tvTenant = holder.itemView.findViewById(R.id.tv_tenant);
        ImageView ivPhone = holder.itemView.findViewById(R.id.iv_phone);
        TextView tvOrderState = holder.itemView.findViewById(R.id.tv_order_state);
        TextView tvOrderType = holder.itemView.findViewById(R.id.tv_order_type);
        TextView tvOrderNum = holder.itemView.findViewById(R.id.tv_order_num);
        TextView tvSubAccount = holder.itemView.findViewById(R.id.tv_sub_account);
        TextView tvTenantAddress = holder.itemView.findViewById(R.id.tv_tenant_address);
        TextView tvNavigationTo = holder.itemView.findViewById(R.id.tv_navigation_to);
        TextView tvOrderTime = holder.itemView.findViewById(R.id.tv_order_time);

        tvTenant.setText(TextUtils.isEmpty(model.mainLesseeName) ? "" : model.mainLesseeName);
        ivPhone.setOnClickListener(view -> {
            PhoneUtils.dialWork(context, model.mainLesseePhone);
        });

        tvOrderState.setText(TextUtils.isEmpty(model.ocStatusName) ? "" : model.ocStatusName);
        // An empty pointName hides the label with GONE instead of showing it blank, so that slot
        // takes no space in the row.
        if (TextUtils.isEmpty(model.pointName)) {
            tvOrderType.setVisibility(View.GONE);
        } else {
            tvOrderType.setVisibility(View.VISIBLE);
            tvOrderType.setText(model.pointName);
        }
        tvOrderNum.setText(TextUtils.isEmpty(model.orderGuid) ? "" : model.orderGuid);
        tvOrderNum.setOnClickListener(v -> {
            // Only the order number text is copied under a fixed clip label, followed by a short
            // confirmation toast.
            ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("Label", model.orderGuid);
            cmb.setPrimaryClip(clipData);
            WorkToastUtils.showShort("订单号已复制");


        });
        // The prefix string passed to setForeColor is the part tinted grey with 0xFF8C8C8C; the
        // salesperson name follows it.
        SpanUtil.create()
                .addSection("业务人员：" + (TextUtils.isEmpty(model.aeName) ? "" : model.aeName))
                .setForeColor("业务人员：", 0xFF8C8C8C)
                .showIn(tvSubAccount);
        // Parts are always joined with single spaces even when some are empty: province "P", empty
        // city, district "D" and address "A" give "P  D A". The same string is reused as the
        // navigation destination.
        String changeAddress = (TextUtils.isEmpty(model.provinceName) ? "" : model.provinceName) + " "
                + (TextUtils.isEmpty(model.cityName) ? "" : model.cityName) + " "
                + (TextUtils.isEmpty(model.districtName) ? "" : model.districtName) + " "
                + (TextUtils.isEmpty(model.address) ? "" : model.address);

        tvTenantAddress.setText(changeAddress);
        tvOrderTime.setText("申请时间：" + (TextUtils.isEmpty(model.ocCreateTime) ? "" : model.ocCreateTime));

        holder.itemView.setOnClickListener(view -> {
            if (null != mItemOnClickListener) {
                mItemOnClickListener.onClick(model);
            }
        });

        // Passes yAxis before xAxis to the helper, together with the address text built above.
        tvNavigationTo.setOnClickListener(v -> {
            //高德地图导航 以地址的方式到达目标地址
            GaodeUtils.toGaodeAddress(context, model.yAxis, model.xAxis, changeAddress);
        });
    }
}
