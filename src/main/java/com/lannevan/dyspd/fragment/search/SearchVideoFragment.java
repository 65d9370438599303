/*
 * Shows video search results for the keyword in SearchListActivity as a two-column grid with paged
 * load-more. Requests go through ApiClient with a message code, and the handler routes replies
 * into showVideoList, which fills or appends adapter data. If a keyword search returns nothing on
 * its first page, the fragment adds a notice header and reloads page one without a keyword. An
 * EventBus event of type 116 resets paging and runs the search again. pageIndex, searchType and
 * the adapter are shared state between the handler, the listeners and these methods.
 */
package com.lannevan.dyspd.fragment.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.api.ApiClient;
import com.ixlevan.utils.library.eventbus.EventMessage;
import app.util.PrefsUtils;
import app.util.ToastUtil;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.activity.decorate.SearchListActivity;
import com.lannevan.dyspd.app.JZVdieoActivity;
import com.lannevan.dyspd.app.VideoListActivity;
import com.lannevan.dyspd.utils.GrowingioTracker;
import com.lannevan.dyspd.view.OvalImageView;
import com.ixlevan.utils.library.base.BaseFragment;
import com.ixlevan.utils.library.bean.VideoList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class SearchVideoFragment extends BaseFragment {
    @BindView(R.id.recycler_view)
    RecyclerView listView;
    @BindView(R.id.re_list)
    SmartRefreshLayout reList;
    /**
     * Static, so it is shared by every instance: it is set to 1 after any successful response and
     * reset to 0 in onDestroyView.
     */
    public static Integer dataLoaded = 0;
    View rootView;
    Unbinder unbinder;

    private SearchVideoFragment.VideoAdapter adapter = new SearchVideoFragment.VideoAdapter();
    /**
     * Page number sent to the API, starting at 1. Load-more increments it before requesting, and
     * the error branch undoes that increment.
     */
    private int pageIndex = 1;
    /**
     * Mirrors setUserVisibleHint and gates analytics calls so that only the visible page reports
     * search results.
     */
    private boolean visibleToUser = false;
    /**
     * 1 searches by keyword, and 2 lists all videos without a keyword. requestData sends nothing
     * for any other value.
     */
    private int searchType = 1;
    /**
     * Replaced on each first-page reply. It is read only in onCreateView, to skip the initial
     * request when data already exists.
     */
    private List<VideoList.VideoBean> videoList = new ArrayList<>();

    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // The what codes are the ones passed to requestData, so 10131 marks a first-page reply
            // and 10132 marks a load-more reply.
            switch (msg.what) {
                // 搜索
                case 10131:
                    VideoList list = (VideoList) msg.obj;
                    videoList = list.getData();
                    showVideoList(list);
                    break;
                // 加载更多
                case 10132:
                    reList.finishLoadMore();
                    showVideoList((VideoList) msg.obj);
                    break;
                //异常处理
                case 10000:
                    Object obj = msg.obj;
                    ToastUtil.show(obj == null ? "异常错误信息" : obj.toString());
                    // Rolls back a failed load-more so the next attempt asks for the same page:
                    // with pageIndex 3 failing, it returns to 2, and the next load-more requests 3
                    // again.
                    if (pageIndex > 1) {
                        pageIndex--;
                        reList.finishLoadMore();
                    }
                    break;
                default:
                    break;

            }
            // Returning false lets the Handler's own handleMessage run after this callback.
            return false;
        }
    });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if an object registers twice, and setUserVisibleHint may register too,
        // so both places check first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.list_view_search, null, false);
        // Must run before reList and listView are used below, because binding assigns them.
        unbinder = ButterKnife.bind(this, rootView);
        // Only pull-up load-more is active. New first pages come from the 116 event or the
        // no-results fallback.
        reList.setEnableRefresh(false);
        reList.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                //加载下一页
                pageIndex++;
                requestData(10132);
            }
        });
        listView.setLayoutManager(new GridLayoutManager(context, 2));
        listView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List list = adapter.getData();
                VideoList.VideoBean bean = (VideoList.VideoBean) list.get(position);
                Intent intent = new Intent();
                String videoListJson = new Gson().toJson(bean);
                intent.putExtra("VIDEO_INFO", videoListJson);
                // Sends the position within the adapter data and the total, for example "4/20" for
                // index 4 of 20 items.
                intent.putExtra("VIDEO_SORT", position + "/" + list.size());
                intent.putExtra("VIDEO_TYPE", 1);
                intent.putExtra("videoBean", 1);
                intent.putExtra("title", bean.getTitle());
                intent.putExtra("urlNameVar", "SearchVideoFragment");
                intent.putExtra("pageNameVar", "导航搜索结果页");
                intent.setClass(context, JZVdieoActivity.class);
                startActivity(intent);

                GrowingioTracker.trackSearchResultType(PrefsUtils.getInstance(context).getString("SEARCH_TYPE"));

            }
        });
        // A view recreated after onDestroyView keeps the fragment's fields, so it reuses the
        // earlier results instead of requesting again.
        if (videoList.size() == 0)
            requestData(10131);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls listView and reList, so nothing may touch them after this point.
        unbinder.unbind();
        // After this, events reach the fragment again only when setUserVisibleHint(true)
        // re-registers it, because onCreate does not run again for a new view.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        removeHandler(handler);
        dataLoaded = 0;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.visibleToUser = isVisibleToUser;
        if (isVisibleToUser) {
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }
    }

    @Subscribe
    public void onRefreshEvent(EventMessage eventBusType) {
        // Type 116 restarts the keyword search from page 1: it clears the fallback header and the
        // old data and re-enables load-more, which a short page may have disabled.
        int type = eventBusType.getType();
        switch (type) {
            case 116:
                searchType = 1;
                pageIndex = 1;
                adapter.removeAllHeaderView();
                adapter.setNewData(null);
                reList.setEnableLoadMore(true);
                requestData(10131);
                break;
        }
    }

    public class VideoAdapter extends BaseQuickAdapter<VideoList.VideoBean, BaseViewHolder> {
        VideoAdapter() {
            super(R.layout.item_video1);
        }

        @Override
        protected void convert(final BaseViewHolder helper, VideoList.VideoBean item) {
            // Hides the duration label when the item has no video time.
            helper.setText(R.id.tv_type, item.getVideoTime())
                    .setText(R.id.tv_name, item.getTitle())
                    .setGone(R.id.tv_type, TextUtils.isEmpty(item.getVideoTime()));
            String[] tagNames = item.getTagName();
            StringBuilder builder = new StringBuilder();
            // Skips empty tags. For example, tags {"a", "", "b"} give "#a  #b  ".
            for (String t : tagNames) {
                if (!TextUtils.isEmpty(t)) {
                    builder.append("#").append(t).append("  ");
                }
            }
            helper.setText(R.id.tv_des, builder.toString());

            String url = item.getImgurl();
            OvalImageView imageView = (OvalImageView) helper.getView(R.id.img_head);
            imageView.setTag(R.id.imageid, url);
            // 标签与当前图片地址一致时才加载图片
            if (imageView.getTag(R.id.imageid) != null && url == imageView.getTag(R.id.imageid)) {
                // Assumes the fragment's context is an Activity, so the cast fails otherwise.
                Glide.with((Activity) context).load(url).into(imageView);
            }

        }
    }

    /**
     * 请求数据
     *
     * @param what 返回结果的消息类型
     */
    private void requestData(int what) {
        // Reads the keyword from a static field of SearchListActivity, so the search uses whatever
        // value that field holds at request time.
        if (searchType == 1) {
            ApiClient.getVideoList("", SearchListActivity.keyword, String.valueOf(pageIndex), what, handler);
        } else if (searchType == 2) {
            ApiClient.getVideoList("", "", String.valueOf(pageIndex), what, handler);
        }
    }

    /**
     * 显示数据
     *
     * @param obj 视频列表结果
     */
    private void showVideoList(VideoList obj) {
        if (obj == null) {
            return;
        }
        if (obj.isSussess()) {
            List<VideoList.VideoBean> videoListTemp = obj.getData();
            // A short page means nothing is left to fetch. If pageSize were 20 and 7 items came
            // back, load-more would be turned off.
            if (videoListTemp.size() < ApiClient.pageSize)
                reList.setEnableLoadMore(false);
            // Only a first page replaces the adapter data; later pages are appended below.
            if (pageIndex == 1) {
                if (videoListTemp.size() > 0) {
                    adapter.setNewData(videoListTemp);
                    if (visibleToUser && searchType == 1) {
                        GrowingioTracker.trackSearchSuccessState(context, "是");
                    }
                } else if (searchType == 1) {//无搜索结果
                    // The fallback reply also arrives with pageIndex 1 and what 10131, but
                    // searchType 2 stops a second fallback. An empty list of all videos leaves the
                    // grid showing only the header.
                    searchType = 2;
                    addEmptyView();//顶部提示，换成查看所有的视频
                    reList.setEnableLoadMore(true);
                    requestData(10131);//查询所有的视频
                    if (visibleToUser) {
                        GrowingioTracker.trackSearchSuccessState(context, "否");
                    }
                }
            } else {
                adapter.addData(videoListTemp);
            }
            // Set for empty first pages too, since only a failed response leaves it unchanged.
            dataLoaded = 1;
            if (visibleToUser) GrowingioTracker.saveSearchHistory(context);
        } else {
            ToastUtil.show(obj.getDesc());
        }
    }

    /**
     * 插入顶部提示的View
     */
    private void addEmptyView() {
        // Header shown above the fallback list. The 116 event removes it when a new search starts.
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_head, null);
        TextView tv_search1 = view.findViewById(R.id.tv_search1);
        TextView tv_search2 = view.findViewById(R.id.tv_search2);
        tv_search1.setText("没有找到您要找的视频");
        tv_search2.setText("查看所有的视频");
        tv_search2.setOnClickListener((v) -> {
            Intent intent = new Intent(context, VideoListActivity.class);
            intent.putExtra("urlNameVar", "搜索页");
            startActivity(intent);
        });
        adapter.addHeaderView(view);
    }
}
