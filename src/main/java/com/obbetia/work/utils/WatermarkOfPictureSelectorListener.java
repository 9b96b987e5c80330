/*
 * Saves a copy of each local photo picked in the picture selector with a caption band drawn along
 * its bottom edge, and reports the new file path back to the selector. Glide decodes the image,
 * draw paints the name, time, location and coordinates read from the app cache onto a copy, and
 * the result is written as a JPEG into the Mark folder under the app's external files directory.
 * Each path is reported through the selector's callback as the new path, an empty string when
 * nothing was made, or null when the file write fails. saveViewAsBitmap, createWaterMaskBitmap and
 * createScaleBitmap are separate helpers that onAddBitmapWatermark does not call.
 */
package com.obbetia.work.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.interfaces.OnBitmapWatermarkEventListener;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.utils.DateUtils;
import com.luck.picture.lib.utils.DensityUtil;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.obbetia.base.BaseInit;
import com.obbetia.work.R;
import com.obbetia.work.app.BaseApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 自定义照片水印
 *
 */
public class WatermarkOfPictureSelectorListener implements OnBitmapWatermarkEventListener {
    /**
     * Checked only before starting a load, so no Glide request is begun for an activity that is
     * finishing or destroyed.
     */
    private Activity activity;

    public WatermarkOfPictureSelectorListener(Activity activity) {
        this.activity = activity;
    }

    /**
     * Called by the selector once per chosen item, and answers asynchronously through call once
     * Glide delivers the bitmap or gives up.
     */
    @Override
    public void onAddBitmapWatermark(Context context, String srcPath, String mimeType,
                                     OnKeyValueResultCallbackListener call) {
        // Remote URLs and videos are not decoded; they are reported with an empty result so the
        // selector keeps the original.
        if (PictureMimeType.isHasHttp(srcPath) || PictureMimeType.isHasVideo(mimeType)) {
            call.onCallback(srcPath, "");
        } else {
            // This branch returns without invoking call at all, so the selector gets no answer for
            // this item.
            if (activity.isDestroyed() || activity.isFinishing()) {
                return;
            }
            // sizeMultiplier(0.6f) makes Glide decode at 60% of the size it would otherwise
            // request, which keeps the copy drawn in draw smaller.
            RequestBuilder<Bitmap> builder = Glide.with(context)
                    .asBitmap()
                    .sizeMultiplier(0.6f)
                    .load(srcPath);
            builder.into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    // The watermarked copy is compressed into memory at JPEG quality 80 and then
                    // recycled, since only the bytes are needed from here on.
                    Bitmap watermarkBitmap = draw(context,bitmap);
                    watermarkBitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
                    watermarkBitmap.recycle();
                    FileOutputStream fos = null;
                    // Stays null if creating or writing the file throws, so in that case the
                    // callback receives null rather than the empty string used by the other
                    // failure paths.
                    String result = null;
                    try {
                        // The name comes from the selector's DateUtils.getCreateFileName with a
                        // "Mark_" prefix, and the file is placed in the folder returned by
                        // getSandboxMarkDir.
                        File file = new File(getSandboxMarkDir(), DateUtils.getCreateFileName("Mark_") + ".jpg");
                        fos = new FileOutputStream(file);
                        fos.write(baos.toByteArray());
                        fos.flush();
                        result = file.getAbsolutePath();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        //通知缓存流回收掉内存
                        PictureFileUtils.close(fos);
                        PictureFileUtils.close(baos);
                    }
                    if (call != null) {
                        call.onCallback(srcPath, result);
                    }
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                    // Reports an empty path so the selector is still answered when the request is
                    // cleared before a bitmap arrives.
                    if (call != null) {
                        call.onCallback(srcPath, "");
                    }
                }

                // Reports an empty path when the image cannot be loaded.
                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    if (call != null) {
                        call.onCallback(srcPath, "");
                    }
                }
            });
        }
    }

    /***
     * 将水印布局绘制为位图
     */
    public static Bitmap saveViewAsBitmap(Context context) {
        // Inflates the watermark layout with the application context and fills it with the current
        // time and the cached name and location. It is measured at exactly the real screen width
        // and at most 1000 px tall, then drawn into an ARGB_8888 bitmap of the measured size. For
        // example, on a 1080 px wide screen with content 240 px tall, the result is 1080 x 240.
        LayoutInflater inflater = LayoutInflater.from(BaseInit.appContext);
        View view = inflater.inflate(R.layout.layout_water_mark, null, false);
        TextView tv_name = view.findViewById(R.id.tv_name);
        TextView tv_time = view.findViewById(R.id.tv_time);
        TextView tv_location = view.findViewById(R.id.tv_location);

        tv_time.setText(com.obbetia.base.utils.DateUtils.getCurrentTime("yyyy-MM-dd HH:mm:ss"));
        tv_name.setText(BaseApplication.getACache().getAsString("water_mark_name"));
        tv_location.setText(BaseApplication.getACache().getAsString("water_mark_location"));

        int screenWidth = DensityUtil.getRealScreenWidth(context);

        int screenHeight = DensityUtil.getRealScreenHeight(context);

        view.layout(0, 0, screenWidth, screenHeight);

        int widthSpec = View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST);
        view.measure(widthSpec, heightSpec);
        // This second layout pass replaces the full-screen bounds set above with the measured
        // size, which becomes the bitmap size.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        int width = view.getWidth();
        int height = view.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // 将view画到bitmap上
        Canvas canvas = new Canvas(bitmap);
        view.layout(0, 0, width, height);
        view.draw(canvas);

        return bitmap;
    }

    /**
     * Returns null if either bitmap is null. Otherwise it copies src onto a blank bitmap of the
     * same size and scales the watermark by w / ww so its width matches src. For example, w = 1200
     * and ww = 1000 give a scale of 1.2. The scaled watermark is drawn at y = src height minus the
     * watermark's unscaled height.
     */
    private static Bitmap createWaterMaskBitmap(Context context, Bitmap src, Bitmap watermark) {
        if (src == null || watermark == null) {
            return null;
        }
        int w = src.getWidth();
        int h = src.getHeight();
        int ww = watermark.getWidth();
        int wh = watermark.getHeight();
        //create the new blank bitmap
        Bitmap newb = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);//创建一个新的和SRC长度宽度一样的位图
        Log.e("kds", "原图：w-" + w + ";height-" + h + ";水印：w-" + ww + ";h-" + wh);
        Canvas cv = new Canvas(newb);
        //draw src into
        cv.drawBitmap(src, 0, 0, null);//在 0，0坐标开始画入src
        Matrix matrix = new Matrix();
        float scaleRatio = w / (float) ww;

        matrix.postScale(scaleRatio, scaleRatio);
        Bitmap bitmap2 = Bitmap.createBitmap(watermark, 0, 0, w, wh, matrix, true);
        cv.drawBitmap(bitmap2, 0, src.getHeight() - watermark.getHeight(), null);//在src的底部画入水印
        cv.save();//保存
        cv.restore();//恢复
        return newb;
    }
    /**
     * 绘制 水印图片
     *
     * @param context
     * @param oldBitmap 原图
     */
    private Bitmap draw(Context context, Bitmap oldBitmap) {
        // Copies oldBitmap onto a new ARGB_8888 bitmap of the same size, then draws a three-line
        // white caption over a tinted band that spans the full width at the bottom.
        int w = oldBitmap.getWidth();
        int h = oldBitmap.getHeight();
        //create the new blank bitmap
        Bitmap newb = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);//创建一个新的和SRC长度宽度一样的位图
        Canvas canvas = new Canvas(newb);

        canvas.drawBitmap(
                oldBitmap,
                null,
                new Rect(0, 0, oldBitmap.getWidth(), oldBitmap.getHeight()),
                null);
        //显示的内容
        TextPaint textPaint = new TextPaint();
        // Uses integer arithmetic. For a 1080 x 1920 image, (1080 + 1920) / 300 = 10, and 10 * 5
        // gives a text size of 50 px. Any image whose width plus height is under 300 gets a size
        // of 0.
        textPaint.setTextSize((w + h) / 300 * 5);	//字号
        textPaint.setColor(Color.WHITE);	//颜色

        String strName = BaseApplication.getACache().getAsString("water_mark_name");
        String strTime = com.obbetia.base.utils.DateUtils.getCurrentTime("yyyy-MM-dd HH:mm:ss");
        String strLocation = BaseApplication.getACache().getAsString("water_mark_location");
        String strLongitude = BaseApplication.getACache().getAsString("water_mark_user_location_longitude");
        String strLatitude = BaseApplication.getACache().getAsString("water_mark_user_location_latitude");
        // The layout wraps the text to the image width. Line one holds the name and time, line two
        // the location, and line three the longitude and latitude. Any null cache value is
        // concatenated as the text "null".
        StaticLayout layout = new StaticLayout(strName + "   " + strTime
                + "\n" + strLocation + "\n经度: " + strLongitude + " 纬度: " + strLatitude,
                textPaint, w,
                Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
        //设置绘制的初始位置
        canvas.translate(0, h - layout.getHeight());
        //设置绘制区域背景颜色
        Drawable bg = context.getResources().getDrawable(R.color.c33000000);
        // The canvas has already been translated down by h minus the layout height, so these
        // bounds cover exactly the bottom strip that the text occupies.
        bg.setBounds(0, 0, w, layout.getHeight());
        bg.draw(canvas);

        //画文字
        layout.draw(canvas);
        canvas.save();//保存
        canvas.restore();//恢复
        return newb;
    }

    /**
     * 获取沙盒内水印文件目录
     */
    public String getSandboxMarkDir() {
        // Returns the Mark subfolder of the app's external files directory, creating it if it does
        // not exist, with a trailing separator appended.
        File file = BaseInit.appContext.getExternalFilesDir("");
        File dirPath = new File(file.getAbsolutePath(), "Mark");
        if (!dirPath.exists()) {
            dirPath.mkdirs();
        }
        return dirPath.getAbsolutePath() + File.separator;
    }

    /**
     * Bitmap.createScaledBitmap can return the same instance when the size is unchanged, so src is
     * recycled only when a new bitmap was made. Callers must not use src after this call.
     */
    private Bitmap createScaleBitmap(Bitmap src, int dst_w, int dst_h) {
        Bitmap dst = Bitmap.createScaledBitmap(src, dst_w, dst_h, true);
        if (src != dst) { // 如果有缩放
            src.recycle(); // 释放Bitmap的native像素数组
        }
        return dst;
    }
}
