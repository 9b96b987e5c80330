/*
 * Drives each cell from the shared list: getItemCount and getItemViewType decide whether a
 * position is a picture or the add cell, and onBindViewHolder wires that cell's clicks. An add
 * cell forwards its tap to whichever listeners are set, and both may be set. A picture cell reads
 * the cached order state on every bind to show or hide its delete button. Its delete takes the
 * picture out of the list, refreshes the grid, then tells the listeners.
 */
package com.obbetia.work.ui.work.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.base.ui.glide.GlideUtils;
import com.obbetia.work.R;
import com.obbetia.work.app.BaseApplication;
import com.obbetia.work.utils.JumperUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Photo grid of a construction step: up to selectMax pictures plus a trailing add cell while below
 * that limit. It keeps the caller's list itself, so a delete removes the picture from that list.
 * In the view-only order states the delete buttons are hidden.
 */
public class WorkPicAdapter extends RecyclerView.Adapter<WorkPicAdapter.ViewHolder> {
    private final Activity activity;
    private final String title;
    /**
     * Empty until setList is called, so the grid starts as a lone add cell.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Only getItemCount reads this, and setting it does not notify, so a new limit shows at the
     * next refresh.
     */
    private int selectMax = 3;
    private TakePhotoListener takePhotoListener;
    private OperationPhotoListener operationPhotoListener;
    /** Whether the view-only order states (ACache "order_state") hide the delete buttons. */
    private final boolean followOrderState;

    public WorkPicAdapter(Activity activity, String title) {
        this(activity, title, true);
    }

    /**
     * Subclasses pass false to keep delete buttons in every order state; the public constructor
     * passes true.
     */
    protected WorkPicAdapter(Activity activity, String title, boolean followOrderState) {
        this.activity = activity;
        this.title = title;
        this.followOrderState = followOrderState;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setTakePhotoListener(TakePhotoListener takePhotoListener) {
        this.takePhotoListener = takePhotoListener;
    }

    public void setOperationPhotoListener(OperationPhotoListener operationPhotoListener) {
        this.operationPhotoListener = operationPhotoListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(activity, R.layout.item_photo, null));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Type 1 means position equals list.size(), the trailing add cell.
        if (getItemViewType(position) == 1) {
            holder.ivPhoto.setImageResource(R.mipmap.icon_add_pic);
            holder.ivDelete.setVisibility(View.GONE);
            holder.ivPhoto.setOnClickListener(v -> {
                if (takePhotoListener != null) takePhotoListener.takePhoto(position);
                if (operationPhotoListener != null) operationPhotoListener.takePhoto(position);
            });
            return;
        }
        GlideUtils.circlePhoto(activity, holder.ivPhoto, list.get(position), 8);
        // A missing key gives null, which matches none of the three view-only states, so the
        // delete button shows.
        String state = BaseApplication.getACache().getAsString("order_state");
        boolean viewMode = followOrderState && (TextUtils.equals(state, "order_state_view")
                || TextUtils.equals(state, "order_state_rectification_and_view")
                || TextUtils.equals(state, "order_state_view_info_change"));
        holder.ivDelete.setVisibility(viewMode ? View.GONE : View.VISIBLE);
        holder.ivDelete.setOnClickListener(v -> {
            // The bound position can be stale after an earlier delete, so the live position is
            // read; the guard drops taps on a cell that is leaving or now stands past the
            // pictures.
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION || pos >= list.size()) return;
            String uri = list.remove(pos);
            // A full refresh is needed because every later cell shifts and the add cell may
            // return: with selectMax 3 and 3 pictures the count stays 3, but the last cell becomes
            // the add cell.
            notifyDataSetChanged();
            // Listeners run after the removal, so they already see the list without that picture.
            if (takePhotoListener != null) takePhotoListener.remove();
            if (operationPhotoListener != null) operationPhotoListener.remove(pos, uri);
        });
        // The preview gets the list as it is at tap time; JumpToPicPreview copies it into the
        // intent.
        holder.ivPhoto.setOnClickListener(v -> JumperUtils.JumpToPicPreview(activity, title, "", position, list));
    }

    @Override
    public int getItemCount() {
        // Example: with selectMax 3, two pictures give 3 cells (the last is the add cell), three
        // give 3 with no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position except list.size() is a picture cell, type 2.
        return position == list.size() ? 1 : 2;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPhoto;
        ImageView ivDelete;

        ViewHolder(View itemView) {
            super(itemView);
            ivPhoto = itemView.findViewById(R.id.iv_photo);
            ivDelete = itemView.findViewById(R.id.iv_delete_img);
        }
    }

    /**
     * Add cell tapped; a picture removed (the adapter has already taken it out of the list).
     */
    public interface TakePhotoListener {
        void takePhoto(int position);

        void remove();
    }

    /**
     * As TakePhotoListener, but remove names the position and the picture that went.
     */
    public interface OperationPhotoListener {
        void takePhoto(int position);

        void remove(int position, String uri);
    }
}
