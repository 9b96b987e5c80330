/*
 * Shows each URL string in an item_error_photo row. It draws a fixed PDF icon when the file name's
 * extension is pdf in any letter case, and otherwise loads the URL through GlideUtils.circlePhoto.
 * Tapping the image calls the TakePhotoListener's preview with the URL and 2 for a PDF or 1 for
 * anything else.
 */
package com.obbetia.work.ui.operation.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.ImageView;

import com.obbetia.base.ui.glide.GlideUtils;
import com.obbetia.work.R;
import com.obbetia.work.base.adapter.BaseRecyclerAdapter;
import com.obbetia.work.base.adapter.SmartViewHolder;

public class PicOrPdfAdapter extends BaseRecyclerAdapter<String> {
    private TakePhotoListener takePhotoListener;
    private Activity context;

    public PicOrPdfAdapter(Activity context) {
        super(R.layout.item_error_photo);
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, String model, int position) {
        ImageView ivPhoto = holder.itemView.findViewById(R.id.iv_photo);
        String filename = "";
        // The filename is taken between the first "?" and the last "/" before it. For example,
        // ".../a/report.PDF?sig=1" gives "report.PDF" and the extension "pdf" after lowercasing. A
        // URL without "?" gets no filename and is treated as an image.
        if (model.contains("/") && model.contains("?")) {
            int queryStart = model.indexOf("?");
            filename = model.substring(model.lastIndexOf("/", queryStart) + 1, queryStart);
        }
        String extName = "";
        // The extension is whatever follows the last dot, so "a.tar.pdf" gives "pdf"; a name
        // without a dot gives none and is shown as an image.
        if (!TextUtils.isEmpty(filename) && filename.contains(".")) {
            extName = filename.substring(filename.lastIndexOf(".") + 1);
        }
        if (!TextUtils.isEmpty(extName) && TextUtils.equals(extName.toLowerCase(), "pdf")) {
            ivPhoto.setImageResource(R.drawable.ic_pdf);
        } else {
            GlideUtils.circlePhoto(context, ivPhoto, model, 4);
        }
        // extName is assigned more than once, so the lambda needs this effectively final copy.
        String finalExtName = extName;
        // With no listener set, taps do nothing.
        ivPhoto.setOnClickListener(v -> {
            if (takePhotoListener != null){
                if (!TextUtils.isEmpty(finalExtName) && TextUtils.equals(finalExtName.toLowerCase(), "pdf")){
                    takePhotoListener.preview(model,2);
                }else {
                    takePhotoListener.preview(model,1);
                }
            }
        });
    }

    public void setTakePhotoListener(TakePhotoListener takePhotoListener) {
        this.takePhotoListener = takePhotoListener;
    }

    public interface TakePhotoListener {
        void preview(String url,int type);
    }
}
