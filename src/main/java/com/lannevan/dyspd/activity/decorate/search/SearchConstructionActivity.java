/*
 * Fills in the keyword search for construction sites: which API call fetches a page, how a reply
 * yields its rows, the adapter and the page name used in tracking.
 */
package com.lannevan.dyspd.activity.decorate.search;

import android.os.Handler;
import android.widget.BaseAdapter;

import com.ixlevan.utils.library.bean.BaseBean;
import com.ixlevan.utils.library.bean.ConstructionList;
import com.lannevan.dyspd.adapter.decorate.ConstructionAdapter;

import java.util.List;

import app.api.ApiClient;

/**
 * 工地搜索 (from the construction site list).
 */
public class SearchConstructionActivity extends SearchKeyActivity<ConstructionList.ConstructionBean> {

    @Override
    void request(String name, String page, int what, Handler handler) {
        // Only the keyword and page number vary; the other arguments, the fixed string among them,
        // are the same for every search.
        ApiClient.getConstructionList(null, name, page, "", "", null, "hmm", what, handler);
    }

    @Override
    List<ConstructionList.ConstructionBean> dataOf(BaseBean reply) {
        // The cast relies on the reply to request() being a ConstructionList.
        return ((ConstructionList) reply).getData();
    }

    @Override
    BaseAdapter createAdapter() {
        return new ConstructionAdapter(this, items);
    }

    @Override
    String listPage() {
        // Tracked as 搜索工地列表页 when the screen opens and with each first page.
        return "工地列表页";
    }
}
