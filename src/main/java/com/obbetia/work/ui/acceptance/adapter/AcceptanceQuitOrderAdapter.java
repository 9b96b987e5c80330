/*
 * Binds work order rows for the order types named in the class comment, using one layout whose
 * visible parts depend on each order's status. The type and isOrderList flags, fixed at
 * construction, also shape the row. One address string is built and reused by the address text,
 * the copy button and navigation. The start button's text, colors and visibility come from status,
 * and rectification time and result take priority over first-acceptance values when present.
 * Tapping the start button opens ScanItActivity or AcceptanceCheckDetailActivity with a bundle
 * whose from value also depends on status.
 */
package com.obbetia.work.ui.acceptance.adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.obbetia.base.string.SpanUtil;
import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.base.utils.GaodeUtils;
import com.obbetia.base.utils.PhoneUtils;
import com.obbetia.work.R;
import com.obbetia.work.base.adapter.BaseRecyclerAdapter;
import com.obbetia.work.base.adapter.SmartViewHolder;
import com.obbetia.work.ui.acceptance.activity.AcceptanceCheckDetailActivity;
import com.obbetia.work.ui.acceptance.activity.ScanItActivity;
import com.obbetia.work.ui.acceptance.bean.AcceptanceOrderBean;
import com.obbetia.work.utils.JumperUtils;

/**
 * 脱网，复验，扣款，退机工单
 */
public class AcceptanceQuitOrderAdapter extends BaseRecyclerAdapter<AcceptanceOrderBean> {
    private Context context;
    /**
     * Controls whether the agent line is shown; it is false unless the three-argument constructor
     * sets it.
     */
    private boolean isOrderList;
    /**
     * Only type 2 shows the acceptance time and result lines.
     */
    private int type;

    /**
     * Leaves isOrderList false, so rows built by this constructor hide the agent line.
     */
    public AcceptanceQuitOrderAdapter(Context context, int type) {
        super(R.layout.item_acceptance_quit_order);
        this.context = context;
        this.type = type;
    }

    public AcceptanceQuitOrderAdapter(Context context, boolean isOrderList, int type) {
        super(R.layout.item_acceptance_quit_order);
        this.context = context;
        this.isOrderList = isOrderList;
        this.type = type;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, AcceptanceOrderBean data, int position) {
        TextView mTvStatus = holder.itemView.findViewById(R.id.tv_status);
        // The status badge appears only for status 3, 4, 5 or 6.
        mTvStatus.setVisibility((data.status == 3 || data.status == 4 || data.status == 5 || data.status == 6) ? View.VISIBLE : View.GONE);
        String address = (TextUtils.isEmpty(data.provinceName) ? "" : data.provinceName) +
                (TextUtils.isEmpty(data.cityName) ? "" : data.cityName) +
                (TextUtils.isEmpty(data.districtName) ? "" : data.districtName) +
                (TextUtils.isEmpty(data.address) ? "" : data.address);
        holder.text(R.id.tv_address, address);
        TextView mTvName = holder.itemView.findViewById(R.id.tv_name);
        SpanUtil.create()
                .addSection("用户姓名：" + (TextUtils.isEmpty(data.householdName) ? "" : data.householdName))
                .setForeColor("用户姓名：", 0xFF595959)
                .showIn(mTvName);
        TextView mTvPhone = holder.itemView.findViewById(R.id.tv_phone);
        mTvPhone.setText(data.householdPhone);
        TextView mTvAgent = holder.itemView.findViewById(R.id.tv_agent);
        SpanUtil.create()
                .addSection("代理商：" + (TextUtils.isEmpty(data.agentName) ? "" : data.agentName))
                .setForeColor("代理商：", 0xFF595959)
                .showIn(mTvAgent);
        mTvAgent.setVisibility(isOrderList ? View.VISIBLE : View.GONE);
        holder.itemView.findViewById(R.id.tv_phone).setOnClickListener(v -> {
            PhoneUtils.dialWork(context, data.householdPhone);
        });
        holder.itemView.findViewById(R.id.iv_copy_address).setOnClickListener(v -> {
            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("Label", address);
            cm.setPrimaryClip(mClipData);
            WorkToastUtils.showShort("地址已复制");
        });
        holder.itemView.findViewById(R.id.tv_navigation).setOnClickListener(v -> {
            // Navigation goes straight to the GaodeUtils helper, with yAxis first and xAxis
            // second, plus the displayed address. No owner listener is involved.
            GaodeUtils.toGaodeAddress(context, data.yAxis, data.xAxis, address);
        });
        TextView mTvStart = holder.itemView.findViewById(R.id.tv_start);
        // Status 1 gets a white-on-blue button, statuses 2 and 8 a theme-colored one labeled 继续验收
        // or 整改验收, and any other status hides the button. Each visible branch sets text, color and
        // background, so recycled rows keep nothing from an earlier bind.
        if (data.status == 1) {
            mTvStart.setVisibility(View.VISIBLE);
            mTvStart.setText("开始验收");
            mTvStart.setTextColor(context.getResources().getColor(R.color.white));
            mTvStart.setBackground(context.getResources().getDrawable(R.drawable.bg_r8_blue));
        } else if (data.status == 2 || data.status == 8) {
            mTvStart.setVisibility(View.VISIBLE);
            mTvStart.setText(data.status == 2 ? "继续验收" : "整改验收");
            mTvStart.setTextColor(context.getResources().getColor(R.color.mainThemeColor));
            mTvStart.setBackground(context.getResources().getDrawable(R.drawable.bg_r4_c1a1e70ff));
        } else {
            mTvStart.setVisibility(View.GONE);
        }

        TextView mTvTime = holder.itemView.findViewById(R.id.tv_time);
        TextView mTvResult = holder.itemView.findViewById(R.id.tv_result);
        // With type 2, each line is hidden only when both its rectification value and its first
        // value are empty; other types always hide both lines.
        if (type == 2) {
            mTvTime.setVisibility(TextUtils.isEmpty(data.rectifyAcceptTime) && TextUtils.isEmpty(data.acceptTime) ? View.GONE : View.VISIBLE);
            mTvResult.setVisibility(TextUtils.isEmpty(data.rectifyResultName) && TextUtils.isEmpty(data.firstResultName) ? View.GONE : View.VISIBLE);
        } else {
            mTvTime.setVisibility(View.GONE);
            mTvResult.setVisibility(View.GONE);
        }

        // The label gets the 整改 prefix only when rectifyAcceptTime is present, and that value is
        // then shown instead of acceptTime. For example, an empty rectifyAcceptTime with
        // acceptTime "T" gives 验收时间：T, while rectifyAcceptTime "R" gives 整改验收时间：R. The prefix
        // passed to setForeColor uses the same test, so it always matches the start of the
        // section.
        SpanUtil.create()
                .addSection((TextUtils.isEmpty(data.rectifyAcceptTime) ? "" : "整改") + "验收时间：" + (TextUtils.isEmpty(data.rectifyAcceptTime) ? (TextUtils.isEmpty(data.acceptTime) ? "" : data.acceptTime) : data.rectifyAcceptTime))
                .setForeColor((TextUtils.isEmpty(data.rectifyAcceptTime) ? "" : "整改") + "验收时间：", 0xFF595959)
                .showIn(mTvTime);

        // The result follows the same rule: rectifyResultName wins over firstResultName and
        // switches the label to 整改验收结果.
        SpanUtil.create()
                .addSection((TextUtils.isEmpty(data.rectifyResultName) ? "" : "整改") + "验收结果：" + (TextUtils.isEmpty(data.rectifyResultName) ? (TextUtils.isEmpty(data.firstResultName) ? "" : data.firstResultName) : data.rectifyResultName))
                .setForeColor((TextUtils.isEmpty(data.rectifyResultName) ? "" : "整改") + "验收结果：", 0xFF595959)
                .showIn(mTvResult);
        mTvStart.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("acceptGuid", data.guid);
            bundle.putString("orderGuid", data.orderGuid);
            bundle.putString("psGuid", data.psGuid);
            // from is 3 for status 8 and 1 otherwise. Status 1 opens ScanItActivity, and every
            // other status, including 8, opens AcceptanceCheckDetailActivity. The cast needs
            // context to be an Activity.
            bundle.putInt("from", data.status == 8 ? 3 : 1);
            JumperUtils.JumpToWithCheckFastClick((Activity) context, data.status == 1 ? ScanItActivity.class : AcceptanceCheckDetailActivity.class, bundle);
        });
    }
}
