/*
 * Binds the module installation photos to the shared photo item, one row per house. Position 0 is
 * labelled as the main house and each later position n as auxiliary house n. Each row shows either
 * the loaded picture with a delete button or a placeholder. Taps go to a preview or to the
 * OnOperationListener set through setListener, which must update the data and refresh the list for
 * a change to show.
 */
package com.obbetia.work.ui.info_change.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obbetia.base.ui.glide.GlideUtils;
import com.obbetia.work.R;
import com.obbetia.work.base.adapter.BaseRecyclerAdapter;
import com.obbetia.work.base.adapter.SmartViewHolder;
import com.obbetia.work.ui.info_change.bean.ConstructionProcessResponseBean;
import com.obbetia.work.utils.JumperUtils;

public class SnPicAdapter extends BaseRecyclerAdapter<ConstructionProcessResponseBean.PicInfo> {
    /**
     * Must be an Activity when a filled photo is tapped, because it is cast to one to open the
     * preview.
     */
    private Context context;
    private OnOperationListener mListener;

    public SnPicAdapter(Context context) {
        super(R.layout.item_photo);
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, ConstructionProcessResponseBean.PicInfo model, int position) {
        ImageView iv = holder.itemView.findViewById(R.id.iv_photo);
        ImageView imgDelete = holder.itemView.findViewById(R.id.iv_delete_img);
        TextView tvDesc = holder.itemView.findViewById(R.id.tv_des);

        if (!TextUtils.isEmpty(model.pic)) {
            GlideUtils.circlePhoto(context, iv, model.pic, 4);
            imgDelete.setVisibility(View.VISIBLE);
        }
        else {
            iv.setImageResource(R.mipmap.photo_default);
            imgDelete.setVisibility(View.GONE);
        }
        // Labels come from position alone. For example, position 0 gives "主屋组件安装后整体照片" and
        // position 2 gives "副屋2组件安装后整体照片", so the order of the list decides which house each photo
        // belongs to.
        tvDesc.setText(position == 0 ? "主屋组件安装后整体照片" : ("副屋" + position + "组件安装后整体照片"));
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A stored picture opens the preview. An empty slot asks the listener to take a
                // photo, and nothing happens if no listener is set.
                if (!TextUtils.isEmpty(model.pic)) {
                    JumperUtils.JumpToPicPreview((Activity) context, "", "", model.pic);
                }
                else if (null != mListener) {
                    mListener.takePhoto(position);
                }
            }
        });

        //删除
        imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != mListener) {
                    // Fired only from the photo's delete button, which is visible only when this
                    // row has a picture.
                    mListener.remove(position);
                }
            }
        });

    }

    public void setListener(OnOperationListener listener) {
        this.mListener = listener;
    }

    public interface OnOperationListener {
        void takePhoto(int position);
        
        void remove(int position);
    }

}
