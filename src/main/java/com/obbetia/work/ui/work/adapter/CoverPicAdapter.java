/*
 * Shows one row per obstruction photo record, each with a reference photo and a slot for the photo
 * taken after the obstruction was removed. setList swaps the list and redraws. onBindViewHolder
 * labels each row from the record's numeric type, using one label table when the adapter's type is
 * 4 and another otherwise, then loads both images. Tapping an empty removal slot asks the
 * TakePhotoListener for a photo, and tapping a filled one previews it. The delete button clears
 * removePic on the record and reports the removal. The listener is called without a null check, so
 * it must be set before rows are tapped.
 */
package com.obbetia.work.ui.work.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.obbetia.base.ui.glide.GlideUtils;
import com.obbetia.work.R;
import com.obbetia.work.app.BaseApplication;
import com.obbetia.work.bean.PicBean;
import com.obbetia.work.utils.JumperUtils;

import java.util.ArrayList;
import java.util.List;

public class CoverPicAdapter extends RecyclerView.Adapter<CoverPicAdapter.ViewHolder> {
    /**
     * Starts empty, so getItemCount returns 0 before setList is called. setList may pass null,
     * which getItemCount also counts as 0 rows.
     */
    private List<PicBean.ObsPic> list = new ArrayList<>();
    private Activity _context;
    /**
     * Chooses the label table in onBindViewHolder and is passed back unchanged in every listener
     * call.
     */
    private int type;
    private TakePhotoListener takePhotoListener;





    public CoverPicAdapter(Activity context, int type) {
        _context = context;
        this.type = type;
    }

    /**
     * Keeps the caller's list itself, so the delete handler's edits to its records are visible to
     * the caller.
     */
    public void setList(List<PicBean.ObsPic> list) {
        this.list = list;
        notifyDataSetChanged();
    }



    public void setTakePhotoListener(TakePhotoListener takePhotoListener) {
        this.takePhotoListener = takePhotoListener;
    }

    /**
     * Callbacks for a row's removal-photo slot. position is the bound index and type is the
     * adapter's type.
     */
    public interface TakePhotoListener {
        void takePhoto(int position, int type);

        void remove(int position, String removePic, int type);
    }


    @Override
    public CoverPicAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(_context, R.layout.item_cover_pic, null);
        return new CoverPicAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CoverPicAdapter.ViewHolder holder, int position) {
        // An unknown type code leaves name empty, so both texts show only their fixed suffix.
        String name = "";
        PicBean.ObsPic obsPic = list.get(position);
        // Type 4 reads codes 1 to 5 from one table, and any other type reads codes 1 to 7 from a
        // second table. For example, code 4 under type 4 and code 6 under any other type give the
        // same label.
        if (type == 4) {
            switch (obsPic.type) {
                case 1:
                    name = "电线杆";
                    break;
                case 2:
                    name = "树木";
                    break;
                case 3:
                    name = "建筑物";
                    break;
                case 4:
                    name = "电线";
                    break;
                case 5:
                    name = "其它";
                    break;
            }

            holder.tvPic.setText(name + "障碍物照片移除后");
            holder.tvTitle.setText(name + "障碍物照片");
        } else {
            switch (obsPic.type) {
                case 1:
                    name = "烟囱";
                    break;
                case 2:
                    name = "女儿墙";
                    break;
                case 3:
                    name = "老虎窗";
                    break;
                case 4:
                    name = "水箱";
                    break;
                case 5:
                    name = "热水器";
                    break;
                case 6:
                    name = "电线";
                    break;
                case 7:
                    name = "其他";
                    break;
            }
            holder.tvPic.setText(name + "遮挡物照片移除后");
            holder.tvTitle.setText(name + "遮挡物照片");
        }

        // In view-only order states the delete button stays hidden
        boolean viewMode = false;
        // Read on every bind, so a change to the cached state shows on the next rebind.
        String key = BaseApplication.getACache().getAsString("order_state");
        // viewMode being true means the delete button is hidden. Only these two cached states
        // set it, so a missing cache value leaves the button shown.
        if (!TextUtils.isEmpty(key) && (TextUtils.equals(key, "order_state_view") || TextUtils.equals(key, "order_state_rectification_and_view"))) {
            viewMode = true;
        }
        // An empty removePic shows the upload placeholder and hides delete whatever viewMode is. A
        // filled one loads the photo and shows delete unless viewMode is set.
        if (!TextUtils.isEmpty(obsPic.removePic)) {
            GlideUtils.circlePhoto(_context, holder.ivMain, obsPic.removePic, 8);
            holder.ivMainDelete.setVisibility(viewMode ? View.GONE : View.VISIBLE);
        } else {
            holder.ivMainDelete.setVisibility(View.GONE);
            holder.ivMain.setImageResource(R.mipmap.bg_upload_pic);
        }

        if(!TextUtils.isEmpty(obsPic.pic)){
            GlideUtils.circlePhoto(_context,holder.ivMainReference,obsPic.pic,8);

        } else {
            holder.ivMainReference.setImageResource(R.mipmap.photo_default);
        }


        // Listeners are reassigned on every bind, so a recycled holder never keeps the previous
        // record's handlers.
        holder.ivMainReference.setOnClickListener((v)->{
            if(TextUtils.isEmpty(obsPic.pic)){
                return;
            }
            JumperUtils.JumpToPicPreview(_context,"","",obsPic.pic);

        });


        // removePic is read at tap time, so after a delete the same tile opens the camera path
        // instead of the preview.
        holder.ivMain.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(obsPic.removePic)) {
                JumperUtils.JumpToPicPreview(_context, "", "", obsPic.removePic);
            } else {
                takePhotoListener.takePhoto(position, type);
            }
        });
        // Updates the record and views directly, then asks for rows to rebind from the holder's
        // current position. NO_POSITION means the holder is detached, so no notification is sent.
        holder.ivMainDelete.setOnClickListener(v -> {
            obsPic.removePic = "";
            holder.ivMainDelete.setVisibility(View.GONE);
            holder.ivMain.setImageResource(R.mipmap.bg_upload_pic);
            int adapterPosition = holder.getAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION) {
                notifyItemRangeChanged(adapterPosition, list.size());
            }
            takePhotoListener.remove(position,obsPic.removePic,type);
        });
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // A null list from setList counts as zero rows.
        return list == null ? 0 : list.size();
    }

    /**
     * ButterKnife.bind fills these fields through the matching ViewBinder, which throws if
     * item_cover_pic lacks one of the ids.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivMain;
        TextView tvPic;
        TextView tvTitle;
        ImageView ivMainDelete;
        ImageView ivMainReference;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
