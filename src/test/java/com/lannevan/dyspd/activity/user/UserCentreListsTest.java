/*
 * Tests the user centre's message, follow and gift screens against the stub server, building each
 * screen with a bare intent the way the user tab's rows start them. Data is set up through
 * ApiClient calls whose replies go to a handler that drops them. A screen is then built through
 * open(), which advances the main looper 300 ms and waits for replies, so pages that load after a
 * delay have content before any check. Helpers find a pager page by its fragment class, build list
 * rows through the adapter, and read texts by view id.
 */
package com.lannevan.dyspd.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.dyspd.R;
import com.lannevan.dyspd.StubScreens;
import com.lannevan.dyspd.activity.details.DesignerDetailsActivity;
import com.lannevan.dyspd.activity.found.FoundDetailsActivity;
import com.lannevan.dyspd.activity.init.HobbyActivity;
import com.lannevan.dyspd.fragment.user.CouponsFragment;
import com.lannevan.dyspd.fragment.user.DesignerFragment;
import com.lannevan.dyspd.fragment.user.DynamicFragment;
import com.lannevan.dyspd.fragment.user.FocusStyleFragment;
import com.lannevan.dyspd.fragment.user.SignFragment;
import com.lannevan.dyspd.fragment.user.VoucherFragment;
import com.lannevan.dyspd.fragment.user.VoucherGoodFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.api.ApiClient;

/** The user centre's messages, follows and gifts, each opened as the 我的 tab's rows open them (no extras). */
@RunWith(RobolectricTestRunner.class)
public class UserCentreListsTest extends StubScreens {
    /**
     * Target for the replies to setup calls. It does not override handleMessage, so their messages
     * are dropped; the tests need only the server state those calls change.
     */
    private static final Handler IGNORED = new Handler(Looper.getMainLooper());

    /** Opens the screen and lets its pages load (the gift pages ask 300 ms after they show). */
    private static <T extends Activity> T open(Class<T> screen) {
        T shown = Robolectric.buildActivity(screen).setup().get();
        settle();
        return shown;
    }

    private static void settle() {
        // Advancing the looper clock 300 ms runs the pages' delayed loads, and awaitReplies then
        // waits for the requests those loads made. Both steps are needed: without the idle the
        // loads never start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        StubScreens.awaitReplies();
    }

    /** The view of the pager page that is a fragment of the class. */
    private static View page(FragmentActivity screen, Class<? extends Fragment> kind) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            // Returns the first fragment of the class in the manager's list, so a page is matched
            // by class alone.
            if (kind.isInstance(f)) return f.getView();
        }
        // Throws rather than returning null, so a missing page fails with the fragment's name
        // instead of a NullPointerException further on.
        throw new AssertionError(kind.getSimpleName() + " not shown");
    }

    /** Row i of the page's list, as the list would show it. */
    private static View row(View page, int i) {
        ListView list = page.findViewById(R.id.listView);
        // A null convertView makes the adapter inflate a new row on every call. A row read after a
        // change therefore shows the adapter's current data, not a view built earlier.
        return list.getAdapter().getView(i, null, list);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static Intent next() {
        // Does not wait. It is read straight after a click and returns null if no start was
        // recorded.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void anOpenedMessageIsReadAndItsKindsUnreadCountDrops() {
        StubScreens.login("13900139301");
        NewsActivity news = open(NewsActivity.class);
        View notices = page(news, SignFragment.class);
        // The stub server holds four notices for this user, all unread at first, so the 通知 title
        // shows 4.
        assertEquals(4, ((ListView) notices.findViewById(R.id.listView)).getAdapter().getCount());
        assertEquals("通知(4)", news.tvSign.getText().toString());
        assertEquals("活动(2)", news.tvActivity.getText().toString());

        View first = row(notices, 0);
        assertEquals("您有一张设计费抵用券将于7天后到期，请尽快使用。", text(first, R.id.tv_content));
        // Clicking a message's content marks it read on the server. awaitReplies lets that reply
        // reach the list and the tab title count, which drops from 4 to 3.
        click(first.findViewById(R.id.rel_content));
        StubScreens.awaitReplies();
        // The row is built again from the adapter, so its 已读 state comes from the updated data.
        assertEquals("已读", text(row(notices, 0), R.id.tv_submit));
        assertEquals("通知(3)", news.tvSign.getText().toString());

        // A second, fresh screen also shows the message as read, so the read state was stored on
        // the server and not only in the first screen's list.
        NewsActivity again = open(NewsActivity.class);
        assertEquals("已读", text(row(page(again, SignFragment.class), 0), R.id.tv_submit));
    }

    /** No 动态 until a style is followed: the empty view leads to the styles; back there, the style's cases show. */
    @Test
    public void dynamicsComeFromTheStylesFollowed() {
        StubScreens.login("13900139302");
        ActivityController<NewsActivity> controller = Robolectric.buildActivity(NewsActivity.class).setup();
        NewsActivity news = controller.get();
        // Switches to the dynamics page; settle runs its delayed load.
        click(news.relDynamic);
        settle();
        View dynamics = page(news, DynamicFragment.class);
        View empty = dynamics.findViewById(R.id.dy_dmptyView);
        assertEquals(View.VISIBLE, empty.getVisibility());
        // With nothing followed, the empty view's link starts the hobby screen, where styles are
        // chosen.
        click(empty.findViewById(R.id.tv_case));
        assertEquals(HobbyActivity.class.getName(), next().getComponent().getClassName());

        // The follow is made through the API. Pausing and resuming the screen then makes the
        // dynamics page load again with it.
        ApiClient.followStyle("北欧", 0, IGNORED);
        StubScreens.awaitReplies();
        controller.pause().resume();
        settle();
        // The empty view found before the reload is the one checked, so the reload updated the
        // page in place.
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals(3, ((ListView) dynamics.findViewById(R.id.listView)).getAdapter().getCount());
        assertEquals("您关注的北欧风格有新案例：御景湾·58㎡北欧一居", text(row(dynamics, 0), R.id.tv_content));
        assertEquals("动态(3)", news.tvDynamic.getText().toString());

        // Opening one dynamic lowers the title count from 3 to 2, as opening a notice does for
        // notices.
        click(row(dynamics, 0).findViewById(R.id.rel_content));
        StubScreens.awaitReplies();
        assertEquals("动态(2)", news.tvDynamic.getText().toString());
    }

    private static View tag(View styles, String name) {
        ViewGroup cloud = styles.findViewById(R.id.cloudView);
        // Searches the cloud's children by their tag text, because each tag child is found only by
        // the text in its tv_tag.
        for (int i = 0; i < cloud.getChildCount(); i++) {
            if (text(cloud.getChildAt(i), R.id.tv_tag).equals(name)) return cloud.getChildAt(i);
        }
        throw new AssertionError(name + " not shown");
    }

    private static boolean marked(View styles, String name) {
        // A style counts as followed when the red image on its tag is visible.
        return tag(styles, name).findViewById(R.id.img_red).getVisibility() == View.VISIBLE;
    }

    @Test
    public void theStylesFollowedAreMarkedAndAnUnmarkedOneIsNoLongerFollowed() {
        StubScreens.login("13900139303");
        // Two styles are followed in one call, given as a comma-separated list.
        ApiClient.followStyle("北欧,日式", 0, IGNORED);
        StubScreens.awaitReplies();
        View styles = page(open(MyFocusActivity.class), FocusStyleFragment.class);
        // The cloud offers six styles, whether followed or not.
        assertEquals(6, ((ViewGroup) styles.findViewById(R.id.cloudView)).getChildCount());
        assertTrue(marked(styles, "北欧") && marked(styles, "日式") && !marked(styles, "法式"));

        // Clicking the followed tag only toggles its mark. Nothing is sent until tv_add saves the
        // selection, and the save shows 保存成功.
        tag(styles, "北欧").findViewById(R.id.tv_tag).performClick();
        click(styles.findViewById(R.id.tv_add));
        StubScreens.awaitReplies();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        // Reopened, 北欧 is no longer marked while 日式 still is, so only the toggled style changed on
        // the server.
        View again = page(open(MyFocusActivity.class), FocusStyleFragment.class);
        assertTrue(!marked(again, "北欧") && marked(again, "日式"));
    }

    @Test
    public void theDesignersFollowedListLatestFirstAndAnUnfollowedOneGoes() {
        StubScreens.login("13900139304");
        // The follows are made one at a time, each reply awaited before the next, so designer 3 is
        // followed after designer 1 and lists first.
        ApiClient.followDesigner("1", IGNORED);
        StubScreens.awaitReplies();
        ApiClient.followDesigner("3", IGNORED);
        StubScreens.awaitReplies();
        MyFocusActivity focus = open(MyFocusActivity.class);
        // The tab strip's first child holds the tab views; its second child is the designers tab.
        click(((ViewGroup) focus.tabs.getChildAt(0)).getChildAt(1));
        View designers = page(focus, DesignerFragment.class);
        assertEquals(2, ((ListView) designers.findViewById(R.id.listView)).getAdapter().getCount());
        View latest = row(designers, 0);
        assertEquals("王浩然", text(latest, R.id.tv_name));

        click(latest.findViewById(R.id.content));
        Intent details = next();
        assertEquals(DesignerDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The latest row is designer 3, and its details start carries that id as an int extra.
        assertEquals(3, details.getIntExtra("id", 0));

        // The first unfollow removes 王浩然, so row 0, built again below, is the other designer.
        click(latest.findViewById(R.id.tv_cancle));
        StubScreens.awaitReplies();
        assertEquals("取消关注成功", ShadowToast.getTextOfLatestToast());
        click(row(designers, 0).findViewById(R.id.tv_cancle));
        StubScreens.awaitReplies();
        // After the second unfollow the list is empty and the lin_no view shows.
        assertEquals(View.VISIBLE, designers.findViewById(R.id.lin_no).getVisibility());
    }

    /** The coupon claimed on the 发现 tab is unused; the 已过期 state has none. */
    @Test
    public void aClaimedCouponShowsUnderItsState() {
        StubScreens.login("13900139305");
        // Coupon 801 is claimed through the API before the gift screen opens.
        ApiClient.receiveCoupon("801", IGNORED);
        StubScreens.awaitReplies();
        GiftActivity gifts = open(GiftActivity.class);
        View coupons = page(gifts, CouponsFragment.class);
        ListView list = coupons.findViewById(R.id.listView);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("新人专享·设计费立减2000元", text(row(coupons, 0), R.id.tv_rules));

        // tvCoupons2 switches the coupon page to the other state. The same ListView is kept, so
        // its adapter count is read again after settle and drops from 1 to 0.
        click(gifts.tvCoupons2);
        settle();
        assertEquals(0, list.getAdapter().getCount());
    }

    /** A gift claimed on its 福利详情页 is a voucher; its details show whom it is for and open the gift. */
    @Test
    public void aClaimedGiftIsAVoucherWithItsDetailsAndGood() {
        StubScreens.login("13900139306");
        // Gift 701 is exchanged for this user under the name 王, the name the voucher details later
        // show.
        ApiClient.exchangeGift("13900139306", "王", "701", IGNORED, "android");
        StubScreens.awaitReplies();
        GiftActivity gifts = open(GiftActivity.class);
        click(gifts.tvVoucher);
        settle();
        // The voucher section becomes visible only after its tab is clicked.
        assertEquals(View.VISIBLE, gifts.llVoucher.getVisibility());
        View vouchers = page(gifts, VoucherFragment.class);
        ListView list = vouchers.findViewById(R.id.listView);
        assertEquals("价值：¥1299", text(row(vouchers, 0), R.id.tv_money));

        // performItemClick calls the list's item click listener as a tap on row 0 would, and that
        // listener starts the voucher details.
        list.performItemClick(row(vouchers, 0), 0, 0);
        Intent voucher = next();
        VoucherDetailsActivity details = Robolectric.buildActivity(VoucherDetailsActivity.class, voucher).setup().get();
        // The details screen fills its fields from a server reply, so they are read after the
        // replies land.
        StubScreens.awaitReplies();
        assertEquals("智能马桶盖", details.tvName.getText().toString());
        assertEquals("王", details.tvUser.getText().toString());
        assertEquals("待发放", details.tvStatus.getText().toString());

        // tvDetails starts the good's screen, which is built from the intent just started.
        click(details.tvDetails);
        GoodDetailsActivity good = Robolectric.buildActivity(GoodDetailsActivity.class, next()).setup().get();
        StubScreens.awaitReplies();
        assertEquals("智能马桶盖", good.tvTitle.getText().toString());
        assertEquals("每位用户限兑1次，到店核销。", good.tvRelus.getText().toString());
    }

    /** The gift shop: a page a class, whose 立即兑换 opens the gift's claim page. */
    @Test
    public void theGiftShopListsEachClassAndOpensAGiftsClaim() {
        // The gift image on the gift screen starts the shop, and its intent is used to build the
        // shop screen.
        click(open(GiftActivity.class).imgGift);
        VoucherGoodActivity shop = Robolectric.buildActivity(VoucherGoodActivity.class, next()).setup().get();
        settle();
        // Each class is one pager page: two classes give two pages, titled by class name.
        assertEquals(2, shop.pager.getAdapter().getCount());
        assertEquals("装修服务", shop.pager.getAdapter().getPageTitle(1));
        RecyclerView goods = page(shop, VoucherGoodFragment.class).findViewById(R.id.listView);
        // This page's list is a RecyclerView, so its items are counted with getItemCount and its
        // rows are its laid-out children.
        assertEquals(3, goods.getAdapter().getItemCount());

        // The first gift's 立即兑换 opens the discover details for gift 701, the same id exchanged in
        // the voucher test.
        click(goods.getChildAt(0).findViewById(R.id.tv_voucher));
        Intent claim = next();
        assertEquals(FoundDetailsActivity.class.getName(), claim.getComponent().getClassName());
        assertEquals(701, claim.getIntExtra("id", 0));
    }
}
