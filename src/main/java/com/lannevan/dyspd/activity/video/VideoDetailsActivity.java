/*
 * Shows a vertically paged, full-screen list of videos passed in the launching Intent. It plays
 * the video on whichever page the list settles on, and pulling up loads further pages and then
 * moves on to the next category. The adapter binds each row's player, counts and expandable
 * caption. The first bind and the scroll listener set currentVideo and the current row's views,
 * which the favourite clicks, EventBus events and share callbacks then update in place. ApiClient
 * replies reach the handler by message code, and a first-run guide steps through three hints
 * driven by a timer or the next button.
 */
package com.lannevan.dyspd.activity.video;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.api.ApiClient;
import com.ixlevan.utils.library.eventbus.EventMessage;
import app.util.DensityUtils;
import app.util.DialogUtils;
import app.util.PrefsUtils;
import app.util.ToastUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import cn.jzvd.JZVideoPlayer;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.activity.user.collection.CollectionVideoActivity;
import com.lannevan.dyspd.app.JZVideoDetailsActivity;
import com.lannevan.dyspd.utils.GrowingioTracker;
import com.lannevan.dyspd.utils.JZPlayerView;
import com.lannevan.dyspd.utils.OneClickLoginHelper;
import com.lannevan.dyspd.view.LoadingLine;
import com.ixlevan.utils.library.base.BaseActivity;
import com.ixlevan.utils.library.base.BaseApplication;
import com.ixlevan.utils.library.bean.BaseBean;
import com.ixlevan.utils.library.bean.VideoList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

/**
 * 文件描述：视频明细
 **/
public class VideoDetailsActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    /**
     * Its measured height is how far the list is scrolled back after a successful load-more.
     */
    @BindView(R.id.class_footer)
    ClassicsFooter classFooter;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    /**
     * Whole first-run guide overlay; it is visible only while the ISOPENVIDEO preference is still
     * 0, and skip or end hides it.
     */
    @BindView(R.id.rl_hint)
    RelativeLayout rlHint;
    //首次绑定时记录当前视频并开始播放
    private boolean firstBind = true;

    /**
     * Initial list from the Intent; the adapter receives it through setNewData, and later pages
     * are appended with addData.
     */
    private List<VideoList.VideoBean> videoList;
    /**
     * Player of the page the list last settled on; only the scroll listener sets it, so it stays
     * null until the first page change.
     */
    private JZPlayerView player;
    /**
     * Item on the current page, shared by the fullscreen button, favourite events, share dialog
     * and share callbacks; the first bind and each settled scroll change it.
     */
    private VideoList.VideoBean currentVideo;
    /**
     * This field and the three below belong to the current page's row; they are fetched again from
     * the adapter on each page change, so event-driven updates reach the visible row.
     */
    private ImageView collectIcon;
    private TextView collectCountView;
    private TextView shareCountView;
    private LoadingLine loadingLine;
    private LinearLayoutManager layoutManager;

    /**
     * First guide panel holding tvHint and ivHint, stepped through hintStep 1 to 3; after step 3
     * it is hidden and rlHint2 is shown.
     */
    @BindView(R.id.rl_hint1)
    RelativeLayout rlHint1;
    @BindView(R.id.rl_hint2)
    RelativeLayout rlHint2;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.iv_hint)
    ImageView ivHint;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    /**
     * CountDownTimer calls onTick as soon as start() runs; this flag drops that first tick so step
     * 1 stays up for a full interval.
     */
    private boolean skipFirstTick = true;

    /**
     * Index into videoTypes of the category now being paged; it advances when a page comes back
     * empty.
     */
    private int typeIndex = 0;
    /**
     * Last page number requested for videoTypes[typeIndex]. onLoadMore raises it before
     * requesting, the failure path lowers it back, and moving to a new category resets it to 1.
     */
    private int page = 1;
    /**
     * Adapter position of the page now playing; it is compared with the first visible position
     * when scrolling stops, so only a real page change restarts playback.
     */
    private int currentPosition = 0;
    /**
     * Category names split from the comma-separated videoTypeStr extra; for example "a,b,c" gives
     * three entries.
     */
    private String[] videoTypes;
    private VideoAdapter adapter = new VideoAdapter();
    private int hintStep = 1;// 引导步骤：1 第一步 2 单击暂停提示 3 双击收藏提示

    /**
     * Binds one full-screen video row per item; the share button is registered as a child click
     * view so its taps reach the activity's OnItemChildClickListener.
     */
    public class VideoAdapter extends BaseQuickAdapter<VideoList.VideoBean, BaseViewHolder> {

        public VideoAdapter() {
            super(R.layout.item_store_map1);
            addChildClickViewIds(R.id.ll_share);
        }

        /**
         * Sets up each row's player, thumbnail, favourite icon, counts and caption, and wires its
         * fullscreen and favourite buttons; only on the first call does it also capture the row's
         * views as current and start playback.
         */
        @Override
        protected void convert(final BaseViewHolder helper, final VideoList.VideoBean item) {
            JZPlayerView player = (JZPlayerView) helper.getView(R.id.jz_player);
            player.setUp(item.getUrl(), 0, "");
            Glide.with((Activity) activity).load(item.getImgurl()).placeholder(R.mipmap.img_video_logo).into(player.thumbImageView);
            // Runs once per activity, so the first row bound becomes current before any scroll has
            // happened, letting favourite and share events update its views.
            if (firstBind) {
                firstBind = false;
                currentVideo = item;
                collectCountView = (TextView) helper.getView(R.id.tv_collect_count);
                shareCountView = (TextView) helper.getView(R.id.tv_share_count);
                collectIcon = (ImageView) helper.getView(R.id.iv_collect);
                loadingLine = (LoadingLine) helper.getView(R.id.loading_line);
                player.startVideo();
            }
            //加载图片
            helper.setImageResource(R.id.iv_collect, item.getFavorite() == 0 ?
                    R.mipmap.img_video_collect : R.mipmap.img_video_collect_after);
            // Counts are strings and are shown as they are; a count containing "k" is never
            // changed by the increments in this class.
            helper.setText(R.id.tv_collect_count, item.getCollect_count() +"");
            helper.setText(R.id.tv_share_count, item.getShare_count()+"");
            helper.setText(R.id.tv_title, item.getTitle());

            // Builds the caption from up to two non-empty tags, each written as "#tag ", then the
            // description with a leading space; for example, tags {"a","b","c"} and desc "hi" give
            // "#a #b  hi" with startIndex 6.
            StringBuilder sb = new StringBuilder();
            String[] str = item.getTagName();
            for (int i = 0; i < str.length; i++) {
                String s = "";
                if (i < 2) {
                    s = TextUtils.isEmpty(str[i]) ? "" : "#" + str[i] + " ";
                    sb.append(s);
                }
            }
            // startIndex marks the end of the tag prefix and is where the bold span ends in the
            // full text, and in the short text unless that text is shorter.
            int startIndex = sb.length();
            sb.append(TextUtils.isEmpty(item.getDesc()) ? "" : " " + item.getDesc());
            // tv_details shows the caption; tv_open and tv_close are the expand and collapse
            // toggles that setExpandableText controls.
            TextView tvTitle = (TextView) helper.getView(R.id.tv_details);
            TextView tvOpen = (TextView) helper.getView(R.id.tv_open);
            TextView tvClose = (TextView) helper.getView(R.id.tv_close);
            setExpandableText(tvOpen, tvClose, startIndex, tvTitle, sb.toString());

            // Opens the fullscreen player screen with currentVideo, which is the page last settled
            // on and not necessarily this row's item; it sends the video as JSON plus its
            // favourite flag and title.
            player.fullscreenButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("VIDEO_INFO", new Gson().toJson(currentVideo));
                    intent.putExtra("videoBean", currentVideo.getFavorite());
                    intent.putExtra("title", currentVideo.getTitle());
                    intent.putExtra("urlNameVar","VideoDetailsActivity");
                    intent. putExtra("pageNameVar","视频列表页");
                    intent.setClass(activity, JZVideoDetailsActivity.class);
                    startActivity(intent);
                }
            });

            // Favourite toggle for this row. Without a stored TOKEN it starts one-click login
            // instead; otherwise it sets REFRESH to 1 and flips the local flag, icon and count
            // before calling the server.
            helper.getView(R.id.ll_collect).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    //未登录的情况下点击收藏
                    if (TextUtils.isEmpty(PrefsUtils.getInstance(activity).getString("TOKEN"))) {
                        IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", true);
                        api.registerApp("YOUR_WECHAT_APP_ID");
                        OneClickLoginHelper.initOneClickLogin(activity, api);
                    }else{
                        PrefsUtils.getInstance(activity).putInt("REFRESH", 1);
                        if (item.getFavorite() == 0) {
                            item.setFavorite(1);
                            // Adds one to a plain numeric count, so "41" becomes "42"; a count
                            // containing "k" is kept, and any other non-numeric text makes
                            // Integer.valueOf throw NumberFormatException.
                            item.setCollect_count(item.getCollect_count().contains("k") ? item.getCollect_count() : "" + (Integer.valueOf(item.getCollect_count()) + 1));
                            helper.setText(R.id.tv_collect_count, item.getCollect_count());
                            helper.setImageResource(R.id.iv_collect, R.mipmap.img_video_collect_after);
                            // The same collectVideo call serves both adding and removing, with the
                            // handler passed for its reply.
                            ApiClient.collectVideo(String.valueOf(item.getId()), handler);
                        } else {
                            item.setFavorite(0);
                            // The shown count is lowered only when getFavoriteCount() is positive;
                            // otherwise only the flag and icon change.
                            if (item.getFavoriteCount() > 0){
                                item.setCollect_count(item.getCollect_count().contains("k") ? item.getCollect_count() : "" + (Integer.valueOf(item.getCollect_count()) - 1));
                                helper.setText(R.id.tv_collect_count, item.getCollect_count());
                            }
                            helper.setImageResource(R.id.iv_collect, R.mipmap.img_video_collect);
                            ApiClient.collectVideo(String.valueOf(item.getId()),  handler);
                        }
                    }
                }
            });
        }
    }

    /**
     * Shows the caption either whole or as a truncated first line with an expand toggle, with the
     * tag prefix up to startIndex in bold in both forms; while the long form is in use,
     * detailsView being selected means the short text is showing.
     */
    private void setExpandableText(
            final TextView openView, final TextView closeView, final int startIndex,
            final TextView detailsView, final String str) {

        // An empty or null caption returns at once, leaving the text, toggles and listener from
        // any earlier bind unchanged.
        if (TextUtils.isEmpty(str)) return;

        detailsView.setText(str);
        TextPaint textPaint = detailsView.getPaint();
        //由padding 和文字总宽度 求出行数
        int contentWidth = getResources().getDisplayMetrics().widthPixels - DensityUtils.dp2px(this, 0f);
        // Lays out the plain string with no extra line spacing; getLineCount() and getLineStart(1)
        // below are read from this layout.
        final StaticLayout staticLayout = new StaticLayout(str ,textPaint,contentWidth, Layout.Alignment.ALIGN_NORMAL,1.0f,0.0f,false);

        // When the caption wraps past one line, it starts with the short form and the open toggle,
        // and the caption and both toggles switch between the two forms.
        if (staticLayout.getLineCount() > 1) {
            final SpannableString fullText = new SpannableString(str );
            fullText.setSpan(new StyleSpan(Typeface.BOLD), 0, startIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Cuts seven characters before the start of line two to make room for the ellipsis; if
            // line two starts at 30, characters 0 to 22 are kept and the short text is 26
            // characters long.
            String s1 = str.substring(0, staticLayout.getLineStart(1) - 1 - 6)  + "...";
            final SpannableString shortText = new SpannableString(s1);
            // Bold is capped at the short text's length because truncation can cut into the tag
            // prefix, and setSpan would otherwise get an end past the text.
            shortText.setSpan(new StyleSpan(Typeface.BOLD), 0, Math.min(startIndex, s1.length()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            detailsView.setText(shortText);
            openView.setVisibility(View.VISIBLE);
            closeView.setVisibility(View.GONE);
            // Tapping the caption swaps forms according to the selected flag, just as either
            // toggle does.
            detailsView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (v.isSelected()) {
                        detailsView.setText(fullText);
                        detailsView.setSelected(false);
                        openView.setVisibility(View.GONE);
                        closeView.setVisibility(View.VISIBLE);

                    } else {
                        detailsView.setText(shortText);
                        detailsView.setSelected(true);
                        openView.setVisibility(View.VISIBLE);
                        closeView.setVisibility(View.GONE);
                    }

                }
            });

            // Same switch as the caption click, so the open and close toggles act the same and
            // only their visibility shows which form is current.
            openView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (detailsView.isSelected()) {
                        detailsView.setText(fullText);
                        detailsView.setSelected(false);
                        openView.setVisibility(View.GONE);
                        closeView.setVisibility(View.VISIBLE);

                    } else {
                        detailsView.setText(shortText);
                        detailsView.setSelected(true);
                        openView.setVisibility(View.VISIBLE);
                        closeView.setVisibility(View.GONE);
                    }

                }
            });

            closeView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (detailsView.isSelected()) {
                        detailsView.setText(fullText);
                        detailsView.setSelected(false);
                        openView.setVisibility(View.GONE);
                        closeView.setVisibility(View.VISIBLE);

                    } else {
                        detailsView.setText(shortText);
                        detailsView.setSelected(true);
                        openView.setVisibility(View.VISIBLE);
                        closeView.setVisibility(View.GONE);
                    }

                }
            });
            // Marks the short form as showing, matching the text and toggle visibility set above.
            detailsView.setSelected(true);

        } else {
            // Fits on one line: it shows the bold-prefixed full text, removes any click listener
            // from an earlier bind and hides both toggles.
            final SpannableString fullText = new SpannableString(str);
            fullText.setSpan(new StyleSpan(Typeface.BOLD), 0, startIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            detailsView.setText(fullText);
            detailsView.setOnClickListener(null);

            openView.setVisibility(View.GONE);
            closeView.setVisibility(View.GONE);
        }

    }


    /**
     * Sets up the guide, reads the list, start position, categories and page from the Intent,
     * configures refresh and load-more, then gives the list to the adapter and jumps to the start
     * position.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_details);
        ButterKnife.bind(this);
        GrowingioTracker.setPageCityVariables(activity,"视频详情页");
        // Registered here and unregistered in onDestroy; onEvent receives the posted messages
        // while the activity is alive.
        EventBus.getDefault().register(this);

        //引导层
        int isOpen = PrefsUtils.getInstance(activity).getInt("ISOPENVIDEO");
        // The guide appears only on the first open, because the flag is written as 1 right away
        // and later opens hide it.
        if (isOpen == 0) {
            hintTimer.start();
            PrefsUtils.getInstance(activity).putInt("ISOPENVIDEO", 1);
            rlHint.setVisibility(View.VISIBLE);
            hintStep = 1;
        } else {
            rlHint.setVisibility(View.GONE);
        }

        Intent intent = getIntent();
        // The videoList and videoTypeStr extras have no defaults, so the launching screen has to
        // supply them, or the size and split calls below fail.
        videoList = (List<VideoList.VideoBean>) intent.getSerializableExtra("videoList");
        int position = intent.getIntExtra("position", 0);
        currentPosition = position;
        videoTypes = intent.getStringExtra("videoTypeStr").split(",");
        if (videoList.size() % 10 == 0) page = videoList.size() / 10;
        else page = videoList.size() / 10 + 1;

        String videoType = intent.getStringExtra("tVString");
        // page ends up as the page extra, defaulting to 1; onLoadMore treats it as the last page
        // loaded and asks for the next one.
        page = intent.getIntExtra("page", 1);
        // typeIndex becomes the last category whose name equals tVString; with no match it stays
        // 0.
        for (int i = 0; i < videoTypes.length; i++) {
            if (videoTypes[i].equals(videoType)) {
                typeIndex = i;
            }
        }

        smartRefresh.setEnableRefresh(true);
        smartRefresh.setEnableLoadMore(true);
        smartRefresh.setOnRefreshListener(this);
        smartRefresh.setOnLoadMoreListener(this);

        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Playback follows the snapped page: when scrolling stops on a new position, the current
        // item and its row's views are read again and that row's player starts.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE: // 停止滑动
                        // With PagerSnapHelper each item fills the screen, so the first visible
                        // position is the page the list settled on.
                        int position = layoutManager.findFirstVisibleItemPosition();
                        // Settling back on the same page does nothing, so a small drag does not
                        // restart the video.
                        if (currentPosition != position) {
                            currentPosition = position;
                            List<VideoList.VideoBean> videoItems = adapter.getData();
                            currentVideo = videoItems.get(currentPosition);
                            // getViewByPosition only returns views for rows that are currently
                            // bound; the player is null-checked before it starts.
                            collectIcon = (ImageView) adapter.getViewByPosition(currentPosition, R.id.iv_collect);
                            collectCountView = (TextView) adapter.getViewByPosition(currentPosition, R.id.tv_collect_count);
                            shareCountView = (TextView) adapter.getViewByPosition(currentPosition, R.id.tv_share_count);
                            loadingLine = (LoadingLine) adapter.getViewByPosition(currentPosition, R.id.loading_line);
                            loadingLine.startLoading();
                            player = (JZPlayerView) adapter.getViewByPosition(currentPosition, R.id.jz_player);
                            if (player != null) {
                                // Sets the player library's static SAVE_PROGRESS flag before each
                                // start.
                                JZVideoPlayer.SAVE_PROGRESS = true;
                                player.startVideo();
                            }
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING: // 开始滑动
                        // Any drag stores IS_SLIDE = 1 in preferences.
                        PrefsUtils.getInstance(activity).putInt("IS_SLIDE", 1);
                        break;
                }

            }
        });
        // Snaps each fling to a single item, giving one video per screen.
        new PagerSnapHelper() {
        }.attachToRecyclerView(recyclerView);
        recyclerView.setAdapter(adapter);
        // The data is set before scrollToPosition so the requested position exists in the adapter.
        adapter.setNewData(videoList);
        recyclerView.scrollToPosition(position);

        // ll_share is the only child id registered in the adapter constructor, so it is the only
        // one delivered here.
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_share:
                        showShareDialog();
                        break;
                }
            }

        });
    }

    /**
     * Moves the guide on every 3 seconds for up to 12 seconds. The tick delivered at start is
     * dropped, and each later tick advances one step like the next button: 1 to 2, 2 to 3, then
     * from 3 it swaps rlHint1 for rlHint2.
     */
    CountDownTimer hintTimer = new CountDownTimer(12000, 3000) {

        @Override
        public void onTick(long millisUntilFinished) {
            if (skipFirstTick) {
                skipFirstTick = false;
                return;
            }
            if (hintStep == 1) {
                hintStep = 2;
                tvHint.setText("单击视频暂停播放，再次点击继续播放");
                ivHint.setImageResource(R.mipmap.img_video_hint2);
            } else if (hintStep == 2) {
                hintStep = 3;
                tvHint.setText("双击收藏视频");
                ivHint.setImageResource(R.mipmap.img_video_hint3);
            } else if (hintStep == 3) {
                rlHint1.setVisibility(View.GONE);

                rlHint2.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onFinish() {
            if (hintTimer != null) {
                hintTimer.cancel();
            }
        }
    };


    /**
     * Handles the close and favourites-list buttons and the guide's next, skip and end buttons.
     */
    @OnClick({R.id.ll_close, R.id.ll_favorite, R.id.tv_next, R.id.tv_skip, R.id.tv_end})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_close:
                this.finish();
                break;
            case R.id.ll_favorite:
                // Without a TOKEN the favourites list does not open and one-click login starts
                // instead.
                if (TextUtils.isEmpty(PrefsUtils.getInstance(activity).getString("TOKEN"))) {
                    IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", true);
                    api.registerApp("YOUR_WECHAT_APP_ID");
                    OneClickLoginHelper.initOneClickLogin(activity, api);
                }else gotoActivity(CollectionVideoActivity.class);
                break;
            case R.id.tv_end:
            // Skip and end both hide the whole guide; the timer is not cancelled here.
            case R.id.tv_skip:
                rlHint.setVisibility(View.GONE);
                break;
            case R.id.tv_next:
                // Same step logic as the timer's onTick, so a tap and a tick both advance the same
                // hintStep.
                if (hintStep == 1) {
                    hintStep = 2;
                    tvHint.setText("单击视频暂停播放，再次点击继续播放");
                    ivHint.setImageResource(R.mipmap.img_video_hint2);
                } else if (hintStep == 2) {
                    hintStep = 3;
                    tvHint.setText("双击收藏视频");
                    ivHint.setImageResource(R.mipmap.img_video_hint3);
                } else if (hintStep == 3) {
                    rlHint1.setVisibility(View.GONE);
                    rlHint2.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Reacts to EventBus messages by type: 128 counts and records a share for currentVideo, 152
     * toggles its favourite like the row button but through the stored current views, and 153 sets
     * the loading line's visibility from the message data.
     */
    @Subscribe
    public void onEvent(EventMessage eventBusType) {
        int type = eventBusType.getType();
        switch (type) {
            case 128:
                // The share count rises by one unless it contains "k"; the platform comes from
                // shareMedia, the option last tapped in the share dialog, and anything other than
                // WeChat or Weibo is recorded as QQ.
                currentVideo.setShare_count(currentVideo.getShare_count().contains("k") ? currentVideo.getShare_count() : "" + (Integer.valueOf(currentVideo.getShare_count()) + 1));
                shareCountView.setText(currentVideo.getShare_count() + "");
                String platform = "";
                if (shareMedia == SHARE_MEDIA.WEIXIN || shareMedia == SHARE_MEDIA.WEIXIN_CIRCLE) {
                    platform = "微信";
                } else if (shareMedia == SHARE_MEDIA.SINA) {
                    platform = "微博";
                } else{
                    platform ="QQ";
                }
                ApiClient.addShareRecord(platform, String.valueOf(currentVideo.getId()),currentVideo.getTitle(),"11",handler);
                break;
            case 152:
                //未登录的情况下点击收藏
                if (TextUtils.isEmpty(PrefsUtils.getInstance(activity).getString("TOKEN"))) {
                    IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", true);
                    api.registerApp("YOUR_WECHAT_APP_ID");
                    OneClickLoginHelper.initOneClickLogin(activity, api);
                } else {
                    // Updates collectIcon and collectCountView captured at the first bind or the
                    // last page change, so the visible row changes without being bound again.
                    if (currentVideo.getFavorite() == 0) {
                        //收藏一次增加1次
                        currentVideo.setFavorite(1);
                        currentVideo.setCollect_count(currentVideo.getCollect_count().contains("k") ? currentVideo.getCollect_count() : "" + (Integer.valueOf(currentVideo.getCollect_count()) + 1));
                        collectCountView.setText(currentVideo.getCollect_count() + "");
                        collectIcon.setImageResource(R.mipmap.img_video_collect_after);
                        ApiClient.collectVideo(String.valueOf(currentVideo.getId()), handler);
                    } else {
                        currentVideo.setFavorite(0);
                        if (currentVideo.getFavoriteCount() > 0){
                            currentVideo.setCollect_count( currentVideo.getCollect_count().contains("k") ? currentVideo.getCollect_count() : "" + (Integer.valueOf(currentVideo.getCollect_count()) - 1));
                            collectCountView.setText( currentVideo.getCollect_count() + "");
                        }

                        collectIcon.setImageResource(R.mipmap.img_video_collect);
                        ApiClient.collectVideo(String.valueOf(currentVideo.getId()),handler);
                    }
                }
                break;
            case 153:
                // The data must be an Integer holding a View visibility constant, or the unboxing
                // cast fails; a null loadingLine skips the update.
                int loadingLineVisibility = (int) eventBusType.getData();
                if (loadingLine != null)
                    loadingLine.setVisibility(loadingLineVisibility);
                break;
        }
    }


    /**
     * Pull-down never reloads; it shows a toast and ends the refresh at once.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        ToastUtil.show("已经是当前分类最新的视频啦！");
        smartRefresh.finishRefresh();
    }

    /**
     * Requests the next page of the current category with reply code 10036; page is raised first,
     * and the handler lowers it again if the request fails while loading.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        ApiClient.getVideoList(videoTypes[typeIndex], "", String.valueOf(page),10036, handler);
    }

    /**
     * Gets ApiClient replies by message code: 10000 shows an error text, 10036 delivers a page of
     * videos for load-more, and 10144 shows the description of the returned BaseBean.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 10000:
                    ToastUtil.show(msg.obj == null ? "异常错误信息" : msg.obj.toString());
                    // Only a failure during load-more rolls page back, so the same page is
                    // requested again next time.
                    if (smartRefresh.getState() == RefreshState.Loading) {
                        page--;
                        smartRefresh.finishLoadMore();
                    }
                    break;
                case 10036:
                    VideoList videoList = (VideoList) msg.obj;
                    List<VideoList.VideoBean> videos = videoList.getData();
                    // An empty page means the category is used up. On the last category, for
                    // example typeIndex 2 of 3, load-more is switched off; otherwise the next
                    // category is requested from page 1 and its index is posted as event 154.
                    if (videos.size() == 0){//当前分类视频已加载完毕，加载下一分类的视频
                        if (videoTypes.length-1 == typeIndex){
                            ToastUtil.show("已经是最后一条视频咯，休息一下吧");
                            smartRefresh.finishLoadMore();
                            smartRefresh.setEnableLoadMore(false);
                        }else{
                            page = 1;
                            typeIndex++;
                            //通知当前视频分类的下标
                            EventBus.getDefault().post(new EventMessage(154,typeIndex));
                            // The reply comes back to this same case, so several empty categories
                            // in a row are passed over one after another.
                            ApiClient.getVideoList(videoTypes[typeIndex], "", String.valueOf(page),10036, handler);
                        }
                    }else{
                        smartRefresh.finishLoadMore();
                        adapter.addData(videos);
                        // Scrolls up by the footer's height; for example, a 60px footer gives
                        // scrollBy(0, -60).
                        int height = classFooter.getHeight();
                        recyclerView.scrollBy(0,0  - height);
                    }
                    break;
                case 10144:
                    BaseBean baseBean = (BaseBean) msg.obj;
                    if (baseBean == null) break;
                    Toast.makeText(BaseApplication.getContext(), baseBean.getDesc(), Toast.LENGTH_SHORT).show();
                    break;
            }
            // Returning false lets the Handler's own handleMessage run as well.
            return false;
        }
    });

    /**
     * Share SDK callbacks for the action built in shareWeb.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            //分享开始的回调
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // shopType is "QQ" for qq, "微博" for sina and empty for any other platform, such as
            // WeChat.
            String shopType = "";
            String sharePlatformName = platform.getName();
            currentVideo.setShare_count(currentVideo.getShare_count().contains("k") ? currentVideo.getShare_count() : "" + (Integer.valueOf(currentVideo.getShare_count()) + 1));
            shareCountView.setText(currentVideo.getShare_count() + "");
            if ("qq".equals(sharePlatformName)) {
                shopType = "QQ";
            } else if ("sina".equals(sharePlatformName)) {
                shopType = "微博";
            }
            ApiClient.addShareRecord(shopType, String.valueOf(currentVideo.getId()),currentVideo.getTitle(),"11",handler);

            if(platform.name().equals("WEIXIN_FAVORITE")){
                ToastUtil.show(getString(R.string.share_success));
            }else{
                ToastUtil.show(getString(R.string.share_success));
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // A message containing "2008" adds an install prompt for the WeChat or QQ platforms,
            // and the general failure toast is shown in every case; a null message would make
            // indexOf throw.
            if(t.getMessage().indexOf("2008")!=-1){
                if(platform.name().equals("WEIXIN")||platform.name().equals("WEIXIN_CIRCLE")){
                    ToastUtil.show(VideoDetailsActivity.this.getString(R.string.share_failed_install_wechat));
                }else if (platform.name().equals("QQ")||platform.name().equals("QZONE")){
                    ToastUtil.show(VideoDetailsActivity.this.getString(R.string.share_failed_install_qq));
                }
            }

            ToastUtil.show(VideoDetailsActivity.this.getString(R.string.share_failed));
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtil.show(VideoDetailsActivity.this.getString(R.string.share_canceled));
        }
    };


    /**
     * Platform picked in the share dialog; shareWeb and onEvent's share record both read it.
     */
    public SHARE_MEDIA shareMedia;

    /**
     * Shows the share popup at the bottom of the window; each platform option stores shareMedia,
     * shares currentVideo and dismisses the popup.
     */
    private void showShareDialog() {
        GrowingioTracker.trackShareClick("视频详情页", currentVideo.getTitle());
        //分享弹框
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_share, null);
        PopupWindow popupWindow = DialogUtils.createPopupWindow(view);
        View decorView = activity.getWindow().getDecorView();
        popupWindow.showAtLocation(decorView, Gravity.BOTTOM, 0, 0);

        view.findViewById(R.id.tv_wx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareMedia = SHARE_MEDIA.WEIXIN;
                shareWeb();
                popupWindow.dismiss();
                // Only the WeChat option reports to the tracker, and it does so at tap time,
                // before any share result arrives.
                GrowingioTracker.trackShareSuccess("视频详情页", currentVideo.getTitle());
            }
        });
        view.findViewById(R.id.tv_pyq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareMedia = SHARE_MEDIA.WEIXIN_CIRCLE;
                shareWeb();
                popupWindow.dismiss();
            }
        });
        view.findViewById(R.id.tv_qq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareMedia = SHARE_MEDIA.QQ;
                shareWeb();
                popupWindow.dismiss();
            }
        });
        view.findViewById(R.id.tv_kj).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareMedia = SHARE_MEDIA.QZONE;
                shareWeb();
                popupWindow.dismiss();
            }
        });
        view.findViewById(R.id.tv_wb).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareMedia = SHARE_MEDIA.SINA;
                shareWeb();
                popupWindow.dismiss();
            }
        });
        view.findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Builds a web link for currentVideo's id with its title and description, adds a thumbnail
     * only for Weibo, and starts the share with shareListener as the callback.
     */
    private void shareWeb() {
        UMWeb web = new UMWeb("https://share.example/h5/#/videoDetails?id=" + currentVideo.getId() + "&pagetype=6");
        web.setTitle(currentVideo.getTitle());
        if(shareMedia.equals(SHARE_MEDIA.SINA)){
            web.setThumb(new UMImage(this, R.mipmap.bespoke_designer_bg));
        }
        web.setDescription(currentVideo.getDesc());
        ShareAction shareAction = new ShareAction(this).setPlatform(shareMedia).setCallback(shareListener).withMedia(web);
        shareAction.share();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to UMShareAPI so the share SDK can deliver its callbacks for
        // platforms that return through an activity result.
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Cancels and drops the guide timer so no tick touches views after destroy, releases every
     * player and undoes the EventBus registration from onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (hintTimer != null) {
            hintTimer.cancel();
        }
        hintTimer = null;
        JZVideoPlayer.releaseAllVideos();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        //播放器已处理返回键时不关闭页面
        if (JZVideoPlayer.backPress()) return;
        super.onBackPressed();
    }

    /**
     * Releases every player whenever the screen leaves the foreground, including when another
     * activity such as the fullscreen player opens over it.
     */
    @Override
    public void onPause() {
        super.onPause();
        JZVideoPlayer.releaseAllVideos();
    }
}
