/*
 * Loads each image URL into an item_photo row through GlideUtils.loadImgWork; the list is
 * view-only.
 */
package com.obbetia.work.ui.operation.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.obbetia.base.ui.glide.GlideUtils;
import com.obbetia.work.R;
import com.obbetia.work.base.adapter.BaseRecyclerAdapter;
import com.obbetia.work.base.adapter.SmartViewHolder;

public class PreviewPicAdapter extends BaseRecyclerAdapter<String> {
    private Activity context;

    public PreviewPicAdapter(Activity context) {
        super(R.layout.item_photo);
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, String model, int position) {
        ImageView ivPhoto = holder.itemView.findViewById(R.id.iv_photo);
        ImageView ivDelete = holder.itemView.findViewById(R.id.iv_delete_img);
        // Hidden on every bind, so no row of this list offers deletion.
        ivDelete.setVisibility(View.GONE);
        // A null or empty URL clears the drawable so a recycled row doesn't keep the previous
        // image.
        if (model != null && !TextUtils.isEmpty(model)){
            GlideUtils.loadImgWork(context,ivPhoto,model);
        } else {
            ivPhoto.setImageDrawable(null);
        }

    }
}
