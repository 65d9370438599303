/*
 * Sends the trimmed feedback text to the server, tagged SAVED on the FormActivity handler, with a
 * loading dialog shown meanwhile. Back closes the screen without sending.
 */
package com.lannevan.dyspd.activity.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.ixlevan.utils.library.view.ClickTextView;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.activity.init.FormActivity;

import app.api.ApiClient;
import app.util.DialogUtils;
import app.util.ToastUtil;

/**
 * 意见反馈（我的页）：写下的意见交给服务器（api/app/user/feedback）后关闭；空的不交。
 */
public class FeedBackActivity extends FormActivity {
    LinearLayout linBack;
    EditText etContent;
    ClickTextView tvSubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        ButterKnife.bind(this);
    }

    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lin_back:
                finish();
                break;
            case R.id.tv_submit:
                String content = etContent.getText().toString().trim();
                // Text made only of whitespace counts as empty and never reaches the server.
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.show("请输入反馈内容");
                    return;
                }
                // The dialog opens only after validation, so a refused form leaves no loading
                // dialog behind.
                DialogUtils.showLoading(activity, "提交中...");
                ApiClient.feedback(content, SAVED, handler);
                break;
        }
    }
}
