/*
 * Shows up to selectMax uploaded photo paths in a grid, each with a delete button and
 * tap-to-preview, plus a trailing add tile while the list is below the limit. The host supplies
 * the list and a TakePhotoListener. Tapping the add tile asks the listener to pick photos. A
 * deletion edits the shared list, redraws, then calls remove so the host can react. getItemCount
 * and getItemViewType agree that the add tile sits at index list.size().
 */
package com.obbetia.work.ui.grid_connection.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.base.ui.glide.GlideUtils;
import com.obbetia.work.R;
import com.obbetia.work.utils.JumperUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 房屋产权证明照片: 已上传的照片(可删除、可预览), 未满 selectMax 时最后一格为添加按钮.
 */
public class GridOtherRectificationAdapter extends RecyclerView.Adapter<GridOtherRectificationAdapter.ViewHolder> {
    private final Activity activity;
    /**
     * Defaults to 3. setSelectMax does not redraw, so call it before setList, or the cell count
     * stays stale until the next notify.
     */
    private int selectMax = 3;
    private List<String> list = new ArrayList<>();
    private TakePhotoListener takePhotoListener;

    public GridOtherRectificationAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Keeps the caller's list itself, so a deletion here also removes the photo from the caller's list.
     */
    public void setList(List<String> list) {
        this.list = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setTakePhotoListener(TakePhotoListener takePhotoListener) {
        this.takePhotoListener = takePhotoListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(activity, R.layout.item_photo, null));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (getItemViewType(position) == 1) {
            holder.ivDelete.setVisibility(View.GONE);
            holder.ivPhoto.setImageResource(R.mipmap.bg_upload_pic);
            holder.ivPhoto.setOnClickListener(v -> {
                if (takePhotoListener != null) takePhotoListener.takePhoto();
            });
        } else {
            holder.ivDelete.setVisibility(View.VISIBLE);
            // Photo positions are always below list.size(), since type 1 claims index list.size()
            // whenever the add tile exists.
            GlideUtils.circlePhoto(activity, holder.ivPhoto, list.get(position), 4);
            holder.ivDelete.setOnClickListener(v -> {
                // Reads the live position at click time because the bound position goes stale
                // after earlier deletions. A removed or recycled holder gives NO_POSITION and is
                // ignored.
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION || pos >= list.size()) return;
                list.remove(pos);
                notifyDataSetChanged();
                if (takePhotoListener != null) takePhotoListener.remove();
            });
            // The preview gets a copy of the list and the tapped index, so later deletions here do
            // not change what it shows.
            holder.ivPhoto.setOnClickListener(v -> JumperUtils.JumpToPicPreview(activity, "", "", holder.getAdapterPosition(), new ArrayList<>(list)));
        }
    }

    @Override
    public int getItemCount() {
        // Example: with selectMax 3, two photos give 3 cells (two photos and the add tile), and
        // three photos give 3 cells with no add tile.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    /**
     * 1 marks the add tile (only while below selectMax), 2 a photo.
     */
    @Override
    public int getItemViewType(int position) {
        return position == list.size() && list.size() < selectMax ? 1 : 2;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivPhoto;
        final ImageView ivDelete;

        ViewHolder(View view) {
            super(view);
            ivPhoto = view.findViewById(R.id.iv_photo);
            ivDelete = view.findViewById(R.id.iv_delete_img);
        }
    }

    /**
     * takePhoto fires from the add tile; remove fires after a photo has already been deleted and
     * the grid redrawn.
     */
    public interface TakePhotoListener {
        void takePhoto();

        void remove();
    }
}
