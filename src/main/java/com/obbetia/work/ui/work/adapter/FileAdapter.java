/*
 * Lists attached files as tiles, up to selectMax of them, plus one trailing add tile while the
 * list is below that limit. getItemCount and getItemViewType together place the add tile at index
 * list.size() with type 1, and real files get type 2. Taps on the add tile or a file go to the
 * TakePhotoListener. The delete button removes the entry from the shared list and sends
 * notifications so the add tile comes back once a slot frees up.
 */
package com.obbetia.work.ui.work.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.obbetia.work.R;
import com.obbetia.work.bean.KanceOtherPicInfoBean;

import java.util.ArrayList;
import java.util.List;

public class FileAdapter extends RecyclerView.Adapter<FileAdapter.ViewHolder> {
    private List<KanceOtherPicInfoBean.DataBean.FilePathBean> list = new ArrayList<>();
    private Activity activity;
    /**
     * Defaults to 3. With 3 files no add tile shows, and with 2 files there are 3 items, the last
     * being the add tile.
     */
    private int selectMax = 3;
    private String title;
    private FileAdapter.TakePhotoListener takePhotoListener;

    public FileAdapter(Activity activity, String title) {
        this.activity = activity;
        this.title = title;
    }

    public FileAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setList(List<KanceOtherPicInfoBean.DataBean.FilePathBean> list) {
        // Stores the caller's list itself, so deletions made here also change the caller's list.
        this.list = list;
        notifyDataSetChanged();
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    @Override
    public FileAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(activity, R.layout.item_file, null);
        return new FileAdapter.ViewHolder(view);
    }

    public void setTakePhotoListener(FileAdapter.TakePhotoListener takePhotoListener) {
        this.takePhotoListener = takePhotoListener;
    }

    @Override
    public void onBindViewHolder(FileAdapter.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        // View type 1 is the trailing "add" item
        if (viewType == 1) {
            holder.iv_delete_img.setVisibility(View.GONE);
            holder.ivPhoto.setOnClickListener(v -> takePhotoListener.takePhoto(position));
        }else{
            holder.tv_file_name.setText(list.get(position).name);
            holder.ivPhoto.setImageResource(R.mipmap.empty_data);
            holder.iv_delete_img.setVisibility(View.VISIBLE);
            holder.iv_delete_img.setOnClickListener(view -> {
                // Uses the holder's current position, not the bound one, so it stays right after
                // earlier removals moved the row.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    if (takePhotoListener != null) {
                        // The listener is told before the entry is removed, so the filePath can
                        // still be read.
                        takePhotoListener.remove(adapterPosition, list.get(adapterPosition).filePath);
                    }
                    list.remove(adapterPosition);
                    notifyItemRemoved(adapterPosition);
                    // If the list just dropped to selectMax minus 1, the add tile was hidden and
                    // now appears at index list.size(). For example, with selectMax 3, deleting
                    // from 3 files leaves 2 and inserts the add tile at index 2.
                    if (list.size() == selectMax - 1)
                        notifyItemInserted(list.size());
                    // Rebinds rows from the removed index onward, so later rows get listeners with
                    // their new positions.
                    notifyItemRangeChanged(adapterPosition, list.size());
                    Log.i("delete position:", adapterPosition + "--->remove after:" + list.size());
                }
            });
            // Uses the position captured at bind time to pick the file to preview.
            holder.ivPhoto.setOnClickListener(v -> takePhotoListener.preview(list.get(position).filePath));
        }
    }

    @Override
    public int getItemCount() {
        // With fewer than selectMax files one extra item is counted for the add tile. At or above
        // the limit, only the files are counted.
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    private boolean isShowAddItem(int position) {
        // The add tile is the item just past the last file. When the list is full, no position
        // reaches list.size(), because getItemCount stops at the last file.
        return position == list.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return 1;
        } else {
            return 2;
        }
    }

    public interface TakePhotoListener {
        void takePhoto(int position);

        void preview(String bean);

        void remove(int position, String bean);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPhoto;
        ImageView iv_delete_img;
        TextView tv_file_name;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
