package com.lannevan.dyspd.activity.decorate;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lannevan.dyspd.R;
import com.lannevan.dyspd.activity.decorate.search.SearchBuildingActivity;
import com.lannevan.dyspd.adapter.decorate.BuildingListAdapter;
import com.lannevan.dyspd.view.ScreeningPopupWindow;
import com.ixlevan.utils.library.base.BaseActivity;
import com.ixlevan.utils.library.bean.BuildingList;
import com.ixlevan.utils.library.bean.Screening;
import com.ixlevan.utils.library.view.MyRefreshLayout;
import com.ixlevan.utils.library.view.MyRefreshLayoutListener;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiClient;
import app.util.ToastUtil;

/**
 * 楼盘列表：按案例数（lin_case）或户型数（lin_model）排序，再点一次同一项反向；tv_screening 弹出区域，选中后按区域筛选；
 * 下拉刷新、上拉加载，不足一页即最后一页。点楼盘打开楼盘详情，搜索打开楼盘搜索。
 */
public class BuildingListActivity extends BaseActivity implements MyRefreshLayoutListener {

    TextView tvScreening;
    ListView listView;
    MyRefreshLayout reList;
    ImageView imgCase;
    ImageView imgModel;
    TextView tvNo;
    TextView tvCase;
    TextView tvModel;

    private final List<BuildingList.BuildingBean> buildings = new ArrayList<>();
    private BuildingListAdapter adapter;
    private final List<Screening.ScreeningBean> districts = new ArrayList<>();
    private ScreeningPopupWindow popupWindow;
    private int pageIndex = 1;
    /** 区域, null for all. */
    private String district;
    /** Sorted by the number of cases (casecount) or of house types (analysiscount); sorttype "2" descending. */
    private String orderType = "casecount";
    private String sortType = "2";

    // 10043 first page, 10044 next page, 10020 the districts
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 10000:
                    reList.refreshComplete();
                    reList.loadMoreComplete();
                    ToastUtil.show(msg.obj == null ? "异常错误信息" : msg.obj.toString());
                    break;
                case 10043:
                case 10044:
                    BuildingList list = (BuildingList) msg.obj;
                    reList.refreshComplete();
                    reList.loadMoreComplete();
                    if (!list.isSussess()) {
                        ToastUtil.show(list.getDesc());
                        break;
                    }
                    if (msg.what == 10043) {
                        buildings.clear();
                    }
                    buildings.addAll(list.getData());
                    adapter.notifyDataSetChanged();
                    // 不足一页即最后一页
                    reList.setIsLoadingMoreEnabled(list.getData().size() >= ApiClient.pageSize);
                    tvNo.setVisibility(buildings.isEmpty() ? View.VISIBLE : View.GONE);
                    break;
                case 10020:
                    Screening screening = (Screening) msg.obj;
                    if (screening.isSussess()) {
                        Screening.ScreeningBean all = new Screening.ScreeningBean();
                        all.setName("全部");
                        districts.add(all);
                        districts.addAll(screening.getData());
                    }
                    break;
            }
            return false;
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_building_list);
        ButterKnife.bind(this);
        adapter = new BuildingListAdapter(this, buildings);
        listView.setAdapter(adapter);
        reList.setMyRefreshLayoutListener(this);
        showSort();
        ApiClient.getScreening("8", 10020, handler);
        load(10043);
    }

    private void load(int what) {
        ApiClient.getBuildingList(district, null, String.valueOf(pageIndex), orderType, sortType, what, handler);
    }

    private void reload() {
        pageIndex = 1;
        load(10043);
    }

    @Override
    public void onRefresh(View view) {
        reload();
    }

    @Override
    public void onLoadMore(View view) {
        pageIndex++;
        load(10044);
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
                showDistricts();
                break;
        }
    }

    /** The chosen order first sorts descending; choosing it again turns the direction. */
    private void sortBy(String key) {
        if (key.equals(orderType)) {
            sortType = "2".equals(sortType) ? "1" : "2";
        } else {
            orderType = key;
            sortType = "2";
        }
        showSort();
        reload();
    }

    private void showSort() {
        int arrow = "2".equals(sortType) ? R.mipmap.list_sort_down : R.mipmap.list_sort_up;
        boolean byCase = "casecount".equals(orderType);
        imgCase.setImageResource(byCase ? arrow : R.mipmap.list_sort_normal);
        imgModel.setImageResource(byCase ? R.mipmap.list_sort_normal : arrow);
        tvCase.setTextColor(getResources().getColor(byCase ? R.color.color_b09b7c : R.color.color_333333));
        tvModel.setTextColor(getResources().getColor(byCase ? R.color.color_333333 : R.color.color_b09b7c));
    }

    /** The district list drops down under tv_screening; the name it writes there is the new filter. */
    private void showDistricts() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.slideOut();
            return;
        }
        if (districts.isEmpty()) {
            return;
        }
        popupWindow = new ScreeningPopupWindow(this);
        popupWindow.bindItems(districts, tvScreening);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                String name = tvScreening.getText().toString();
                for (Screening.ScreeningBean item : districts) {
                    if (item.getName().equals(name)) {
                        // the first item is 全部
                        String chosen = item == districts.get(0) ? null : name;
                        if (!TextUtils.equals(chosen, district)) {
                            district = chosen;
                            reload();
                        }
                        return;
                    }
                }
            }
        });
        popupWindow.showAsDropDown(tvScreening);
        popupWindow.slideIn();
    }

    @Override
    protected void onDestroy() {
        removeHandler(handler);
        super.onDestroy();
    }
}
