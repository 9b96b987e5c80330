/*
 * Binds one row per check-detail entry, showing a name and a completion state. The constructor's
 * `from` value picks which name field appears. A complete entry shows a right-hand icon, and any
 * other entry shows the 未完成 text. `setShowStatus` controls whether the state view is shown at all,
 * and row taps go to the registered listener with that row's model.
 */
package com.obbetia.work.ui.acceptance.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.obbetia.work.R;
import com.obbetia.work.base.adapter.BaseRecyclerAdapter;
import com.obbetia.work.base.adapter.SmartViewHolder;
import com.obbetia.work.bean.AcceptanceCheckDetailResponseBean;

/**
 * 验收检查弹框适配器
 */
public class AcceptanceCheckDetailAdapter extends BaseRecyclerAdapter<AcceptanceCheckDetailResponseBean.ContentResponse> {
    private Context context;
    private OnItemClickListener mOnItemClickListener;


    /**
     * Leaves `from` at 0, so rows made through this constructor always show `firstAtcName`.
     */
    public AcceptanceCheckDetailAdapter(Context context) {
        super(R.layout.activity_onsite_inspection_item);
        this.context = context;
    }

    /**
     * Starts true and is read during each bind, so a call to `setShowStatus` only affects rows
     * bound after it, until the list is rebound.
     */
    private boolean isShowStatus=true;

    /**
     * 2 selects `atcName` for the title, and any other value, including the default 0, selects
     * `firstAtcName`.
     */
    private int from;
    public AcceptanceCheckDetailAdapter(Context context, int from) {
        super(R.layout.activity_onsite_inspection_item);
        this.context = context;
        this.from = from;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, AcceptanceCheckDetailResponseBean.ContentResponse model, int position) {
        TextView tvName = (holder.itemView).findViewById(R.id.tv_name);
        TextView tvState = (holder.itemView).findViewById(R.id.tv_state);
        if (from == 2){
            tvName.setText(TextUtils.isEmpty(model.atcName) ? "" : model.atcName);
        }else{
            tvName.setText(TextUtils.isEmpty(model.firstAtcName) ? "" : model.firstAtcName);
        }

        // The drawable is loaded on every bind and given explicit bounds, because
        // `setCompoundDrawables` draws with whatever bounds are already set.
        Drawable qualified = context.getResources().getDrawable(R.drawable.ic_onsite_inspection_state);
        int minimumWidth = qualified.getMinimumWidth();
        int minimumHeight = qualified.getMinimumHeight();
        qualified.setBounds(0, 0, minimumWidth, minimumHeight);
        // Only exactly 1 counts as complete; 0 or any other value takes the else branch.
        if(model.isComplete==1){
            tvState.setText("");
            tvState.setCompoundDrawables(null, null, qualified, null);
        }else{
            tvState.setText("未完成");
            // Both the text and the drawable are reset in each branch, because views are reused
            // and a recycled row would otherwise keep the previous row's icon or text.
            tvState.setCompoundDrawables(null, null, null, null);
        }
        tvState.setVisibility(isShowStatus?View.VISIBLE:View.GONE);

        ((holder).itemView).setOnClickListener(v -> {
            // With no listener registered, taps are ignored.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(model);
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setShowStatus(boolean showStatus) {
        isShowStatus = showStatus;
    }

    /**
     * Receives the tapped row's model rather than its position.
     */
    public interface OnItemClickListener {
        void onItemClick(AcceptanceCheckDetailResponseBean.ContentResponse model);
    }
}
