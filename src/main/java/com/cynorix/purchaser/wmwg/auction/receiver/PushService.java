package com.cynorix.purchaser.wmwg.auction.receiver;

import cn.jpush.android.service.JCommonService;

/**
 * Description：极光推送
 *
 */

public class PushService extends JCommonService {
}
