/*
 * Shows uploaded file URLs in a grid, with one trailing add cell while the list holds fewer than
 * selectMax entries. A URL whose name ends in a pdf extension shows a pdf icon. Any other URL is
 * loaded as a rounded image through GlideUtils. Taps go to a TakePhotoListener: the add cell asks
 * for a new photo, an item asks for a preview, and the delete icon reports the item and removes it
 * from the list.
 */
package com.obbetia.work.ui.grid_connection.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obbetia.base.ui.glide.GlideUtils;
import com.obbetia.work.R;

import java.util.ArrayList;
import java.util.List;

public class ValueAddedServiceAdapter extends RecyclerView.Adapter<ValueAddedServiceAdapter.ViewHolder> {

    private Activity activity;
    private List<String> list = new ArrayList<>();
    /**
     * Once the list reaches this size, the add cell is no longer counted.
     */
    private int selectMax = 10; //默认10张
    private TakePhotoListener takePhotoListener;

    /**
     * The list is stored by reference, so deletions below also remove entries from the caller's
     * list.
     */
    public void setList(List<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Nothing is refreshed here, so the new cap only shows after the next notify or rebind.
     */
    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public ValueAddedServiceAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with no parent means the row root's layout parameters are not resolved against
        // the RecyclerView.
        View view = View.inflate(activity, R.layout.activity_value_added_services_item, null);
        return new ViewHolder(view);
    }

    public void setTakePhotoListener(TakePhotoListener takePhotoListener) {
        this.takePhotoListener = takePhotoListener;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // A recycled holder may have shown an item before, so the pdf and delete icons are hidden
        // again. The position passed on equals the list size.
        if (getItemViewType(position) == ValueAddedServiceAdapter.TYPE_CAMERA) {
            holder.iv_pdf.setVisibility(View.GONE);
            holder.ivPhoto.setVisibility(View.VISIBLE);
            holder.iv_delete_img.setVisibility(View.GONE);
            holder.ivPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    takePhotoListener.takePhoto(position);
                }
            });
        } else {
            final String model = list.get(position);
            // The name is the text between the first '?' and the last '/' before it, e.g.
            // ".../a/b.pdf?x=1" gives "b.pdf". A URL without both characters gets an empty name.
            String filename = "";
            if ((model.contains("/")) && ((model).contains("?"))) {
                 int queryStart = model.indexOf("?");
                 // If no '/' comes before the '?', lastIndexOf returns -1 and the name starts at
                 // 0; for example, "a.pdf?u=/x" gives "a.pdf".
                 filename = model.substring(model.lastIndexOf("/", queryStart) + 1, queryStart);
            } else {
                filename = "";
            }
            String fileNameEx = "";
            if (!TextUtils.isEmpty(filename)) {
                if (filename.contains(".")) {
                    // The extension is the text after the last dot, so "b.tar.PDF" gives "PDF",
                    // which the lower-case check below accepts as pdf.
                    fileNameEx = filename.substring(filename.lastIndexOf(".") + 1);
                }
            }

            if (!TextUtils.isEmpty(fileNameEx)) {
                if (TextUtils.equals(fileNameEx.toLowerCase(), "pdf")) {//pdf
                    holder.iv_pdf.setVisibility(View.VISIBLE);
                    holder.ivPhoto.setVisibility(View.GONE);
                } else {
                    holder.iv_pdf.setVisibility(View.GONE);
                    holder.ivPhoto.setVisibility(View.VISIBLE);
                    GlideUtils.circlePhoto(activity, holder.ivPhoto, model, 4);
                }
            } else {
                // With no name or extension, for example a URL without '?', the entry is treated
                // as an image.
                holder.iv_pdf.setVisibility(View.GONE);
                holder.ivPhoto.setVisibility(View.VISIBLE);
                GlideUtils.circlePhoto(activity, holder.ivPhoto, model, 4);
            }
            holder.iv_delete_img.setVisibility(View.VISIBLE);
            holder.iv_delete_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time, because the position captured at bind
                    // time can be stale after an earlier removal.
                    int index = holder.getAdapterPosition();
                    // 这里有时会返回-1造成数据下标越界异常
                    if (index != RecyclerView.NO_POSITION) {
                        // The listener is told before the removal, while the index and URL still
                        // match the list.
                        if (takePhotoListener != null)
                            takePhotoListener.remove(index, model);
                        list.remove(index);
                        ValueAddedServiceAdapter.this.notifyItemRemoved(index);
                        // With selectMax 10, deleting from 10 entries leaves 9, and the count goes
                        // from 10 to 9 + 1 because the add cell returns, so a row is inserted at
                        // 9.
                        if (list.size() == selectMax - 1)
                            ValueAddedServiceAdapter.this.notifyItemInserted(list.size());
                        // Rebinds the rows from the removed index on, so their click handlers
                        // capture the shifted positions.
                        ValueAddedServiceAdapter.this.notifyItemRangeChanged(index, list.size());
                        Log.i("delete position:", index + "--->remove after:" + list.size());
                    }
                }
            });
            holder.ivPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (takePhotoListener != null) {
                        // Type 1 marks an image preview and type 2 a pdf preview; both use the
                        // position captured at bind time.
                        takePhotoListener.preview(position, model, 1);
                    }
                }
            });
            holder.iv_pdf.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (takePhotoListener != null) {
                        takePhotoListener.preview(position, model, 2);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // For example, 3 entries with a cap of 10 give 4 rows, the last being the add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    private boolean isShowAddItem(int position) {
        int size = list.size() == 0 ? 0 : list.size();
        // Position equal to the list size is the slot after the last entry, which exists only when
        // getItemCount added it.
        return position == size;
    }


    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    /**
     * The fields are package-private so that the generated binder can assign them directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_photo)
        ImageView ivPhoto;

        @BindView(R.id.iv_pdf)
        ImageView iv_pdf;

        @BindView(R.id.iv_delete_img)
        ImageView iv_delete_img;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Callbacks for the add cell, the previews and deletions; positions are adapter positions.
     */
    public interface TakePhotoListener {
        void takePhoto(int position);

        void preview(int position, String url, int type);

        void remove(int position, String url);
    }

    /**
     * View type of the trailing add cell; TYPE_PICTURE marks rows backed by a list entry.
     */
    private static final int TYPE_CAMERA = 1;
    private static final int TYPE_PICTURE = 2;

}
