/*
 * Base for the paged message list of one kind; subclasses pass only the kind and the layout and
 * may react to an empty result through shown. A load needs both user visibility and an inflated
 * view, and onCreateView and setUserVisibleHint each try the first page while the list is empty,
 * so whichever of them runs last actually sends it. Tapping an unread row marks it read on the
 * server, and the reply updates the row and posts event 131. All replies arrive on one handler and
 * are told apart by what.
 */
package com.lannevan.dyspd.fragment.user;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixlevan.utils.library.base.BaseFragment;
import com.ixlevan.utils.library.bean.BaseBean;
import com.ixlevan.utils.library.bean.News;
import com.ixlevan.utils.library.eventbus.EventMessage;
import com.ixlevan.utils.library.view.MyRefreshLayout;
import com.ixlevan.utils.library.view.MyRefreshLayoutListener;
import com.lannevan.dyspd.adapter.user.SignFragmentAdapter;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiClient;
import app.util.DialogUtils;
import app.util.ToastUtil;

/**
 * 一类消息的分页列表（2 活动 ActivityFragment，3 动态 DynamicFragment；1 通知是 SignFragment），行同通知
 * （SignFragmentAdapter）：页显示时取第一页，下拉刷新、上拉加载；点一条未读消息把它设为已读并发事件 131。
 */
abstract class NewsKindFragment extends BaseFragment implements MyRefreshLayoutListener {
    private static final int FIRST = 10070, NEXT = 10071, READ = 10099;

    ListView listView;
    MyRefreshLayout reList;
    private Unbinder unbinder;

    private final int kind;
    private final int layout;
    private final List<News.NewsBean> news = new ArrayList<>();
    private SignFragmentAdapter adapter;
    /**
     * The last value from setUserVisibleHint; it stays false until the pager reports the fragment
     * visible, and while it is false no load is sent.
     */
    private boolean visible;
    private int page = 1;
    /**
     * The id of the message being marked read; a second tap before the reply overwrites it.
     */
    private int readId;
    private View rootView;

    NewsKindFragment(int kind, int layout) {
        this.kind = kind;
        this.layout = layout;
    }

    private final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            DialogUtils.dismissLoading();
            if (msg.what == 10000) {
                // Only a failed load-more steps the page back; after a failed refresh, page stays
                // at 1.
                if (reList.getState() == RefreshState.Loading) page--;
                reList.refreshComplete();
                reList.loadMoreComplete();
                ToastUtil.show(msg.obj == null ? "异常错误信息" : msg.obj.toString());
            } else if (msg.what == READ) {
                if (((BaseBean) msg.obj).isSussess()) {
                    for (News.NewsBean item : news) {
                        // Every row with that id gets status 1, so a message that appears on two
                        // pages is updated in both places.
                        if (item.getId() == readId) item.setStatus(1);
                    }
                    adapter.notifyDataSetChanged();
                    EventBus.getDefault().post(new EventMessage(131));
                }
            } else if (msg.what == FIRST || msg.what == NEXT) {
                reList.refreshComplete();
                reList.loadMoreComplete();
                News reply = (News) msg.obj;
                if (!reply.isSussess()) {
                    ToastUtil.show(reply.getDesc());
                    return false;
                }
                if (msg.what == FIRST) news.clear();
                news.addAll(reply.getData());
                adapter.notifyDataSetChanged();
                // A page shorter than ApiClient.pageSize ends paging; if pageSize were 10, a page
                // of 7 items would turn load-more off.
                reList.setIsLoadingMoreEnabled(reply.getData().size() >= ApiClient.pageSize);
                shown(news.isEmpty());
            }
            return false;
        }
    });

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(layout, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        listView.setDivider(null);
        reList.setMyRefreshLayoutListener(this);
        adapter = new SignFragmentAdapter(context, news, id -> {
            readId = (int) id;
            DialogUtils.showLoading(context, "设置中...");
            ApiClient.signNews(String.valueOf(readId), handler);
        }, kind);
        listView.setAdapter(adapter);
        // The news list outlives the view, so a rebuilt view skips the reload when rows are
        // already held.
        if (news.isEmpty()) load(FIRST);
        return rootView;
    }

    /** After a page came: whether the kind has no messages at all. */
    void shown(boolean none) {
    }

    private void load(int what) {
        // Without both the visible flag and an inflated view, nothing is sent.
        if (visible && rootView != null) {
            ApiClient.getNewsList(String.valueOf(page), String.valueOf(kind), what, handler);
        }
    }

    @Override
    public void onRefresh(View view) {
        page = 1;
        load(FIRST);
    }

    @Override
    public void onLoadMore(View view) {
        page++;
        load(NEXT);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visible = isVisibleToUser;
        if (news.isEmpty()) load(FIRST);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        removeHandler(handler);
    }
}
