/*
 * Shows three message pages in a pager, with header labels acting as tabs; the adapter gets no
 * titles. select recolours the labels for the shown page, and the count reply rewrites each label
 * with its unread number. Counts are requested on every resume and on each EventBus event of type
 * 131. The activity registers in onCreate and unregisters in onDestroy, where the handler is also
 * released.
 */
package com.lannevan.dyspd.activity.user;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.ixlevan.utils.library.base.BaseActivity;
import com.ixlevan.utils.library.bean.NewsNum;
import com.ixlevan.utils.library.eventbus.EventMessage;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.adapter.PageAdapter;
import com.lannevan.dyspd.fragment.user.ActivityFragment;
import com.lannevan.dyspd.fragment.user.DynamicFragment;
import com.lannevan.dyspd.fragment.user.SignFragment;
import com.lannevan.dyspd.view.CustomViewPager;
import com.lannevan.dyspd.view.PagerSlidingTabStrip;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.api.ApiClient;

/**
 * 消息：通知、活动、动态三页（SignFragment、ActivityFragment、DynamicFragment，按消息种类 1、2、3）。页头的三个
 * 标签切换页面，并带着该类的未读数（api/app/msg/getmsgcount，回到本页时和一条消息设为已读后（事件 131）重新取）。
 */
public class NewsActivity extends BaseActivity {
    /**
     * Used by both count requests and by ReplyHandler, so either reply is recognised.
     */
    private static final int COUNT = 10100;

    LinearLayout linBack;
    PagerSlidingTabStrip tabs;
    CustomViewPager pager;
    TextView tvSign;
    RelativeLayout relSign;
    TextView tvActivity;
    RelativeLayout relActivity;
    TextView tvDynamic;
    RelativeLayout relDynamic;

    /**
     * Indexed like the pager pages: 0 notices, 1 activities, 2 dynamics.
     */
    private TextView[] labels;

    /**
     * One reply updates all three labels. A refused reply leaves the previous text in place.
     */
    private final Handler handler = ReplyHandler.of(COUNT, (NewsNum count) -> {
        label(tvSign, "通知", count.getData().getSign());
        label(tvActivity, "活动", count.getData().getActivity());
        label(tvDynamic, "动态", count.getData().getDynamic());
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        ButterKnife.bind(this);
        labels = new TextView[]{tvSign, tvActivity, tvDynamic};
        pager.setAdapter(new PageAdapter(getSupportFragmentManager(),
                new Fragment[]{new SignFragment(), new ActivityFragment(), new DynamicFragment()}, null));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // ViewPager does not call onPageSelected for the starting page, so the first label is
        // coloured here.
        select(0);
        // Registered after bind, because an event starts a request whose reply writes to the bound
        // views.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ApiClient.getMessageCount(COUNT, handler);
    }

    /** The kind's tab label with its unread count, e.g. "通知(2)". */
    private static void label(TextView tab, String kind, int unread) {
        // A zero or negative count shows the bare name; for example, 0 gives "通知".
        tab.setText(unread > 0 ? kind + "(" + unread + ")" : kind);
    }

    private void select(int position) {
        for (int i = 0; i < labels.length; i++) {
            labels[i].setTextColor(ContextCompat.getColor(this, i == position ? R.color.color_00463E : R.color.color_999999));
        }
    }

    /** 131: a message was set read. */
    @Subscribe
    public void onEvent(EventMessage event) {
        // Events of any other type are ignored.
        if (event.getType() == 131) {
            ApiClient.getMessageCount(COUNT, handler);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lin_back:
                finish();
                break;
            case R.id.rel_sign:
                // Only moves the pager; onPageSelected then recolours the labels through select.
                pager.setCurrentItem(0);
                break;
            case R.id.rel_activity:
                pager.setCurrentItem(1);
                break;
            case R.id.rel_dynamic:
                pager.setCurrentItem(2);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate; without it, EventBus keeps a reference to the
        // destroyed activity.
        EventBus.getDefault().unregister(this);
        removeHandler(handler);
    }
}
