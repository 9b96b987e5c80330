/*
 * Shows a list of damage records. Each row shows the submit time, the damage type name, the count
 * and the remark. Each row also holds a nested RecyclerView that shows the record's photos through
 * its own ErrorPhotoAdapter.
 */
package com.obbetia.work.ui.operation.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.work.R;
import com.obbetia.work.base.adapter.BaseRecyclerAdapter;
import com.obbetia.work.base.adapter.SmartViewHolder;
import com.obbetia.work.ui.operation.bean.OperationOrderListBean;
import com.obbetia.work.ui.operation.bean.PatrolDamageInfo;

public class DamageListAdapter extends BaseRecyclerAdapter<PatrolDamageInfo> {

    private Context context;
    private ItemOnClickListener mItemOnClickListener;

    /**
     * The context must be an Activity, because each bind casts it to one for the photo adapter.
     */
    public DamageListAdapter(Context context) {
        super(R.layout.item_damage_list_layout);
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, PatrolDamageInfo model, int position) {
        // Views are looked up again on every bind, because SmartViewHolder is used only for its
        // itemView.
        TextView tv_time = holder.itemView.findViewById(R.id.tv_time);
        TextView tv_name = holder.itemView.findViewById(R.id.tv_name);
        TextView tv_num = holder.itemView.findViewById(R.id.tv_num);
        TextView tv_remark = holder.itemView.findViewById(R.id.tv_remark);

        // A null or empty text field is shown as blank rather than passing null to setText.
        tv_time.setText(TextUtils.isEmpty(model.submitDate) ? "" : model.submitDate);
        tv_name.setText(TextUtils.isEmpty(model.damageTypeName) ? "" : model.damageTypeName);
        // The count is always shown as a number, so zero appears as "0".
        tv_num.setText(String.valueOf(model.num));
        tv_remark.setText(TextUtils.isEmpty(model.remark) ? "" : model.remark);

        RecyclerView pic_recycler = holder.itemView.findViewById(R.id.pic_recycler);
        // A new photo adapter is created and set on every bind, so a recycled row never keeps the
        // photos of the record it showed before.
        ErrorPhotoAdapter adapter = new ErrorPhotoAdapter((Activity) context);
        pic_recycler.setAdapter(adapter);
        // A null or empty photo list skips refresh and leaves the new adapter as it was created.
        if (model.damagePic != null && model.damagePic.size() > 0) {
            adapter.refresh(model.damagePic);
        }
    }

    public void setmItemOnClickListener(ItemOnClickListener mItemOnClickListener) {
        this.mItemOnClickListener = mItemOnClickListener;
    }

    public interface ItemOnClickListener {
        void onClick(int position, OperationOrderListBean model);
    }
}
