package com.lannevan.dyspd.activity.user.collection;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixlevan.utils.library.base.BaseActivity;
import com.ixlevan.utils.library.bean.BaseBean;
import com.ixlevan.utils.library.bean.CollectionVideoBean;
import com.ixlevan.utils.library.view.MyRefreshLayout;
import com.ixlevan.utils.library.view.MyRefreshLayoutListener;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.adapter.user.collection.CollectionVideoAdapter;
import com.lannevan.dyspd.utils.ListPages;
import com.lannevan.dyspd.view.CollectionEmptyView;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiClient;
import app.util.ToastUtil;

/**
 * 收藏的视频：登录用户收藏的视频，最近收藏的在前，按页加载（下拉刷新、上拉加载，不足一页即最后一页），没有时显示
 * 空视图；行打开播放页，“取消收藏”把它从列表里去掉。rel_new（最新）从第一页重新加载，tv_screening 展开或收起 lin_select。
 */
public class CollectionVideoActivity extends BaseActivity implements MyRefreshLayoutListener {
    ListView listView;
    MyRefreshLayout reList;
    ImageView imgNew;
    LinearLayout linSelect;
    TextView tvTitle;
    CollectionEmptyView empryView;

    private final List<CollectionVideoBean.DataBean> videos = new ArrayList<>();
    private CollectionVideoAdapter adapter;
    private int pageNo = 1;

    // 10031 the first page, 10032 the next, 10035 a cancelled collection
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 10031:
                case 10032:
                    CollectionVideoBean reply = (CollectionVideoBean) msg.obj;
                    ListPages.show(reList, reply, msg.what == 10031, videos, reply.getData(), adapter::notifyDataSetChanged, empryView);
                    break;
                case 10000:
                    ListPages.failed(reList, msg.obj);
                    break;
            }
            return false;
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection_video);
        ButterKnife.bind(this);
        adapter = new CollectionVideoAdapter(this, videos);
        listView.setAdapter(adapter);
        reList.setMyRefreshLayoutListener(this);
        onRefresh(reList);
    }

    /** 取消收藏 of a row (CollectionVideoAdapter); the row goes once the server agrees. */
    public void cancelCollection(final CollectionVideoBean.DataBean item) {
        ApiClient.cancelCollectVideo(item.getId(), 10035, new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (msg.what == 10035) {
                    BaseBean reply = (BaseBean) msg.obj;
                    if (reply.isSussess()) {
                        videos.remove(item);
                        adapter.notifyDataSetChanged();
                        empryView.setVisibility(videos.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                    ToastUtil.show(reply.getDesc());
                } else if (msg.what == 10000) {
                    ToastUtil.show(msg.obj == null ? "异常错误信息" : msg.obj.toString());
                }
                return false;
            }
        }));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lin_back:
                finish();
                break;
            case R.id.rel_new:
                onRefresh(reList);
                break;
            case R.id.tv_screening:
                linSelect.setVisibility(linSelect.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
        }
    }

    @Override
    public void onRefresh(View view) {
        pageNo = 1;
        ApiClient.getCollectedVideos(String.valueOf(pageNo), 10031, handler);
    }

    @Override
    public void onLoadMore(View view) {
        pageNo++;
        ApiClient.getCollectedVideos(String.valueOf(pageNo), 10032, handler);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeHandler(handler);
    }
}
