/*
 * Opens one item page in a WebView and lets the user collect and share it. onCreate turns the type
 * into a collect kind, builds the address when none is given, and asks whether the item is
 * collected. One handler takes that answer, the add and cancel replies, and errors. The static
 * fields are written only after a successful change and are reset on each open. Full-screen page
 * video replaces the header and web view until it is hidden.
 */
package com.lannevan.dyspd.activity.web.decorate;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;

import com.lannevan.dyspd.R;
import com.lannevan.dyspd.application.MyApplication;
import com.lannevan.dyspd.utils.OneClickLoginHelper;
import com.lannevan.dyspd.utils.ShareResultListener;
import com.lannevan.dyspd.view.SuspensionButtonDetails;
import com.ixlevan.utils.library.base.BaseActivity;
import com.ixlevan.utils.library.bean.BaseBean;
import com.ixlevan.utils.library.bean.IsColl;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import app.api.ApiClient;
import app.core.base.lib.http.client.RetrofitClient;
import app.util.ToastUtil;

/**
 * 详情网页：图库图片（type 1）、VR（2，url）、攻略（3、15）、软装/硬装案例（7、12）、推送（11，url）、户型（17）。
 * 没有 url 时打开 h5/item?type=&amp;id= 的页面。可收藏（有 id 且类型可收藏时；未登录时去登录）、分享；网页里的视频全屏时放进 fl_video。
 * 收藏或取消后 favoriteState 为 1 或 2、favoriteId 为该 id，列表页返回时据此同步（见 GalleryActivityTwo.onResume）。
 */
public class DecorateWebView extends BaseActivity {

    /** 0 unchanged, 1 collected here, 2 un-collected here. */
    public static Integer favoriteState = 0;
    /**
     * This is meaningful only when favoriteState is not 0; it holds the id of the item last
     * changed here.
     */
    public static Integer favoriteId = 0;

    WebView webView;
    ProgressBar progressBar;
    TextView tvTitle;
    ImageView imgColl;
    ImageView imgFocus;
    ImageView imgShare;
    RelativeLayout headerbetten;
    FrameLayout flVideo;
    SuspensionButtonDetails suspersionView;

    private int type;
    private int id;
    private String title;
    private String url;
    /** The kind of the item for collect and share records (as cancelCollect's stype), null when it has none. */
    private String stype;
    /**
     * Picks the next tap's request: true sends cancelCollect, false sends addCollect. It starts
     * false until the server's answer says otherwise.
     */
    private boolean collected;
    /**
     * Set when a collect or cancel is sent. It is cleared by an error or by the 10083 or 10053
     * reply, so a second tap in between is ignored.
     */
    private boolean collectPending;
    private WebChromeClient.CustomViewCallback videoCallback;

    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 10000:
                    // Clearing the flag here lets the button work again after a failed request.
                    collectPending = false;
                    ToastUtil.show(msg.obj == null ? "异常错误信息" : msg.obj.toString());
                    break;
                case 10084:
                    IsColl isColl = (IsColl) msg.obj;
                    // a reply older than a change made here is dropped
                    if (favoriteState == 0 && isColl.isSussess() && isColl.getData() != null) {
                        // Only the server's view is shown here; favoriteState stays 0, because
                        // this is not a change made on this screen.
                        showCollected(isColl.getData().getIscollect() == 1);
                    }
                    break;
                case 10083:
                case 10053:
                    collectPending = false;
                    BaseBean reply = (BaseBean) msg.obj;
                    if (reply.isSussess()) {
                        // 10083 is handled as collected and 10053 as not collected. A failed reply
                        // leaves the icon and the static fields unchanged but still shows its
                        // desc.
                        showCollected(msg.what == 10083);
                        favoriteId = id;
                        favoriteState = msg.what == 10083 ? 1 : 2;
                    }
                    ToastUtil.show(reply.getDesc());
                    break;
            }
            return false;
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_decorate_web_view);
        ButterKnife.bind(this);
        // The static fields are shared by every instance. Resetting them here makes them describe
        // only this screen and lets the first isCollected reply through.
        favoriteState = 0;

        type = getIntent().getIntExtra("type", 0);
        id = getIntent().getIntExtra("id", 0);
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        stype = kindOf(type);
        if (TextUtils.isEmpty(url)) {
            // Example: type 1 with id 42 gives getH5Url() + "item?type=1&id=42". A missing id
            // reads as 0 and still builds an address.
            url = RetrofitClient.getH5Url() + "item?type=" + type + "&id=" + id;
        }
        tvTitle.setText(title);

        // Without a kind or an id, the collect button is hidden and no state is asked for, so
        // collected stays false.
        if (stype == null || id == 0) {
            imgColl.setVisibility(View.GONE);
        } else {
            ApiClient.isCollected(String.valueOf(id), stype, handler);
        }

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // A title from the intent wins; otherwise the page's title fills both the header
                // and the text that is later shared.
                if (TextUtils.isEmpty(title)) {
                    title = pageTitle;
                    tvTitle.setText(pageTitle);
                }
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // 网页视频全屏
                videoCallback = callback;
                flVideo.addView(view);
                flVideo.setVisibility(View.VISIBLE);
                headerbetten.setVisibility(View.GONE);
                webView.setVisibility(View.GONE);
            }

            @Override
            public void onHideCustomView() {
                hideVideo();
            }
        });
        webView.loadUrl(url);
    }

    /** 1 picture, 2 VR, 3 and 15 article, 7 and 12 case; the other types have nothing to collect. */
    private static String kindOf(int type) {
        // Example: type 15 gives "8"; types 11 and 17 give null, so their pages hide the collect
        // button and record no shares.
        switch (type) {
            case 1:
                return "5";
            case 2:
                return "6";
            case 3:
            case 15:
                return "8";
            case 7:
            case 12:
                return "7";
            default:
                return null;
        }
    }

    private void showCollected(boolean yes) {
        collected = yes;
        imgColl.setImageResource(yes ? R.mipmap.coll_yes : R.mipmap.coll_icon);
    }

    private void hideVideo() {
        // Returns when no video is full screen. So a second call, such as onHideCustomView after
        // the back key already hid the video, does nothing.
        if (videoCallback == null) {
            return;
        }
        flVideo.removeAllViews();
        flVideo.setVisibility(View.GONE);
        headerbetten.setVisibility(View.VISIBLE);
        webView.setVisibility(View.VISIBLE);
        videoCallback.onCustomViewHidden();
        videoCallback = null;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lin_back:
                finish();
                break;
            case R.id.img_coll:
                // 请求未返回前不重复提交
                if (collectPending) {
                    return;
                }
                // The login check comes before collectPending is set, so going to login does not
                // lock the button.
                if (!MyApplication.isLogin()) {
                    OneClickLoginHelper.login(activity);
                    return;
                }
                collectPending = true;
                // Sends the opposite of the shown state with the item's kind; the reply's what
                // value decides the new icon in the handler.
                if (collected) {
                    ApiClient.cancelCollect(String.valueOf(id), stype, handler);
                } else {
                    ApiClient.addCollect(String.valueOf(id), stype, handler);
                }
                break;
            case R.id.img_share:
                showShare();
                break;
        }
    }

    private static final String[] PLATFORM_NAMES = {"微信", "朋友圈", "QQ", "QQ空间", "微博"};
    /**
     * This array runs parallel to PLATFORM_NAMES: the dialog's index which picks the same position
     * in both, so the two arrays must keep equal length and order.
     */
    private static final SHARE_MEDIA[] PLATFORMS = {SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ,
            SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA};

    private void showShare() {
        new AlertDialog.Builder(this).setTitle("分享到").setItems(PLATFORM_NAMES, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Shares the address set in onCreate, whether built or given, with the current
                // title as both title and description.
                UMWeb web = new UMWeb(url);
                web.setTitle(title);
                web.setDescription(title);
                new ShareAction(DecorateWebView.this).setPlatform(PLATFORMS[which]).setCallback(shareListener)
                        .withMedia(web).share();
            }
        }).show();
    }

    /** A share that went through is recorded for the user (微信 / 微博 / QQ), when the item has a kind. */
    private UMShareListener shareListener = new ShareResultListener(this) {
        @Override
        protected void onShared(String platformName) {
            // Same guard as the collect button: without a kind or an id, no share record is sent.
            if (stype != null && id != 0) {
                ApiClient.addShareRecord(platformName, String.valueOf(id), title, stype, handler);
            }
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first leaves full-screen video, then steps back in the page history, and only then
        // closes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (videoCallback != null) {
                hideVideo();
                return true;
            }
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        removeHandler(handler);
        webView.destroy();
        super.onDestroy();
    }
}
