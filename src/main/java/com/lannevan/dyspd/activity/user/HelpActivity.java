/*
 * Requests the help list on create. onReply, which overrides the FormActivity hook, shows the list
 * or the server's refusal.
 */
package com.lannevan.dyspd.activity.user;

import android.os.Bundle;
import android.os.Message;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.ixlevan.utils.library.bean.Help;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.activity.init.FormActivity;
import com.lannevan.dyspd.adapter.user.HelpAdapter;

import app.api.ApiClient;
import app.util.ToastUtil;

/**
 * 帮助中心（设置页的"帮助"）：服务器的帮助条目（api/app/user/gethelplist），点一条打开它的网页（HelpAdapter）。
 */
public class HelpActivity extends FormActivity {
    private static final int HELP = 10015;

    ListView listView;

    @Override
    protected void onReply(Message msg) {
        // A refused reply shows its desc and leaves the list as it was.
        Help reply = (Help) msg.obj;
        if (!reply.isSussess()) {
            ToastUtil.show(reply.getDesc());
            return;
        }
        // Each reply gets a new adapter, which replaces any earlier list.
        listView.setAdapter(new HelpAdapter(activity, reply.getData()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        ButterKnife.bind(this);
        ApiClient.getHelpList(HELP, handler);
    }

    void onViewClicked() {
        finish();
    }
}
