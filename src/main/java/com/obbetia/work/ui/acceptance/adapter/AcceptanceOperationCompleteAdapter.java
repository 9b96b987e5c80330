/*
 * Binds finished acceptance orders as read-only rows, showing the address, the household name, an
 * overdue tag, and either the first acceptance time or the rectification time and result. The
 * overall result line joins the first result name with the deduction for orders not marked
 * firstResult 1. No click handling is set.
 */
package com.obbetia.work.ui.acceptance.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.obbetia.base.string.SpanUtil;
import com.obbetia.work.R;
import com.obbetia.work.base.adapter.BaseRecyclerAdapter;
import com.obbetia.work.base.adapter.SmartViewHolder;
import com.obbetia.work.ui.acceptance.bean.AcceptanceOrderBean;

public class AcceptanceOperationCompleteAdapter extends BaseRecyclerAdapter<AcceptanceOrderBean> {
    private Context context;

    public AcceptanceOperationCompleteAdapter(Context context) {
        super(R.layout.item_acceptance_operation_complete);
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, AcceptanceOrderBean model, int position) {
        TextView tv_name = holder.itemView.findViewById(R.id.tv_name);
        TextView tv_status = holder.itemView.findViewById(R.id.tv_status);
        TextView tv_address = holder.itemView.findViewById(R.id.tv_address);
        TextView tv_time = holder.itemView.findViewById(R.id.tv_time);
        TextView tv_result = holder.itemView.findViewById(R.id.tv_result);
        TextView tv_time_rectify = holder.itemView.findViewById(R.id.tv_time_rectify);
        TextView tv_result_rectify = holder.itemView.findViewById(R.id.tv_result_rectify);
        //地址
        String addrInfo = ((TextUtils.isEmpty(model.provinceName) ? "" : model.provinceName) + (TextUtils.isEmpty(model.cityName) ? "" : model.cityName)
                + (TextUtils.isEmpty(model.districtName) ? "" : model.districtName)) + (TextUtils.isEmpty(model.address) ? "" : model.address);
        tv_address.setText(addrInfo);
        //用户姓名
        SpanUtil.create()
                .addSection("用户姓名：" + (TextUtils.isEmpty(model.householdName) ? "" : model.householdName))
                .setForeColor("用户姓名：", 0xFF595959)
                .showIn(tv_name);
        //超时标识
        tv_status.setVisibility(model.isAcceptOverdue == 1 ? View.VISIBLE : View.GONE);
        //首次验收
        if (model.firstResult == 1) {
            tv_time.setVisibility(View.VISIBLE);
            tv_time_rectify.setVisibility(View.GONE);
            tv_result_rectify.setVisibility(View.GONE);
            SpanUtil.create()
                    .addSection("验收时间：" + (TextUtils.isEmpty(model.acceptTime) ? "" : model.acceptTime))
                    .setForeColor("验收时间：", 0xFF595959)
                    .showIn(tv_time);
        } else {
            tv_time.setVisibility(View.GONE);
            tv_time_rectify.setVisibility(View.VISIBLE);
            tv_result_rectify.setVisibility(View.VISIBLE);
            SpanUtil.create()
                    .addSection("整改验收时间：" + (TextUtils.isEmpty(model.rectifyAcceptTime) ? "" : model.rectifyAcceptTime))
                    .setForeColor("整改验收时间：", 0xFF595959)
                    .showIn(tv_time_rectify);
            SpanUtil.create()
                    .addSection("整改验收结果：" + (TextUtils.isEmpty(model.rectifyResultName) ? "" : model.rectifyResultName))
                    .setForeColor("整改验收结果：", 0xFF595959)
                    .showIn(tv_result_rectify);
        }


        // Here deductScore is a String, and null becomes empty text.
        String deductScore = model.deductScore != null ? model.deductScore : "";
        String result = "";
        if (model.firstResult == 1) {
            result = TextUtils.isEmpty(model.firstResultName) ? "" : model.firstResultName;
        } else {
            // Outside firstResult 1 the score is appended even when empty. Name "R" with score "5"
            // gives "R  扣分 5", and a missing name gives "  扣分 5".
            result = TextUtils.isEmpty(model.firstResultName) ? ("  扣分 " + deductScore) : (model.firstResultName + "  扣分 " + deductScore);
        }
        SpanUtil.create()
                .addSection("验收结果：" + result)
                .setForeColor("验收结果：", 0xFF595959)
                .showIn(tv_result);

    }
}
