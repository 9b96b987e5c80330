/*
 * Binds each roof's foundation record to a row of four photo sections: foundation photos, origin
 * confirmation, expansion-bolt length measurement and waterproofing. The last two sections show
 * only for certain cooperateCompanyType values, so setCooperateCompanyType must be called before
 * rows are bound. Every section is set up through initPic, which forwards that section's photo-tap
 * and remove events to the outer TakePhotoListener with a section type from 1 to 4 and the row
 * position. Row 0 is labelled as the main roof and row N as secondary roof N.
 */
package com.obbetia.work.ui.work.adapter;

import android.app.Activity;
import android.view.View;

import com.obbetia.work.R;
import com.obbetia.work.base.adapter.BaseRecyclerAdapter;
import com.obbetia.work.base.adapter.SmartViewHolder;
import com.obbetia.work.bean.BasicInstallBean;
import com.obbetia.work.ui.work.view.CustomWorkProcessItemView;

import java.util.ArrayList;
import java.util.List;

public class BasicBuildAdapter extends BaseRecyclerAdapter<BasicInstallBean> {

    /**
     * Shared by all four sections of every row; while it is null, taps and removals are dropped
     * without effect.
     */
    private TakePhotoListener takePhotoListener;
    /**
     * Reference image for the foundation section; it is overwritten on every bind from the model's
     * roof value, so no value carries over between rows.
     */
    private String mReference = "";
    /**
     * Compared with 3, 9 and 10 in onBindViewHolder; the default 0 hides the bolt and
     * waterproofing sections.
     */
    private int cooperateCompanyType;
    private Activity context;

    public BasicBuildAdapter(Activity context) {
        super(R.layout.activity_work_detail_item);
        this.context = context;
    }

    public void setTakePhotoListener(TakePhotoListener takePhotoListener) {
        this.takePhotoListener = takePhotoListener;
    }

    /**
     * type is the section number that onBindViewHolder passes to initPic (1 foundation, 2 origin,
     * 3 bolt, 4 waterproofing), and position is the row at bind time.
     */
    public interface TakePhotoListener {
        void takePhoto(int type, int position);

        void remove(int type, int position);
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, BasicInstallBean model, int position) {
        if (model == null) {
            return;
        }
        holder.itemView.setBackground(null);
        CustomWorkProcessItemView rootItem = holder.itemView.findViewById(R.id.cl_item_1);
        CustomWorkProcessItemView containItem = holder.itemView.findViewById(R.id.cl_item_2);
        CustomWorkProcessItemView cooperateItem1 = holder.itemView.findViewById(R.id.cl_item_3);
        CustomWorkProcessItemView cooperateItem2 = holder.itemView.findViewById(R.id.cl_item_4);
        // Both extra sections follow the same rule: type 9 shows both and type 1 hides both.
        // Hidden sections are still initialised below.
        cooperateItem1.setVisibility(cooperateCompanyType == 3 || cooperateCompanyType == 10 ||
                cooperateCompanyType == 9 ? View.VISIBLE : View.GONE);
        cooperateItem2.setVisibility(cooperateCompanyType == 3 || cooperateCompanyType == 10 || cooperateCompanyType == 9 ?  View.VISIBLE : View.GONE);

        // Model type 0, or any value outside 1 to 4, leaves the name empty, so the foundation
        // title ends right after its colon.
        String typeName = "";
        switch (model.type) {
            case 0:
                typeName = "";
                break;
            case 1:
                typeName = "大弯钩基础";
                break;
            case 2:
                typeName = "水泥墩基础";
                break;
            case 3:
                typeName = "三角支架基础";
                break;
            case 4:
                typeName = "锚栓基础";
                break;
        }

        // roof 1 selects the flat-roof example image; any other value, including 0, selects the
        // other one.
        if (model.roof == 1) {
            mReference = "https://www.pv-vendor.example/shilitu/jichu_ping.png";
        } else {
            mReference = "https://www.pv-vendor.example/shilitu/jichu_xie.png";
        }
        //基础信息
        initPic(rootItem,
                (position == 0 ? "主屋顶基础类型：" : "副屋" + position + "屋顶基础类型：") + typeName
                , "拍摄南北两侧基础制作照片",
                "南北两侧基础制作照片示例图", "",
                mReference,
                (position == 0 ? "主屋" : "副屋" + position) + "-南北两侧基础制作照片",
                3,
                model.basicPics,
                1, position);

        //原点信息
        initPic(containItem,
                (position == 0 ? "主屋" : "副屋" + position) + "原点位置确认",
                "拍摄原点实物照片（最多两张）",
                "原点位置确认图示例图",
                "",
                model.dcdPics,
                (position != 0 ? "副屋" + position : "主屋") + "-原点位置确认图",
                2,
                model.dotPicList,
                2, position);


        //膨胀螺栓长度测量
        initPic(cooperateItem1,
                "膨胀螺栓长度测量",
                "拍摄膨胀螺栓长度测量图（最多三张）",
                "膨胀螺栓长度测量示例图",
                "能清晰看到膨螺栓测量起止点",
                "https://www.pv-vendor.example/shilitu/jichu_bolt.png",
                "膨胀螺栓长度测量照片",
                3,
                model.boltList,
                3, position);

        //基础防水照片
        List<String> referenceList = new ArrayList<>();
        // The waterproofing section is the only one with three reference images, so it calls the
        // list overload directly.
        referenceList.add("https://www.pv-vendor.example/shilitu/jichu_water_proof.png");
        referenceList.add("https://www.pv-vendor.example/shilitu/jichu_water_proof_1.png");
        referenceList.add("https://www.pv-vendor.example/shilitu/jichu_water_proof_2.png");
        initPic(cooperateItem2,
                "基础防水照片",
                "基础防水照片（最多三张）",
                "基础防水示例图",
                "拍摄说明：小阳楼基础防水",
                referenceList,
                "基础防水照片",
                3,
                model.waterproofList,
                4, position
        );

    }

    /**
     * Wraps the single reference in a one-element list and delegates to the list overload, so both
     * paths configure the view the same way.
     */
    private void initPic(CustomWorkProcessItemView mView, String mTitle, String mSubTitle, String mRefTitle, String mRefDesc, String mRef,
                         String mPicTitle, int mPicCount, List<String> mPicList,
                         int type, int position) {
        List<String> list = new ArrayList<>();
        list.add(mRef);
        initPic(mView, mTitle, mSubTitle, mRefTitle, mRefDesc, list, mPicTitle, mPicCount, mPicList, type, position);
    }

    /**
     * Sets the section's header texts and reference images, then its picture grid with room for
     * mPicCount photos. The anonymous listener captures type and position, so a row that moves
     * reports its old position until it is rebound.
     */
    private void initPic(CustomWorkProcessItemView mView, String mTitle, String mSubTitle, String mRefTitle, String mRefDesc, List<String> mRefs,
                         String mPicTitle, int mPicCount, List<String> mPicList,
                         int type, int position) {
        mView.init(mTitle, mSubTitle, mRefTitle, mRefDesc, mRefs);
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

    /**
     * Only bindings made afterwards see the new value, because this setter triggers no refresh.
     */
    public void setCooperateCompanyType(int cooperateCompanyType) {
        this.cooperateCompanyType = cooperateCompanyType;
    }
}
