/*
 * Runs phone-number and SMS-code sign-in: the user types a number (auto-spaced 3-4-4), requests a
 * code, then logs in, with WeChat and another login screen as alternatives. Taps in onViewClicked
 * start requests through ApiClient, whose replies arrive as Messages on messageHandler, which
 * either starts the resend countdown or stores the signed-in user and closes the screen. The
 * countdown's end time is kept in preferences under "retister_time", so restoreCountdown can
 * resume it when the screen is opened again. onCreate subscribes to EventBus, and location events
 * are reported with an oaid value that is filled in later.
 */
package com.lannevan.dyspd.activity.init;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlevan.utils.library.eventbus.EventMessage;
import app.api.ApiClient;
import app.util.DialogUtils;
import app.util.PrefsUtils;
import app.util.ToastUtil;

import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.activity.OaidHelper;
import com.lannevan.dyspd.utils.DeviceIdUtils;
import com.lannevan.dyspd.utils.GrowingioTracker;
import com.lannevan.dyspd.utils.PhoneNumberValidator;
import com.lannevan.dyspd.view.TypedWebSpan;
import com.ixlevan.utils.library.base.BaseActivity;
import com.ixlevan.utils.library.bean.BaseBean;
import com.ixlevan.utils.library.bean.UserInfo;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 手机验证码登陆
 */

public class MobileLoginActivity extends LoginActivity {
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.iv_mobile_delete)
    ImageView ivMobileDelete;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.img_agreement)
    ImageView imgAgreement;

    /**
     * Drives the resend countdown on a background thread; a new one is made on each start and
     * cancelled when the count hits zero or in onDestroy.
     */
    private Timer countdownTimer;

    private IWXAPI wxApi;

    /**
     * Seconds left before another code may be requested; any value above zero blocks the send
     * button. Decremented on the timer thread and read on the main thread.
     */
    private int countdownSeconds = 0;
    /**
     * Toggled by the agreement row; login and WeChat sign-in refuse to proceed while this is
     * false.
     */
    private boolean agreementChecked = false;

    /**
     * Resumes a countdown cut short by leaving the screen, using the stored end time in
     * milliseconds. Example: an end 45,700 ms in the future gives 45 seconds after truncation; an
     * end already past gives zero or less, and nothing starts.
     */
    private void restoreCountdown() {
        String s = PrefsUtils.getInstance(activity).getString("retister_time");
        if (!TextUtils.isEmpty(s)) {
            double time = Double.parseDouble(s);//缓存时间
            double currentTime = System.currentTimeMillis();//当前时间
            int remain = (int) ((time - currentTime) / 1000);//计算剩余时间（单位秒）
            if (remain > 0) {
                countdownSeconds = remain;
                startCountdown();
            }
        }
    }

    private void initViews() {
        GrowingioTracker.setPageCityVariables(activity, "验证码登录页");

        setHintSize(etMobile, "请输入手机号", 14);
        setHintSize(etCode, "请输入验证码", 14);
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");


        etMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field needs no formatting, so clearing the field skips the rebuild.
                if (s == null || s.length() == 0) return;
                // 按 3-4-4 的格式在手机号中插入空格
                StringBuilder sb = new StringBuilder();
                // Rebuilds the text, dropping spaces except at positions 3 and 8, and inserting a
                // space before the character that makes the builder 4 or 9 long. Example: typing a
                // fourth digit after "138" gives "1381", which becomes "138 1".
                for (int i = 0; i < s.length(); i++) {
                    if (i != 3 && i != 8 && s.charAt(i) == ' ') {
                        continue;
                    } else {
                        sb.append(s.charAt(i));
                        if (sb.length() == 4 || sb.length() == 9) {
                            if (sb.charAt(sb.length() - 1) != ' ') {
                                sb.insert(sb.length() - 1, ' ');
                            }
                        }
                    }
                }
                // Rewrites only when formatting changed something; setText fires this listener
                // again, and on that pass the texts are equal, which stops the recursion.
                if (!sb.toString().equals(s.toString())) {
                    // Puts the cursor after the edit, stepping over an inserted space when typing
                    // or back over it when deleting. Example: typing the fourth digit gives start
                    // 3, a space at index 3 and before 0, so index becomes 5, the end of "138 1".
                    int index = start + 1;
                    if (start < sb.length() && sb.charAt(start) == ' ') {
                        if (before == 0) {
                            index++;
                        } else {
                            index--;
                        }
                    } else {
                        if (before == 1) index--;
                    }
                    etMobile.setText(sb.toString());
                    // Clamped because the rebuilt text can be shorter than the computed index.
                    etMobile.setSelection(Math.min(index, sb.length()));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while there is text to clear.
                if (s.length() > 0) {
                    ivMobileDelete.setVisibility(View.VISIBLE);
                } else {
                    ivMobileDelete.setVisibility(View.GONE);
                }
            }
        });
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The same rule applies to the code field's clear icon.
                if(editable.length() > 0){
                    ivCode.setVisibility(View.VISIBLE);
                }else {
                    ivCode.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Sets the hint at a fixed size in dp (the true flag) without changing the size of typed text;
     * the span covers the whole hint.
     */
    public static void setHintSize(EditText editText, String text, int size) {
        SpannableString s = new SpannableString(text);
        AbsoluteSizeSpan spans = new AbsoluteSizeSpan(size, true);
        s.setSpan(spans, 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        editText.setHint(new SpannedString(s));
    }

    /**
     * Starts a fresh 60-second countdown, storing now plus 60,000 ms as its end for
     * restoreCountdown, then ticks every second with the first tick at once.
     */
    private void startCountdown() {
        // A countdown restored by restoreCountdown goes on from the seconds left.
        if (countdownSeconds <= 0) {
            countdownSeconds = 60;
            //缓存倒计时结束时间，用于计算倒计时的剩余时间
            PrefsUtils.getInstance(activity).putString("retister_time", String.valueOf((System.currentTimeMillis() + 60000)));
        }
        countdownTimer = new Timer();
        countdownTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                // When the count reaches zero, the timer is cancelled and the stored end time
                // removed, so a later restore finds nothing. View changes are posted to
                // messageHandler because the timer runs off the main thread.
                if (countdownSeconds <= 0) {
                    messageHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            countdownTimer.cancel();
                            tvSend.setText("获取验证码");
                            tvSend.setTextColor(getResources().getColor(R.color.color_333333));
                            PrefsUtils.getInstance(activity).remove("retister_time");
                        }
                    });
                } else {
                    // Decrements before posting, so the first tick of a fresh start already shows
                    // 59.
                    countdownSeconds--;
                    messageHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            tvSend.setText(countdownSeconds + "秒后重新获取");
                            tvSend.setTextColor(getResources().getColor(R.color.color_999999));
                        }
                    });
                }
            }
        }, 0, 1000);
    }


    /**
     * Handles only EventBus events of type 120. The data must be a string of at least three
     * comma-separated fields; those fields go to ApiClient.reportLocation along with the stored
     * city, the channel and oaid.
     */
    @Subscribe
    public void onLocationEvent(EventMessage eventBusType) {
        if (eventBusType.getType() == 120) {
            String channel = GrowingioTracker.getChannel(this);
            String locationInfo = (String) eventBusType.getData();
            if (TextUtils.isEmpty(locationInfo)) return;
            String[] split = locationInfo.split(",");
            String city = PrefsUtils.getInstance(this).getString("LOCATION_CITY");
            ApiClient.reportLocation(oaid, city, split[0], split[1], split[2], messageHandler, channel);
        }
    }

    /**
     * Empty until onCreate fills it, either at once from DeviceIdUtils or later from the
     * OaidHelper callback; a location report sent before then carries the empty value.
     */
    private String oaid = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // NumberLoginActivity is started with request code 1; when it returns result code 2, this
        // screen closes as well.
        if (requestCode == 1 && resultCode == 2) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_login);
        ButterKnife.bind(this);

        initViews();
        // Runs after ButterKnife.bind, so the countdown's posted updates find tvSend bound.
        restoreCountdown();

        // Registration lets onLocationEvent receive events; onDestroy unregisters to match.
        EventBus.getDefault().register(this);

        SpannableString userAgreement = new SpannableString("《示例家园用户协议》");
        SpannableString privacyPolicy = new SpannableString("《示例家园隐私政策》");
        TypedWebSpan agreementSpan = new TypedWebSpan(userAgreement, activity, 9);
        TypedWebSpan privacySpan = new TypedWebSpan(privacyPolicy, activity, 13);
        // Each span covers all 10 characters of its bracketed title, so the whole title is
        // clickable.
        userAgreement.setSpan(agreementSpan, 0, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacyPolicy.setSpan(privacySpan, 0, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvAgreement.setText("我已认真阅读并同意");
        tvAgreement.append(userAgreement);
        tvAgreement.append("和");
        tvAgreement.append(privacyPolicy);
        // LinkMovementMethod is needed for the clickable spans to receive taps; the transparent
        // highlight hides the selection colour when a title is tapped.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        tvAgreement.setHighlightColor(Color.TRANSPARENT);


        String systemVersion = GrowingioTracker.getOsVersion();

        // Keeps only the major version: "10.0.1" becomes 10 and a plain "9" stays 9. The value
        // must be numeric, or parseInt throws.
        String mainVersion = systemVersion;
        if (systemVersion.contains(".")) {
            mainVersion = systemVersion.split("\\.")[0];
        }


        // Above major version 9 the OAID arrives asynchronously through the callback; otherwise
        // the device id is used at once.
        if (Integer.parseInt(mainVersion) > 9) {
            OaidHelper helper = new OaidHelper(new OaidHelper.OaidCallback() {
                @Override
                public void onResult(String oaid, String vaid, String aaid) {
                    MobileLoginActivity.this.oaid = oaid;
                }
            });
            helper.getOaid(this);
        } else {
            oaid = DeviceIdUtils.getDeviceId(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Cancelling stops ticks from posting to the views of a destroyed screen. The stored end
        // time is left in place, so reopening the screen resumes the countdown.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer.purge();
            countdownTimer = null;
        }

        removeHandler(messageHandler);
    }

    /**
     * Receives ApiClient replies on the thread that created the activity. For what 10000 it
     * dismisses the loader and toasts the message or a fallback text; 10010 starts the countdown
     * once a code response arrives; 10011 handles the login result.
     */
    private Handler messageHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 10000:
                    DialogUtils.dismissLoading();
                    Object obj = msg.obj;
                    ToastUtil.show(obj == null ? "异常错误信息" : obj.toString());
                    break;
                case 10010://验证码
                    DialogUtils.dismissLoading();
                    BaseBean baseBean = (BaseBean) msg.obj;
                    if (baseBean != null) {
                        // A null body leaves the send button free for another try.
                        startCountdown();
                        ToastUtil.show(baseBean.getDesc());
                    }
                    break;
                case 10011:
                    UserInfo userInfo = (UserInfo) msg.obj;
                    if (userInfo != null) {
                        // Only a success flag with user data saves the session and closes the
                        // screen; the server's description is toasted in either case.
                        if (userInfo.isSussess() && userInfo.getData() != null) {
                            PrefsUtils.getInstance(getApplicationContext()).putString("TOKEN", userInfo.getToken());
                            PrefsUtils.getInstance(getApplicationContext()).putInt("USER_ID", userInfo.getData().getId());
                            PrefsUtils.getInstance(getApplicationContext()).putString("OPEN_ID", userInfo.getData().getOpenid());
                            PrefsUtils.getInstance(getApplicationContext()).putString("ACCOUNT", userInfo.getData().getMobile());
                            PrefsUtils.getInstance(getApplicationContext()).putString("MOBILE", userInfo.getData().getMobile());
                            int sign = 0;
                            // A first-login value of 0 together with loginType 1 also opens
                            // RoomEntryActivity before this screen finishes.
                            if (userInfo.getData().getFirstlogin() == sign && ((LoginActivity) activity).loginType == 1) {
                                Intent intent = new Intent(getApplicationContext(), RoomEntryActivity.class);
                                startActivity(intent);
                            }
                            AbstractGrowingIO.getInstance().setUserId(String.valueOf(userInfo.getData().getId()));
                            MobclickAgent.onProfileSignIn("Android", String.valueOf(userInfo.getData().getId()));
                            finish();
                        }
                        ToastUtil.show(userInfo.getDesc());
                    }
                    break;
                default:
                    break;
            }
            // Returning false lets the Handler fall through to its own handleMessage, which does
            // nothing here.
            return false;
        }
    });


    @OnClick({R.id.tv_login, R.id.tv_send, R.id.iv_code, R.id.iv_mobile_delete, R.id.rl_close, R.id.tv_else_login, R.id.ll_agreement, R.id.img_wx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Dimming the login button to 0.2 is only visual; tv_login and img_wx check
            // agreementChecked themselves.
            case R.id.ll_agreement:
                if (agreementChecked) {
                    agreementChecked = false;
                    tvLogin.setAlpha(0.2f);
                    imgAgreement.setImageResource(R.mipmap.img_login_unclick);
                } else {
                    agreementChecked = true;
                    tvLogin.setAlpha(1);
                    imgAgreement.setImageResource(R.mipmap.img_login_click);
                }
                break;
            case R.id.rl_close:
                finish();
                break;
            case R.id.iv_mobile_delete:
                etMobile.setText("");
                break;
            case R.id.tv_send:
                // Taps during a countdown do nothing. Here only an empty number or one shorter
                // than 11 digits is rejected; login applies PhoneNumberValidator instead.
                if (countdownSeconds > 0) {
                    return;
                }
                // Spaces inserted by the formatter are stripped before sending.
                String moible = etMobile.getText().toString().trim().replaceAll(" ", "");
                if (TextUtils.isEmpty(moible)) {
                    ToastUtil.show("请输入手机号码！");
                    return;
                } else if (moible.length() < 11) {
                    ToastUtil.show("请输入正确的手机号码！");
                    return;
                }
                DialogUtils.showLoading(activity, "获取验证码中...");
                ApiClient.sendSmsCode(moible, "1", messageHandler);
                break;
            case R.id.iv_code:
                etCode.setText("");
                break;
            case R.id.tv_login:
                if (!agreementChecked) {
                    ToastUtil.show("请同意服务条款");
                    return;
                }
                String mobile = etMobile.getText().toString().trim().replaceAll(" ", "");
                String code = etCode.getText().toString().trim().replaceAll(" ", "");
                if (TextUtils.isEmpty(mobile)) {
                    ToastUtil.show("请输入手机号码！");
                    return;
                }
                if (!PhoneNumberValidator.isMobileNumber(mobile)) {
                    ToastUtil.show("请输入正确的手机号码！");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.show("请输入验证码");
                } else {
                    // Login shows no loading dialog, so case 10011 has none to dismiss.
                    ApiClient.login(mobile, code, messageHandler);
                }
                break;
            case R.id.tv_else_login:
                // Started for a result so that its return code 2 can close this screen too.
                Intent intent = new Intent(MobileLoginActivity.this, NumberLoginActivity.class);
                startActivityForResult(intent, 1);
                break;
            case R.id.img_wx:
                if (!agreementChecked) {
                    ToastUtil.show("请同意服务条款");
                    return;
                }
                // Requires the WeChat app. The auth request, scoped to user info, is sent through
                // the wxApi registered in initViews.
                if (!wxApi.isWXAppInstalled()) {
                    ToastUtil.show("请先安装微信客户端!");
                    break;
                } else {
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "wechat_sdk_demo_test";
                    wxApi.sendReq(req);
                }
                break;
        }
    }
}
