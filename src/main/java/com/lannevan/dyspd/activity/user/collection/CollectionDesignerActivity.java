/*
 * Lists the signed-in user's collected designers through CollectionListActivity. This class
 * supplies only three things: the page request, the cast from a reply to its rows, and the
 * un-collect request. The base class and CollectionList handle paging, the empty view and row
 * removal.
 */
package com.lannevan.dyspd.activity.user.collection;

import android.os.Bundle;
import android.os.Handler;

import butterknife.ButterKnife;

import com.ixlevan.utils.library.bean.BaseBean;
import com.ixlevan.utils.library.bean.DesignerList;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.adapter.user.collection.CollectionDesignerAdapter;

import java.util.List;

import app.api.ApiClient;

/**
 * 收藏的设计师（getdesigner，stype 2）；点行打开设计师详情。
 */
public class CollectionDesignerActivity extends CollectionListActivity<DesignerList.DesignerBean> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection_list);
        ButterKnife.bind(this);
        // The adapter calls cancelCollection for a row, so that row disappears only after the
        // server accepts the cancel.
        setUp("收藏的设计师", items -> new CollectionDesignerAdapter(this, items, this::cancelCollection));
    }

    @Override
    public void request(String page, int what, Handler handler) {
        ApiClient.getCollectedDesigners(page, what, handler);
    }

    @Override
    public List<DesignerList.DesignerBean> dataOf(BaseBean reply) {
        return ((DesignerList) reply).getData();
    }

    @Override
    void cancel(DesignerList.DesignerBean item, Handler handler) {
        ApiClient.cancelCollect(String.valueOf(item.getId()), "2", handler);
    }
}
