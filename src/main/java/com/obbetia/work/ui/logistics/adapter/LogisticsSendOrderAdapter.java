/*
 * Binds logistics order rows in one of three list modes, chosen by typeFrom: 1 is dispatch orders
 * with cancel, view and accept buttons, 2 is dispatch orders waiting for a first or repeated split
 * with driver details, and 3 is outbound orders for signing, with an optional select mode set
 * through setSelectType. Each bind fills in the route names and addresses, then sets each action
 * button's visibility and text for the row's status, and finally writes the order-number line.
 * Taps on every button except cancel are passed with the row's model to the OnBtnClickListener,
 * and they do nothing while no listener is set.
 */
package com.obbetia.work.ui.logistics.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obbetia.base.string.SpanUtil;
import com.obbetia.round.GRoundTextView;
import com.obbetia.work.R;
import com.obbetia.work.base.adapter.BaseRecyclerAdapter;
import com.obbetia.work.base.adapter.SmartViewHolder;
import com.obbetia.work.ui.logistics.activity.LogisticsCancelActivity;
import com.obbetia.work.ui.logistics.bean.LogisticsOrderBean;
import com.obbetia.work.utils.JumperUtils;

public class LogisticsSendOrderAdapter extends BaseRecyclerAdapter<LogisticsOrderBean> {

    /**
     * Fixed at construction; only the values 1, 2 and 3 have a branch in onBindViewHolder.
     */
    private int typeFrom;
    /**
     * Read only in mode 3, where the value 2 labels the sign button as viewing the signature
     * instead of signing.
     */
    private int statue;
    private Context context;

    public void setSelectType(int selectType) {
        this.selectType = selectType;
    }

    /**
     * Matters only in mode 3, where 1 replaces the sign button with a selection icon. The setter
     * does not rebind, so rows already on screen keep their old look until the adapter is
     * notified.
     */
    private int selectType;

    private OnBtnClickListener onBtnClickListener;

    public void setOnBtnClickListener(OnBtnClickListener onBtnClickListener) {
        this.onBtnClickListener = onBtnClickListener;
    }

    /**
     * context is used for colour lookups, and the cancel action casts it to Activity, so it must
     * be an Activity in any mode where that button can be tapped.
     */
    public LogisticsSendOrderAdapter(Context context, int typeFrom, int statue) {
        super(R.layout.item_logistics_send_order);
        this.context = context;
        this.typeFrom = typeFrom;
        this.statue = statue;
    }

    /**
     * Rows are recycled, so each mode branch sets the visibility of all five action buttons, and
     * click listeners are attached again on every bind, so no state is left over from a previous
     * row.
     */
    @Override
    protected void onBindViewHolder(SmartViewHolder holder, LogisticsOrderBean model, int position) {
        // A missing province name is written as empty text instead of being skipped, so a recycled
        // row's old name is always overwritten.
        String titleTop = TextUtils.isEmpty(model.sendProvinceName) ? "" : model.sendProvinceName ;
        String titleTop2 = TextUtils.isEmpty(model.receiveProvinceName) ? "" : model.receiveProvinceName;
        holder.text(R.id.tv_city_from,titleTop);
        holder.text(R.id.tv_city_to,titleTop2);

        TextView tvOrderId = holder.itemView.findViewById(R.id.tv_order_id);
        TextView tvOrderState = holder.itemView.findViewById(R.id.tv_order_state);

        TextView tvNameFrom = holder.itemView.findViewById(R.id.tv_name_from);
        TextView tvNameTo = holder.itemView.findViewById(R.id.tv_name_to);
        TextView tvUseCarTime = holder.itemView.findViewById(R.id.tv_use_car_time);
        TextView tvCarTypeTop = holder.itemView.findViewById(R.id.tv_car_type_top);
        TextView tvDriverInfo = holder.itemView.findViewById(R.id.tv_driver_info);

        ImageView ivSignSelect = holder.itemView.findViewById(R.id.iv_sign_select);

        TextView tvOrderCancel = holder.itemView.findViewById(R.id.tv_order_cancel);
        TextView tvOrderLook = holder.itemView.findViewById(R.id.tv_order_look);
        TextView tv_order_receive = holder.itemView.findViewById(R.id.tv_order_receive);
        TextView tv_order_send = holder.itemView.findViewById(R.id.tv_order_send);
        GRoundTextView tv_order_sign = holder.itemView.findViewById(R.id.tv_order_sign);

        String nameFromStr = TextUtils.isEmpty(model.warehouseName) ?
                "" : model.warehouseName ;
        String nameTOStr = TextUtils.isEmpty(model.agentName) ?
                "" : model.agentName;

        tvNameFrom.setText(nameFromStr);
        tvNameTo.setText(nameTOStr);

        // The parts are joined with no separator, and empty parts drop out: province "P", no city,
        // district "D" and address "12 Road" give "PD12 Road".
        String addressFrom = (TextUtils.isEmpty(model.sendProvinceName) ? "" : model.sendProvinceName) +
                (TextUtils.isEmpty(model.sendCityName) ? "" : model.sendCityName) +
                (TextUtils.isEmpty(model.sendDistrictName) ? "" : model.sendDistrictName) +
                (TextUtils.isEmpty(model.sendAddress) ? "" : model.sendAddress);

        String addressTo = (TextUtils.isEmpty(model.receiveProvinceName) ? "" : model.receiveProvinceName) +
                (TextUtils.isEmpty(model.receiveCityName) ? "" : model.receiveCityName) +
                (TextUtils.isEmpty(model.receiveDistrictName) ? "" : model.receiveDistrictName) +
                (TextUtils.isEmpty(model.receiveAddress) ? "" : model.receiveAddress);

        holder.text(R.id.tv_address_from, addressFrom);
        holder.text(R.id.tv_address_to, addressTo);

        String tvOrderIdNumStr = "";
        String tvOrderHint = "";
        // Mode 1: status 9 shows only the view button, with the remark as the status text; status
        // 1 adds cancel and accept; any other status shows cancel and view.
        if (typeFrom == 1){

            tvOrderIdNumStr = model.code;

            if (model.status == 9){
                tvOrderState.setText(TextUtils.isEmpty(model.remark) ? "" : model.remark);

                tvOrderCancel.setVisibility(View.GONE);
                tvOrderLook.setVisibility(View.VISIBLE);
                tv_order_receive.setVisibility(View.GONE);
                tv_order_send.setVisibility(View.GONE);
                tv_order_sign.setVisibility(View.GONE);

            }else if (model.status == 1) {
                tvOrderState.setText("");

                tvOrderCancel.setVisibility(View.VISIBLE);
                tvOrderLook.setVisibility(View.VISIBLE);
                tv_order_receive.setVisibility(View.VISIBLE);
                tv_order_send.setVisibility(View.GONE);
                tv_order_sign.setVisibility(View.GONE);
            }else {
                tvOrderState.setText("");

                tvOrderCancel.setVisibility(View.VISIBLE);
                tvOrderLook.setVisibility(View.VISIBLE);
                tv_order_receive.setVisibility(View.GONE);
                tv_order_send.setVisibility(View.GONE);
                tv_order_sign.setVisibility(View.GONE);
            }

            // Car models are listed only for statuses below 9 that carry at least one model. Each
            // model is followed by two spaces, so models "A" and "B" give the label followed by "A
            // B  ".
            if(model.status < 9){
                StringBuilder builder = new StringBuilder();
                if (model.models != null && model.models.size() > 0 ){
                    for(int i = 0 ; i < model.models.size() ; i++){
                        LogisticsOrderBean.CarBean bean = model.models.get(i);
                        String carModel = TextUtils.isEmpty(bean.model) ? "" : bean.model;
                        builder.append(carModel).append("  ");
                    }

                    tvCarTypeTop.setText("车型：" + builder.toString());
                    tvCarTypeTop.setVisibility(View.VISIBLE);
                }else {
                    tvCarTypeTop.setVisibility(View.GONE);
                }
            }else {
                tvCarTypeTop.setVisibility(View.GONE);
            }
            tvDriverInfo.setVisibility(View.GONE);
            ivSignSelect.setVisibility(View.GONE);
            tvUseCarTime.setVisibility(View.VISIBLE);
            // Modes 1 and 2 always show the usage-time label, with an empty value when the time is
            // missing.
            tvUseCarTime.setText("用车时间：" + (!TextUtils.isEmpty(model.userCarTimeData) ? model.userCarTimeData : ""));

            tvOrderHint = "派单号：";

        }else if (typeFrom == 2){

            // Mode 2: status 1 offers the first split and hides the driver line; any other status
            // offers a repeated split and shows the assigned driver.
            tvOrderIdNumStr = model.code;

            if (model.status == 1) {
                tvOrderState.setText("");
                tv_order_send.setText("去分单");
                tvDriverInfo.setVisibility(View.GONE);
            }else {
                tvOrderState.setText("");
                tv_order_send.setText("重新分单");
                // The driver line depends on carNumber. Without it, the whole line is empty even
                // when a driver and phone exist. With car "X1", no driver and phone "P", it reads
                // "X1    P", because both two-space gaps remain.
                tvDriverInfo.setText(
                        TextUtils.isEmpty(model.carNumber) ? "" :
                                model.carNumber + "  " +
                                        (TextUtils.isEmpty(model.carDriver) ? "" : model.carDriver) +
                                        "  "  + (TextUtils.isEmpty(model.driverPhone) ? "" : model.driverPhone));

                tvDriverInfo.setVisibility(View.VISIBLE);
            }

            // Mode 2 shows the order's single model string rather than the models list used in
            // mode 1.
            tvCarTypeTop.setText(TextUtils.isEmpty(model.model) ? "" : model.model);
            ivSignSelect.setVisibility(View.GONE);
            tvOrderCancel.setVisibility(View.GONE);
            tvOrderLook.setVisibility(View.VISIBLE);
            tv_order_receive.setVisibility(View.GONE);
            tv_order_send.setVisibility(View.VISIBLE);
            tv_order_sign.setVisibility(View.GONE);
            tvUseCarTime.setVisibility(View.VISIBLE);
            tvUseCarTime.setText("用车时间：" + (!TextUtils.isEmpty(model.userCarTimeData) ? model.userCarTimeData : ""));
            tvOrderHint = "派单号：";

        }else if (typeFrom == 3){

            // Mode 3 numbers rows by woCode instead of code, and takes its status text from
            // signStatusName.
            tvOrderIdNumStr = model.woCode;
            tvOrderState.setText(!TextUtils.isEmpty(model.signStatusName) ? model.signStatusName : "");  //订单状态


            // In select mode the icon's image follows model.isSelect. The icon only reports the
            // tap, so the listener has to change isSelect and refresh the row before the image
            // changes.
            if (selectType == 1){
                tv_order_sign.setVisibility(View.GONE);
                ivSignSelect.setVisibility(View.VISIBLE);
                ivSignSelect.setImageResource(model.isSelect ? R.mipmap.icon_sign_selected : R.mipmap.icon_sign_select);
                ivSignSelect.setOnClickListener(v -> {
                    if (onBtnClickListener != null){
                        onBtnClickListener.onOrderSelectSignClick(model);
                    }
                });
            }else {
                tv_order_sign.setVisibility(View.VISIBLE);
                ivSignSelect.setVisibility(View.GONE);
            }

            tvCarTypeTop.setVisibility(View.GONE);
            tvDriverInfo.setVisibility(View.GONE);
            tvUseCarTime.setVisibility(View.GONE);
            tvOrderCancel.setVisibility(View.GONE);
            tvOrderLook.setVisibility(View.GONE);
            tv_order_receive.setVisibility(View.GONE);
            tv_order_send.setVisibility(View.GONE);

            // Status text colour: signStatus 2 uses cff999999, 3 uses cf63434, and any other value
            // uses c00c0c0.
            if (model.signStatus == 2){
                tvOrderState.setTextColor(context.getResources().getColor(R.color.cff999999));
            }else if (model.signStatus == 3){
                tvOrderState.setTextColor(context.getResources().getColor(R.color.cf63434));
            }else {
                tvOrderState.setTextColor(context.getResources().getColor(R.color.c00c0c0));
            }

            tv_order_sign.setText(this.statue == 2 ? "查看签字" : "签字");

            // A row cannot be signed when signPoint is 1 or 3, or when signPoint is 2 and
            // signStatus is 3. For example, signPoint 2 with signStatus 2 falls to the else branch
            // and gets an active button.
            if (model.signPoint == 1 || model.signPoint == 3 ||
                    (model.signPoint == 2 && model.signStatus == 3) ){//不可签字

                tv_order_sign.setTextColor(context.getResources().getColor(R.color.cff999999));
                tv_order_sign.setStrokeWidth(1);
                tv_order_sign.setStrokeColor(0x1a000000);
                tv_order_sign.setBackgroundColor(context.getResources().getColor(R.color.white));
                // The listener is cleared because this recycled view may still hold an active sign
                // listener from a row bound earlier.
                tv_order_sign.setOnClickListener(null);

            }else {

                tv_order_sign.setStrokeWidth(0);
                tv_order_sign.setTextColor(context.getResources().getColor(R.color.white));
                tv_order_sign.setBackgroundColor(context.getResources().getColor(R.color.c00c0c0));
                tv_order_sign.setOnClickListener(v -> {
                    if (onBtnClickListener != null){
                        onBtnClickListener.onOrderSignClick(model);
                    }
                });
            }
            tvOrderHint = "出库单：";
        }

        // The hint and the number are joined into one section, for example the hint followed by
        // "D100", and only the hint text is drawn in grey 0xff999999.
        SpanUtil.create()
                .addSection(tvOrderHint + tvOrderIdNumStr)
                .setForeColor(tvOrderHint,0xff999999)
                .showIn(tvOrderId);


        //取消
        tvOrderCancel.setOnClickListener(v -> {
            // Cancel is handled here rather than through the listener: it opens
            // LogisticsCancelActivity with the order id under the key "sendId".
            Bundle bundle = new Bundle();
            bundle.putString("sendId",model.id );
            JumperUtils.JumpToWithCheckFastClick((Activity) context, LogisticsCancelActivity.class,bundle);
        });
        //查看派单
        tvOrderLook.setOnClickListener(v -> {
            // These listeners are attached in every mode; a button that the branch above set to
            // GONE cannot be tapped, so its listener never fires.
            if (onBtnClickListener != null){
                onBtnClickListener.onOrderLookClick(model);
            }
        });
        //接单
        tv_order_receive.setOnClickListener(v -> {
            if (onBtnClickListener != null){
                onBtnClickListener.onOrderReceiveClick(model);
            }
        });
        //分单  重新分单
        tv_order_send.setOnClickListener(v -> {
            if (onBtnClickListener != null){
                onBtnClickListener.onOrderSendClick(model);
            }
        });

    }


    /**
     * Callbacks for the row actions. Each one receives the bound row's model, and the adapter
     * calls them only when a listener has been set.
     */
    public interface OnBtnClickListener{
        void onOrderSelectSignClick(LogisticsOrderBean model);
        void onOrderLookClick(LogisticsOrderBean model);
        void onOrderReceiveClick(LogisticsOrderBean model);
        void onOrderSendClick(LogisticsOrderBean model);
        void onOrderSignClick(LogisticsOrderBean model);

    }
}
