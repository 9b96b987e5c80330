/*
 * Binds each GroundBeanInfo into four photo sections: roof grounding, into-ground grounding,
 * appliance grounding resistance and roof-bracket grounding resistance. Each section is a
 * CustomWorkProcessItemView with an example image, a picture limit and one of the bean's picture
 * lists. initPic wires every section so that taps call OperateListener.selectPic or removePic with
 * a section type from 1 to 4 and the row position. The adapter never edits the lists itself, so
 * they change only where the listener changes them.
 */
package com.obbetia.work.ui.work.adapter;

import android.text.TextUtils;

import com.obbetia.work.R;
import com.obbetia.work.base.adapter.BaseRecyclerAdapter;
import com.obbetia.work.base.adapter.SmartViewHolder;
import com.obbetia.work.bean.GroundBeanInfo;
import com.obbetia.work.ui.work.view.CustomWorkProcessItemView;

import java.util.List;

public class InverterBoxGroundAdapter extends BaseRecyclerAdapter<GroundBeanInfo> {
    private OperateListener mListener;

    public InverterBoxGroundAdapter() {
        super(R.layout.activity_inverter_box_ground);
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, GroundBeanInfo model, int position) {
        // A null item binds nothing.
        if (model == null) {
            return;
        }
        holder.itemView.setBackground(null);

        CustomWorkProcessItemView clRoofGround = holder.itemView.findViewById(R.id.cl_roof_ground);
        CustomWorkProcessItemView clIntoGround = holder.itemView.findViewById(R.id.cl_into_ground);
        CustomWorkProcessItemView clGround = holder.itemView.findViewById(R.id.cl_ground);
        CustomWorkProcessItemView clRoof = holder.itemView.findViewById(R.id.cl_roof);

        // Only this first section uses the item's name as its title, or an empty string when the
        // name is empty; the other three sections pass an empty title.
        String sub0 = "屋顶接地系统照片（最多3张）";
        String p0Title0 = "屋顶接地系统示例图";
        String p0Desc0 = "";
        String url0 = "https://www.pv-samples.example/shilitu/fljd_wuding.png";
        //屋顶接地系统
        initPic(clRoofGround, TextUtils.isEmpty(model.name) ? "" : model.name, sub0, p0Title0, p0Desc0, url0,
                "屋顶接地系统照片", 3, model.roofGroundPics, 1, position);

        String sub1 = "入地接地系统照片（最多6张）";
        String p1Title1 = "入地接地系统示例图";
        String p1Desc1 = "";
        String url1 = "https://www.pv-samples.example/shilitu/fljd_rudi.png";
        //入地接地系统
        initPic(clIntoGround, "", sub1, p1Title1, p1Desc1, url1,
                "入地接地系统照片", 6, model.intoGroundPics, 2, position);

        String sub2 = "电器接地电阻照片（最多3张）";
        String p2Title2 = "电器接地电阻示例图";
        String p2Desc2 = "";
        String url2 = "https://www.pv-samples.example/shilitu/fljd_dianzu_1.png";
        //电器接地电阻
        initPic(clGround, "", sub2, p2Title2, p2Desc2, url2,
                "电器接地电阻照片", 3, model.applianceResistorGroundPics, 3, position);


        String sub3 = "屋顶支架接地电阻照片（最多3张）";
        String p3Title3 = "屋顶支架接地电阻示例图";
        String p3Desc3 = "";
        String url3 = "https://www.pv-samples.example/shilitu/fljd_dianzu_1.png";
        //屋顶支架接地电阻
        initPic(clRoof, "", sub3, p3Title3, p3Desc3, url3,
                "屋顶支架接地电阻照片", 3, model.roofResistorGroundPics, 4, position);

    }

    /**
     * Passes the texts and example URL to init, then builds the picture grid with the given limit
     * and list. The inner listener drops its picture index and reports only this section's type
     * and the row position.
     */
    private void initPic(CustomWorkProcessItemView mView, String mTitle, String mSubTitle, String mRefTitle, String mRefDesc, String mRefs,
                         String mPicTitle, int mPicCount, List<String> mPicList, int type, int position) {
        mView.init(mTitle, mSubTitle, mRefTitle, mRefDesc, mRefs);
        mView.initPicAdapter(mPicTitle, mPicCount, mPicList, new WorkPicAdapter.TakePhotoListener() {
            @Override
            public void takePhoto(int pisition) {
                if (mListener != null) {
                    mListener.selectPic(type, position);
                }
            }

            @Override
            public void remove() {
                if (mListener != null) {
                    mListener.removePic(type, position);
                }
            }
        });
    }

    public void setOptionListener(OperateListener listener) {
        this.mListener = listener;
    }


    /**
     * Type follows the section order in onBindViewHolder, from 1 for the roof section to 4 for the
     * roof-bracket resistance section.
     */
    public interface OperateListener {
        void selectPic(int type, int position);//type: //1屋顶,2入地,3电阻,4屋顶电阻

        void removePic(int type, int position);
    }

}
