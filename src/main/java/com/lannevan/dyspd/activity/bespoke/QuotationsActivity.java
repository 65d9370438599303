/*
 * Shows a quote form with name, phone, address, floor area and sex, and submits it through
 * ApiClient.addReservation. onCreate binds the views and runs initViews, which registers the
 * WeChat API and EventBus and sets up touch and item listeners; a device id is also obtained,
 * possibly asynchronously. Network results arrive as Messages on the shared handler, which updates
 * the count, stores a token, fills the address suggestion list or resets the form. EventBus events
 * of types 148 to 151 adjust the phone field and the token-request flag. The flags dialogShown and
 * canRequestLoginToken are shared by the touch listeners, the event handler and the click handler.
 */
package com.lannevan.dyspd.activity.bespoke;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.activity.OaidHelper;
import com.lannevan.dyspd.utils.AuthHelperFactory;
import com.lannevan.dyspd.utils.ClickThrottle;
import com.lannevan.dyspd.utils.DeviceIdUtils;
import com.lannevan.dyspd.utils.GrowingioTracker;
import com.lannevan.dyspd.utils.PhoneNumberValidator;
import com.ixlevan.utils.library.base.BaseActivity;
import com.ixlevan.utils.library.bean.BjcountBean;
import com.ixlevan.utils.library.bean.BuildingTokenBean;
import com.ixlevan.utils.library.bean.ExecuteDataBean;
import com.ixlevan.utils.library.bean.UserAddBean;

import com.ixlevan.utils.library.eventbus.EventMessage;
import app.api.ApiClient;
import app.api.AppApiService;
import app.core.base.lib.http.client.MessageSender;
import app.core.base.lib.http.client.RetrofitClient;
import app.util.PrefsUtils;
import app.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * 免费报价
 */
public class QuotationsActivity extends BaseActivity {
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.et_name)
    EditText etName; //姓名
    @BindView(R.id.et_phone)
    EditText etPhone; //手机
    @BindView(R.id.et_address)
    EditText etAddress; //地址
    @BindView(R.id.et_area)
    EditText etArea; //面积
    @BindView(R.id.iv_sex_boy)
    ImageView ivSexBoy;
    @BindView(R.id.iv_sex_girl)
    ImageView ivSexGirl;
    @BindView(R.id.tv_dialog)
    TextView tvDialog;
    @BindView(R.id.ll_dialog)
    LinearLayout llDialog;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * The success reset sets this back to true along with the icons. At submit it chooses which
     * title is appended to the name.
     */
    private boolean isBoy = true; //是否是先生
    /**
     * Mirrors llDialog's visibility. Every path that hides llDialog also clears this flag, so the
     * phone-field toggle stays in step.
     */
    private boolean dialogShown = false; //弹框是否显示
    /**
     * Cleared when a token request starts and by events 149 and 150. While it is false, touching
     * the phone field starts no token request.
     */
    private boolean canRequestLoginToken = true; //是否可以获取一键登录token
    private PhoneNumberAuthHelper phoneAuthHelper;
    /**
     * Created with the activity so initViews can attach it to recyclerView.
     */
    private AddressAdapter addressAdapter = new AddressAdapter();
    private boolean searchEnabled = true;
    /**
     * The full stored number. The UI shows only its masked form, and submit uses this value
     * whenever the phone text contains '*'.
     */
    private String mobile;
    /**
     * Compared with the id captured by searchAddress, so a response is forwarded only if no newer
     * id has been set since that request.
     */
    private long latestRequestId;
    private String buildingToken;
    private IWXAPI wxApi;
    /**
     * deviceId starts empty and stays empty until onCreate fills it, directly or from the OAID
     * callback.
     */
    private String entranceName, titleName, deviceId = "";

    /**
     * Must run after ButterKnife.bind, because it uses the bound views. Its EventBus registration
     * is undone in onDestroy.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initViews() {
        //先注册
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        wxApi.registerApp("YOUR_WX_APP_ID");
        EventBus.getDefault().register(activity);
        // Built after wxApi exists, because the API object is passed in.
        phoneAuthHelper = AuthHelperFactory.create(activity, wxApi);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(addressAdapter);
        addressAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ExecuteDataBean.DataBean dataBean = (ExecuteDataBean.DataBean) adapter.getData().get(position);
                if (dataBean != null) {
                    searchEnabled = false;
                    // The chosen suggestion's name fills the field with the cursor at its end. The
                    // list is then hidden, since a choice has been made.
                    etAddress.setText(dataBean.getName());
                    etAddress.setSelection(etAddress.length());
                    recyclerView.setVisibility(View.GONE);
                    // Each visibility change in this class is reported to VdsAgent right after it
                    // is applied.
                    VdsAgent.onSetViewVisibility(recyclerView, View.GONE);
                }
            }
        });

        entranceName = getIntent().getStringExtra("entranceName_var");
        titleName = getIntent().getStringExtra("titleName_var");

        etPhone.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // When the field holds a masked number (it contains '*'), a delete press clears
                // the whole field and consumes the key, so the hidden digits are never edited one
                // by one.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
                    String phone = etPhone.getText().toString();
                    if (phone.contains("*")) {
                        etPhone.setText("");
                        return true;
                    }
                }
                return false;
            }
        });
        etPhone.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // On finger release the phone field first hides the suggestions. With no stored
                // TOKEN it may start a token request; otherwise it toggles the saved-number
                // dialog.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    recyclerView.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(recyclerView, View.GONE);
                    String token = PrefsUtils.getInstance(activity).getString("TOKEN");
                    mobile = PrefsUtils.getInstance(activity).getString("MOBILE");
                    if (!TextUtils.isEmpty(mobile)) {
                        // Characters 3 to 6 are replaced, so for example "12345678901" becomes
                        // "123****8901".
                        StringBuffer stringBuffer = new StringBuffer(mobile);
                        String phone = stringBuffer.replace(3, 7, "****").toString();
                        tvDialog.setText(phone);
                    }
                    if (TextUtils.isEmpty(token)) {
                        // A touch that ClickThrottle rejects returns early, before the token
                        // request.
                        if (!ClickThrottle.allowMedium()) return false;
                        //一键登录获取token
                        if (canRequestLoginToken) {
                            canRequestLoginToken = false;
                            // The field is made unfocusable while a request is pending. Event 151
                            // or 148 makes it focusable again.
                            etPhone.setFocusable(false);
                            etPhone.setFocusableInTouchMode(false);
                            etPhone.clearFocus();
                            phoneAuthHelper.getLoginToken(activity, 5000);
                        }
                    } else {
                        if (!TextUtils.isEmpty(mobile)) {
                            // The dialog toggles only when a stored mobile exists to show in it.
                            if (dialogShown) {
                                dialogShown = false;
                                llDialog.setVisibility(View.GONE);
                                VdsAgent.onSetViewVisibility(llDialog, View.GONE);
                            } else {
                                dialogShown = true;
                                llDialog.setVisibility(View.VISIBLE);
                                VdsAgent.onSetViewVisibility(llDialog, View.VISIBLE);
                            }
                        }
                    }
                }
                // Returning false lets the EditText still handle the touch itself, for example to
                // place the cursor.
                return false;
            }
        });
        etName.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    dialogShown = false;
                    llDialog.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(llDialog, View.GONE);
                    recyclerView.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(recyclerView, View.GONE);
                }
                return false;
            }
        });
        etAddress.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the dialog is hidden here. The suggestion list is left alone because it
                // belongs to this field.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    dialogShown = false;
                    llDialog.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(llDialog, View.GONE);
                }
                return false;
            }
        });
        etArea.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    dialogShown = false;
                    llDialog.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(llDialog, View.GONE);
                    recyclerView.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(recyclerView, View.GONE);
                }
                return false;
            }
        });
    }

    /**
     * No Looper is passed, so the handler uses the looper of the thread that creates the activity,
     * normally the main thread, and its cases can update views directly. Codes 10000 and 10143 are
     * posted by searchAddress; the others come from whatever else is given this handler.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 10000:
                    Object obj = msg.obj;
                    ToastUtil.show(obj == null ? "异常错误信息" : obj.toString());
                    break;
                case 10137:
                    BjcountBean bjcountBean = (BjcountBean) msg.obj;
                    tvNum.setText(String.valueOf(bjcountBean.getData()));
                    break;
                case 10142:
                    BuildingTokenBean tokenBean = (BuildingTokenBean) msg.obj;
                    buildingToken = tokenBean.getData();
                    break;
                case 10143:
                    //小区名称搜索建议
                    ExecuteDataBean executeDataBean = (ExecuteDataBean) msg.obj;
                    // The list is also hidden if the address field was emptied while the request
                    // was in flight, so stale suggestions never show for an empty field.
                    if (executeDataBean.getData() == null || executeDataBean.getData().size() == 0 || "".equals(etAddress.getText().toString())) {
                        recyclerView.setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility(recyclerView, View.GONE);
                    } else {
                        addressAdapter.setNewData(executeDataBean.getData());
                        recyclerView.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(recyclerView, View.VISIBLE);
                    }
                    break;
                case 10138:
                    // This tracking call runs before the code is checked, so it records every
                    // 10138 response, whether or not the code is 0.
                    GrowingioTracker.trackFormSubmitSuccess("免费报价", entranceName, "一键获取报价", "内嵌式", titleName, etAddress.getText().toString().trim());
                    UserAddBean userAddBean = (UserAddBean) msg.obj;
                    // Only code 0 clears the fields and restores the sex selection to its default.
                    if (userAddBean.getCode() == 0) {
                        etName.setText("");
                        etPhone.setText("");
                        etAddress.setText("");
                        etArea.setText("");
                        isBoy = true;
                        ivSexBoy.setImageResource(R.mipmap.img_quotations_click);
                        ivSexGirl.setImageResource(R.mipmap.img_quotations_unclick);
                        ToastUtil.show("您已预约成功！稍后会有专业人员与您联系！");
                    }
                    break;
            }
            return false;
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, and binding must happen before initViews
        // uses the views.
        setContentView(R.layout.activity_quotations);
        ButterKnife.bind(this);
        initViews();

        // Gives ApiClient this activity's handler for posting results.
        ApiClient.setHandler(handler);

        // Only the part before the first dot is parsed, so "10.0.1" gives 10 and takes the OAID
        // branch, while "9" gives 9 and uses DeviceIdUtils.
        String version = GrowingioTracker.getOsVersion();
        int main = 0;
        if (version.contains(".")) {
            String[] tem = version.split("\\.");
            main = Integer.parseInt(tem[0]);
        } else {
            main = Integer.parseInt(version);
        }
        if (main > 9) {
            // The OAID arrives through a callback. A submit made before it fires sends the initial
            // empty deviceId.
            OaidHelper oaidHelper = new OaidHelper(new OaidHelper.OaidCallback() {
                @Override
                public void onResult(String oaid, String vaid, String aaid) {
                    deviceId = oaid;
                }
            });
            oaidHelper.getOaid(this);
        } else {
            deviceId = DeviceIdUtils.getDeviceId(this);
        }
    }

    @Subscribe
    public void onBusEvent(EventMessage eventMessage) {
        switch (eventMessage.getType()) {
            case 151:
                mobile = PrefsUtils.getInstance(activity).getString("MOBILE");
                // The stored mobile is masked the same way as in the touch handler, then shown
                // both in the dialog and in the phone field.
                StringBuffer stringBuffer = new StringBuffer(mobile);
                String phone = stringBuffer.replace(3, 7, "****").toString();
                tvDialog.setText(phone);
                etPhone.setText(phone);
                // Undoes the focus removal made when the token request started, then puts the
                // cursor at the end.
                etPhone.setFocusable(true);
                etPhone.setFocusableInTouchMode(true);
                etPhone.requestFocus();
                etPhone.setSelection(etPhone.getText().toString().length());
                break;
            case 149:
                canRequestLoginToken = false;
                break;
            case 150:
                canRequestLoginToken = false;
                break;
            case 148:
                etPhone.setFocusable(true);
                etPhone.setFocusableInTouchMode(true);
                etPhone.requestFocus();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in initViews, so the bus holds no reference to the destroyed
        // activity.
        EventBus.getDefault().unregister(activity);
        removeHandler(handler);
    }

    /**
     * The caller supplies id. A response reaches the handler as 10143 only if latestRequestId
     * still equals id, while a failure always posts 10000 with the error message.
     */
    private void searchAddress(final long id, String name, String token) {
        Retrofit retrofit = RetrofitClient.initRetrofitWithLogging();
        AppApiService service = retrofit.create(AppApiService.class);
        Call<ExecuteDataBean> call = service.executeBuildingData(name, token);
        // Results are posted to the handler rather than applied here, so all view updates happen
        // in handleMessage.
        call.enqueue(new Callback<ExecuteDataBean>() {
            @Override
            public void onFailure(Call<ExecuteDataBean> call, Throwable t) {
                MessageSender.send(handler, 10000, t.getMessage());
            }

            @Override
            public void onResponse(Call<ExecuteDataBean> call, Response<ExecuteDataBean> response) {
                //只处理最近一次请求的结果
                if (latestRequestId == id)
                    MessageSender.send(handler, 10143, response.body());
            }
        });
    }

    public class AddressAdapter extends BaseQuickAdapter<ExecuteDataBean.DataBean, BaseViewHolder> {
        AddressAdapter() {
            super(R.layout.item_quotations_address);
        }

        @Override
        protected void convert(final BaseViewHolder helper, ExecuteDataBean.DataBean item) {
            // The second line joins city, district and detail with no separator between them.
            helper.setText(R.id.text_view1, item.getName())
                    .setText(R.id.text_view2, item.getCityName() + item.getDistrictName() + item.getDetailedAddress());
        }
    }

    /**
     * Converts pixels to density-independent pixels, rounding to the nearest integer. For example,
     * 45 px at density 2.0 gives 22.5 + 0.5 = 23.
     */
    public static int px2dp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    @OnClick({R.id.rl_close, R.id.ll_sex_boy, R.id.ll_sex_girl, R.id.tv_quotations, R.id.tv_dialog})
    public void onViewClicked(View view) {
        // Clicks that ClickThrottle rejects are dropped before any case runs.
        if (!ClickThrottle.allowFast()) return;

        switch (view.getId()) {
            case R.id.rl_close: finish(); break;

            case R.id.ll_sex_boy: //先生
                isBoy = true;
                dialogShown = false;
                llDialog.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(llDialog, View.GONE);
                recyclerView.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(recyclerView, View.GONE);
                ivSexBoy.setImageResource(R.mipmap.img_quotations_click);
                ivSexGirl.setImageResource(R.mipmap.img_quotations_unclick);
                break;
            case R.id.ll_sex_girl: //女士
                isBoy = false;
                dialogShown = false;
                llDialog.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(llDialog, View.GONE);
                recyclerView.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(recyclerView, View.GONE);
                ivSexBoy.setImageResource(R.mipmap.img_quotations_unclick);
                ivSexGirl.setImageResource(R.mipmap.img_quotations_click);
                break;
            case R.id.tv_dialog: //从弹框获取手机号
                dialogShown = false;
                llDialog.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(llDialog, View.GONE);
                // Copies the dialog's masked number into the field. Submit later swaps in the full
                // stored mobile.
                etPhone.setText(tvDialog.getText().toString());
                etPhone.setSelection(etPhone.getText().toString().length());
                break;
            case R.id.tv_quotations: //获取报价
                GrowingioTracker.trackFormSubmit("免费报价", entranceName, "一键获取报价", "内嵌式", titleName);
                dialogShown = false;
                llDialog.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(llDialog, View.GONE);
                recyclerView.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(recyclerView, View.GONE);

                // Fields are checked in order (name, phone, phone format, address, area), and only
                // the first failing check shows its toast.
                String name = etName.getText().toString().trim();
                String phone = etPhone.getText().toString().trim();
                String address = etAddress.getText().toString().trim();
                String area = etArea.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.show("请填写您的称呼");
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.show("请填写您的手机号！");
                    return;
                }
                String newPhone = phone;
                // A masked number cannot be validated or sent, so the full stored mobile replaces
                // it.
                if (phone.contains("*")) newPhone = mobile;
                if (!PhoneNumberValidator.isMobileNumber(newPhone)) {
                    ToastUtil.show("请输入正确的手机号！");
                    return;
                }
                if (TextUtils.isEmpty(address)) {
                    ToastUtil.show("请填写您的小区名称！");
                    return;
                }
                if (TextUtils.isEmpty(area)) {
                    ToastUtil.show("请填写您的房屋面积！");
                    return;
                }
                // The chosen title is appended to the trimmed name, so "Chen" with the boy option
                // becomes "Chen先生".
                if (isBoy) name = name + "先生";
                else name = name + "女士";

                // The result arrives on the handler as 10138 only if ApiClient posts it there.
                ApiClient.addReservation(name, newPhone, address, area,
                        PrefsUtils.getInstance(this).getString("TOKEN"),
                        GrowingioTracker.getChannel(activity), deviceId, handler);
                break;
        }
    }
}
