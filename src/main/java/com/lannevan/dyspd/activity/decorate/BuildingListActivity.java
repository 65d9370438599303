/*
 * Pages through 楼盘 from the server on top of PagedListActivity: onCreate binds the views,
 * registers the adapter over the shared items list with its first-page reply code, sets two sorts
 * that turn direction on a second tap, asks for the district list, and loads page 1. request adds
 * the chosen district and the base's orderType and sortType to each page call, and onReply takes
 * the district list when it arrives.
 */
package com.lannevan.dyspd.activity.decorate;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lannevan.dyspd.R;
import com.lannevan.dyspd.activity.decorate.search.SearchBuildingActivity;
import com.lannevan.dyspd.adapter.decorate.BuildingListAdapter;
import com.lannevan.dyspd.view.ScreeningChoice;
import com.ixlevan.utils.library.bean.BaseBean;
import com.ixlevan.utils.library.bean.BuildingList;
import com.ixlevan.utils.library.bean.Screening;
import com.ixlevan.utils.library.view.MyRefreshLayout;

import java.util.List;

import app.api.ApiClient;

/**
 * 楼盘列表：按案例数（lin_case）或户型数（lin_model）排序，再点一次同一项反向；tv_screening 弹出区域，选中后按区域筛选；
 * 下拉刷新、上拉加载，不足一页即最后一页。点楼盘打开楼盘详情，搜索打开楼盘搜索。
 */
public class BuildingListActivity extends PagedListActivity<BuildingList.BuildingBean> {

    TextView tvScreening;
    MyRefreshLayout reList;
    ImageView imgCase;
    ImageView imgModel;
    TextView tvCase;
    TextView tvModel;

    /** 区域 */
    private final ScreeningChoice districts = new ScreeningChoice(this);

    // 10043 first page, 10044 next page, 10020 the districts
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_building_list);
        // Must come before setUpList and setSorts, which use the bound views.
        ButterKnife.bind(this);
        setUpList(new BuildingListAdapter(this, items), reList, 10043);
        // by the number of cases (casecount) or of house types (analysiscount)
        setSorts(new String[]{"casecount", "analysiscount"}, new ImageView[]{imgCase, imgModel},
                new TextView[]{tvCase, tvModel}, true);
        // Its reply code is neither page code, so the base handler passes it to onReply.
        ApiClient.getScreening("8", 10020, handler);
        // The first page is asked for without waiting for the district list.
        reload();
    }

    @Override
    void request(String page, int what) {
        // The second filter stays null; only the district narrows the list.
        ApiClient.getBuildingList(districts.getChosen(), null, page, orderType, sortType, what, handler);
    }

    @Override
    List<BuildingList.BuildingBean> dataOf(BaseBean reply) {
        return ((BuildingList) reply).getData();
    }

    @Override
    void onReply(Message msg) {
        if (msg.what == 10020) {
            districts.setItems((Screening) msg.obj);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lin_back:
                finish();
                break;
            case R.id.img_search:
                gotoActivity(SearchBuildingActivity.class);
                break;
            case R.id.lin_case:
                sortBy("casecount");
                break;
            case R.id.lin_model:
                sortBy("analysiscount");
                break;
            case R.id.tv_screening:
                // reload is handed over as the callback, so a new district restarts from page 1.
                districts.show(tvScreening, tvScreening, this::reload);
                break;
        }
    }
}
