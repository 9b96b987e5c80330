/*
 * Binds each InstallComponentBean to a CustomWorkProcessItemView that shows an example picture and
 * the bean's single photo. The first row is titled 主屋 and later rows 副屋 plus their index. Photo
 * taps go to a TakePhotoListener as take or remove requests with type 1. A remove also clears the
 * bean's pic and rebinds the rows before reaching the listener.
 */
package com.obbetia.work.ui.work.adapter;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.work.R;
import com.obbetia.work.base.adapter.BaseRecyclerAdapter;
import com.obbetia.work.base.adapter.SmartViewHolder;
import com.obbetia.work.ui.work.bean.InstallComponentBean;
import com.obbetia.work.ui.work.view.CustomWorkProcessItemView;

/**
 * 组件安装后的整体照片
 */
public class InstallationComponentPicAdapter extends BaseRecyclerAdapter<InstallComponentBean> {
    /**
     * May be null; callbacks are then dropped, though a remove still clears the bean's picture.
     */
    private TakePhotoListener takePhotoListener;
    private Activity activity;

    public InstallationComponentPicAdapter(Activity activity) {
        super(R.layout.activity_work_detail_item);
        this.activity = activity;
    }

    public void setTakePhotoListener(TakePhotoListener takePhotoListener) {
        this.takePhotoListener = takePhotoListener;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, InstallComponentBean model, int position) {
        if (model == null) {
            return;
        }
        holder.itemView.setBackground(null);
        CustomWorkProcessItemView clItem1 = holder.itemView.findViewById(R.id.cl_item_1);
        View cl2 = holder.itemView.findViewById(R.id.cl_item_2);
        // Only the first item block of the layout is used; the second is hidden on every bind.
        cl2.setVisibility(View.GONE);

        String picTitle = "组件安装后的整体照片";
        String picSubTitle = "拍摄组件安装后的整体照片";
        String picTips = "组件安装后的整体照片示例图";
        String picUrl = "https://www.pv-samples.example/shilitu/zujian.jpeg";
        // For example, position 0 is titled "主屋" and position 2 is titled "副屋2".
        if (position == 0) {
            clItem1.init("主屋", picSubTitle, picTips, "", picUrl);
        } else {
            clItem1.init("副屋" + position, picSubTitle, picTips, "", picUrl);
        }

        clItem1.initPicAdapter(picTitle, model.pic, new WorkPicAdapter.TakePhotoListener() {
            @Override
            public void takePhoto(int picPosition) {
                if (takePhotoListener != null) {
                    // The picture index from the inner adapter is not used; only the row position
                    // and type 1 are reported.
                    takePhotoListener.takePhoto(position, 1);
                }
            }

            @Override
            public void remove() {
                // The bean is cleared before notifying, so the rebind shows an empty photo slot.
                model.pic = "";
                int adapterPosition = holder.getAdapterPosition();
                // getAdapterPosition gives NO_POSITION when the holder is no longer bound to a
                // row; the refresh is skipped in that case.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    notifyItemRangeChanged(adapterPosition, getList().size());
                }

                if (takePhotoListener != null) {
                    takePhotoListener.remove(position, 1);
                }
            }
        });
    }

    public interface TakePhotoListener {
        void takePhoto(int position, int type);

        void remove(int position, int type);//type: 1 组件安装后的整体照片
    }
}
