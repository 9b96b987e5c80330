/*
 * Shows photo thumbnails from image URL strings, loading each one with GlideUtils.circlePhoto. A
 * tap on any photo opens a preview of the whole list, starting at the tapped position.
 */
package com.obbetia.work.ui.operation.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.obbetia.base.ui.glide.GlideUtils;
import com.obbetia.work.R;
import com.obbetia.work.base.adapter.BaseRecyclerAdapter;
import com.obbetia.work.base.adapter.SmartViewHolder;
import com.obbetia.work.utils.JumperUtils;

public class ErrorPhotoAdapter extends BaseRecyclerAdapter<String> {

    private Activity context;
    /**
     * While 0, the layout's own size is kept; any other value makes each photo a width-by-width
     * square using LinearLayout.LayoutParams.
     */
    private int width = 0;

    public ErrorPhotoAdapter(Activity context) {
        super(R.layout.item_error_photo);
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, String model, int position) {
        ImageView iv_photo = holder.itemView.findViewById(R.id.iv_photo);
        if (width != 0) {
            iv_photo.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        }
        // A null or empty URL skips loading for that cell.
        if (!TextUtils.isEmpty(model)) {
            GlideUtils.circlePhoto(context, iv_photo, model);
        }
        iv_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The preview opens only when the adapter's list is non-null and not empty; it
                // gets the full list and the position captured at this bind.
                if (getList() != null && getList().size() > 0) {
                    JumperUtils.JumpToPicPreview(context, "", position, getList());
                }
            }
        });
    }

}
