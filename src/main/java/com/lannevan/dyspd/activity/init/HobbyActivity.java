/*
 * Requests the style list on create under the code STYLES, and onReply turns the reply into the
 * tag cloud. Taps on tags are tracked in the adapter's selectedTags map. Confirm joins that map's
 * keys with commas (keys 3 and 5 give "3,5") and submits them under SAVED, so the base handler
 * closes the screen on success.
 */
package com.lannevan.dyspd.activity.init;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.ixlevan.utils.library.bean.Hobby;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.adapter.init.HobbyAdapter;
import com.moxun.tagcloudlib.view.TagCloudView;

import app.api.ApiClient;
import app.util.ToastUtil;

/**
 * 关注喜欢的风格（动态页没有动态时打开）：服务器的风格排成标签云，点一个选中或取消，完成时把选中的风格存到
 * 服务器（api/app/user/followstyle）并关闭。
 */
public class HobbyActivity extends FormActivity implements View.OnClickListener {
    private static final int STYLES = 10024;

    TagCloudView cloudView;
    private HobbyAdapter adapter;

    /** The styles came: one tag each. */
    @Override
    protected void onReply(Message msg) {
        // The adapter stays null until the styles arrive, and onClick treats that the same as
        // nothing selected.
        adapter = new HobbyAdapter(activity, ((Hobby) msg.obj).getData(), null);
        cloudView.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hobby);
        cloudView = findViewById(R.id.cloud_view);
        findViewById(R.id.lin_back).setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
        ApiClient.getStyleList(STYLES, handler);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.lin_back) {
            finish();
        } else if (adapter == null || adapter.selectedTags.isEmpty()) {
            ToastUtil.show("请选择喜欢的风格");
        } else {
            // The keys are sent in the map's own iteration order.
            ApiClient.followStyle(TextUtils.join(",", adapter.selectedTags.keySet()), SAVED, handler);
        }
    }
}
