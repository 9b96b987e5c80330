/*
 * Binds editable device rows. The delete icon and the type, brand, specification and model fields
 * each report a tap to the OnItemClick callback with the row's model and position. The quantity
 * EditText writes back into model.num after checking the value against model.usedNum. The quantity
 * watcher is attached only while the field has focus. It is also stored as the field's tag, so the
 * next bind of a recycled view can detach it.
 */
package com.obbetia.work.ui.operation.adapter;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.work.R;
import com.obbetia.work.base.adapter.BaseRecyclerAdapter;
import com.obbetia.work.base.adapter.SmartViewHolder;
import com.obbetia.work.ui.operation.bean.DeviceInputBean;

public class DeviceInputAdapter extends BaseRecyclerAdapter<DeviceInputBean> {

    private Activity context;
    private OnItemClick onItemClick;

    public DeviceInputAdapter(Activity context) {
        super(R.layout.item_device_input);
        this.context = context;
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, DeviceInputBean model, int position) {
        ImageView iv_delete_device = holder.itemView.findViewById(R.id.iv_delete_device);
        TextView tv_device_type = holder.itemView.findViewById(R.id.tv_device_type);
        TextView tv_device_brand = holder.itemView.findViewById(R.id.tv_device_brand);
        TextView tv_device_specification = holder.itemView.findViewById(R.id.tv_device_specification);
        TextView tv_device_brand_model = holder.itemView.findViewById(R.id.tv_device_brand_model);
        EditText et_device_num = holder.itemView.findViewById(R.id.et_device_num);

        // Taps before setOnItemClick is called are ignored. The position is the one captured at
        // this bind.
        iv_delete_device.setOnClickListener(v -> {
            if (onItemClick != null) {
                onItemClick.onItemDeleteClick(model, position);
            }
        });
        tv_device_type.setOnClickListener(v -> {
            if (onItemClick != null) {
                onItemClick.onItemSelectTypeClick(model, position);
            }
        });
        tv_device_brand.setOnClickListener(v -> {
            if (onItemClick != null) {
                onItemClick.onItemSelectBrandClick(model, position);
            }
        });
        tv_device_specification.setOnClickListener(v -> {
            if (onItemClick != null) {
                onItemClick.onItemSelectSpecificationClick(model, position);
            }
        });
        tv_device_brand_model.setOnClickListener(v -> {
            if (onItemClick != null) {
                onItemClick.onItemSelectModelClick(model, position);
            }
        });

        // Empty or null names show as blank text.
        tv_device_type.setText(TextUtils.isEmpty(model.typeName) ? "" : model.typeName);
        tv_device_brand.setText(TextUtils.isEmpty(model.brandName) ? "" : model.brandName);
        tv_device_specification.setText(TextUtils.isEmpty(model.specification) ? "" : model.specification);
        tv_device_brand_model.setText(TextUtils.isEmpty(model.model) ? "" : model.model);
        // Drop the watcher left over from a previous bind of this recycled view
        if (et_device_num.getTag() instanceof TextWatcher) {
            et_device_num.removeTextChangedListener((TextWatcher) et_device_num.getTag());
        }
        // Worked cases with usedNum 10: "5" stores 5. "12" shows the toast and clears the field.
        // Text too large for an int, such as "99999999999", hits the catch and also clears.
        // Clearing fires this method again with empty text, which parses as 0. When usedNum is not
        // negative, that stores model.num = 0.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int num;
                try {
                    num = s.length() > 0 ? Integer.valueOf(s.toString()) : 0;
                } catch (NumberFormatException e) {
                    WorkToastUtils.showShort("超出可用库存数量，请您重新输入");
                    et_device_num.setText("");
                    return;
                }
                if (num > model.usedNum) {
                    WorkToastUtils.showShort("超出可用库存数量，请您重新输入");
                    et_device_num.setText("");
                } else
                    model.num = num;
            }
        };
        // setOnFocusChangeListener replaces the listener from any earlier bind. Because the
        // watcher runs only while the field has focus, the setText below does not write back into
        // the model.
        et_device_num.setOnFocusChangeListener((view, b) -> {
            if (b) {
                et_device_num.addTextChangedListener(textWatcher);
            } else {
                et_device_num.removeTextChangedListener(textWatcher);
            }
        });
        // Keeping the watcher as the tag is what lets the next bind find and remove it.
        et_device_num.setTag(textWatcher);
        // A count of 0 or less shows an empty field; for example, 3 shows "3".
        et_device_num.setText(model.num > 0 ? model.num + "" : "");
    }

    public interface OnItemClick {
        void onItemDeleteClick(DeviceInputBean model, int position);

        void onItemSelectTypeClick(DeviceInputBean model, int position);

        void onItemSelectBrandClick(DeviceInputBean model, int position);

        void onItemSelectSpecificationClick(DeviceInputBean model, int position);

        void onItemSelectModelClick(DeviceInputBean model, int position);
    }
}
