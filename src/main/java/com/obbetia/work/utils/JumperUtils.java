package com.obbetia.work.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;

import com.obbetia.work.R;
import com.obbetia.work.ui.PicDetailActivity;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Opens screens: the activity class with the caller's bundle as extras, from an activity or
 * any context, plus the picture preview and the code scanner.
 */
public class JumperUtils {

    /** A second jump from the same place to the same screen within this time is a double tap. */
    private static final long FAST_CLICK_INTERVAL = 500;

    private static WeakReference<Context> lastSource = new WeakReference<>(null);
    private static Class<?> lastTarget;
    private static long lastJumpTime;

    private static boolean isFastClick(Context source, Class<?> target) {
        long now = SystemClock.elapsedRealtime();
        boolean fast = source == lastSource.get() && target == lastTarget
                && now - lastJumpTime < FAST_CLICK_INTERVAL;
        lastSource = new WeakReference<>(source);
        lastTarget = target;
        lastJumpTime = now;
        return fast;
    }

    private static void start(Context context, Intent intent) {
        // Outside an activity there is no task to join, so a new one is needed.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static Intent intent(Context context, Class<?> target, Bundle bundle) {
        Intent intent = new Intent(context, target);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        return intent;
    }

    public static void JumpToWithCheckFastClick(Context context, Class<?> target) {
        JumpToWithCheckFastClick(context, target, null);
    }

    public static void JumpToWithCheckFastClick(Context context, Class<?> target, Bundle bundle) {
        if (isFastClick(context, target)) return;
        start(context, intent(context, target, bundle));
    }

    public static void JumpToNoFastClick(Context context, Class<?> target, Bundle bundle) {
        start(context, intent(context, target, bundle));
    }

    public static void JumpToForResult(Activity activity, Class<?> target, int requestCode) {
        JumpToForResult(activity, target, requestCode, null);
    }

    public static void JumpToForResult(Activity activity, Class<?> target, int requestCode, Bundle bundle) {
        activity.startActivityForResult(intent(activity, target, bundle), requestCode);
    }

    /**
     * Preview of one picture, with a title and a description under it.
     */
    public static void JumpToPicPreview(Context context, String title, String desc, String pic) {
        Intent intent = new Intent(context, PicDetailActivity.class);
        intent.putExtra("mTitle", title);
        intent.putExtra("mDesc", desc);
        intent.putExtra("mPic", pic);
        start(context, intent);
    }

    /**
     * Preview of a list of pictures, starting at position.
     */
    public static void JumpToPicPreview(Context context, String title, int position, List<String> pics) {
        JumpToPicPreview(context, title, "", position, pics);
    }

    public static void JumpToPicPreview(Context context, String title, String desc, int position, List<String> pics) {
        Intent intent = new Intent(context, PicDetailActivity.class);
        intent.putExtra("mTitle", title);
        intent.putExtra("mDesc", desc);
        intent.putStringArrayListExtra("mUrls", pics == null ? new ArrayList<>() : new ArrayList<>(pics));
        intent.putExtra("currentPos", position);
        start(context, intent);
    }

    /**
     * Opens the code scanner; the decoded text comes back under "codedContent".
     */
    public static void toScan(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, CaptureActivity.class);
        ZxingConfig config = new ZxingConfig();
        config.setPlayBeep(true);
        config.setShake(true);
        config.setDecodeBarCode(true);
        config.setReactColor(R.color.colorAccent);
        config.setFrameLineColor(R.color.colorAccent);
        config.setScanLineColor(R.color.colorAccent);
        config.setFullScreenScan(true);
        intent.putExtra("zxingConfig", config);
        activity.startActivityForResult(intent, requestCode);
    }
}
