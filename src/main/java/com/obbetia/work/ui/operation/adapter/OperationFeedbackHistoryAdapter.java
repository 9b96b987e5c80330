/*
 * Lists feedback history entries, each with a time, a content line with a coloured label and
 * either a photo grid or a video tile. The type field chooses what is shown: 1 shows the photos
 * from urlList in a new ErrorPhotoAdapter, 2 shows a tile that opens VideoPlayActivity with the
 * first URL, and any other value hides both.
 */
package com.obbetia.work.ui.operation.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.base.string.SpanUtil;
import com.obbetia.work.R;
import com.obbetia.work.base.adapter.BaseRecyclerAdapter;
import com.obbetia.work.base.adapter.SmartViewHolder;
import com.obbetia.work.ui.operation.bean.OperationFeedbackHistoryBean;
import com.obbetia.work.ui.start.activity.VideoPlayActivity;
import com.obbetia.work.utils.JumperUtils;

public class OperationFeedbackHistoryAdapter extends BaseRecyclerAdapter<OperationFeedbackHistoryBean> {

    private Activity context;
    /**
     * Replaced on every type-1 bind, so it only holds the adapter of the most recently bound photo
     * row.
     */
    private ErrorPhotoAdapter picAdapter;

    public OperationFeedbackHistoryAdapter(Activity context) {
        super(R.layout.item_operation_feedback_history);
        this.context=context;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, OperationFeedbackHistoryBean model, int position) {
        TextView tv_time  = holder.itemView.findViewById(R.id.tv_time);
        TextView tv_content  = holder.itemView.findViewById(R.id.tv_content);
        RecyclerView recyclerView  = holder.itemView.findViewById(R.id.recyclerView);
        RelativeLayout rl_video=holder.itemView.findViewById(R.id.rl_video);

        tv_time.setText(TextUtils.isEmpty(model.createTime)?"":model.createTime);

        // Only the "内容描述：" prefix gets the fixed colour; the feedback text keeps the view's
        // default styling.
        SpanUtil.create().addSection("内容描述："+(!TextUtils.isEmpty(model.feedbackContent)?model.feedbackContent:""))
                .setForeColor("内容描述：", -10921639)
                .showIn(tv_content);

        // Each branch sets both views' visibility, so a recycled row never keeps the other type's
        // media.
        if (model.type==1){
            recyclerView.setVisibility(View.VISIBLE);
            rl_video.setVisibility(View.GONE);
            picAdapter =new ErrorPhotoAdapter(context);
            recyclerView.setAdapter(picAdapter);
            // An empty or missing urlList leaves the new grid with no photos, though it stays
            // visible.
            if (model.urlList!=null&&model.urlList.size()>0){
                picAdapter.refresh(model.urlList);
            }
        }else if(model.type==2){
            recyclerView.setVisibility(View.GONE);
            rl_video.setVisibility(View.VISIBLE);
            rl_video.setOnClickListener(v -> {
                // Only the first URL is used. A null, empty or blank list makes the tap do
                // nothing, and the URL is passed under the "mVideoUrl" key.
                if (model.urlList!=null&&model.urlList.size()>0){
                    String s=model.urlList.get(0);
                    if (!TextUtils.isEmpty(s)){
                        Bundle bundle =new Bundle();
                        bundle.putString("mVideoUrl",s);
                        // The navigation helper also checks for fast repeated taps before opening
                        // the player.
                        JumperUtils.JumpToWithCheckFastClick(context, VideoPlayActivity.class,bundle);
                    }
                }
            });
        }else{
            recyclerView.setVisibility(View.GONE);
            rl_video.setVisibility(View.GONE);
        }
    }
}
