/*
 * Lists the configured extra-photo types by name. When a title is tapped, the whole bean for that
 * row goes to the listener set with setOnItemClick.
 */
package com.obbetia.work.ui.info_change.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.obbetia.work.R;
import com.obbetia.work.base.adapter.BaseRecyclerAdapter;
import com.obbetia.work.base.adapter.SmartViewHolder;
import com.obbetia.work.ui.info_change.bean.OtherPicConfigInfoResponseBean;

//其他图片选择
public class OtherPicSelectInfoAdapter extends BaseRecyclerAdapter<OtherPicConfigInfoResponseBean> {

    private Context context;
    private OnItemClickListener listener;

    public OtherPicSelectInfoAdapter(Context context) {
        super(R.layout.activity_additional_info);
        this.context = context;
    }
    
    public void setOnItemClick(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, OtherPicConfigInfoResponseBean model, int position) {
        // Turns off the row's own clickability so that taps are handled only by the title's
        // listener below.
        holder.itemView.setClickable(false);
        TextView title = holder.itemView.findViewById(R.id.tv_title);
        title.setText(TextUtils.isEmpty(model.typeName) ? "" : model.typeName);
        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // The whole bean is handed over, so the receiver gets type, typeName and any
                    // secondTypes list together.
                    listener.onItemClick(model);
                }
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(OtherPicConfigInfoResponseBean model);
    }
}
