/*
 * Subclasses the JPush common service without adding any behavior of its own.
 */
package com.obbetia.work.receiver;

import cn.jpush.android.service.JCommonService;

public class JPushService extends JCommonService {
}
