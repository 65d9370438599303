/*
 * Runs a booking form that several screens share: each subclass passes its layout, booking type
 * and form name, requests its header in loadHeader and draws it in showHeader. onCreate sets the
 * layout, binds views, reads the id and tracking extras, hooks the mobile field and only then
 * calls loadHeader, so id is ready for the request. A single handler takes every reply: 10000
 * shows an error, 10087 is the booking result, and anything else goes to showHeader. submit checks
 * the fields in form order and sends the booking.
 */
package com.lannevan.dyspd.activity.bespoke;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixlevan.utils.library.base.BaseActivity;
import com.ixlevan.utils.library.bean.BaseBean;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.application.MyApplication;
import com.lannevan.dyspd.utils.GrowingioTracker;
import com.lannevan.dyspd.utils.PhoneNumberValidator;

import app.api.ApiClient;
import app.util.PrefsUtils;
import app.util.ToastUtil;

/**
 * 预约表单（体验店、楼盘、工地、设计师、同款装修）：称呼、先生/女士、手机号、小区名称，提交到
 * api/app/userap/order，结果显示服务器的 desc，成功后关闭。已登录且记有手机号时，点手机号框弹出
 * 打码的号码，点它填入，提交时换回完整号码。子类给出布局、预约的类别（同收藏的 stype）和表头。
 * Extras: id (int), entranceName_var, titleName_var.
 */
public abstract class BespokeFormActivity extends BaseActivity {
    ImageView imgHead;
    TextView tvType;
    EditText etName;
    EditText etMobile;
    EditText etAddress;
    RelativeLayout rlBespoke;
    TextView tvDialog;
    LinearLayout llDialog;
    RelativeLayout rlBespokeAll;
    ImageView ivSexBoy;
    ImageView ivSexGirl;
    ScrollView scrollView;

    /**
     * These come from the subclass constructor; type is sent with the booking and formName is used
     * for tracking.
     */
    private final int layoutId;
    private final String type;
    private String formName;
    protected int id;
    private boolean isBoy = true; //是否是先生
    /**
     * Read from preferences on each tap of the mobile field; submit uses it when the field holds
     * the masked number.
     */
    private String mobile; //记下的完整手机号
    private String entranceName, titleName;

    /** 表头详情的回复（任何 what）交给 showHeader；10087 是预约结果。 */
    protected Handler handler = new Handler(msg -> {
        switch (msg.what) {
            case 10000:
                // Falls back to a fixed message when the error carries no object.
                ToastUtil.show(msg.obj == null ? "异常错误信息" : msg.obj.toString());
                break;
            case 10087:
                BaseBean baseBean = (BaseBean) msg.obj;
                ToastUtil.show(baseBean.getDesc());
                // Only a successful booking is tracked and closes the form; on failure the form
                // stays open with the server's text shown.
                if (baseBean.isSussess()) {
                    GrowingioTracker.trackFormSubmitSuccess(formName, entranceName, "立即预约", "内嵌式", titleName,
                            etAddress.getText().toString().trim());
                    finish();
                }
                break;
            default:
                // Any other what reaches showHeader, so a subclass must expect only its own detail
                // bean here.
                showHeader(msg.obj);
                break;
        }
        // Returning false lets the Handler's own handleMessage run as well, which does nothing
        // more here.
        return false;
    });

    /**
     * Package-private, so only classes in this package can extend the form.
     */
    BespokeFormActivity(int layoutId, String type, String formName) {
        this.layoutId = layoutId;
        this.type = type;
        this.formName = formName;
    }

    /** 请求表头的详情，回复交给 handler。 */
    protected abstract void loadHeader();

    protected abstract void showHeader(Object bean);

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId);
        ButterKnife.bind(this);
        // Defaults to 0 when the intent has no id; it must be read before loadHeader, which sends
        // it.
        id = getIntent().getIntExtra("id", 0);
        entranceName = getIntent().getStringExtra("entranceName_var");
        titleName = getIntent().getStringExtra("titleName_var");
        etMobile.setOnTouchListener((v, event) -> {
            // Acts on finger up and returns false, so the field's normal touch handling still
            // runs.
            if (event.getAction() == MotionEvent.ACTION_UP) toggleSavedMobile();
            return false;
        });
        loadHeader();
    }

    /** 已登录且记有手机号：显示或收起打码号码的弹框 */
    private void toggleSavedMobile() {
        // Read anew on each tap, so a login or a number saved after the form opened is picked up.
        mobile = PrefsUtils.getInstance(activity).getString("MOBILE");
        if (!MyApplication.isLogin() || TextUtils.isEmpty(mobile)) return;
        // Masks the four characters after the first three: 12345678901 shows as 123****8901.
        tvDialog.setText(new StringBuffer(mobile).replace(3, 7, "****").toString());
        // Each tap toggles the popup between shown and hidden.
        llDialog.setVisibility(llDialog.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    private void setBoy(boolean boy) {
        isBoy = boy;
        ivSexBoy.setImageResource(boy ? R.mipmap.img_quotations_click : R.mipmap.img_quotations_unclick);
        ivSexGirl.setImageResource(boy ? R.mipmap.img_quotations_unclick : R.mipmap.img_quotations_click);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lin_back:
                finish();
                break;
            case R.id.ll_sex_boy: //先生
                setBoy(true);
                break;
            case R.id.ll_sex_girl: //女士
                setBoy(false);
                break;
            case R.id.ll_dialog: //从弹框获取手机号
                llDialog.setVisibility(View.GONE);
                // Copies the masked text, not the real number, and puts the cursor at its end;
                // submit swaps it back.
                etMobile.setText(tvDialog.getText().toString());
                etMobile.setSelection(etMobile.getText().length());
                break;
            case R.id.tv_bespoke: //预约
                submit();
                break;
        }
    }

    /** 依表单顺序检查，第一处不对就提示并停下 */
    private void submit() {
        // The attempt is tracked before any check, so attempts that fail validation are counted
        // too.
        GrowingioTracker.trackFormSubmit(formName, entranceName, "立即预约", "内嵌式", titleName);
        llDialog.setVisibility(View.GONE);
        String name = etName.getText().toString().trim();
        String phone = etMobile.getText().toString().trim();
        String address = etAddress.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.show("请填写您的称呼");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show("请填写您的手机号！");
            return;
        }
        // 打码的号码代表记下的完整号码
        if (phone.contains("*")) phone = mobile;
        // The check runs after the swap, so a masked field is validated as the saved full number.
        if (!PhoneNumberValidator.isMobileNumber(phone)) {
            ToastUtil.show("请输入正确的手机号！");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            ToastUtil.show("请填写您的小区名称！");
            return;
        }
        // The title is appended to the name, so Lin with 先生 is sent as Lin先生; the id is sent as
        // text.
        ApiClient.placeOrder(String.valueOf(id), type, name + (isBoy ? "先生" : "女士"), phone, address,
                GrowingioTracker.getChannel(activity), handler);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeHandler(handler);
    }
}
