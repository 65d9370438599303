/*
 * Shows one gift's details and lets a logged-in user claim it for free. onResume requests the
 * details for the intent's "id" extra through ApiClient, passing the shared handler. The handler's
 * callback fills the views, keeps the response in foundDetails, and switches the claim button
 * between its free and claimed looks. Tapping that button either starts login or opens a dialog
 * that checks name and mobile before calling exchange, whose reply also arrives on the handler. A
 * successful claim marks the cached data as claimed, so later taps open nothing.
 */
package com.lannevan.dyspd.activity.found;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.api.ApiClient;
import app.util.DialogUtils;
import app.util.ToastUtil;

import com.bumptech.glide.Glide;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.application.MyApplication;
import com.lannevan.dyspd.utils.ClickThrottle;
import com.lannevan.dyspd.utils.GrowingioTracker;
import com.lannevan.dyspd.utils.OneClickLoginHelper;
import com.lannevan.dyspd.utils.PhoneNumberValidator;
import com.ixlevan.utils.library.base.BaseActivity;
import com.ixlevan.utils.library.bean.BaseBean;
import com.ixlevan.utils.library.bean.FoundDetailsBean;

public class FoundDetailsActivity extends BaseActivity {
    @BindView(R.id.iv_found_details)
    ImageView ivFoundDetails;
    @BindView(R.id.tv_found_details1)
    TextView tvFoundDetails1;
    @BindView(R.id.tv_found_details2)
    TextView tvFoundDetails2;
    @BindView(R.id.tv_found_details3)
    TextView tvFoundDetails3;
    @BindView(R.id.tv_found_details4)
    TextView tvFoundDetails4;
    @BindView(R.id.webView)
    WebView webView;

    private String productName;
    private FoundDetailsBean foundDetails;
    /**
     * Handler(Callback) ties the handler to the Looper of the thread that creates the activity, so
     * the callback runs there and may touch views. Returning false also lets Handler's own
     * handleMessage run, which does nothing by default.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Runs before the switch, so any message, including an unhandled what or a details
            // reply when no dialog was shown, closes the loading dialog opened by exchange.
            DialogUtils.dismissLoading();
            switch (msg.what) {
                // 兑换成功
                case 10034:
                    // On a non-null result the button takes the claimed look and is_get is set to
                    // 1 on the cached data. Because of that, the is_get == 0 check in
                    // onViewClicked will not reopen the dialog until onResume reloads the details.
                    BaseBean baseBean = (BaseBean) msg.obj;
                    if (baseBean != null) {
                        GrowingioTracker.trackFormSubmitSuccess("礼品兑换", "发现-福利兑换社", "免费领取",
                                "悬浮式", "发现页", tvFoundDetails1.getText().toString());

                        tvFoundDetails3.setText("已领取");
                        tvFoundDetails3.setBackgroundResource(R.drawable.bg_found_gray);
                        tvFoundDetails3.setTextColor(getResources().getColor(R.color.color_999999));
                        foundDetails.getData().setIs_get(1);
                        ToastUtil.show("领取成功 ! 在 “我的礼包” 中查看 !");
                        GrowingioTracker.trackCouponSuccess(foundDetails.getData().getName(), foundDetails.getData().getId());

                    }
                    break;
                // 详情加载完成
                case 10124:
                    // Replaces the cached details on each reply, and a reply follows every
                    // onResume; when getData() is null the views keep what they showed before.
                    foundDetails = (FoundDetailsBean) msg.obj;
                    if (foundDetails.getData() != null) {
                        FoundDetailsBean.DataBean data = foundDetails.getData();
                        productName = data.getName();
                        tvFoundDetails1.setText(data.getName());
                        tvFoundDetails2.setText(data.getPrice());
                        tvFoundDetails4.setText(data.getRuleinfo());
                        Glide.with((Activity) activity).load(data.getImg()).into(ivFoundDetails);
                        // Only 0 counts as unclaimed; any other is_get value, such as 1, shows the
                        // claimed label on the gray background.
                        if (data.getIs_get() == 0) {
                            tvFoundDetails3.setText("免费领取");
                            tvFoundDetails3.setBackgroundResource(R.drawable.bg_found_new_progress);
                            tvFoundDetails3.setTextColor(getResources().getColor(R.color.color_white));
                        } else {
                            tvFoundDetails3.setText("已领取");
                            tvFoundDetails3.setBackgroundResource(R.drawable.bg_found_gray);
                            tvFoundDetails3.setTextColor(getResources().getColor(R.color.color_999999));
                        }
                        // The spuinfo HTML is loaded as UTF-8 text/html with a null base URL, and
                        // the WebView is made visible only after that content is set.
                        webView.loadDataWithBaseURL(null, data.getSpuinfo(), "text/html", "utf-8", null);
                        webView.setVisibility(View.VISIBLE);
                    }
                    break;
                // 请求失败
                case 10000:
                    // Falls back to a fixed message when obj is null; otherwise obj's toString is
                    // used as the toast text.
                    String errorMsg = msg.obj == null ? "异常错误信息" : msg.obj.toString();
                    ToastUtil.show(errorMsg);
                    break;
            }
            return false;
        }
    });


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_found_details);
        ButterKnife.bind(this);
        GrowingioTracker.setPageCityVariables(activity, "福利详情页");
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only once in onCreate, so returning to this screen refetches
        // the details and the claimed state; a missing "id" extra requests id 0.
        loadDetails(getIntent().getIntExtra("id", 0));
    }

    /**
     * 加载数据
     */
    private void loadDetails(int id) {
        ApiClient.getFoundDetails(id, 10124, handler);

    }


    /**
     * 免费兑换
     */
    private void exchange(String phone, String user, String id, String source) {
        DialogUtils.showLoading(activity, "兑换中...");
        ApiClient.exchangeGift(phone, user, id, handler, source);
    }


    /**
     * Wraps content in a page with a device-width viewport and CSS that caps images at the page
     * width. For example, a 1200-pixel-wide image on a 400-pixel screen is scaled down to 400
     * instead of forcing horizontal scrolling.
     */
    private String buildHtml(String content) {
        StringBuilder buf = new StringBuilder();
        buf.append("<html>")
                .append("<head>")
                .append("<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> ")
                .append("<style>img{max-width: 100%; width:auto; height:auto!important;}</style>")
                .append("</head>")
                .append("<body>")
                .append(content)
                .append("</body>")
                .append("</html>");
        return buf.toString();
    }


    @OnClick({R.id.ll_found_details, R.id.tv_found_details3})
    public void onViewClicked(View view) {
        // A throttled tap returns before any id check, so it neither closes the screen nor claims.
        if (!ClickThrottle.allowFast()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_found_details:
                finish();
                break;
            case R.id.tv_found_details3:
                // A user who is not logged in is sent to one-click login through a WeChat API
                // instance registered with the app id. The tap ends there without opening the
                // dialog.
                if (!MyApplication.isLogin()) {
                    final IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
                    api.registerApp("YOUR_WECHAT_APP_ID");
                    OneClickLoginHelper.initOneClickLogin(activity, api);
                    return;
                }
                // Opens the dialog only when details have loaded and the gift is unclaimed; a tap
                // before the first load or after a claim does nothing.
                if (foundDetails != null && foundDetails.getData() != null && foundDetails.getData().getIs_get() == 0) {
                    showVoucherDialog(foundDetails.getData());
                }
                break;
        }
    }

    /**
     * 兑换优惠券弹框
     */
    private void showVoucherDialog(final FoundDetailsBean.DataBean bean) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_voucher, null);
        final Dialog dialog = DialogUtils.createDialog(activity, contentView);
        ImageView imgHead = (ImageView) contentView.findViewById(R.id.img_head);
        View imgClose = contentView.findViewById(R.id.img_close);
        TextView tvName = (TextView) contentView.findViewById(R.id.tv_name);
        TextView tvOldMoney = (TextView) contentView.findViewById(R.id.tv_old_money);
        View tvNewMoney = contentView.findViewById(R.id.tv_voucher);
        final EditText etName = (EditText) contentView.findViewById(R.id.et_name);
        final EditText etMobile = (EditText) contentView.findViewById(R.id.et_mobile);

        Glide.with(activity)
                .load(bean.getImg())
                .centerCrop()
                .into(imgHead);
        tvName.setText(bean.getName());
        tvOldMoney.setText(bean.getPrice());
        //设置中间线
        tvOldMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        GrowingioTracker.trackPopupImpression(bean.getName(), bean.getId());

        tvNewMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup-click and form-submit events are sent on every tap before validation,
                // so they also count attempts that fail the checks below.
                GrowingioTracker.trackPopupClick(bean.getName(), bean.getId());
                GrowingioTracker.trackFormSubmit("礼品兑换", "发现-福利兑换社", "免费领取",
                        "悬浮式", "发现页");
                // Both inputs are trimmed first, so text made only of spaces fails the empty
                // checks. The checks run in the order name, mobile, then mobile format, and stop
                // at the first failure with a toast, leaving the dialog open for correction.
                String name = etName.getText().toString().trim();
                String mobile = etMobile.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.show("姓名不能为空");
                    return;
                }
                if (TextUtils.isEmpty(mobile)) {
                    ToastUtil.show("电话不能为空");
                    return;
                }
                if (!PhoneNumberValidator.isMobileNumber(mobile)) {
                    ToastUtil.show("手机号码有误，请重填！");
                    return;
                }
                // The dialog closes only after all checks pass. exchange then receives mobile
                // first, then name, the id as a string, and the channel as its source.
                dialog.dismiss();
                String channel = GrowingioTracker.getChannel(activity);

                exchange(mobile, name, String.valueOf(bean.getId()), channel);

            }
        });
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        GrowingioTracker.trackPageArea("礼品兑换", "发现-福利兑换社", "发现页");
    }


}
