/*
 * Builds the video list screen from the server's type list and a rotating set of search words.
 * onCreate registers for EventBus and sends two requests. The first asks for the first video page
 * with no type or keyword, and its typeData becomes the tabs (10036). The second fetches the
 * search words (10141); SearchKeyActivity.showWords puts them in the flipper and returns them for
 * the search button. showTypes makes one SearchVideoListFragment per type name and keeps
 * currentTab on the selected page. An event of type 154 moves the pager, and onDestroy unregisters
 * and hands off the handler.
 */
package com.lannevan.dyspd.app;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.ixlevan.utils.library.base.BaseActivity;
import com.ixlevan.utils.library.bean.SearchKeyBean;
import com.ixlevan.utils.library.bean.VideoList;
import com.ixlevan.utils.library.eventbus.EventMessage;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.activity.decorate.search.SearchKeyActivity;
import com.lannevan.dyspd.adapter.PageAdapter;
import com.lannevan.dyspd.utils.GrowingioTracker;
import com.lannevan.dyspd.view.PagerSlidingTabStrip;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import app.api.ApiClient;
import app.util.ToastUtil;

/**
 * 视频列表页：服务器的视频分类作标签，每个分类一页（SearchVideoListFragment）；顶部轮播搜索词，搜索打开视频搜索。
 * currentTab is the type of the tab shown, the one the feed a row opens starts from; when the feed
 * moves on to the next type (EventBus 154, its index) the tabs follow.
 */
public class VideoListActivity extends BaseActivity {
    /**
     * Static; null when the server sends no types, the first name once the tabs are built, then
     * the name of each page selected.
     */
    public static String currentTab;

    PagerSlidingTabStrip tabs;
    ViewPager pager;
    ViewFlipper viewFlipper;

    /**
     * Null until the 10141 reply arrives; passed to SearchKeyActivity.open as it stands.
     */
    private SearchKeyBean searchKeys;

    // 10036 the types (typeData of a video page), 10141 the search words
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 10036:
                    VideoList reply = (VideoList) msg.obj;
                    // Only the types from this reply are used; each fragment loads its own pages
                    // of videos.
                    if (reply.isSussess()) {
                        showTypes(reply.getTypeData());
                    } else {
                        ToastUtil.show(reply.getDesc());
                    }
                    break;
                case 10141:
                    searchKeys = SearchKeyActivity.showWords(viewFlipper, (SearchKeyBean) msg.obj);
                    break;
                case 10000:
                    // Falls back to a fixed message when the failure carries no object.
                    ToastUtil.show(msg.obj == null ? "异常错误信息" : msg.obj.toString());
                    break;
            }
            return false;
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_list);
        ButterKnife.bind(this);
        GrowingioTracker.setPageCityVariables(activity, "视频列表页");
        EventBus.getDefault().register(this);
        // With an empty type and keyword at page 1, this reply is used for its typeData alone.
        ApiClient.getVideoList("", "", "1", 10036, handler);
        ApiClient.fetchSearchKeys("6", handler);
    }

    /** One tab per type, by name; the rows of a tab hand all the names to the feed. */
    private void showTypes(List<VideoList.VideoType> types) {
        // An empty list yields no pages and a null currentTab.
        final String[] names = new String[types.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = types.get(i).getName();
        }
        currentTab = names.length > 0 ? names[0] : null;
        Fragment[] pages = new Fragment[names.length];
        for (int i = 0; i < names.length; i++) {
            Bundle args = new Bundle();
            args.putString("type", names[i]);
            // Each page gets its own type plus the full list of names for its adapter.
            args.putStringArray("types", names);
            pages[i] = new SearchVideoListFragment();
            pages[i].setArguments(args);
        }
        pager.setAdapter(new PageAdapter(getSupportFragmentManager(), pages, names));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // names is final so the listener can map a page position to its type name.
                currentTab = names[position];
            }
        });
        tabs.setViewPager(pager);
    }

    @Subscribe
    public void onEvent(EventMessage message) {
        // 154: the feed went on to the type of this index
        if (message.getType() == 154) {
            // The event data must be an Integer tab index; other data fails the cast.
            pager.setCurrentItem((Integer) message.getData());
        }
    }

    /**
     * Only lin_back and img_search act; any other id is ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lin_back:
                finish();
                break;
            case R.id.img_search:
                SearchKeyActivity.open(this, SearchVideoActivity.class, searchKeys, viewFlipper);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
        removeHandler(handler);
    }
}
