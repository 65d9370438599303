/*
 * Binds the collected-videos screen to its own layout. It feeds CollectionListActivity the video
 * page request and the rows of a CollectionVideoBean reply.
 */
package com.lannevan.dyspd.activity.user.collection;

import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.ixlevan.utils.library.bean.BaseBean;
import com.ixlevan.utils.library.bean.CollectionVideoBean;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.adapter.user.collection.CollectionVideoAdapter;

import java.util.List;

import app.api.ApiClient;

/**
 * 收藏的视频：登录用户收藏的视频（CollectionListActivity：最近收藏的在前，按页加载，没有时显示空视图）；行打开播放页，
 * “取消收藏”把它从列表里去掉。rel_new（最新）从第一页重新加载，tv_screening 展开或收起 lin_select。
 */
public class CollectionVideoActivity extends CollectionListActivity<CollectionVideoBean.DataBean> {
    ImageView imgNew;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection_video);
        ButterKnife.bind(this);
        // The title stays the layout's, and imgNew is not handed to setSortArrow, so rel_new only
        // reloads from page one. The adapter receives no cancel callback here.
        setUp(null, videos -> new CollectionVideoAdapter(this, videos));
    }

    @Override
    public void request(String page, int what, Handler handler) {
        ApiClient.getCollectedVideos(page, what, handler);
    }

    @Override
    public List<CollectionVideoBean.DataBean> dataOf(BaseBean reply) {
        return ((CollectionVideoBean) reply).getData();
    }

    @Override
    void cancel(CollectionVideoBean.DataBean item, Handler handler) {
        // CollectionList.cancel's handler treats every message other than 10000 as the reply, so
        // this what value only has to differ from 10000.
        ApiClient.cancelCollectVideo(item.getId(), 10035, handler);
    }
}
