/*
 * Plays a single video whose details arrive as JSON in the launching intent, and lets the user
 * share it or mark it as a favourite. initViews parses the intent, sets up the player, shows the
 * cover image and starts playback. It also decodes a frame on a background thread and reports the
 * view to the server. Share buttons in a bottom popup set shareMedia and then call shareVideo,
 * whose outcome comes back through onActivityResult to shareListener. Lifecycle methods pair up:
 * onResume/onPause register and unregister the auto-fullscreen sensor listener, and
 * onCreate/onDestroy register and unregister this activity with EventBus.
 */
package com.lannevan.dyspd.app;

import android.annotation.TargetApi;
import android.content.Context;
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
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.utils.GrowingioTracker;
import com.ixlevan.utils.library.base.BaseActivity;
import com.ixlevan.utils.library.base.BaseApplication;
import com.ixlevan.utils.library.bean.BaseBean;
import com.ixlevan.utils.library.bean.TotalSearch;
import com.ixlevan.utils.library.bean.VideoList;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Uses the inherited activity field as its Context for tracker, preference, drawable and toast
 * calls.
 */
public class JZVdieoActivity2 extends BaseActivity {

    /**
     * The only player view here; it is released by the back button, the back key and onDestroy.
     */
    public JZVideoPlayerStandard player;
    public ImageView shareView;
    LinearLayout backLayout;
    public ImageView collectView;

    /**
     * 传入的视频参数
     */
    private Intent intent;

    /**
     * Parsed from the VIDEO_INFO extra in initViews, and the source of the URL, title, cover image
     * URL, id and description used for playback, tracking and sharing.
     */
    public TotalSearch.SearchList videoInfo;

    public int selectedIndex;

    /**
     * 传入的视频标题
     */
    private String videoTitle;

    /**
     * Each share button sets this just before calling shareVideo, which reads it, so it must be
     * non-null by the time shareVideo runs.
     */
    public SHARE_MEDIA shareMedia;

    /**
     * Read from the int extra "videoBean", defaulting to 0. Only when it is 1 do the favourite
     * callbacks change the VideoBean's flag and count; the icon and toast update either way.
     */
    private int favoriteState;

    //传感器管理器
    SensorManager sensorManager;
    //屏幕方向改变监听器
    public JZVideoPlayer.JZAutoFullscreenListener orientationListener;

    /**
     * Starts true so the first onResume also calls JZVideoPlayer.goOnPlayOnResume(); onPause sets
     * it back to true, so that call runs exactly once per resume and never on two resumes without a pause between
     * them.
     */
    private Boolean shouldResumePlayer = true;

    /**
     * Returns null when setDataSource or frame extraction throws a RuntimeException. The width and
     * height arguments do not affect the result.
     */
    @TargetApi(14)
    private Bitmap createVideoThumbnail(String url, int width, int height) {
        Bitmap bitmap = null;
        //MediaMetadataRetriever 是android中定义好的一个类，提供了统一
        //的接口，用于从输入的媒体文件中取得帧和元数据；
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            //根据文件路径获取缩略图
            if (Build.VERSION.SDK_INT >= 14) {
                // The overload taking a header map accepts a remote URL; the map passed here is
                // empty, so no request headers are added.
                retriever.setDataSource(url, new HashMap<String, String>());
            } else {
                retriever.setDataSource(url);
            }
            //获得第一帧图片
            bitmap = retriever.getFrameAtTime();
        } catch (RuntimeException ex) {
        } finally {
            try {
                // Runs in finally so the native retriever is freed on both the success and failure
                // paths. release() can declare IOException on newer platform levels, hence the
                // combined catch.
                retriever.release();
            } catch (java.io.IOException | RuntimeException ex) {
                // Ignore failures while cleaning up.
            }
        }
        return bitmap;
    }

    /**
     * Must run after setContentView, because every findViewById here depends on that layout. It
     * also has to finish before the first onResume, which uses sensorManager.
     */
    private void initViews() {
        this.intent = getIntent();
        player = (JZVideoPlayerStandard) findViewById(R.id.activity_littele_window_player);
        shareView= (ImageView) findViewById(R.id.share);
        backLayout= (LinearLayout) findViewById(R.id.lin_back);
        collectView=(ImageView)findViewById(R.id.img_coll);


        this.videoTitle = intent.getStringExtra("title");
        this.favoriteState = intent.getIntExtra("videoBean", 0);
        String urlName=intent.getStringExtra("urlNameVar");
        String pageName=intent.getStringExtra("pageNameVar");
        this.videoInfo = PrefsUtils.gson.fromJson(intent.getStringExtra("VIDEO_INFO"), TotalSearch.SearchList.class);
        // setUp gives the player its URL and title; startVideo further down depends on it having
        // been called first.
        player.setUp(videoInfo.getUrl()
                , 0, videoInfo.getTitle());
        collectView.setVisibility(View.GONE);
        GrowingioTracker.setVideoNameVariable(activity, videoInfo.getTitle());
        GrowingioTracker.trackUrlPageVariant(GrowingioTracker.videoDetailView, urlName, pageName);
        shareView.setOnClickListener(new View.OnClickListener() {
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
                player.release();
                finish();
            }
        });


        // Shows the server-provided cover image until the decoded frame from the background thread
        // replaces it.
        Glide.with(this)
                .load(videoInfo.getImgurl())
                .placeholder(R.mipmap.ic_launcher)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(player.thumbImageView);
        checkFavorite(videoInfo);

        // Frame decoding can fetch over the network and block, so it runs off the main thread. If
        // it fails, the bitmap is null and setImageBitmap(null) clears the image view.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = createVideoThumbnail(videoInfo.getUrl(),
                        player.thumbImageView.getMaxWidth(),
                        player.thumbImageView.getMaxHeight());

                // Views may only be touched on the main thread, so the result is posted back
                // through runOnUiThread.
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        player.thumbImageView.setImageBitmap(bitmap);

                    }
                });
            }
        }).start();

        // Turns off the player library's stored-progress setting so playback does not resume from
        // a saved position.
        JZVideoPlayer.SAVE_PROGRESS = false;

        // Stored for onResume and onPause, which register and unregister orientationListener with
        // it.
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        player.startVideo();
        orientationListener = new JZVideoPlayer.JZAutoFullscreenListener();
    }


    /**
     * Registers with EventBus before initViews so onFloatingEvent can receive events while the
     * page is alive; onDestroy undoes this.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_surface);
        GrowingioTracker.setPageCityVariables(activity, "视频播放页");
        EventBus.getDefault().register(this);
        initViews();


    }

    /**
     * Only sends a view report for the video id. The reply arrives in handler, whose switch has no
     * cases, so nothing in the UI changes.
     */
    private void checkFavorite(TotalSearch.SearchList videoBean) {
        ApiClient.reportVideoView(String.valueOf(videoBean.getId()), handler);
    }

    /**
     * Every platform button sets shareMedia, calls shareVideo and dismisses the popup. Only the
     * WeChat button also logs a share-success event, and it does so as soon as the share starts
     * rather than from the callback.
     */
    private void showShareDialog() {
        GrowingioTracker.trackShareClick("视频详情页", this.videoTitle);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_share, null);
        final PopupWindow popupWindow = DialogUtils.createPopupWindow(view);
        View parent = activity.getWindow().getDecorView();
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        // Reports the same popup to the analytics agent; the VdsAgent calls in click and toast
        // code follow the same pattern of mirroring the real call.
        VdsAgent.showAtLocation(popupWindow, parent, Gravity.BOTTOM, 0, 0);
        view.findViewById(R.id.tv_wx).setOnClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                shareMedia = SHARE_MEDIA.WEIXIN;
                shareVideo();
                popupWindow.dismiss();
                GrowingioTracker.trackShareSuccess("视频详情页", videoTitle);

            }
        });
        view.findViewById(R.id.tv_pyq).setOnClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                shareMedia = SHARE_MEDIA.WEIXIN_CIRCLE;
                shareVideo();
                popupWindow.dismiss();
            }
        });
        view.findViewById(R.id.tv_qq).setOnClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                shareMedia = SHARE_MEDIA.QQ;
                shareVideo();
                popupWindow.dismiss();
            }
        });
        view.findViewById(R.id.tv_kj).setOnClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                shareMedia = SHARE_MEDIA.QZONE;
                shareVideo();
                popupWindow.dismiss();
            }
        });
        view.findViewById(R.id.tv_wb).setOnClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                shareMedia = SHARE_MEDIA.SINA;
                shareVideo();
                popupWindow.dismiss();
            }
        });
        view.findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                popupWindow.dismiss();
            }
        });
    }

    private void shareVideo() {
        // The share link is built from the video id with a fixed page-type parameter.
        String shareUrl = "https://app.example/h5/#/videoDetails?id=" + videoInfo.getId() + "&pagetype=6";

        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(videoInfo.getTitle());

        // Only Sina Weibo gets a thumbnail, taken from a local resource; the other platforms
        // receive the link, title and description only.
        if (shareMedia.equals(SHARE_MEDIA.SINA)) {
            //新浪微博
            web.setThumb(new UMImage(this, R.mipmap.bespoke_designer_bg));
        }

        web.setDescription(videoInfo.getDesc());
        // The outcome reaches shareListener, which relies on onActivityResult forwarding results
        // to the share SDK.
        new ShareAction(this)
                .setPlatform(shareMedia)
                .setCallback(shareListener)
                .withMedia(web)
                .share();
    }


    /**
     * Turns each share outcome into a toast.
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
                ToastUtil.show( getString(R.string.share_success));
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // When the error message contains "2008", a platform-specific install prompt is shown
            // for the WeChat pair or the QQ pair. The generic failure toast below is shown in
            // every case, including after the prompt.
            if (t.getMessage().indexOf("2008") != -1) {
                if (platform.name().equals("WEIXIN")
                        || platform.name().equals("WEIXIN_CIRCLE")) {
                    ToastUtil.show(getString(R.string.share_failed_install_wechat));

                } else if (platform.name().equals("QQ")
                        || platform.name().equals("QZONE")) {
                    ToastUtil.show(getString(R.string.share_failed_install_qq));

                }
            }
            ToastUtil.show( getString(R.string.share_failed));
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtil.show(getString(R.string.share_canceled));

        }
    };
    //收藏视频
    public void addFavorite(final VideoList.VideoBean video) {
        // Sends a favourite request tagged with 10035, the value matched by the switch below. The
        // Handler is created on the calling thread's looper, so a call from the UI thread delivers
        // the reply on the main thread.
        ApiClient.collectVideo(video.getId(), 10035, new Handler(new Handler.Callback() {

            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {

                    case 10035:
                        BaseBean data = (BaseBean) msg.obj;
                        if (data != null) {
                            if (data.isSussess()) {
                                if (favoriteState == 1) {
                                    video.setFavorite(1);
                                    // The count is converted to text and parsed back before
                                    // incrementing; for example, 7 becomes "7" and is stored as 8.
                                    video.setFavoriteCount(Integer.valueOf(video.getFavoriteCount() + "") + 1);
                                }
                                collectView.setImageDrawable(ContextCompat.getDrawable(activity, R.mipmap.coll_yes));
                                Toast toast=Toast.makeText(BaseApplication.getContext(), data.getDesc(), Toast.LENGTH_SHORT);
                                toast.show();
                                VdsAgent.showToast(toast);
                            } else {
                                Toast toast=Toast.makeText(BaseApplication.getContext(), data.getDesc(), Toast.LENGTH_SHORT);
                                toast.show();
                                VdsAgent.showToast(toast);
                            }
                        } else {
                            Toast toast= Toast.makeText(BaseApplication.getContext(), "收藏失败！", Toast.LENGTH_SHORT);
                            toast.show();
                            VdsAgent.showToast(toast);

                        }
                        break;
                    // Shows the text of msg.obj, or the fallback message when obj is null.
                    case 10000:
                        ToastUtil.show( msg.obj == null ? "异常错误信息" : msg.obj.toString());
                        break;
                    default:
                        break;
                }
                // Returning false lets the Handler's own handleMessage run as well; for a plain
                // Handler like this one, that does nothing.
                return false;
            }
        }));
    }

    //删除收藏视频
    public void removeFavorite(final VideoList.VideoBean video) {
        // Mirrors addFavorite with the same 10035 tag. On success it clears the flag and lowers
        // the count, for example from 8 to 7, and restores the unselected icon.
        ApiClient.cancelCollectVideo(video.getId(), 10035, new Handler(new Handler.Callback() {

            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {

                    case 10035:
                        BaseBean data = (BaseBean) msg.obj;
                        if (data != null) {
                            if (data.isSussess()) {
                                if (favoriteState == 1) {
                                    video.setFavorite(0);
                                    video.setFavoriteCount(Integer.valueOf(video.getFavoriteCount() + "") - 1);

                                }
                                collectView.setImageDrawable(ContextCompat.getDrawable(activity, R.mipmap.coll_icon));
                                Toast toast=Toast.makeText(BaseApplication.getContext(), data.getDesc(), Toast.LENGTH_SHORT);
                                toast.show();
                                VdsAgent.showToast(toast);

                            } else {
                                Toast toast= Toast.makeText(BaseApplication.getContext(), data.getDesc(), Toast.LENGTH_SHORT);
                                toast.show();
                                VdsAgent.showToast(toast);
                            }
                        } else {
                            Toast toast= Toast.makeText(BaseApplication.getContext(), "取消收藏失败！", Toast.LENGTH_SHORT);
                            toast.show();
                            VdsAgent.showToast(toast);

                        }
                        break;
                    case 10000:
                        ToastUtil.show(msg.obj == null ? "异常错误信息" : msg.obj.toString());
                        break;
                    default:
                        break;
                }
                return false;
            }
        }));
    }

    /**
     * Receives the view-report reply from checkFavorite. With only a default case, it ignores
     * every message.
     */
    private Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {

                default:
                    break;
            }

            return false;
        }
    });

    /**
     * Handles types 145 and 146 only, and only when the OPEN_ACTIVITY preference still holds this
     * page's label, which onResume writes. Events that arrive while another screen last wrote that
     * key are not tracked here; all other types are ignored.
     */
    @Subscribe
    public void onFloatingEvent(EventMessage eventBusType) {
        int eventType = eventBusType.getType();
        switch (eventType) {
            case 145:
                if ("视频详情页".equals(PrefsUtils.getInstance(activity).getString("OPEN_ACTIVITY"))) {
                    GrowingioTracker.trackServiceEntranceClick("视频详情页", "官网客服", "悬浮式", videoTitle);
                }

                break;
            case 146:
                if ("视频详情页".equals(PrefsUtils.getInstance(activity).getString("OPEN_ACTIVITY"))) {
                    GrowingioTracker.trackEntranceClick("视频详情页", "呼叫400", "悬浮式", videoTitle);
                }
                break;
        }

    }

    /**
     * Forwards results to the share SDK so that shareListener receives the outcome of shareVideo.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Releases this player and then every player the library tracks, and unregisters from EventBus
     * to match the registration in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null)
            player.release();
        JZVideoPlayer.releaseAllVideos();
        EventBus.getDefault().unregister(this);

    }

    /**
     * Unregistering the sensor listener stops auto-fullscreen while the page is not visible.
     * Playback is paused through the library's static helper.
     */
    @Override
    public void onPause() {
        super.onPause();
        sensorManager.unregisterListener(orientationListener);
        JZVideoPlayer.goOnPlayOnPause();
        shouldResumePlayer = true;

    }

    /**
     * Listens to the accelerometer at normal delay so that rotating the device can switch the
     * player to fullscreen. It also records this page as the open activity for onFloatingEvent.
     */
    @Override
    public void onResume() {
        super.onResume();
        Sensor accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        sensorManager.registerListener(orientationListener, accelerometerSensor, SensorManager.SENSOR_DELAY_NORMAL);
        PrefsUtils.getInstance(activity).putString("OPEN_ACTIVITY", "视频详情页");
        if (shouldResumePlayer) {
            JZVideoPlayer.goOnPlayOnResume();
            shouldResumePlayer = false;
        }
    }

    /**
     * Action 1 is KeyEvent.ACTION_UP. On a back-key release, the player and all library players
     * are released and the activity finishes; other keys fall through to the superclass.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == 1) {
            if (player != null)
                player.release();
            JZVideoPlayer.releaseAllVideos();
            this.finish();
            return super.onKeyDown(keyCode, event);
        } else {
            return super.onKeyUp(keyCode, event);
        }
    }
}
