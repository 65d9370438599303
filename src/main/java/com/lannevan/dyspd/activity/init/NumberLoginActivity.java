/*
 * Runs a password login screen: it formats the typed phone number, checks the agreement box and
 * the inputs on the login tap, and sends the mobile number, password and a device id to
 * ApiClient.loginByPassword. Replies arrive on loginHandler, which saves the token and account
 * fields in PrefsUtils and then either opens RoomEntryActivity or finishes with result code 2. The
 * device id is set once in initViews, possibly later through an OAID callback, and is reused by
 * both the login request and the location report sent from onLocationEvent. onCreate registers
 * with EventBus, and onDestroy undoes that registration.
 */
package com.lannevan.dyspd.activity.init;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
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

import app.api.ApiClient;
import com.ixlevan.utils.library.eventbus.EventMessage;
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
import com.ixlevan.utils.library.bean.UserInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @desc: 密码登录
 */
public class NumberLoginActivity extends LoginActivity {

    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.iv_mobile_delete)
    ImageView ivMobileDelete;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.iv_pwd_delete)
    ImageView ivPwdDelete;
    @BindView(R.id.img_agreement)
    ImageView imgAgreement;
    @BindView(R.id.tv_login)
    TextView tvLogin;

    @BindView(R.id.tv_agreement)
    TextView tvAgreement;

    private IWXAPI wxApi;
    /**
     * Gates both password login and WeChat login; only the agreement row toggles it, and the login
     * button stays dimmed while it is false.
     */
    private boolean agreementChecked = false;
    //设备号
    private String deviceId = "";


    /**
     * Receives replies from ApiClient; the loading dialog is dismissed for every message before
     * the switch, including unknown codes. Returning false lets the Handler's own handleMessage
     * run as well.
     */
    private Handler loginHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            DialogUtils.dismissLoading();
            switch (msg.what) {
                case 10011: //登录成功
                    // A null payload on code 10011 is ignored once the dialog has closed.
                    if (msg.obj != null) {
                        UserInfo bean = (UserInfo) msg.obj;
                        // Both the server's success flag and a non-null data object are required;
                        // otherwise the reply's description is shown as a toast.
                        if (bean.isSussess() && bean.getData() != null) {
                            //保存Token和账号
                            PrefsUtils.getInstance(activity).putString("TOKEN", bean.getToken());
                            PrefsUtils.getInstance(activity).putInt("USER_ID", bean.getData().getId());
                            PrefsUtils.getInstance(activity).putString("OPEN_ID", bean.getData().getOpenid());
                            PrefsUtils.getInstance(activity).putString("ACCOUNT", bean.getData().getMobile());
                            // The same mobile number is stored under both the ACCOUNT and MOBILE
                            // keys.
                            PrefsUtils.getInstance(activity).putString("MOBILE", bean.getData().getMobile());

                            // Only a first-login value of 0 together with loginType 1 opens
                            // RoomEntryActivity, and this screen is not finished in that branch.
                            // In every other case the incoming intent goes back to the caller with
                            // result code 2.
                            if (bean.getData().getFirstlogin() == 0 && ((LoginActivity) activity).loginType == 1) {
                                Intent intent = new Intent(activity, RoomEntryActivity.class);
                                activity.startActivity(intent);
                            } else {
                                setResult(2, getIntent());
                                activity.finish();
                            }
                            // Analytics user ids are set after navigation in both branches, using
                            // the numeric user id as a string.
                            AbstractGrowingIO.getInstance().setUserId(String.valueOf(bean.getData().getId()));
                            MobclickAgent.onProfileSignIn("Android", String.valueOf(bean.getData().getId()));

                        } else {
                            ToastUtil.show(bean.getDesc());
                        }
                    }
                    break;
                case 10000:
                    // For code 10000 the payload's toString is used as the toast text.
                    ToastUtil.show(msg.obj.toString());
                    break;
                default:
                    break;
            }
            return false;
        }
    });

    private void initViews() {
        GrowingioTracker.setPageCityVariables(activity, "密码登录页");
        setHintWithSize(etMobile, "请输入手机号", 14);
        setHintWithSize(etPwd, "请输入密码", 14);
        // The WeChat API is created and registered with the same app id; the WeChat button needs
        // wxApi to be set up here first.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");

        String sdkVersion = GrowingioTracker.getOsVersion();
        // Takes the major part of the OS version string, so "10.0" gives 10 and "9" gives 9.
        int verCode = Integer.parseInt(sdkVersion.contains(".") ? sdkVersion.split("\\.")[0] : sdkVersion);

        // Above 9 the id comes asynchronously from OaidHelper, so deviceId stays an empty string
        // until onResult runs. A login tapped before then sends that empty value.
        if (verCode > 9) {
            new OaidHelper(new OaidHelper.OaidCallback() {
                @Override
                public void onResult(String oaid, String vaid, String aaid) {
                    deviceId = oaid;
                }
            }).getOaid(NumberLoginActivity.this);
        } else {
            deviceId = DeviceIdUtils.getDeviceId(NumberLoginActivity.this);
        }

        //监听手机号输入
        etMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Rebuilds the text in a 3-4-4 form. Spaces survive only at indexes 3 and 8, and a
                // space is inserted whenever the builder reaches length 4 or 9 without one. Typing
                // 13812345678 turns "1381" into "138 1", then "138 12345" into "138 1234 5", and
                // ends as "138 1234 5678".
                if (s != null && s.length() != 0) {
                    StringBuilder builder = new StringBuilder();
                    for (int i = 0; i < s.length(); i++) {
                        if (i != 3 && i != 8 && s.charAt(i) == ' ') {
                            continue;
                        } else {
                            builder.append(s.charAt(i));
                            if ((builder.length() == 4 || builder.length() == 9) && builder.charAt(builder.length() - 1) != ' ') {
                                builder.insert(builder.length() - 1, ' ');
                            }
                        }
                    }
                    // The text is rewritten only when formatting changed it, so the setText below,
                    // which fires this listener again, then sees equal text and stops.
                    if (!builder.toString().equals(s.toString())) {
                        // The cursor goes just after the changed character. If that position now
                        // holds a separator, the cursor steps past it when typing (before 0) or
                        // back over it when deleting. After a one-character delete elsewhere, it
                        // stays at start. Example: typing a 4th digit after "138" at start 3
                        // places a space at index 3, so the cursor moves from 4 to 5, after "138
                        // 1".
                        int index = start + 1;
                        if (start < builder.length() && builder.charAt(start) == ' ') {
                            if (before == 0) {
                                index++;
                            } else {
                                index--;
                            }
                        } else {
                            if (before == 1) {
                                index--;
                            }
                        }
                        etMobile.setText(builder.toString());
                        // Clamped so the cursor never goes past the end of the rebuilt text.
                        etMobile.setSelection(Math.min(index, builder.length()));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is visible only while the field holds text.
                if (s.length() > 0) {
                    ivMobileDelete.setVisibility(View.VISIBLE);
                } else {
                    ivMobileDelete.setVisibility(View.GONE);
                }
            }
        });

        etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    ivPwdDelete.setVisibility(View.VISIBLE);
                } else {
                    ivPwdDelete.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Wraps the whole hint in a size span measured in dp (the true flag), so the hint can be
     * smaller than the typed text without changing the field's text size.
     */
    public static void setHintWithSize(EditText editText, String hintStr, int fontSizeSp) {
        SpannableString s = new SpannableString(hintStr);
        //设置Hint的大小
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(fontSizeSp, true);
        s.setSpan(ass, 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannedString ss = new SpannedString(s);
        editText.setHint(ss);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_number_login);
        // Views must be bound before initViews, which uses the bound fields.
        ButterKnife.bind(this);
        initViews();
        EventBus.getDefault().register(this);


        SpannableString agreement = new SpannableString("《示例公司用户协议》");
        SpannableString privacy = new SpannableString("《示例公司隐私政策》");

        TypedWebSpan typedWebSpan1 = new TypedWebSpan(agreement, activity, 9);
        TypedWebSpan typedWebSpan2 = new TypedWebSpan(privacy, activity, 13);

        // The range 0 to 10 covers all ten characters of each bracketed title, so the whole title
        // can be tapped.
        agreement.setSpan(typedWebSpan1, 0, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//协议文字带有超链接效果
        privacy.setSpan(typedWebSpan2, 0, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//协议文字带有超链接效果

        tvAgreement.setText("我已认真阅读并同意");
        tvAgreement.append(agreement);
        tvAgreement.append("和");
        tvAgreement.append(privacy);
        // Without LinkMovementMethod the spans would not receive taps.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        //点击链接时不显示高亮背景
        tvAgreement.setHighlightColor(Color.TRANSPARENT);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so the bus stops delivering events to this
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }


    @Subscribe
    public void onLocationEvent(EventMessage eventBusType) {
        // Only type 120 is handled. Its data must hold at least three comma-separated values,
        // which are passed in order, with the stored city and the channel, to reportLocation,
        // whose reply also goes to loginHandler. An empty string ends the handler without a
        // report.
        switch (eventBusType.getType()) {
            case 120:
                String channelData = GrowingioTracker.getChannel(NumberLoginActivity.this);
                String locationStr = (String) eventBusType.getData();
                if (TextUtils.isEmpty(locationStr)) {
                    return;
                }
                String[] strings = locationStr.split(",");
                //获取定位城市
                String systemCity = PrefsUtils.getInstance(NumberLoginActivity.this).getString("LOCATION_CITY");
                ApiClient.reportLocation(deviceId, systemCity, strings[0], strings[1], strings[2], loginHandler, channelData);
                break;
        }
    }

    @OnClick({R.id.rl_close, R.id.iv_mobile_delete, R.id.iv_pwd_delete, R.id.tv_login, R.id.ll_agreement, R.id.tv_forget_pwd, R.id.tv_register, R.id.img_wx, R.id.tv_mobile_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_close:
                finish();
                break;
            case R.id.iv_mobile_delete:
                etMobile.setText("");
                break;

            case R.id.iv_pwd_delete:
                etPwd.setText("");
                break;
            case R.id.tv_login:
                // Checks run in this order: agreement, empty mobile, number format, empty
                // password. The first failure shows a toast, and no request is sent.
                if (!agreementChecked) {
                    ToastUtil.show("请同意服务条款");
                    return;
                }
                // Removes the display spaces added by the formatting watcher, so "138 1234 5678"
                // is validated and sent as 13812345678; spaces inside the password are removed
                // too.
                String mobile = etMobile.getText().toString().trim().replaceAll(" ", "");
                String pwd = etPwd.getText().toString().trim().replaceAll(" ", "");
                if (TextUtils.isEmpty(mobile)) {
                    ToastUtil.show("请输入手机号码！");
                    return;
                }
                if (!PhoneNumberValidator.isMobileNumber(mobile)) {
                    ToastUtil.show("请输入正确的手机号码！");
                    return;
                }
                if (TextUtils.isEmpty(pwd)) {
                    ToastUtil.show("请输入密码");
                    return;
                }
                //登录
                DialogUtils.showLoading(activity, "登录中...");
                // loginHandler dismisses the loading dialog shown just before this call once a
                // reply arrives.
                ApiClient.loginByPassword(mobile, pwd, deviceId, loginHandler);
                break;
            case R.id.ll_agreement:
                // Each tap flips the flag, the login button's opacity (0.2 when unchecked, 1 when
                // checked) and the checkbox image together.
                if (agreementChecked) {
                    agreementChecked = false;
                    tvLogin.setAlpha(0.2f);
                    imgAgreement.setImageResource(R.mipmap.img_login_unclick);
                } else {
                    agreementChecked = true;
                    tvLogin.setAlpha(1f);
                    imgAgreement.setImageResource(R.mipmap.img_login_click);
                }
                break;
            case R.id.tv_forget_pwd:
                gotoActivity(ForgetPwdActivity.class);
                break;

            case R.id.tv_register://注册
                gotoActivity(RegisterActivity.class);
                break;
            case R.id.img_wx:
                if (!agreementChecked) {
                    ToastUtil.show("请同意服务条款");
                    return;
                }
                // WeChat login also requires the agreement and an installed client. This method
                // only sends the user-info auth request and does not receive its result.
                if (!wxApi.isWXAppInstalled()) {
                    ToastUtil.show("请先安装微信客户端!");
                    return;
                }
                final SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_demo_test";
                wxApi.sendReq(req);
                break;

            case R.id.tv_mobile_login://验证码登录
                // The code-login link only finishes this screen, just as the close button does.
                finish();
                break;
        }
    }


}
