/*
 * A single image slot that shows a local or remote picture and changes its overlays to match the
 * bean's upload state. setData loads the image, sets which overlays are visible and rebinds four
 * tap handlers to the given bean. The handlers forward to the OnItemClick listener, which must be
 * set before any of them can be tapped. Retry and delete taps also change visibility locally
 * before calling back, so the view moves to the next state before any new setData.
 */
package com.obbetia.work.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obbetia.base.ui.glide.GlideUtils;
import com.obbetia.work.R;
import com.obbetia.work.app.BaseApplication;
import com.obbetia.work.bean.UpdateMorePicBean;
import com.wang.avi.AVLoadingIndicatorView;

public class UploadImageView extends LinearLayout {
    public Context context;

    private OnItemClick onItemClick;

    private RelativeLayout rlPic;
    private RelativeLayout rlUploadView;
    private RelativeLayout rlAgainView;

    private ImageView ivPic;
    private ImageView addPic;
    private ImageView ivDelete;
    private AVLoadingIndicatorView avi;


    private TextView tvAgainUpload;

    public UploadImageView(Context context) {
        this(context, null);
    }

    public UploadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Inflated without a parent and then added, so the layout's root gets default LinearLayout
        // params instead of its own layout attributes.
        View view = LayoutInflater.from(context).inflate(R.layout.update_imge_view, null);
        rlPic = view.findViewById(R.id.rl_pic);
        rlUploadView = view.findViewById(R.id.rl_upload_view);
        rlAgainView = view.findViewById(R.id.rl_again_view);
        ivPic = view.findViewById(R.id.iv_pic);
        addPic = view.findViewById(R.id.add_pic);
        ivDelete = view.findViewById(R.id.iv_delete);
        avi = view.findViewById(R.id.avi);
        tvAgainUpload = view.findViewById(R.id.tv_again_upload);
        addView(view);

        // A null listener still makes these overlays clickable, so they take taps instead of
        // letting them reach views beneath them.
        rlUploadView.setOnClickListener(null);
        rlAgainView.setOnClickListener(null);

    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public void setData(UpdateMorePicBean bean) {
        // A local file path takes priority over the remote URL. If neither is set, any earlier
        // image is cleared so a reused view does not keep an old picture.
        if (!TextUtils.isEmpty(bean.filepath)) {
            GlideUtils.loadLocalRadiuImageWork(bean.filepath, ivPic);
        } else if (!TextUtils.isEmpty(bean.fileUrl)) {
            GlideUtils.circlePhoto(BaseApplication.getInstance(), ivPic, bean.fileUrl, 8);
        } else {
            Glide.with(context).clear(ivPic);
        }
        // State 0 shows the upload overlay and spinner. State 1 shows only delete. State 2 shows
        // the retry overlay plus delete. State 3 shows only the add button. Any other value leaves
        // visibility as the previous call set it.
        switch (bean.UpdateType) {
            case 0:
                rlUploadView.setVisibility(VISIBLE);
                avi.setVisibility(VISIBLE);
                rlAgainView.setVisibility(GONE);
                addPic.setVisibility(GONE);
                ivDelete.setVisibility(GONE);
                break;
            case 1:
                rlUploadView.setVisibility(GONE);
                rlAgainView.setVisibility(GONE);
                ivDelete.setVisibility(VISIBLE);
                avi.setVisibility(GONE);
                addPic.setVisibility(GONE);
                break;
            case 2:
                rlUploadView.setVisibility(GONE);
                rlAgainView.setVisibility(VISIBLE);
                ivDelete.setVisibility(VISIBLE);
                avi.setVisibility(GONE);
                addPic.setVisibility(GONE);
                break;
            case 3:
                rlUploadView.setVisibility(GONE);
                rlAgainView.setVisibility(GONE);
                ivDelete.setVisibility(GONE);
                avi.setVisibility(GONE);
                addPic.setVisibility(VISIBLE);
                break;
        }
        // The listeners are replaced on every call, so they always act on the bean passed last.
        tvAgainUpload.setOnClickListener((view) -> {
            // Switches right away to the same views as state 0, without waiting for the caller to
            // report the new state.
            rlUploadView.setVisibility(VISIBLE);
            avi.setVisibility(VISIBLE);
            rlAgainView.setVisibility(GONE);
            ivDelete.setVisibility(GONE);
            onItemClick.againUpload(bean);
        });
        ivDelete.setOnClickListener((view) -> {
            // Only reveals the add button; the image and the delete icon stay until the caller
            // updates the view.
            addPic.setVisibility(VISIBLE);
            onItemClick.deletePic();
        });
        addPic.setOnClickListener((view) -> {
            onItemClick.addPic();
        });
        ivPic.setOnClickListener((view) -> {
            onItemClick.showBig(bean);
        });
    }

    public interface OnItemClick {
        /**
         * 添加照片
         */
        public void addPic();

        /**
         * 删除照片
         */
        public void deletePic();

        /**
         * 重新上传
         */

        public void againUpload(UpdateMorePicBean bean);

        /**
         * 查看大图
         */
        public void showBig(UpdateMorePicBean bean);
    }

}
