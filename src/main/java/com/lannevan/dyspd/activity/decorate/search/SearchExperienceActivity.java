/*
 * Fills in the keyword search for stores: which API call fetches a page, how a reply yields its
 * rows, the adapter and the page name used in tracking.
 */
package com.lannevan.dyspd.activity.decorate.search;

import android.os.Handler;
import android.widget.BaseAdapter;

import com.ixlevan.utils.library.bean.BaseBean;
import com.ixlevan.utils.library.bean.NearList;
import com.lannevan.dyspd.adapter.decorate.SearchExperienceAdapter;

import java.util.List;

import app.api.ApiClient;

/**
 * 体验店搜索 (from the store list); the rows report the search (source 1, 手动搜索).
 */
public class SearchExperienceActivity extends SearchKeyActivity<NearList.NearBean> {

    @Override
    void request(String name, String page, int what, Handler handler) {
        // Only the keyword and page number vary; the two nulls are passed on every search.
        ApiClient.getNearList(name, page, null, null, what, handler);
    }

    @Override
    List<NearList.NearBean> dataOf(BaseBean reply) {
        // The cast relies on the reply to request() being a NearList.
        return ((NearList) reply).getData();
    }

    @Override
    BaseAdapter createAdapter() {
        return new SearchExperienceAdapter(this, items, 1);
    }

    @Override
    String listPage() {
        // Tracked as 搜索体验店列表页 when the screen opens and with each first page.
        return "体验店列表页";
    }
}
