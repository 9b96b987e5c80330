/*
 * Shows one section per building's design drawings, each a titled, horizontally scrolling strip of
 * pictures. Each bind builds a fresh ShowPicAdapter over the entry's pics and attaches it with a
 * horizontal LinearLayoutManager. Tapping a picture opens the preview.
 */
package com.obbetia.work.ui.work.adapter;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.work.R;
import com.obbetia.work.base.adapter.BaseRecyclerAdapter;
import com.obbetia.work.base.adapter.SmartViewHolder;
import com.obbetia.work.bean.ViewDesignDrawingsResponseBean;
import com.obbetia.work.utils.JumperUtils;

public class DesignPicsAdapter extends BaseRecyclerAdapter<ViewDesignDrawingsResponseBean.PicInfo> {
    private Activity context;
    public DesignPicsAdapter(Activity context) {
        super(R.layout.activity_design_item);
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, ViewDesignDrawingsResponseBean.PicInfo model, int position) {
        TextView tv_design_item_title = holder.itemView.findViewById(R.id.tv_design_item_title);
        RecyclerView rv_design_item = holder.itemView.findViewById(R.id.rv_design_item);

        // Position 0 gets the main-building title, and each later entry is numbered by its index,
        // so position 2 reads "副屋2设计图".
        if(position == 0){
            tv_design_item_title.setText("主屋设计图");
        }else{
            tv_design_item_title.setText("副屋"+position+"设计图");
        }

        // The click passes the whole pics list and the tapped index to the preview, so the preview
        // can page through every picture. A null or empty list shows a toast instead.
        ShowPicAdapter showPicAdapter = new ShowPicAdapter(R.layout.pic_only_one_item, model.pics, (preview_position, preview_url) -> {
            if (model != null && model.pics != null && model.pics.size() > 0) {
                JumperUtils.JumpToPicPreview(context, "", preview_position, model.pics);
            } else {
                WorkToastUtils.showShort("暂无设计图");
            }
        });
        rv_design_item.setAdapter(showPicAdapter);
        rv_design_item.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        showPicAdapter.notifyDataSetChanged();
    }
}
