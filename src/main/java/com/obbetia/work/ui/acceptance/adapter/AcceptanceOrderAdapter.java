/*
 * Binds each acceptance work order row. It joins the province, city, district and street fields
 * into one address string, shows the household name, phone, loan date and agent with gray labels,
 * and wires up the row's buttons. The same address string feeds the copy button and the navigation
 * callback, so both match what the row displays. Phone taps dial through PhoneUtils, and
 * navigation goes to whatever OnNavClickListener the owner registered. The start button opens one
 * of two activities depending on status.
 */
package com.obbetia.work.ui.acceptance.adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.obbetia.base.string.SpanUtil;
import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.base.utils.PhoneUtils;
import com.obbetia.work.R;
import com.obbetia.work.base.adapter.BaseRecyclerAdapter;
import com.obbetia.work.base.adapter.SmartViewHolder;
import com.obbetia.work.ui.acceptance.activity.AcceptanceCheckDetailActivity;
import com.obbetia.work.ui.acceptance.activity.ScanItActivity;
import com.obbetia.work.ui.acceptance.bean.AcceptanceOrderBean;
import com.obbetia.work.utils.JumperUtils;

/**
 * 验收工单
 */
public class AcceptanceOrderAdapter extends BaseRecyclerAdapter<AcceptanceOrderBean> {

    /**
     * Used for dialing, for the clipboard service and as the Activity that launches the next
     * screen, so it must be an Activity instance.
     */
    private Context context;
    /**
     * Optional; while it is null, taps on the navigation button do nothing.
     */
    private OnNavClickListener onNavClickListener;

    public AcceptanceOrderAdapter(Context context) {
        super(R.layout.item_acceptance_order);
        this.context = context;
    }

    public void setOnNavClickListener(OnNavClickListener onNavClickListener) {
        this.onNavClickListener = onNavClickListener;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, AcceptanceOrderBean data, int position) {
        // Null or empty parts are dropped instead of printed as "null". For example, province "A",
        // an empty city, district "C" and address "D" give "ACD".
        String address = (TextUtils.isEmpty(data.provinceName) ? "" : data.provinceName)
                + (TextUtils.isEmpty(data.cityName) ? "" : data.cityName)
                + (TextUtils.isEmpty(data.districtName) ? "" : data.districtName)
                + (TextUtils.isEmpty(data.address) ? "" : data.address);
        holder.text(R.id.tv_address, address);
        TextView mTvName = holder.itemView.findViewById(R.id.tv_name);
        // The label passed to setForeColor matches the start of the section text, so only the
        // label takes the gray color and the name keeps the default one.
        SpanUtil.create()
                .addSection("用户姓名：" + (TextUtils.isEmpty(data.householdName) ? "" : data.householdName))
                .setForeColor("用户姓名：", 0xFF595959)
                .showIn(mTvName);
        TextView mTvPhone = holder.itemView.findViewById(R.id.tv_phone);
        mTvPhone.setText(data.householdPhone);
        TextView mTvTimeMoney = holder.itemView.findViewById(R.id.tv_time_money);
        SpanUtil.create()
                .addSection("放款日期：" + (TextUtils.isEmpty(data.loanDate) ? "" : data.loanDate))
                .setForeColor("放款日期：", 0xFF595959)
                .showIn(mTvTimeMoney);
        TextView mTvAgent = holder.itemView.findViewById(R.id.tv_agent);
        SpanUtil.create()
                .addSection("代理商：" + (TextUtils.isEmpty(data.agentName) ? "" : data.agentName))
                .setForeColor("代理商：", 0xFF595959)
                .showIn(mTvAgent);
        holder.itemView.findViewById(R.id.tv_phone).setOnClickListener(v -> {
            PhoneUtils.dialWork(context, data.householdPhone);
        });
        // Copies the same joined address that tv_address shows, then confirms with a short toast.
        holder.itemView.findViewById(R.id.iv_copy_address).setOnClickListener(v -> {
            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("Label", address);
            cm.setPrimaryClip(mClipData);
            WorkToastUtils.showShort("地址已复制");
        });
        holder.itemView.findViewById(R.id.tv_navigation).setOnClickListener(v -> {
            if (onNavClickListener != null) {
                onNavClickListener.onNavClickListener(address, data);
            }
        });
        TextView mTvStart = holder.itemView.findViewById(R.id.tv_start);
        // Status 1 reads 开始验收 and any other status reads 继续验收. The click handler below branches on
        // the same test, so the label and the target screen stay in step.
        mTvStart.setText(data.status == 1 ? "开始验收" : "继续验收");
        mTvStart.setOnClickListener(v -> {
            // Both target screens get the acceptance guid, order guid and psGuid, with from fixed
            // at 1.
            Bundle bundle = new Bundle();
            bundle.putString("acceptGuid", data.guid);
            bundle.putString("orderGuid", data.orderGuid);
            bundle.putInt("from", 1);
            bundle.putString("psGuid", data.psGuid);
            // Status 1 goes to ScanItActivity and every other status to
            // AcceptanceCheckDetailActivity. The cast needs context to be an Activity, or the tap
            // throws ClassCastException.
            if (data.status == 1) {
                JumperUtils.JumpToWithCheckFastClick((Activity) context, ScanItActivity.class, bundle);
            } else {
                JumperUtils.JumpToWithCheckFastClick((Activity) context, AcceptanceCheckDetailActivity.class, bundle);
            }

        });
    }

    /**
     * The owner implements this to handle navigation; it receives the displayed address together
     * with the full order bean.
     */
    public interface OnNavClickListener {
        void onNavClickListener(String address, AcceptanceOrderBean order);
    }
}
