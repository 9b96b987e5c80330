/*
 * Holds the app's shared constants as static fields, grouped into nested static classes: gateway
 * base URLs per environment, server result codes, role names, key strings, work-progress codes,
 * picker label arrays and reference-image URLs. No method is declared, so the rest of the program
 * reads these fields directly. DEFAULT_URL reads ROOT_URL through a qualified name even though
 * ROOT_URL is declared after it. Java allows that forward reference, and because ROOT_URL is a
 * constant expression its value is already fixed, so DEFAULT_URL holds the production gateway
 * address rather than null. A few fields, such as the login strings, the keys and DEVICE_TYPE, are
 * not final and act as shared mutable state.
 */
package com.obbetia.work.utils;

/**
 * Turns off every compiler warning for this class and all its nested classes.
 */
@SuppressWarnings("all")
public class Constant {

    //http配置
    /**
     * 默认的Url
     */
    public static final String DEFAULT_URL = Constant.ROOT_URL;

    /**
     * Url
     */
    public static final String ROOT_URL = "https://gateway.solar-vendor.example/";    //正式环境
    /**
     * Alternative gateway base URLs, one per named environment. Nothing in this class selects one
     * of them; DEFAULT_URL stays bound to ROOT_URL whichever of these exist.
     */
    public static class CHANGE_URL{
        /**
         * Plain HTTP to a host in a private address range on port 8080, so it is reachable only
         * from inside that local network.
         */
        public static final String URL_TEST = "http://192.168.10.133:8080/";        //本地环境

        public static final String URL_TEST_1 = "http://test1-gateway.solar-vendor.example/";      //test 1环境
        public static final String URL_TEST_2 = "http://test2-gateway.solar-vendor.example/";      //test 2环境
        public static final String URL_TEST_4 = "http://test4-gateway.solar-vendor.example";  			// test 4环境
        public static final String URL_TEST_5 = "http://test3-gateway.solar-vendor.example/";    			// test 3环境



        /**
         * The six stage gateways SPV1 to SPV6 differ only in the host number, and all six appear
         * in URL_ARRAY below.
         */
        public static final String URL_TEST_SPV1 = "http://stage1-gateway.solar-vendor.example/";      //test spv1环境
        public static final String URL_TEST_SPV2 = "http://stage2-gateway.solar-vendor.example/";      //test spv2环境
        public static final String URL_TEST_SPV3 = "http://stage3-gateway.solar-vendor.example/";      //test spv3环境
        public static final String URL_TEST_SPV4 = "http://stage4-gateway.solar-vendor.example/";      //test spv4环境
        public static final String URL_TEST_SPV5 = "http://stage5-gateway.solar-vendor.example/";      //test spv5环境
        public static final String URL_TEST_SPV6 = "http://stage6-gateway.solar-vendor.example/";      //test spv6环境

        /**
         * URL_UAT is listed in URL_ARRAY, but the two finance-partner UAT hosts that follow are
         * not; UAT2 also carries an explicit port, 3990.
         */
        public static final String URL_UAT = "http://pre-gateway.solar-vendor.example/";
        public static final String URL_TEST_UAT1 = "https://uat.finance-partner.example";
        public static final String URL_TEST_UAT2 = "https://uat2.finance-partner.example:3990/";


        /**
         * Eight selectable base URLs: production at index 0, SPV1 to SPV6 at indexes 1 to 6, and
         * URL_UAT at index 7. The trailing comma adds no element. URL_TEST and the numbered test
         * hosts are not included.
         */
        public static final  String[] URL_ARRAY = {
                Constant.ROOT_URL, URL_TEST_SPV1, URL_TEST_SPV2,URL_TEST_SPV3,URL_TEST_SPV4,URL_TEST_SPV5,URL_TEST_SPV6,URL_UAT,
        };
    }


    //http请求错误码
    public static class HTTPCODE {
        //成功
        public static final String SUCCESS_CODE = "SYS000000";
        //账号或密码错误
        public static final String ACCOUNT_OR_PWD_ERROR_CODE = "AUT000001";
        //登录超时
        public static final String LOGIN_TIMEOUT_ERROR_CODE = "AUT000002";
        //无权限
        public static final String NO_PERMISSION_ERROR_CODE = "AUT000003";
        //账号不存在
        public static final String ACCOUNT_ERROR_CODE = "AUT000004";
        //参数解析错误
        public static final String PARAMS_ANALYSIS_ERROR_CODE = "SYS000003";
        //参数输入错误
        public static final String  PARAMS_INPUT_ERROR_CODE = "SYS000004";
        //Token错误
        public static final String TOKEN_ERROR_CODE = "GAT000004";
        /**
         * Second token-error code beside GAT000004. A code read from a server response is a new
         * String object, so compare it with equals; == would be false even when the text matches.
         */
        public static final String TOKEN_ERROR_CODE_2 = "GAT000006";
        //请求类型错误
        public static final String TYPE_ERROR_CODE = "SYS000002";
        //验证码错误
        public static final String YZM_ERROR_CODE = "HOU000001";
        //验证码失效
        public static final String YZM_OVER_CODE = "HOU000002";
        //手机号已被注册
        public static final String PHONE_ISHAS_CODE = "HOU000003";

        /**
         * SYS000001 sits between SUCCESS_CODE (SYS000000) and TYPE_ERROR_CODE (SYS000002) in the
         * SYS range.
         */
        public static final String FANMANG_CODE = "SYS000001";
        //服务不可用
        public static final String SERVICE_NO_USE = "GAT000001";

        /**
         * Same value, SYS000004, as PARAMS_INPUT_ERROR_CODE. A received code therefore cannot tell
         * the two apart, and they cannot both be case labels in one switch, because duplicate
         * constant labels do not compile.
         */
        public static final String NO_SERVICE_CODE = "SYS000004";


    }

    /**
     * Media source kinds as the distinct ints 1, 2 and 3. A value passed around as one of these
     * keeps its meaning only while the three numbers stay distinct.
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    public static final int TYPE_VIDEO = 3;

    /**
     * The first six values share the lowercase role_ prefix; USER_ROLE is upper-case text without
     * that prefix.
     */
    public static class ROLE {
        public static final String ROLE_SURVEY = "role_survey";     //勘察角色
        public static final String ROLE_WORK = "role_work";         //施工
        public static final String ROLE_ACCEPTANCE = "role_acceptance";     //验收
        public static final String ROLE_ACCEPTANCE_QUIT = "role_acceptance_quit";     //退单验收
        public static final String ROLE_OPERATION = "role_operation";       //运控
        public static final String ROLE_LOGISTICS = "role_logistics";
        public static final String USER_ROLE = "USER_ROLE";
    }

    //key
    public static class SDKParams {
        public static final String BUGLY_API = "YOUR_BUGLY_APP_ID";    //Bugly 服务 API
        public static final String WX_API = "YOUR_WX_APP_ID";   //微信 API
    }

    /**
     * Key strings are matched by their value. A writer and a reader agree only if they use the
     * same text, so renaming a field is harmless but editing its string is not.
     */
    public static class BundleTag {
        public static final String HOUSE_TYPE = "house_type";
        public static final String SURVEY_TYPE = "survey_type";
        public static final String SH_GUID = "sh_guid";
        public static final String LOAD_URL = "load_url";
        public static final String LOAD_URL_TITLE = "load_url_title";
        /**
         * Boxed Integer values 1 to 5. This is the only member of the class that is an array
         * rather than a single key string.
         */
        public static final Integer[] ORDER_TYPE = {1, 2, 3, 4, 5};
        public static final String ORDER_ID = "ORDER_ID";       //订单Id
        public static final String ORDER_SR_GUID = "order_sr_guid";
        public static final String LOGIN_PHONE = "LOGIN_PHONE";     //手机号
        public static final String SELECT_TAOCAN_LIST = "select_taocan_list";
    }

    /**
     * Cache key strings. Data written under one text can be found only by the same text, so
     * changing a value leaves anything stored under the old key out of reach through that key.
     */
    public static class ACacheTag {
        public static final String USER_PHONE = "user_phone";
        public static final String USER_AVATAR_URL = "user_avatar_url";
        //APP第一次安装
        public static final String IS_FIRST_INSTALL = "is_first_install";
        //第一次显示政策
        public static final String IS_FIRST_SHOW_POLICY = "is_first_show_policy";

        public static final String IS_SETTING_GUIDE_INFO = "is_setting_guide_info";



        //用户个人信息
        public static final String USER_NAME = "user_name";
        public static final String USER_ID = "user_id";
        public static final String USER_TOKEN = "user_token";
        //小车信息
        public static final String CAR_NUMBER = "car_number";   //车牌号
        public static final String CAR_PHONE = "car_phone";     //手机号
        public static final String CAR_NAME = "car_name";     //名称
        public static final String USER_CODE = "user_code"; //人员编号
        //登录标志
        public static final String LOGIN_FLAG = "loginFlag";
        //是否需要更新图片
        public static final String UPDATE_PIC = "update_pic";
        //订单状态
        public static final String ORDER_STATE = "order_state";
        //查勘订单状态
        public static final String ORDER_SURVEY_STATE = "order_survey_state";
        //查勘订单id
        public static final String ORDER_GUID = "order_guid";

        //订单end
        public static final String ORDER_END = "order_end";

        //水印
        public static final String WATER_MARK_USER_NAME = "water_mark_name";
        //水印经度
        public static final String WATER_MARK_USER_LOCATION_LONGITUDE = "water_mark_user_location_longitude";
        //水印纬度
        public static final String WATER_MARK_USER_LOCATION_LATITUDE = "water_mark_user_location_latitude";
        //水印位置
        public static final String WATER_MARK_USER_LOCATION = "water_mark_location";

        //关于查勘单
        public static final String ORDER_SURVEY_TYPE = "order_survey_type";
        /**
         * Unlike the lowercase keys around it, this value is upper-case and equals its field name.
         * String matching is case-sensitive, so the exact case must be kept.
         */
        public static final String ORDER_SURVEY_TYPE_DRONES = "ORDER_SURVEY_TYPE_DRONES";
        public static final String ORDER_SURVEY_TYPE_ARTIFICAL = "order_survey_type_artifical";


        public static final String GRID_ORDER_TYPE = "GRID_ORDER_TYPE";
        public static final String GRID_ORDER_NORMAL = "GRID_ORDER_NORMAL";
        public static final String GRID_ORDER_INFO_CHANGE = "GRID_ORDER_INFO_CHANGE";


        //普通订单未交底
        public static final String ORDER_STATE_VIEW = "order_state_view";
        //普通订单未交底信息变更
        public static final String ORDER_STATE_VIEW_INFO_CHANGE = "order_state_view_info_change";
        //普通订单已交底整改中
        public static final String ORDER_STATE_RECTIFICATION = "order_state_rectification";
        //普通订单已交底整改中未交底
        public static final String ORDER_STATE_RECTIFICATION_AND_VIEW = "order_state_rectification_and_view";
    }

    /**
     * Each value equals its field name except BUPSECURITY, whose value is BUPSAFETY. Other code
     * matches on the value, not on the field name.
     */
    public static class WorkProgressTag {
        // 施工进度
        //基础进展
        public static final String BUPBASIC = "BUPBASIC";
        //电缆进展
        public static final String BUPCABLE = "BUPCABLE";
        //压彩钢瓦
        public static final String BUPCOLORBOND = "BUPCOLORBOND";
        //接地安装进展
        public static final String BUPGROUND = "BUPGROUND";
        //IP推送
        public static final String BUPIP = "BUPIP";
        //组件进度
        public static final String BUPMODULE = "BUPMODULE";
        //其他进度
        public static final String BUPOTHERS = "BUPOTHERS";
        //配电进度
        public static final String BUPPD = "BUPPD";
        //安全措施
        public static final String BUPSECURITY = "BUPSAFETY";
        //支架安装
        public static final String BUPSUPPORT = "BUPSUPPORT";
        //防水处理
        public static final String BUPWATERPROOF = "BUPWATERPROOF";
    }

    /**
     * POLICY_NAME and POLICY_URL hold the same address, the HTTPS protocol page.
     */
    public static final String POLICY_NAME = "https://www.solar-vendor.example/protocol/app.html";
    public static final String POLICY_URL = "https://www.solar-vendor.example/protocol/app.html";

    /**
     * Not final, and both start as empty strings. Because they are static, one value is shared by
     * every reader in the process, and each assignment replaces it for all of them.
     */
    public static String loginusername = "";
    public static String loginpwd = "";

    /**
     * Picker labels. Each array holds display text only, with no codes, so a chosen entry maps
     * back to a value only by its index or by its exact label. ZAW_TYPE has six entries, ending
     * with 其它.
     */
    public static final String[] ZAW_TYPE = {"原电表", "电线杆", "树木", "建筑物", "电线", "其它"};
    public static final String[] DIANBIAO_TYPE = {"单相", "三相"};
    public static final String[] JIHUXIAN_TYPE = {"铜线", "铝线"};

    /**
     * LOCATION_TYPE gives the four compass sides. LOCATION_TYPE2 gives the four corners plus a
     * fifth, centre entry at index 4.
     */
    public static final String[] LOCATION_TYPE = {"东部", "南部", "西部", "北部"};
    public static final String[] LOCATION_TYPE2 = {"东北", "东南", "西北", "西南", "中间"};
    public static final String[] HOUSE_TYPE = {"框架", "砖木", "砖混"};
    public static final String[] ZHULIANG_TYPE = {"木梁", "水泥梁", "钢梁"};
    public static final String[] HOUSE_TOP_TYPE = {"平屋顶", "斜屋顶"};
    /**
     * Seven entries ending with 其他. That is a different character from the 其它 used in ZAW_TYPE and
     * DESIGN_DETAIL_TYPE, so an exact text comparison must use the form that belongs to each
     * array.
     */
    public static final String[] ZDW_TYPE = {"烟囱", "女儿墙", "老虎窗", "水箱", "热水器", "电线", "其他"};
    public static final String[] HOUSE_TOP_YANGOU_OR_PINGTAI_TYPE = {"檐沟", "平台"};
    public static final String[] HOUSE_TOP_ZAW_DIANXIAN_TYPE = {"南北", "东西"};
    public static final String[] HOUSE_TOP_ZAW_DIANXIAN_LOCAL_TYPE = {"横跨屋顶", "未跨屋顶"};
    /**
     * Holds the same two entries as HOUSE_TOP_ZAW_DIANXIAN_TYPE but is a separate array object, so
     * changing an element of one does not change the other.
     */
    public static final String[] HOUSE_TOP_ZDW_DIANXIAN_LOCAL_TYPE = {"南北", "东西"};

    public static final String[] HOUSE_TOP_SOUTH_TYPE = {"西南", "东南"};
    public static final String[] HOUSE_TOP_TILE_TYPE = {"陶瓷瓦", "水泥瓦", "砖瓦", "琉璃瓦"};
    public static final String[] HOUSE_TOP_SLAB_TYPE = {"现浇板", "预制板", "木檩条", "混凝土檩条"};
    /**
     * Ten entries. The trailing comma after the last label adds no element, so the length is 10
     * and the last index is 9.
     */
    public static final String[] DESIGN_DETAIL_TYPE = {"逆变器", "采集器", "组件", "辅材", "支架", "直流线缆", "交流线缆", "并网柜", "其它", "包材",};

    /**
     * Eight surroundings labels, with the catch-all 其他 at index 7.
     */
    public static final String[] HOUSE_ARROUND_TYPE ={"道路", "邻居", "空地", "耕地", "果园", "空宅基地", "池塘", "其他"};



    /**
     * Not final, so either key string can be reassigned at runtime. Each is one unbroken string;
     * inserting a break or a space would change the text passed to whatever consumes it.
     */
    public static String PUBLIC_KEY_TEST="MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCRxHwb0dt1TEhp89hxXiKv7Z01D83Hz6NfHaoCKMjO59natw8CyNVIQgOe+yPfNQTZczjqWUU5XfpqmAqVXBW1jTYkezaxmR562InVHX0pcQ88ALEtaGuM3kVXH9uV8Dd2OoukdS6J18hK6J+lLZzuuryC7jrfs3WUbNV8bYvTuQIDAQAB";
    public static String PUBLIC_KEY="MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCAIqG5T8d4VooJZiMRW85i/9bkjPeZi6SA2B35NG2Cq66x6JP5FV2U25ureuAD234RvCFvOQYOsbunQTtXBJtaTEleBWOrGLS2e2rEwB7PCeqVKbWca4bObkSaPV6EeD2EmNDHI2UL76ETsPGxKLlcowsrgXGxrVvmC8AfnDwmoQIDAQAB";

    /**
     * Thirteen manufacturer labels. The field is not final, so the array reference itself can be
     * replaced, not just its elements.
     */
    public static String [] DEVICE_TYPE = {"阳光", "古瑞瓦特", "锦浪", "品联(华为)", "英威腾", "固德威", "爱士惟", "益邦阳", "科华", "英臻","首航", "麦田", "科士达"};

    /**
     * Reference image addresses, each formed as URL_BASE plus a file name. Every operand is a
     * constant, so each sum is a compile-time constant; for example, URL_BASIC_BOLT is URL_BASE
     * followed directly by jichu_bolt.png. Such constants are copied into the classes that use
     * them, so a change to URL_BASE reaches those classes only after they are recompiled too.
     */
    public static class URL_REFERENCE {
        /**
         * Ends with a slash. Every file name below is appended with no separator, so dropping the
         * slash would fuse the directory name and the file name.
         */
        public static final String URL_BASE = "https://www.solar-vendor.example/shilitu/";
        public static final String URL_BASIC_PITCHED_ROOF = URL_BASE + "jichu_xie.png";
        public static final String URL_BASIC_FLAT_ROOF = URL_BASE + "jichu_ping.png";
        public static final String URL_BASIC_PITCHED_POINT = URL_BASE + "yuandian_xie.png";
        public static final String URL_BASIC_FLAT_POINT = URL_BASE + "yuandian_ping.png";
        public static final String URL_BASIC_WATER_PROOF = URL_BASE + "jichu_water_proof.png";
        public static final String URL_BASIC_WATER_PROOF_1 = URL_BASE + "jichu_water_proof_1.png";
        public static final String URL_BASIC_WATER_PROOF_2 = URL_BASE + "jichu_water_proof_2.png";

        public static final String URL_BASIC_BOLT = URL_BASE + "jichu_bolt.png";
        public static final String URL_COMPONENT = URL_BASE + "zujian.jpeg";
        public static final String URL_COMPONENT_DIP = URL_BASE + "zujian_dip.png";
        public static final String URL_COMPONENT_AZIMUTH = URL_BASE + "zujian_azimuth.png";
        public static final String URL_COMPONENT_NAME = URL_BASE + "zujian_name.png";
        public static final String URL_COMPONENT_PLANET = URL_BASE + "zujian_platen.png";
        public static final String URL_COMPONENT_WARNING = URL_BASE + "zujian_warning.png";
        public static final String URL_COMPONENT_PLANET_1 = URL_BASE + "zujian_platen_1.png";
        public static final String URL_COMPONENT_WARNING_1 = URL_BASE + "zujian_warning_1.png";
        public static final String URL_COMPONENT_WARNING_2 = URL_BASE + "zujian_warning_2.png";
        public static final String URL_COMPONENT_WARNING_3 = URL_BASE + "zujian_warning_3.png";
        public static final String URL_BRACKET_FLAT_SIDE = URL_BASE + "zj_ce_ping.png";
        public static final String URL_BRACKET_FLAT_MAIN = URL_BASE + "zj_zhuti_ping.png";
        public static final String URL_BRACKET_PITCHED_MAIN = URL_BASE + "zj_zhuti_xie.png";
        public static final String URL_BRACKET_PITCHED_SIDE = URL_BASE + "zj_ce_xie.png";
        public static final String URL_CABLE_ROOF = URL_BASE + "xl_zouxiang.png";
        public static final String URL_CABLE_WALL = URL_BASE + "xl_xiaqiang.jpg";
        public static final String URL_GROUNDING_RESISTANCE = URL_BASE + "fljd_dianzu_1.png";
        public static final String URL_GROUNDING_ROOF = URL_BASE + "fljd_wuding.png";
        public static final String URL_GROUNDING_INTO = URL_BASE + "fljd_rudi.png";
        public static final String URL_CONTRAVARIANT_MANUFACTURER = URL_BASE + "zc-yg.jpeg";//多逆变器
        public static final String URL_CONTRAVARIANT_MANUFACTURER_1 = URL_BASE + "zc-jl.jpeg";//多逆变器
        public static final String URL_CONTRAVARIANT_PDX = URL_BASE + "pdx.jpeg";//配电箱
        public static final String URL_CONTRAVARIANT_SERIES_VOLTAGE = URL_BASE + "zcdy.jpeg";//串联电压
        public static final String URL_CONTRAVARIANT_NBQ = URL_BASE + "nbq.jpeg";//逆变器
        public static final String URL_CONTRAVARIANT_NBQ_PDX_1 = URL_BASE + "nbq-1.png";     //逆变器配电箱
        public static final String URL_CONTRAVARIANT_NBQ_PDX_2 = URL_BASE + "nbq-2.png";     //逆变器配电箱
        public static final String URL_CONTRAVARIANT_NBQ_NAME = URL_BASE + "nbq_name.png";     //拍摄逆变器铭牌
        public static final String URL_CONTRAVARIANT_NBQ_PDX = URL_BASE + "nbq_pdx.png";     //拍摄逆变器配电箱
        public static final String URL_WORK_SECURITY_FIRE = URL_BASE + "work_security_fire_extinguisher.png";     //灭火器

        public static final String URL_BCG = URL_BASE + "bcg.png";
        public static final String URL_BCG_FS_I = URL_BASE + "bcg-fs-i.jpeg";
        public static final String URL_BCG_FS_1 = URL_BASE + "bcg-fs-o1.jpeg";
        public static final String URL_BCG_FS_2 = URL_BASE + "bcg-fs-o2.jpeg";


        public static final String URL_YGF_XY = URL_BASE + "ygf-fs-xy.jpeg";
        public static final String URL_YGF_MAIN = URL_BASE + "ygf-fs-main.jpeg";
        public static final String URL_BINGWANG_T_RSG = URL_BASE + "rsg-t.jpeg";


        public static final String URL_SURVEY_SLAB_ROOF_INSIDE = URL_BASE + "survey_slab_roof_inside.png";//坡屋顶内侧
        public static final String URL_HOUSE_TOP_ROOF_PT = URL_BASE + "roof_pt.jpg";//平台
        public static final String URL_HOUSE_TOP_ROOF_YG = URL_BASE + "roof_yg.jpg";//檐沟
        public static final String URL_HOUSE_TOP_RB_HNTLT = URL_BASE + "rb_hntlt.jpg";//混凝土檩条
        public static final String URL_HOUSE_TOP_RB_MLT = URL_BASE + "rb_mlt.jpeg";//木檩条
        public static final String URL_HOUSE_TOP_RB_XJB = URL_BASE + "rb_xjb.jpg";//现浇板
        public static final String URL_HOUSE_TOP_RB_YZB = URL_BASE + "rb_yzb.jpg";//预制板
        /**
         * File extensions vary across these entries (png, jpeg, jpg, and here upper-case JPG).
         * Each name is requested exactly as written, including the case of its extension.
         */
        public static final String URL_HOUSE_TOP_RB_YZB_XHQ = URL_BASE + "yzb_xhq.JPG";//预制板

        public static final String URL_HOUSE_TOP_SOUTH = URL_BASE + "roof_nan.jpg";//南
        public static final String URL_HOUSE_TOP_SOUTH_EAST = URL_BASE + "roof_dongnan.jpg";//东南
        public static final String URL_HOUSE_TOP_SOUTH_WEST = URL_BASE + "roof_xinan.jpg";//西南

        public static final String URL_HOUSE_TOP_TILE = URL_BASE + "tilerow.png";//瓦片样例图

        /**
         * URL_HOUSE_ZDW_HOT_WATER and URL_HOUSE_ZDW_OTHER resolve to the same file, so both show
         * one image.
         */
        public static final String URL_HOUSE_ZDW_HOT_WATER = URL_BASE + "roof_hot.jpeg";//热水器
        public static final String URL_HOUSE_ZDW_OTHER = URL_BASE + "roof_hot.jpeg";//其他
        public static final String URL_HOUSE_ZDW_NVERQIANG = URL_BASE + "roof_wall_high.jpeg";//女儿墙
        public static final String URL_HOUSE_ZDW_WATER = URL_BASE + "roof_water.jpeg";//水箱
        public static final String URL_HOUSE_ZDW_TIGER = URL_BASE + "roof_tiger.jpeg";//老虎窗
        /**
         * Points at wire.jpeg, while URL_HOUSE_ARROUND_OTHER uses wire.jpg. The two differ only by
         * extension and are distinct addresses.
         */
        public static final String URL_HOUSE_ZDW_YANCONG = URL_BASE + "wire.jpeg";//烟囱
        public static final String URL_HOUSE_ZDW_DIANXIAN = URL_BASE + "roof_shelterAll.jpeg";//电线

        public static final String URL_HOUSE_FUSHITU = URL_BASE + "house_fushitu.jpeg";//辅视图
        public static final String URL_HOUSE_QUANJINGTU = URL_BASE + "house_quanjingtu.jpeg";//全景图
        public static final String URL_HOUSE_QUANJIANGTU_RUHU = URL_BASE + "house_quanjiangtu_ruhu.jpeg";//入户全景图

        public static final String URL_HOUSE_ARROUND_DIANBIAO = URL_BASE + "6.jpg";//电表
        public static final String URL_HOUSE_ARROUND_DIANBIAO_YANGLITU = URL_BASE + "figure.png";//电表样例图
        public static final String URL_HOUSE_ARROUND_DIANXIAN = URL_BASE + "obs_dianxian.jpg";//电线
        public static final String URL_HOUSE_ARROUND_DIANXIANGAN = URL_BASE + "obs_dianxiangan.jpg";//电线杆
        public static final String URL_HOUSE_ARROUND_JIANZHUWU = URL_BASE + "obs_jianzhuwu.jpg";//建筑物
        public static final String URL_HOUSE_ARROUND_OTHER = URL_BASE + "wire.jpg";//其他
        public static final String URL_HOUSE_ARROUND_SHU = URL_BASE + "obs_shu.jpg";//树木

        /**
         * Face-check result and grid-screen images. The last three grid scenes share the bw_
         * file-name prefix.
         */
        public static final String URL_FACE_RESULT = URL_BASE + "face_result.png";   //人脸识别结果
        public static final String URL_GRID_PAY = URL_BASE + "grid_pay.png";   //红包
        public static final String URL_GRID_BK = URL_BASE + "grid_bk.jpg";   //背景
        public static final String URL_GRID_SCENE_ELECTRICITY_METER = URL_BASE + "bw_dianbiao.png";   //电表
        public static final String URL_GRID_SCENE_GROUP_PHOTO = URL_BASE + "bw_heying.png";   //合影
        public static final String URL_GRID_SCENE_INVERTER = URL_BASE + "bw_nibianqi.png";   //逆变器
    }
}
