/*
 * Shows selectable acceptance orders with an address, a labelled user name, a phone number and a
 * loan date. Tapping the phone view dials `householdPhone` through `PhoneUtils.dialWork`. Tapping
 * the start view passes the row position and model to the registered listener.
 */
package com.obbetia.work.ui.acceptance.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.obbetia.base.string.SpanUtil;
import com.obbetia.base.utils.PhoneUtils;
import com.obbetia.work.R;
import com.obbetia.work.base.adapter.BaseRecyclerAdapter;
import com.obbetia.work.base.adapter.SmartViewHolder;
import com.obbetia.work.ui.acceptance.bean.AcceptanceOrderBean;

/**
 * 选择验收单
 */
public class AcceptanceChooseOrderAdapter extends BaseRecyclerAdapter<AcceptanceOrderBean> {
    private Context context;
    private int type;
    private OnItemClickListener onItemClickListener;

    public AcceptanceChooseOrderAdapter(Context context, int type) {
        super(R.layout.item_acceptance_choose_order);
        this.context = context;
        this.type=type;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    @Override
    protected void onBindViewHolder(SmartViewHolder holder, AcceptanceOrderBean model, int position) {
        // Joins the four address parts with no separator and turns empty or null parts into "", so
        // province "A", null city, district "C" and address "D" give "ACD".
        holder.text(R.id.tv_address,(TextUtils.isEmpty(model.provinceName)?"":model.provinceName)
                + (TextUtils.isEmpty(model.cityName)?"":model.cityName)
                + (TextUtils.isEmpty(model.districtName)?"":model.districtName)
                + (TextUtils.isEmpty(model.address)?"":model.address));

        TextView tvName = (holder.itemView).findViewById(R.id.tv_name);
        // Only the "用户姓名：" prefix receives the extra color; the name itself keeps the view's own
        // color.
        SpanUtil.create().addSection("用户姓名：" + model.householdName).setForeColor("用户姓名：", 0xFF595959).showIn(tvName);

        ((TextView)(holder.itemView).findViewById(R.id.tv_phone)).setText(model.householdPhone);

        TextView tvTimeMoney = (holder.itemView).findViewById(R.id.tv_time_money);
        // The label prefix is colored the same way as the name row; `loanDate` is appended as
        // given.
        SpanUtil.create().addSection("放款日期："+model.loanDate).setForeColor("放款日期：", 0xFF595959).showIn(tvTimeMoney);

        (holder.itemView).findViewById(R.id.tv_phone).setOnClickListener(v -> PhoneUtils.dialWork(context,model.householdPhone));

        (holder.itemView).findViewById(R.id.tv_start).setOnClickListener(v -> {
            // The position is captured when the row is bound, so it refers to the row's place at
            // that time. A null listener makes the tap do nothing.
            if (onItemClickListener != null) {
                onItemClickListener.onItemClickListener(position,model);
            }
        });
    }

    /**
     * Fires only from the start view, not from a tap on the whole row.
     */
    public interface OnItemClickListener {
        void onItemClickListener(int pos, AcceptanceOrderBean model);
    }
}
