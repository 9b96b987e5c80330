/*
 * Fills one row per assist reply with its time, replier and remarks. The "协助回复：" prefix is
 * coloured through SpanUtil. A picture entry opens a preview of assistPics when that list is
 * non-empty.
 */
package com.obbetia.work.ui.operation.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obbetia.base.string.SpanUtil;
import com.obbetia.work.R;
import com.obbetia.work.ui.operation.bean.HandleInfoAssistBean;
import com.obbetia.work.utils.JumperUtils;

/**
 * The context is needed only to launch the picture preview from a row tap.
 */
public class HandleInfoAssistAdapter extends BaseQuickAdapter<HandleInfoAssistBean.ReplyRecords, BaseViewHolder> {

    private Activity context;

    public HandleInfoAssistAdapter(Activity context) {
        super(R.layout.item_handle_info_assist);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, HandleInfoAssistBean.ReplyRecords item) {
        TextView tv_replyTime = holder.itemView.findViewById(R.id.tv_replyTime);
        TextView tv_replyPeopleName = holder.itemView.findViewById(R.id.tv_replyPeopleName);
        TextView tv_replyRemarks = holder.itemView.findViewById(R.id.tv_replyRemarks);
        LinearLayout ll_look_pic = holder.itemView.findViewById(R.id.ll_look_pic);

        // Empty values become an empty string, so a missing time or name leaves just the label.
        tv_replyTime.setText("回复时间：" + (TextUtils.isEmpty(item.replyTime) ? "" : item.replyTime));
        tv_replyPeopleName.setText("回复人：" + (TextUtils.isEmpty(item.replyPeopleName) ? "" : item.replyPeopleName));
        SpanUtil.create()
                .addSection("协助回复：" + (TextUtils.isEmpty(item.replyRemarks) ? "" : item.replyRemarks))
                .setForeColor("协助回复：", 0xff262626)
                .showIn(tv_replyRemarks);

        // The entry is hidden explicitly in the else branch because recycled rows may still be
        // visible from an earlier reply that had pictures. The preview starts at the first picture
        // with an empty title.
        if (item.assistPics != null && item.assistPics.size() > 0) {
            ll_look_pic.setVisibility(View.VISIBLE);

            ll_look_pic.setOnClickListener(v -> {
                JumperUtils.JumpToPicPreview(context, "", 0, item.assistPics);
            });
        } else {
            ll_look_pic.setVisibility(View.GONE);
        }
    }
}
