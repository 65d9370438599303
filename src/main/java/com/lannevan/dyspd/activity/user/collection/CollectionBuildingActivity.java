/*
 * Collected buildings. The paging and cancel flow live in CollectionListActivity, which calls
 * request for each page, dataOf to take the items out of a reply, and cancel to remove one item.
 * This class finds its views by id itself instead of binding with ButterKnife.
 */
package com.lannevan.dyspd.activity.user.collection;

import android.os.Bundle;
import android.os.Handler;

import com.ixlevan.utils.library.bean.BaseBean;
import com.ixlevan.utils.library.bean.BuildingList;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.adapter.user.collection.CollectionBuildingAdapter;

import java.util.List;

import app.api.ApiClient;

/**
 * 收藏的楼盘（getloupan，stype 3）；点行打开楼盘详情。它没有 binder：视图和点击在这里找和设，同其他列表的 binder。
 */
public class CollectionBuildingActivity extends CollectionListActivity<BuildingList.BuildingBean> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection_list);
        // All of these are assigned before setUp runs.
        listView = findViewById(R.id.listView);
        reList = findViewById(R.id.re_list);
        linSelect = findViewById(R.id.lin_select);
        tvTitle = findViewById(R.id.tv_title);
        empryView = findViewById(R.id.empryView);
        // Back, newest and screening share the base class's click handler, as in the lists that
        // are bound with ButterKnife.
        for (int id : new int[]{R.id.lin_back, R.id.rel_new, R.id.tv_screening}) {
            findViewById(id).setOnClickListener(this::onViewClicked);
        }
        setUp("收藏的楼盘", items -> new CollectionBuildingAdapter(this, items, this::cancelCollection));
    }

    @Override
    public void request(String page, int what, Handler handler) {
        ApiClient.getCollectedBuildings(page, what, handler);
    }

    @Override
    public List<BuildingList.BuildingBean> dataOf(BaseBean reply) {
        return ((BuildingList) reply).getData();
    }

    @Override
    void cancel(BuildingList.BuildingBean item, Handler handler) {
        // Type code "3" marks a building in the cancel call.
        ApiClient.cancelCollect(String.valueOf(item.getId()), "3", handler);
    }
}
