/*
 * Lists solution picture groups, one row per HandleSolutionPicBean, with the bean's content as the
 * row title. HandleInfoAdapter creates a new instance for each solved item and passes it
 * solutionConfPicList through refresh.
 */
package com.obbetia.work.ui.operation.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.obbetia.work.R;
import com.obbetia.work.base.adapter.BaseRecyclerAdapter;
import com.obbetia.work.base.adapter.SmartViewHolder;
import com.obbetia.work.ui.operation.bean.HandleSolutionPicBean;
import com.obbetia.work.utils.JumperUtils;

public class HandleInfoSolutionAdapter extends BaseRecyclerAdapter<HandleSolutionPicBean> {
    private Activity context;

    public HandleInfoSolutionAdapter(Activity context) {
        super(R.layout.item_handle_info_solution);
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, HandleSolutionPicBean model, int position) {
        TextView tv_pic_title = holder.itemView.findViewById(R.id.tv_pic_title);
        // A null or empty content gives a blank title rather than the text "null".
        tv_pic_title.setText(TextUtils.isEmpty(model.content) ? "" : model.content);
        // Tapping a row with no solvePics does nothing. Otherwise the preview gets content as its
        // title and opens on the row's first picture.
        holder.itemView.setOnClickListener(v -> {
            if (model.solvePics != null && model.solvePics.size() > 0) {
                JumperUtils.JumpToPicPreview(context, model.content, 0, model.solvePics);
            }
        });
    }
}
