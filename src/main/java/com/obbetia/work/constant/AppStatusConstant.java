/*
 * Holds an action key and four distinct int codes (-1, 0, 1, 2) for home actions and app status.
 */
package com.obbetia.work.constant;

public class AppStatusConstant {

    public final static String KEY_HOME_ACTION = "key_home_action";

    public final static int ACTION_BACK_TO_HOME = 0;

    public final static int ACTION_RESTART_APP = 1;


    public final static int STATUS_FORCE_KILLED = -1;


    public static final int STATUS_NORMAL = 2;

}
