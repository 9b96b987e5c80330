/*
 * Renders one material SKU per row as five labelled cells: type, specification, quantity, model
 * and brand. setData styles each cell so that the value stands out from its label.
 */
package com.obbetia.work.ui.operation.adapter;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

import com.obbetia.base.string.SpanUtil;
import com.obbetia.view.adapter.BindingAdapter;
import com.obbetia.work.databinding.ItemMaterialReceiveDetailSkuBinding;
import com.obbetia.work.ui.operation.bean.DevOpsMaterialsEntity;

public class MaterialReceiveDetailSkuAdapter extends BindingAdapter<DevOpsMaterialsEntity.MaterialEntity, ItemMaterialReceiveDetailSkuBinding> {


    public MaterialReceiveDetailSkuAdapter(int layout, int variableId) {
        super(layout, variableId);
    }

    @Override
    public void onBind(int position, ItemMaterialReceiveDetailSkuBinding dataBinding, DevOpsMaterialsEntity.MaterialEntity data) {
        super.onBind(position, dataBinding, data);

        setData("设备类别", data.typeName, dataBinding.tvType);
        setData("规格", data.specification, dataBinding.tvSpec);
        // num is turned into a string, so it always yields a value, even 0.
        setData("数量", data.num + "", dataBinding.tvNum);
        setData("型号", data.model, dataBinding.tvModel);
        setData("品牌", data.brandName, dataBinding.tvBrand);
    }

    /**
     * The text is "label：" followed by a line break and the value, with the foreground colour,
     * bold style and 12 size applied only to the value. For example, the title "品牌" with content
     * "X" shows the label on one line and a bold, coloured "X" below it. Empty or null content
     * leaves just the label line.
     */
    private void setData(String title, String content, TextView textView) {
        SpanUtil.create().addSection(title + "：\n" + (TextUtils.isEmpty(content) ? "" :content))
                .setForeColor(TextUtils.isEmpty(content) ? "" :content, -13618893)
                .setStyle(TextUtils.isEmpty(content) ? "" :content,Typeface.BOLD)
                .setAbsSize(TextUtils.isEmpty(content) ? "" :content,12)
                .showIn(textView);
    }
}
