/*
 * Shows one video type's list in a two-column grid and loads it page by page. load records the
 * page it asks for in requested and sends the type with a what code: 10060 for a first page and
 * 10036 for a further one. When a reply succeeds, the handler moves page to requested, then lets
 * ListPages.show merge the rows and set the empty view. Because load-more always asks for page +
 * 1, a failed request (10000) needs no rollback. Visibility starts the first load and controls the
 * static pageIndex, which only the shown tab writes.
 */
package com.lannevan.dyspd.app;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixlevan.utils.library.base.BaseFragment;
import com.ixlevan.utils.library.bean.VideoList;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.utils.ListPages;
import com.lannevan.dyspd.view.ListEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiClient;

/**
 * 一个视频分类的列表（VideoListActivity 的一页，arguments type 和全部分类 types）：下拉刷新、上拉加载，
 * 不足一页即最后一页，没有视频时显示空视图。A tab loads when it is first shown. pageIndex is the page
 * the shown tab has reached; the feed its rows open goes on from the next one.
 */
public class SearchVideoListFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    /**
     * Static, so every tab shares one value; it is written when a tab becomes visible and after a
     * reply that the visible tab shows.
     */
    public static int pageIndex = 1;

    RecyclerView listView;
    ListEmptyView listEmptyView;
    SmartRefreshLayout smartRefresh;
    private Unbinder unbinder;

    private final List<VideoList.VideoBean> videos = new ArrayList<>();
    private VideoListAdapter adapter;
    private String type;
    /**
     * The last page confirmed by a successful reply; the next load-more asks for the page after
     * it.
     */
    private int page = 1;
    /**
     * The page of the latest request; it is copied into page only if its reply succeeds.
     */
    private int requested = 1;

    // 10060 the first page, 10036 the next
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 10060:
                case 10036:
                    VideoList reply = (VideoList) msg.obj;
                    if (reply.isSussess()) {
                        // For example, at page 2 a load-more asks for 3: success makes page 3,
                        // while a failed reply keeps 2, so the next load-more asks for 3 again.
                        page = requested;
                    }
                    if (ListPages.show(smartRefresh, reply, msg.what == 10060, videos, reply.getData(),
                            adapter::notifyDataSetChanged, listEmptyView) && getUserVisibleHint()) {
                        pageIndex = page;
                    }
                    break;
                case 10000:
                    ListPages.failed(smartRefresh, msg.obj);
                    break;
            }
            return false;
        }
    });

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Both the "type" and "types" arguments are required; getArguments() is null if the
        // fragment was created without arguments, and this line would then throw.
        type = getArguments().getString("type");
        adapter = new VideoListAdapter(activity, videos, getArguments().getStringArray("types"));
        listView.setLayoutManager(new GridLayoutManager(context, 2));
        listView.setAdapter(adapter);
        listEmptyView.setType(10);
        smartRefresh.setOnRefreshListener(this);
        smartRefresh.setOnLoadMoreListener(this);
        // A tab that is not yet visible waits here, and setUserVisibleHint loads it once it is
        // shown.
        if (getUserVisibleHint()) {
            load(1, 10060);
        }
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Switching to this tab hands pageIndex the page this tab has already reached.
            pageIndex = page;
            // unbinder is non-null only while the views exist, so a hint that arrives before
            // onCreateView or after onDestroyView sends nothing; a tab that already has rows is
            // not reloaded.
            if (unbinder != null && videos.isEmpty()) {
                load(1, 10060);
            }
        }
    }

    private void load(int page, int what) {
        requested = page;
        // The keyword is empty, so the request filters by type alone.
        ApiClient.getVideoList(type, "", String.valueOf(page), what, handler);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        load(1, 10060);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        load(page + 1, 10036);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Cleared so setUserVisibleHint can tell that the views are gone.
        unbinder = null;
        removeHandler(handler);
    }
}
