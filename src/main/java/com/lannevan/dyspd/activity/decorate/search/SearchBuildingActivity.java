/*
 * Fills in the keyword search for buildings: which API call fetches a page, how a reply yields its
 * rows, the adapter and the page name used in tracking.
 */
package com.lannevan.dyspd.activity.decorate.search;

import android.os.Handler;
import android.widget.BaseAdapter;

import com.ixlevan.utils.library.bean.BaseBean;
import com.ixlevan.utils.library.bean.BuildingList;
import com.lannevan.dyspd.adapter.decorate.BuildingListAdapter;

import java.util.List;

import app.api.ApiClient;

/**
 * 楼盘搜索 (from the building list).
 */
public class SearchBuildingActivity extends SearchKeyActivity<BuildingList.BuildingBean> {

    @Override
    void request(String name, String page, int what, Handler handler) {
        // Only the keyword and page number vary; the other arguments are the same for every
        // search.
        ApiClient.getBuildingList(null, name, page, "", "", what, handler);
    }

    @Override
    List<BuildingList.BuildingBean> dataOf(BaseBean reply) {
        // The cast relies on the reply to request() being a BuildingList.
        return ((BuildingList) reply).getData();
    }

    @Override
    BaseAdapter createAdapter() {
        return new BuildingListAdapter(this, items);
    }

    @Override
    String listPage() {
        // Tracked as 搜索楼盘列表页 when the screen opens and as 楼盘列表页 with each first page.
        return "楼盘列表页";
    }
}
