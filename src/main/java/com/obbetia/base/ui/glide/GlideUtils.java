/*
 * Wraps Glide so that screens can load an image into an ImageView with one call. Each method fixes
 * the source kind, the placeholder and error drawables, the disk caching and any corner rounding.
 * Remote loads wrap the url in a GlideUrl whose lazy headers carry an accessToken read from
 * BaseInit.baseInterface.providerToken() at call time, so that provider must be ready before those
 * methods run. Rounded loads either share getRoundRe, which builds fresh options around
 * GlideRoundTransform, or apply CenterCropRoundCornerTransform directly. getImageContentUri stands
 * apart: it maps a file path to a MediaStore image Uri and inserts a row when none exists.
 */
package com.obbetia.base.ui.glide;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.entity.LocalMedia;
import com.obbetia.base.BaseInit;
import com.obbetia.base.R;

import java.io.File;

public class GlideUtils {
    /**
     * Built anew on every call, so each caller gets the corner it passes.
     */
    public static RequestOptions getRoundRe(Context context, int corner) {
        // The returned options are mutable, so the callers here set their disk cache strategy on
        // them directly before applying them.
        return new RequestOptions().transform(new GlideRoundTransform(context, corner));
    }

    /**
     * The request goes through the application context, so it is not tied to any screen's
     * lifecycle. With DiskCacheStrategy.NONE, every call fetches and decodes again, and the
     * failure drawable also serves as the placeholder.
     */
    public static void loadImage(String url, ImageView imageView) {
        Glide.with(BaseInit.appContext).load(url).error(R.drawable.img_load_fail).diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.drawable.img_load_fail).into(imageView);
    }

    public static void loadResImage(int resId, ImageView imageView) {
        Glide.with(BaseInit.appContext).load(resId).diskCacheStrategy(DiskCacheStrategy.NONE).into(imageView);
    }

    /**
     * The url is treated as a filesystem path and turned into a file Uri. A null path makes the
     * File constructor throw before Glide is reached.
     */
    public static void loadLocalImage(String url, ImageView imageView) {
        Glide.with(BaseInit.appContext).load(Uri.fromFile(new File(url))).diskCacheStrategy(DiskCacheStrategy.NONE).into(imageView);
    }

    /**
     * 加载头像
     */
    public static void loadAvatar(String url, ImageView imageView) {
        // The token is read once per call and sent as an accessToken header. GlideUrl keys its
        // cache by the url string alone, so after a token change the same url still hits entries
        // cached here with ALL.
        String authentication = BaseInit.baseInterface.providerToken();
        // An empty or null url makes the GlideUrl constructor throw, and because this happens
        // before the try block, the retry below does not catch it.
        GlideUrl glideUrl = new GlideUrl(url,
                new LazyHeaders.Builder()
                        .addHeader("accessToken", authentication)
                        .build());
        try {
            // override asks for a 5000 by 5000 pixel result instead of the view's measured size.
            // If building or starting this request throws, the catch repeats it at 3000 by 3000
            // with otherwise identical settings.
            Glide.with(BaseInit.appContext)
                    .load(glideUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .override(5000, 5000)
                    .placeholder(R.drawable.img_load_fail)
                    .error(R.drawable.img_load_fail)
                    .into(imageView);
        } catch (Exception e) {
            Glide.with(BaseInit.appContext)
                    .load(glideUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .override(3000, 3000)
                    .placeholder(R.drawable.img_load_fail)
                    .error(R.drawable.img_load_fail)
                    .into(imageView);
        }
    }

    /**
     * Uses the same header as loadAvatar, but with no override the result is sized to the view,
     * and NONE refetches it on every call.
     */
    public static void loadurl(String url, ImageView imageView) {
        String authentication = BaseInit.baseInterface.providerToken();
        GlideUrl glideUrl = new GlideUrl(url,
                new LazyHeaders.Builder()
                        .addHeader("accessToken", authentication)
                        .build());
        Glide.with(BaseInit.appContext)
                .load(glideUrl)
                .placeholder(R.drawable.img_load_fail)
                .error(R.drawable.img_load_fail)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);
    }

    /**
     * Same as the two-argument resource loader, but the request follows the lifecycle of the given
     * context rather than the application's.
     */
    public static void loadResImage(Context context, int resId, ImageView imageView) {
        Glide.with(context).load(resId).diskCacheStrategy(DiskCacheStrategy.NONE).into(imageView);
    }



    public static void loadRadiuResImage(String url, ImageView imageView) {
        String authentication = BaseInit.baseInterface.providerToken();
        GlideUrl glideUrl = new GlideUrl(url,
                new LazyHeaders.Builder()
                        .addHeader("accessToken", authentication)
                        .build());
        // The transform is given 30 and applied as the only bitmap transformation. AUTOMATIC lets
        // Glide choose what to cache based on where the data came from.
        RequestOptions options = RequestOptions.bitmapTransform(new CenterCropRoundCornerTransform(30));
        Glide.with(BaseInit.appContext)
                .load(glideUrl)
                .apply(options)
                .placeholder(R.drawable.img_load_fail)
                .error(R.drawable.img_load_fail)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(imageView);
    }

    /**
     * Rounds a local file with the same 30 and the same failure drawables as the remote version,
     * with no token header.
     */
    public static void loadLocalRadiuImageTenant(String url, ImageView imageView) {
        RequestOptions options = RequestOptions.bitmapTransform(new CenterCropRoundCornerTransform(30));
        Glide.with(BaseInit.appContext)
                .load(Uri.fromFile(new File(url)))
                .apply(options)
                .placeholder(R.drawable.img_load_fail)
                .error(R.drawable.img_load_fail)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(imageView);
    }

    /**
     * Passes 10 instead of 30 and sets no placeholder or error drawable, so the view shows no
     * drawable while loading or after a failure.
     */
    public static void loadLocalRadiuImageWork(String url, ImageView imageView) {
        RequestOptions options = RequestOptions.bitmapTransform(new CenterCropRoundCornerTransform(10));
        Glide.with(BaseInit.appContext)
                .load(Uri.fromFile(new File(url)))
                .apply(options)

                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(imageView);
    }

    /**
     * Same flow as loadRadiuResImage; only the placeholder and error drawable differ.
     */
    public static void loadRadiuBigpicResImage(String url, ImageView imageView) {
        String authentication = BaseInit.baseInterface.providerToken();
        GlideUrl glideUrl = new GlideUrl(url,
                new LazyHeaders.Builder()
                        .addHeader("accessToken", authentication)
                        .build());
        RequestOptions options = RequestOptions.bitmapTransform(new CenterCropRoundCornerTransform(30));
        Glide.with(BaseInit.appContext)
                .load(glideUrl)
                .apply(options)
                .placeholder(R.drawable.icon_bigpic_default)
                .error(R.drawable.icon_bigpic_default)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(imageView);
    }

    public static void loadGifPic(Context context, int resourceId, ImageView imageView) {
        Glide.with(context)
                .load(resourceId)
                .listener(new RequestListener<Drawable>() {
                    // Returning false lets Glide go on with its normal failure handling for the
                    // target.
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // 动图只播放一次
                        if (resource instanceof GifDrawable) {
                            ((GifDrawable) resource).setLoopCount(1);
                        }
                        // Returning false still lets Glide set the drawable into the view;
                        // returning true would leave the view untouched.
                        return false;
                    }
                })
                .into(imageView);

    }

    /**
     * 加载图片 指定圆角
     */
    public static void loadUrl(Context context, ImageView view, String url, int radius) {
        // TextUtils.isEmpty catches both null and empty strings, so nothing is loaded and the view
        // keeps whatever it already shows.
        if (TextUtils.isEmpty(url)) return;
        // The options returned here are a new instance from getRoundRe with the radius given here.
        RequestOptions requestOptions = getRoundRe(context, radius);
        // diskCacheStrategy changes these options in place, so its return value need not be kept.
        // ALL stores both the fetched data and the rounded result on disk.
        requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(url)
                .apply(requestOptions)
                .placeholder(R.drawable.img_load_fail)
                .error(R.drawable.img_load_fail)
                .into(view);
    }

    /**
     * 加载图片 token方式
     */
    public static void loadImgTenant(Context context, ImageView view, String url) {
        if (TextUtils.isEmpty(url)) return;
        String authentication = BaseInit.baseInterface.providerToken();
        GlideUrl glideUrl = new GlideUrl(url,
                new LazyHeaders.Builder()
                        .addHeader("accessToken", authentication)
                        .build());
        // PREFER_RGB_565 uses 2 bytes per pixel instead of 4 for images without alpha. A full 5000
        // by 5000 decode then takes about 50 MB instead of 100 MB. The catch retries at 4000 by
        // 4000 without that format.
        try {
            Glide.with(context).load(glideUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .override(5000, 5000)
                    .format(DecodeFormat.PREFER_RGB_565)
                    .placeholder(R.drawable.img_load_fail)
                    .error(R.drawable.img_load_fail)
                    .into(view);
        } catch (Exception e) {
            Glide.with(context).load(glideUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .override(4000, 4000)
                    .placeholder(R.drawable.img_load_fail)
                    .error(R.drawable.img_load_fail)
                    .into(view);
        }
    }

    /**
     * 加载图片 token方式
     */
    public static void loadImgWork(Context context, ImageView view, String url) {
        // Follows the same flow as loadImgTenant; only the ic_default placeholder and error
        // drawable differ.
        if (TextUtils.isEmpty(url)) return;
        String authentication = BaseInit.baseInterface.providerToken();
        GlideUrl glideUrl = new GlideUrl(url,
                new LazyHeaders.Builder()
                        .addHeader("accessToken", authentication)
                        .build());
        try {
            Glide.with(context).load(glideUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .override(5000, 5000)
                    .format(DecodeFormat.PREFER_RGB_565)
                    .placeholder(R.drawable.ic_default)
                    .error(R.drawable.ic_default)
                    .into(view);
        } catch (Exception e) {
            Glide.with(context).load(glideUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .override(4000, 4000)
                    .placeholder(R.drawable.ic_default)
                    .error(R.drawable.ic_default)
                    .into(view);
        }
    }

    /**
     * 加载本地或拍照
     */
    public static void circlePhoto(LocalMedia media, Context context, ImageView ivPhoto) {
        media.getMimeType();
        String path;
        // Cut only picks the cut path. Compressed, whether or not it was also cut, picks the
        // compressed path, so a cut-and-compressed image loads the compressed file. Neither flag
        // loads the original path.
        if (media.isCut() && !media.isCompressed()) {
            // 裁剪过
            path = media.getCutPath();
        } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
            // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
            path = media.getCompressPath();
        } else {
            // 原图
            path = media.getPath();
        }
        if (media.isCompressed()) {
            // Logs the compressed file size in whole kilobytes. For example, a 250,000 byte file
            // logs 244k, because long division truncates.
            Log.i("compress image result:", new File(media.getCompressPath()).length() / 1024 + "k");
            Log.i("压缩地址::", media.getCompressPath());
        }
        Log.i("原图地址::", media.getPath());
        if (media.isCut()) {
            Log.i("裁剪地址::", media.getCutPath());
        }
        long duration = media.getDuration();

        // Options from getRoundRe with a radius of 6.
        RequestOptions options = getRoundRe(context, 6);
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        // path is a plain string model with no token header, and the radius-6 options with ALL
        // caching are applied before the ic_default drawables.
        Glide.with(context)
                .load(path)
                .apply(options)
                .placeholder(R.drawable.ic_default)
                .error(R.drawable.ic_default)
                .into(ivPhoto);
    }


    /**
     * 加载图片
     */
    public static void circlePhoto(Context context, ImageView view, String url) {
        // Token-header variant with the radius fixed at 6; it differs from the overload below only
        // in that default.
        if (TextUtils.isEmpty(url)) return;
        RequestOptions options = GlideUtils.getRoundRe(context, 6);
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        String authentication = BaseInit.baseInterface.providerToken();
        GlideUrl glideUrl = new GlideUrl(url,
                new LazyHeaders.Builder()
                        .addHeader("accessToken", authentication)
                        .build());

        Glide.with(context).load(glideUrl)
                .apply(options)
                .placeholder(R.drawable.ic_default)
                .error(R.drawable.ic_default)
                .into(view);
    }

    /**
     * 加载图片
     */
    public static void circlePhoto(Context context, ImageView view, String url, int radius) {
        // Takes the radius from the caller; otherwise it is the same header, caching and
        // ic_default drawables as the overload above.
        if (TextUtils.isEmpty(url)) return;
        RequestOptions options = getRoundRe(context, radius);
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        String authentication = BaseInit.baseInterface.providerToken();
        GlideUrl glideUrl = new GlideUrl(url,
                new LazyHeaders.Builder()
                        .addHeader("accessToken", authentication)
                        .build());

        Glide.with(context).load(glideUrl)
                .apply(options)
                .placeholder(R.drawable.ic_default)
                .error(R.drawable.ic_default)
                .into(view);

    }

    /**
     * No disk cache strategy is set, so Glide's default applies, and the image is not rounded or
     * cropped.
     */
    public static void loadUrlImg(Context context, ImageView view, String url) {
        if (TextUtils.isEmpty(url)) return;
        String authentication = BaseInit.baseInterface.providerToken();
        GlideUrl glideUrl = new GlideUrl(url,
                new LazyHeaders.Builder()
                        .addHeader("accessToken", authentication)
                        .build());
        Glide.with(context).load(glideUrl).placeholder(R.drawable.ic_default)
                .error(R.drawable.ic_default).into(view);
    }

    public static void loadUrlCenterImg(Context context, ImageView view, String url) {
        if (TextUtils.isEmpty(url)) return;
        String authentication = BaseInit.baseInterface.providerToken();
        GlideUrl glideUrl = new GlideUrl(url,
                new LazyHeaders.Builder()
                        .addHeader("accessToken", authentication)
                        .build());

        // centerCrop scales the image to fill the view and trims the overflow, unlike the fitted
        // default used by loadUrlImg.
        Glide.with(context).load(glideUrl).centerCrop().placeholder(R.drawable.ic_default)
                .error(R.drawable.ic_default).into(view);
    }

    public static void loadLocalImg(Context context, ImageView view, String url) {
        if (TextUtils.isEmpty(url)) return;
        // The string goes to Glide as is, with no token header, so it suits local paths or public
        // urls.
        Glide.with(context).load(url).placeholder(R.drawable.ic_default)
                .error(R.drawable.ic_default).into(view);
    }

    public static void loadLocalImg(Context context, ImageView view, String url, int radius) {
        if (TextUtils.isEmpty(url)) return;
        // Same radius handling and ALL caching as loadUrl with a radius, but with ic_default
        // instead of img_load_fail.
        RequestOptions options = getRoundRe(context, radius);
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(url)
                .apply(options)
                .placeholder(R.drawable.ic_default)
                .error(R.drawable.ic_default)
                .into(view);

    }

    public static void loadNoDefaultUrlImg(Context context, ImageView view, String url) {
        if (TextUtils.isEmpty(url)) return;
        // Passes 10 and sets no placeholder or error drawable, so the view is blank while loading
        // and after a failure.
        RequestOptions options = RequestOptions.bitmapTransform(new CenterCropRoundCornerTransform(10));
        String authentication = BaseInit.baseInterface.providerToken();
        GlideUrl glideUrl = new GlideUrl(url,
                new LazyHeaders.Builder()
                        .addHeader("accessToken", authentication)
                        .build());

        Glide.with(context).load(glideUrl).apply(options).into(view);
    }


    public static Uri getImageContentUri(Context context, String filePath) {
        // Looks up the image row whose DATA column equals the exact path, asking only for its _ID
        // column.
        Cursor cursor = context.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media._ID},
                MediaStore.Images.Media.DATA + "=? ",
                new String[]{filePath}, null);
        if (cursor != null && cursor.moveToFirst()) {
            // The id is read as an int and appended to the images collection Uri; for example, id
            // 42 yields that Uri followed by /42.
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            cursor.close();
            return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + id);
        } else {
            // When no row matches, the cursor is closed, and a new row is inserted only if the
            // file exists on disk. insert itself may still return null.
            if (cursor != null) cursor.close();
            if (new File(filePath).exists()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, filePath);
                return context.getContentResolver().insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                // A path with neither a MediaStore row nor a file on disk yields null, so callers
                // must check the result.
                return null;
            }
        }
    }

    /**
     * Three-argument loadUrl: adds the token header without rounding and leaves caching at Glide's
     * default, unlike the radius overload, which sends no header.
     */
    public static void loadUrl(Context context, ImageView view, String url) {
        if (TextUtils.isEmpty(url)) return;
        String authentication = BaseInit.baseInterface.providerToken();
        GlideUrl glideUrl = new GlideUrl(url,
                new LazyHeaders.Builder()
                        .addHeader("accessToken", authentication)
                        .build());
        Glide.with(context).load(glideUrl).placeholder(R.drawable.ic_default)
                .error(R.drawable.ic_default).into(view);
    }

    public static void loadUrlOriginal(Context context, ImageView imageView, String url) {
        if (TextUtils.isEmpty(url)) return;
        String authentication = BaseInit.baseInterface.providerToken();
        GlideUrl glideUrl = new GlideUrl(url,
                new LazyHeaders.Builder()
                        .addHeader("accessToken", authentication)
                        .build());
        // The target is a SimpleTarget built with no size, so Glide decodes the bitmap at its
        // original dimensions instead of the view's size. Only onResourceReady touches the
        // ImageView, so the placeholder and error drawables are never shown by this target.
        Glide.with(context).asBitmap().load(glideUrl).placeholder(R.drawable.ic_default)
                .error(R.drawable.ic_default).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // The bitmap is set straight into the view. Glide does not link this view to the
                // request, so a later request into the same view does not cancel this one.
                imageView.setImageBitmap(resource);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                // The base failure callback is invoked and the ImageView is not changed.
                super.onLoadFailed(errorDrawable);
            }
        });
    }
}
