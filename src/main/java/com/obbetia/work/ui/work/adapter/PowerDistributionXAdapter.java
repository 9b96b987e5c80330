/*
 * Binds each PowerDistributionItemInfo as a distribution-box card with a title, a delete button, a
 * nested inverter list and two photo sections. The card's delete, picture select and picture
 * remove actions, and the inverter toggles from the nested PowerDistributionXNbqAdapter, are all
 * forwarded to one OperateListener together with the box position. The cached "order_state" value
 * is read on every bind and decides the title format.
 */
package com.obbetia.work.ui.work.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.work.R;
import com.obbetia.work.app.BaseApplication;
import com.obbetia.work.base.adapter.BaseRecyclerAdapter;
import com.obbetia.work.base.adapter.SmartViewHolder;
import com.obbetia.work.ui.work.bean.PowerDistributionItemInfo;
import com.obbetia.work.ui.work.bean.PowerDistributionNbqInfo;
import com.obbetia.work.ui.work.view.CustomWorkProcessItemView;

import java.util.ArrayList;
import java.util.List;

public class PowerDistributionXAdapter extends BaseRecyclerAdapter<PowerDistributionItemInfo> {
    private OperateListener mListener;

    public PowerDistributionXAdapter() {
        super(R.layout.activity_power_distribution_x_item);
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, PowerDistributionItemInfo model, int position) {
        if (model == null) {
            return;
        }
        holder.itemView.setBackground(null);

        // Set to true only for the rectification and rectification_and_view order states.
        boolean isChange = false;
        String ordereState = BaseApplication.getACache().getAsString("order_state");
        if (!TextUtils.isEmpty(ordereState) && (TextUtils.equals(ordereState, "order_state_rectification")
                || TextUtils.equals(ordereState, "order_state_rectification_and_view"))) {
            isChange = true;
        }

        // The title drops the number in those states: position 1 shows "配电箱2" normally and just
        // "配电箱" otherwise.
        holder.text(R.id.tv_title, "配电箱" + (isChange ? "" : (position + 1)));
        TextView tvDel = holder.itemView.findViewById(R.id.tv_del);
        RecyclerView rvNbq = holder.itemView.findViewById(R.id.rv_nbq);

        CustomWorkProcessItemView itemPdx = holder.itemView.findViewById(R.id.cl_pdx);
        CustomWorkProcessItemView itemNpPic = holder.itemView.findViewById(R.id.cl_physical_pic);

        // The first box has no delete button, so position 0 can never be deleted from here.
        tvDel.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        tvDel.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.delItem(position);
            }
        });

        //逆变器
        PowerDistributionXNbqAdapter nbqAdapter = new PowerDistributionXNbqAdapter();
        rvNbq.setAdapter(nbqAdapter);
        nbqAdapter.setOptionListener((subPosition, item) -> {
            if (mListener != null) {
                mListener.updateNBQStatus(position, subPosition, item);
            }
        });
        // When bupipDetail is null or empty, refresh is skipped and the nested list keeps whatever
        // the new adapter starts with.
        if (model.bupipDetail != null && model.bupipDetail.size() > 0) {
            nbqAdapter.refresh(model.bupipDetail);
        }

        //配电箱接线近照
        itemPdx.init("", "配电箱接线近照", "配电箱接线近照示例图", "", "https://www.pv-samples.example/shilitu/pdx.jpeg");
        // Limit of one picture; taps report type 1.
        itemPdx.initPicAdapter("配电箱接线近照", 1, model.pdPics, new WorkPicAdapter.TakePhotoListener() {
            @Override
            public void takePhoto(int pos) {
                if (mListener != null) {
                    mListener.selectPic(1, position);
                }
            }

            @Override
            public void remove() {
                if (mListener != null) {
                    mListener.removePic(1, position);
                }
            }
        });

        //逆变器和配电箱安装实物图
        List<String> npUrls = new ArrayList<>();
        npUrls.add("https://www.pv-samples.example/shilitu/nbq-1.png");
        npUrls.add("https://www.pv-samples.example/shilitu/nbq-2.png");
        itemNpPic.init("", "逆变器和配电箱安装实物图（最多3张）", "逆变器示例图",
                "施工完成，必须将逆变器直流开关一直打开，采集器正常连接，正确扫描SN码，拍摄逆变器直流开关打开以及采集器正常连接照片。", npUrls);
        // Limit of three pictures; taps report type 2.
        itemNpPic.initPicAdapter("逆变器和配电箱安装实物图", 3, model.npPics, new WorkPicAdapter.TakePhotoListener() {
            @Override
            public void takePhoto(int pos) {
                if (mListener != null) {
                    mListener.selectPic(2, position);
                }
            }

            @Override
            public void remove() {
                if (mListener != null) {
                    mListener.removePic(2, position);
                }
            }
        });
    }

    public void setOptionListener(OperateListener listener) {
        this.mListener = listener;
    }


    public interface OperateListener {
        void delItem(int pdxPosition);//配电箱位置

        void selectPic(int type, int pdxPosition);//type: 1配电箱接线近照,2逆变器和配电箱安装实物图

        void removePic(int type, int pdxPosition);

        /**
         * Receives the item after its status has already been flipped in place.
         */
        void updateNBQStatus(int pdxPosition, int nbqPosition, PowerDistributionNbqInfo item);
    }
}
