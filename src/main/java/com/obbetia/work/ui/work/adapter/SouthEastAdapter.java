/*
 * Shows up to selectMax photo URLs, followed by an add slot while the list is below that limit.
 * Tapping the add slot calls TakePhotoListener.takePhoto. Each photo has a delete button, hidden
 * in view-only order states read from the app cache; deleting reports through
 * TakePhotoListener.remove, then drops the URL from the list and updates the rows. Tapping a photo
 * opens the picture preview over the whole list. setTakePhotoListener must be called before any
 * tap, because the listener is used without a null check.
 */
package com.obbetia.work.ui.work.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.obbetia.base.ui.glide.GlideUtils;
import com.obbetia.work.R;
import com.obbetia.work.app.BaseApplication;
import com.obbetia.work.utils.JumperUtils;

import java.util.ArrayList;
import java.util.List;

public class SouthEastAdapter extends RecyclerView.Adapter<SouthEastAdapter.ViewHolder> {

    /**
     * Held by reference: setList keeps the caller's list, and deletions remove from that same
     * list.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Defaults to 3. setSelectMax does not notify the adapter, so call it before setList for the
     * row count to reflect it.
     */
    private int selectMax = 3;
    private Activity activity;
    /**
     * Passed back unchanged in every listener call, so one listener can tell several adapters
     * apart.
     */
    private int type;

    public void setList(List<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * 设置数量
     *
     * @param selectMax
     */
    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public SouthEastAdapter(Activity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override

    public SouthEastAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the layout params on the item layout's root are not
        // applied.
        View view = View.inflate(activity, R.layout.item_photo, null);
        return new ViewHolder(view);
    }


    public interface TakePhotoListener {
        void takePhoto(int position, int type);
        void remove(int position, String picUrl, int type);
    }

    private TakePhotoListener takePhotoListener;

    public void setTakePhotoListener(TakePhotoListener takePhotoListener) {
        this.takePhotoListener = takePhotoListener;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Read on every bind. The states order_state_view and order_state_rectification_and_view
        // hide the delete button.
        String state = BaseApplication.getACache().getAsString("order_state");
        boolean viewMode = !TextUtils.isEmpty(state) &&
                (TextUtils.equals(state, "order_state_view") || TextUtils.equals(state, "order_state_rectification_and_view"));
        // Type 1 is the add slot at index list.size(). It has no URL, so list.get is never called
        // for it.
        if (getItemViewType(position) == 1) {
            holder.iv_delete_img.setVisibility(View.GONE);
            holder.ivPhoto.setOnClickListener(v -> takePhotoListener.takePhoto(position, type));
        } else {
            GlideUtils.circlePhoto(activity, holder.ivPhoto, list.get(position), 8);
            holder.iv_delete_img.setVisibility(viewMode ? View.GONE : View.VISIBLE);
            holder.iv_delete_img.setOnClickListener(view -> {
                // Uses the live adapter position rather than the bind-time position, because
                // earlier deletions shift the rows.
                final int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    takePhotoListener.remove(adapterPosition, list.get(adapterPosition), type);
                    list.remove(adapterPosition);
                    notifyItemRemoved(adapterPosition);
                    // Example with selectMax 3: a full list of 3 shows 3 rows with no add slot.
                    // Removing one leaves 2, which equals selectMax - 1, so the add slot is
                    // inserted again at index 2.
                    if (list.size() == selectMax - 1)
                        notifyItemInserted(list.size());
                    // Rebinds the rows from the removed index onward so their captured positions
                    // match the shortened list.
                    notifyItemRangeChanged(adapterPosition, list.size());
                    Log.i("delete position:", adapterPosition + "--->remove after:" + list.size());
                }
            });

            holder.ivPhoto.setOnClickListener(v -> {
                // Uses the bind-time position as the starting index into the full URL list.
                JumperUtils.JumpToPicPreview(activity, "", "",position, list);
            });
        }
    }

    @Override
    public int getItemCount() {
        // Example with selectMax 3: 0 URLs give 1 row (just the add slot), 2 URLs give 3 rows, and
        // 3 URLs give 3 rows with no add slot.
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    /**
     * True only for the index right after the last URL. That row exists only while the list is
     * under selectMax.
     */
    private boolean isShowAddItem(int position) {
        return position == list.size() ? true : false;
    }


    @Override
    public int getItemViewType(int position) {

        if (isShowAddItem(position)) {
            return 1;
        } else {
            return 2;
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPhoto;
        ImageView iv_delete_img;
        LinearLayout ll_item;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills the three view fields through the generated ViewBinder.
            ButterKnife.bind(this, itemView);
        }
    }

    
}
