/*
 * Lists collected VR show rooms through CollectionListActivity, which owns paging and row removal.
 * This class supplies the page request, the rows of a VrList reply, and the un-collect with kind
 * "6", the same kind DecorateWebView uses for type 2.
 */
package com.lannevan.dyspd.activity.user.collection;

import android.os.Bundle;
import android.os.Handler;

import butterknife.ButterKnife;

import com.ixlevan.utils.library.bean.BaseBean;
import com.ixlevan.utils.library.bean.VrList;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.adapter.user.collection.CollectionVRAdapter;

import java.util.List;

import app.api.ApiClient;

/**
 * 收藏的 VR 样板房（getvrcase，stype 6）；点行打开 VR 页。
 */
public class CollectionVRActivity extends CollectionListActivity<VrList.VrBean> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection_list);
        ButterKnife.bind(this);
        setUp("收藏的VR", items -> new CollectionVRAdapter(this, items, this::cancelCollection));
    }

    @Override
    public void request(String page, int what, Handler handler) {
        ApiClient.getCollectedVrCases(page, what, handler);
    }

    @Override
    public List<VrList.VrBean> dataOf(BaseBean reply) {
        return ((VrList) reply).getData();
    }

    @Override
    void cancel(VrList.VrBean item, Handler handler) {
        // Only the id and kind go to the server; the row leaves the list when
        // CollectionList.cancel sees a successful reply.
        ApiClient.cancelCollect(String.valueOf(item.getId()), "6", handler);
    }
}
