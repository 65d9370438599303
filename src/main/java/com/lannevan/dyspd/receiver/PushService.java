/*
 * Extends JPush's JCommonService without adding behavior; its constructor only calls super.
 */
package com.lannevan.dyspd.receiver;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {


    public PushService() {
        super();
    }

}
