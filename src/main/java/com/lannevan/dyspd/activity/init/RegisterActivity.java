/*
 * Registration form on SmsFormActivity. onCreate binds the views and builds the agreement line,
 * whose two tappable spans open the user agreement and the privacy policy. onViewClicked clears
 * fields, toggles the agreement, sends the code and registers. Registering is refused until the
 * agreement is ticked and formFilled passes. It is then submitted under SAVED, so the base handler
 * closes the screen on success.
 */
package com.lannevan.dyspd.activity.init;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lannevan.dyspd.R;
import com.lannevan.dyspd.utils.GrowingioTracker;
import com.lannevan.dyspd.view.TypedWebSpan;

import app.api.ApiClient;
import app.util.DialogUtils;
import app.util.PrefsUtils;
import app.util.ToastUtil;

/**
 * 注册（密码登录页的"注册"）：手机号、短信验证码、密码，同意服务条款后注册；成功后回到密码登录页，用新密码登录。
 */
public class RegisterActivity extends SmsFormActivity {
    ImageView imgAgreement;
    ImageView ivMobileDelete;
    ImageView ivCodeDelete;
    ImageView ivPwdDelete;
    TextView tvRegister;
    TextView tvAgreement;

    /**
     * Ticking sets the register button to full alpha and unticking sets it to 0.2. The button
     * stays clickable either way, so the check in onViewClicked is what blocks registering.
     */
    private boolean agreementChecked = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        SpannableString agreement = new SpannableString("《示例家园用户协议》");
        SpannableString privacy = new SpannableString("《示例家园隐私政策》");
        // Each span covers its whole bracketed string and gets the text, the activity and a
        // number.
        agreement.setSpan(new TypedWebSpan(agreement, activity, 9), 0, agreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacy.setSpan(new TypedWebSpan(privacy, activity, 13), 0, privacy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvAgreement.setText("我已认真阅读并同意");
        tvAgreement.append(agreement);
        tvAgreement.append("和");
        tvAgreement.append(privacy);
        // LinkMovementMethod lets taps reach the spans. The transparent highlight hides the tap
        // flash.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        tvAgreement.setHighlightColor(Color.TRANSPARENT);
    }

    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                finish();
                break;
            case R.id.iv_mobile_delete:
                etMobile.setText("");
                break;
            case R.id.iv_code_delete:
                etCode.setText("");
                break;
            case R.id.iv_pwd_delete:
                etPwd.setText("");
                break;
            case R.id.ll_agreement:
                agreementChecked = !agreementChecked;
                tvRegister.setAlpha(agreementChecked ? 1f : 0.2f);
                imgAgreement.setImageResource(agreementChecked ? R.mipmap.img_login_click : R.mipmap.img_login_unclick);
                break;
            case R.id.tv_send:
                sendCode();
                break;
            case R.id.tv_register:
                if (!agreementChecked) {
                    ToastUtil.show("请同意服务条款");
                    return;
                }
                if (formFilled()) {
                    // The chosen city is preferred, and when it is empty the located city is sent
                    // instead.
                    String city = PrefsUtils.getInstance(activity).getString("CITY");
                    if (TextUtils.isEmpty(city)) {
                        city = PrefsUtils.getInstance(activity).getString("LOCATION_CITY");
                    }
                    DialogUtils.showLoading(activity, "注册中...");
                    // The argument order here is password, then code, unlike resetPassword, which
                    // takes the code first.
                    ApiClient.register(city, mobile(), etPwd.getText().toString().trim(), etCode.getText().toString().trim(),
                            GrowingioTracker.getChannel(activity), SAVED, handler);
                }
                break;
        }
    }
}
