/*
 * Drives a discovery screen with four unlockable coupon gifts, a time-limited coupon banner with a
 * live countdown, and a two-column grid of article entries. Every network call is issued through
 * ApiClient with messageHandler, and each reply comes back as a Message whose what code picks the
 * branch that updates the views. onResume re-requests the banner and list each time the page
 * shows, and requests unlock progress only when logged in. Clicks read state cached from earlier
 * replies (bannerBean, homeData, couponActive, selectedGiftIndex), so a button does nothing useful
 * until its reply has arrived. EventBus registration spans initView to onDestroy.
 */
package com.lannevan.dyspd.activity.found;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixlevan.utils.library.eventbus.EventMessage;
import app.api.ApiClient;
import app.util.DialogUtils;
import app.util.PrefsUtils;
import app.util.ToastUtil;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.activity.decorate.ConstructionListActivity;
import com.lannevan.dyspd.activity.decorate.DesignerListActivity;
import com.lannevan.dyspd.activity.web.WebViewActivity;
import com.lannevan.dyspd.activity.web.decorate.DecorateWebView;
import com.lannevan.dyspd.app.CaseSelect.CaseListActivityTWO;
import com.lannevan.dyspd.application.MyApplication;
import com.lannevan.dyspd.utils.ClickThrottle;
import com.lannevan.dyspd.utils.FavoriteHelper;
import com.lannevan.dyspd.utils.GrowingioTracker;
import com.lannevan.dyspd.utils.OneClickLoginHelper;
import com.lannevan.dyspd.utils.PhoneNumberValidator;
import com.lannevan.dyspd.view.FoundNewProgressBar;
import com.ixlevan.utils.library.base.BaseActivity;
import com.ixlevan.utils.library.base.BaseApplication;
import com.ixlevan.utils.library.bean.BaseBean;
import com.ixlevan.utils.library.bean.FoundListBean;
import com.ixlevan.utils.library.bean.FoundNewBannerBean;
import com.ixlevan.utils.library.bean.FoundNewBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class FoundNewActivity extends BaseActivity implements OnRefreshListener {
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.tv_gift1)
    TextView tvGift1;
    @BindView(R.id.unlock_gift1)
    TextView unlockGift1;
    @BindView(R.id.tv_progress1)
    TextView tvProgress1;
    @BindView(R.id.pb_gift1)
    FoundNewProgressBar pbGift1;
    @BindView(R.id.tv_unlock1)
    TextView tvUnlock1;

    @BindView(R.id.unlock_gift2)
    TextView unlockGift2;
    @BindView(R.id.tv_progress2)
    TextView tvProgress2;
    @BindView(R.id.pb_gift2)
    FoundNewProgressBar pbGift2;
    @BindView(R.id.tv_unlock2)
    TextView tvUnlock2;
    @BindView(R.id.unlock_gift3)
    TextView unlockGift3;
    @BindView(R.id.tv_progress3)
    TextView tvProgress3;
    @BindView(R.id.pb_gift3)
    FoundNewProgressBar pbGift3;
    @BindView(R.id.tv_unlock3)
    TextView tvUnlock3;
    @BindView(R.id.unlock_gift4)
    TextView unlockGift4;
    @BindView(R.id.tv_progress4)
    TextView tvProgress4;
    @BindView(R.id.pb_gift4)
    FoundNewProgressBar pbGift4;
    @BindView(R.id.iv_found_top)
    ImageView ivFoundTop;
    @BindView(R.id.tv_gift)
    TextView tvGift;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_hour)
    TextView tvHour;
    @BindView(R.id.tv_minute)
    TextView tvMinute;
    @BindView(R.id.tv_second)
    TextView tvSecond;
    @BindView(R.id.recycler_found_new)
    RecyclerView recyclerFoundNew;

    /**
     * Used only by onRefresh, which replaces both on each pull and has the task cancel itself and
     * this timer after one run.
     */
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Latest banner reply, set in case 10125; the claim button and receiveCoupon read its data id.
     */
    private FoundNewBannerBean bannerBean;
    /**
     * Countdown to the coupon end time; rebuilt from each banner reply and cancelled in onPause
     * and onDestroy, so it only ticks while the page is in front.
     */
    private CountDownTimer countDownTimer;
    /**
     * Gate for claiming: true only while a parsed end time lies in the future, cleared when the
     * countdown finishes or the end time is missing, unparsable or past.
     */
    private boolean couponActive = false;
    /**
     * Unlock-progress data from case 10121; while null, the four unlock buttons ignore clicks.
     */
    private FoundNewBean.DataBean homeData;
    private Dialog dialog;
    /**
     * Set by the click before requestUnlock, so the 10122 reply, which carries no gift number
     * itself, knows which screen to open and which button to relabel.
     */
    private int selectedGiftIndex;//用于解锁回调

    /**
     * Holds the list that was handed to the adapter, and item clicks index into it by adapter
     * position, so both must stay the same list.
     */
    private FoundListBean foundListBean;

    /**
     * Empty list shown until the first 10123 reply replaces it.
     */
    private ArrayList<FoundListBean.DataBean> foundItems = new ArrayList<>();
    private FoundListAdapter adapter = new FoundListAdapter();

    /**
     * Built on the main thread as the activity is constructed, so callbacks run on the main looper
     * and may touch views; returning false lets Handler's own handleMessage run too.
     */
    private Handler messageHandler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            // Runs before any branch, so every reply, success or failure, clears the loading
            // dialog and the pull-to-refresh header.
            DialogUtils.dismissLoading();
            smartRefresh.finishRefresh();
            switch (msg.what) {
                case 10000:
                    // Generic error reply: shows the carried text, or a fixed message when obj is
                    // null.
                    ToastUtil.show(msg.obj == null ? "异常错误信息"
                            : msg.obj.toString());
                    break;
                case 10125://优惠券接口
                    bannerBean = (FoundNewBannerBean) msg.obj;
                    // The image and claim button are updated only on a successful reply with data,
                    // but the countdown below runs for any non-null reply.
                    if (bannerBean != null) {
                        if (bannerBean.isSussess()) {
                            if (bannerBean.getData() != null) {
                                FoundNewBannerBean.DataBean data = bannerBean.getData();
                                Glide.with(BaseApplication.getContext()).load(data.getImg()).centerCrop().into(ivFoundTop);
                                // isget == 1 means this user already claimed, so the button is
                                // grayed; any other value shows the active claim style.
                                if (bannerBean.getData().getIsget() == 1) {//已领取
                                    tvGift.setText("已领取");
                                    tvGift.setBackgroundResource(R.drawable.bg_found_gray);
                                    tvGift.setTextColor(getResources().getColor(R.color.color_999999));
                                } else {
                                    tvGift.setText("立即领取");
                                    tvGift.setBackgroundResource(R.drawable.bg_found_new);
                                    tvGift.setTextColor(getResources().getColor(R.color.color_white));
                                }
                            }
                        }
                        //没有活动数据时按活动已结束处理
                        String endtime = bannerBean.getData() == null ? null
                                : bannerBean.getData().getCoupon().getEndtime();
                        // Parsed in the device's default time zone; a parse failure leaves date
                        // null and is also treated as ended.
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        // Despite its name, this holds the current time, the reference point for
                        // the remaining interval.
                        long endTimeMillis = System.currentTimeMillis();//当前时间
                        Date date = null;

                        if (endtime != null) {
                            try {
                                date = dateFormat.parse(endtime);

                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                        // Only an end time strictly after now starts the countdown.
                        if (date != null && date.getTime() > endTimeMillis) {
                            couponActive = true;

                            // Splits the remaining milliseconds into units; for 90061000 ms: days
                            // 1, hours 25-24 = 1, minutes 1501-1440-60 = 1, seconds
                            // 90061-86400-3600-60 = 1, shown as 01:01:01:01.
                            long intervalTime = date.getTime() - endTimeMillis;
                            long seconds = intervalTime / 1000;
                            long days = intervalTime / (1000 * 60 * 60 * 24);
                            long hours = (intervalTime / (1000 * 60 * 60)) - (days * 24);
                            long minutes = (intervalTime / (1000 * 60)) - (days * 24 * 60) - (hours * 60);
                            long second = seconds - (days * 24 * 60 * 60) - (hours * 60 * 60) - (minutes * 60);
                            tvDay.setText("" + formatTwoDigits(days));
                            tvHour.setText("" + formatTwoDigits(hours));
                            tvMinute.setText("" + formatTwoDigits(minutes));
                            tvSecond.setText("" + formatTwoDigits(second));

                            // Ticks each 1000 ms for the whole remaining interval, so onFinish
                            // fires at the end time.
                            countDownTimer = new CountDownTimer(intervalTime, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    // Rounds rather than truncates, since ticks arrive slightly
                                    // before each whole second; 59980 ms shows as 60 s, not 59.
                                    long seconds = Math.round(millisUntilFinished / 1000.0);
                                    long days = seconds / (24 * 60 * 60);
                                    long hours = (seconds / (60 * 60)) - (days * 24);
                                    long minutes = (seconds / 60) - (days * 24 * 60) - (hours * 60);
                                    long second = seconds - (days * 24 * 60 * 60) - (hours * 60 * 60) - (minutes * 60);
                                    tvDay.setText("" + formatTwoDigits(days));
                                    tvHour.setText("" + formatTwoDigits(hours));
                                    tvMinute.setText("" + formatTwoDigits(minutes));
                                    tvSecond.setText("" + formatTwoDigits(second));
                                }

                                @Override
                                public void onFinish() {
                                    // Only seconds are reset here, since the larger units already
                                    // read 00 on the last tick; clearing couponActive makes later
                                    // claim clicks show the ended toast.
                                    tvSecond.setText("00");
                                    couponActive = false;
                                }
                            }.start();
                        } else {
                            // Stops any countdown from an earlier reply so it cannot overwrite the
                            // zeros below.
                            if (countDownTimer != null) {
                                countDownTimer.cancel();
                                countDownTimer = null;
                            }
                            tvDay.setText("00");
                            tvHour.setText("00");
                            tvMinute.setText("00");
                            tvSecond.setText("00");
                            couponActive = false;

                        }

                    }

                    break;
                // Claim reply: success grays the button like an already-claimed banner; the server
                // text is shown and the claim is tracked with the banner id whatever the result.
                case 10103://点击领取
                    BaseBean bean = (BaseBean) msg.obj;
                    if (bean != null) {
                        if (bean.isSussess()) {
                            tvGift.setText("已领取");
                            tvGift.setBackgroundResource(R.drawable.bg_found_gray);
                            tvGift.setTextColor(getResources().getColor(R.color.color_999999));
                        }
                        ToastUtil.show(bean.getDesc());
                        GrowingioTracker.trackCouponSuccess("发现优惠券", bannerBean.getData().getId());
                    }

                    break;
                // Unlock progress for the four gifts, each with its own status and percentage
                // field.
                case 10121:
                    FoundNewBean found = (FoundNewBean) msg.obj;
                    if (found == null) {
                        break;
                    }

                    homeData = found.getData();
                    updateGiftStatus(unlockGift1, tvProgress1, tvUnlock1, pbGift1, homeData.getDesign_coupon_status(), homeData.getDesign_progress_rate());
                    updateGiftStatus(unlockGift2, tvProgress2, tvUnlock2, pbGift2, homeData.getConstruction_coupon_status(), homeData.getConstruction_progress_rate());
                    updateGiftStatus(unlockGift3, tvProgress3, tvUnlock3, pbGift3, homeData.getCaseinfo_coupon_status(), homeData.getCaseinfo_progress_rate());
                    // Status 3 on the fourth gift is handled apart: the button reads "立即查看", the
                    // text keeps the server rate, but the bar always fills to 100, and it has no
                    // separate unlocked label.
                    if (homeData.getManual_coupon_status() == 3) {
                        unlockGift4.setText("立即查看");
                        tvProgress4.setText(homeData.getManual_progress_rate() + "%");
                        ObjectAnimator.ofFloat(pbGift4, "CurrentCount", 100).setDuration(1000 * 2).start();
                    } else {
                        updateGiftStatus(unlockGift4, tvProgress4, null, pbGift4, homeData.getManual_coupon_status(), homeData.getManual_progress_rate());
                    }
                    break;
                // Reply to requestUnlock; the branch depends only on selectedGiftIndex, not on the
                // reply body. Gifts 1 to 3 open the list page where the task is done and show
                // "解锁中"; gift 4 only relabels.
                case 10122:
                    if (selectedGiftIndex == 1) {
                        Intent intent = new Intent(FoundNewActivity.this, DesignerListActivity.class);
                        intent.putExtra("urlNameVar", "发现页");
                        startActivity(intent);
                        unlockGift1.setText("解锁中");
                    } else if (selectedGiftIndex == 2) {
                        Intent intent = new Intent(FoundNewActivity.this, ConstructionListActivity.class);
                        intent.putExtra("urlNameVar", "发现页");
                        startActivity(intent);
                        unlockGift2.setText("解锁中");
                    } else if (selectedGiftIndex == 3) {
                        Intent intent = new Intent(FoundNewActivity.this, CaseListActivityTWO.class);
                        intent.putExtra("urlNameVar", "发现页");
                        startActivity(intent);
                        unlockGift3.setText("解锁中");
                    } else if (selectedGiftIndex == 4) {
                        unlockGift4.setText("解锁中");
                    }

                    break;
                // Article list reply; a null reply leaves the current grid as it is.
                case 10123:
                    foundListBean = (FoundListBean) msg.obj;
                    if (foundListBean == null) {
                        break;
                    }
                    adapter.setNewData(foundListBean.getData());
                    break;

                // Closes the reservation dialog if one is open, before inspecting the reply, so it
                // closes even when the reply is null.
                case 10065:
                    if (dialog != null) {
                        dialog.dismiss();
                        dialog = null;
                    }
                    BaseBean base = (BaseBean) msg.obj;
                    if (base == null) {
                        break;
                    }
                    // On success the favorite helper state is reset and its success notice shown;
                    // the server text is toasted either way.
                    if (base.isSussess()) {
                        FavoriteHelper.reset();
                        FavoriteHelper.notifySuccess(FoundNewActivity.this);

                    }
                    ToastUtil.show(base.getDesc());
                    break;

            }
            return false;
        }
    });

    /**
     * Sends the dialog's fields with the chosen city; the saved city wins, and the located city is
     * used only when the saved one is empty. The reply arrives on messageHandler, which dismisses
     * the loading dialog.
     */
    private void submitReservation(String etAddress, String etPhone, String etName, String channel) {
        DialogUtils.showLoading(this, "预约中...");
        String city = PrefsUtils.getInstance(context).getString("CITY");
        if (TextUtils.isEmpty(city)) {
            city = PrefsUtils.getInstance(context).getString("LOCATION_CITY");
        }
        ApiClient.addReservation(city, etAddress, etPhone, etName, "0", "7", messageHandler, channel);
    }

    /**
     * Reply arrives as what 10125.
     */
    private void requestBanner() {
        ApiClient.getFoundBanner(10125, messageHandler);
    }

    private void requestUnlockStatus() {
        //解锁进度状态
        ApiClient.getUnlockStatus(10121, messageHandler);
    }

    private void requestFoundList() {
        //发现列表
        ApiClient.getFoundList(10123, messageHandler);
    }

    /**
     * Left-pads single digits for the countdown boxes: 7 gives "07", 12 gives "12".
     */
    private String formatTwoDigits(long number) {
        if (number < 10) {
            return "0" + number;
        } else {
            return "" + number;
        }
    }

    /**
     * Must run after ButterKnife.bind, since it uses the bound views and registers this activity
     * for EventBus events.
     */
    private void initView() {
        EventBus.getDefault().register(this);
        ForegroundColorSpan orangeSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_CCA57D));
        ForegroundColorSpan graySpan = new ForegroundColorSpan(getResources().getColor(R.color.color_999999));
        tvGift1.setText("累计收藏4篇装修攻略即可解锁\n家装秘籍一份");
        // Colors the text by index: characters 0-3 gray, index 4 (the "4") orange, the rest gray.
        SpannableStringBuilder ssb = new SpannableStringBuilder(tvGift1.getText().toString());
        ssb.setSpan(graySpan, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(orangeSpan, 4, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(graySpan, 5, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvGift1.setText(ssb);

        smartRefresh.setHeaderMaxDragRate(1.2f);
        // Refresh is handled by onRefresh; load-more is turned off because the list arrives in one
        // reply.
        smartRefresh.setOnRefreshListener(this);// 刷新
        // 加载
        smartRefresh.setEnableLoadMore(false);
        recyclerFoundNew.setHasFixedSize(true);
        // Nested scrolling is off so the grid scrolls with the surrounding page instead of on its
        // own.
        recyclerFoundNew.setNestedScrollingEnabled(false);
        recyclerFoundNew.setLayoutManager(new GridLayoutManager(BaseApplication.getContext(), 2));
        recyclerFoundNew.setAdapter(adapter);
        adapter.setNewData(foundItems);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rapid repeat taps are dropped before anything opens.
                if (!ClickThrottle.allowFast()) {
                    return;
                }
                // An item with no link opens the native details page by id; one with a link opens
                // it in the web page with type 14. The tracked position is 1-based.
                if (TextUtils.isEmpty(foundListBean.getData().get(position).getLink())) {
                    Intent intent = new Intent(BaseApplication.getContext(), FoundDetailsActivity.class);
                    intent.putExtra("id", foundListBean.getData().get(position).getId());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(BaseApplication.getContext(), WebViewActivity.class);
                    intent.putExtra("type", 14);
                    intent.putExtra("url", foundListBean.getData().get(position).getLink());
                    startActivity(intent);
                }
                GrowingioTracker.trackTrafficColumns("福利兑换", "发现", foundListBean.getData().get(position).getName(), position + 1);
            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A pull does not re-request data; it only closes the header after 300 ms. The next
        // onResume reloads the banner and list.
        timerTask = new TimerTask() {
            @Override
            public void run() {
                smartRefresh.finishRefresh();
                timerTask.cancel();
                timer.cancel();
            }
        };
        timer = new Timer();
        timer.schedule(timerTask, 300);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_found_new);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Cancels the countdown so it stops updating views of a destroyed activity, and unregisters
     * from EventBus to match initView.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        EventBus.getDefault().unregister(this);

    }

    /**
     * Stops the countdown while hidden; the banner reply after the next onResume builds a new one
     * from a fresh end time.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

    }

    /**
     * Marks this page as the current one in prefs; onEventBus checks that mark before tracking.
     */
    @Override
    public void onResume() {
        super.onResume();
        GrowingioTracker.setPageCityVariables(context, "发现页");
        PrefsUtils.getInstance(context).putString("OPEN_ACTIVITY", "浏览发现页");

        requestBanner();
        requestFoundList();
        // Logged-out users see all four gifts as "去解锁" at 0% without a request; logged-in users
        // get real status from the 10121 reply.
        if (!MyApplication.isLogin()) {
            updateGiftStatus(unlockGift1, tvProgress1, tvUnlock1, pbGift1, 1, 0);
            updateGiftStatus(unlockGift2, tvProgress2, tvUnlock2, pbGift2, 1, 0);
            updateGiftStatus(unlockGift3, tvProgress3, tvUnlock3, pbGift3, 1, 0);
            updateGiftStatus(unlockGift4, tvProgress4, null, pbGift4, 1, 0);
        } else {
            requestUnlockStatus();
        }
    }

    /**
     * Handles the claim button and the four unlock buttons.
     */
    @OnClick({R.id.tv_gift, R.id.unlock_gift1, R.id.unlock_gift2, R.id.unlock_gift3, R.id.unlock_gift4})
    public void onViewClicked(View view) {
        if (!ClickThrottle.allowFast()) {
            return;
        }
        // Any of these clicks while logged out starts the WeChat one-click login instead and does
        // nothing else.
        if (!MyApplication.isLogin()) {
            IWXAPI iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
            iwxapi.registerApp("YOUR_WECHAT_APP_ID");
            OneClickLoginHelper.initOneClickLogin(context, iwxapi);
            return;
        }
        // Without unlock data only the claim button can act, since the gift cases read homeData.
        if (homeData == null && view.getId() != R.id.tv_gift) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_gift:
                // Claiming needs the banner reply, a button still reading "立即领取" and an active
                // countdown; a claimed or grayed button does nothing.
                if (bannerBean == null) {
                    break;
                }
                if (tvGift.getText().toString().trim().equals("立即领取")) {
                    if (couponActive) {
                        receiveCoupon();
                        GrowingioTracker.trackTrafficColumns("限时福利", "发现", "立即领取", 0);
                        MobclickAgent.onEvent(FoundNewActivity.this, "found_receiver");

                    } else {
                        ToastUtil.show("活动已经结束！");
                    }

                }
                break;
            case R.id.unlock_gift1:
                selectedGiftIndex = 1;
                // Status 1 asks the server to start the unlock; status 2 goes straight to the task
                // page. Status 3 only records the tap.
                if (homeData.getDesign_coupon_status() == 1) {
                    requestUnlock(1);
                } else if (homeData.getDesign_coupon_status() == 2) {

                    Intent intent = new Intent(FoundNewActivity.this, DesignerListActivity.class);
                    intent.putExtra("urlNameVar", "FoundNewActivity");
                    startActivity(intent);
                }
                GrowingioTracker.trackTrafficColumns("新用户福利", "发现", "1000元设计费抵用券", 1);
                break;
            case R.id.unlock_gift2:
                selectedGiftIndex = 2;
                if (homeData.getConstruction_coupon_status() == 1) {
                    requestUnlock(2);
                } else if (homeData.getConstruction_coupon_status() == 2) {
                    Intent intent = new Intent(FoundNewActivity.this, ConstructionListActivity.class);
                    intent.putExtra("urlNameVar", "FoundNewActivity");
                    startActivity(intent);
                }
                GrowingioTracker.trackTrafficColumns("新用户福利", "发现", "2000元设计费抵用券", 2);
                break;
            case R.id.unlock_gift3:
                selectedGiftIndex = 3;
                if (homeData.getCaseinfo_coupon_status() == 1) {
                    requestUnlock(3);
                } else if (homeData.getCaseinfo_coupon_status() == 2) {
                    Intent intent = new Intent(FoundNewActivity.this, CaseListActivityTWO.class);
                    intent.putExtra("urlNameVar", "FoundNewActivity");
                    startActivity(intent);
                }
                GrowingioTracker.trackTrafficColumns("新用户福利", "发现", "5000元设计费抵用券", 3);
                break;
            case R.id.unlock_gift4:
                selectedGiftIndex = 4;
                // For the fourth gift, status 1 requests the unlock and status 3 opens the guide
                // in the decorate web page; status 2 only records the tap.
                if (homeData.getManual_coupon_status() == 1) {
                    requestUnlock(4);
                } else if (homeData.getManual_coupon_status() == 3) {
                    Intent intent = new Intent(context, DecorateWebView.class);
                    intent.putExtra("id", 14348);
                    intent.putExtra("type", 15);
                    intent.putExtra("title", "覆盖4大新房验收注意事项+8大装修要点，立即点击查看！");
                    startActivity(intent);
                }
                GrowingioTracker.trackTrafficColumns("新用户福利", "发现", "装修攻略大全", 4);
                break;
        }

    }

    /**
     * blockType is the gift number 1-4; the token comes from prefs and the reply arrives as what
     * 10122.
     */
    private void requestUnlock(int blockType) {
        ApiClient.unlockGift(PrefsUtils.getInstance(this).getString("TOKEN"), blockType, 10122, messageHandler);
    }

    /**
     * Sets the button label and style for status 1 ("去解锁"), 2 ("解锁中") or 3 ("已发放", grayed, with
     * tvUnlock shown); any other status leaves the button unchanged. tvUnlock may be null. The
     * percentage text and bar are set for every status.
     */
    private void updateGiftStatus(TextView unlockGift, TextView tvProgress, TextView tvUnlock, FoundNewProgressBar pbGift, int giftStatus, int progress) {
        switch (giftStatus) {
            case 1: //去解锁
                unlockGift.setText("去解锁");
                unlockGift.setBackgroundResource(R.drawable.bg_found_new_progress);
                unlockGift.setTextColor(getResources().getColor(R.color.color_white));
                if (null != tvUnlock) {
                    tvUnlock.setVisibility(View.GONE);
                }
                break;
            case 2://解锁中
                unlockGift.setText("解锁中");
                unlockGift.setBackgroundResource(R.drawable.bg_found_new_progress);
                unlockGift.setTextColor(getResources().getColor(R.color.color_white));
                if (null != tvUnlock) {
                    tvUnlock.setVisibility(View.GONE);
                }
                break;
            case 3: //已发放
                unlockGift.setText("已发放");
                unlockGift.setBackgroundResource(R.drawable.bg_found_gray);
                unlockGift.setTextColor(getResources().getColor(R.color.color_999999));
                if (null != tvUnlock) {
                    tvUnlock.setVisibility(View.VISIBLE);
                }
                break;
        }
        tvProgress.setText(progress + "%");
        // Animates the bar to progress over 2 s through a setCurrentCount setter that
        // ObjectAnimator finds by reflection on the view.
        ObjectAnimator.ofFloat(pbGift, "CurrentCount", progress).setDuration(1000 * 2).start();
    }

    /**
     * Builds the reservation form; the dialog is kept in a field so the reservation reply can
     * close it.
     */
    private void showReservationDialog(final Context context) {
        dialog = new Dialog(context, R.style.DialogStyle);
        dialog.setContentView(R.layout.dialog_new_found);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        final AppCompatEditText etName = dialog.findViewById(R.id.et_name);
        final AppCompatEditText etPhone = dialog.findViewById(R.id.et_phone);
        final AppCompatEditText etAddress = dialog.findViewById(R.id.et_address);
        TextView tvOrder = dialog.findViewById(R.id.tv_order);
        ImageView ivFinish = dialog.findViewById(R.id.iv_finish);
        ivFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tvOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks the name, then that the phone is filled, then its format, then the
                // address; the first failure shows a toast and nothing is sent.
                String etName_ = etName.getText().toString();
                if (TextUtils.isEmpty(etName_)) {
                    ToastUtil.show("姓名不能为空");
                    return;
                }
                String etPhone_ = etPhone.getText().toString();
                if (TextUtils.isEmpty(etPhone_)) {
                    ToastUtil.show("电话不能为空");
                    return;
                }
                if (!PhoneNumberValidator.isMobileNumber(etPhone_)) {
                    ToastUtil.show("手机号码有误，请重填！");
                    return;
                }
                String etAddress_ = etAddress.getText().toString();
                if (TextUtils.isEmpty(etAddress_)) {
                    ToastUtil.show("小区不能为空");
                    return;
                }

                String channel = GrowingioTracker.getChannel(context);
                submitReservation(etAddress_, etPhone_, etName_, channel);
            }
        });
        dialog.show();
    }

    /**
     * Sends the banner's data id; callers reach here only after the bannerBean null check and an
     * active-style button.
     */
    private void receiveCoupon() {
        ApiClient.receiveCoupon(String.valueOf(bannerBean.getData().getId()), messageHandler);
    }

    /**
     * Tracks taps on the floating call and service buttons, but only while prefs still record this
     * page as the last one opened.
     */
    @Subscribe
    public void onEventBus(EventMessage eventBusType) {
        switch (eventBusType.getType()) {
            case 146://拨打400（悬浮）
                if ("浏览发现页".equals(PrefsUtils.getInstance(context).getString("OPEN_ACTIVITY"))) {
                    GrowingioTracker.trackEntranceClick("浏览发现页", "呼叫400", "悬浮式", "发现页");
                }
                break;
            case 145://在线客服（悬浮）
                if ("浏览发现页".equals(PrefsUtils.getInstance(context).getString("OPEN_ACTIVITY"))) {
                    GrowingioTracker.trackServiceEntranceClick("浏览发现页", "官网客服", "悬浮式", "发现页");
                }
                break;
        }
    }

    /**
     * Each cell shows the entry's name and image loaded by Glide; click handling is set up in
     * initView.
     */
    public class FoundListAdapter extends BaseQuickAdapter<FoundListBean.DataBean, BaseViewHolder> {

        public FoundListAdapter() {
            super(R.layout.item_found_new);
        }

        @Override
        protected void convert(BaseViewHolder helper, FoundListBean.DataBean item) {
            helper.setText(R.id.tv_name, item.getName());
            ImageView imageView = helper.getView(R.id.img_head);
            Glide.with(BaseApplication.getContext()).load(item.getImg()).into(imageView);

        }
    }
}
