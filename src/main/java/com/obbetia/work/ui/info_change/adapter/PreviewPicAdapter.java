/*
 * Shows a read-only list of image paths or URLs in the shared photo item layout. Each image loads
 * with rounded corners and the item's delete button stays hidden.
 */
package com.obbetia.work.ui.info_change.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.obbetia.base.ui.glide.GlideUtils;
import com.obbetia.work.R;
import com.obbetia.work.base.adapter.BaseRecyclerAdapter;
import com.obbetia.work.base.adapter.SmartViewHolder;

public class PreviewPicAdapter extends BaseRecyclerAdapter<String>{

    private Context context;

    public PreviewPicAdapter(Context context) {
        super(R.layout.item_photo);
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, String model, int position) {
        ImageView imgDelete = holder.itemView.findViewById(R.id.iv_delete_img);
        ImageView photo = holder.itemView.findViewById(R.id.iv_photo);
        if (!TextUtils.isEmpty(model)) {
            GlideUtils.circlePhoto(context, photo, model, 4);
        } else {
            // Clears the image so a recycled view does not keep the previous item's picture when
            // the path is empty.
            photo.setImageDrawable(null);
        }
        // The layout's delete button is always hidden here, since this list offers no removal.
        imgDelete.setVisibility(View.GONE);
    }
}
