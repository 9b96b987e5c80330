/*
 * Displays completed acceptance orders as read-only rows. Each row shows the joined address, then
 * labelled lines for the order code, user name, agent and completion time, then the phone number
 * and a result line. Each labelled line colors only its prefix. No click handling is set up here.
 */
package com.obbetia.work.ui.acceptance.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.obbetia.base.string.SpanUtil;
import com.obbetia.work.R;
import com.obbetia.work.base.adapter.BaseRecyclerAdapter;
import com.obbetia.work.base.adapter.SmartViewHolder;
import com.obbetia.work.ui.acceptance.bean.AcceptanceOrderBean;

/**
 * 已完成的验收单
 */
public class AcceptanceCompleteOrderAdapter extends BaseRecyclerAdapter<AcceptanceOrderBean> {
    private Context context;

    public AcceptanceCompleteOrderAdapter(Context context) {
        super(R.layout.item_acceptance_complete_order);
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, AcceptanceOrderBean model, int position) {
        // Empty or null address parts become "", and the parts are joined with no separator.
        holder.text(R.id.tv_address,(TextUtils.isEmpty(model.provinceName)?"":model.provinceName)
                + (TextUtils.isEmpty(model.cityName)?"":model.cityName)
                + (TextUtils.isEmpty(model.districtName)?"":model.districtName)
                + (TextUtils.isEmpty(model.address)?"":model.address));

        TextView tvOrderId = (holder.itemView).findViewById(R.id.tv_order_id);
        // Each labelled field is null-guarded, so a missing value shows the bare label.
        SpanUtil.create().addSection("验收单号："+(TextUtils.isEmpty(model.code)?"":model.code)).setForeColor("验收单号：", 0xFF595959).showIn(tvOrderId);

        TextView tvName = (holder.itemView).findViewById(R.id.tv_name);
        SpanUtil.create().addSection("用户姓名：" + (TextUtils.isEmpty(model.householdName)?"":model.householdName)).setForeColor("用户姓名：", 0xFF595959).showIn(tvName);

        ((TextView)(holder.itemView).findViewById(R.id.tv_phone)).setText(model.householdPhone);

        TextView tvAgent = (holder.itemView).findViewById(R.id.tv_agent);
        SpanUtil.create().addSection("代理商："+(TextUtils.isEmpty(model.agentName)?"":model.agentName)).setForeColor("代理商：", 0xFF595959).showIn(tvAgent);

        TextView tvTime = (holder.itemView).findViewById(R.id.tv_time);
        SpanUtil.create().addSection("验收完成时间："+(TextUtils.isEmpty(model.acceptTime)?"":model.acceptTime)).setForeColor("验收完成时间：", 0xFF595959).showIn(tvTime);

        // Whenever `firstResult` is not 1, the deduction is added after two spaces. For example, a
        // result name of "R" with a score of 5 gives "R  扣分5", while `firstResult` equal to 1
        // gives only "R".
        String result = "";
        if (model.firstResult != 1) {
            // `deductScore` is concatenated directly, without the empty check the name gets.
            result = (TextUtils.isEmpty(model.resultName)?"":model.resultName) + "  扣分" + model.deductScore;
        } else {
            result = (TextUtils.isEmpty(model.resultName)?"":model.resultName);
        }
        TextView tvResult = (holder.itemView).findViewById(R.id.tv_result);
        // The label prefix gets the same color as the other rows, and the composed result follows
        // it.
        SpanUtil.create().addSection("验收结果：" + result).setForeColor("验收结果：", 0xFF595959).showIn(tvResult);
    }
}
