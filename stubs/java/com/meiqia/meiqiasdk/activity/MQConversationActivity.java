// Stand-in for the Meiqia chat SDK's MQConversationActivity: a plain screen saying that online chat cannot be reached here.
package com.meiqia.meiqiasdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import java.util.Map;

/**
 * 客服对话页。此处没有美洽服务，只显示一行说明和顾客来源。
 */
public class MQConversationActivity extends Activity {
    public static final String EXTRA_CLIENT_ID = "clientId";
    public static final String EXTRA_CLIENT_INFO = "clientInfo";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String text = "在线客服暂时无法连接";
        Object info = getIntent().getSerializableExtra(EXTRA_CLIENT_INFO);
        // Only a Map extra whose source value is not null adds a second line, and its other
        // client-info keys are ignored here, whereas Meiqia shows that customer information to the
        // agent.
        if (info instanceof Map && ((Map<?, ?>) info).get("source") != null) {
            text += "\n" + ((Map<?, ?>) info).get("source");
        }
        TextView textView = new TextView(this);
        textView.setGravity(Gravity.CENTER);
        textView.setText(text);
        setContentView(textView);
    }
}
