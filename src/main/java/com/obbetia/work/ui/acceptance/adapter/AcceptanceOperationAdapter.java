/*
 * Binds acceptance orders for the operations list, with the household name, an overdue tag, a
 * dialable phone, an address with copy and navigation actions, and a creation date. The order
 * status picks the action button. Status 1 starts acceptance through ScanItActivity, 2 and 7
 * continue in AcceptanceCheckDetailActivity, and 4, 5, 6 and 9 open the same detail screen from a
 * row tap. Navigation is left to an optional OnNavClickListener, and nothing happens without one.
 */
package com.obbetia.work.ui.acceptance.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.obbetia.base.string.SpanUtil;
import com.obbetia.base.utils.GaodeUtils;
import com.obbetia.base.utils.PhoneUtils;
import com.obbetia.work.R;
import com.obbetia.work.base.adapter.BaseRecyclerAdapter;
import com.obbetia.work.base.adapter.SmartViewHolder;
import com.obbetia.work.ui.acceptance.activity.AcceptanceCheckDetailActivity;
import com.obbetia.work.ui.acceptance.activity.ScanItActivity;
import com.obbetia.work.ui.acceptance.bean.AcceptanceOrderBean;
import com.obbetia.work.utils.JumperUtils;

public class AcceptanceOperationAdapter extends BaseRecyclerAdapter<AcceptanceOrderBean> {
    private Context context;
    private OnNavClickListener onNavClickListener;
    /**
     * A value of 4 hides the overdue tag for every row. This field has no other use.
     */
    private int typeAdapter;

    public AcceptanceOperationAdapter(Context context, int typeAdapter) {
        super(R.layout.item_operation_acceptance_order);
        this.context = context;
        this.typeAdapter = typeAdapter;
    }

    public void setOnNavClickListener(OnNavClickListener onNavClickListener) {
        this.onNavClickListener = onNavClickListener;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, AcceptanceOrderBean model, int position) {
        TextView tv_name = holder.itemView.findViewById(R.id.tv_name);
        TextView tv_status = holder.itemView.findViewById(R.id.tv_status);
        TextView tv_phone = holder.itemView.findViewById(R.id.tv_phone);
        TextView tv_time = holder.itemView.findViewById(R.id.tv_time_acceptance);
        TextView tv_start = holder.itemView.findViewById(R.id.tv_start);
        SpanUtil.create()
                .addSection("用户姓名：" + (TextUtils.isEmpty(model.householdName) ? "" : model.householdName))
                .setForeColor("用户姓名：", 0xFF595959)
                .showIn(tv_name);
        // Outside type 4, the tag shows only when isAcceptOverdue is exactly 1.
        tv_status.setVisibility(typeAdapter == 4 ? View.GONE : (model.isAcceptOverdue == 1 ? View.VISIBLE : View.GONE));
        tv_phone.setText(model.householdPhone);
        tv_phone.setOnClickListener(v -> {
            PhoneUtils.dialWork(context, model.householdPhone);
        });

        // The address is joined without separators, and empty parts are skipped. Province "P", a
        // null city, district "D" and address "X" give "PDX". The same string is copied, and it is
        // passed to navigation.
        String addrInfo = ((TextUtils.isEmpty(model.provinceName) ? "" : model.provinceName) + (TextUtils.isEmpty(model.cityName) ? "" : model.cityName)
                + (TextUtils.isEmpty(model.districtName) ? "" : model.districtName)) + (TextUtils.isEmpty(model.address) ? "" : model.address);
        holder.text(R.id.tv_address_acceptance, addrInfo);

        SpanUtil.create().addSection("生成日期：" + (!TextUtils.isEmpty(model.createTime) ? model.createTime : ""))
                .setForeColor("生成日期：", 0xFF595959)
                .showIn(tv_time);
        holder.itemView.findViewById(R.id.iv_copy_address).setOnClickListener(v -> {
            //复制地址
            GaodeUtils.copyText(context, addrInfo);
        });

        holder.itemView.findViewById(R.id.tv_navigation).setOnClickListener(v -> {
            if (onNavClickListener != null) {
                onNavClickListener.onNavClickListener(addrInfo, model);
            }
        });

        // Status 1 gets a filled "开始验收" button. Status 2 shows "继续验收" and 7 shows "整改验收" in the
        // outlined style. Every other status hides the button, so its click handler can only fire
        // for 1, 2 or 7.
        if (model.status == 1) {
            tv_start.setVisibility(View.VISIBLE);
            tv_start.setText("开始验收");
            tv_start.setTextColor(context.getResources().getColor(R.color.white));
            tv_start.setBackground(context.getResources().getDrawable(R.drawable.bg_r8_blue));

        } else if (model.status == 2 || model.status == 7) {
            tv_start.setVisibility(View.VISIBLE);
            tv_start.setText(model.status == 2 ? "继续验收" : "整改验收");
            tv_start.setTextColor(context.getResources().getColor(R.color.mainThemeColor));
            tv_start.setBackground(context.getResources().getDrawable(R.drawable.bg_r4_c1a1e70ff));
        } else {
            tv_start.setVisibility(View.GONE);
        }


        // Both screens receive acceptGuid, orderGuid and from = 4. Only the status-1 path through
        // ScanItActivity also adds psGuid.
        tv_start.setOnClickListener(v -> {
            Bundle bundle1 = new Bundle();
            bundle1.putString("acceptGuid", model.guid);
            bundle1.putString("orderGuid", model.orderGuid);
            bundle1.putInt("from", 4);
            if (model.status == 1) {
                bundle1.putString("psGuid", model.psGuid);
                JumperUtils.JumpToWithCheckFastClick((Activity) context, ScanItActivity.class, bundle1);
            } else {
                JumperUtils.JumpToWithCheckFastClick((Activity) context, AcceptanceCheckDetailActivity.class, bundle1);
            }
        });

        holder.itemView.setOnClickListener(v -> {
            // Only statuses 4, 5, 6 and 9 open the detail screen from a row tap. Rows in other
            // statuses use the action button and ignore the tap.
            if ((model.status == 4 ||
                    model.status == 5 ||
                    model.status == 6 ||
                    model.status == 9)
                ) {
                Bundle bundle = new Bundle();
                bundle.putString("acceptGuid", model.guid);
                bundle.putString("orderGuid", model.orderGuid);
                bundle.putInt("from", 4);
                JumperUtils.JumpToWithCheckFastClick((Activity) context, AcceptanceCheckDetailActivity.class, bundle);
            }
        });

    }

    /**
     * Receives the joined address string together with the whole order.
     */
    public interface OnNavClickListener {
        void onNavClickListener(String addrInfo, AcceptanceOrderBean orderInfo);
    }
}
