/*
 * Shows system Toast messages in short or long form. Several variants share one static Toast, so a
 * new message cancels the one still showing. Overloads taking a Context mostly ignore it and pass
 * through to the context-free versions; showToast(Context, String) is the one that uses the given
 * context. showDefinitionToast shows a custom centred layout and also takes over the shared slot,
 * while isFastClick is a separate one-second throttle.
 */
package com.obbetia.base.ui.toast;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.obbetia.base.BaseInit;
import com.obbetia.base.R;

public class TenantToastUtils {
	public static void toastShort(String string) {
		Toast.makeText(BaseInit.appContext, string, Toast.LENGTH_SHORT).show();
	}

	public static void showToast(Context ctx, String msg) {
		Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show();
	}
	
	public static void showToastLong(Context ctx, String msg) {
		showToastLong(msg);
	}

	public static void showToast(Context context, int msg) {
		showToast(msg);
	}
	
	public static void showToastLong(Context context, int msg) {
		showToastLong(msg);
	}
	
	public static void showToast(String msg) {
		Toast.makeText(BaseInit.appContext, msg, Toast.LENGTH_SHORT).show();
	}
	
	public static void showToastLong(String msg) {
		Toast.makeText(BaseInit.appContext, msg, Toast.LENGTH_LONG).show();
	}
	
	/**
	 * Takes a string resource id and, like showToastOnly(int), cancels the previous shared toast
	 * before replacing it.
	 */
	public static void showToast(int msg) {
		if (toast == null) {
			toast = Toast.makeText(BaseInit.appContext, msg,
					Toast.LENGTH_SHORT);
		} else {
			toast.cancel();
			toast = Toast.makeText(BaseInit.appContext, msg,
					Toast.LENGTH_SHORT);
		}
		toast.show();
	}
	
	public static void showToastLong(int msg) {
		Toast.makeText(BaseInit.appContext, msg, Toast.LENGTH_LONG).show();
	}

   
    /**
     * Public and static, so any caller can read or reset the throttle; starting at 0 makes the
     * first check return false.
     */
    public static long LAST_CLOCK_TIME = 0;
    
    /**
     * Returns true when called within 1000 ms of the last call that returned false, and only false
     * results move the timestamp: accepted at t, a call at t+400 gives true and one at t+1200
     * gives false.
     */
    public synchronized static boolean isFastClick() {
        long curTime = System.currentTimeMillis();

        if (curTime - LAST_CLOCK_TIME < 1000) {
            return true;
        } else {
            LAST_CLOCK_TIME = curTime;
            return false;
        }
    }

	   /**
	    * Shared by showToast(int), both showToastOnly variants, showToastOnlyOnce and
	    * showDefinitionToast, so whichever of them ran last is the one cancelled next.
	    */
	   private static Toast toast;

	    public static void showToastOnlyOnce(String msg) {
	        if (toast == null) {
				toast = Toast.makeText(BaseInit.appContext, msg,
				Toast.LENGTH_SHORT);
	        } else {
	        	toast.cancel();
	            toast = Toast.makeText(BaseInit.appContext, msg, Toast.LENGTH_SHORT);
	        }
	        toast.show();
	    }

	    public static void showToastOnly(String msg) {
	        if (toast == null) {
				toast = Toast.makeText(BaseInit.appContext, msg,
				Toast.LENGTH_SHORT);
	        } else {
	        	toast.cancel();
	            toast = Toast.makeText(BaseInit.appContext, msg, Toast.LENGTH_SHORT);
	        }
	        toast.show();
	    }
	    
	    public static void showToastOnly(int msg) {
	        if (toast == null) {
				toast = Toast.makeText(BaseInit.appContext, msg,
				Toast.LENGTH_SHORT);
	        } else {
	        	toast.cancel();
	            toast = Toast.makeText(BaseInit.appContext, msg, Toast.LENGTH_SHORT);
	        }
	        toast.show();
	    }
	    
		/**
		 * 自定义布局样式
		 *
		 * @param context
		 * @param message
		 */
		public static void showDefinitionToast(Context context, String message) {
			// Replaces the shared toast without cancelling the old one; an empty message keeps the
			// layout's own text.
			toast = new Toast(BaseInit.appContext);
			View inflate = LayoutInflater.from(BaseInit.appContext).inflate(R.layout.toast_custom, null);
			TextView tv = inflate.findViewById(R.id.content);
			if (!TextUtils.isEmpty(message)) {
				tv.setText(message);
			}
			toast.setView(inflate);
			//设置Toast显示的位置，居中显示
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();
		}
		
		
		public static void showTypeview(Context context, String message,int type) {
		}
}
