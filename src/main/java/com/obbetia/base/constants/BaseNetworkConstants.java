/*
 * Integer codes for network availability and speed. 0 marks an unknown state, 1 and 2 say whether
 * any network is usable, and 3 to 6 name Wi-Fi and the low, mid and high mobile speed tiers.
 */
package com.obbetia.base.constants;

public class BaseNetworkConstants {
    // 网络技术不可用
    public static final int NETWORK_TYPE_NO = 1;
    // 存在可用的网络技术
    public static final int NETWORK_TYPE_YES = 2;
    // 无线传输类型：Wi-Fi
    public static final int NETWORK_TYPE_WIFI = 3;
    // 移动数据：低速
    public static final int NETWORK_TYPE_LOW = 4;
    // 移动数据：中速
    public static final int NETWORK_TYPE_MID = 5;
    // 移动数据：高速
    public static final int NETWORK_TYPE_HEIGHT = 6;
    // 未知
    public static final int NETWORK_TYPE_UNKNOWN = 0;
}
