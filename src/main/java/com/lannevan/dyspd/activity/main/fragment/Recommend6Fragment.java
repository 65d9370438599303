/*
 * Shows a two-column, paged grid of videos, and tapping a row opens the video player with the
 * video passed as JSON. loadPage sends a request only while the fragment is visible and has a
 * view. The fragment's handler then replaces the list for code 10035, appends to it for 10036, and
 * steps the page counter back on failure. The adapter shares the fragment's video list and
 * rewrites each video's URL and title in place while binding. It also offers favorite and
 * unfavorite calls that update the bean and its count on success, and an EventBus message of type
 * 140 reloads from page one.
 */
package com.lannevan.dyspd.activity.main.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.app.JZVdieoActivity;
import com.lannevan.dyspd.utils.GrowingioTracker;
import com.lannevan.dyspd.view.OvalImageView;
import com.ixlevan.utils.library.base.BaseApplication;
import com.ixlevan.utils.library.bean.BaseBean;
import com.ixlevan.utils.library.bean.VideoList;
import com.ixlevan.utils.library.eventbus.EventMessage;
import app.api.ApiClient;
import app.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
@Instrumented
public class Recommend6Fragment extends Fragment implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {

    Unbinder unbinder;
    @BindView(R.id.recycler_view_1)
    RecyclerView recyclerView1;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    private VideoAdapter adapter;
    /**
     * Backing list, shared with VideoAdapter; refresh replies clear it, successful replies append
     * to it, and binding edits its beans in place.
     */
    private List<VideoList.VideoBean> videos = new ArrayList<>();
    private View rootView;
    /**
     * 1-based page of the next request; onLoadMore raises it first, and the failure case lowers it
     * again but never below 1.
     */
    private int page = 1;

    private boolean visible = false;//是否对用户可见

    /**
     * Receives replies for the codes loadPage passes: 10035 for refresh, 10036 for load-more and
     * 10000 for failure. Every message, failures included, is dropped once the bound views are
     * gone.
     */
    private Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            if (smartRefresh == null) {
                return false;
            }
            switch (msg.what) {
                // 刷新
                case 10035:
                    smartRefresh.finishRefresh();
                    smartRefresh.setEnableLoadMore(true);
                    smartRefresh.setEnableAutoLoadMore(true);
                    // Clearing first leaves only the new first page, and load-more is re-enabled
                    // in case a short page switched it off.
                    videos.clear();
                    adapter.notifyDataSetChanged();
                    showVideos((VideoList) msg.obj);
                    break;
                // 请求失败
                case 10000:
                    Object obj = msg.obj;
                    ToastUtil.show(obj == null ? "异常错误信息" : obj.toString());
                    // Any failure ends a pending load-more. Page steps back only when above 1, so
                    // a failed first load keeps page at 1, while a failed page-4 request leaves it
                    // at 3 for the retry.
                    smartRefresh.finishLoadMore();
                    if (page > 1) {
                        page--;
                    }
                    break;

                // 加载更多
                case 10036:
                    smartRefresh.finishLoadMore();
                    showVideos((VideoList) msg.obj);
                    break;
            }
            return false;
        }
    });

    private void loadPage(int RefreshType) {
        // No request goes out until the fragment is visible and has a view; onDestroyView resets
        // rootView, so calls made after it are ignored.
        if (visible && rootView != null) {
            ApiClient.getVideoList(null, null, null,
                    null, String.valueOf(page), "1,2", "1,2", null, "hmm", RefreshType, handler, null);
        }
    }

    private void initAdapter() {
        adapter = new VideoAdapter(getContext(), videos);
        recyclerView1.setAdapter(adapter);
    }

    /**
     * A null reply is ignored and a failed one only shows its description. A page shorter than
     * ApiClient.pageSize stops load-more until a refresh reply turns it back on.
     */
    private void showVideos(VideoList constructionList) {
        if (constructionList == null) {
            return;
        }
        if (constructionList.isSussess()) {
            List<VideoList.VideoBean> data = constructionList.getData();
            videos.addAll(data);
            adapter.notifyDataSetChanged();
            if (data.size() < ApiClient.pageSize) {
                smartRefresh.setEnableAutoLoadMore(false);
                smartRefresh.setEnableLoadMore(false);
            }
        } else {
            ToastUtil.show(constructionList.getDesc());
        }
    }


    public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideoViewHolder> {
        public static final String TAG = "VideoListAdapter";

        private Context context;
        private List<VideoList.VideoBean> videos;
        /**
         * Holds the latest reply from either favorite call; both handlers overwrite it.
         */
        BaseBean lastResult;

        public VideoAdapter(Context context, List<VideoList.VideoBean> videos) {
            this.context = context;
            this.videos = videos;
        }

        /**
         * Sends the collect request with its own handler, so its 10035 reply never reaches the
         * fragment's refresh case. On success the bean is marked as a favorite and its count rises
         * by one before the grid is redrawn; a null reply shows a fixed failure toast.
         */
        public void addFavorite(final VideoList.VideoBean video) {

            ApiClient.collectVideo(video.getId(), 10035, new Handler(new Handler.Callback() {

                @Override
                public boolean handleMessage(Message msg) {
                    switch (msg.what) {
                        case 10035:
                            lastResult = (BaseBean) msg.obj;
                            if (lastResult != null) {
                                if (lastResult.isSussess()) {
                                    video.setFavorite(1);
                                    video.setFavoriteCount(video.getFavoriteCount() + 1);
                                    VideoAdapter.this.notifyDataSetChanged();
                                    // Each toast here is built on the application context and also
                                    // reported to VdsAgent.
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
                        case 10000:
                            Object obj = msg.obj;
                            ToastUtil.show(obj == null ? "异常错误信息" : obj.toString());
                            break;
                    }
                    return false;
                }
            }));
        }

        /**
         * Works like addFavorite, except that on success the bean is unmarked and its count drops
         * by one, so 5 becomes 4.
         */
        public void removeFavorite(final VideoList.VideoBean video) {
            ApiClient.cancelCollectVideo(video.getId(), 10035, new Handler(new Handler.Callback() {

                @Override
                public boolean handleMessage(Message msg) {
                    switch (msg.what) {
                        case 10035:
                            lastResult = (BaseBean) msg.obj;
                            if (lastResult != null) {
                                if (lastResult.isSussess()) {
                                    video.setFavorite(0);
                                    video.setFavoriteCount(video.getFavoriteCount() - 1);
                                    VideoAdapter.this.notifyDataSetChanged();
                                    Toast toast = Toast.makeText(BaseApplication.getContext(), lastResult.getDesc(), Toast.LENGTH_SHORT);
                                    toast.show();
                                    VdsAgent.showToast(toast);
                                } else {
                                    Toast toast = Toast.makeText(BaseApplication.getContext(), lastResult.getDesc(), Toast.LENGTH_SHORT);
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
                            Object obj = msg.obj;
                            ToastUtil.show(obj == null ? "异常错误信息" : obj.toString());
                            break;
                    }
                    return false;
                }
            }));
        }


        @Override
        public void onBindViewHolder(@NonNull VideoViewHolder holder, @SuppressLint("RecyclerView") final int position) {

            final VideoList.VideoBean video = videos.get(position);
            // A null entry leaves the holder as it was and gets no click listener.
            if (video == null) {
                return;
            }
            String imgurl = video.getImgurl();
            holder.headImage.setTag(R.id.imageid, imgurl);
            // The tag holds the reference just set, so the check passes whenever imgurl is
            // non-null.
            if (holder.headImage.getTag(R.id.imageid) != null && imgurl == holder.headImage.getTag(R.id.imageid)) {
                Glide.with(context).load(imgurl).into(holder.headImage);
            }

            // Rewrites the stored bean: a URL that does not start with http gets an http: prefix,
            // so one beginning with // gains a scheme. Later binds leave it unchanged, since it
            // then starts with http.
            video.setUrl(video.getUrl().startsWith("http") ? video.getUrl() : "http:" + video.getUrl());

            // Titles over 25 characters are cut in the bean itself to 25 plus six dots, so a
            // 40-character title becomes 31. Rebinding gives the same 31 characters, and the
            // shortened title is what the click passes on.
            if (video.getTitle().length() > 25) {
                video.setTitle(video.getTitle().substring(0, 25) + "......");
            }
            holder.nameView.setText(video.getTitle());

            holder.typeView.setText(video.getVideoTime());

            // Each non-empty tag becomes # plus the tag plus two spaces, so the tags a, empty and
            // b give "#a  #b  ".
            String[] tagname = video.getTagName();
            StringBuilder sb = new StringBuilder();
            for (String x : tagname) {
                if (!TextUtils.isEmpty(x)) {
                    sb.append("#").append(x).append("  ");
                }
            }
            holder.desView.setText(sb.toString());

            // The bean is also stored on the view, but onClick uses the video and position
            // captured at bind time.
            holder.galleryLayout.setTag(video);
            holder.galleryLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    Intent intent = new Intent();
                    intent.putExtra("VIDEO_INFO", new Gson().toJson(video));
                    // VIDEO_SORT is the 0-based position over the list size, so the third of 20
                    // videos sends 2/20.
                    intent.putExtra("VIDEO_SORT", position + "/" + videos.size());
                    intent.putExtra("VIDEO_TYPE", 1);
                    intent.putExtra("videoBean", 1);
                    intent.putExtra("title", video.getTitle());

                    intent.putExtra("urlNameVar", "Recommend6Fragment");
                    intent.putExtra("pageNameVar", "首页");

                    intent.setClass(context, JZVdieoActivity.class);
                    context.startActivity(intent);

                    // position + 1 gives a 1-based rank for tracking.
                    GrowingioTracker.trackTrafficColumns("视频学装修",
                            "首页",
                            video.getTitle(),
                            position + 1);
                }
            });
        }

        @Override
        public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // Each row is inflated with the adapter's context into item_video1 and not attached to
            // the parent.
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_video1, viewGroup, false);
            return new VideoViewHolder(itemView);
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero items.
            return videos == null ? 0 : videos.size();
        }


        /**
         * Looks up the row's views by id once for each holder.
         */
        public class VideoViewHolder extends RecyclerView.ViewHolder {
            LinearLayout galleryLayout;
            OvalImageView headImage;
            TextView nameView;
            TextView typeView;
            TextView desView;

            public VideoViewHolder(@NonNull View itemView) {
                super(itemView);
                galleryLayout = (LinearLayout) itemView.findViewById(R.id.lin_gallery);
                headImage = (OvalImageView) itemView.findViewById(R.id.img_head);
                nameView = (TextView) itemView.findViewById(R.id.tv_name);
                typeView = (TextView) itemView.findViewById(R.id.tv_type);
                desView = (TextView) itemView.findViewById(R.id.tv_des);
            }
        }
    }

    @Override
    public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        page++;
        loadPage(10036);
    }


    @Subscribe
    public void onEventMessage(EventMessage eventBusType) {
        // Type 140 resets page to 1 and requests with the refresh code, so the handler replaces
        // the list rather than appending.
        if (eventBusType.getType() == 140) {
            page = 1;
            loadPage(10035);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_tab, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // Paired with the unregister in onDestroyView, so events arrive only while this view
        // exists.
        EventBus.getDefault().register(this);
        smartRefresh.setEnableLoadMore(true);
        // Pull-to-refresh is off, so the list grows only through load-more and the type 140 event.
        smartRefresh.setEnableRefresh(false);
        smartRefresh.setOnLoadMoreListener(this);

        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        recyclerView1.setLayoutManager(manager);

        initAdapter();
        page = 1;
        loadPage(10035);

        GrowingioTracker.setFragmentCityVariables(this, "首页");

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
        // Clearing rootView makes loadPage send nothing until onCreateView runs again, so a type
        // 140 event or a visibility change between views is ignored.
        rootView = null;
    }

    @Override // fragment可见或者不可见时候调用
    public void setUserVisibleHint(boolean isVisibleToUser) {
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
        this.visible = isVisibleToUser; // 默认false
        // Loads only while the list is empty, so coming back to the tab does not refetch; on
        // becoming invisible, loadPage sends nothing.
        if (videos.size() == 0) {
            loadPage(10035);
        }
    }

    /**
     * This callback and the two below it each forward their event to VdsAgent after calling the
     * framework method.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        VdsAgent.onFragmentHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        VdsAgent.onFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        VdsAgent.onFragmentResume(this);
    }

}
