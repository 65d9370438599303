package com.lannevan.dyspd.utils;

import android.view.View;

import com.ixlevan.utils.library.bean.BaseBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import app.api.ApiClient;
import app.util.ToastUtil;

/**
 * The reply to a page of a list that pulls to refresh and loads more (the video lists): the refresh or load
 * ends; a page the server gave goes into the rows (the first page replaces them), a short page is the last
 * one, and the empty view shows while there are no rows; a refused reply shows its text.
 */
public final class ListPages {

    private ListPages() {
    }

    /** Returns whether the page was taken; changed redraws the rows. */
    public static <B> boolean show(SmartRefreshLayout refresh, BaseBean reply, boolean first, List<B> rows,
                                   List<B> page, Runnable changed, View empty) {
        refresh.finishRefresh();
        refresh.finishLoadMore();
        if (!reply.isSussess()) {
            ToastUtil.show(reply.getDesc());
            return false;
        }
        if (first) {
            rows.clear();
        }
        rows.addAll(page);
        changed.run();
        refresh.setEnableLoadMore(page.size() >= ApiClient.pageSize);
        empty.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        return true;
    }

    /** A request that failed (what 10000, its text in obj): the refresh or load ends. */
    public static void failed(SmartRefreshLayout refresh, Object text) {
        refresh.finishRefresh();
        refresh.finishLoadMore();
        ToastUtil.show(text == null ? "异常错误信息" : text.toString());
    }
}
