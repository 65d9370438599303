/*
 * Checks the password form on the client, then hands the old and new passwords to updatePassword
 * under SAVED while a loading dialog shows. The checks run in this order: old password present,
 * new password present, repeat equal to the new one. The first check that fails shows its toast
 * and stops.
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
 * 修改密码（设置页）：原密码和两遍新密码，存到服务器（api/app/user/updatepassword，服务器核对原密码）后关闭。
 */
public class EditPwdActivity extends FormActivity {
    LinearLayout linBack;
    EditText etOldPwd;
    EditText etNewPwd;
    EditText etNewPwd2;
    ClickTextView tvConfirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_pwd);
        ButterKnife.bind(this);
    }

    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lin_back:
                finish();
                break;
            case R.id.tv_confirm:
                String oldPwd = etOldPwd.getText().toString().trim();
                String newPwd = etNewPwd.getText().toString().trim();
                if (TextUtils.isEmpty(oldPwd)) {
                    ToastUtil.show("请输入原密码");
                    return;
                }
                if (TextUtils.isEmpty(newPwd)) {
                    ToastUtil.show("请输入新密码");
                    return;
                }
                // Both sides are trimmed, so "abc " and "abc" count as equal. An empty repeat
                // fails here because newPwd is already known to be non-empty.
                if (!newPwd.equals(etNewPwd2.getText().toString().trim())) {
                    ToastUtil.show("两次输入的密码不一致");
                    return;
                }
                DialogUtils.showLoading(activity, "提交中...");
                // Only the first new-password field is sent; the repeat is used just for the
                // comparison.
                ApiClient.updatePassword(oldPwd, newPwd, SAVED, handler);
                break;
        }
    }
}
