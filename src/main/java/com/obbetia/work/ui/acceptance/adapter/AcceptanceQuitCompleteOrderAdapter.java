/*
 * Binds finished acceptance orders for display only: address, household name, and either the first
 * acceptance time or the rectification time and result. The first acceptance result is always
 * shown. Which time block appears depends on firstResult and status, and the status badge shows
 * only in one narrow case inside the first branch. No click handlers are set.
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

/**
 * Row adapter for completed orders, built on item_acceptance_quit_complete_order.
 */
public class AcceptanceQuitCompleteOrderAdapter extends BaseRecyclerAdapter<AcceptanceOrderBean> {

    private Context context;

    public AcceptanceQuitCompleteOrderAdapter(Context context) {
        super(R.layout.item_acceptance_quit_complete_order);
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, AcceptanceOrderBean data, int position) {
        TextView mTvName = holder.itemView.findViewById(R.id.tv_name);
        TextView mTvStatus = holder.itemView.findViewById(R.id.tv_status);
        TextView mTvAddress = holder.itemView.findViewById(R.id.tv_address);
        TextView mTvTime = holder.itemView.findViewById(R.id.tv_time);
        TextView mTvResult = holder.itemView.findViewById(R.id.tv_result);
        TextView mTvTimeRectify = holder.itemView.findViewById(R.id.tv_time_rectify);
        TextView mTvResultRectify = holder.itemView.findViewById(R.id.tv_result_rectify);
        // Null or empty address parts are skipped, so missing levels leave no gap and no "null"
        // text.
        mTvAddress.setText(
                (TextUtils.isEmpty(data.provinceName) ? "" : data.provinceName) +
                        (TextUtils.isEmpty(data.cityName) ? "" : data.cityName) +
                        (TextUtils.isEmpty(data.districtName) ? "" : data.districtName) +
                        (TextUtils.isEmpty(data.address) ? "" : data.address)
        );
        SpanUtil.create()
                .addSection("用户姓名：" + (TextUtils.isEmpty(data.householdName) ? "" : data.householdName))
                .setForeColor("用户姓名：", 0xFF595959)
                .showIn(mTvName);

        // The first-acceptance layout is used when firstResult is 1 or status is 11; every other
        // combination shows the two rectification lines instead.
        if (data.firstResult == 1 || data.status == 11) {
            mTvTimeRectify.setVisibility(View.GONE);
            mTvResultRectify.setVisibility(View.GONE);
            SpanUtil.create()
                    .addSection("验收时间：" + (TextUtils.isEmpty(data.acceptTime) ? "" : data.acceptTime))
                    .setForeColor("验收时间：", 0xFF595959)
                    .showIn(mTvTime);
            mTvTime.setVisibility(View.VISIBLE);
            // The badge shows only when firstResult is not 1 and status is 11. For example,
            // firstResult 2 with status 11 shows it, while firstResult 1 with status 11 hides it.
            mTvStatus.setVisibility(data.firstResult == 1 ? View.GONE : data.status == 11 ? View.VISIBLE : View.GONE);
        } else {
            // This branch hides the first-acceptance time and the badge and shows the
            // rectification views. Recycled rows may still carry the other branch's visibility, so
            // every view is set here.
            mTvTime.setVisibility(View.GONE);
            mTvStatus.setVisibility(View.GONE);
            mTvTimeRectify.setVisibility(View.VISIBLE);
            mTvResultRectify.setVisibility(View.VISIBLE);

            SpanUtil.create()
                    .addSection("整改验收时间：" + (TextUtils.isEmpty(data.rectifyAcceptTime) ? "" : data.rectifyAcceptTime))
                    .setForeColor("整改验收时间：", 0xFF595959)
                    .showIn(mTvTimeRectify);
            SpanUtil.create()
                    .addSection("整改验收结果：" + (TextUtils.isEmpty(data.rectifyResultName) ? "" : data.rectifyResultName))
                    .setForeColor("整改验收结果：", 0xFF595959)
                    .showIn(mTvResultRectify);
        }

        // This is set outside the branch, so every row shows the first acceptance result, even
        // when the rectification lines are also visible.
        SpanUtil.create()
                .addSection("验收结果：" + (TextUtils.isEmpty(data.firstResultName) ? "" : data.firstResultName))
                .setForeColor("验收结果：", 0xFF595959)
                .showIn(mTvResult);
    }
}
