/*
 * Shows one video in a JZVideoPlayer that starts playing and switches to fullscreen as soon as the
 * screen opens, with buttons to go back, share and toggle a favorite. onCreate sets the layout and
 * calls initViews, which reads the video from the launching Intent into the static currentVideo;
 * the favorite, share and view-report calls all read that object. Each share button stores a
 * platform in shareMedia before doShare reads it, and share outcomes come back through
 * shareListener. onResume and onPause pair the accelerometer listener with JZ's global pause and
 * resume, and onResume records this page in preferences so the event-bus handler only tracks
 * clicks while it is the recorded page.
 */
package com.lannevan.dyspd.app;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import app.api.ApiClient;
import com.ixlevan.utils.library.eventbus.EventMessage;
import app.util.DialogUtils;
import app.util.PrefsUtils;
import app.util.ToastUtil;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.application.MyApplication;
import com.lannevan.dyspd.utils.GrowingioTracker;
import com.lannevan.dyspd.utils.OneClickLoginHelper;
import com.ixlevan.utils.library.base.BaseActivity;
import com.ixlevan.utils.library.base.BaseApplication;
import com.ixlevan.utils.library.bean.BaseBean;
import com.ixlevan.utils.library.bean.VideoList;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class JZVideoDetailsActivity extends BaseActivity {
    /**
     * 播放控制器
     */
    public JZVideoPlayerStandard player;
    /**
     * Platform picked by the last share button; it is set right before doShare, which reads it.
     */
    public SHARE_MEDIA shareMedia;
    LinearLayout backLayout; // 返回键

    public ImageView shareButton;
    public ImageView collectButton;
    /**
     * Int extra "videoBean"; the favorite callbacks update the bean's favorite flag and count only
     * when it is 1.
     */
    private int sourceType;
    private String title;
    /**
     * Auto-fullscreen listener driven by the accelerometer; it is registered in onResume and
     * removed in onPause.
     */
    public JZVideoPlayer.JZAutoFullscreenListener orientationListener;
    public int lastPosition;
    SensorManager sensorManager;
    /**
     * Static, so each new instance of this screen overwrites the video stored here by the previous
     * one.
     */
    public static VideoList.VideoBean currentVideo;
    /**
     * Starts true so the first onResume calls JZVideoPlayer.goOnPlayOnResume(). onPause sets it
     * back to true, so every resume after a pause makes that call exactly once.
     */
    private Boolean needsResume = Boolean.TRUE;
    /**
     * Handler given to the view-report request in loadVideoDetail.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {

            }
            return false;
        }
    });

    /**
     * Fetches a representative frame of the video at videoPath, or returns null when the retriever
     * throws a RuntimeException; it blocks while reading, so initViews calls it on a worker
     * thread.
     */
    @TargetApi(14)
    private Bitmap extractFrame(String videoPath, int width, int height) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // From SDK 14 on, the overload that takes a header map is used; older releases get the
            // single-argument form.
            if (Build.VERSION.SDK_INT >= 14)
                retriever.setDataSource(videoPath, new HashMap<String, String>());
            else
                retriever.setDataSource(videoPath);
            return retriever.getFrameAtTime();
        } catch (RuntimeException ex) {
            // Assume this is a corrupt video file
            return null;
        } finally {
            try {
                // release sits in finally so the retriever is freed on both the success and the
                // failure path; its own exceptions are swallowed so they cannot replace the
                // returned value.
                retriever.release();
            } catch (java.io.IOException | RuntimeException ex) {
                // Ignore failures while cleaning up
            }
        }
    }
    /**
     * 初始化组件
     */
    private void initViews() {
        // Needs a VIDEO_INFO extra holding a JSON-encoded VideoBean; every later step reads
        // currentVideo.
        Intent intent = getIntent();
        player = (JZVideoPlayerStandard) findViewById(R.id.activity_littele_window_player);
        shareButton = (ImageView) findViewById(R.id.share);
        backLayout = (LinearLayout) findViewById(R.id.lin_back);
        collectButton = (ImageView) findViewById(R.id.img_coll);
        title = intent.getStringExtra("title");
        sourceType = intent.getIntExtra("videoBean", 0);
        String urlName = intent.getStringExtra("urlNameVar");
        String pageName = intent.getStringExtra("pageNameVar");
        // Parsed with the shared Gson instance; the favorite icon and all network calls below read
        // this object.
        currentVideo = PrefsUtils.gson.fromJson(intent.getStringExtra("VIDEO_INFO"), VideoList.VideoBean.class);
        player.setUp(currentVideo.getUrl(), 0, currentVideo.getTitle());
        // A getFavorite() value of 1 shows the filled icon, and any other value shows the empty
        // one.
        if (currentVideo.getFavorite() == 1) {
            collectButton.setImageDrawable(ContextCompat.getDrawable(activity, R.mipmap.coll_yes));
        } else {
            collectButton.setImageDrawable(ContextCompat.getDrawable(activity, R.mipmap.coll_icon));
        }
        // Static on JZVideoPlayer, so this setting and SAVE_PROGRESS below apply to every JZ
        // player in the process, not only this one.
        JZVideoPlayer.FULLSCREEN_ORIENTATION = 0;
        //设置视频名称埋点参数
        GrowingioTracker.setVideoNameVariable(activity, currentVideo.getTitle());
        //初始化页面浏览埋点
        //通过自定义变量传递页面的位置属性
        GrowingioTracker.trackUrlPageVariant(GrowingioTracker.videoDetailView, urlName, pageName);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                showShareDialog();
            }
        });
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Releases the player before finishing so playback stops at once instead of
                // waiting for onDestroy.
                player.release();
                finish();
            }
        });
        collectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                 //是否登录
                if(!MyApplication.isLogin()){
                    final IWXAPI api = WXAPIFactory.createWXAPI(activity, "WECHAT_APP_ID_PLACEHOLDER", true);
                    api.registerApp("WECHAT_APP_ID_PLACEHOLDER");
                    OneClickLoginHelper.initOneClickLogin(activity, api);
                    return;
                }
                // The local flag flips before the request is sent, so a second tap picks the
                // opposite request even if the first reply has not come back yet.
                if(currentVideo.getFavorite()==1){
                    currentVideo.setFavorite(0);
                    cancelFavorite(currentVideo);
                }else {
                    currentVideo.setFavorite(1);
                    addFavorite(currentVideo);
                }
            }
        });
        // Glide loads the cover image right away, and the worker thread below later sets a frame
        // grabbed from the video itself.
        Glide.with(this).load(currentVideo.getImgurl()).transition(DrawableTransitionOptions.withCrossFade()).into(player.thumbImageView);
        loadVideoDetail(currentVideo);
        // The frame grab runs off the main thread because the retriever blocks while reading the
        // video; the bitmap comes back through runOnUiThread because views may only be touched on
        // the main thread.
        new Thread(new Runnable(){

            @Override
            public void run() {
                final Bitmap bitmap = extractFrame(currentVideo.getUrl(),player.thumbImageView.getMaxWidth(),player.thumbImageView.getMaxHeight());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // 更新UI
                        player.thumbImageView.setImageBitmap(bitmap);
                    }
                });

            }}).start();
        JZVideoPlayer.SAVE_PROGRESS = false;
        //重力传感
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        //全屏设定
        player.startVideo();
        orientationListener = new JZVideoPlayer.JZAutoFullscreenListener();
        //全屏点击
        player.fullscreenButton.performClick();
    }
    /**
     * Sends the add-favorite request; the reply arrives as a Message to a Handler built here on
     * the calling main thread, so icons and toasts can be set directly. what 10035 carries a
     * BaseBean, and a null bean gets a fixed failure toast; what 10000 carries an error object,
     * and null there shows a fixed text.
     */
    public void addFavorite(final VideoList.VideoBean obj) {
        Handler addhandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                int what = msg.what;
                switch (what) {
                    case 10035:
                        BaseBean bean = (BaseBean) msg.obj;
                        if (bean != null) {
                            if (bean.isSussess()) {
                                // Only for sourceType 1 is the bean's count raised; the count goes
                                // through a String, so 5 becomes "5" and then 6, and text that is
                                // not an integer throws NumberFormatException.
                                if (sourceType == 1) {
                                    ((VideoList.VideoBean) obj).setFavorite(1);
                                    ((VideoList.VideoBean) obj).setFavoriteCount((Integer.valueOf(((VideoList.VideoBean) obj).getFavoriteCount() + "")).intValue() + 1);
                                }
                                // Success and failure both toast the server's desc text; only
                                // success switches the icon to filled.
                                collectButton.setImageDrawable(ContextCompat.getDrawable(activity, R.mipmap.coll_yes));
                                Toast toast = Toast.makeText(BaseApplication.getContext(), bean.getDesc(), Toast.LENGTH_SHORT);
                                toast.show();
                                VdsAgent.showToast(toast);
                            } else {
                                Toast toast = Toast.makeText(BaseApplication.getContext(), bean.getDesc(), Toast.LENGTH_SHORT);
                                toast.show();
                                VdsAgent.showToast(toast);
                            }
                        } else {
                            Toast toast = Toast.makeText(BaseApplication.getContext(), "收藏失败！", Toast.LENGTH_SHORT);
                            toast.show();
                            VdsAgent.showToast(toast);
                        }
                        break;
                    case 10000:
                        Object error = msg.obj;
                        ToastUtil.show(error == null ? "异常错误信息" : error.toString());
                        break;
                }
                return false;
            }
        });
        // 10035 is the what code the request attaches to its reply, matching the case above.
        ApiClient.collectVideo(obj.getId(), 10035, addhandler);
    }
    /**
     * Works like addFavorite with the same message codes, but on success the count drops by one (5
     * becomes 4) and the icon returns to empty; each call builds its own Handler, so replies to
     * the two requests never share one.
     */
    public void cancelFavorite(final VideoList.VideoBean obj) {
        Handler handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                int what = msg.what;
                switch (what) {
                    case 10035:
                        BaseBean bean = (BaseBean) msg.obj;
                        if (bean != null) {
                            if (bean.isSussess()) {
                                if (sourceType == 1) {
                                    ((VideoList.VideoBean) obj).setFavorite(0);
                                    ((VideoList.VideoBean) obj).setFavoriteCount((Integer.valueOf(((VideoList.VideoBean) obj).getFavoriteCount() + "")).intValue() - 1);
                                }
                                collectButton.setImageDrawable(ContextCompat.getDrawable(activity, R.mipmap.coll_icon));
                                Toast toast = Toast.makeText(BaseApplication.getContext(), bean.getDesc(), Toast.LENGTH_SHORT);
                                toast.show();
                                VdsAgent.showToast(toast);
                            } else {
                                Toast toast = Toast.makeText(BaseApplication.getContext(), bean.getDesc(), Toast.LENGTH_SHORT);
                                toast.show();
                                VdsAgent.showToast(toast);
                            }
                        } else {
                            Toast toast = Toast.makeText(BaseApplication.getContext(), "取消收藏失败！", Toast.LENGTH_SHORT);
                            toast.show();
                            VdsAgent.showToast(toast);
                        }
                        break;
                    case 10000:
                        Object error = msg.obj;
                        ToastUtil.show(error == null ? "异常错误信息" : error.toString());
                        break;
                }
                return false;
            }
        });
        ApiClient.cancelCollectVideo(obj.getId(), 10035, handler);
    }
    /**
     * Reports a view of the video by its id as a string; replies go to the field handler.
     */
    private void loadVideoDetail(VideoList.VideoBean currentVideo) {
        ApiClient.reportVideoView(currentVideo.getId().toString(), handler);
    }
    /**
     * Logs the share click, then shows the share sheet at the bottom of the window's decor view;
     * each platform button stores its SHARE_MEDIA before calling doShare, which depends on that
     * order, and then dismisses the popup.
     */
    private void showShareDialog() {
        GrowingioTracker.trackShareClick("视频详情页",title);
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_share, null);
        final PopupWindow popupWindow = DialogUtils.createPopupWindow(inflate);
        View rootView = activity.getWindow().getDecorView();
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        VdsAgent.showAtLocation(popupWindow, rootView, Gravity.BOTTOM, 0, 0);
        inflate.findViewById(R.id.tv_wx).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                shareMedia = SHARE_MEDIA.WEIXIN;
                doShare();
                popupWindow.dismiss();
                // Only the WeChat button logs share success, and it does so as soon as the share
                // is launched, before shareListener reports any outcome.
                GrowingioTracker.trackShareSuccess("视频详情页",title);
            }
        });
        inflate.findViewById(R.id.tv_pyq).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                shareMedia = SHARE_MEDIA.WEIXIN_CIRCLE;
                doShare();
                popupWindow.dismiss();
            }
        });
        inflate.findViewById(R.id.tv_qq).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                shareMedia = SHARE_MEDIA.QQ;
                doShare();
                popupWindow.dismiss();
            }
        });
        inflate.findViewById(R.id.tv_kj).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                shareMedia = SHARE_MEDIA.QZONE;
                doShare();
                popupWindow.dismiss();
            }
        });
        inflate.findViewById(R.id.tv_wb).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                shareMedia = SHARE_MEDIA.SINA;
                doShare();
                popupWindow.dismiss();
            }
        });
        inflate.findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                popupWindow.dismiss();
            }
        });
    }
    /**
     * Builds a web share whose link carries the video id, with title and description from
     * currentVideo; only SINA gets a thumbnail. shareMedia must already be set or equals() throws.
     */
    private void doShare() {
        UMWeb web = new UMWeb("https://video-share.example/h5/#/videoDetails?id="
                + currentVideo.getId() + "&pagetype=6");
        web.setTitle(currentVideo.getTitle());
        if (shareMedia.equals(SHARE_MEDIA.SINA)) {
            web.setThumb(new UMImage(this, R.mipmap.bespoke_designer_bg));
        }
        web.setDescription(currentVideo.getDesc());
        new ShareAction(this)
                .setPlatform(shareMedia)//传入平台
                .setCallback(shareListener)//回调监听器
                .withMedia(web)
                .share();
    }
    /**
     * Callbacks for doShare; success and cancel each show one toast.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }
        @Override
        public void onResult(SHARE_MEDIA platform) {
            if (platform.name().equals("WEIXIN_FAVORITE")) {
                ToastUtil.show(getString(R.string.share_success));
            } else {
                ToastUtil.show(getString(R.string.share_success));
            }
        }
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // When the error text contains "2008", WeChat and QQ platforms first show an install
            // prompt; the generic failure toast follows in every case.
            if (t.getMessage().indexOf("2008")!=-1) {
                if (platform.name().equals("WEIXIN")||platform.name().equals("WEIXIN_CIRCLE")) {
                    ToastUtil.show(getString(R.string.share_failed_install_wechat));
                } else if (platform.name().equals("QQ")||platform.name().equals("QZONE")) {
                    ToastUtil.show(getString(R.string.share_failed_install_qq));
                }
            }
            ToastUtil.show(getString(R.string.share_failed));
        }
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtil.show(getString(R.string.share_canceled));
        }
    };
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results from the platform app to the share SDK so that shareListener gets
        // called.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews looks up its views.
        setContentView(R.layout.activity_surface);
        GrowingioTracker.setPageCityVariables(activity,"视频播放页");
        // Registered before initViews and unregistered in onDestroy.
        EventBus.getDefault().register(this);
        initViews();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.release();
        }
        // After this player is released, every JZ video is released too, so no global JZ playback
        // outlives the screen.
        JZVideoPlayer.releaseAllVideos();
        EventBus.getDefault().unregister(this);
    }
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // A back-key release stops all playback before finishing, the same cleanup that the
        // on-screen back button does.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_UP) {
            // 返回键退出
            if (player != null) {
                player.release();
            }
            JZVideoPlayer.releaseAllVideos();
            finish();
            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyUp(keyCode, event);
    }
    @Override
    public void onPause() {
        super.onPause();
        // Stops sensor callbacks while the screen is hidden, then pauses JZ's global playback and
        // arms the next resume.
        sensorManager.unregisterListener(orientationListener);
        JZVideoPlayer.goOnPlayOnPause();
        needsResume = Boolean.valueOf(true);
    }
    @Override
    public void onResume() {
        super.onResume();
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        sensorManager.registerListener(orientationListener, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        // Records this page as the open one; onMessageEvent checks this key before tracking.
        PrefsUtils.getInstance(activity).putString("OPEN_ACTIVITY","视频详情页");
        if (needsResume) {
            JZVideoPlayer.goOnPlayOnResume();
            needsResume = Boolean.valueOf(false);
        }
    }
    /**
     * 事件总线
     */
    @Subscribe
    public void onMessageEvent(EventMessage eventBusType){
        // Types 146 and 145 log different entrance clicks with the title, each only when
        // OPEN_ACTIVITY still names this page, meaning nothing has overwritten it since this
        // screen last resumed.
        switch (eventBusType.getType()){
            case 146:
                if("视频详情页".equals(PrefsUtils.getInstance(activity).getString("OPEN_ACTIVITY"))){
                    GrowingioTracker.trackEntranceClick("视频详情页","呼叫400","悬浮式",title);
                }
                break;
            case 145:
                if("视频详情页".equals(PrefsUtils.getInstance(activity).getString("OPEN_ACTIVITY"))){
                    GrowingioTracker.trackServiceEntranceClick("视频详情页","官网客服","悬浮式",title);
                }
                break;
        }
    }
}
