/*
 * Plays one video passed in the launching intent as JSON, and lets the viewer favorite it or share
 * it from a bottom popup. onCreate registers with EventBus and calls initView, which decodes the
 * video, sets up and starts the player, shows the favorite icon, and loads a cover both through
 * Glide and from a frame grabbed on a background thread. Favorite requests go through ApiClient
 * with Handler callbacks that change the bean and the icon only on a successful result. onResume
 * and onPause pair up to register and unregister the accelerometer auto-fullscreen listener and to
 * resume and pause playback, and onDestroy releases the players and unregisters from EventBus.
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

/**
 * 视频播放Activity
 */


public class JZVdieoActivity extends BaseActivity {
	public ImageView shareButton;
	public ImageView collectImage;
	LinearLayout backLayout;
	
	/**
	 * Static, so every instance of this activity shares one video: each initView overwrites it,
	 * and onResume restores this page's video, so handlers read the resumed page's value.
	 */
	public static VideoList.VideoBean currentVideo;
	/**
	 * This page's own video, kept so onResume can put it back into the shared static field after
	 * another instance has overwritten it.
	 */
	private VideoList.VideoBean pageVideo;
	/**
	 * Jzvd player
	 */
	public JZVideoPlayerStandard player;
	/**
	 * Created at the end of initView and fed accelerometer events only between onResume and
	 * onPause.
	 */
	public JZVideoPlayer.JZAutoFullscreenListener orientationListener;
	/**
	 * Set by a platform button in the share popup just before shareVideo reads it, so shareVideo
	 * must not run before a platform is chosen.
	 */
	public SHARE_MEDIA shareMedia;
	SensorManager sensorManager;
	public int position;
	/**
	 * Starts true, so the first onResume also calls goOnPlayOnResume; onPause sets it again and
	 * onResume clears it.
	 */
	private Boolean needResume = true;
	private  String videoTitle;
	/**
	 * Read from the int extra named "videoBean", defaulting to 0; only the value 1 makes the
	 * favorite callbacks adjust the bean's favorite count.
	 */
	private int sourceType;

	/**
	 * Callback passed to reportVideoView; it handles no message itself and returns false for each
	 * one.
	 */
	private Handler messageHandler = new Handler(new Handler.Callback() {
		@Override
		public boolean handleMessage(Message msg) {
			return false;
		}
	});
	/**
	 * Receives the outcome of every ShareAction built in shareVideo and reports it as a toast.
	 */
	private UMShareListener shareListener = new UMShareListener() {
		@Override
		public void onStart(SHARE_MEDIA share_media) {

		}

		@Override
		public void onResult(SHARE_MEDIA platform) {
			if(platform.name().equals("WEIXIN_FAVORITE")){
				ToastUtil.show(getString(R.string.share_success));
			}else {
				ToastUtil.show(getString(R.string.share_success));
			}
		}

		@Override
		public void onError(SHARE_MEDIA shareMedia, Throwable throwable) {
			// A WeChat or QQ platform gets an extra toast only when the error text contains
			// "2008"; the generic failure toast below runs in every case.
			if(throwable.getMessage().indexOf("2008")!=-1){
				if(shareMedia.name().equals("WEIXIN")||shareMedia.name().equals("WEIXIN_CIRCLE")){
					ToastUtil.show(getString(R.string.share_failed_install_wechat));
				}else if(shareMedia.name().equals("QQ")||shareMedia.name().equals("QZONE")){
					ToastUtil.show(getString(R.string.share_failed_install_qq));
				}
			}
			ToastUtil.show(getString(R.string.share_failed));
		}

		@Override
		public void onCancel(SHARE_MEDIA shareMedia) {

			ToastUtil.show(getString(R.string.share_canceled));
		}
	};

	/**
	 * Returns a frame of the retriever's choosing, or null when setDataSource or decoding throws a
	 * RuntimeException; the finally block releases the retriever on every path.
	 */
	@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
	private Bitmap extractFrame(String url, int width, int height) {
		MediaMetadataRetriever retriever = new MediaMetadataRetriever();
		try {
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)
				retriever.setDataSource(url, new HashMap<String, String>());
			else retriever.setDataSource(url);
			Bitmap bitmap = retriever.getFrameAtTime();
			return bitmap;
		} catch (RuntimeException e) {
			return null;
		} finally {
			try {
				// On newer API levels release() declares IOException, so both it and runtime
				// errors are caught here and cannot replace the returned frame.
				retriever.release();
			} catch (java.io.IOException | RuntimeException e) {
			}
		}
	}

		/**
		 * Must run after setContentView, because it looks up views in that layout. The intent must
		 * carry VIDEO_INFO as JSON of a VideoBean, since every later step dereferences the decoded
		 * bean.
		 */
		private void initView() {
				Intent intent = getIntent();
				player = findViewById(R.id.activity_littele_window_player);
				shareButton = findViewById(R.id.share);
				backLayout = findViewById(R.id.lin_back);
				collectImage = findViewById(R.id.img_coll);
				videoTitle = intent.getStringExtra("title");
				sourceType = intent.getIntExtra("videoBean", 0);
				String urlNameVar = intent.getStringExtra("urlNameVar");
				String pageNameVar = intent.getStringExtra("pageNameVar");
				currentVideo = PrefsUtils.gson.fromJson(intent.getStringExtra("VIDEO_INFO"), VideoList.VideoBean.class);
				// Captured right after decoding, so this page's bean survives when another
				// instance overwrites currentVideo.
				pageVideo = currentVideo;
				player.setUp(currentVideo.getUrl(), 0,currentVideo.getTitle());
				// A favorite flag of 1 shows the filled icon, and any other value shows the empty
				// one.
				if (currentVideo.getFavorite() == 1) {
						collectImage.setImageDrawable(ContextCompat.getDrawable(activity, R.mipmap.coll_yes));
				} else {
						collectImage.setImageDrawable(ContextCompat.getDrawable(activity, R.mipmap.coll_icon));
				}
			GrowingioTracker.setVideoNameVariable(activity, currentVideo.getTitle());
			GrowingioTracker.trackUrlPageVariant(GrowingioTracker.videoDetailView, urlNameVar, pageNameVar);
				shareButton.setOnClickListener(new View.OnClickListener() {
					@Override
					@Instrumented
          public void onClick(View view) {
						VdsAgent.onClick(this, view);
						showShareDialog();
					}
				});
				// Releases the player before finish so playback stops at once, without waiting for
				// onDestroy.
				backLayout.setOnClickListener(new View.OnClickListener() {
					@Override
					@Instrumented
          public void onClick(View view) {
						VdsAgent.onClick(this, view);
						player.release();
						finish();
					}
				});
				collectImage.setOnClickListener(new View.OnClickListener() {
					@Override
					@Instrumented
					public void onClick(View view) {
						VdsAgent.onClick(this, view);
						if (!MyApplication.isLogin()) { //检查是否登录未登录发起一键登录
							// When not logged in, this starts one-click login and returns without
							// touching the favorite state.
							IWXAPI wxapi = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", true);
							wxapi.registerApp("YOUR_WECHAT_APP_ID");
							OneClickLoginHelper.initOneClickLogin(activity, wxapi);
							return;
						}
						// The flag and the icon change only once the server confirms the request.
						if (currentVideo.getFavorite() == 1) {
								removeFavorite(currentVideo);
					
						} else {
								addFavorite(currentVideo);
						}
					}
				});
				// Both this load and the frame thread below write thumbImageView, so whichever
				// finishes last is what the viewer sees.
				Glide.with(this).load(currentVideo.getImgurl()).transition(DrawableTransitionOptions.withCrossFade()).into(player.thumbImageView);
				loadCollectState(currentVideo);

				// 在子线程中截取视频帧作为封面
				new Thread(new Runnable() {
					@Override
					public void run() {
						// Runs off the main thread because opening the URL and decoding can block;
						// the result is posted back to the UI thread, which alone may touch the
						// view.
						final Bitmap frame = extractFrame(currentVideo.getUrl(),player.thumbImageView.getMaxWidth(),player.thumbImageView.getMaxHeight());
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								player.thumbImageView.setImageBitmap(frame);
							}
						});
					}
				}).start();
				// A static player setting turned off before playback starts; being static, it
				// holds for every player in the process.
				JZVideoPlayer.SAVE_PROGRESS=false;
        // onResume and onPause both use this manager, so they rely on onCreate having run initView
        // first.
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
				player.startVideo();
				orientationListener = new JZVideoPlayer.JZAutoFullscreenListener();
		}

	/**
	 * Despite its name, this sends the video id to reportVideoView and does not read the favorite
	 * state.
	 */
	private void loadCollectState(final VideoList.VideoBean videoBean) {
		String id = videoBean.getId().toString(); //视频id
		ApiClient.reportVideoView(id, messageHandler);
	}

	/**
	 * Builds a new popup on each call and anchors it to the bottom of the decor view. Each
	 * platform button sets shareMedia, shares, then dismisses. Only the WeChat button also logs
	 * trackShareSuccess, at the click and before any share result arrives.
	 */
	private void showShareDialog() {
		GrowingioTracker.trackShareClick("\u89c6\u9891\u8be6\u60c5\u9875",videoTitle);
    View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_share, null);
    PopupWindow popupWindow = DialogUtils.createPopupWindow(inflate);
		View decorView = activity.getWindow().getDecorView();
		popupWindow.showAtLocation(decorView, Gravity.BOTTOM, 0, 0);
		VdsAgent.showAtLocation(popupWindow, decorView, Gravity.BOTTOM, 0, 0);
    View tvWx = inflate.findViewById(R.id.tv_wx); //微信
    View tvPyq = inflate.findViewById(R.id.tv_pyq); //朋友圈
    View tvQq = inflate.findViewById(R.id.tv_qq); //QQ
    View tvKj = inflate.findViewById(R.id.tv_kj); //QQ空间
    View tvWb = inflate.findViewById(R.id.tv_wb); //微博
    View tvClose = inflate.findViewById(R.id.tv_close); //关闭
    tvWx.setOnClickListener(new View.OnClickListener() {
      @Override
      @Instrumented
      public void onClick(View v) {
        VdsAgent.onClick(this, v);
        shareMedia = SHARE_MEDIA.WEIXIN;
        shareVideo();
        popupWindow.dismiss();
				GrowingioTracker.trackShareSuccess("\u89c6\u9891\u8be6\u60c5\u9875",videoTitle);
      }
    });
    tvPyq.setOnClickListener(new View.OnClickListener() {
      @Override
      @Instrumented
      public void onClick(View v) {
        VdsAgent.onClick(this, v);
        shareMedia = SHARE_MEDIA.WEIXIN_CIRCLE;
        shareVideo();
        popupWindow.dismiss();
      }
    });
    tvQq.setOnClickListener(new View.OnClickListener() {
      @Override
      @Instrumented
      public void onClick(View v) {
        VdsAgent.onClick(this, v);
        shareMedia = SHARE_MEDIA.QQ;
        shareVideo();
        popupWindow.dismiss();
      }
    });
    tvKj.setOnClickListener(new View.OnClickListener() {
      @Override
      @Instrumented
      public void onClick(View v) {
        VdsAgent.onClick(this, v);
        shareMedia = SHARE_MEDIA.QZONE;
        shareVideo();
        popupWindow.dismiss();
      }
    });
    tvWb.setOnClickListener(new View.OnClickListener() {
      @Override
      @Instrumented
      public void onClick(View v) {
        VdsAgent.onClick(this, v);
        shareMedia = SHARE_MEDIA.SINA;
        shareVideo();
        popupWindow.dismiss();
      }
    });
    tvClose.setOnClickListener(new View.OnClickListener() {
      @Override
      @Instrumented
      public void onClick(View v) {
        VdsAgent.onClick(this, v);
        popupWindow.dismiss();
      }
    });
  }
  /**
   * Links to the video by its id with a fixed pagetype of 6. Only SINA gets a thumbnail, taken
   * from a local drawable. The outcome goes to shareListener.
   */
  private void shareVideo() {

		UMWeb web = new UMWeb("https://share.example/h5/#/videoDetails?id=" + currentVideo.getId() + "&pagetype=6");
		web.setTitle(currentVideo.getTitle());
		if (shareMedia.equals(SHARE_MEDIA.SINA)) {
				UMImage thumb = new UMImage(JZVdieoActivity.this, R.mipmap.bespoke_designer_bg);
				web.setThumb(thumb);
		}
		web.setDescription(currentVideo.getDesc());
		new ShareAction(JZVdieoActivity.this).setPlatform(shareMedia)
						.setCallback(shareListener)
						.withMedia(web)
						.share();

	}
	/**
	 * 视频收藏
	 * @param videoBean
	 */
	public void addFavorite(final VideoList.VideoBean videoBean) {
		// 10035 is passed as the result code, and the switch below matches the same constant, so
		// changing one without the other silently drops the result; any other code falls through
		// and returns false.
		ApiClient.collectVideo(videoBean.getId(),10035,new Handler(new Handler.Callback() {
			@Override
			public boolean handleMessage(Message msg) {
				// 接收消息
				switch (msg.what) {
					case 10000://失败
						Object obj = msg.obj;
						String message;
						// A null payload is replaced by a fixed fallback text before it is shown.
						if (obj == null) {
							message = "\u5f02\u5e38\u9519\u8bef\u4fe1\u606f";
						} else {
							message = obj.toString();
						}
						ToastUtil.show(message);
						break;
					case 10035://收藏结果
						BaseBean baseBean = (BaseBean) msg.obj;
						if (baseBean != null) {
							// On success the bean and the icon are updated and the server's desc
							// is shown; on failure only desc is shown, and the bean is left
							// unchanged.
							if (baseBean.isSussess()) {
								// The bean is the currentVideo passed at click time, the same
								// object as pageVideo, so the new flag also drives the next click.
								videoBean.setFavorite(1);
								if(sourceType == 1){
									// Converts the count through its text form, e.g. 5 → "5" → 5,
									// stored as 6; text that is not an integer makes
									// Integer.valueOf throw NumberFormatException.
									Integer integer = Integer.valueOf(videoBean.getFavoriteCount() + "");
									videoBean.setFavoriteCount(integer+1);
								}

								collectImage.setImageDrawable(ContextCompat.getDrawable(activity, R.mipmap.coll_yes));
								Toast toast = Toast.makeText(BaseApplication.getContext(), baseBean.getDesc(), Toast.LENGTH_SHORT);
								toast.show();
								VdsAgent.showToast(toast);

							} else {
								Toast toast = Toast.makeText(BaseApplication.getContext(), baseBean.getDesc(), Toast.LENGTH_SHORT);
								toast.show();
								VdsAgent.showToast(toast);
							}
						} else {
							Toast  toast = Toast.makeText(BaseApplication.getContext(), "\u6536\u85cf\u5931\u8d25\uff01", Toast.LENGTH_SHORT);
							toast.show();
							VdsAgent.showToast(toast);
						}
						break;
				}
				return false;
			}
		}));
	}

	/**
	 * 取消收藏
	 * @param videoBean
	 */
	public void removeFavorite(final VideoList.VideoBean videoBean) {
		// Mirrors addFavorite with the same 10035 result code, but on success it sets the flag to
		// 0, shows the empty icon and, for sourceType 1, lowers the count by one, e.g. 6 becomes
		// 5.
		ApiClient.cancelCollectVideo(videoBean.getId(), 10035, new Handler(new Handler.Callback() {
			@Override
			public boolean handleMessage(Message msg) {
				// 接收消息
				switch (msg.what) {
					case 10000://失败
						Object obj = msg.obj;
						String message;
						if (obj == null) {
							message = "\u5f02\u5e38\u9519\u8bef\u4fe1\u606f";
						} else {
							message = obj.toString();
						}
						ToastUtil.show(message);
						break;
					case 10035://取消收藏结果
						BaseBean baseBean = (BaseBean) msg.obj;
						if (baseBean != null) {
							if (baseBean.isSussess()) {
								videoBean.setFavorite(0);
								if(sourceType == 1){
									Integer integer = Integer.valueOf(videoBean.getFavoriteCount() + "");
									videoBean.setFavoriteCount(integer-1);
								}

								collectImage.setImageDrawable(ContextCompat.getDrawable(activity, R.mipmap.coll_icon));
								Toast toast = Toast.makeText(BaseApplication.getContext(), baseBean.getDesc(), Toast.LENGTH_SHORT);
								toast.show();
								VdsAgent.showToast(toast);

							} else {
								Toast toast = Toast.makeText(BaseApplication.getContext(), baseBean.getDesc(), Toast.LENGTH_SHORT);
								toast.show();
								VdsAgent.showToast(toast);
							}
						} else {
							Toast toast = Toast.makeText(BaseApplication.getContext(), "\u53d6\u6d88\u6536\u85cf\u5931\u8d25\uff01", Toast.LENGTH_SHORT);
							toast.show();
							VdsAgent.showToast(toast);
						}
						break;
				}
				return false;
			}
		}));
	}

	@Subscribe
	public void onServiceEvent(EventMessage eventBusType) {
		switch (eventBusType.getType()) {
			case 145:
				if ("\u89c6\u9891\u8be6\u60c5\u9875".equals(PrefsUtils.getInstance(activity).getString("OPEN_ACTIVITY"))) {
					GrowingioTracker.trackServiceEntranceClick("\u89c6\u9891\u8be6\u60c5\u9875","\u5b98\u7f51\u5ba2\u670d","\u60ac\u6d6e\u5f0f",videoTitle);
				}

				break;
			case 146:
				if ("\u89c6\u9891\u8be6\u60c5\u9875".equals(PrefsUtils.getInstance(activity).getString("OPEN_ACTIVITY"))) {
					GrowingioTracker.trackEntranceClick("\u89c6\u9891\u8be6\u60c5\u9875","\u547c\u53eb400","\u60ac\u6d6e\u5f0f",videoTitle);
				}

				break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Forwards the result to Umeng, so platforms that report back through an activity result
		// can reach shareListener.
		UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
	}


		@Override
		protected void onCreate(Bundle savedInstanceState) {
				super.onCreate(savedInstanceState);
				setContentView(R.layout.activity_surface);
				GrowingioTracker.setPageCityVariables(activity, "\u89c6\u9891\u64ad\u653e\u9875");
				EventBus.getDefault().register(this);
				initView();
		}

		@Override
		protected void onDestroy() {
				// Releases this player and then all JZ players, and unregisters so no events reach
				// a destroyed activity.
				super.onDestroy();
				if (player != null) {
						player.release();
				}
				JZVideoPlayer.releaseAllVideos();
				EventBus.getDefault().unregister(this);
		}

		@Override
		public boolean onKeyUp(int keyCode, KeyEvent event) {

				if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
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
				sensorManager.unregisterListener(orientationListener);
				JZVideoPlayer.goOnPlayOnPause();
				needResume = true;
		}
	
		@Override
		public void onResume() {
				super.onResume();
				currentVideo = pageVideo;
				Sensor accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
				sensorManager.registerListener(orientationListener, accelerometerSensor, SensorManager.SENSOR_DELAY_NORMAL);
			PrefsUtils.getInstance(activity).putString("OPEN_ACTIVITY","\u89c6\u9891\u8be6\u60c5\u9875");
				if (needResume) {
						JZVideoPlayer.goOnPlayOnResume();
						needResume = false;
				}
		}
	
}
