/*
 * Reset-password form on SmsFormActivity. ButterKnife binds the fields, and send asks for an SMS
 * code. Confirm first checks formFilled, then shows a loading dialog and submits the mobile, code
 * and new password under the SAVED code. FormActivity's handler then hides the dialog, shows the
 * reply and closes the screen on success.
 */
package com.lannevan.dyspd.activity.init;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lannevan.dyspd.R;

import app.api.ApiClient;
import app.util.DialogUtils;

/**
 * 忘记密码（密码登录页的"忘记密码"）：手机号、短信验证码和新密码；改好后回到密码登录页，用新密码登录。
 */
public class ForgetPwdActivity extends SmsFormActivity {
    TextView tvConfirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd);
        ButterKnife.bind(this);
    }

    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lin_back:
                finish();
                break;
            case R.id.tv_send:
                sendCode();
                break;
            case R.id.tv_confirm:
                if (formFilled()) {
                    DialogUtils.showLoading(activity, "提交中...");
                    ApiClient.resetPassword(mobile(), etCode.getText().toString().trim(),
                            etPwd.getText().toString().trim(), SAVED, handler);
                }
                break;
        }
    }
}
