/*
 * Read-only rows for entered devices. Each row has five TextViews for category, specification,
 * count, model and brand. Each one shows a label, a colon, a line break and the value, with the
 * value styled apart from the label.
 */
package com.obbetia.work.ui.operation.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

import com.obbetia.base.string.SpanUtil;
import com.obbetia.work.R;
import com.obbetia.work.base.adapter.BaseRecyclerAdapter;
import com.obbetia.work.base.adapter.SmartViewHolder;
import com.obbetia.work.ui.operation.bean.DeviceInputBean;

public class DeviceLookAdapter extends BaseRecyclerAdapter<DeviceInputBean> {

    private Activity context;

    public DeviceLookAdapter(Activity context) {
        super(R.layout.item_device_look);
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, DeviceInputBean model, int position) {
        TextView tv_type = holder.itemView.findViewById(R.id.tv_type);
        TextView tv_brand = holder.itemView.findViewById(R.id.tv_brand);
        TextView tv_spec = holder.itemView.findViewById(R.id.tv_spec);
        TextView tv_model = holder.itemView.findViewById(R.id.tv_model);
        TextView tv_num = holder.itemView.findViewById(R.id.tv_num);

        setData("设备类别", model.typeName, tv_type);
        setData("规格", model.specification, tv_spec);
        // The count is joined to an empty string, so zero shows as "0" and never counts as empty.
        setData("数量", model.num + "", tv_num);
        setData("型号", model.model, tv_model);
        setData("品牌", model.brandName, tv_brand);
    }

    /**
     * A null or empty value becomes "". The value text gets the colour 0xFF303133, bold style and
     * absolute size 12, while the label keeps SpanUtil's default look.
     */
    private void setData(String title, String content, TextView textView) {
        SpanUtil.create()
                .addSection(title + "：" + "\n" + (TextUtils.isEmpty(content) ? "" : content))
                .setForeColor(TextUtils.isEmpty(content) ? "" : content, 0xFF303133)
                .setStyle(TextUtils.isEmpty(content) ? "" : content, Typeface.BOLD)
                .setAbsSize(TextUtils.isEmpty(content) ? "" : content, 12)
                .showIn(textView);
    }
}
