/*
 * Lists collected soft-decoration cases through CollectionListActivity. This class only names the
 * page request, reads rows out of a SoftLoadingList reply, and sends the un-collect with kind "7".
 * DecorateWebView uses the same kind for types 7 and 12.
 */
package com.lannevan.dyspd.activity.user.collection;

import android.os.Bundle;
import android.os.Handler;

import butterknife.ButterKnife;

import com.ixlevan.utils.library.bean.BaseBean;
import com.ixlevan.utils.library.bean.SoftLoadingList;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.adapter.user.collection.CollectionSoftAdapter;

import java.util.List;

import app.api.ApiClient;

/**
 * 收藏的软装案例（getsoftcase：收藏的案例里的软装，软装案例按案例收藏，stype 7）；点行打开它的页面。
 */
public class CollectionSoftActivity extends CollectionListActivity<SoftLoadingList.SoftBean> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection_list);
        ButterKnife.bind(this);
        // Bind first: setUp writes the title into tvTitle, hands the bound list views to
        // CollectionList, then loads page one.
        setUp("收藏的软装", items -> new CollectionSoftAdapter(this, items, this::cancelCollection));
    }

    @Override
    public void request(String page, int what, Handler handler) {
        ApiClient.getCollectedSoftCases(page, what, handler);
    }

    @Override
    public List<SoftLoadingList.SoftBean> dataOf(BaseBean reply) {
        return ((SoftLoadingList) reply).getData();
    }

    @Override
    void cancel(SoftLoadingList.SoftBean item, Handler handler) {
        ApiClient.cancelCollect(String.valueOf(item.getId()), "7", handler);
    }
}
