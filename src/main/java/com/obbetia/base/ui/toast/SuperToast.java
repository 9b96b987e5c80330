/*
 * Shows a short text message as a window added straight to an Activity's WindowManager instead of
 * through the system toast queue. makeText only stores the text and duration. show posts a task to
 * a Handler that removes any earlier view, inflates a fresh layout and adds it, then posts a
 * second task that removes it after duration milliseconds. cancel is the shared removal step, used
 * both by that delayed task and by outside callers.
 */
package com.obbetia.base.ui.toast;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.obbetia.base.BaseInit;
import com.obbetia.base.R;
import com.obbetia.base.ui.PixelUtils;

/**
 * 覆盖所有Activity表面的Toast。
 */
public class SuperToast {

	private WindowManager mWindowManager;
	private Handler mHandler;
	private CharSequence text;
	
    /**
     * 只显示2秒钟
     */
    public static final int LENGTH_SHORT = 2000;

    /**
     * 只显示3.5秒钟
     */
    public static final int LENGTH_LONG = 3500;
	
	private int duration;
	
	/**
	 * The currently attached view, replaced on each show; the delayed cancel removes whichever
	 * view is stored here when it fires.
	 */
	private View mToastView;

	private SuperToast(Activity activity) {
		mWindowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
		// Bound to the looper of the thread that calls makeText, so both tasks posted by show run
		// on that thread.
		mHandler = new Handler();
	}

	private WindowManager.LayoutParams createLayoutParams() {
		WindowManager.LayoutParams params = new WindowManager.LayoutParams();
		params.height = WindowManager.LayoutParams.WRAP_CONTENT;
		params.width = WindowManager.LayoutParams.WRAP_CONTENT;
		params.format = PixelFormat.TRANSLUCENT;
		params.windowAnimations = R.style.ToastAnimation;
		params.setTitle(SuperToast.class.getSimpleName());
		// The window ignores touches and focus, so taps reach the Activity beneath; with CENTER
		// gravity the y value of 50dp offsets it from the middle of the screen.
		params.flags = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
				| WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
				| WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
		params.packageName = BaseInit.appContext.getPackageName();
		params.gravity=Gravity.CENTER;
		params.horizontalWeight=1.0f;
		params.x =0;
		params.y =PixelUtils.dp2px(50);
		return params;
	}

	private View createToastView() {
		LayoutInflater inflater = (LayoutInflater) BaseInit.appContext
				.getSystemService("layout_inflater");

		return inflater.inflate(R.layout.view_supertoast_layout, null);
	}

	public static SuperToast makeText(Activity activity, CharSequence text,int duration) {
		SuperToast result = new SuperToast(activity);
		result.text=text;
		result.duration=duration;
		return result;
	}

	public void show() {
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				try {
					// Removing the previous view first keeps repeated show calls on one instance
					// from stacking windows; any exception while adding is swallowed and nothing
					// appears.
					cancel();
					mToastView = createToastView();
					if (mToastView.getParent() != null) {
						mWindowManager
								.removeViewImmediate(mToastView);
					}
					TextView tv = mToastView.findViewById(R.id.message);
					tv.setText(text);
					mWindowManager.addView(mToastView,createLayoutParams());
				} catch (Exception e) {
				}
			}
		});
		
		// Scheduled alongside the add, so display time counts from this call, e.g. LENGTH_SHORT
		// removes the view 2000 ms later.
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
					cancel();
			}
		}, duration);
	}

	public void cancel() {
		// Removal only happens while the view is attached, so calling cancel before show, or a
		// second time, does nothing.
		if (mToastView != null && mToastView.getParent() != null) {
			mWindowManager.removeViewImmediate(mToastView);
		}
	}
}
