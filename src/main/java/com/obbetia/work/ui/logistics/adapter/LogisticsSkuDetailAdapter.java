/*
 * Binds one row per SKU, showing its name, specification, model, and quantity with unit, with
 * empty text for any missing string. Only the last row hides its bottom divider.
 */
package com.obbetia.work.ui.logistics.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.obbetia.work.R;
import com.obbetia.work.base.adapter.BaseRecyclerAdapter;
import com.obbetia.work.base.adapter.SmartViewHolder;
import com.obbetia.work.ui.logistics.bean.LogisticsSkuDetailBean;

public class LogisticsSkuDetailAdapter extends BaseRecyclerAdapter<LogisticsSkuDetailBean.SkuListBean> {

    private Context context;

    public LogisticsSkuDetailAdapter(Context context) {
        super(R.layout.item_logistics_sku_detail);
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, LogisticsSkuDetailBean.SkuListBean model, int position) {
        holder.text(R.id.tv_device_name, TextUtils.isEmpty(model.skuName) ? "" : model.skuName);

        holder.text(R.id.tv_device_guige, TextUtils.isEmpty(model.specification) ? "" : model.specification);
        holder.text(R.id.tv_device_xinghao, TextUtils.isEmpty(model.model) ? "" : model.model);
        // The unit is appended with no space: num 3 and unit "pcs" give "3pcs", and with no unit
        // the row shows just "3".
        holder.text(R.id.tv_device_num, model.num + (!TextUtils.isEmpty(model.unit) ? model.unit:""));

        // With 4 items, position 3 gives 3+1 == 4, so only that last row hides its divider; every
        // other row shows it.
        holder.itemView.findViewById(R.id.v_line_bottom).setVisibility(position+1 == getCount() ? View.GONE : View.VISIBLE);

    }
}
