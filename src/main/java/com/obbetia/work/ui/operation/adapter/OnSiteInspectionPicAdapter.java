/*
 * A photo strip that can end in an "add" slot. getItemCount adds one extra position after the
 * photos while the list is below maxCount and status isn't 1, and getItemViewType marks that extra
 * position as type 1. Photo slots load their image through GlideUtils, open a preview of the whole
 * list on tap, and remove themselves on delete. The add slot reports onTakePhoto, so adding the
 * new photo is left to the host.
 */
package com.obbetia.work.ui.operation.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.base.ui.glide.GlideUtils;
import com.obbetia.base.utils.LogUtils;
import com.obbetia.work.R;
import com.obbetia.work.base.adapter.BaseRecyclerAdapter;
import com.obbetia.work.base.adapter.SmartViewHolder;
import com.obbetia.work.utils.JumperUtils;

public class OnSiteInspectionPicAdapter extends BaseRecyclerAdapter<String> {

    private OnItemClickListener mOnItemClickListener;
    /**
     * Photo slots allowed before the add slot disappears; the default is 3, and it can be changed
     * with setMaxCount.
     */
    private int maxCount = 3;
    private Context context;
    private int status;

    public OnSiteInspectionPicAdapter(Context context) {
        super(R.layout.item_photo);
        this.context=context;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, String model, int position) {
        holder.itemView.setClickable(false);
        final ImageView ivPhoto = holder.itemView.findViewById(R.id.iv_photo);
        ImageView ivDelete = holder.itemView.findViewById(R.id.iv_delete_img);
        // Type 1 is only the slot at index list size, so model is not used there.
        if (getItemViewType(position) == 1) {
            ivPhoto.setImageResource(R.mipmap.photo_default);
            ivDelete.setVisibility(View.GONE);
            ivPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        // The reported position equals the current list size, which is where the
                        // next photo would go.
                        mOnItemClickListener.onTakePhoto(position);
                    }
                }
            });
        } else {
            GlideUtils.circlePhoto(context, ivPhoto, model, 4);

            // Read-only mode hides delete on photo slots, matching getItemCount, which drops the
            // add slot in that mode.
            if (status == 1) {
                ivDelete.setVisibility(View.GONE);
            } else {
                ivDelete.setVisibility(View.VISIBLE);
            }


            ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The live adapter position is read at tap time, because the bound position
                    // can be stale after earlier removals.
                    int position = holder.getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        // The listener runs before the item is removed from the list.
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onRemove(position);
                        }
                        getList().remove(position);
                        notifyItemRemoved(position);
                        // Going from full to one below full brings the add slot back. For example,
                        // with maxCount 3, deleting from 3 photos leaves 2, and index 2 is
                        // inserted as the add slot.
                        if (getList().size() == maxCount - 1)
                            notifyItemInserted(getList().size());
                        // Refreshes every position from the removed one onward, so their stored
                        // positions and click handlers are bound again.
                        notifyItemRangeChanged(position, getList().size());
                        LogUtils.e("delete position:", position + "--->remove after:" + getList().size());
                    }
                }
            });
            ivPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getList()!=null&&getList().size()>0){
                        // Preview opens at the position captured at bind time, with the whole
                        // current list.
                        JumperUtils.JumpToPicPreview((Activity) context,"",position,getList());
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        if (getList().size() < maxCount) {
            // With maxCount 3 and 2 photos, this returns 3 (the add slot at index 2) when
            // editable, and 2 when status is 1. With 3 or more photos it returns just the list
            // size.
            return status == 1 ? getList().size() : getList().size() + 1;
        } else {
            return getList().size();
        }
    }

    private boolean isShowAddItem(int position) {
        // True only for the index just past the last photo, which exists only when getItemCount
        // added the extra slot.
        return position == getList().size();
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return 1;
        } else {
            return 2;
        }
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setStatus(int status){
        this.status=status;
    }


    public interface OnItemClickListener {
        public void onTakePhoto(int position);

        public void onRemove(int position);
    }

}
