/*
 * Fills in the keyword search for cases: which API call fetches a page, how a reply yields its
 * rows, the adapter and the page name used in tracking.
 */
package com.lannevan.dyspd.activity.decorate.search;

import android.os.Handler;
import android.widget.BaseAdapter;

import com.ixlevan.utils.library.bean.BaseBean;
import com.ixlevan.utils.library.bean.CaseList;
import com.lannevan.dyspd.adapter.decorate.CaseAdapter;

import java.util.List;

import app.api.ApiClient;

/**
 * 案例搜索 (from the case list).
 */
public class SearchCaseActivity extends SearchKeyActivity<CaseList.CaseListBean> {

    @Override
    void request(String name, String page, int what, Handler handler) {
        // Only the keyword and page number vary; the other arguments are the same for every
        // search.
        ApiClient.getCaseList(null, null, null, null, name, page, "", "", what, handler);
    }

    @Override
    List<CaseList.CaseListBean> dataOf(BaseBean reply) {
        // The cast relies on the reply to request() being a CaseList.
        return ((CaseList) reply).getData();
    }

    @Override
    BaseAdapter createAdapter() {
        return new CaseAdapter(this, items);
    }

    @Override
    String listPage() {
        // Tracked as 搜索案例列表页 when the screen opens and with each first page.
        return "案例列表页";
    }
}
