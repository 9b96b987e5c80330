/*
 * Binding adapters for ImageView: remote images go through GlideUtils, and local resources are set
 * directly.
 */
package com.obbetia.work.mvvm.databinding;

import android.widget.ImageView;

import com.obbetia.base.ui.glide.GlideUtils;

/**
 * 类描述:DataBinding适配器
 *
 */
public class ImageViewBindingAdapter {

    public static void loadNetImage(ImageView imageView, String url) {
        // Both network loaders take the Context from the ImageView itself, so callers pass only
        // the view and the url.
        GlideUtils.loadImgWork(imageView.getContext(), imageView, url);
    }

    public static void loadNetCornerImage(ImageView imageView, String url) {
        GlideUtils.circlePhoto(imageView.getContext(), imageView, url);
    }

    /**
     * 本地资源图片加载
     *
     * @param imageView 图片控件
     * @param imageRes  图片资源id
     */
    public static void loadResImage(ImageView imageView, int imageRes) {
        imageView.setImageResource(imageRes);
    }
	
}
