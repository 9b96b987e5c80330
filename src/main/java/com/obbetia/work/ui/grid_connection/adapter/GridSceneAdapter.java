package com.obbetia.work.ui.grid_connection.adapter;

import android.app.Activity;

import com.obbetia.work.R;
import com.obbetia.work.base.adapter.BaseRecyclerAdapter;
import com.obbetia.work.base.adapter.SmartViewHolder;
import com.obbetia.work.ui.grid_connection.model.GridSceneResponseBean;
import com.obbetia.work.ui.work.adapter.WorkPicAdapter;
import com.obbetia.work.ui.work.view.CustomWorkProcessItemView;

/**
 * Each item renders three photo sections: a T-joint heat-shrink photo, a close-up of the switch
 * wiring and a meter payment record. Each section is a CustomWorkProcessItemView fed its own
 * picture list from the model. Add-photo taps are forwarded to the OperateListener as selectPic
 * with section type 1, 2 or 3 and the row position. The sections' remove callbacks do nothing.
 */
public class GridSceneAdapter extends BaseRecyclerAdapter<GridSceneResponseBean> {
    private final Activity context;
    /**
     * When true, the first section's title has no number; otherwise the row at position 0 gets the
     * number 1 appended.
     */
    private final boolean isGridRectify;

    public GridSceneAdapter(Activity context, boolean isGridRectify) {
        super(R.layout.activity_grid_scene_item);
        this.context = context;
        this.isGridRectify = isGridRectify;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, GridSceneResponseBean model, int position) {
        if (model == null) {
            return;
        }
        // Clears any background the row layout sets, for every bound row.
        holder.itemView.setBackground(null);
        CustomWorkProcessItemView clT = holder.itemView.findViewById(R.id.cl_t);
        CustomWorkProcessItemView clBk = holder.itemView.findViewById(R.id.cl_bk);
        CustomWorkProcessItemView clPay = holder.itemView.findViewById(R.id.cl_pay);

        clT.init("配电箱" + (isGridRectify ? "" : (position + 1)),
                "拍摄并网电缆T接热缩管制作照片",
                "并网电缆T接热缩管制作示例图",
                "交流铝线接入配电箱及外电网T接必须缠绕绝缘胶带（3M）后套热塑管（抗紫外老化 黑色套管），请拍摄交流铝线上杆T接前已套热塑管照片。（必须为该电站照片，否则后期验收发现未套热塑管，严厉惩罚！",
                "https://www.pv-company.example/shilitu/rsg-t.jpeg");
        clT.initPicAdapter("并网电缆T接热缩管制作照片", 1,
                model.mTPics, new WorkPicAdapter.OperationPhotoListener() {
                    @Override
                    public void takePhoto(int myPosition) {
                        if (mListener != null) {
                            // Type 1 marks the T-joint section, and position is the row index, not
                            // the photo index.
                            mListener.selectPic(1, position);
                        }
                    }

                    @Override
                    public void remove(int myPosition, String mUrl) {

                    }
                });

        clBk.init("",
                "拍摄配电箱刀闸接线近照",
                "配电箱刀闸接线近照示例图",
                "",
                "https://www.pv-company.example/shilitu/grid_bk.jpg");
        clBk.initPicAdapter("配电箱刀闸接线近照", 1,
                model.mBKPics, new WorkPicAdapter.OperationPhotoListener() {
                    @Override
                    public void takePhoto(int myPosition) {
                        if (mListener != null) {
                            // Type 2 marks the switch-wiring section.
                            mListener.selectPic(2, position);
                        }
                    }

                    @Override
                    public void remove(int myPosition, String mUrl) {

                    }
                });
        clPay.init("",
                "拍摄光伏并网电表缴费记录",
                "光伏并网电表缴费记录示例图",
                "",
                "https://www.pv-company.example/shilitu/grid_pay.png");
        // This section uses WorkPicAdapter.TakePhotoListener rather than OperationPhotoListener;
        // the photo index position1 is ignored and type 3 is sent with the row position.
        clPay.initPicAdapter("光伏并网电表缴费记录", 1,
                model.mPayPics, new WorkPicAdapter.TakePhotoListener() {
                    @Override
                    public void takePhoto(int position1) {
                        if (mListener != null) {
                            mListener.selectPic(3, position);
                        }
                    }

                    @Override
                    public void remove() {

                    }
                });

    }

    /**
     * May stay null; every selectPic call is guarded, so taps are simply dropped without a
     * listener.
     */
    private OperateListener mListener;

    public void setOptionListener(OperateListener mListener) {
        this.mListener = mListener;
    }

    public interface OperateListener {
        void selectPic(int type, int position);

    }
}
