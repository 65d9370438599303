/*
 * Collects the login password, the new number and an SMS code. formViews hands those fields to the
 * SMS form base, whose sendCode, formFilled and mobile() are used here. On confirm, a loading
 * dialog shows and save() sends the trimmed values; the reply comes back on the base handler as
 * SAVED, and onSaved stores the number. layout() and save() are the two steps a subclass replaces.
 */
package com.lannevan.dyspd.activity.user;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixlevan.utils.library.view.ClickTextView;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.activity.init.SmsFormActivity;

import app.api.ApiClient;
import app.util.DialogUtils;
import app.util.PrefsUtils;

/**
 * 更换手机号（资料页的"更换"）：登录密码、新手机号和发到新手机号的验证码；服务器（api/app/user/updatemobile）
 * 换好后记下新手机号（MOBILE、ACCOUNT，预约表单用它）并关闭，资料页显示新号码。绑定手机号页是同一张表单，
 * 只是布局和存的接口不同。
 */
public class EditMobileActivity extends SmsFormActivity {
    LinearLayout linBack;
    EditText etPwd;
    EditText etMobile;
    EditText etCode;
    TextView tvSendCode;
    ClickTextView tvConfirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // layout() is read before binding, so an overriding layout must contain views with the
        // same ids.
        setContentView(layout());
        ButterKnife.bind(this);
        formViews(etMobile, etCode, tvSendCode, etPwd);
    }

    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lin_back:
                finish();
                break;
            case R.id.tv_send_code:
                sendCode();
                break;
            case R.id.tv_confirm:
                // If formFilled refuses, nothing is sent and no dialog opens.
                if (formFilled()) {
                    DialogUtils.showLoading(activity, "提交中...");
                    // The number comes from mobile(), the same source onSaved later stores.
                    save(etPwd.getText().toString().trim(), mobile(), etCode.getText().toString().trim());
                }
                break;
        }
    }

    int layout() {
        return R.layout.activity_edit_mobile;
    }

    /**
     * Package-private so the bind subclass can override it. Here the argument order is password,
     * mobile, code.
     */
    void save(String password, String mobile, String code) {
        ApiClient.updateMobile(password, mobile, code, SAVED, handler);
    }

    @Override
    protected void onSaved() {
        // Both keys get the same number, so the stored account name follows the new mobile.
        PrefsUtils.getInstance(activity).putString("MOBILE", mobile());
        PrefsUtils.getInstance(activity).putString("ACCOUNT", mobile());
    }
}
