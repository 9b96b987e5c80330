/*
 * Binds material rows to four text fields: name, SKU name, specification and quantity. Null or
 * empty strings show as blank, so a missing field never shows "null".
 */
package com.obbetia.work.ui.operation.adapter;

import android.app.Activity;
import android.text.TextUtils;

import com.obbetia.work.R;
import com.obbetia.work.base.adapter.BaseRecyclerAdapter;
import com.obbetia.work.base.adapter.SmartViewHolder;
import com.obbetia.work.ui.operation.bean.OnSiteInspectionResponseBean;

public class MaterialDeviceAdapter extends BaseRecyclerAdapter<OnSiteInspectionResponseBean.MaterialResponseBean> {

    private Activity context;
    public MaterialDeviceAdapter(Activity context) {
        super(R.layout.item_material_device);
        this.context=context;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, OnSiteInspectionResponseBean.MaterialResponseBean model, int position) {

        holder.text(R.id.tv_device_name, TextUtils.isEmpty(model.ascName)?"":model.ascName);
        holder.text(R.id.tv_device_guige, TextUtils.isEmpty(model.skuName)?"":model.skuName);
        holder.text(R.id.tv_device_xinghao, TextUtils.isEmpty(model.specification)?"":model.specification);
        // num is concatenated into a string, so a quantity of 0 shows as "0" rather than blank.
        holder.text(R.id.tv_device_num, model.num+"");

    }

}
