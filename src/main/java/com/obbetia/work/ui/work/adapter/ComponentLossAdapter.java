/*
 * Shows each damaged-component record as a row with the damaged SN, replacement SN, damage reason
 * and thumbnails of the damaged and replacement photos. Tapping a thumbnail opens a full preview,
 * and tapping the row goes to OptionListener. from and isScanSn are fixed at construction: from 1
 * adds divider lines between rows, and isScanSn 1 shows the replacement SN line.
 * ComponentLossRecordAdapter nests this adapter with from set to 1.
 */
package com.obbetia.work.ui.work.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obbetia.base.string.SpanUtil;
import com.obbetia.base.ui.glide.GlideUtils;
import com.obbetia.work.R;
import com.obbetia.work.base.adapter.BaseRecyclerAdapter;
import com.obbetia.work.base.adapter.SmartViewHolder;
import com.obbetia.work.ui.work.bean.ComponentLossBean;
import com.obbetia.work.utils.JumperUtils;

public class ComponentLossAdapter extends BaseRecyclerAdapter<ComponentLossBean> {

    /**
     * Used for image loading and cast to Activity when a thumbnail is tapped, so previews require
     * an Activity here.
     */
    private Context context;
    /**
     * Stays 0 when the two-argument constructor is used, which hides every divider.
     */
    private int from;
    private int isScanSn;
    private OptionListener optionListener;


    public ComponentLossAdapter(Context context, int isScanSn) {
        super(R.layout.activity_component_loss_item);
        this.context = context;
        this.isScanSn = isScanSn;
    }

    public ComponentLossAdapter(Context context, int from, int isScanSn) {
        super(R.layout.activity_component_loss_item);
        this.context = context;
        this.from = from;
        this.isScanSn = isScanSn;
    }


    @Override
    protected void onBindViewHolder(SmartViewHolder holder, ComponentLossBean model, int position) {
        if (model == null) {
            return;
        }
        //是否显示分割线
        View lineView = holder.itemView.findViewById(R.id.view_line);
        // With from 1 and three rows, rows 1 and 2 show the line and row 0 does not, so lines
        // appear only between rows.
        lineView.setVisibility(from == 1 && position != 0 ? View.VISIBLE : View.GONE);

        TextView sn_damaged = holder.itemView.findViewById(R.id.tv_sn_damaged);
        TextView sn_replace = holder.itemView.findViewById(R.id.tv_sn_replace);
        TextView et_damaged_reason = holder.itemView.findViewById(R.id.et_damaged_reason);
        ImageView ivReplace = holder.itemView.findViewById(R.id.iv_replace);
        ImageView ivDamaged = holder.itemView.findViewById(R.id.iv_damaged);

        // A null or empty SN becomes an empty string, so the label is shown alone instead of
        // followed by "null".
        String sn = TextUtils.isEmpty(model.sn) ? "" : model.sn;
        // The grey colour 0xFF999999 is applied only to the label text matched by setForeColor.
        SpanUtil.create().addSection("破损组件SN码  " + sn)
                .setForeColor("破损组件SN码  ", 0xFF999999)
                .showIn(sn_damaged);

        String reSn = TextUtils.isEmpty(model.reSn) ? "" : model.reSn;
        SpanUtil.create().addSection("替换组件SN码  " + reSn)
                .setForeColor("替换组件SN码  ", 0xFF999999)
                .showIn(sn_replace);

        String reason = TextUtils.isEmpty(model.reason) ? "" : model.reason;
        SpanUtil.create().addSection("组件破损原因  " + reason)
                .setForeColor("组件破损原因  ", 0xFF999999)
                .showIn(et_damaged_reason);

        // An empty photo URL skips the load call.
        if (!TextUtils.isEmpty(model.rePic)) {
            GlideUtils.circlePhoto(context, ivReplace, model.rePic, 4);
        }
        if (!TextUtils.isEmpty(model.pic)) {
            GlideUtils.circlePhoto(context, ivDamaged, model.pic, 4);
        }
        // The replacement SN line is hidden unless isScanSn is 1, while the replacement photo is
        // loaded either way.
        sn_replace.setVisibility(this.isScanSn == 1 ? View.VISIBLE : View.GONE);

        // Tapping a thumbnail with no photo URL does nothing.
        ivDamaged.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(model.pic)) {
                JumperUtils.JumpToPicPreview((Activity) context, "破损组件照片", "", model.pic);
            }
        });

        ivReplace.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(model.rePic)) {
                JumperUtils.JumpToPicPreview((Activity) context, "替换组件照片", "", model.rePic);
            }
        });

        // Hands the bind-time position and model to the listener; nothing happens while no
        // listener is set.
        holder.itemView.setOnClickListener(v -> {
            if (optionListener != null) {
                optionListener.onclick(position, model);
            }
        });
    }

    public void setOptionListener(OptionListener optionListener) {
        this.optionListener = optionListener;
    }

    public interface OptionListener {
        void onclick(int position, ComponentLossBean bean);
    }

}
