/*
 * Binds each roof's cable-routing record to one section holding a single roof picture and hides
 * the second section of the shared layout. Photo taps go to TakePhotoListener with only the row
 * position. Removal clears the picture on the model itself, requests a rebind of the rows and then
 * notifies the listener.
 */
package com.obbetia.work.ui.work.adapter;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.work.R;
import com.obbetia.work.base.adapter.BaseRecyclerAdapter;
import com.obbetia.work.base.adapter.SmartViewHolder;
import com.obbetia.work.bean.WirecableBean;
import com.obbetia.work.ui.work.view.CustomWorkProcessItemView;

public class CableInstallationAdapter extends BaseRecyclerAdapter<WirecableBean.AnnexBean> {

    private TakePhotoListener takePhotoListener;
    private Activity activity;

    public CableInstallationAdapter(Activity activity) {
        super(R.layout.activity_work_detail_item);
        this.activity = activity;
    }

    public void setTakePhotoListener(TakePhotoListener takePhotoListener) {
        this.takePhotoListener = takePhotoListener;
    }

    /**
     * Only the row position is passed, since each row has just one photo section.
     */
    public interface TakePhotoListener {
        void takePhoto(int position);

        void remove(int position);
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, WirecableBean.AnnexBean model, int position) {
        if (model == null) {
            return;
        }
        holder.itemView.setBackground(null);
        CustomWorkProcessItemView containItem = holder.itemView.findViewById(R.id.cl_item_1);
        CustomWorkProcessItemView noContainItem = holder.itemView.findViewById(R.id.cl_item_2);
        // The shared item layout has two sections and this adapter uses only the first.
        noContainItem.setVisibility(View.GONE);

        //线缆走向信息
        containItem.init(position == 0 ? "主屋顶" : "副屋" + position + "屋顶",
                "拍摄线缆走向照片（屋顶）",
                "线缆走向照片（屋顶）示例图",
                "",
                "https://www.pv-vendor.example/shilitu/xl_zouxiang.png");
        // Uses the overload that takes the model's single roof-picture string instead of a list
        // plus a maximum count.
        containItem.initPicAdapter("线缆走向照片（屋顶）", model.getRoofPic(), new WorkPicAdapter.TakePhotoListener() {
            @Override
            public void takePhoto(int taskPosition) {
                if (takePhotoListener != null) {
                    takePhotoListener.takePhoto(position);
                }
            }

            @Override
            public void remove() {
                // The model is cleared before the rebind below, so the redrawn row no longer shows
                // the picture.
                model.setRoofPic("");
                // The holder's current position is used for the refresh, because rows may have
                // shifted since binding; NO_POSITION skips the refresh.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    // Rebinds rows starting at this one so the cleared picture disappears.
                    notifyItemRangeChanged(adapterPosition, getList().size());
                }
                if (takePhotoListener != null) {
                    // The listener receives the bind-time position, which can differ from
                    // adapterPosition if rows have moved.
                    takePhotoListener.remove(position);
                }
            }
        });
    }
}
