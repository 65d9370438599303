package com.lannevan.dyspd.activity.details;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.ixlevan.utils.library.base.BaseActivity;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.utils.GrowingioTracker;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.function.IntConsumer;

import app.util.ToastUtil;

/**
 * 详情页（楼盘、设计师、工地、门店、案例）共用的部分：打开时的页面统计，详情的请求和回复（可下拉重新加载的页面
 * 收起下拉），收藏和分享（DetailsHelper），返回、收藏、分享三个按钮。D is the page's reply bean.
 */
public abstract class DetailsActivity<D> extends BaseActivity {
    ImageView ivCollect;

    int id;
    DetailsHelper helper;
    /** e.g. "楼盘详情页" */
    String pageName;
    private int replyCode;
    private SmartRefreshLayout refresh;

    /** Asks for the details, replying with what on handler. */
    abstract void request(int what);

    abstract void show(D bean);

    @SuppressWarnings("unchecked")
    final Handler handler = new Handler(msg -> {
        if (refresh != null) {
            refresh.finishRefresh();
        }
        if (msg.what == 10000) {
            ToastUtil.show(msg.obj == null ? "异常错误信息" : msg.obj.toString());
        } else if (msg.what == replyCode) {
            show((D) msg.obj);
        }
        return false;
    });

    /**
     * After super.onCreate: the layout and its views, the page's statistics (viewEvent, with the opener's
     * urlNameVar and pageNameVar), the id extra, and the collect/share helper (stype, sharePath: see DetailsHelper).
     */
    void setUp(int layout, String pageName, String viewEvent, String stype, String sharePath, int replyCode) {
        setContentView(layout);
        ButterKnife.bind(this);
        this.pageName = pageName;
        this.replyCode = replyCode;
        GrowingioTracker.setPageCityVariables(activity, pageName);
        GrowingioTracker.trackUrlPageVariant(viewEvent,
                getIntent().getStringExtra("urlNameVar"), getIntent().getStringExtra("pageNameVar"));
        id = getIntent().getIntExtra("id", 0);
        helper = new DetailsHelper(activity, ivCollect, stype, sharePath);
    }

    void load() {
        request(replyCode);
    }

    /** Pulling refresh down loads the details again; each reply ends the pull. */
    void reloadOnPull(SmartRefreshLayout refresh) {
        this.refresh = refresh;
        refresh.setOnRefreshListener(refreshLayout -> load());
    }

    /** Runs onSelected with the position of each tab chosen. */
    static void onTabSelected(TabLayout tabs, IntConsumer onSelected) {
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                onSelected.accept(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /** 返回、收藏、分享; a page's own buttons are its override's. */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_finish:
                finish();
                break;
            case R.id.iv_collect:
                helper.toggleCollect();
                break;
            case R.id.iv_share:
                helper.share(pageName);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeHandler(handler);
        removeHandler(helper.handler);
    }
}
