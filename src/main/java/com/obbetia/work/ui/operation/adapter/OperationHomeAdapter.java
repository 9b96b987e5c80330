/*
 * Binds each row of a summary list of overdue items to one of three layouts in the same item view,
 * chosen by the row's type: 1 is a work order, 4 is an acceptance form, and any other value is a
 * patrol or spot check. Each row also shows a bold heading with the item count, and a "more" link
 * when the count is above one. Some clicks are handled right here: dialling a phone, copying text,
 * opening a map, or starting the acceptance screens. Detail, operate and list clicks go to the
 * ItemOnClickListener set through setmItemOnClickListener. Handlers read that listener when they
 * fire, so it can be set after rows are bound.
 */
package com.obbetia.work.ui.operation.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obbetia.base.string.SpanUtil;
import com.obbetia.base.string.StringUtils;
import com.obbetia.base.utils.GaodeUtils;
import com.obbetia.base.utils.PhoneUtils;
import com.obbetia.work.R;
import com.obbetia.work.base.adapter.BaseRecyclerAdapter;
import com.obbetia.work.base.adapter.SmartViewHolder;
import com.obbetia.work.ui.acceptance.activity.AcceptanceCheckDetailActivity;
import com.obbetia.work.ui.acceptance.activity.ScanItActivity;
import com.obbetia.work.ui.operation.bean.OperationHomeOrderListBean;
import com.obbetia.work.utils.JumperUtils;

public class OperationHomeAdapter extends BaseRecyclerAdapter<OperationHomeOrderListBean> {
    /**
     * Callback for detail, operate and list clicks. It may stay null, and each handler checks for
     * null before calling it.
     */
    private ItemOnClickListener mItemOnClickListener;
    /**
     * Used for copying, dialling, the map and resources, and cast to Activity for acceptance
     * navigation. That cast needs an Activity context for those clicks.
     */
    private Context context;
    private Drawable drawable;

    /**
     * Supplies the shared row layout to the base adapter. Every row type inflates this same layout
     * and only switches which inner section is visible.
     */
    public OperationHomeAdapter(Context context) {
        super(R.layout.item_layout_operation_home);
        this.context = context;

    }

    /**
     * Holders are recycled, so each branch hides the other two sections and resets the row click
     * listener. Without that, a reused row would keep the previous row's section or click target.
     */
    @Override
    protected void onBindViewHolder(SmartViewHolder holder, OperationHomeOrderListBean operationHomeOrderListBean, final int position) {
        TextView tv_type_name = holder.itemView.findViewById(R.id.tv_type_name);
        LinearLayout ll_patrol_view = holder.itemView.findViewById(R.id.ll_patrol_view);
        LinearLayout ll_work_order = holder.itemView.findViewById(R.id.ll_work_order);
        LinearLayout ll_acceptance_item = holder.itemView.findViewById(R.id.ll_acceptance_item);
        // Joins province, city, district and street with no separators, treating null or empty
        // parts as "". For example, "A", null, "C", "D" gives "ACD". When every part is empty the
        // result is "", which the work-order branch checks before wiring the map and copy actions.
        final String address = (TextUtils.isEmpty(operationHomeOrderListBean.provinceName) ? "" : operationHomeOrderListBean.provinceName)
                + (TextUtils.isEmpty(operationHomeOrderListBean.cityName) ? "" : operationHomeOrderListBean.cityName)
                + (TextUtils.isEmpty(operationHomeOrderListBean.districtName) ? "" : operationHomeOrderListBean.districtName)
                + (TextUtils.isEmpty(operationHomeOrderListBean.address) ? "" : operationHomeOrderListBean.address);
        // Work-order branch. Only this branch sets a row-wide click, which opens the order detail.
        if (operationHomeOrderListBean.type == 1) {
            ll_work_order.setVisibility(View.VISIBLE);
            ll_patrol_view.setVisibility(View.GONE);
            ll_acceptance_item.setVisibility(View.GONE);
            // The heading embeds the count, and only the fixed label before it is bolded.
            SpanUtil.create().addSection("超时工单（" + operationHomeOrderListBean.num + "条）").setStyle("超时工单", Typeface.BOLD).showIn(tv_type_name);
            holder.itemView.findViewById(R.id.tv_assist_status).setVisibility(View.GONE);
            TextView tv_order_num = holder.itemView.findViewById(R.id.tv_order_num);

            SpanUtil.create()
                    .addSection("工单号：" + (TextUtils.isEmpty(operationHomeOrderListBean.code) ? "" : operationHomeOrderListBean.code))
                    .setForeColor("工单号：", 0xFF595959)
                    .showIn(tv_order_num);
            // Copies the raw code, which can be null, even though the display above substitutes ""
            // for it.
            tv_order_num.setOnClickListener(v -> StringUtils.copy(context, operationHomeOrderListBean.code, "复制成功"));
            holder.text(R.id.tv_agent_name, TextUtils.isEmpty(operationHomeOrderListBean.stationName) ? "" : operationHomeOrderListBean.stationName);

            TextView tv_time_out_day = holder.itemView.findViewById(R.id.tv_time_out_day);
            // The badge is shown only for a positive overdue-response day count. The else branch
            // below also clears the text so a recycled view never keeps an old value.
            tv_time_out_day.setVisibility(operationHomeOrderListBean.overdueDayR > 0 ? View.VISIBLE : View.GONE);
            if (operationHomeOrderListBean.overdueDayR > 0) {
                tv_time_out_day.setText("响应超时" + operationHomeOrderListBean.overdueDayR + "天");
            } else {
                tv_time_out_day.setText("");
            }
            TextView tv_fault_frequent = holder.itemView.findViewById(R.id.tv_fault_frequent);
            // Visibility and text both depend on the same emptiness test, so an empty value hides
            // the badge and blanks it.
            tv_fault_frequent.setVisibility(TextUtils.isEmpty(operationHomeOrderListBean.faultFrequentStr) ? View.GONE : View.VISIBLE);
            tv_fault_frequent.setText(TextUtils.isEmpty(operationHomeOrderListBean.faultFrequentStr) ? "" : operationHomeOrderListBean.faultFrequentStr);
            TextView tv_order_type = holder.itemView.findViewById(R.id.tv_order_type);
            // A defect status of 1 shows a fixed review tag. Any other value hides the tag and
            // blanks its text.
            tv_order_type.setText(operationHomeOrderListBean.defectStatus == 1 ? "缺陷审核" : "");
            tv_order_type.setVisibility(operationHomeOrderListBean.defectStatus == 1 ? View.VISIBLE : View.GONE);
            holder.text(R.id.tv_agent_phone, TextUtils.isEmpty(operationHomeOrderListBean.householdPhone) ? "" : operationHomeOrderListBean.householdPhone);
            holder.text(R.id.tv_address, "建站地址：" + address);
            holder.text(R.id.tv_build_state, "工单类别：" + (TextUtils.isEmpty(operationHomeOrderListBean.typeName) ? "" : operationHomeOrderListBean.typeName));
            holder.text(R.id.tv_time, TextUtils.isEmpty(operationHomeOrderListBean.deliveryTime) ? "" : operationHomeOrderListBean.deliveryTime);
            TextView tv_time_request = holder.itemView.findViewById(R.id.tv_time_request);

            // Prints requireDayR directly, so a zero value still shows as "0" days.
            SpanUtil.create().addSection("响应时效要求：" + operationHomeOrderListBean.requireDayR + "天")
                    .setForeColor("响应时效要求：", 0xFF595959)
                    .showIn(tv_time_request);
            TextView tv_operate = holder.itemView.findViewById(R.id.tv_operate);
            // The operate button shows only when receiveStatus is 1. Its handler is always
            // attached, but a GONE view takes no clicks.
            tv_operate.setVisibility(operationHomeOrderListBean.receiveStatus == 1 ? View.VISIBLE : View.GONE);
            tv_operate.setOnClickListener(v -> {
                if (mItemOnClickListener != null) {
                    mItemOnClickListener.toOperate(position, operationHomeOrderListBean);
                }
            });
            // The row click exists only in this branch. The other branches pass null so a recycled
            // holder cannot reopen a work order.
            holder.itemView.setOnClickListener(v -> {
                if (mItemOnClickListener != null) {
                    mItemOnClickListener.toOrderDetail(position, operationHomeOrderListBean);
                }
            });
            holder.itemView.findViewById(R.id.tv_agent_phone).setOnClickListener(v -> PhoneUtils.dialWork(context, operationHomeOrderListBean.householdPhone));
            ImageView iv_copy_address = holder.itemView.findViewById(R.id.iv_copy_address);
            TextView tv_navigation_to = holder.itemView.findViewById(R.id.tv_navigation_to);
            // Both controls are forced visible on every bind, even when the address is empty. In
            // that case only their listeners are removed, leaving them inert.
            iv_copy_address.setVisibility(View.VISIBLE);
            tv_navigation_to.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(address)) {
                // Passes yAxis, xAxis and the joined address to the map helper. These are read
                // from the bean when the click happens.
                tv_navigation_to.setOnClickListener(v -> GaodeUtils.toGaodeAddress(context, operationHomeOrderListBean.yAxis, operationHomeOrderListBean.xAxis, address));

                iv_copy_address.setOnClickListener(v -> GaodeUtils.copyText(context, address));
            } else {
                // Clearing both listeners stops a recycled row from acting on an earlier row's
                // address.
                tv_navigation_to.setOnClickListener(null);
                iv_copy_address.setOnClickListener(null);
            }
        } else if (operationHomeOrderListBean.type == 4) {
            // Acceptance branch. The whole row is not clickable here, and actions go only through
            // the start button.
            ll_acceptance_item.setVisibility(View.VISIBLE);
            holder.itemView.setOnClickListener(null);
            ll_work_order.setVisibility(View.GONE);
            ll_patrol_view.setVisibility(View.GONE);
            SpanUtil.create().addSection("超时验收单（" + operationHomeOrderListBean.num + "条）").setStyle("超时验收单", Typeface.BOLD).showIn(tv_type_name);
            TextView tv_name = holder.itemView.findViewById(R.id.tv_name);
            TextView tv_phone = holder.itemView.findViewById(R.id.tv_phone);
            TextView tv_time_acceptance = holder.itemView.findViewById(R.id.tv_time_acceptance);
            TextView tv_start = holder.itemView.findViewById(R.id.tv_start);
            SpanUtil.create()
                    .addSection("用户姓名：" + (TextUtils.isEmpty(operationHomeOrderListBean.stationName) ? "" : operationHomeOrderListBean.stationName))
                    .setForeColor("用户姓名：", 0xFF595959)
                    .showIn(tv_name);
            // Unlike the other fields, the phone is set without the empty-string fallback.
            tv_phone.setText(operationHomeOrderListBean.householdPhone);
            tv_phone.setOnClickListener(v -> PhoneUtils.dialWork(context, operationHomeOrderListBean.householdPhone));
            SpanUtil.create()
                    .addSection("生成日期：" + (TextUtils.isEmpty(operationHomeOrderListBean.createTime) ? "" : operationHomeOrderListBean.createTime))
                    .setForeColor("生成日期：", 0xFF595959)
                    .showIn(tv_time_acceptance);
            holder.text(R.id.tv_address_acceptance, address);
            // Status 1 shows a filled blue start button. Statuses 2 and 7 show a themed outline
            // whose label depends on which of the two it is. Any other status hides the button.
            if (operationHomeOrderListBean.status == 1) {
                tv_start.setVisibility(View.VISIBLE);
                tv_start.setText("开始验收");
                tv_start.setTextColor(context.getResources().getColor(R.color.white));
                tv_start.setBackground(context.getResources().getDrawable(R.drawable.bg_r8_blue));
            } else if (operationHomeOrderListBean.status == 2 || operationHomeOrderListBean.status == 7) {
                tv_start.setVisibility(View.VISIBLE);
                tv_start.setText(operationHomeOrderListBean.status == 2 ? "继续验收" : "整改验收");
                tv_start.setTextColor(context.getResources().getColor(R.color.mainThemeColor));
                tv_start.setBackground(context.getResources().getDrawable(R.drawable.bg_r4_c1a1e70ff));
            } else {
                tv_start.setVisibility(View.GONE);
            }
            // The bundle always carries both guids and a from value of 4. Status 1 also adds
            // psGuid and opens the scan screen. Every other status, including 2 and 7, opens the
            // acceptance detail screen.
            tv_start.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putString("acceptGuid", operationHomeOrderListBean.guid);
                bundle.putString("orderGuid", operationHomeOrderListBean.orderGuid);
                bundle.putInt("from", 4);
                if (operationHomeOrderListBean.status == 1) {
                    bundle.putString("psGuid", operationHomeOrderListBean.psGuid);
                    JumperUtils.JumpToWithCheckFastClick((Activity) context, ScanItActivity.class, bundle);
                } else {
                    JumperUtils.JumpToWithCheckFastClick((Activity) context, AcceptanceCheckDetailActivity.class, bundle);
                }
            });
        } else {
            // Fallback branch. It handles type 2 as patrol and every other non-1, non-4 type with
            // the spot-check labels.
            ll_patrol_view.setVisibility(View.VISIBLE);
            holder.itemView.setOnClickListener(null);
            ll_work_order.setVisibility(View.GONE);
            ll_acceptance_item.setVisibility(View.GONE);
            // Only type 2 gets the patrol heading; type 3 or any unexpected value gets the
            // spot-check heading. The variable is reassigned below to a short prefix for the field
            // labels.
            String type = operationHomeOrderListBean.type == 2 ? "超时巡检单" : "超时抽检单";
            SpanUtil.create().addSection(type + "（" + operationHomeOrderListBean.num + "条）").setStyle(type, Typeface.BOLD).showIn(tv_type_name);
            LinearLayout ll_surplusDays = holder.itemView.findViewById(R.id.ll_surplusDays);
            TextView tv_surplusDays = holder.itemView.findViewById(R.id.tv_surplusDays);
            holder.text(R.id.tv_agent_name_patrol, TextUtils.isEmpty(operationHomeOrderListBean.stationName) ? "" : operationHomeOrderListBean.stationName);
            TextView tv_capacity = holder.itemView.findViewById(R.id.tv_capacity);

            // The value is printed with a fixed W suffix, so a zero still shows as "0W".
            SpanUtil.create().addSection("装机容量：" + operationHomeOrderListBean.installed + "W")
                    .setForeColor("装机容量：", 0xFF595959)
                    .showIn(tv_capacity);
            holder.text(R.id.tv_address_patrol, address);
            holder.text(R.id.tv_agent_phone_patrol, TextUtils.isEmpty(operationHomeOrderListBean.householdPhone) ? "" : operationHomeOrderListBean.householdPhone);
            TextView tv_time_out = holder.itemView.findViewById(R.id.tv_time_out);
            TextView tv_period = holder.itemView.findViewById(R.id.tv_period);
            String startTime;
            String endTime;
            // Only type 3 counts as a spot check for the dates and fields below; everything else,
            // type 2 included, takes the patrol path. The two timestamps chosen here feed the
            // created and expiry labels further down.
            if (operationHomeOrderListBean.type == 3) {
                startTime = operationHomeOrderListBean.createDate;
                endTime = operationHomeOrderListBean.checkExpireDate;
                tv_period.setVisibility(View.GONE);
                // For spot checks an isOverdue of 1 shows a fixed "yes" line, and any other value
                // hides it. No duration is shown for spot checks.
                if (operationHomeOrderListBean.isOverdue == 1) {
                    tv_time_out.setVisibility(View.VISIBLE);
                    SpanUtil.create().addSection("是否超时：是")
                            .setForeColor("是否超时：", 0xFF595959)
                            .showIn(tv_time_out);
                } else {
                    tv_time_out.setVisibility(View.GONE);
                }
                type = "抽检";
            } else {
                startTime = operationHomeOrderListBean.patrolPushDate;
                endTime = operationHomeOrderListBean.patrolExpireDate;
                tv_period.setVisibility(View.VISIBLE);
                // Remaining days are hidden when status is 3 and shown for any other status. The
                // text is set either way.
                ll_surplusDays.setVisibility(operationHomeOrderListBean.status == 3 ? View.GONE : View.VISIBLE);
                tv_surplusDays.setText("剩余天数：" + operationHomeOrderListBean.surplusDays);
                // The overdue line appears only for a positive month count. For example,
                // overdueMonth 2 shows "2" followed by the month unit.
                if (operationHomeOrderListBean.overdueMonth > 0) {
                    tv_time_out.setVisibility(View.VISIBLE);
                    SpanUtil.create().addSection("超时时长：" + operationHomeOrderListBean.overdueMonth + "个月")
                            .setForeColor("超时时长：", 0xFF595959)
                            .showIn(tv_time_out);
                } else {
                    tv_time_out.setVisibility(View.GONE);
                }
                SpanUtil.create().addSection("巡检周期：" + operationHomeOrderListBean.phase)
                        .setForeColor("巡检" + "周期：", 0xFF595959).showIn(tv_period);
                type = "巡检";
            }
            TextView tv_frequency = holder.itemView.findViewById(R.id.tv_frequency);
            // The prefix chosen above builds each label. For type 2, "巡检" gives labels such as
            // "巡检次数：", and the same prefix goes into the creation and expiry labels below.
            SpanUtil.create().addSection(type + "次数：" + (TextUtils.isEmpty(operationHomeOrderListBean.typeName) ? "" : operationHomeOrderListBean.typeName))
                    .setForeColor(type + "次数：", 0xFF595959)
                    .showIn(tv_frequency);
            TextView tv_time_create = holder.itemView.findViewById(R.id.tv_time_create);

            SpanUtil.create().addSection(type + "单创建时间：" + (TextUtils.isEmpty(startTime) ? "" : startTime))
                    .setForeColor(type + "单创建时间：", 0xFF595959)
                    .showIn(tv_time_create);
            TextView tv_time_end = holder.itemView.findViewById(R.id.tv_time_end);

            SpanUtil.create().addSection(type + "单到期时间：" + (TextUtils.isEmpty(endTime) ? "" : endTime))
                    .setForeColor(type + "单到期时间：", 0xFF595959)
                    .showIn(tv_time_end);
            holder.itemView.findViewById(R.id.tv_agent_phone_patrol).setOnClickListener(v -> PhoneUtils.dialWork(context, operationHomeOrderListBean.householdPhone));
            TextView tv_start = holder.itemView.findViewById(R.id.tv_start);

            // The button label follows the status: 1 means start, 2 means continue, and anything
            // else means view details. The button stays visible in every case.
            if (operationHomeOrderListBean.status == 1) {
                tv_start.setText("开始" + type);
            } else if (operationHomeOrderListBean.status == 2) {
                tv_start.setText("继续" + type);
            } else {
                tv_start.setText("查看详情");
            }
            tv_start.setVisibility(View.VISIBLE);
            // Every status routes to the same detail callback; only the label differs.
            tv_start.setOnClickListener(v -> {
                if (mItemOnClickListener != null) {
                    mItemOnClickListener.toOrderDetail(position, operationHomeOrderListBean);
                }
            });
        }
        // Runs after whichever branch was bound. A count of 0 or 1 hides the link, and a count
        // above 1 shows it and sends clicks to toOrderList with the whole bean.
        TextView tv_more_order = holder.itemView.findViewById(R.id.tv_more_order);
        if (operationHomeOrderListBean.num > 1) {
            tv_more_order.setVisibility(View.VISIBLE);
            tv_more_order.setOnClickListener(v -> {
                if (mItemOnClickListener != null) {
                    mItemOnClickListener.toOrderList(operationHomeOrderListBean);
                }
            });
        } else {
            tv_more_order.setVisibility(View.GONE);
        }
    }

    public void setmItemOnClickListener(ItemOnClickListener itemOnClickListener) {
        mItemOnClickListener = itemOnClickListener;
    }

    /**
     * Implemented by the hosting screen. The position passed in is the adapter position captured
     * when the row was bound.
     */
    public interface ItemOnClickListener {
        void toOrderDetail(int position, OperationHomeOrderListBean data);

        void toOperate(int position, OperationHomeOrderListBean data);

        void toOrderList(OperationHomeOrderListBean data);
    }
}
