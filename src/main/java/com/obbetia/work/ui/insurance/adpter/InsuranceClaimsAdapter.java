/*
 * Binds each claim row to the item layout in one of two modes, fixed when the adapter is built.
 * With a handle flag of 1 the row shows the handle time and no action buttons. With any other
 * value it shows a dial icon on the phone and a navigate button, which passes the row's address
 * and item to the listener from setOnNavClickListener. It also shows a handle button that opens
 * the claim detail screen with the claim id. Both modes show the report time.
 */
package com.obbetia.work.ui.insurance.adpter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obbetia.base.string.SpanUtil;
import com.obbetia.base.utils.PhoneUtils;
import com.obbetia.work.R;
import com.obbetia.work.ui.insurance.activity.InsuranceClaimsDetailActivity;
import com.obbetia.work.ui.insurance.bean.InsuranceClaimsBean;
import com.obbetia.work.utils.JumperUtils;

public class InsuranceClaimsAdapter extends BaseQuickAdapter<InsuranceClaimsBean, BaseViewHolder> {

    /**
     * Hosting activity, used to load the dial icon, place calls and start the detail screen.
     */
    private Activity context;
    /**
     * Mode flag: 1 selects the read-only row layout, and every other value selects the one with
     * actions.
     */
    private int isHandle;
    /**
     * Optional; while it is null, navigate taps do nothing.
     */
    private OnNavClickListener onNavClickListener;

    public void setOnNavClickListener(OnNavClickListener onNavClickListener) {
        this.onNavClickListener = onNavClickListener;
    }

    public InsuranceClaimsAdapter(Activity context, int isHandel) {
        super(R.layout.item_insurance_claims);
        this.context = context;
        isHandle = isHandel;
    }

    @Override
    protected void convert(BaseViewHolder helper, InsuranceClaimsBean item) {
        // The mode is fixed for the whole adapter, so every row of one list takes the same branch
        // below.
        TextView tvAgentName = helper.itemView.findViewById(R.id.tv_agent_name);
        TextView tvAgentPhone = helper.itemView.findViewById(R.id.tv_agent_phone);
        TextView tvAddress = helper.itemView.findViewById(R.id.tv_address);
        TextView tvTime = helper.itemView.findViewById(R.id.tv_time);
        TextView tvTimeHandle = helper.itemView.findViewById(R.id.tv_time_handle);
        TextView tvNavigationTo = helper.itemView.findViewById(R.id.tv_navigation_to);
        TextView tvHandle = helper.itemView.findViewById(R.id.tv_handle);
        // A null or empty name still shows the label with nothing after it, and only the label
        // prefix is coloured grey (0x595959).
        SpanUtil.create().addSection("用户姓名：" + (TextUtils.isEmpty(item.householdName) ? "" : item.householdName))
                .setForeColor("用户姓名：", Color.rgb(0x59, 0x59, 0x59)).showIn(tvAgentName);
        tvAgentPhone.setText(TextUtils.isEmpty(item.householdPhone) ? "" : item.householdPhone);
        // Kept in a local so the navigate listener gets the same empty-string fallback as the
        // shown text, never null.
        String address = TextUtils.isEmpty(item.stationAddress) ? "" : item.stationAddress;
        tvAddress.setText(address);
        if (isHandle == 1) {
            tvNavigationTo.setVisibility(View.GONE);
            tvHandle.setVisibility(View.GONE);
            tvTimeHandle.setVisibility(View.VISIBLE);
            // Removes any icon so the phone number shows as plain text in this mode.
            tvAgentPhone.setCompoundDrawables(null, null, null, null);
            SpanUtil.create().addSection("处理时间：" + (TextUtils.isEmpty(item.handleTime) ? "" : item.handleTime))
                    .setForeColor("处理时间：", Color.rgb(0x59, 0x59, 0x59)).showIn(tvTimeHandle);
        } else {
            tvTimeHandle.setVisibility(View.GONE);
            tvNavigationTo.setVisibility(View.VISIBLE);
            tvHandle.setVisibility(View.VISIBLE);
            // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are
            // set to the icon's own minimum size first.
            Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_order_call);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                    drawable.getMinimumHeight());
            tvAgentPhone.setCompoundDrawables(null, null, drawable, null);
            // The raw householdPhone field is passed here, not the empty-string fallback used for
            // display.
            tvAgentPhone.setOnClickListener(v -> PhoneUtils.dialWork(context, item.householdPhone));
            tvNavigationTo.setOnClickListener(v -> {
                if (onNavClickListener != null) {
                    onNavClickListener.onNavClickListener(address, item);
                }
            });
            tvHandle.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                // The claim id goes into the extras bundle under the key claims_id.
                bundle.putString("claims_id", item.id);
                JumperUtils.JumpToWithCheckFastClick(context, InsuranceClaimsDetailActivity.class, bundle);
            });
        }
        SpanUtil.create().addSection("报案时间：" + (TextUtils.isEmpty(item.createTime) ? "" : item.createTime))
                .setForeColor("报案时间：", Color.rgb(0x59, 0x59, 0x59)).showIn(tvTime);
    }

    /**
     * Callback for the navigate button; address is the displayed address, which is empty when the
     * item has none.
     */
    public interface OnNavClickListener {
        void onNavClickListener(String address, InsuranceClaimsBean item);

    }
}
