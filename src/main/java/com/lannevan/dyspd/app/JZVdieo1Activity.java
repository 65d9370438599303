/*
 * Plays one video passed as JSON in the VIDEO_INFO extra and adds favourite toggling, sharing and
 * view reporting. onCreate registers on EventBus and then runs initViews, which parses the bean
 * into the static currentVideo and sets up the player, the collect icon and the click listeners.
 * initViews also reports a view, loads a thumbnail, grabs a frame on a background thread and
 * starts playback. onResume and onPause register and unregister an accelerometer listener and
 * resume or pause playback. Favourite requests go through ApiClient, and the bean and icon change
 * only in the Handler callback after the server reports success.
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
import com.ixlevan.utils.library.bean.CollectionVideoBean;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class JZVdieo1Activity extends BaseActivity {

    public JZVideoPlayerStandard player;

    private Intent intent;

    /**
     * The field is static, so the most recently opened video replaces it for every instance.
     * shareToPlatform and the collect listener read it.
     */
    public static CollectionVideoBean.DataBean currentVideo;

    public ImageView shareButton;

    public ImageView collectButton;

    LinearLayout backLayout;

    private String title;
    private int videoBeanType;
    SensorManager sensorManager;
    public JZVideoPlayer.JZAutoFullscreenListener sensorListener;
    public int state;
    /**
     * It starts true, so the first onResume resumes playback, and each onPause sets it again.
     * goOnPlayOnResume therefore runs once per pause and resume pair.
     */
    private Boolean isResumeAllowed = true;

    /**
     * Passed to reportVideoView; its callback handles no what codes and returns false, so the
     * report reply is effectively ignored.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                default: {
                    break;
                }
            }
            return false;
        }
    });

    @TargetApi(14)
    private Bitmap getVideoFrame(String uri, int width, int height) {
        // On API 14 and up an empty header map is passed. The frame comes from getFrameAtTime with
        // no time given, and a RuntimeException from loading or decoding yields null.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (Build.VERSION.SDK_INT >= 14) {
                HashMap<String, String> headers = new HashMap<String, String>();
                retriever.setDataSource(uri, headers);
            } else {
                retriever.setDataSource(uri);
            }
            return retriever.getFrameAtTime();
        }
        catch (RuntimeException ex) {
            return null;
        }
        finally {
            // The retriever is released on every path, and any error while releasing is swallowed
            // so it cannot hide the returned frame.
            try {
                retriever.release();
            }
            catch (java.io.IOException | RuntimeException ex) {
            }
        }
    }

    private void initViews(){
        // Must run after setContentView, because every findViewById here depends on the inflated
        // activity_surface layout.
        intent = getIntent();
        player = findViewById(R.id.activity_littele_window_player);
        shareButton = findViewById(R.id.share);
        backLayout = findViewById(R.id.lin_back);
        collectButton = findViewById(R.id.img_coll);

        title = intent.getStringExtra("title");
        // Defaults to 0 when the extra is absent; only the value 1 makes the favorite callbacks
        // set is_show on the bean.
        videoBeanType = intent.getIntExtra("videoBean",0);

        // The caller must supply VIDEO_INFO holding a DataBean as JSON, as CollectionVideoAdapter
        // does; everything below reads currentVideo.
        currentVideo = PrefsUtils.gson.fromJson(intent.getStringExtra("VIDEO_INFO"),CollectionVideoBean.DataBean.class);
        player.setUp(currentVideo.getUrl()
                , 0
                , currentVideo.getTitle());

        //设置收藏按钮图片
        if (currentVideo.getFavorite() == 1) {
            collectButton.setImageDrawable(ContextCompat.getDrawable(activity,R.mipmap.coll_yes));
        }else{
            collectButton.setImageDrawable(ContextCompat.getDrawable(activity,R.mipmap.coll_icon));
        }

        GrowingioTracker.setVideoNameVariable(activity, currentVideo.getTitle());

        shareButton.setOnClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                showShareDialog();
            }
        });
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The player is released before finish so playback stops at once instead of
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
                // When not logged in, this starts the one-click login flow and returns without
                // touching the favourite state.
                if (!MyApplication.isLogin()) {
                    IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID", true);
                    api.registerApp("YOUR_WX_APP_ID");
                    OneClickLoginHelper.initOneClickLogin(activity, api);
                    return;
                }
                // The local flag and icon change only once the server confirms the request.
                if (currentVideo.getFavorite() == 1) {
                    removeFavorite(currentVideo);
                } else {
                    addFavorite(currentVideo);
                }
            }
        });

        // Shows the bean's image URL first; the frame grabbed below replaces it once it is posted
        // to the UI thread.
        Glide.with(this)
                .load(currentVideo.getImgurl())
                .placeholder(R.mipmap.ic_launcher)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(player.thumbImageView);

        reportVideoView(currentVideo);

        // The frame grab opens the video source and blocks, so it runs off the main thread. The
        // resulting Bitmap is handed back with runOnUiThread because views may only be touched on
        // the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = getVideoFrame(currentVideo.getUrl(), player.thumbImageView.getMaxWidth(), player.thumbImageView.getMaxHeight());
                runOnUiThread(new Runnable(){
                    @Override
                    public void run() {
                        player.thumbImageView.setImageBitmap(bitmap);
                    }
                });
            }
        }).start();

        //重力感应
        JZVideoPlayer.SAVE_PROGRESS = false;
        // onResume and onPause use sensorManager and sensorListener, so both must be set here
        // before the first onResume.
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        player.startVideo();
        sensorListener = new JZVideoPlayer.JZAutoFullscreenListener();
    }

    private void reportVideoView(CollectionVideoBean.DataBean dataBean) {
        // The id is sent as a string, and the reply goes to the field handler.
        ApiClient.reportVideoView(String.valueOf(dataBean.getId()), handler);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // On back key release, the player and all JZ videos are released before finishing.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_UP)) {
            if (player != null) {
                player.release();
            }

            JZVideoPlayer.releaseAllVideos();
            finish();

            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Shows the share sheet at the bottom of the decor view. Each platform button first stores
     * shareMedia, then calls shareToPlatform, which reads it, then dismisses the sheet. Only the
     * WeChat button also records a share-success event.
     */
    private void showShareDialog() {
        GrowingioTracker.trackShareClick("视频详情页",title);
        View view = LayoutInflater.from(JZVdieo1Activity.this).inflate(R.layout.dialog_share,null);
        PopupWindow popupWindow = DialogUtils.createPopupWindow(view);
        View rootView = activity.getWindow().getDecorView();
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM,0,0);
        VdsAgent.showAtLocation(popupWindow,rootView, Gravity.BOTTOM,0,0);
        View tv_wx = view.findViewById(R.id.tv_wx);
        View tv_pyq = view.findViewById(R.id.tv_pyq);
        View tv_wb = view.findViewById(R.id.tv_wb);
        View tv_qq = view.findViewById(R.id.tv_qq);
        View tv_kj = view.findViewById(R.id.tv_kj);
        View tv_close = view.findViewById(R.id.tv_close);
        tv_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                shareMedia = SHARE_MEDIA.WEIXIN;
                shareToPlatform();
                popupWindow.dismiss();
                GrowingioTracker.trackShareSuccess("视频详情页",title);
            }
        });
        tv_pyq.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                shareMedia = SHARE_MEDIA.WEIXIN_CIRCLE;
                shareToPlatform();
                popupWindow.dismiss();
            }
        });
        tv_wb.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                shareMedia = SHARE_MEDIA.SINA;
                shareToPlatform();
                popupWindow.dismiss();
            }
        });
        tv_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                shareMedia = SHARE_MEDIA.QQ;
                shareToPlatform();
                popupWindow.dismiss();
            }
        });
        tv_kj.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                shareMedia = SHARE_MEDIA.QZONE;
                shareToPlatform();
                popupWindow.dismiss();
            }
        });
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Must be set before shareToPlatform runs, since that method compares it with SINA and passes
     * it to ShareAction.
     */
    public SHARE_MEDIA shareMedia;
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Both branches show the same success toast, whatever the platform.
            if (platform.name().equals("WEIXIN_FAVORITE")) {
                ToastUtil.show(getString(R.string.share_success));
            } else {
                ToastUtil.show(getString(R.string.share_success));
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // When the error text contains "2008", a WeChat- or QQ-specific toast is shown for
            // those platforms; the general failure toast follows in every case.
            if (t.getMessage().indexOf("2008") != -1) {
                if (platform.name().equals("WEIXIN") || platform.name().equals("WEIXIN_CIRCLE")) {
                    ToastUtil.show(getString(R.string.share_failed_install_wechat));
                }
                if (platform.name().equals("QQ") || platform.name().equals("QZONE")) {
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

    private void shareToPlatform() {
        // Builds a web link from the video id with the video's title and description. Only Sina
        // gets a fixed drawable thumbnail, and results come back through shareListener.
        UMWeb mSharedLink = new UMWeb("https://app.example/h5/#/videoDetails?id="+currentVideo.getId() + "&pagetype=6");
        mSharedLink.setTitle(currentVideo.getTitle());//标题
        if (shareMedia.equals(SHARE_MEDIA.SINA)) {
            mSharedLink.setThumb(new UMImage(this, R.mipmap.bespoke_designer_bg));
        }
        mSharedLink.setDescription(currentVideo.getDescX());//描述
        new ShareAction(this)
                .setPlatform(shareMedia)
                .setCallback(shareListener)
                .withMedia(mSharedLink)
                .share();
    }

    /**
     * Sends the add request. The result arrives with what 10035 and error text with what 10000. On
     * success favorite becomes 1 and the icon updates; with videoBeanType 1, is_show also becomes
     * 1. A null reply shows a fixed failure toast.
     */
    public void addFavorite(final CollectionVideoBean.DataBean dataBean) {
        // The Handler is created on the thread that calls this, the UI thread from the collect
        // click, so the callback can update collectButton directly.
        ApiClient.collectVideo(dataBean.getId(), 10035, new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {

                    case 10035://添加收藏
                        // On this code msg.obj is a BaseBean or null; null falls through to the
                        // fixed failure toast.
                        BaseBean baseBean2 = (BaseBean) msg.obj;
                        if (baseBean2 != null) {
                            if (baseBean2.isSussess()) {
                                if (videoBeanType == 1) {
                                    dataBean.setIs_show(1);
                                }
                                dataBean.setFavorite(1);
                                collectButton.setImageDrawable(ContextCompat.getDrawable(activity,R.mipmap.coll_yes));
                                Toast toast = Toast.makeText(BaseApplication.getContext(), baseBean2.getDesc(), Toast.LENGTH_SHORT);
                                toast.show();
                                VdsAgent.showToast(toast);
                            } else {
                                Toast toast = Toast.makeText(BaseApplication.getContext(), baseBean2.getDesc(), Toast.LENGTH_SHORT);
                                toast.show();
                                VdsAgent.showToast(toast);
                            }
                        } else {
                            Toast toast = Toast.makeText(BaseApplication.getContext(), "收藏失败！", Toast.LENGTH_SHORT);
                            toast.show();
                            VdsAgent.showToast(toast);
                        }
                        break;

                    // what 10000 carries error text in msg.obj; without it a fixed toast is shown.
                    case 10000:
                        if (msg.obj == null) {
                            ToastUtil.show("异常错误信息");
                        }else{
                            ToastUtil.show(msg.obj.toString());
                        }
                        break;

                }
                return false;
            }
        }));
    }

    /**
     * Mirrors addFavorite and uses the same what code 10035. On success favorite becomes 0 and the
     * icon updates; with videoBeanType 1, is_show also becomes 0.
     */
    public void removeFavorite(final CollectionVideoBean.DataBean dataBean) {

        // As in addFavorite, the Handler binds to the calling UI thread, so the callback can
        // change the icon.
        ApiClient.cancelCollectVideo(dataBean.getId(), 10035, new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {

                    case 10035:
                        BaseBean baseBean2 = (BaseBean) msg.obj;

                        if (baseBean2 != null) {
                            if (baseBean2.isSussess()) {
                                if (videoBeanType == 1) {
                                    dataBean.setIs_show(0);
                                }
                                dataBean.setFavorite(0);
                                collectButton.setImageDrawable(ContextCompat.getDrawable(activity,R.mipmap.coll_icon));
                                Toast toast = Toast.makeText(BaseApplication.getContext(), baseBean2.getDesc(), Toast.LENGTH_SHORT);
                                toast.show();
                                VdsAgent.showToast(toast);
                            } else {
                                Toast toast = Toast.makeText(BaseApplication.getContext(), baseBean2.getDesc(), Toast.LENGTH_SHORT);
                                toast.show();
                                VdsAgent.showToast(toast);
                            }
                        } else {
                            Toast toast = Toast.makeText(BaseApplication.getContext(), "取消收藏失败！", Toast.LENGTH_SHORT);
                            toast.show();
                            VdsAgent.showToast(toast);
                        }

                        break;

                    // Same handling of error text as in addFavorite.
                    case 10000:
                        if (msg.obj == null) {
                            ToastUtil.show("异常错误信息");
                        }else{
                            ToastUtil.show(msg.obj.toString());
                        }

                        break;

                }
                return false;
            }
        }));
    }

    @Subscribe
    public void onFloatingButtonEvent(EventMessage eventMessage) {
        // Events are tracked only while the OPEN_ACTIVITY preference, written in onResume, names
        // this page. Taps raised while another page has written its own name are therefore not
        // counted here.
        switch (eventMessage.getType()) {
            case 145:// 客服 145
                if ("视频详情页".equals(PrefsUtils.getInstance(activity).getString("OPEN_ACTIVITY"))) {
                    GrowingioTracker.trackServiceEntranceClick("视频详情页", "官网客服", "悬浮式", title);
                }
                break;
            case 146:// 400 146
                if ("视频详情页".equals(PrefsUtils.getInstance(activity).getString("OPEN_ACTIVITY"))) {
                    GrowingioTracker.trackEntranceClick("视频详情页", "呼叫400", "悬浮式", title);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding the result to UMShareAPI lets share results that return through an activity
        // result reach shareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_surface);
        GrowingioTracker.setPageCityVariables(activity, "视频播放页");
        // Registered before initViews, so floating button events are received from the start;
        // onDestroy unregisters.
        EventBus.getDefault().register(this);
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // player is checked for null because initViews may not have run or assigned it.
        if (player != null) {
            player.release();
        }
        JZVideoPlayer.releaseAllVideos();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The accelerometer listener is removed so auto-fullscreen does not react while the page
        // is hidden; goOnPlayOnPause pauses playback.
        sensorManager.unregisterListener(sensorListener);
        JZVideoPlayer.goOnPlayOnPause();
        isResumeAllowed = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // The accelerometer is registered again on each resume to pair with the unregister in
        // onPause.
        sensorManager.registerListener(sensorListener,sensor, SensorManager.SENSOR_DELAY_NORMAL);
        // Records this page as the open one, which onFloatingButtonEvent checks before tracking.
        PrefsUtils.getInstance(activity).putString("OPEN_ACTIVITY", "视频详情页");
        if (isResumeAllowed) {
            JZVideoPlayer.goOnPlayOnResume();
            isResumeAllowed = false;
        }
    }

}
