/*
 * Shows up to selectMax photo slots, plus a trailing add slot while there is room. Each row is an
 * UploadImageView whose callbacks handle delete, add, retry and preview. Add, retry and delete
 * report to the TakePhotoListener, and delete also updates the list and the row animations;
 * preview opens every picture that has a fileUrl. setTakePhotoListener must be called before any
 * row action, since the callbacks use it without a null check.
 */
package com.obbetia.work.ui.order.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.obbetia.work.R;
import com.obbetia.work.bean.UpdateMorePicBean;
import com.obbetia.work.utils.JumperUtils;
import com.obbetia.work.view.UploadImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择更多照片
 */
public class SelectOtherPicsAdapter extends RecyclerView.Adapter<SelectOtherPicsAdapter.ViewHolder> {
    private Activity activity;
    /**
     * Default cap of three pictures; the item count and the view types read it on every call, so
     * setSelectMax takes effect at once.
     */
    private int selectMax = 3;

    private TakePhotoListener takePhotoListener;

    private static final long SPACE_TIME = 100;
    private long startTime;

    /**
     * Replaces the backing list with the caller's instance and redraws all rows; a null list makes
     * getItemCount throw.
     */
    public void setList(List<UpdateMorePicBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Returns only the fileUrls that are non-empty, so items without one are left out.
     */
    public List<String> getList() {
        List<String> picList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            UpdateMorePicBean updateMorePicBean = list.get(i);
            String fileUrl = updateMorePicBean.fileUrl;
            if (!TextUtils.isEmpty(fileUrl)) {
                picList.add(fileUrl);
            }
        }
        return picList;
    }

    private List<UpdateMorePicBean> list = new ArrayList<>();

    public SelectOtherPicsAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    @NonNull
    @Override
    public SelectOtherPicsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(activity, R.layout.item_update_more_pics, null);
        return new SelectOtherPicsAdapter.ViewHolder(view);
    }

    public void setTakePhotoListener(TakePhotoListener takePhotoListener) {
        this.takePhotoListener = takePhotoListener;
    }

    @Override
    public void onBindViewHolder(@NonNull SelectOtherPicsAdapter.ViewHolder holder, int position) {
        holder.uploadImageView.setOnItemClick(new UploadImageView.OnItemClick() {
            @Override
            public void deletePic() {
                // Reads the holder's current position rather than the bound one, because earlier
                // deletions shift rows without rebinding them.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    // The listener is told before the item is removed, while its fileUrl can still
                    // be read.
                    takePhotoListener.remove(adapterPosition, list.get(adapterPosition).fileUrl);
                    list.remove(adapterPosition);
                    notifyItemRemoved(adapterPosition);
                    // When the list drops from full to one below the cap, the add slot comes back.
                    // With selectMax 3 and three items, deleting one leaves size 2, so a row is
                    // inserted at index 2.
                    if (list.size() == selectMax - 1)
                        notifyItemInserted(list.size());
                    // Rebinds the rows from the removed index on, so their listeners capture their
                    // new positions.
                    notifyItemRangeChanged(adapterPosition, list.size());
                }
            }

            @Override
            public void addPic() {
                takePhotoListener.takePhoto(position);
            }

            @Override
            public void againUpload(UpdateMorePicBean updateMorePicBean) {
                takePhotoListener.againUpdate(position, updateMorePicBean.filepath);
            }

            @Override
            public void showBig(UpdateMorePicBean updateMorePicBean) {
                //预览图片
                List<String> picList = new ArrayList<>();
                // previewIndex counts the rows with a fileUrl before the tapped row. For items A
                // (url), B (no url) and C (url) and a tap on row 2, B is skipped, picList is [A,
                // C] and previewIndex is 1, which points at C.
                int previewIndex = 0;
                if (null != list && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        UpdateMorePicBean updateMorePicBean1 = list.get(i);
                        if (!TextUtils.isEmpty(updateMorePicBean1.fileUrl)) {
                            if (i < position) {
                                previewIndex++;
                            }
                            picList.add(updateMorePicBean1.fileUrl);
                        }
                    }
                }
                if (picList.size() > 0) {
                    JumperUtils.JumpToPicPreview(activity, "", "", previewIndex, picList);
                }
            }
        });

        // The add slot is bound to a new bean with UpdateType 3 instead of list data.
        if (getItemViewType(position) == 1) {
            UpdateMorePicBean updateMorePicBean = new UpdateMorePicBean();
            updateMorePicBean.UpdateType = 3;
            holder.uploadImageView.setData(updateMorePicBean);
        } else {
            if (position < list.size()) {
                holder.uploadImageView.setData(list.get(position));
            }
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the add slot while below the cap: two items with selectMax 3 give a
        // count of 3, and three items also give 3.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    private boolean isShowAddItem(int position) {
        int size = list.size();
        return size >= selectMax ? false : position == size;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 is the add slot and type 2 a picture; any position at or past selectMax also
        // reports type 1.
        if (position < selectMax) {
            boolean showAddItem = isShowAddItem(position);
            if (showAddItem) {
                return 1;
            } else {
                return 2;
            }
        } else {
            return 1;
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        UploadImageView uploadImageView;
        LinearLayout ll_item;


        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface TakePhotoListener {
        void takePhoto(int position);

        void remove(int position, String filePath);

        void againUpdate(int position, String path);

    }
}
