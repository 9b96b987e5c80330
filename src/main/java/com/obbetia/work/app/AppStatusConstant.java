/*
 * Holds shared int codes for app state: what to do on return from background (back to home or
 * restart), and killed versus normal status.
 */
package com.obbetia.work.app;

/**
 * func: 应用状态信息
 */

public class AppStatusConstant {

    /**
     * App内部从后台回来时操作：应用正常状态
     * 0:是返回首页  1:是重启应用
     */
    public static final String KEY_HOME_ACTION = "key_home_action";
    public static final int ACTION_BACK_TO_HOME = 0;
    public static final int ACTION_RESTART_APP = 1;
    /**
     * App外部操作：杀死状态后，如果再次点击启动，则需要重启
     */
    public static final int STATUS_FORCE_KILLED = -1;
    public static final int STATUS_NORMAL = 2;
}
