/*
 * A JPush JCommonService subclass with no members of its own; all behaviour is inherited.
 */
package com.garrenex.zhxl.service;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
