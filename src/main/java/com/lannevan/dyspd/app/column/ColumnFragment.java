/*
 * Shows one column's page as a two-span grid: a header row, the column's articles at full width,
 * then, when there are videos, a video header and video cards two to a row. Articles and videos
 * are fetched through ApiClient, each with a request code, and one handler switches on the reply
 * code to fill the shared lists, end the pull-to-refresh state and call refreshViews. refreshViews
 * waits until both lists have reported before it toggles the empty view and redraws. Pull-down
 * reloads page 1 of both after a short delay, and load-more asks for the next video page. Video
 * cards open the player and toggle favorites through separate handlers, and onResume copies back
 * favorite changes made in the player.
 */
package com.lannevan.dyspd.app.column;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClient;
import app.util.ToastUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.activity.web.decorate.DecorateWebView;
import com.lannevan.dyspd.app.JZVdieoActivity;
import com.lannevan.dyspd.app.VideoTagAdapter;
import com.lannevan.dyspd.app.CaseSelect.BaseViewHolder;
import com.lannevan.dyspd.application.MyApplication;
import com.lannevan.dyspd.utils.OneClickLoginHelper;
import com.lannevan.dyspd.view.ListEmptyView;
import com.lannevan.dyspd.view.OvalImageView;
import com.ixlevan.utils.library.base.BaseApplication;
import com.ixlevan.utils.library.base.BaseFragment;
import com.ixlevan.utils.library.bean.BaseBean;
import com.ixlevan.utils.library.bean.CaseList;
import com.ixlevan.utils.library.bean.VideoList;
import com.ixlevan.utils.library.news.Column;
import com.ixlevan.utils.library.view.HorizontalListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Serves as both the refresh and the load-more listener of the SmartRefreshLayout. Nothing is
 * fetched unless the fragment is marked visible and its view has been inflated.
 */
public class ColumnFragment extends BaseFragment implements com.scwang.smartrefresh.layout.listener.OnRefreshListener,
        com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {

    /**
     * Created by ButterKnife.bind in onCreateView and released in onDestroyView, so the bound
     * views are only valid between those two calls.
     */
    Unbinder unbinder;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.emptyView)
    ListEmptyView emptyView;
    View rootView;
    private RecyclerView recyclerView;

    private GridLayoutManager layoutManager;
    ColumnAdapter adapter;
    /**
     * Written only by setUserVisibleHint. Both loaders return without a request while it is false.
     */
    private boolean visibleToUser = false;

    private int page = 1;//页数
    /**
     * These two list instances are handed to the adapter and the header holder, so they must be
     * filled and cleared in place, never reassigned, for notifyDataSetChanged to show the change.
     */
    private List<VideoList.VideoBean> videoList = new ArrayList<>();
    private List<Column.Article> articleList = new ArrayList<>();
    /**
     * Each flag is set once its reply has been handled. refreshViews acts only when both are true,
     * then resets both to false.
     */
    private Boolean videoLoaded = false;
    private Boolean articleLoaded = false;

    /**
     * A fresh timer and task are created for each pull-down, and the task cancels both after it
     * runs once.
     */
    private Timer refreshTimer;
    private TimerTask refreshTask;
    /**
     * Holds the latest favorite reply and is written by both addFavorite and cancelFavorite.
     */
    BaseBean lastResult;

    //加载最新内容
    private void loadArticles(int requester) {
        // Returns before the view exists or while hidden, so the calls in onCreateView do nothing
        // until setUserVisibleHint(true) has run.
        if (!visibleToUser || rootView == null) return;

        // The column is chosen by the static pageCode of ColumnListActivitytwo. The requester
        // value is the code that the handler switches on when the reply arrives.
        ApiClient.getColumnArticles(String.valueOf(ColumnListActivitytwo.pageCode), requester, handler);
    }

    private void loadVideos(int requester) {
        if (!visibleToUser || rootView == null) return;
        // Only the current page number and the column code are sent, and every other filter is
        // null.
        ApiClient.getVideoList(null, null, null, null,
                String.valueOf(page), null, null, null,
                requester, handler, String.valueOf(ColumnListActivitytwo.pageCode));
    }

    //追加视频列表
    private void appendVideos(VideoList resultDto) {
        // A null reply leaves the list unchanged, and the caller still marks videos as loaded.
        if (resultDto == null) return;
        if (resultDto.isSussess()) {
            List<VideoList.VideoBean> dataList = resultDto.getData();
            videoList.addAll(dataList);
            // A short page means there is nothing more to fetch. For example, if pageSize is 10
            // and 7 items arrive, load-more is turned off, while a full page of 10 turns it back
            // on.
            if (dataList.size() < ApiClient.pageSize) {
                smartRefresh.setEnableLoadMore(false);
            } else {
                smartRefresh.setEnableLoadMore(true);
            }
        } else {
            // On a failed reply the videos already shown are kept, and only the server's
            // description is shown.
            ToastUtil.show(resultDto.getDesc());
        }
    }

    /**
     * Position layout: 0 is the article header, 1 to n are the n articles, n+1 is the video header
     * (present only when there are videos), and the videos follow. The lists are held by
     * reference, not copied.
     */
    public class ColumnAdapter extends RecyclerView.Adapter<BaseViewHolder> {
        private List<Column.Article> articleList;
        private List<VideoList.VideoBean> videoList;

        public ColumnAdapter(List<Column.Article> fruitList, List<VideoList.VideoBean> list) {
            articleList = fruitList;
            videoList = list;
        }

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // getItemViewType only returns the four types below. Any other type would leave the
            // holder null.
            int layout = 0;
            BaseViewHolder holder = null;
            switch (viewType) {
                case typeArticle:
                    layout = R.layout.activity_column_ryryry;
                    holder = new ArticleViewHolder(layout, parent, viewType);
                    break;
                case typeVideo:
                    layout = R.layout.item_video;
                    holder = new VideoViewHolder(layout, parent, viewType);
                    break;
                case typeArticleHeader:
                    layout = R.layout.activity_column_list_img;
                    // The header receives the article list so it can hide part of itself when no
                    // articles exist.
                    holder = new HeaderViewHolder(layout, parent, viewType, articleList);
                    break;
                case typeVideoHeader:
                    layout = R.layout.activity_column_video_header;
                    holder = new CaseViewHolder(layout, parent, viewType);
                    break;
            }
            return holder;
        }

        /**
         * These are arbitrary distinct view-type ids. The header types mark the one header row
         * above the articles and the one above the videos.
         */
        final private int typeArticle = 1001;//内容
        final private int typeVideo = 1002;//故事
        final private int typeArticleHeader = 1003;//头部
        final private int typeVideoHeader = 1004;//头部

        @Override
        public void onBindViewHolder(BaseViewHolder holder, int position) {
            // Every position except 0 is shifted down by one to skip the article header. For
            // example, position 1 becomes article index 0.
            int i = position;
            if (i > 0) {
                i--;
            }
            if (holder instanceof ArticleViewHolder) {
                holder.bindData(articleList.get(i), position);
            } else if (holder instanceof VideoViewHolder) {
                if (videoList.size() > 0) {
                    // With 3 articles and videos present, position 5 gives i = 4, then 4 - 3 - 1 =
                    // 0, which is the first video.
                    i = i - articleList.size() - 1;//因为故事顶上多个一个头部，因此需要先-1再-上文章数
                } else {
                    i = i - articleList.size();//若是无故事则-文章数
                }

                holder.bindData(videoList.get(i), position);
            } else if (holder instanceof HeaderViewHolder) {
                holder.bindData(null, position);
            } else if (holder instanceof CaseViewHolder) {
                holder.bindData(null, position);
            }
        }

        @Override
        public int getItemCount() {
            if (videoList.size() > 0) {
                return articleList.size() + videoList.size() + 2;
            }
            return articleList.size() + videoList.size() + 1;
        }


        @Override
        public int getItemViewType(int position) {
            // With 3 articles and some videos: 0 is the header, 1–3 are articles, 4 is the video
            // header and 5 onward are videos. Without videos no position reaches n+1.
            if (position == 0) return typeArticleHeader;//头部
            if (position <= articleList.size()) return typeArticle;//文章
            if (position == articleList.size() + 1 && videoList.size() > 0) return typeVideoHeader;//故事头部
            else return typeVideo;//故事
        }
    }

    /**
     * Full-width article row that opens the article in DecorateWebView when its link area is
     * tapped.
     */
    static class ArticleViewHolder extends BaseViewHolder<Column.Article> {
        String simpleName = getClass().getSimpleName();

        TextView titleText;
        TextView contentText;
        ImageView coverImage;
        LinearLayout linkLayout;

        public ArticleViewHolder(int layoutId, ViewGroup parent, int viewType) {
            super(layoutId, parent, viewType);
            ButterKnife.bind(this, itemView);
            titleText = itemView.findViewById(R.id.title);
            contentText = itemView.findViewById(R.id.content);
            coverImage = itemView.findViewById(R.id.imgurl);
            linkLayout = itemView.findViewById(R.id.toDecoWeb);
        }

        @Override
        public void bindData(Column.Article article, final int position) {
            super.bindData(article, position);
            titleText.setText(article.getTitle());
            // The URL is stored as a tag and then compared by reference with itself, so the load
            // is skipped only when the URL is null and the tag reads back null.
            coverImage.setTag(R.id.imageid, article.getImg());
            if (coverImage.getTag(R.id.imageid) != null && article.getImg() == coverImage.getTag(R.id.imageid)) {
                Glide.with(itemView.getContext()).load(article.getImg()).centerCrop().into(coverImage);
            }
            contentText.setText(article.getContent());
            // The article is kept on the view so that the single shared listener reads the current
            // item, even after the holder is rebound to another position.
            linkLayout.setTag(article);
            linkLayout.setOnClickListener(clickListener);
        }

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                Column.Article article = (Column.Article) view.getTag();

                // Type 3 with the article id and title opens the article page. The two trailing
                // extras name this screen for the page being opened.
                Intent intent = new Intent(itemView.getContext(), DecorateWebView.class);
                intent.putExtra("type", 3);
                intent.putExtra("id", article.getId());
                intent.putExtra("title", article.getTitle());
                intent.putExtra("urlNameVar", "ColumnFragment");
                intent.putExtra("pageNameVar", "装修攻略列表页");
                itemView.getContext().startActivity(intent);
            }
        };
    }

    /**
     * Column banner at position 0. Its title, text and image are picked by the current pageCode.
     */
    static class HeaderViewHolder extends BaseViewHolder<CaseList.CaseListBean> {
        ImageView headerImage;

        TextView headerContent;

        TextView headerText;
        TextView headerBidu;

        private List<Column.Article> fruitList;

        HeaderViewHolder(int layoutId, ViewGroup parent, int viewType, List<Column.Article> fruitlist) {
            super(layoutId, parent, viewType);
            ButterKnife.bind(this, itemView);
            headerImage = itemView.findViewById(R.id.headerimg);
            headerContent = itemView.findViewById(R.id.headercontent);
            headerText = itemView.findViewById(R.id.headertext);
            headerBidu = itemView.findViewById(R.id.headerBidu);
            fruitList = fruitlist;
        }

        @Override
        public void bindData(CaseList.CaseListBean caseList, int position) {
            super.bindData(caseList, position);
            //没有文章时隐藏 headerBidu
            if (fruitList.size() == 0) {
                headerBidu.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(headerBidu, View.GONE);
            } else {
                headerBidu.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(headerBidu, View.VISIBLE);
            }
            // All three lookups use the same static pageCode, so every column fragment shows the
            // header of whichever column is currently set.
            headerText.setText(ColumnType.getValue(ColumnListActivitytwo.pageCode));
            headerContent.setText(ColumnTypeContent.getValue(ColumnListActivitytwo.pageCode));
            headerImage.setImageResource(ColumnTypeMip.getValue(ColumnListActivitytwo.pageCode));
        }
    }

    /**
     * Only inflates the video-section header layout, and binding adds nothing to the base class.
     */
    static class CaseViewHolder extends BaseViewHolder<CaseList.CaseListBean> {
        CaseViewHolder(int layoutId, ViewGroup parent, int viewType) {
            super(layoutId, parent, viewType);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindData(CaseList.CaseListBean caseListBean, int position) {
            super.bindData(caseListBean, position);
        }
    }

    /**
     * This is a non-static inner class so that the favorite tap can reach the fragment's activity
     * and its addFavorite and cancelFavorite methods.
     */
    public class VideoViewHolder extends BaseViewHolder<VideoList.VideoBean> {
        LinearLayout galleryLayout;
        OvalImageView headImage;
        TextView nameText;
        TextView typeText;
        HorizontalListView tagList;
        ImageView collectIcon;
        TextView collectCountText;

        Context context;

        public VideoViewHolder(int layoutId, ViewGroup parent, int viewType) {
            super(layoutId, parent, viewType);
            ButterKnife.bind(this, itemView);
            galleryLayout = itemView.findViewById(R.id.lin_gallery);
            headImage = itemView.findViewById(R.id.img_head);
            nameText = itemView.findViewById(R.id.tv_name);
            typeText = itemView.findViewById(R.id.tv_type);
            tagList = itemView.findViewById(R.id.tv_tag);
            collectIcon = itemView.findViewById(R.id.tv_shoucang);
            collectCountText = itemView.findViewById(R.id.tv_shoucang_count);
            context = itemView.getContext();
        }

        @Override
        public void bindData(final VideoList.VideoBean video, int position) {
            super.bindData(video, position);
            // A null item leaves the views showing whatever was bound before.
            if (video == null) return;
            String imgurl = video.getImgurl();
            headImage.setTag(R.id.imageid, imgurl);
            if (headImage.getTag(R.id.imageid) != null && imgurl == headImage.getTag(R.id.imageid)) {
                Glide.with(context).load(imgurl).fitCenter().into(headImage);
            }
            collectCountText.setText(video.getFavoriteCount().toString());
            String playUrl = video.getUrl();
            video.setUrl(playUrl.startsWith("http") ? playUrl : "http:".concat(playUrl));
            //标题超过25个字符时截断
            if (video.getTitle().length() > 25) {
                String title = video.getTitle();
                title = title.substring(0, 25).concat("......");
                video.setTitle(title);
            }
            nameText.setText(video.getTitle());
            typeText.setText(video.getVideoTime());
            String[] tags = video.getTagName();
            StringBuilder sbb = new StringBuilder();
            // Null entries and the literal text "null" are skipped, and a comma follows each kept
            // entry except the last. For example, ["a", "null", "b"] becomes "a,b".
            for (int i = 0; i < tags.length; i++) {
                if (i == tags.length - 1) {
                    if (tags[i] != null && !tags[i].equals("null")) {
                        sbb.append(tags[i]);
                    }
                } else {
                    if (tags[i] != null && !tags[i].equals("null")) {
                        sbb.append(tags[i]);
                        sbb.append(",");
                    }
                }
            }

            tagList.setAdapter(new VideoTagAdapter(context, sbb.toString()));

            galleryLayout.setTag(video);
            // A new listener is set on each bind and captures this bean. It sends the bean to the
            // player as Gson JSON along with its title.
            galleryLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    Intent intent = new Intent();
                    intent.putExtra("title", video.getTitle());
                    intent.putExtra("VIDEO_INFO", new Gson().toJson(video));
                    intent.putExtra("VIDEO_TYPE", 1);
                    intent.putExtra("title", video.getTitle());
                    intent.putExtra("urlNameVar", "ColumnFragment");
                    intent.putExtra("pageNameVar", "装修攻略列表页");
                    intent.setClass(context, JZVdieoActivity.class);
                    context.startActivity(intent);
                }
            });

            //设置收藏按钮的样式
            if (video.getFavorite() == 1) {
                collectIcon.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.coll_yes));
            } else {
                collectIcon.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.coll_icon_1));
            }
            //收藏响应
            collectIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(final View view) {
                    VdsAgent.onClick(this, view);
                    // For a logged-out user the WeChat API is registered and one-click login is
                    // started. The favorite state is not touched.
                    if (!MyApplication.isLogin()) {
                        IWXAPI api = WXAPIFactory.createWXAPI(ColumnFragment.this.activity, "YOUR_WECHAT_APP_ID", true);
                        api.registerApp("YOUR_WECHAT_APP_ID");
                        OneClickLoginHelper.initOneClickLogin(ColumnFragment.this.activity, api);
                        return;
                    }
                    // The current flag picks the request. The flag and count change only when the
                    // reply reports success.
                    if (video.getFavorite() == 1) {
                        ColumnFragment.this.cancelFavorite(video);
                    } else {
                        ColumnFragment.this.addFavorite(video);
                    }
                }
            });
        }
    }

    //取消收藏
    public void cancelFavorite(final VideoList.VideoBean video) {
        // Uses its own handler with reply code 10035, so favorite replies never reach the list
        // handler or its refresh-state logic.
        ApiClient.cancelCollectVideo(video.getId(), 10035, new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case 10000:
                        Object obj = msg.obj;
                        ToastUtil.show(obj == null ? "异常错误信息" : obj.toString());
                        break;
                    case 10035:
                        lastResult = (BaseBean) msg.obj;
                        if (lastResult != null) {
                            if (lastResult.isSussess()) {
                                video.setFavorite(0);
                                // On success the count is decreased by one on the client, for
                                // example 12 becomes 11, with no refetch.
                                video.setFavoriteCount(video.getFavoriteCount() - 1);
                                adapter.notifyDataSetChanged();
                                Toast toast = Toast.makeText(BaseApplication.getContext(), lastResult.getDesc(), Toast.LENGTH_SHORT);
                                toast.show();
                                VdsAgent.showToast(toast);
                            } else {
                                Toast toast = Toast.makeText(BaseApplication.getContext(), lastResult.getDesc(), Toast.LENGTH_SHORT);
                                toast.show();
                                VdsAgent.showToast(toast);
                            }
                        } else {
                            // A null reply body shows a fixed failure message, and the item keeps
                            // its favorited state.
                            Toast toast = Toast.makeText(BaseApplication.getContext(), "取消收藏失败！", Toast.LENGTH_SHORT);
                            toast.show();
                            VdsAgent.showToast(toast);
                        }
                        break;
                }
                return false;
            }
        }));
    }

    @Override
    public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // The page is advanced before the request is sent. If the handler then receives error
        // 10000 while still loading, it steps the page back so the same page is asked for again.
        page++;
        loadVideos(10036);
    }

    @Override
    public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // The reload runs on a timer thread after 300 ms. It resets to page 1 and requests both
        // lists, and the handler then replaces their contents.
        refreshTask = new TimerTask() {
            @Override
            public void run() {
                page = 1;
                loadVideos(10060);
                loadArticles(10020);

                // This cancels both the task and the timer, so each pull-down does exactly one
                // reload.
                refreshTask.cancel();
                refreshTimer.cancel();
            }
        };
        refreshTimer = new Timer();
        refreshTimer.schedule(refreshTask, 300);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the layout, binds the views, and wires the refresh layout and the two-span grid
        // to the shared lists.
        rootView = inflater.inflate(R.layout.recycleview, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        recyclerView = rootView.findViewById(R.id.listView);
        smartRefresh.setHeaderMaxDragRate(1.2f);
        smartRefresh.setOnRefreshListener(this);
        smartRefresh.setOnLoadMoreListener(this);
        smartRefresh.setEnableRefresh(true);
        smartRefresh.setEnableLoadMore(true);
        adapter = new ColumnAdapter(articleList, videoList);
        layoutManager = new GridLayoutManager(getContext(), 2);
        // This is a starting lookup. refreshViews installs a new one once both lists have
        // reported.
        layoutManager.setSpanSizeLookup(new ColumnSpanSizeLookup(0));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Both calls return at once unless the fragment is already visible. Otherwise
        // setUserVisibleHint triggers the first fetch.
        loadArticles(10020);
        loadVideos(10060);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Passes the list handler to the base class's removeHandler as the view goes away.
        removeHandler(handler);
    }

    /**
     * The single reply handler for list requests. 10000 is an error, 10036 is a later video page,
     * 10060 is the first video page and 10020 is the articles.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // A failed load-more (error while in the Loading state) undoes the page++ from
            // onLoadMore. For example, page 3 that fails returns to 2.
            if (msg.what == 10000 && smartRefresh.getState() == RefreshState.Loading) page--;
            // Both finish calls run for every reply, including errors, so the refresh spinner
            // never stays open.
            smartRefresh.finishRefresh();
            smartRefresh.finishLoadMore();
            int what = msg.what;
            switch (what) {
                case 10000: {
                    Object obj = msg.obj;
                    ToastUtil.show(obj == null ? "异常错误信息" : obj.toString());
                    break;
                }
                case 10036:
                    appendVideos((VideoList) msg.obj);
                    // A later page leaves the articles unchanged, so both flags are set and
                    // refreshViews redraws right away.
                    articleLoaded = true;
                    videoLoaded = true;
                    refreshViews();
                    break;
                case 10060:
                    VideoList videos = (VideoList) msg.obj;
                    // The list is cleared only on a successful reply, so a failed refresh keeps
                    // the old videos on screen.
                    if (videos != null && videos.isSussess()) {
                        videoList.clear();
                    }
                    appendVideos(videos);
                    adapter.notifyDataSetChanged();
                    videoLoaded = true;
                    refreshViews();
                    break;
                case 10020:
                    Column column = (Column) msg.obj;
                    // A null or failed article reply does not set articleLoaded. refreshViews then
                    // keeps waiting and the empty view is not updated.
                    if (column != null) {
                        if (column.isSussess()) {
                            articleList.clear();
                            articleList.addAll(column.getData());
                            adapter.notifyDataSetChanged();
                            articleLoaded = true;
                            refreshViews();
                        } else ToastUtil.show(column.getDesc());
                    }
                    break;

                default:
                    break;
            }
            return false;
        }
    });

    @Override
    public void onResume() {
        super.onResume();

        // Copies the favorite state and count back from the video last opened in the player, by
        // matching id. The first match is updated and the static is cleared so the update is
        // applied only once.
        for (int i = 0; JZVdieoActivity.currentVideo != null && i < videoList.size(); i++) {
            VideoList.VideoBean bean = videoList.get(i);
            if (bean.getId().equals(JZVdieoActivity.currentVideo.getId())) {
                bean.setFavorite(JZVdieoActivity.currentVideo.getFavorite());
                bean.setFavoriteCount(JZVdieoActivity.currentVideo.getFavoriteCount());
                adapter.notifyDataSetChanged();
                JZVdieoActivity.currentVideo = null;
                break;
            }
        }
    }

    public int maxCount = Integer.MAX_VALUE;

    /**
     * Gives headers and articles the full width of two spans and puts videos in one span each, two
     * to a row.
     */
    class ColumnSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
        private int columnCount;

        public ColumnSpanSizeLookup(int colum) {
            this.columnCount = colum;
        }

        @Override
        public int getSpanSize(int pos) {

            // With 3 articles, positions 0 to 4 (article header, articles, video header) take 2
            // spans, and position 5 onward takes 1.
            if (pos <= articleList.size() + 1) {
                return 2;//占格数
            } else {
                return 1;
            }

        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.visibleToUser = isVisibleToUser;
        if (articleList.size() == 0 && videoList.size() > 0) {
            videoLoaded = true;
            loadArticles(10020);
        }
        if (articleList.size() == 0 && videoList.size() == 0) {
            loadVideos(10060);
            loadArticles(10020);
        }
        if (videoList.size() == 0 && articleList.size() > 0) {
            articleLoaded = true;
            loadVideos(10060);
        }
    }

    //最新内容和故事是否都已加载完毕，若加载完毕则刷新一起的视图
    private void refreshViews() {
        // Acts once per round, after both replies have arrived. The empty view shows only when
        // both lists are empty.
        if (articleLoaded && videoLoaded) {
            //如果是空的配图为Visible
            if (videoList.size() <= 0 && articleList.size() <= 0) {
                emptyView.setType(10);
                emptyView.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(emptyView, View.VISIBLE);
                emptyView.setActivity(activity);
            } else {
                emptyView.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(emptyView, View.GONE);
            }
            // A new lookup is installed after each round, so the span sizes follow the current
            // article count.
            layoutManager.setSpanSizeLookup(new ColumnSpanSizeLookup(articleList.size()));
            adapter.notifyDataSetChanged();
            // Both flags are cleared so the next round waits again for its own replies.
            articleLoaded = videoLoaded = false;
        }
    }

    //添加收藏
    public void addFavorite(final VideoList.VideoBean video) {
        // Works like cancelFavorite in the other direction: on success it sets the flag to 1 and
        // adds one to the count, for example 11 becomes 12, then redraws.
        ApiClient.collectVideo(video.getId(), 10035, new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case 10000:
                        Object obj = msg.obj;
                        ToastUtil.show(obj == null ? "异常错误信息" : obj.toString());
                        break;
                    case 10035:
                        lastResult = (BaseBean) msg.obj;
                        if (lastResult != null) {
                            if (lastResult.isSussess()) {
                                video.setFavorite(1);
                                video.setFavoriteCount(video.getFavoriteCount() + 1);
                                adapter.notifyDataSetChanged();
                                Toast toast = Toast.makeText(BaseApplication.getContext(), lastResult.getDesc(), Toast.LENGTH_SHORT);
                                toast.show();
                                VdsAgent.showToast(toast);
                            } else {
                                Toast toast = Toast.makeText(BaseApplication.getContext(), lastResult.getDesc(), Toast.LENGTH_SHORT);
                                toast.show();
                                VdsAgent.showToast(toast);
                            }
                        } else {
                            Toast toast = Toast.makeText(BaseApplication.getContext(), "收藏失败！", Toast.LENGTH_SHORT);
                            toast.show();
                            VdsAgent.showToast(toast);
                        }
                        break;
                }
                return false;
            }
        }));
    }
}
