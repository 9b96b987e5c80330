/*
 * Collects app-wide settings as static members: timing values, shared-preference key names, a coin
 * threshold and format patterns. Most are final constants. HOME_TIME, isFirstLaunch, isHome and
 * SPKEY.USER_INFO_KEY are plain mutable statics, so any class can change them and every reader
 * sees the last write, with no synchronization.
 */
package com.obbetia.work.constant;

public class AppData {
    /**
     * 启动屏时长
     */
    public static final long SPLASH_TIME = 2000;

    /**
     * 倒计时时长
     */
    public static final long DOWN_TIME_CODE = 60 * 1000;

    public static final long EXIT_WAIT_TIMEOUT = 3000;

    /**
     * Not final and starts at 0; whatever code assigns it shares one value across the process.
     */
    public static long HOME_TIME;

    /**
     * 1000 * 60 * 60 is computed in int as 3,600,000 before widening to long, well below the int
     * limit of 2,147,483,647. A factor large enough to pass that limit would overflow unless a
     * long literal is used.
     */
    public static final long HOME_ALLOW_TIME = 1000 * 60 * 60;

    public static boolean isFirstLaunch;

    public static boolean isHome;//是否在home

    public final static String KEY_FAVORITE = "KEY_FAVORITE";

    /**
     * A boxed Double that is unboxed in arithmetic; compare it numerically, since == between two
     * Double objects compares references.
     */
    public static final Double HIDE_MIN_BTC = 0.001;//币种显示隐藏的阈值

    /**
     * sharedKey
     */

    public static class SPKEY {
        public static final String ASSET_EYE_SWITCHER = "asset_eye_switcher";
        public static final String SKIN_IS_BLACK_MODE = "SKINMODE";

        /**
         * 用户账号记录
         */
        public static final String USER_ACCOUNT_MODE_KEY = "user_account_mode";

        /**
         * 用户账号
         */
        public static final String USER_ACCOUNT_KEY = "user_account";

        /**
         * 用户信息
         */

        public static String USER_INFO_KEY = "USER_INFO_KEY";

        public static final String USER_INFO_ID = "USER_INFO_ID";

        public static final String USER_INFO_MOBILE = "USER_INFO_MOBILE";

        public static final String USER_INFO_EMAIL = "USER_INFO_EMAIL";

        public static final String USER_INFO_ACCOUNT_ID = "USER_INFO_ACCOUNT_ID";

        public static final String USER_INFO_BINDGA = "USER_INFO_BINDGA";

        public static final String URL_DOMAIN = "URL_DOMAIN";

        public static final String USER_INFO_TOKEN = "USER_INFO_TOKEN";


        public static final String FINGER_PWD_KEY = "fingerpwdkey";
        public static final String FINGER_tip_KEY = "fingertipkey";
        public static final String USER_AUTH_FINGER = "fingerauth";
        public static final String GESTURE_PWD_KEY = "gesturepwdkey";

        public static final String GESTURE_TRACE_KEY = "gesture_trace_key";


        /**
         * 自选表
         */
        public static final String FAVORITE_COINPAIR = "FAVORITE_COINPAIR";

        /**
         * socket连接域名
         */
        public static final String SOCKET_WSS = "socket_wss";


        /**
         * 搜索币种表
         */
        public static final String SEARCH_COINPAIR = "SEARCH_COINPAIR";


        /**
         * Distinct from USER_INFO_TOKEN, so the two keys name separate entries.
         */
        public static final String TOKEN = "token";
        /**
         * 应用退出状态
         */
        public static final String APP_EXIT = "app_exit";
    }

    /**
     * intent key
     */
    public static class INTENT {
    }

    /**
     * about config
     */
    public static class Config {
        /**
         * 页面默认数量
         */
        public static final int PAGE_LIMIT = 20;

        /**
         * 默认保留小数
         */
        public static final String DIGIT_DEPTH_DEFAULT = "0.0001";

        /**
         * Like DIGIT_DEPTH_DEFAULT, this is kept as a String, so callers parse it before
         * arithmetic.
         */
        public static final String OPTION_FEE_DEFAULT = "0.005";

        public static final String LEGAL_MONEY_ABOUT_VALUE_CAL_UNIT = "BTC";

        /**
         * 保留小数位数
         */
        public static final int DIGIT_DEFAULT_VALUE = 8;
        /**
         * 0交易量默认
         */
        public static final int volumeDotZero = 0;
        /**
         * 2交易量默认
         */
        public static final int volumeDotLength = 2;

        /**
         * 3交易量默认
         */
        public static final int volumeDotThree = 3;

        /**
         * Read as date patterns, HH is the 24-hour hour, MM the month and mm the minute.
         */
        public static final String TIME_FORMAT = "HH:mm:ss yyyy/MM/dd";

        /**
         * Ends with a trailing space, so text formatted with it ends in a space too.
         */
        public static final String TIME_FORMAT2 = "yyyy/MM/dd HH:mm:ss ";

        public static final String TIME_FORMAT_MD = "MM/dd";
        public static final String TIME_FORMAT3 = "yyyy.MM.dd HH:mm";
        public static final String TIME_FORMAT4 = "yyyy.MM.dd";


        /**
         * 推送默认延时
         */
        public static final long TIMER_DELAY_DEFAULT_VALUE = 0;
        /**
         * 推送默认间隔时间
         */
        public static final long TIMER_PERIOD_DEFAULT_VALUE = 3000;
        /**
         * socket重连时长默认
         */
        public static final long SOCKET_RETRY_DELAY = 3000;

    }

}
