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
import com.lannevan.dyspd.activity.decorate.search.SearchConstructionActivity;
import com.lannevan.dyspd.adapter.decorate.ConstructionAdapter;
import com.lannevan.dyspd.view.ScreeningPopupWindow;
import com.ixlevan.utils.library.base.BaseActivity;
import com.ixlevan.utils.library.bean.ConstructionList;
import com.ixlevan.utils.library.bean.Screening;
import com.ixlevan.utils.library.view.MyRefreshLayout;
import com.ixlevan.utils.library.view.MyRefreshLayoutListener;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiClient;
import app.util.ToastUtil;

/**
 * 在施工地列表：按最新（rel_new）或人气（rel_sentiment）排序，再点一次同一项反向；tv_screening 弹出施工阶段，
 * 选中后按阶段筛选；下拉刷新、上拉加载，不足一页即最后一页。点工地打开工地详情，搜索打开工地搜索。
 */
public class ConstructionListActivity extends BaseActivity implements MyRefreshLayoutListener {

    ImageView imgNew;
    ImageView imgSentiment;
    TextView tvScreening;
    ListView listView;
    MyRefreshLayout reList;
    TextView tvNo;
    TextView tvNew;
    TextView tvSentiment;

    private final List<ConstructionList.ConstructionBean> sites = new ArrayList<>();
    private ConstructionAdapter adapter;
    private final List<Screening.ScreeningBean> stages = new ArrayList<>();
    private ScreeningPopupWindow popupWindow;
    private int pageIndex = 1;
    /** 施工阶段, null for all. */
    private String stage;
    /** ordertype "2" newest, "1" popularity; sorttype "2" descending, "1" ascending. */
    private String orderType = "2";
    private String sortType = "2";

    // 10041 first page, 10042 next page, 10020 the stages
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 10000:
                    reList.refreshComplete();
                    reList.loadMoreComplete();
                    ToastUtil.show(msg.obj == null ? "异常错误信息" : msg.obj.toString());
                    break;
                case 10041:
                case 10042:
                    ConstructionList list = (ConstructionList) msg.obj;
                    reList.refreshComplete();
                    reList.loadMoreComplete();
                    if (!list.isSussess()) {
                        ToastUtil.show(list.getDesc());
                        break;
                    }
                    if (msg.what == 10041) {
                        sites.clear();
                    }
                    sites.addAll(list.getData());
                    adapter.notifyDataSetChanged();
                    // 不足一页即最后一页
                    reList.setIsLoadingMoreEnabled(list.getData().size() >= ApiClient.pageSize);
                    tvNo.setVisibility(sites.isEmpty() ? View.VISIBLE : View.GONE);
                    break;
                case 10020:
                    Screening screening = (Screening) msg.obj;
                    if (screening.isSussess()) {
                        Screening.ScreeningBean all = new Screening.ScreeningBean();
                        all.setName("全部");
                        stages.add(all);
                        stages.addAll(screening.getData());
                    }
                    break;
            }
            return false;
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_construction_list);
        ButterKnife.bind(this);
        adapter = new ConstructionAdapter(this, sites);
        listView.setAdapter(adapter);
        reList.setMyRefreshLayoutListener(this);
        showSort();
        ApiClient.getScreening("3", 10020, handler);
        load(10041);
    }

    private void load(int what) {
        ApiClient.getConstructionList(null, null, String.valueOf(pageIndex), orderType, sortType, stage, null, what, handler);
    }

    private void reload() {
        pageIndex = 1;
        load(10041);
    }

    @Override
    public void onRefresh(View view) {
        reload();
    }

    @Override
    public void onLoadMore(View view) {
        pageIndex++;
        load(10042);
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
                sortBy("2");
                break;
            case R.id.rel_sentiment:
                sortBy("1");
                break;
            case R.id.tv_screening:
                showStages();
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
        boolean byNew = "2".equals(orderType);
        imgNew.setImageResource(byNew ? arrow : R.mipmap.list_sort_normal);
        imgSentiment.setImageResource(byNew ? R.mipmap.list_sort_normal : arrow);
        tvNew.setTextColor(getResources().getColor(byNew ? R.color.color_b09b7c : R.color.color_333333));
        tvSentiment.setTextColor(getResources().getColor(byNew ? R.color.color_333333 : R.color.color_b09b7c));
    }

    /** The stage list drops down under tv_screening; the name it writes there is the new filter. */
    private void showStages() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.slideOut();
            return;
        }
        if (stages.isEmpty()) {
            return;
        }
        popupWindow = new ScreeningPopupWindow(this);
        popupWindow.bindItems(stages, tvScreening);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                String name = tvScreening.getText().toString();
                for (Screening.ScreeningBean item : stages) {
                    if (item.getName().equals(name)) {
                        // the first item is 全部
                        String chosen = item == stages.get(0) ? null : name;
                        if (!TextUtils.equals(chosen, stage)) {
                            stage = chosen;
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
