/*
 * Binds photo cells for a list of up to six pictures, loading each from its local file when
 * imgPath is set and otherwise from imgUrl. When orderStatus is above 1, the delete icon is
 * hidden. iv_photo and iv_delete are registered as child clicks so that the owning adapters'
 * OnItemChildClickListener receives delete taps, and tapping a photo opens a preview of every cell
 * that has a URL, starting at this one.
 */
package com.obbetia.work.ui.acceptance.adapter;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obbetia.base.ui.glide.GlideUtils;
import com.obbetia.work.R;
import com.obbetia.work.ui.acceptance.bean.SecondBean;
import com.obbetia.work.utils.JumperUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 最多六张图片adapter
 */

public class ThreePicBrvshAdapter extends BaseQuickAdapter<SecondBean, BaseViewHolder> {
    /**
     * Fixed for the adapter's lifetime, so every cell in one adapter gets the same delete
     * visibility.
     */
    private int orderStatus;//记录订单状态

    public ThreePicBrvshAdapter(int layoutResId, List<SecondBean> data, int orderStatus) {
        super(layoutResId, data);
        this.orderStatus = orderStatus;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final SecondBean item) {
        ImageView ivPhoto = helper.getView(R.id.iv_photo);
        // A null imgPath means a remote picture loaded through GlideUtils with radius 4; otherwise
        // the local file is loaded with full disk caching and ic_default as both placeholder and
        // error image.
        if (item.imgPath == null) {
            GlideUtils.circlePhoto(mContext, ivPhoto, item.imgUrl, 4);
        } else {
            RequestOptions options = GlideUtils.getRoundRe(mContext, 4)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);//缓存原图
            Glide.with(mContext).load(Uri.fromFile(new File(item.imgPath))).apply(options)
                    .placeholder(R.drawable.ic_default)
                    .error(R.drawable.ic_default)
                    .into(ivPhoto);
        }

        ImageView ivDelete = helper.getView(R.id.iv_delete);
        if (orderStatus > 1) {
            //验收人员不可编辑
            ivDelete.setVisibility(View.GONE);
        }

        // These ids are what the parent adapters' OnItemChildClickListener switches on; only
        // iv_delete is acted on there.
        helper.addOnClickListener(R.id.iv_photo).addOnClickListener(R.id.iv_delete);

        ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList<String> imageUrlList = new ArrayList<>();
                int index = 0;
                // Only cells with an imgUrl join the list, and the tapped cell's index is its
                // place among them, e.g. cells [A url, B path only, C url] give [A, C], and
                // tapping C starts at 1.
                for (SecondBean bean : getData()) {
                    if (bean.imgUrl != null) {
                        if (bean == item)
                            index = imageUrlList.size();
                        imageUrlList.add(bean.imgUrl);
                    }
                }
                // No preview opens while no URL has been collected. The start index is this cell's
                // place in the URL list.
                if (imageUrlList.size() > 0) {
                    JumperUtils.JumpToPicPreview((Activity) mContext, "", index, imageUrlList);


                }
            }
        });

    }


}
