/*
 * Binds verification records. Each row loads powerAttorneyUrl into the picture view through
 * GlideUtils.circlePhoto, shows name, company, position and phone lines with grey labels, a status
 * badge, and at most one action button. status 30 makes the button an edit action; otherwise
 * bsStatus 10 or 11 makes it a certification action passed to OnBtnClickListener, and any other
 * case hides it. status also picks the badge colours.
 */
package com.obbetia.work.ui.logistics.adapter;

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
import com.obbetia.work.ui.logistics.activity.LogisticsVerifyActivity;
import com.obbetia.work.ui.logistics.bean.LogisticsVerifyListBean;
import com.obbetia.work.utils.JumperUtils;

public class LogisticsVerifyListAdapter extends BaseRecyclerAdapter<LogisticsVerifyListBean> {

    private OnBtnClickListener onBtnClickListener;
    private Context context;

    public LogisticsVerifyListAdapter(Context context) {
        super(R.layout.item_logistics_verify);
        this.context = context;
    }

    public void setOnBtnClickListener(OnBtnClickListener onBtnClickListener) {
        this.onBtnClickListener = onBtnClickListener;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, LogisticsVerifyListBean model, int position) {

        // Marks the row view as not clickable on every bind; of the views handled here, only tvBtn
        // gets a click listener.
        holder.itemView.setClickable(false);

        ImageView ivPic = holder.itemView.findViewById(R.id.iv_pic);
        // A missing URL is passed as an empty string rather than as null.
        GlideUtils.circlePhoto(context, ivPic, TextUtils.isEmpty(model.powerAttorneyUrl) ? "" : model.powerAttorneyUrl,4);

        TextView tvName = holder.itemView.findViewById(R.id.tv_name);
        SpanUtil.create().addSection("姓名：" + (TextUtils.isEmpty(model.name) ? "" : model.name))
                .setForeColor("姓名：",0xff999999)
                .showIn(tvName);

        TextView tvCompany = holder.itemView.findViewById(R.id.tv_company);
        SpanUtil.create().addSection("所属公司：" + (TextUtils.isEmpty(model.fillCompanyName) ? "" : model.fillCompanyName))
                .setForeColor("所属公司：",0xff999999)
                .showIn(tvCompany);

        TextView tvState = holder.itemView.findViewById(R.id.tv_state);
        // The badge text comes from examineStatus, while its colours follow the numeric status
        // field below, so text and colour come from separate fields.
        tvState.setText(TextUtils.isEmpty(model.examineStatus) ? "" : model.examineStatus);

        TextView tvTask = holder.itemView.findViewById(R.id.tv_task);
        SpanUtil.create().addSection("职务：" + (TextUtils.isEmpty(model.position) ? "" : model.position))
                .setForeColor("职务：",0xff999999)
                .showIn(tvTask);

        TextView tvPhone = holder.itemView.findViewById(R.id.tv_phone);
        SpanUtil.create().addSection("电话：" + (!TextUtils.isEmpty(model.phone) ? model.phone : ""))
                .setForeColor("电话：",0xff999999)
                .showIn(tvPhone);

        TextView tvBtn = holder.itemView.findViewById(R.id.tv_btn);

        // status 30 takes priority over bsStatus: a record with status 30 and bsStatus 10 gets the
        // edit button, which opens LogisticsVerifyActivity with no extras.
        if (model.status == 30){
            tvBtn.setVisibility(View.VISIBLE);
            tvBtn.setText("  "+"编辑"+"  ");
            tvBtn.setOnClickListener(v -> {
                JumperUtils.JumpToWithCheckFastClick(context, LogisticsVerifyActivity.class);
            });
        }else if (model.bsStatus == 10 || model.bsStatus == 11){
            // bsStatus 10 labels the button for company certification and 11 for personal
            // certification. The tap hands the model to the listener set through
            // setOnBtnClickListener.
            tvBtn.setText(model.bsStatus == 10 ? "企业认证" : "个人认证");
            tvBtn.setOnClickListener(v -> onBtnClickListener.onItemClick(model));
            tvBtn.setVisibility(View.VISIBLE);
        }else {
            tvBtn.setVisibility(View.GONE);
        }

        // Badge colours: status 30 uses text colour cf63434 on its matching background, 20 uses
        // grey, and every other value uses c00c0c0.
        if (model.status == 30){
            tvState.setBackground(context.getResources().getDrawable(R.drawable.bg_r8_1af63434_top_left_bottom_right));
            tvState.setTextColor(context.getResources().getColor(R.color.cf63434));
        }else if (model.status == 20){
            tvState.setBackground(context.getResources().getDrawable(R.drawable.bg_r8_1a999999_top_left_bottom_right));
            tvState.setTextColor(context.getResources().getColor(R.color.cff999999));
        }else {
            tvState.setBackground(context.getResources().getDrawable(R.drawable.bg_r8_1a1e70ff_top_left_bottom_right));
            tvState.setTextColor(context.getResources().getColor(R.color.c00c0c0));
        }
    }

    /**
     * Receives the record whose certification button was tapped.
     */
    public interface OnBtnClickListener{
        void onItemClick(LogisticsVerifyListBean model);
    }
}
