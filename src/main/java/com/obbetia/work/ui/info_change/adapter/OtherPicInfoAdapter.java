/*
 * Renders each extra-photo entry as a row with a photo slot, a module picker and a description
 * picker. Every user action goes to the OnOperationListener set through setListener. A filled
 * photo is loaded with rounded corners and shows its delete button, while an empty slot shows a
 * placeholder. The adapter never changes its own data, so the listener must update the list and
 * refresh the adapter for any change to appear.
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

public class OtherPicInfoAdapter extends BaseRecyclerAdapter<ConstructionProcessResponseBean.OtherPicInfo> {

    /**
     * Used both to load images and, cast to Activity, to open the preview, so it must be an
     * Activity instance when a filled photo is tapped.
     */
    private Context context;
    /**
     * Stays null until setListener is called. Each click handler checks it and does nothing while
     * it is null.
     */
    private OnOperationListener mListener;

    public OtherPicInfoAdapter(Context context) {
        super(R.layout.fragment_construction_process_other_info);
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, ConstructionProcessResponseBean.OtherPicInfo model, int position) {
        ImageView ivDel = holder.itemView.findViewById(R.id.iv_del);
        ImageView ivPhoto = holder.itemView.findViewById(R.id.iv_photo);
        ImageView imgDelete = holder.itemView.findViewById(R.id.iv_delete_img);
        TextView tvSelectModule = holder.itemView.findViewById(R.id.tv_select_module);
        TextView tvSelectDesc = holder.itemView.findViewById(R.id.tv_select_desc);
        // Delete-button visibility is set in both branches because the view holder may be reused
        // from a row that had a photo.
        if (!TextUtils.isEmpty(model.pic)) {
            GlideUtils.circlePhoto(context, ivPhoto, model.pic, 4);
            imgDelete.setVisibility(View.VISIBLE);
        }
        else {
            ivPhoto.setImageResource(R.mipmap.photo_default);
            imgDelete.setVisibility(View.GONE);
        }
        tvSelectModule.setText(TextUtils.isEmpty(model.typeName) ? "" : model.typeName);
        tvSelectDesc.setText(TextUtils.isEmpty(model.secondTypeName) ? "" : model.secondTypeName);
        
        //拍照
        ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A stored picture opens the preview, passing empty title and name and only the
                // picture. An empty slot asks the listener to take a photo for this row.
                if (!TextUtils.isEmpty(model.pic)) {
                    JumperUtils.JumpToPicPreview((Activity) context, "", "", model.pic);
                }
                else if (null != mListener) {
                    // position is the value captured when the row was bound, so rows must be
                    // rebound after the list changes or a click reports an outdated index.
                    mListener.takePhoto(position);
                }
            }
        });
        
        //删除图片
        imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != mListener) {
                    mListener.removePhoto(position);
                }
            }
        });
        
        //删除
        ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != mListener) {
                    mListener.remove(position);
                }
            }
        });
        
        //选择模块
        tvSelectModule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != mListener) {
                    // Type 1 marks a tap on the module picker. The description picker below
                    // reports type 2.
                    mListener.select(position, 1);
                }
            }
        });
        
        
        //选择描述
        tvSelectDesc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != mListener) {
                    mListener.select(position, 2);
                }
            }
        });
        
    }

    public void setListener(OnOperationListener listener) {
        this.mListener = listener;
    }

    /**
     * remove is raised by the row's delete icon and removePhoto by the delete button on the photo.
     * Both receive the bound adapter position.
     */
    public interface OnOperationListener {
        void takePhoto(int position);

        void remove(int position);
        
        void removePhoto(int position); //删除图片

        void select(int position, int type);
    }
    
}
