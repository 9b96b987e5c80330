/*
 * Renders one card per feedback record: time, status, customer name with installed capacity,
 * feedback type, the user's remark, an optional platform reply and two optional picture strips.
 * convert reads each view from the BaseViewHolder by id and fills it from the
 * FeedbackRecordListBean. The adapter keeps no state of its own. Each section's visibility is set
 * in both branches, so a recycled card never shows a section the current record lacks.
 */
package com.obbetia.work.ui.work.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obbetia.base.string.SpanUtil;
import com.obbetia.work.R;
import com.obbetia.work.ui.work.bean.FeedbackRecordListBean;

public class FeedbackListAdapter extends BaseQuickAdapter<FeedbackRecordListBean, BaseViewHolder> {

    public FeedbackListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedbackRecordListBean item) {
        TextView tv_platform_feedback = helper.getView(R.id.tv_platform_feedback);
        TextView tv_feed_state = helper.getView(R.id.tv_feed_state);
        TextView tv_user_name = helper.getView(R.id.tv_user_name);
        TextView tv_feedback_type = helper.getView(R.id.tv_feedback_type);
        TextView tv_platform_feedback_title = helper.getView(R.id.tv_platform_feedback_title);
        TextView tv_feed_time = helper.getView(R.id.tv_feed_time);
        TextView tv_use_feedback = helper.getView(R.id.tv_use_feedback);
        RecyclerView recyclerView_use_pic = helper.getView(R.id.recyclerView_use_pic);
        RecyclerView recyclerView_platform_pic = helper.getView(R.id.recyclerView_platform_pic);
        LinearLayout ll_platform_pic = helper.getView(R.id.ll_platform_pic);
        LinearLayout ll_use_pic = helper.getView(R.id.ll_use_pic);


        // Null or empty strings become "", so a missing value shows blank instead of the text
        // "null".
        tv_feed_time.setText(TextUtils.isEmpty(item.createTime) ? "" : item.createTime);
        tv_feed_state.setText(TextUtils.isEmpty(item.statusStr) ? "" : item.statusStr);
        // Only the name gets the empty fallback. designInstalled is appended as is, so the name
        // "A" with 5000 gives "A5000W" followed by the fixed suffix.
        tv_user_name.setText((TextUtils.isEmpty(item.mainLesseeName) ? "" : item.mainLesseeName) + item.designInstalled + "W光伏发电系统");
        tv_use_feedback.setText(TextUtils.isEmpty(item.feedbackRemark) ? "" : item.feedbackRemark);
        // Only statuses 1, 2 and 3 choose a colour. Any other status leaves the view's current
        // text colour in place.
        if (item.status == 1)
            tv_feed_state.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
        else if (item.status == 2)
            tv_feed_state.setTextColor(mContext.getResources().getColor(R.color.black));
        else if (item.status == 3)
            tv_feed_state.setTextColor(mContext.getResources().getColor(R.color.cf63434));

        String typeStr = !TextUtils.isEmpty(item.typeStr) ? item.typeStr : "";
        // Only the fixed label prefix is styled black and bold. The type text after it keeps the
        // view's default style.
        SpanUtil.create().addSection("反馈类型：" + typeStr).setForeColor("反馈类型：", Color.BLACK).setStyle("反馈类型：", Typeface.BOLD).showIn(tv_feedback_type);

        // The reply section shows whenever remark is non-null, even when it is an empty string.
        // Only null hides it.
        if (item.remark != null) {
            tv_platform_feedback.setText(item.remark);
            tv_platform_feedback.setVisibility(View.VISIBLE);
            tv_platform_feedback_title.setVisibility(View.VISIBLE);
        }else{
            tv_platform_feedback.setVisibility(View.GONE);
            tv_platform_feedback_title.setVisibility(View.GONE);
        }

        // A strip shows only when its list holds at least one picture. A null or empty list hides
        // the whole container, and a new ShowPicAdapter is built on each bind.
        if (item.feedbackPics != null && item.feedbackPics.size() > 0) {
            ll_use_pic.setVisibility(View.VISIBLE);
            ShowPicAdapter showPicAdapter = new ShowPicAdapter(R.layout.pic_only_one_item, item.feedbackPics);
            recyclerView_use_pic.setAdapter(showPicAdapter);
        }else{
            ll_use_pic.setVisibility(View.GONE);
        }

        // Same rule as the user strip, applied to the platform's attached pictures.
        if (item.appendixPics != null && item.appendixPics.size() > 0) {
            ll_platform_pic.setVisibility(View.VISIBLE);
            ShowPicAdapter showPicAdapter = new ShowPicAdapter(R.layout.pic_only_one_item, item.appendixPics);
            recyclerView_platform_pic.setAdapter(showPicAdapter);
        }else{
            ll_platform_pic.setVisibility(View.GONE);
        }

    }
}
