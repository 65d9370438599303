/*
 * Pages through 体验店 on top of PagedListActivity with four sorts and no filters: onCreate binds the
 * views, registers the adapter over the shared items list, sets sorts that never turn direction,
 * and loads page 1. request sends the sort in use with a direction derived from it; no other
 * replies are handled, so onReply keeps its empty default.
 */
package com.lannevan.dyspd.activity.decorate;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lannevan.dyspd.R;
import com.lannevan.dyspd.activity.decorate.search.SearchExperienceActivity;
import com.lannevan.dyspd.adapter.decorate.ExperienceAdapter;
import com.ixlevan.utils.library.bean.BaseBean;
import com.ixlevan.utils.library.bean.NearList;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import app.api.ApiClient;

/**
 * 体验店（线下门店）列表：lin_distance 为服务器的默认顺序（这个接口不带位置），lin_case / lin_designer / lin_model
 * 按案例、设计师、工地数从多到少；下拉刷新、上拉加载，不足一页即最后一页。点门店打开门店详情，搜索打开门店搜索。
 */
public class ExperienceActivity extends PagedListActivity<NearList.NearBean> {

    ImageView imgDistance;
    ImageView imgCase;
    ImageView imgDesigner;
    ImageView imgModel;
    TextView tvDistance;
    TextView tvCase;
    TextView tvDesigner;
    TextView tvModel;
    SmartRefreshLayout smartRefresh;

    // 10049 first page, 10050 next page
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_experience);
        // Must come before setUpList and setSorts, which use the bound views.
        ButterKnife.bind(this);
        setUpList(new ExperienceAdapter(this, items), smartRefresh, 10049);
        // "" the default order, else the count the stores are sorted by (descending)
        setSorts(new String[]{"", "casecount", "designercount", "constructcount"},
                new ImageView[]{imgDistance, imgCase, imgDesigner, imgModel},
                new TextView[]{tvDistance, tvCase, tvDesigner, tvModel}, false);
        reload();
    }

    @Override
    void request(String page, int what) {
        // The base's sortType is not used: the direction is "" for the default order and "2" for
        // any count, e.g. "casecount" sends "2"; the first argument stays null.
        ApiClient.getNearList(null, page, orderType, orderType.isEmpty() ? "" : "2", what, handler);
    }

    @Override
    List<NearList.NearBean> dataOf(BaseBean reply) {
        return ((NearList) reply).getData();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lin_back:
                finish();
                break;
            case R.id.img_search:
                gotoActivity(SearchExperienceActivity.class);
                break;
            case R.id.lin_distance:
                // Without turns, tapping the sort in use again just reloads it descending.
                sortBy("");
                break;
            case R.id.lin_case:
                sortBy("casecount");
                break;
            case R.id.lin_designer:
                sortBy("designercount");
                break;
            case R.id.lin_model:
                // lin_model sorts by construction-site count.
                sortBy("constructcount");
                break;
        }
    }
}
