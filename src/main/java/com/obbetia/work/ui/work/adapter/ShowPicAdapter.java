/*
 * Renders each URL in the list as a thumbnail. A URL whose file name, taken from just before the
 * query string, ends in pdf gets a fixed PDF icon; any other URL is loaded through
 * GlideUtils.circlePhoto. A tap either passes the position and URL to a caller-supplied
 * OnItemClickListener or, when none was given, opens a PDF preview screen or the picture preview
 * for that URL. The extension is computed once per bind and captured by the click handler.
 */
package com.obbetia.work.ui.work.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obbetia.base.ui.glide.GlideUtils;
import com.obbetia.work.R;
import com.obbetia.work.ui.pdf.activity.PreviewPdfWithWebViewActivity;
import com.obbetia.work.utils.JumperUtils;

import java.util.ArrayList;
import java.util.List;

public class ShowPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private ArrayList<String> imageUrlList = new ArrayList<>();
    /**
     * Optional. When null, convert installs the built-in preview navigation instead.
     */
    private OnItemClickListener onItemClick;

    public ShowPicAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    public ShowPicAdapter(int layoutResId, List<String> data, OnItemClickListener onItemClick) {
        this(layoutResId, data);
        this.onItemClick = onItemClick;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Skips binding for an empty or null URL, so no image and no click listener are set for
        // that row.
        if (TextUtils.isEmpty(item)) {
            return;
        }
        ImageView view = helper.getView(R.id.iv_pic);
        // file name between the last "/" before the query string and the query string
        String filePath = "";
        // Only a URL with both a slash and a query string yields a file name. For example,
        // .../docs/a.PDF?x=1 gives a.PDF with extension PDF, which lowercases to pdf. A URL
        // without ? keeps filePath empty and is always treated as an image.
        if (item.contains("/") && item.contains("?")) {
            int queryStart = item.indexOf("?");
            filePath = item.substring(item.lastIndexOf("/", queryStart) + 1, queryStart);
        }
        String workPicExt = "";
        if (!TextUtils.isEmpty(filePath) && filePath.contains(".")) {
            workPicExt = filePath.substring(filePath.lastIndexOf(".") + 1);
        }
        if (!TextUtils.isEmpty(workPicExt) && TextUtils.equals(workPicExt.toLowerCase(), "pdf")) {
            view.setImageResource(R.mipmap.ic_pdf_80x80);
        } else {
            GlideUtils.circlePhoto(mContext, view, item);
        }
        // Effectively final copy so the click lambda can capture the extension.
        String finalWorkPicExt = workPicExt;
        if(onItemClick != null){
            view.setOnClickListener(v -> {
                if(onItemClick != null){
                    // The position is read from the holder at tap time, not at bind time.
                    onItemClick.onClick(helper.getPosition(), item);
                }
            });
        }else{
            view.setOnClickListener(v -> {
                if (!TextUtils.isEmpty(finalWorkPicExt) && TextUtils.equals(finalWorkPicExt.toLowerCase(), "pdf")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("fileUrl", item);
                    // The adapter's context must be an Activity, because both navigation calls
                    // cast mContext.
                    JumperUtils.JumpToWithCheckFastClick((Activity) mContext, PreviewPdfWithWebViewActivity.class, bundle);
                } else {
                    JumperUtils.JumpToPicPreview((Activity) mContext, "", "", item);
                }
            });
        }
    }

    /**
     * Receives the row's position and its URL.
     */
    public interface OnItemClickListener{
        void onClick(int position, String url);
    }
}
