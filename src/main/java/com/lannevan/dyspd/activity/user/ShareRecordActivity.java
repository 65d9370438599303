/*
 * Requests the share list once in onCreate. The reply comes back through the form base class's
 * onReply and is handed whole to ShareRecordAdapter, which does the grouping.
 */
package com.lannevan.dyspd.activity.user;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.ixlevan.utils.library.bean.ShareList;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.activity.init.FormActivity;
import com.lannevan.dyspd.adapter.user.ShareRecordAdapter;

import app.api.ApiClient;
import app.util.ToastUtil;

/**
 * 分享记录（我的页的"分享"）：登录用户分享过的内容（api/app/user/getsharelist），按年、按天分组，新的在前
 * （ShareRecordAdapter → ShareRecordListAdapter → ShareRecordDataAdapter）。
 */
public class ShareRecordActivity extends FormActivity {
    /**
     * The request code sent with the call. onReply does not check msg.what, so every reply
     * reaching it is cast to ShareList.
     */
    private static final int SHARES = 10016;

    LinearLayout linBack;
    ListView listView;

    @Override
    protected void onReply(Message msg) {
        ShareList reply = (ShareList) msg.obj;
        // A failed reply leaves the list unchanged and only shows the server's description.
        if (!reply.isSussess()) {
            ToastUtil.show(reply.getDesc());
            return;
        }
        listView.setAdapter(new ShareRecordAdapter(activity, reply.getData()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_record);
        ButterKnife.bind(this);
        // the binder gives back no click
        linBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ApiClient.getShareList(SHARES, handler);
    }
}
