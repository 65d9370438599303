package com.lannevan.dyspd.activity.user.collection;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.ixlevan.utils.library.bean.BaseBean;
import com.ixlevan.utils.library.view.MyRefreshLayout;
import com.ixlevan.utils.library.view.MyRefreshLayoutListener;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;

import app.api.ApiClient;
import app.util.ToastUtil;

/**
 * 收藏的列表（我的收藏的各类和收藏的文章）：登录用户收藏的一类内容，服务器给的顺序（最近收藏的在前），按页加载
 * （下拉刷新、上拉加载，不足一页即最后一页），没有时显示空视图；“取消收藏”经服务器同意后去掉那一行。
 */
public class CollectionList<B> implements MyRefreshLayoutListener {

    /** The collection's pages: asks for one (the reply comes to handler with what) and reads the rows of a reply. */
    public interface Pages<B> {
        void request(String page, int what, Handler handler);

        List<B> dataOf(BaseBean reply);
    }

    // 10031 the first page, 10032 the next
    private static final int FIRST_PAGE = 10031, NEXT_PAGE = 10032;

    private final List<B> items = new ArrayList<>();
    private final MyRefreshLayout reList;
    private final View emptyView;
    private final Pages<B> pages;
    private final BaseAdapter adapter;
    private int pageNo = 1;

    private final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case FIRST_PAGE:
                case NEXT_PAGE:
                    reList.refreshComplete();
                    reList.loadMoreComplete();
                    BaseBean reply = (BaseBean) msg.obj;
                    if (!reply.isSussess()) {
                        ToastUtil.show(reply.getDesc());
                        break;
                    }
                    if (msg.what == FIRST_PAGE) {
                        items.clear();
                    } else {
                        pageNo++;
                    }
                    List<B> page = pages.dataOf(reply);
                    items.addAll(page);
                    show();
                    reList.setIsLoadingMoreEnabled(page.size() >= ApiClient.pageSize);
                    break;
                case 10000:
                    reList.refreshComplete();
                    reList.loadMoreComplete();
                    ToastUtil.show(msg.obj == null ? "异常错误信息" : msg.obj.toString());
                    break;
            }
            return false;
        }
    });

    /** The rows (adapterOf makes their adapter over the items) in listView, pulled in reList; emptyView shows when none. */
    public CollectionList(ListView listView, MyRefreshLayout reList, View emptyView, Pages<B> pages,
                          Function<List<B>, BaseAdapter> adapterOf) {
        this.reList = reList;
        this.emptyView = emptyView;
        this.pages = pages;
        adapter = adapterOf.apply(items);
        listView.setAdapter(adapter);
        reList.setMyRefreshLayoutListener(this);
    }

    private void show() {
        adapter.notifyDataSetChanged();
        emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** 取消收藏 of a row: send makes the request, its reply (a BaseBean) to the handler given; the row goes once the server agrees. */
    public void cancel(final B item, Consumer<Handler> send) {
        send.accept(new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (msg.what == 10000) {
                    ToastUtil.show(msg.obj == null ? "异常错误信息" : msg.obj.toString());
                    return false;
                }
                BaseBean reply = (BaseBean) msg.obj;
                if (reply.isSussess()) {
                    items.remove(item);
                    show();
                }
                ToastUtil.show(reply.getDesc());
                return false;
            }
        }));
    }

    /** From the first page again. */
    public void reload() {
        onRefresh(reList);
    }

    @Override
    public void onRefresh(View view) {
        pageNo = 1;
        pages.request(String.valueOf(pageNo), FIRST_PAGE, handler);
    }

    @Override
    public void onLoadMore(View view) {
        pages.request(String.valueOf(pageNo + 1), NEXT_PAGE, handler);
    }

    /** Drops the replies still to come (the screen is going). */
    public void release() {
        handler.removeCallbacksAndMessages(null);
    }
}
