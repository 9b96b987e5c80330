/*
 * Binds each SurveyInfoBean to a row that shows its title above a nested two-column grid of its
 * images. Tapping an image opens a picture preview that starts at the tapped image.
 */
package com.obbetia.work.ui.operation.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.base.utils.ArrayUtil;
import com.obbetia.work.R;
import com.obbetia.work.base.adapter.BaseRecyclerAdapter;
import com.obbetia.work.base.adapter.SmartViewHolder;
import com.obbetia.work.ui.operation.bean.SurveyInfoBean;
import com.obbetia.work.utils.JumperUtils;

public class SurveyAndGridInfoAdapter extends BaseRecyclerAdapter<SurveyInfoBean> {

    /**
     * Needed as an Activity, because it builds the grid's layout manager, the nested image adapter
     * and the preview navigation.
     */
    private Activity context;

    public SurveyAndGridInfoAdapter(Activity context) {
        super(R.layout.fragment_station_survey_grid_info_item);
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, SurveyInfoBean model, int position) {
        TextView tvName = holder.itemView.findViewById(R.id.tv_name);
        tvName.setText(model.title);

        RecyclerView recyclerView = holder.itemView.findViewById(R.id.rv_img);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        // A new image adapter is made on every bind, so a recycled row never keeps the previous
        // model's images.
        PreviewPicAdapter adapter = new PreviewPicAdapter(context);
        recyclerView.setAdapter(adapter);
        // A null or empty list skips the refresh, which leaves the fresh adapter with no images.
        if (!ArrayUtil.isEmpty(model.imgList))
            adapter.refresh(model.imgList);

        // position1 is the index inside the nested grid, not the outer row position, so the
        // preview opens on the image that was tapped.
        adapter.setOnItemClickListener((adapter1, v, position1, id) -> {
            if (model.imgList != null && model.imgList.size() > 0)
                JumperUtils.JumpToPicPreview(context, model.title, position1, model.imgList);
        });
    }
}
