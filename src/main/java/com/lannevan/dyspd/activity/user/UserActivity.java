/*
 * Profile tab. load() runs on every resume and on every pull-to-refresh. It first shows the cached
 * phone number, then asks the server for the phone number and, when logged in, for the user info
 * and the unread-message count. All replies land on one Handler, which ends the refresh animation
 * and then switches on msg.what. Clicks on the phone and settings rows work without a login; every
 * other row sends a logged-out user to one-click login first.
 */
package com.lannevan.dyspd.activity.user;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ixlevan.utils.library.base.BaseActivity;
import com.ixlevan.utils.library.bean.NewsNum;
import com.ixlevan.utils.library.bean.Telphone;
import com.ixlevan.utils.library.bean.UserInfo;
import com.ixlevan.utils.library.view.CircleImageView;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.application.MyApplication;
import com.lannevan.dyspd.utils.OneClickLoginHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.api.ApiClient;
import app.util.PrefsUtils;
import app.util.ToastUtil;

/**
 * 我的（底部"我的"标签）：登录用户的头像、昵称、手机号（没有手机号时可绑定），有未读消息时消息图标上的红点，客服电话；
 * 各行打开礼包、收藏、关注、分享记录、消息、意见反馈和设置。未登录时显示"登录/注册"，点需要用户的行先去登录。
 * 每次回到本页和下拉刷新时重新读取。
 */
public class UserActivity extends BaseActivity implements OnRefreshListener {
    /**
     * Request codes for the two user calls; the phone reply is matched as 10063 in the handler.
     */
    private static final int USER = 10150, NEWS = 10151;

    TextView tvName;
    CircleImageView imgHead;
    TextView tvGift;
    TextView tvCollection;
    TextView tvFocus;
    TextView tvShare;
    RelativeLayout relTel;
    RelativeLayout relFeedback;
    RelativeLayout relSetting;
    ImageView imgNews;
    TextView tvMobile;
    TextView tvBindin;
    TextView tvTel;
    TextView tvCall;
    View viewNews;
    View imggift;
    SmartRefreshLayout smartRefresh;

    private final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Every message ends the refresh, errors included, so the spinner stops whichever
            // reply arrives first.
            smartRefresh.finishRefresh();
            switch (msg.what) {
                case 10000:
                    // A null error object falls back to a generic message.
                    ToastUtil.show(msg.obj == null ? "异常错误信息" : msg.obj.toString());
                    break;
                case USER:
                    UserInfo user = (UserInfo) msg.obj;
                    // A failed or empty user reply leaves the previous name and avatar on screen.
                    if (user.isSussess() && user.getData() != null) {
                        showUser(user.getData());
                    }
                    break;
                case NEWS:
                    NewsNum news = (NewsNum) msg.obj;
                    NewsNum.DataBean n = news.getData();
                    // The red dot shows when the sign, activity and dynamic counts add up to more
                    // than zero. For example, 0 + 2 + 0 = 2 shows it, while a failed reply or
                    // missing data hides it.
                    boolean unread = news.isSussess() && n != null && n.getSign() + n.getActivity() + n.getDynamic() > 0;
                    viewNews.setVisibility(unread ? View.VISIBLE : View.GONE);
                    break;
                case 10063:
                    Telphone tel = (Telphone) msg.obj;
                    if (tel.isSussess()) {
                        // The number is cached so the next load() can show it before the server
                        // answers.
                        PrefsUtils.getInstance(activity).putString("TEL", tel.getData());
                        tvCall.setText(tel.getData());
                    }
                    break;
            }
            // Returning false lets the Handler's own handleMessage run as well.
            return false;
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user);
        ButterKnife.bind(this);
        smartRefresh.setOnRefreshListener(this);
        // Only pull-to-refresh is used; loading more is turned off.
        smartRefresh.setEnableLoadMore(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        load();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        load();
    }

    private void load() {
        tvCall.setText(PrefsUtils.getInstance(activity).getString("TEL"));
        ApiClient.getTel(handler);
        // When logged out, no user calls are made and the header is reset, which clears any
        // previous user's name, mobile, binding prompt, red dot and avatar.
        if (MyApplication.isLogin()) {
            ApiClient.getUserInfo(USER, handler);
            ApiClient.getMessageCount(NEWS, handler);
        } else {
            tvName.setText("登录/注册");
            tvMobile.setText("");
            tvBindin.setVisibility(View.GONE);
            viewNews.setVisibility(View.GONE);
            imgHead.setImageResource(R.mipmap.ic_launcher);
        }
    }

    private void showUser(UserInfo.DataBean user) {
        // Falls back to the mobile number when the nickname is empty.
        tvName.setText(TextUtils.isEmpty(user.getNickname()) ? user.getMobile() : user.getNickname());
        tvMobile.setText(user.getMobile());
        // The binding prompt shows only for an account with no mobile number.
        tvBindin.setVisibility(TextUtils.isEmpty(user.getMobile()) ? View.VISIBLE : View.GONE);
        // Without an image address, the current avatar stays.
        if (!TextUtils.isEmpty(user.getImg())) {
            Glide.with(activity).load(user.getImg()).into(imgHead);
        }
    }

    void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.rel_tel || id == R.id.tv_tel) {
            // Dials whatever number tvCall shows at that moment, cached or fresh. ACTION_DIAL
            // opens the dialer with the number but does not place the call.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tvCall.getText())));
            return;
        }
        if (id == R.id.rel_setting) {
            gotoActivity(SettingActivity.class);
            return;
        }
        // Every target below needs a user, so the login check is done once here.
        if (!MyApplication.isLogin()) {
            OneClickLoginHelper.login(activity);
            return;
        }
        switch (id) {
            case R.id.img_head:
            case R.id.img_nickname:
                gotoActivity(UserInfoActivity.class);
                break;
            case R.id.tv_gift:
                gotoActivity(GiftActivity.class);
                break;
            case R.id.tv_collection:
                gotoActivity(CollectionActivity.class);
                break;
            case R.id.tv_Focus:
                gotoActivity(MyFocusActivity.class);
                break;
            case R.id.tv_share:
                gotoActivity(ShareRecordActivity.class);
                break;
            case R.id.img_news:
                gotoActivity(NewsActivity.class);
                break;
            case R.id.rel_feedback:
                gotoActivity(FeedBackActivity.class);
                break;
            case R.id.tv_bindin:
                gotoActivity(BindingMobileActivity.class);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeHandler(handler);
    }
}
