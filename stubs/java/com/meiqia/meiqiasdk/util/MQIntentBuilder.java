// Stand-in for the Meiqia chat SDK's MQIntentBuilder: builds the Intent that opens the (stand-in) chat screen.
package com.meiqia.meiqiasdk.util;

import android.content.Context;
import android.content.Intent;

import com.meiqia.core.MQScheduleRule;
import com.meiqia.meiqiasdk.activity.MQConversationActivity;

import java.util.HashMap;

/**
 * 打开客服对话页的 Intent。
 */
public class MQIntentBuilder {
    private final Intent intent;

    public MQIntentBuilder(Context context) {
        intent = new Intent(context, MQConversationActivity.class);
    }

    public MQIntentBuilder setClientId(String clientId) {
        intent.putExtra(MQConversationActivity.EXTRA_CLIENT_ID, clientId);
        return this;
    }

    /** 顾客信息，如 source */
    public MQIntentBuilder setClientInfo(HashMap<String, String> clientInfo) {
        intent.putExtra(MQConversationActivity.EXTRA_CLIENT_INFO, clientInfo);
        return this;
    }

    /** 分配规则；此处只有一个说明页，不分配客服 */
    public MQIntentBuilder setScheduleRule(MQScheduleRule rule) {
        return this;
    }

    public Intent build() {
        return intent;
    }
}
