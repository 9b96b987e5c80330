/*
 * Names the string keys for request fields, device parameters and headers, plus int request codes.
 * Several constants share a value: FIELD_TYPE and FIELD_COUNTRY_PARAM_TYPE ("type"), PARAM_UID and
 * FIEDL_USER_ID ("userId"), and PARAM_APPID and FIEDL_APP_ID ("appId"). Equal string constants are
 * interchangeable, but changing one constant's value does not change the other.
 */
package com.obbetia.work.constant;

public class Fields {
    /**
     * 国家码 字段
     */
    public static final String FIELD_COUNTRY_CODE = "national_code";

    /**
     * 国家码 参数类型
     */
    public static final String FIELD_COUNTRY_PARAM_TYPE = "type";

    /**
     * AppKey value
     */
    public static final String FIELD_APPKEY_DEFAULT_VALUE = "android";

    /**
     * AppKey field
     */
    public static final String FIELD_APPKEY = "appKey";

    /**
     * These keys are snake_case while others such as appKey are camelCase, and values must match
     * the receiving side exactly.
     */
    public static final String FIELD_PRICE = "price";
    public static final String FIELD_QUANTITY = "quantity";
    public static final String FIELD_SIDE = "side";
    /**
     * Same text as FIELD_COUNTRY_PARAM_TYPE, so a map keyed by both holds only one entry.
     */
    public static final String FIELD_TYPE = "type";

    public static final String FIELD_START_TIME = "start_time";
    public static final String FIELD_END_TIME = "end_time";

    /**
     * FIELD_ORDER_ID_PAGE and FIELD_ORDER_ID hold the same text, order_id, so either name yields
     * one key.
     */
    public static final String FIELD_ORDER_ID_PAGE = "order_id";
    public static final String FIELD_ORDER_ID = "order_id";
    public static final String FIELD_TRADE_ID_PAGE = "trader_id";
    public static final String FIELD_BALANCE_ID_PAGE_END = "end_balance_id";
    public static final String FIELD_BALANCE_ID_PAGE_FROM = "from_balance_id";
    public static final String FIELD_TRADE_ID_PAGE_END = "end_balance_id";
    public static final String FIELD_TRADE_ID_PAGE_FROM = "from_balance_id";
    public static final String FIELD_ORDER_ID_PAGE_END = "end_order_id";
    public static final String FIELD_ORDER_ID_PAGE_FROM = "from_order_id";
    public static final String FIELD_SETTLEMENT_ID_PAGE_END = "end_settlement_id";
    public static final String FIELD_SETTLEMENT_ID_PAGE_FROM = "from_settlement_id";

    public static final String FIELD_SYMBOL_ID = "symbol_id";
    public static final String FIELD_SYMBOL_IDS = "symbol_ids";
    public static final String FIELD_SYMBOL = "symbol";

    public static final String FIELD_EAMIL = "email";
    public static final String FIELD_MOILE = "mobile";
    public static final String FIELD_PASSWORD = "password";

    public static final String FIELD_INVITE_CODE = "invite_code";

    /**
     * One key carries either kind of code named in its comment, so the receiving side cannot tell
     * them apart by key alone.
     */
    public static final String FIELD_VERIFY_CODE = "verify_code";//google auth code or 短信验证码
    public static final String FIELD_ADDRESS = "address";
    public static final String FIELD_TOKEN_ID = "token_id";
    public static final String FIELD_CLIENT_ORDER_ID = "client_order_id";
    public static final String FIELD_CHAIN_TYPE = "chain_type";
    public static final String FIELD_WITHDRAW_ORDER_ID = "withdraw_order_id";
    public static final String FIELD_ACCOUNT_ID = "account_id";
    public static final String FIELD_TO = "to";
    public static final String FIELD_FROM = "from";
    public static final String FIELD_LIMIT = "limit";
    public static final String FIELD_INTERVAL = "interval";

    /**
     * exchangeId and exchange_id are two different keys; use the one whose case style the target
     * request expects.
     */
    public static final String FIELD_EXCHANGE_ID = "exchangeId";
    public static final String FIELD_EXCHANGE_ID2 = "exchange_id";
    public static final String FIELD_TABNAME = "tabname";
    public static final String FIELD_SID = "sId";
    //修改密码
    public static final String FIELD_PASSWORD1 = "password1";
    public static final String FIELD_PASSWORD2 = "password2";
    public static final String FIELD_IS_GO_SELECT_COINPAIR = "selectcoinpair";
    public static final String FIELD_MOILE_CODE = "country_code";
    public static final String FIEDL_APP_ID = "appId";

    public static final String FIEDL_USER_ID = "userId";
    //k线查询类型
    public static final String KLINE_TYPE_DEFAULT_PARAM = "15m";
    //币种推送socket type
    public static final String SYMBOL_SOCKET_TYPE = "ticker";

    public static final String FIELD_PACK = "pack";


    public static final String INTENT_MOBILE_CODE = "mobileCode";//手机号码前的数字


    //request code
    public final static int REQUEST_CODE_SIGN_UP = 16;
    /**
     * The sign-up through register codes run from 16 to 21 and the verify codes are 1 and 2, so
     * all eight request codes are distinct and each can be matched on its own.
     */
    public final static int REQUEST_CODE_LOGIN = 17;
    public final static int REQUEST_CODE_FIND = 18;
    public final static int REQUEST_CODE_BIND = 19;
    public final static int REQUEST_CODE_AUTH = 20;


    public final static int REQUEST_CODE_REGISTER_FROM_LOGIN = 21;

    public final static int REQUEST_CODE_TWO_VERIFY = 2;
    public final static int REQUEST_CODE_VERIFY = 1;


    /**
     * device param
     */
    public final static String PARAM_APP = "app";//app名称
    public final static String PARAM_MODEL = "agent";//型号
    public final static String PARAM_PLATFORM = "osVersion";//操作系统和版本
    /**
     * The value is protocol-Version in mixed case; HTTP header names are case-insensitive, but map
     * keys built from it are not.
     */
    public final static String PARAM_PROTOCOL_VERSION = "protocol-Version";//http version
    /**
     * PARAM_VERSION and DEVICE_PARAM_APP_VERSION both hold appVersion, as PARAM_CHANNEL and
     * DEVICE_PARAM_CHANNEL both hold channel, so a map filled from both groups keeps one entry for
     * each.
     */
    public final static String PARAM_VERSION = "appVersion";//应用程序版本
    /**
     * The value matches the standard HTTP Accept-Language header name.
     */
    public final static String PARAM_LANGUAGE = "Accept-Language";//语言
    /**
     * The value begins with an underscore, which must be kept when matching it by text.
     */
    public final static String PARAM_DEVICENO = "_deviceNumber";//设备号
    public final static String PARAM_NETT = "nett";//当前网络
    public final static String PARAM_CHANNEL = "channel";//渠道号
    public final static String PARAM_UID = "userId";

    public final static String PARAM_IMEI = "imei";
    public final static String PARAM_LBS = "lbs";
    public final static String PARAM_IMSI = "imsi";

    public final static String PARAM_LAT = "lat";
    public final static String PARAM_LON = "lon";

    public final static String PARAM_APPID = "appId";
    public final static String PARAM_SCREEN_SIZE = "screensize";//屏幕尺寸

    //device info
    public final static String DEVICE_PARAM_IP = "remote_address";
    public final static String DEVICE_PARAM_WE = "WE";
    public final static String DEVICE_PARAM_DID = "dID";//设备id
    public final static String DEVICE_PARAM_DSERIAL = "dSerial";//设备序列号
    /**
     * Only the key name is held here, not the iOS or Android value itself.
     */
    public final static String DEVICE_PARAM_OS = "osType";//操作系统类型：iOS,Android
    public final static String DEVICE_PARAM_DWM = "dWM";//设备厂商
    public final static String DEVICE_PARAM_DNAME = "dName";//设备名称
    public final static String DEVICE_PARAM_APP_VERSION = "appVersion";//版本号
    public final static String DEVICE_PARAM_DBA = "dBA";//手机品牌
    public final static String DEVICE_PARAM_DIMEI = "dIMEI";
    public final static String DEVICE_PARAM_OPERATOR = "operator";//运营商
    public final static String DEVICE_PARAM_CHANNEL = "channel";//渠道号
}
