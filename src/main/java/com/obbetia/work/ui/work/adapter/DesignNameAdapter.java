/*
 * Lists design-paper entries, one row each, showing title, specification, model and quantity
 * followed by its unit. Each bind looks up the four TextViews in the item_design_name row and
 * fills them from the DataBean.
 */
package com.obbetia.work.ui.work.adapter;

import android.app.Activity;
import android.widget.TextView;

import com.obbetia.work.R;
import com.obbetia.work.base.adapter.BaseRecyclerAdapter;
import com.obbetia.work.base.adapter.SmartViewHolder;
import com.obbetia.work.ui.work.bean.DesignPaper;

public class DesignNameAdapter extends BaseRecyclerAdapter<DesignPaper.DataBean> {
    private Activity context;
    public DesignNameAdapter(Activity context) {
        super(R.layout.item_design_name);
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, DesignPaper.DataBean model, int position) {
        TextView tv_device_name = holder.itemView.findViewById(R.id.tv_device_name);
        TextView tv_device_guige = holder.itemView.findViewById(R.id.tv_device_guige);
        TextView tv_device_xinghao = holder.itemView.findViewById(R.id.tv_device_xinghao);
        TextView tv_device_num = holder.itemView.findViewById(R.id.tv_device_num);

        tv_device_name.setText(model.title);
        tv_device_guige.setText(model.getSpecification());
        tv_device_xinghao.setText(model.getModel());
        // Joined by plain concatenation with no space, so a num of 3 and a unit of "pcs" shows
        // "3pcs".
        tv_device_num.setText(model.getNum() + model.getUnit());
    }

}
