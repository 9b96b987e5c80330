/*
 * Shows picture paths as tiles with a trailing add tile while fewer than maxCount pictures are
 * listed and status is not 1. The add tile asks the listener to take a photo; a picture tile opens
 * a preview of the whole list, and its delete button removes the entry in place after telling the
 * listener. The item count, view type and removal code all work from the same list size, so the
 * add tile sits at index size whenever it is counted.
 */
package com.obbetia.work.adapter;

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

public class SelectPic80Adapter extends BaseRecyclerAdapter<String> {


    private int status; //1 查看模式
    public SelectPic80Adapter(Context context) {
        super(R.layout.item_photo_80);
        this.context = context;
    }

    public SelectPic80Adapter(Context context, int status) {
        super(R.layout.item_photo_80);
        this.context = context;
        this.status = status;
    }


    private Context context;
    /**
     * Defaults to 3; setMaxCount changes it, and the new value is read on each getItemCount call
     * and each removal.
     */
    private int maxCount = 3;

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, String model, int position) {
        holder.itemView.setClickable(false);
        ImageView iv_select = holder.itemView.findViewById(R.id.iv_select);
        ImageView iv_delete = holder.itemView.findViewById(R.id.iv_delete);
        // The position equal to the list size is the add tile, which has no picture to load.
        if (getItemViewType(position) == 1) {
            iv_select.setImageResource(R.mipmap.icon_add_pic);
            iv_delete.setVisibility(View.GONE);
            if (status == 1) {
                iv_select.setVisibility(View.GONE);
            } else {
                iv_select.setVisibility(View.VISIBLE);
            }
            iv_select.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onTakePhoto(position);
                }
            });
        } else {
            GlideUtils.circlePhoto(context, iv_select, model);
            if (status == 1) {
                iv_delete.setVisibility(View.GONE);
            } else {
                iv_delete.setVisibility(View.VISIBLE);
            }
            iv_delete.setOnClickListener(view -> {
                // Uses the current adapter position because earlier removals can shift rows after
                // binding. The listener hears of the removal before the item leaves the list.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onRemove(adapterPosition);
                    }
                    getList().remove(adapterPosition);
                    notifyItemRemoved(adapterPosition);
                    // When the list drops from maxCount to maxCount - 1 the add tile reappears at
                    // the new end, e.g. with maxCount 3, deleting from three pictures leaves two
                    // and inserts the add tile at index 2.
                    if (getList().size() == maxCount - 1)
                        notifyItemInserted(getList().size());
                    // Rebinds the rows from the removed index on, so their click handlers capture
                    // the shifted positions.
                    notifyItemRangeChanged(adapterPosition, getList().size());
                    LogUtils.e("delete position:", adapterPosition + "--->remove after:" + getList().size());
                }
            });

            iv_select.setOnClickListener(v -> {
                if (getList() == null || getList().size() <= 0) {
                    return;
                }
                // The context must be an Activity here, since it is cast for the preview jump.
                JumperUtils.JumpToPicPreview((Activity) context, "", position, getList());
            });
        }
    }


    @Override
    public int getItemCount() {
        // With maxCount 3 in edit mode, two pictures give three rows, the last being the add tile;
        // three pictures give three rows and no add tile.
        if (getList().size() < maxCount) {
            return status == 1 ? getList().size() : getList().size() + 1;
        }
        return getList().size();
    }

    private boolean isShowAddItem(int position) {
        int size = getList().size() == 0 ? 0 : getList().size();
        return position == size;
    }

    @Override
    public int getItemViewType(int position) {

        if (isShowAddItem(position)) {
            return 1;
        } else
            return 2;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }


    public void setStatus(int status) {
        this.status = status;
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onTakePhoto(int position);

        void onRemove(int posi);
    }
}
