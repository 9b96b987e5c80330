/*
 * Lists outbound orders by their code. Tapping an order's view button opens the SKU detail screen
 * and passes it the order's id and code.
 */
package com.obbetia.work.ui.logistics.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.obbetia.base.string.SpanUtil;
import com.obbetia.work.R;
import com.obbetia.work.base.adapter.BaseRecyclerAdapter;
import com.obbetia.work.base.adapter.SmartViewHolder;
import com.obbetia.work.ui.logistics.activity.LogisticsSkuDetailActivity;
import com.obbetia.work.ui.logistics.bean.LogisticsSkuListBean;
import com.obbetia.work.utils.JumperUtils;

public class LogisticsSkuListAdapter extends BaseRecyclerAdapter<LogisticsSkuListBean> {

    private Activity context;

    public LogisticsSkuListAdapter(Activity context) {
        super(R.layout.item_logistics_sku_list);
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, LogisticsSkuListBean model, int position) {
        TextView tvOrderId = holder.itemView.findViewById(R.id.tv_order_id);
        TextView tvLook = holder.itemView.findViewById(R.id.tv_look);

        // The label before the code is grey and the code is bold; when woCode is missing, only the
        // label is shown.
        SpanUtil.create()
                .addSection("出库单号：" + (!TextUtils.isEmpty(model.woCode) ? model.woCode :""))
                .setForeColor("出库单号：",0xff999999)
                .setStyle(!TextUtils.isEmpty(model.woCode) ? model.woCode :"", Typeface.BOLD)
                .showIn(tvOrderId);

        tvLook.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The extras go under the keys "woId" and "woCode", taken from the model that was
            // bound to this row.
            bundle.putString("woId" ,model.woId);
            bundle.putString("woCode" ,model.woCode);
            JumperUtils.JumpToWithCheckFastClick( context, LogisticsSkuDetailActivity.class,bundle);
        });
    }
}
