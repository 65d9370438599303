/*
 * Lists the user's collected shops on top of CollectionListActivity. This class supplies only the
 * page request, the cast from a reply to its rows, and the un-collect request with kind "1".
 * Paging, the empty view and dropping a cancelled row come from the base class.
 */
package com.lannevan.dyspd.activity.user.collection;

import android.os.Bundle;
import android.os.Handler;

import butterknife.ButterKnife;

import com.ixlevan.utils.library.bean.BaseBean;
import com.ixlevan.utils.library.bean.NearList;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.adapter.user.collection.CollectionNearAdapter;

import java.util.List;

import app.api.ApiClient;

/**
 * 收藏的门店（附近，getshop，stype 1）；点行打开门店详情。
 */
public class CollectionNearActivity extends CollectionListActivity<NearList.NearBean> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection_list);
        ButterKnife.bind(this);
        setUp("收藏的门店", items -> new CollectionNearAdapter(this, items, this::cancelCollection));
    }

    @Override
    public void request(String page, int what, Handler handler) {
        ApiClient.getCollectedShops(page, what, handler);
    }

    @Override
    public List<NearList.NearBean> dataOf(BaseBean reply) {
        // The reply must be a NearList; any other BaseBean throws ClassCastException in the list's
        // handler.
        return ((NearList) reply).getData();
    }

    @Override
    void cancel(NearList.NearBean item, Handler handler) {
        ApiClient.cancelCollect(String.valueOf(item.getId()), "1", handler);
    }
}
