/*
 * Reuses the change-number form with its own layout and sends the fields to the bind call instead
 * of the update call.
 */
package com.lannevan.dyspd.activity.user;

import com.lannevan.dyspd.R;

import app.api.ApiClient;

/**
 * 绑定手机号（我的页的"绑定"）：手机号、验证码和登录密码，表单同更换手机号页；服务器（api/app/user/bindmobile）
 * 绑好后记下手机号（MOBILE、ACCOUNT）并关闭，之后也可用这个号码和密码登录。
 */
public class BindingMobileActivity extends EditMobileActivity {

    @Override
    int layout() {
        return R.layout.activity_binding_mobile;
    }

    @Override
    void save(String password, String mobile, String code) {
        // The argument order differs from updateMobile: mobile, code, then password.
        ApiClient.bindMobile(mobile, code, password, SAVED, handler);
    }
}
