/*
 * Pages through 在施工地 on top of PagedListActivity: onCreate binds the views, registers the adapter
 * over the shared items list with its first-page reply code, sets two sorts that turn on a second
 * tap, asks for the list of stages, and loads page 1. request puts the chosen stage, orderType and
 * sortType into each page call, and onReply fills the stage choice when that list arrives.
 */
package com.lannevan.dyspd.activity.decorate;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lannevan.dyspd.R;
import com.lannevan.dyspd.activity.decorate.search.SearchConstructionActivity;
import com.lannevan.dyspd.adapter.decorate.ConstructionAdapter;
import com.lannevan.dyspd.view.ScreeningChoice;
import com.ixlevan.utils.library.bean.BaseBean;
import com.ixlevan.utils.library.bean.ConstructionList;
import com.ixlevan.utils.library.bean.Screening;
import com.ixlevan.utils.library.view.MyRefreshLayout;

import java.util.List;

import app.api.ApiClient;

/**
 * 在施工地列表：按最新（rel_new）或人气（rel_sentiment）排序，再点一次同一项反向；tv_screening 弹出施工阶段，
 * 选中后按阶段筛选；下拉刷新、上拉加载，不足一页即最后一页。点工地打开工地详情，搜索打开工地搜索。
 */
public class ConstructionListActivity extends PagedListActivity<ConstructionList.ConstructionBean> {

    ImageView imgNew;
    ImageView imgSentiment;
    TextView tvScreening;
    MyRefreshLayout reList;
    TextView tvNew;
    TextView tvSentiment;

    /** 施工阶段 */
    private final ScreeningChoice stages = new ScreeningChoice(this);

    // 10041 first page, 10042 next page, 10020 the stages
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_construction_list);
        // Must come before setUpList and setSorts, which use the bound views.
        ButterKnife.bind(this);
        setUpList(new ConstructionAdapter(this, items), reList, 10041);
        // ordertype "1" newest, "2" popularity
        setSorts(new String[]{"1", "2"}, new ImageView[]{imgNew, imgSentiment},
                new TextView[]{tvNew, tvSentiment}, true);
        // Screening type "3" returns the stage list; its reply code is neither page code, so it
        // reaches onReply.
        ApiClient.getScreening("3", 10020, handler);
        reload();
    }

    @Override
    void request(String page, int what) {
        // Only stage, sort and page vary; the other filters are always null here.
        ApiClient.getConstructionList(null, null, page, orderType, sortType, stages.getChosen(), null, what, handler);
    }

    @Override
    List<ConstructionList.ConstructionBean> dataOf(BaseBean reply) {
        return ((ConstructionList) reply).getData();
    }

    @Override
    void onReply(Message msg) {
        if (msg.what == 10020) {
            stages.setItems((Screening) msg.obj);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lin_back:
                finish();
                break;
            case R.id.img_search:
                gotoActivity(SearchConstructionActivity.class);
                break;
            case R.id.rel_new:
                // Tapping the sort in use again flips between descending and ascending; switching
                // to another sort starts it descending.
                sortBy("1");
                break;
            case R.id.rel_sentiment:
                sortBy("2");
                break;
            case R.id.tv_screening:
                // reload is the callback, so a new stage restarts from page 1.
                stages.show(tvScreening, tvScreening, this::reload);
                break;
        }
    }
}
