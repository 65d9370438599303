/*
 * Gift exchange. The gift categories are requested once in onCreate. The reply builds one
 * VoucherGoodFragment page and one tab title per category, in the order the server sent them.
 */
package com.lannevan.dyspd.activity.user;

import android.os.Bundle;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.ixlevan.utils.library.base.BaseActivity;
import com.ixlevan.utils.library.bean.GiftType;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.adapter.PageAdapter;
import com.lannevan.dyspd.fragment.user.VoucherGoodFragment;
import com.lannevan.dyspd.view.PagerSlidingTabStrip;

import java.util.List;

import app.api.ApiClient;

/**
 * 礼品兑换（礼包页的 img_gift）：礼品的每个分类（api/app/gift/getcls）一页 VoucherGoodFragment。
 */
public class VoucherGoodActivity extends BaseActivity {
    private static final int TYPES = 10060;

    PagerSlidingTabStrip tabs;
    ViewPager pager;

    private final Handler handler = ReplyHandler.of(TYPES, (GiftType reply) -> showTypes(reply.getData()));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voucher_good);
        ButterKnife.bind(this);
        findViewById(R.id.lin_back).setOnClickListener(v -> finish());
        ApiClient.getGiftTypes(TYPES, handler);
    }

    private void showTypes(List<GiftType.DataBean> types) {
        // Pages and titles share an index, so tab i names page i. An empty category list gives a
        // pager with no pages.
        Fragment[] pages = new Fragment[types.size()];
        String[] titles = new String[types.size()];
        for (int i = 0; i < pages.length; i++) {
            pages[i] = VoucherGoodFragment.newInstance(types.get(i).getId());
            titles[i] = types.get(i).getName();
        }
        pager.setAdapter(new PageAdapter(getSupportFragmentManager(), pages, titles));
        // Called after setAdapter so the strip can read the new pages.
        tabs.setViewPager(pager);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeHandler(handler);
    }
}
