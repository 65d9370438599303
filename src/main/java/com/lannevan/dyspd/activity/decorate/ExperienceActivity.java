package com.lannevan.dyspd.activity.decorate;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.lannevan.dyspd.R;
import com.lannevan.dyspd.activity.decorate.search.SearchExperienceActivity;
import com.lannevan.dyspd.adapter.decorate.ExperienceAdapter;
import com.ixlevan.utils.library.base.BaseActivity;
import com.ixlevan.utils.library.bean.NearList;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiClient;
import app.util.ToastUtil;

/**
 * 体验店（线下门店）列表：lin_distance 为服务器的默认顺序（这个接口不带位置），lin_case / lin_designer / lin_model
 * 按案例、设计师、工地数从多到少；下拉刷新、上拉加载，不足一页即最后一页。点门店打开门店详情，搜索打开门店搜索。
 */
public class ExperienceActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    ListView listView;
    ImageView imgDistance;
    ImageView imgCase;
    ImageView imgDesigner;
    ImageView imgModel;
    TextView tvDistance;
    TextView tvCase;
    TextView tvDesigner;
    TextView tvModel;
    SmartRefreshLayout smartRefresh;

    private final List<NearList.NearBean> shops = new ArrayList<>();
    private ExperienceAdapter adapter;
    private int pageIndex = 1;
    /** Empty for the default order, else the count the stores are sorted by (descending). */
    private String orderType = "";

    // 10049 first page, 10050 next page
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            smartRefresh.finishRefresh();
            smartRefresh.finishLoadMore();
            switch (msg.what) {
                case 10000:
                    ToastUtil.show(msg.obj == null ? "异常错误信息" : msg.obj.toString());
                    break;
                case 10049:
                case 10050:
                    NearList list = (NearList) msg.obj;
                    if (!list.isSussess()) {
                        ToastUtil.show(list.getDesc());
                        break;
                    }
                    if (msg.what == 10049) {
                        shops.clear();
                    }
                    shops.addAll(list.getData());
                    adapter.notifyDataSetChanged();
                    // 不足一页即最后一页
                    smartRefresh.setEnableLoadMore(list.getData().size() >= ApiClient.pageSize);
                    break;
            }
            return false;
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_experience);
        ButterKnife.bind(this);
        adapter = new ExperienceAdapter(this, shops);
        listView.setAdapter(adapter);
        smartRefresh.setOnRefreshListener(this);
        smartRefresh.setOnLoadMoreListener(this);
        smartRefresh.setEnableLoadMore(true);
        showSort();
        load(10049);
    }

    private void load(int what) {
        ApiClient.getNearList(null, String.valueOf(pageIndex), orderType, orderType.isEmpty() ? "" : "2", what, handler);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 1;
        load(10049);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageIndex++;
        load(10050);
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
                sortBy("");
                break;
            case R.id.lin_case:
                sortBy("casecount");
                break;
            case R.id.lin_designer:
                sortBy("designercount");
                break;
            case R.id.lin_model:
                sortBy("constructcount");
                break;
        }
    }

    private void sortBy(String key) {
        orderType = key;
        showSort();
        pageIndex = 1;
        load(10049);
    }

    private void showSort() {
        ImageView[] arrows = {imgDistance, imgCase, imgDesigner, imgModel};
        TextView[] names = {tvDistance, tvCase, tvDesigner, tvModel};
        String[] keys = {"", "casecount", "designercount", "constructcount"};
        for (int i = 0; i < keys.length; i++) {
            boolean on = keys[i].equals(orderType);
            arrows[i].setImageResource(on ? R.mipmap.list_sort_down : R.mipmap.list_sort_normal);
            names[i].setTextColor(getResources().getColor(on ? R.color.color_b09b7c : R.color.color_333333));
        }
    }

    @Override
    protected void onDestroy() {
        removeHandler(handler);
        super.onDestroy();
    }
}
