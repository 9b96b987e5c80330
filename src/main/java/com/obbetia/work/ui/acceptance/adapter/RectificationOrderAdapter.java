/*
 * Binds rectification order rows: a joined address, a labelled order code, name and time, a phone
 * number that dials on tap, copy-address and navigation actions, and a state label.
 * implementStatus decides which time is shown and whether the contact actions appear, while
 * pagerType, fixed at construction, picks the state label rule and the "from" value sent to the
 * detail screen. The state label's own layout text is cached in a view tag, so a reused view that
 * once showed statusName can get it back. Row taps open AcceptanceCheckDetailActivity, and
 * navigation taps are handed to OnNavClickListener.
 */
package com.obbetia.work.ui.acceptance.adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obbetia.base.string.SpanUtil;
import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.base.utils.PhoneUtils;
import com.obbetia.work.R;
import com.obbetia.work.base.adapter.BaseRecyclerAdapter;
import com.obbetia.work.base.adapter.SmartViewHolder;
import com.obbetia.work.ui.acceptance.activity.AcceptanceCheckDetailActivity;
import com.obbetia.work.ui.acceptance.bean.RectificationOrderBean;
import com.obbetia.work.utils.JumperUtils;

/**
 * 整改单列表adapter
 */

public class RectificationOrderAdapter extends BaseRecyclerAdapter<RectificationOrderBean> {

    /**
     * Used for dialing and the clipboard; it is cast to Activity when a row is tapped, so it must
     * be one.
     */
    private Context context;
    private OnNavClickListener onNavClickListener;
    /**
     * 1 selects the assignment-page rules for the state label and sends "from" 5; any other value
     * sends 2.
     */
    private int pagerType;

    public RectificationOrderAdapter(Context context, int pagerType) {
        super(R.layout.item_rectification_order);
        this.context = context;
        this.pagerType = pagerType;
    }

    public void setOnNavClickListener(OnNavClickListener listener) {
        this.onNavClickListener = listener;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, RectificationOrderBean model, int position) {
        // Null or empty parts are skipped, e.g. province "A", city null, district "C", address "D"
        // give "ACD".
        final String address = (TextUtils.isEmpty(model.provinceName) ? "" : model.provinceName)
                + (TextUtils.isEmpty(model.cityName) ? "" : model.cityName)
                + (TextUtils.isEmpty(model.districtName) ? "" : model.districtName)
                + (TextUtils.isEmpty(model.address) ? "" : model.address);
        holder.text(R.id.tv_address, address);

        TextView tvOrderId = holder.itemView.findViewById(R.id.tv_order_id);
        // Only the label text is passed to setForeColor, so the value after it is not recoloured.
        SpanUtil.create()
                .addSection("验收单号：" + (TextUtils.isEmpty(model.code) ? "" : model.code))
                .setForeColor("验收单号：", 0xFF595959)
                .showIn(tvOrderId);

        TextView tvName = holder.itemView.findViewById(R.id.tv_name);
        SpanUtil.create()
                .addSection("用户姓名：" + (TextUtils.isEmpty(model.householdName) ? "" : model.householdName))
                .setForeColor("用户姓名：", 0xFF595959)
                .showIn(tvName);

        TextView tvTime = holder.itemView.findViewById(R.id.tv_time);
        //整改指派时间

        if (model.implementStatus == 1) {
            SpanUtil.create()
                    .addSection("整改指派时间：" + (TextUtils.isEmpty(model.buildTime) ? "" : model.buildTime))
                    .setForeColor("整改指派时间：", 0xFF595959)
                    .showIn(tvTime);
        } else {
            SpanUtil.create()
                    .addSection("整改提交时间：" + (TextUtils.isEmpty(model.submitTime) ? "" : model.submitTime))
                    .setForeColor("整改提交时间：", 0xFF595959)
                    .showIn(tvTime);
        }

        LinearLayout llPhone = holder.itemView.findViewById(R.id.ll_phone);
        TextView tvPhone = holder.itemView.findViewById(R.id.tv_phone);
        tvPhone.setText(model.householdPhone);
        ImageView ivCopyAddress = holder.itemView.findViewById(R.id.iv_copy_address);
        TextView tvNavigation = holder.itemView.findViewById(R.id.tv_navigation);
        // At implementStatus 3 the phone row, copy icon and navigation are hidden and the phone's
        // compound drawables are cleared; every other status shows all three.
        if (model.implementStatus == 3) {
            llPhone.setVisibility(View.GONE);
            tvPhone.setCompoundDrawables(null, null, null, null);
            ivCopyAddress.setVisibility(View.GONE);
            tvNavigation.setVisibility(View.GONE);
        } else {
            llPhone.setVisibility(View.VISIBLE);
            ivCopyAddress.setVisibility(View.VISIBLE);
            tvNavigation.setVisibility(View.VISIBLE);
        }
        // The listeners capture this bind's address and model, so a reused view acts on its
        // current row.
        if (model.implementStatus != 3) {
            tvPhone.setOnClickListener(v -> PhoneUtils.dialWork(context, model.householdPhone));
            ivCopyAddress.setOnClickListener(v -> {
                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // The joined address is copied as plain text, then a short toast confirms it.
                ClipData mClipData = ClipData.newPlainText("Label", address);
                cm.setPrimaryClip(mClipData);
                WorkToastUtils.showShort("地址已复制");
            });
            tvNavigation.setOnClickListener(v -> {
                if (onNavClickListener != null) {
                    onNavClickListener.onNavClickListener(address, model);
                }
            });
        }

        TextView tvState = holder.itemView.findViewById(R.id.tv_state);
        if (model.implementStatus == 1) {
            // Restores the layout text cached when this view was last used for a status 11 row;
            // nothing is restored if the view never showed statusName.
            Object layoutStateText = tvState.getTag(R.id.tv_state);
            if (layoutStateText != null) {
                tvState.setText((CharSequence) layoutStateText);
            }
            // pagerType 1 shows the label only for status 6; other pages show it whenever
            // rejectStatusName is non-empty, though the text shown is the cached layout text, not
            // that name.
            if (pagerType == 1) {
                //整改指派显示已拒绝 6已拒绝
                tvState.setVisibility(model.status == 6 ? View.VISIBLE : View.GONE);
            } else {
                tvState.setVisibility(TextUtils.isEmpty(model.rejectStatusName) ? View.GONE : View.VISIBLE);
            }
        } else if (model.implementStatus == 3) {
            if (pagerType == 1) {
                tvState.setVisibility(View.GONE);
            } else {
                //已完工待确认
                if (model.status == 11) {
                    tvState.setVisibility(View.VISIBLE);
                    // Only the first save is kept, so a later status 11 bind does not overwrite
                    // the layout text with a statusName; e.g. a view first bound at status 11 and
                    // later at implementStatus 1 gets its layout text back.
                    if (tvState.getTag(R.id.tv_state) == null) {
                        tvState.setTag(R.id.tv_state, tvState.getText());
                    }
                    tvState.setText(TextUtils.isEmpty(model.statusName) ? "" : model.statusName);
                } else {
                    tvState.setVisibility(View.GONE);
                }
            }
        } else {
            // Any implementStatus other than 1 or 3 hides the label.
            tvState.setVisibility(View.GONE);
        }


        // Sends the row's acceptGuid and orderGuid with "from" 5 when pagerType is 1, otherwise 2.
        holder.itemView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("acceptGuid", model.acceptGuid);
            bundle.putString("orderGuid", model.orderGuid);
            if (pagerType == 1) {
                bundle.putInt("from", 5);
            } else {
                bundle.putInt("from", 2);
            }
            JumperUtils.JumpToWithCheckFastClick((Activity) context, AcceptanceCheckDetailActivity.class, bundle);
        });

    }

    public interface OnNavClickListener {
        void onNavClickListener(String address, RectificationOrderBean bean);
    }
}
