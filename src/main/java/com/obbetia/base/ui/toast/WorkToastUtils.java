/*
 * Routes short and long messages to either a system Toast or a SuperToast window, chosen by
 * useDefault, which Init sets from whether app notifications are enabled. The public show methods
 * check their input and move to the main thread when needed. innerShow then cancels the previous
 * message before building a ToastProxy and showing it. Only a weak reference to the last proxy is
 * kept, so cancel does nothing once that proxy has been collected. The class also offers a
 * reflection-based notification check and its own one-second click throttle.
 */
package com.obbetia.base.ui.toast;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;

import com.obbetia.base.BaseInit;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Calendar;

public class WorkToastUtils {
	private static final String OP_POST_NOTIFICATION = "OP_POST_NOTIFICATION";
	private static final String CHECK_OP_NO_THROW = "checkOpNoThrow";
    public static long LAST_CLOCK_TIME = 0;
    /**
     * Read both when a proxy is created and when it is shown or cancelled, so changing it in
     * between changes which branch runs.
     */
    public static boolean useDefault = true;

	/**
	 * Until this runs useDefault stays true, so every message is a system Toast.
	 */
	public static void Init()
	{
		NotificationManagerCompat mgr=NotificationManagerCompat.from(BaseInit.appContext);
		useDefault=mgr.areNotificationsEnabled();
	}

    private static WeakReference<ToastProxy> toast;
	
    /**
     * 显示Toast
     * 
     * @param context
     * @param s
     * @param length
     *            短显示用SuperToast.LENGTH_SHORT，长显示用SuperToast.LENGTH_LONG
     */
	private static void show(final Context context, final String s,
			final int length) {
		// A null context or empty text shows nothing and leaves any current message in place.
		if(context==null){
			return;
		}
		if (TextUtils.isEmpty(s)) {
			return;
		}
		if (Looper.myLooper() == Looper.getMainLooper()) {
			innerShow(context, s, length);
		} else {
			// Off the main thread, an Activity posts through runOnUiThread and any other context
			// through a new main-looper Handler, so innerShow always runs on the main thread and
			// SuperToast's Handler binds there.
			if (context instanceof Activity) {
				Activity activity = (Activity) context;
				activity.runOnUiThread(new Runnable() {
					public void run() {
						innerShow(context, s, length);
					}
				});
			}else{
				Handler handler=new Handler(Looper.getMainLooper());
				handler.post(new Runnable() {
					public void run() {
						innerShow(context, s, length);
					}
				});
			}
		}
	}
	
	public static void cancel() {
		if (toast != null && toast.get() != null) {
			toast.get().cancel();
		}
	}

	private static void innerShow(Context context, String s, int length) {
		cancel();
		ToastProxy toastProxy = ToastProxy.makeText(context, s, length);
		toast = new WeakReference<WorkToastUtils.ToastProxy>(toastProxy);
		toastProxy.show();
	}

	static class ToastProxy {
		private Toast toast;
		private SuperToast superToast;
		public boolean bActivity=true;

		public ToastProxy(Toast toast) {
			this.toast = toast;
	        // Every system toast made through this proxy is centred.
	        this.toast.setGravity(Gravity.CENTER, 0, 0);
		}

		public ToastProxy(SuperToast superToast) {
			this.superToast = superToast;
		}

		/**
		 * With notifications blocked, only an Activity context gets a SuperToast; any other
		 * context falls back to a system Toast marked with bActivity false.
		 */
		public static ToastProxy makeText(Context context,
				CharSequence text, int duration) {
			ToastProxy ret=null;
			if (useDefault) {
				ret = new ToastProxy(Toast.makeText(context, text, duration));
			} else {
				if (context instanceof Activity) {
					ret = new ToastProxy(SuperToast.makeText((Activity) context,
							text, duration));
					ret.bActivity=true;
				}
				else
				{
					ret = new ToastProxy(Toast.makeText(context, text, duration));
					ret.bActivity=false;
				}
			}
			return ret;
		}

		/**
		 * Tries the system toast when useDefault is on, then the SuperToast when bActivity is set,
		 * then the system toast again; each proxy holds only one of the two, so the first non-null
		 * match wins.
		 */
		public void show() {
			if (useDefault) {
				if (toast != null) {
					toast.show();
					return;
				}
			}
			if(bActivity){
				if (superToast != null) {
					superToast.show();
					return;
				}
			}
			if (toast != null) {
				toast.show();
			}
		}

		public void cancel() {
			if (useDefault) {
				if (toast != null) {
					toast.cancel();
					return;
				}
			}
			if(bActivity){
				if (superToast != null) {
					superToast.cancel();
					return;
				}
			}
			if (toast != null) {
				toast.cancel();
			}
		}
	}

    public static void showLong(Context context,String msg){
    	show(context,msg,SuperToast.LENGTH_LONG);
    }

    public static void showLong(String msg){
    	show(BaseInit.appContext,msg,SuperToast.LENGTH_LONG);
    }
    
    public static void showShort(Context context,String msg){
    	show(context,msg,SuperToast.LENGTH_SHORT);
    }
    
    public static void showShort(String msg){
    	show(BaseInit.appContext,msg,SuperToast.LENGTH_SHORT);
    }


	//检测通知栏权限
	public static boolean isNotificationEnabled(Context context) {
		// Below API 16 this returns true, from 16 through 18 false, and from 19 it asks
		// AppOpsManager through reflection whether this app's uid and package may post
		// notifications; any reflection failure also gives false.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
				return false;
			}
			try {
				AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
				ApplicationInfo appInfo = context.getApplicationInfo();
				String pkg = context.getApplicationContext().getPackageName();
				int uid = appInfo.uid;
				Class<?> appOpsClass = Class.forName(AppOpsManager.class.getName());
				Method checkOpNoThrowMethod = appOpsClass.getMethod(CHECK_OP_NO_THROW,
						Integer.TYPE, Integer.TYPE, String.class);
				Field opPostNotification = appOpsClass
						.getDeclaredField(OP_POST_NOTIFICATION);

				// The field is static, so the argument to get is ignored; the value read is the op
				// code passed to checkOpNoThrow.
				int value = (int) opPostNotification.get(Integer.class);
				return ((int) checkOpNoThrowMethod.invoke(mAppOps, Integer.valueOf(value), Integer.valueOf(uid), pkg) == AppOpsManager.MODE_ALLOWED);

			} catch (Exception e) {
				e.printStackTrace();
				return false;
			}
		} else {
			return true;
		}
	}

	/**
	 * Same rule as TenantToastUtils.isFastClick, but with its own LAST_CLOCK_TIME, so the two
	 * throttles never affect each other.
	 */
	public synchronized static boolean isFastClick() {
		Calendar c = Calendar.getInstance();
		long curTime = c.getTimeInMillis();

		if (curTime - LAST_CLOCK_TIME < 1000) {
			return true;
		} else {
			LAST_CLOCK_TIME = curTime;
			return false;
		}
	}

	/**
	 * 服务上显示Toast用
	 *
	 * @param msg
	 */
	public static void showToast(String msg) {
		// Bypasses useDefault and the shared proxy, always showing a long system toast on the
		// application context.
		Toast.makeText(BaseInit.appContext, msg, Toast.LENGTH_LONG).show();
	}

}
