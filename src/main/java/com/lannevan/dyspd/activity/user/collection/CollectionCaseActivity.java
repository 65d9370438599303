/*
 * Collected cases, with three filters and a sort arrow. The base class pages through request and
 * removes items through cancel, as it does for the other collection lists.
 */
package com.lannevan.dyspd.activity.user.collection;

import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.ixlevan.utils.library.bean.BaseBean;
import com.ixlevan.utils.library.bean.CaseList;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.adapter.user.collection.CollectionCaseAdapter;

import java.util.List;

import app.api.ApiClient;

/**
 * 收藏的案例（getstylecase，stype 7）：可按风格、户型、面积筛选，最新可把先后反过来；点行打开案例详情。
 */
public class CollectionCaseActivity extends CollectionListActivity<CaseList.CaseListBean> {
    ImageView imgNew;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection_list);
        ButterKnife.bind(this);
        setSortArrow(imgNew);
        // Label and code pairs: filter 0 is style, 1 is house type, 2 is area.
        addFilters("风格", "5", "户型", "2", "面积", "1");
        setUp("收藏的案例", items -> new CollectionCaseAdapter(this, items, this::cancelCollection));
    }

    @Override
    public void request(String page, int what, Handler handler) {
        // Arguments are passed as style, area, house type, so chosen(2) comes before chosen(1);
        // sortType comes from the base class.
        ApiClient.getCollectedCases(chosen(0), chosen(2), chosen(1), page, sortType, what, handler);
    }

    @Override
    public List<CaseList.CaseListBean> dataOf(BaseBean reply) {
        return ((CaseList) reply).getData();
    }

    @Override
    void cancel(CaseList.CaseListBean item, Handler handler) {
        // Type code "7" marks a case in the cancel call.
        ApiClient.cancelCollect(String.valueOf(item.getId()), "7", handler);
    }
}
