/*
 * Shows a paged list of coupons in a pull-to-refresh list view and loads the pages through
 * ApiClient. Refresh, load-more and visibility changes set the page counter and call
 * requestCoupons. After a 300 ms delay, requestCoupons asks ApiClient for that page with a status
 * code taken from GiftActivity.tabIndex. Replies arrive on the handler: 10058 replaces the shared
 * coupons list, 10059 appends to it, and 10000 shows an error and undoes a page step. No request
 * goes out until the view exists and the fragment is visible.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.util.ToastUtil;
import com.ixlevan.utils.library.eventbus.EventMessage;
import app.api.ApiClient;

import com.lannevan.dyspd.R;
import com.lannevan.dyspd.activity.user.GiftActivity;
import com.lannevan.dyspd.adapter.user.CouponsAdapter;
import com.ixlevan.utils.library.base.BaseFragment;
import com.ixlevan.utils.library.bean.Coupons;
import com.ixlevan.utils.library.view.MyRefreshLayout;
import com.ixlevan.utils.library.view.MyRefreshLayoutListener;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券
 */

public class CouponsFragment extends BaseFragment implements MyRefreshLayoutListener {
    Unbinder unbinder;

    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.re_list)
    MyRefreshLayout reList;
    /**
     * Set in setUserVisibleHint; while it is false, requestCoupons sends nothing.
     */
    private boolean visibleToUser = false;
    /**
     * Page to request next: onLoadMore raises it before the request, and an error reply lowers it
     * again but never below 1.
     */
    private int page = 1;// 分页起始值

    private CouponsAdapter adapter;
    /**
     * Backing list of the adapter, kept across view recreation, so onCreateView only fetches when
     * it is empty.
     */
    private List<Coupons.DataBean> coupons = new ArrayList<>();

    /**
     * Set in onCreateView and null until then, which makes requestCoupons return early.
     */
    View rootView = null; // 缓存Fragment view

    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                // Error reply: a failed load-more had already raised page, so it is stepped back,
                // e.g. from 3 to 2, and the same page is asked for on the next pull.
                case 10000:
                    Object obj = msg.obj;
                    ToastUtil.show(obj == null ? "异常错误信息" : obj.toString());
                    if (page > 1) {
                        page--;
                    }
                    if (reList != null) {
                        reList.refreshComplete();
                        reList.loadMoreComplete();
                    }
                    break;
                // First-page reply: clears the old items before adding, and re-enables load more,
                // which addCoupons may have turned off at the end of the previous list.
                case 10058:
                    if (reList != null) {
                        reList.refreshComplete();
                        reList.setIsLoadingMoreEnabled(true);
                    }
                    coupons.clear();
                    adapter.notifyDataSetChanged();
                    addCoupons((Coupons) msg.obj);
                    break;
                // Next-page reply: appends to the existing items without clearing them.
                case 10059:
                    if (reList != null) reList.loadMoreComplete();
                    addCoupons((Coupons) msg.obj);
                    break;
            }
            return false;
        }
    });

    private void requestCoupons(final int type) {
        if (!visibleToUser || rootView == null) {
            return;
        }
        EventBus.getDefault().post(new EventMessage(143));
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                String states;
                // Reads tabIndex when the delayed task runs, not when the request was made. A
                // tabIndex of -1 or 0 maps to "1", 1 to "3", 2 to "2", and any larger index n to n
                // + 1, e.g. 4 to "5".
                switch (GiftActivity.tabIndex + 1) {
                    case 0:
                        states = "1";
                        break;
                    case 1:
                        states = "1";
                        break;
                    case 2:
                        states = "3";
                        break;
                    case 3:
                        states = "2";
                        break;
                    default:
                        states = String.valueOf(GiftActivity.tabIndex + 1);
                        break;
                }
                // The callers here pass only 10058 or 10059 as type, the same codes that the
                // handler's refresh and load-more cases match.
                ApiClient.getCouponList(String.valueOf(page), states, type, handler);
            }
        }, 300);
    }

    private void addCoupons(Coupons result) {
        if (result == null) {
            return;
        }
        // A page shorter than ApiClient.pageSize is taken as the last one, e.g. 7 items with a
        // page size of 10, so load more stays off until the next refresh.
        if (result.isSussess()) {
            List<Coupons.DataBean> data = result.getData();
            coupons.addAll(data);
            adapter.notifyDataSetChanged();
            if (data.size() < ApiClient.pageSize && reList != null)
                reList.setIsLoadingMoreEnabled(false);//禁用上拉加载
        } else ToastUtil.show(result.getDesc());
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.listview, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        listView.setDivider(null);
        reList.setMyRefreshLayoutListener(this);
        adapter = new CouponsAdapter(context, coupons);
        listView.setAdapter(adapter);
        // Skips the fetch when items survived a view recreation.
        if (coupons.size() == 0) requestCoupons(10058);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onLoadMore(View view) {
        // Raised first so that requestCoupons sends the new page number; an error reply reverts
        // it.
        page++;
        requestCoupons(10059);
    }

    @Override
    public void onRefresh(View view) {
        page = 1;
        requestCoupons(10058);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visibleToUser = isVisibleToUser;
        // Each visibility change empties the list and resets to page 1. When the fragment becomes
        // hidden, requestCoupons returns early, so the list stays empty until it is shown again.
        coupons.clear();
        if (adapter != null) adapter.notifyDataSetChanged();
        page = 1;
        requestCoupons(10058);
    }
}
