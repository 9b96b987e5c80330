/*
 * Lists on-site work items, each with a name and a completion state. A completed item shows only
 * an icon to the right of an empty text; any other isComplete value shows the "未完成" text with no
 * icon. Tapping a row hands its bean to the OnItemClickListener registered with
 * setOnItemClickListener.
 */
package com.obbetia.work.ui.operation.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.obbetia.work.R;
import com.obbetia.work.base.adapter.BaseRecyclerAdapter;
import com.obbetia.work.base.adapter.SmartViewHolder;
import com.obbetia.work.ui.operation.bean.OnSiteInspectionResponseBean;

//现场作业列表
public class OnSiteInspectionAdapter extends BaseRecyclerAdapter<OnSiteInspectionResponseBean> {

    private Context context;
    public OnSiteInspectionAdapter(Context context) {
        super(R.layout.activity_onsite_inspection_item);
        this.context=context;
    }

    private OnItemClickListener mOnItemClickListener;

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, OnSiteInspectionResponseBean model, int position) {
        TextView tvName =  holder.itemView.findViewById(R.id.tv_name);
        TextView tvState =  holder.itemView.findViewById(R.id.tv_state);
        tvName.setText(TextUtils.isEmpty(model.ptcName)? "": model.ptcName);
        // The drawable is loaded again on every bind and is only used in the completed branch.
        Drawable drawable= context.getResources().getDrawable(R.drawable.ic_onsite_inspection_state);
        // 这一步必须要做,否则不会显示.必须设置所有参数
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // Only the value 1 counts as complete; 0, 2 or any other value takes the incomplete
        // branch.
        if (model.isComplete==1){  //已完成
            tvState.setText("");
            tvState.setCompoundDrawables(null,null,drawable,null);
        }else{  //未完成
            tvState.setText("未完成");
            // Clearing the drawables matters because a recycled row may still show the icon from a
            // completed item.
            tvState.setCompoundDrawables(null,null,null,null);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the tap happens, so it can be set after binding.
                if (mOnItemClickListener!=null){
                    mOnItemClickListener.onItemClick(model);
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener){
        this.mOnItemClickListener=mOnItemClickListener;
    }

    public interface OnItemClickListener{
        public void onItemClick(OnSiteInspectionResponseBean bean);
    }

}
