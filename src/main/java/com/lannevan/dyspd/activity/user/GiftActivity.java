/*
 * Holds a two-page pager with a row of state tabs above each page; only the row for the shown page
 * is visible. Choosing a page, by swiping or by tapping a title, goes through showPage. showPage
 * recolours the titles, swaps the rows and resets the state to the first tab. Tapping a state tab
 * writes its index to the static tabIndex through choose, and only then asks that page's fragment
 * to refresh, so the fragment sees the new index.
 */
package com.lannevan.dyspd.activity.user;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.ixlevan.utils.library.base.BaseActivity;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.adapter.PageAdapter;
import com.lannevan.dyspd.fragment.user.CouponsFragment;
import com.lannevan.dyspd.fragment.user.VoucherFragment;
import com.lannevan.dyspd.view.PagerSlidingTabStrip1;

import java.util.Arrays;

/**
 * 我的礼包：优惠券（CouponsFragment）和礼品券（VoucherFragment，发现页领取的礼品）两页，由顶部的 优惠券 / 礼品券
 * 或滑动切换。每页上面一排按状态分的小标签（优惠券：未使用、已过期、已使用；礼品券：待发放、已发放、已使用、已失效），
 * 选中的那个记在 tabIndex，两页按它向服务器要那一状态的券。img_gift 打开礼品兑换（VoucherGoodActivity）。
 */
public class GiftActivity extends BaseActivity {
    /** The state tab chosen on the page shown (0 = the first), which the two pages ask the server for. */
    public static int tabIndex;

    LinearLayout linBack;
    TextView tvCoupons;
    TextView tvVoucher;
    ImageView imgGift;
    PagerSlidingTabStrip1 tabs;
    ViewPager pager;
    TextView tvCoupons1;
    TextView tvCoupons2;
    TextView tvCoupons3;
    View viewCoupons1;
    View viewCoupons2;
    View viewCoupons3;
    LinearLayout llCoupons;
    TextView tvVoucher1;
    TextView tvVoucher2;
    TextView tvVoucher3;
    TextView tvVoucher4;
    View viewVoucher1;
    View viewVoucher2;
    View viewVoucher3;
    View viewVoucher4;
    LinearLayout llVoucher;

    /**
     * Kept as fields so state-tab taps can call onRefresh on the same instances that were handed
     * to the pager.
     */
    private final CouponsFragment coupons = new CouponsFragment();
    private final VoucherFragment vouchers = new VoucherFragment();
    /**
     * Parallel arrays: the label and the underline at one index belong to the same state tab.
     */
    private TextView[] couponStates, voucherStates;
    private View[] couponLines, voucherLines;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift);
        ButterKnife.bind(this);
        // Built after bind, because the view fields are null before it.
        couponStates = new TextView[]{tvCoupons1, tvCoupons2, tvCoupons3};
        couponLines = new View[]{viewCoupons1, viewCoupons2, viewCoupons3};
        voucherStates = new TextView[]{tvVoucher1, tvVoucher2, tvVoucher3, tvVoucher4};
        voucherLines = new View[]{viewVoucher1, viewVoucher2, viewVoucher3, viewVoucher4};
        pager.setAdapter(new PageAdapter(getSupportFragmentManager(), new Fragment[]{coupons, vouchers},
                new String[]{"优惠券", "礼品券"}));
        // Both swipes and setCurrentItem arrive here, so title taps need no other work.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }
        });
        // Sets the starting state: coupon row shown, first coupon tab chosen and tabIndex 0.
        showPage(0);
    }

    /** The page's title chosen and its state tabs shown, from the first state. */
    private void showPage(int page) {
        color(tvCoupons, page == 0);
        color(tvVoucher, page == 1);
        llCoupons.setVisibility(page == 0 ? View.VISIBLE : View.GONE);
        llVoucher.setVisibility(page == 1 ? View.VISIBLE : View.GONE);
        // Every page switch resets tabIndex to 0, even if a later tab was chosen on the other page
        // before.
        if (page == 0) {
            choose(couponStates, couponLines, 0);
        } else {
            choose(voucherStates, voucherLines, 0);
        }
    }

    /**
     * Sets tabIndex before recolouring. states and lines must have the same length, or lines[i]
     * fails.
     */
    private void choose(TextView[] states, View[] lines, int index) {
        tabIndex = index;
        for (int i = 0; i < states.length; i++) {
            color(states[i], i == index);
            // INVISIBLE rather than GONE keeps the space of hidden underlines, so the labels don't
            // shift.
            lines[i].setVisibility(i == index ? View.VISIBLE : View.INVISIBLE);
        }
    }

    private void color(TextView text, boolean chosen) {
        // color_00463E marks the chosen item and color_999999 all the others.
        text.setTextColor(ContextCompat.getColor(this, chosen ? R.color.color_00463E : R.color.color_999999));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lin_back:
                finish();
                break;
            case R.id.tv_coupons:
                // Only moves the pager; the page listener then calls showPage.
                pager.setCurrentItem(0);
                break;
            case R.id.tv_voucher:
                pager.setCurrentItem(1);
                break;
            case R.id.img_gift:
                gotoActivity(VoucherGoodActivity.class);
                break;
            case R.id.tv_coupons1:
            case R.id.tv_coupons2:
            case R.id.tv_coupons3:
                // indexOf gives the tapped label's position; for example tv_coupons2 gives 1,
                // which becomes tabIndex before onRefresh runs.
                choose(couponStates, couponLines, Arrays.asList(couponStates).indexOf(view));
                coupons.onRefresh(view);
                break;
            case R.id.tv_voucher1:
            case R.id.tv_voucher2:
            case R.id.tv_voucher3:
            case R.id.tv_voucher4:
                choose(voucherStates, voucherLines, Arrays.asList(voucherStates).indexOf(view));
                vouchers.onRefresh(view);
                break;
        }
    }
}
