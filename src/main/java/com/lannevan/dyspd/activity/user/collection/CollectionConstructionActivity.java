/*
 * Collected construction sites. The shared collection-list layout is bound, then request, dataOf
 * and cancel plug the sites into CollectionListActivity's paging and cancel flow.
 */
package com.lannevan.dyspd.activity.user.collection;

import android.os.Bundle;
import android.os.Handler;

import butterknife.ButterKnife;

import com.ixlevan.utils.library.bean.BaseBean;
import com.ixlevan.utils.library.bean.ConstructionList;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.adapter.user.collection.CollectionConstructionAdapter;

import java.util.List;

import app.api.ApiClient;

/**
 * 收藏的工地（getconstruc，stype 4）；点行打开工地详情。
 */
public class CollectionConstructionActivity extends CollectionListActivity<ConstructionList.ConstructionBean> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection_list);
        // ButterKnife fills the shared list views before setUp runs.
        ButterKnife.bind(this);
        setUp("收藏的工地", items -> new CollectionConstructionAdapter(this, items, this::cancelCollection));
    }

    @Override
    public void request(String page, int what, Handler handler) {
        ApiClient.getCollectedConstructions(page, what, handler);
    }

    @Override
    public List<ConstructionList.ConstructionBean> dataOf(BaseBean reply) {
        return ((ConstructionList) reply).getData();
    }

    @Override
    void cancel(ConstructionList.ConstructionBean item, Handler handler) {
        // Type code "4" marks a construction site in the cancel call.
        ApiClient.cancelCollect(String.valueOf(item.getId()), "4", handler);
    }
}
