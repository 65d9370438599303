/*
 * Keeps the mobile, SMS code and password form shared by the SMS screens. sendCode checks the
 * number and asks ApiClient for a code; onReply shows the server's answer and, on success, starts
 * a 60-second countdown on the send button; formFilled lets a subclass check all three fields in
 * one call. The countdown field also acts as the lock against resending: it is set while the timer
 * runs and cleared when it ends.
 */
package com.lannevan.dyspd.activity.init;

import android.os.CountDownTimer;
import android.os.Message;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.ixlevan.utils.library.bean.BaseBean;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.utils.PhoneNumberValidator;

import app.api.ApiClient;
import app.util.DialogUtils;
import app.util.ToastUtil;

/**
 * 填手机号、短信验证码和密码的页（注册、忘记密码，用户中心的更换、绑定手机号）：发验证码（发出后 60 秒才能再发，按钮上倒数），检查填写。
 */
public abstract class SmsFormActivity extends FormActivity {
    /**
     * Filled by a binder or through formViews; every check reads these, so they must be set before
     * sendCode or formFilled runs.
     */
    EditText etMobile;
    EditText etCode;
    TextView tvSend;
    EditText etPwd;

    /**
     * Non-null exactly while a countdown runs; sendCode refuses to send then, and onFinish sets it
     * back to null.
     */
    private CountDownTimer countdown;

    /** The SMS code went out: the button counts down. */
    @Override
    protected void onReply(Message msg) {
        // The reply is taken to be a BaseBean; its description is shown whether or not the send
        // worked.
        BaseBean reply = (BaseBean) msg.obj;
        ToastUtil.show(reply.getDesc());
        if (reply.isSussess()) {
            startCountdown();
        }
    }

    /** The form's views, for a screen whose binder fills fields of its own (the user centre's, in another package). */
    protected void formViews(EditText mobile, EditText code, TextView send, EditText pwd) {
        etMobile = mobile;
        etCode = code;
        tvSend = send;
        etPwd = pwd;
    }

    /**
     * Trimmed, so a number typed with surrounding spaces still passes the checks and is sent
     * without them.
     */
    protected String mobile() {
        return etMobile.getText().toString().trim();
    }

    /** Checks the mobile number; a toast says what is wrong. */
    private boolean mobileOk() {
        if (TextUtils.isEmpty(mobile())) {
            ToastUtil.show("请输入手机号码！");
            return false;
        }
        if (!PhoneNumberValidator.isMobileNumber(mobile())) {
            ToastUtil.show("请输入正确的手机号码！");
            return false;
        }
        return true;
    }

    protected void sendCode() {
        // Nothing is sent while a countdown runs or the number fails the checks, so another tap
        // within the 60 seconds is ignored.
        if (countdown != null || !mobileOk()) {
            return;
        }
        DialogUtils.showLoading(activity, "获取验证码中...");
        ApiClient.sendSmsCode(mobile(), "1", handler);
    }

    /** Checks the mobile number, the code and the password; a toast says what is missing. */
    protected boolean formFilled() {
        if (!mobileOk()) {
            return false;
        }
        // The code and the password are only checked for being non-blank after trimming.
        if (TextUtils.isEmpty(etCode.getText().toString().trim())) {
            ToastUtil.show("请输入验证码");
            return false;
        }
        if (TextUtils.isEmpty(etPwd.getText().toString().trim())) {
            ToastUtil.show("请输入密码");
            return false;
        }
        return true;
    }

    private void startCountdown() {
        countdown = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds rather than truncates: with 59,987 ms left the label reads 60, not 59.
                tvSend.setText(Math.round(millisUntilFinished / 1000.0) + "秒后重新获取");
                tvSend.setTextColor(getResources().getColor(R.color.color_999999));
            }

            @Override
            public void onFinish() {
                countdown = null;
                tvSend.setText("获取验证码");
                tvSend.setTextColor(getResources().getColor(R.color.color_333333));
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops later ticks from writing to the button after the screen is gone.
        if (countdown != null) {
            countdown.cancel();
        }
    }
}
