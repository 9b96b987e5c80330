/*
 * Shows a photo grid from a list of Protocol entries, with one trailing add cell while there are
 * fewer than selectMax photos. getItemCount and getItemViewType decide whether a position is a
 * photo or the add cell. onBindViewHolder wires each photo cell for delete, preview, long-press
 * drag and hold-then-move drag through the supplied ItemTouchHelper. onItemMove reorders the
 * backing list when a drag moves a cell. Taps on the add cell and deletions are reported to the
 * TakePhotoListener, which must be set before the user taps.
 */
package com.obbetia.work.ui.grid_connection.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.obbetia.base.ui.glide.GlideUtils;
import com.obbetia.work.R;
import com.obbetia.work.ui.grid_connection.ItemDragHelperCallback;
import com.obbetia.work.ui.grid_connection.model.GridAgreementResponseBean;
import com.obbetia.work.utils.JumperUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 调整照片适配器
 */
public class GridAgreementPurchaseAdapter extends RecyclerView.Adapter<GridAgreementPurchaseAdapter.ViewHolder>
        implements ItemDragHelperCallback.OnItemMoveListener {
    private Activity activity;
    /**
     * Cap on photo cells; with the default 3, two photos give three items (two photos plus add)
     * and three photos give three items with no add cell.
     */
    private int selectMax = 3;
    private List<GridAgreementResponseBean.Protocol> list = new ArrayList<>();
    private TakePhotoListener takePhotoListener;
    /**
     * Shared by every photo cell's touch listener: ACTION_DOWN stamps it, ACTION_UP or
     * ACTION_CANCEL resets it to 0.
     */
    private long startTime;
    // 间隔时间 100ms
    private static final long SPACE_TIME = 100;
    /**
     * Supplied by the caller; photo cells call startDrag on it from both the long-press and the
     * touch listener.
     */
    private ItemTouchHelper mItemTouchHelper;

    public GridAgreementPurchaseAdapter(Activity activity, ItemTouchHelper mItemTouchHelper) {
        this.activity = activity;
        this.mItemTouchHelper = mItemTouchHelper;
    }

    /**
     * Keeps the caller's list by reference, so later deletions and drags change that same list; a
     * null list would fail in getItemCount.
     */
    public void setList(List<GridAgreementResponseBean.Protocol> list) {
        this.list = list;
        notifyDataSetChanged();
    }



    /**
     * Only changes the cap read by getItemCount and getItemViewType; nothing is redrawn here.
     */
    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the row's own layout params are not applied from the
        // RecyclerView.
        View view = View.inflate(activity, R.layout.item_photo, null);
        return new ViewHolder(view);
    }


    public void setTakePhotoListener(TakePhotoListener takePhotoListener) {
        this.takePhotoListener = takePhotoListener;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Type 1 is the add cell: it has no delete button and reports its position to the listener
        // as the slot for a new photo.
        if (getItemViewType(position) == 1) {
            holder.iv_delete_img.setVisibility(View.GONE);
            holder.ivPhoto.setOnClickListener(v -> {
                takePhotoListener.takePhoto(position);
            });
        } else {
            if (position < list.size()) {
                holder.iv_delete_img.setVisibility(View.VISIBLE);
                GlideUtils.circlePhoto(activity, holder.ivPhoto, list.get(position).pic, 4);
                holder.iv_delete_img.setOnClickListener(v -> {
                    // The holder's current adapter position is read at tap time, because earlier
                    // removals can shift the row away from the captured position.
                    int adapterPosition = holder.getAdapterPosition();
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        takePhotoListener.remove(adapterPosition, list.get(adapterPosition).pic);
                        list.remove(adapterPosition);
                        notifyItemRemoved(adapterPosition);
                        // With selectMax 3, deleting from three photos leaves two, so the add cell
                        // reappears at index 2 and has to be announced as inserted.
                        if (list.size() == selectMax - 1)
                            notifyItemInserted(list.size());
                        // Rebinds the rows from the deleted index on, so their captured position
                        // values match their new places.
                        notifyItemRangeChanged(adapterPosition, list.size());
                    }
                });
                holder.ivPhoto.setOnClickListener(v -> {
                    // Builds the preview list from non-empty pic values only, and passes the
                    // tapped cell's bound position as the start index.
                    List<String> list1 = new ArrayList<>();
                    if (list != null && list.size() > 0) {
                        for (GridAgreementResponseBean.Protocol p : list) {
                            if (!TextUtils.isEmpty(p.pic)) {
                                list1.add(p.pic);
                            }
                        }
                    }
                    if (list1.size() > 0) {
                        JumperUtils.JumpToPicPreview(activity, "", "",
                                position, list1);
                    }
                });
                holder.ivPhoto.setOnLongClickListener(v -> {
                    mItemTouchHelper.startDrag(holder);
                    return true;
                });
                // Returns false so the click and long-click listeners on the same view still
                // receive the events.
                holder.ivPhoto.setOnTouchListener((v, event) -> {
                    switch (MotionEventCompat.getActionMasked(event)) {
                        case MotionEvent.ACTION_DOWN:
                            startTime = System.currentTimeMillis();
                            break;
                        case MotionEvent.ACTION_MOVE:
                            long moveTime = System.currentTimeMillis() - startTime;
                            // A move that arrives more than 100 ms after the press starts a drag
                            // without waiting for the long-press timeout.
                            if (moveTime > SPACE_TIME) {  //移动时间超过100ms则拖拽
                                mItemTouchHelper.startDrag(holder);
                            }
                            break;
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            startTime = 0;
                            break;
                    }

                    return false;
                });
            }
        }
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // The moved entry is replaced by a new Protocol that carries only its pic, inserted at the
        // target index.
        String data = list.get(fromPosition).pic;
        list.remove(fromPosition);
        GridAgreementResponseBean.Protocol itemData = new GridAgreementResponseBean.Protocol();
        itemData.pic = data;
        list.add(toPosition, itemData);
        notifyItemMoved(fromPosition, toPosition);
        // Rebinds every row between the two positions so their captured positions are refreshed;
        // moving from 0 to 2 rebinds positions 0 to 2, a count of 3.
        notifyItemRangeChanged(Math.min(fromPosition, toPosition),
                Math.abs(fromPosition - toPosition) + 1);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPhoto;
        ImageView iv_delete_img;
        LinearLayout ll_item;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public int getItemCount() {
        // The extra item is the add cell, present only while the list is below the cap.
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    private boolean isShowAddItem(int position) {
        // The add cell exists only at index size, and only when size is below selectMax.
        int size = list.size() == 0 ? 0 : list.size();
        if (size >= selectMax) {
            return false;
        } else {
            return position == size;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Positions at or beyond selectMax can only exist when the list holds more than selectMax
        // entries, and they are typed 1, the add cell.
        if (position < selectMax) {
            if (isShowAddItem(position)) {
                return 1;
            } else {
                return 2;
            }
        } else {
            return 1;
        }
    }

    /**
     * takePhoto gets the add cell's position; remove gets the index and pic of the deleted entry
     * before it leaves the list.
     */
    public interface TakePhotoListener {
        void takePhoto(int position);
        void remove(int myPosition, String mUrl);
    }
}
