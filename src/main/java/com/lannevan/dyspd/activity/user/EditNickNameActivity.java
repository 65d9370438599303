/*
 * Sends a trimmed, non-empty nickname to updateUser, with the reply tagged SAVED on the handler
 * from FormActivity. Blank input only shows a toast.
 */
package com.lannevan.dyspd.activity.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lannevan.dyspd.R;
import com.lannevan.dyspd.activity.init.FormActivity;

import app.api.ApiClient;
import app.util.DialogUtils;
import app.util.ToastUtil;

/**
 * 修改昵称（资料页的昵称行）：填新昵称，存到服务器（api/app/user/updateuser）后关闭，资料页显示新昵称。
 */
public class EditNickNameActivity extends FormActivity {
    LinearLayout linBack;
    TextView tvConfirm;
    EditText etNeckname;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_nickname);
        ButterKnife.bind(this);
    }

    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lin_back:
                finish();
                break;
            case R.id.tv_confirm:
                String nickname = etNeckname.getText().toString().trim();
                // Input made only of whitespace trims to empty and is refused before any loading
                // dialog opens.
                if (TextUtils.isEmpty(nickname)) {
                    ToastUtil.show("请输入昵称");
                    return;
                }
                DialogUtils.showLoading(activity, "提交中...");
                // Only the nickname is passed; the second argument stays null.
                ApiClient.updateUser(nickname, null, SAVED, handler);
                break;
        }
    }
}
