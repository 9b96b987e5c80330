/*
 * Binds each roof's mounting-bracket record to two photo sections, main structure and side view,
 * each holding up to 10 photos. Both reference images are chosen by whether model.roof is 1.
 * initPic sets up a section and forwards its photo-tap and remove events to the outer
 * TakePhotoListener with section type 1 or 2 and the row position.
 */
package com.obbetia.work.ui.work.adapter;

import android.app.Activity;

import com.obbetia.work.R;
import com.obbetia.work.base.adapter.BaseRecyclerAdapter;
import com.obbetia.work.base.adapter.SmartViewHolder;
import com.obbetia.work.bean.ConstructionInfo;
import com.obbetia.work.ui.work.view.CustomWorkProcessItemView;

import java.util.List;

public class BracketInstallationAdapter extends BaseRecyclerAdapter<ConstructionInfo> {

    /**
     * While null, taps and removals in every row are ignored.
     */
    private TakePhotoListener takePhotoListener;
    private Activity activity;

    public BracketInstallationAdapter(Activity activity) {
        super(R.layout.activity_work_detail_item);
        this.activity = activity;
    }

    public void setTakePhotoListener(TakePhotoListener takePhotoListener) {
        this.takePhotoListener = takePhotoListener;
    }

    /**
     * type is 1 for the main-structure section and 2 for the side-view section; position is the
     * row index captured at bind time.
     */
    public interface TakePhotoListener {
        void takePhoto(int type, int position);

        void remove(int type, int position);
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, ConstructionInfo model, int position) {
        if (model == null) {
            return;
        }
        holder.itemView.setBackground(null);
        CustomWorkProcessItemView rootItem = holder.itemView.findViewById(R.id.cl_item_1);
        CustomWorkProcessItemView containItem = holder.itemView.findViewById(R.id.cl_item_2);

        // Row 0 is labelled as the main roof and row 2 as secondary roof 2. The bracket name
        // appended below is empty for model.type 0, the first name for 1, and the second name for
        // any other value.
        String title = position == 0 ? "主屋顶支架类型：" : "副屋" + position + "屋顶支架类型：";
        // roof 1 selects the flat-roof pair of examples; every other value selects the other pair
        // for both sections.
        String reference1 =model.roof == 1 ? "https://www.pv-vendor.example/shilitu/zj_zhuti_ping.png" :
                "https://www.pv-vendor.example/shilitu/zj_zhuti_xie.png";
        String reference2 = model.roof == 1 ? "https://www.pv-vendor.example/shilitu/zj_ce_ping.png" :
                "https://www.pv-vendor.example/shilitu/zj_ce_xie.png";

        //主支架信息
        initPic(rootItem,
                title + (model.type == 0 ? "" : model.type == 1 ? "立柱起角度" : "延屋面平铺"), //支架类型展示不同的名字
                "拍摄支架主体架构照片", "支架主体架构照片示例图", "",
                reference1,
                (position == 0 ? "主屋" : "副屋" + position) + "-支架主体架构照片",
                10,
                model.msPics,
                1, position);

        //支架信息
        initPic(containItem,
                "",
                "拍摄支架侧视图照片",
                "支架侧视图照片示例图",
                "",
                reference2,
                (position != 0 ? "副屋" + position : "主屋") + "-支架侧视图照片",
                10,
                model.sidePics,
                2, position);
    }

    /**
     * Unlike the foundation adapter, this passes the single reference string straight to the
     * view's init. Removal only notifies the outer listener and leaves mPicList untouched.
     */
    private void initPic(CustomWorkProcessItemView mView, String mTitle, String mSubTitle, String mRefTitle, String mRefDesc, String mRef,
                         String mPicTitle, int mPicCount, List<String> mPicList,
                         int type, int position) {
        mView.init(mTitle, mSubTitle, mRefTitle, mRefDesc, mRef);
        mView.initPicAdapter(mPicTitle, mPicCount, mPicList, new WorkPicAdapter.TakePhotoListener() {
            @Override
            public void takePhoto(int pos) {
                if (takePhotoListener != null) {
                    takePhotoListener.takePhoto(type, position);
                }
            }

            @Override
            public void remove() {
                if (takePhotoListener != null) {
                    takePhotoListener.remove(type, position);
                }
            }
        });
    }
}
