/*
 * Drives the splash, the tab shell and the shell's floating button under Robolectric, with the
 * StubScreens server answering network calls. Before each test MyTabActivity is built and the main
 * looper drained, so each test starts on the settled first tab. A tab's screen is read from the
 * current tab spec's intent and, when it is needed, built separately from that intent. Screens a
 * tap starts are taken from the shadow's started-activity queue, and started waits through waitFor
 * when a server reply has to come first.
 */
package com.lannevan.dyspd.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.dyspd.R;
import com.lannevan.dyspd.StubScreens;
import com.lannevan.dyspd.activity.brand.BrandActivity;
import com.lannevan.dyspd.activity.init.StartActivity;
import com.meiqia.meiqiasdk.activity.MQConversationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.util.DensityUtils;
import app.util.PrefsUtils;

/** Splash to the tab shell, its tabs, the brand tab and the floating button. */
@RunWith(RobolectricTestRunner.class)
public class MyTabActivityTest extends StubScreens {
    /**
     * The shell under test, built again before every test.
     */
    private MyTabActivity tabs;

    @Before
    public void openTabs() {
        tabs = Robolectric.buildActivity(MyTabActivity.class).setup().get();
        // Runs the work the shell posted while it set up its tabs, so the first tab is selected
        // before the test touches it.
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next screen the given one started, waiting for a server reply if need be. */
    private static Intent started(android.app.Activity from) {
        // peek leaves the intent in the queue, so the get below returns the same intent and
        // consumes it. waitFor fails with "timed out" after about 1000 rounds of 10 ms.
        StubScreens.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    @Test
    public void splashOpensTheTabsOnceAfterItsDelayOrAtATap() {
        StartActivity waited = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Robolectric's clock stands still; advancing it 2000 ms lets the splash's delayed start
        // fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(MyTabActivity.class.getName(), started(waited).getComponent().getClassName());
        assertTrue(waited.isFinishing());

        StartActivity tapped = Robolectric.buildActivity(StartActivity.class).setup().get();
        tapped.findViewById(R.id.iv_advertise).performClick();
        // A tap on the advert starts the shell at once, without waiting for the delay.
        assertEquals(MyTabActivity.class.getName(), started(tapped).getComponent().getClassName());
        // Moving past the delay after the tap must start nothing more, so the splash opens the
        // shell only once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertNull(shadowOf(tapped).getNextStartedActivity());
    }

    private Intent currentTab() {
        // getContentAsIntent is the intent the TabHost holds for the selected tab; it names the
        // screen the tab shows.
        return shadowOf(shadowOf(tabs.tabhost).getCurrentTabSpec()).getContentAsIntent();
    }

    @Test
    public void tabClickShowsItsScreenAndMarksItsButton() {
        tabs.linBrand.performClick();
        idle();
        assertEquals(BrandActivity.class.getName(), currentTab().getComponent().getClassName());
        // getCreatedFromResId tells which mipmap an icon was set from. The chosen tab gets its
        // _click icon while the home tab goes back to its plain one.
        assertEquals(R.mipmap.tab_brand_click, shadowOf(tabs.imgBrand.getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.tab_main, shadowOf(tabs.imgMain.getDrawable()).getCreatedFromResId());
        assertEquals(tabs.getResources().getColor(R.color.color_00463E), tabs.tvBrand.getCurrentTextColor());
        assertEquals(tabs.getResources().getColor(R.color.color_999999), tabs.tvMain.getCurrentTextColor());
    }

    @Test
    public void brandTabShowsItsCardsAndSites() {
        tabs.linBrand.performClick();
        idle();
        // Built from the tab's intent so its extras match; the idle runs the work it posted while
        // it filled its lists.
        BrandActivity brand = Robolectric.buildActivity(BrandActivity.class, currentTab()).setup().get();
        idle();
        RecyclerView cards = brand.findViewById(R.id.rv_card);
        // The first card's and first site's titles are the stub server's first entries.
        assertEquals("整装设计", ((TextView) cards.getChildAt(0).findViewById(R.id.tv_tittle)).getText().toString());
        RecyclerView sites = brand.findViewById(R.id.rv_site);
        assertEquals("水电工艺", ((TextView) sites.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void floatingTelWithoutACachedNumberFetchesItAndDials() {
        // With no TEL in the fresh preferences, the tap fetches the number first, so started waits
        // for the reply. The dial intent then carries the number and TEL keeps it.
        tabs.suspensionView.findViewById(R.id.img_tel).performClick();
        Intent dial = started(tabs);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-123-4567", dial.getDataString());
        assertEquals("400-123-4567", PrefsUtils.getInstance(tabs).getString("TEL"));
    }

    @Test
    public void floatingServiceFansTheButtonsOutAndIn() {
        View service = tabs.suspensionView.findViewById(R.id.img_service);
        int[] subs = {R.id.img_customer, R.id.img_main, R.id.img_tel};
        service.performClick();
        // 500 ms of clock time lets the fan-out animation reach its end before visibility and
        // positions are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        for (int id : subs) {
            View sub = tabs.suspensionView.findViewById(id);
            assertEquals(View.VISIBLE, sub.getVisibility());
            assertTrue("fanned out to the left", sub.getX() < service.getX());
        }
        // A second tap folds the buttons back; after the same 500 ms all three are GONE.
        service.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        for (int id : subs) {
            assertEquals(View.GONE, tabs.suspensionView.findViewById(id).getVisibility());
        }
    }

    @Test
    public void floatingCustomerOpensTheChatAndMainOpensTheTabs() {
        tabs.suspensionView.findViewById(R.id.img_customer).performClick();
        Intent chat = started(tabs);
        assertEquals(MQConversationActivity.class.getName(), chat.getComponent().getClassName());
        // The chat screen receives the client id as an extra.
        assertEquals("MEIQIA_ID_PLACEHOLDER", chat.getStringExtra(MQConversationActivity.EXTRA_CLIENT_ID));
        tabs.suspensionView.findViewById(R.id.img_main).performClick();
        // The main button starts MyTabActivity even from inside the shell.
        assertEquals(MyTabActivity.class.getName(), started(tabs).getComponent().getClassName());
    }

    @Test
    public void floatingDragFollowsTheFingerOnlyWithinTheScreenAndBelowTheStatusBar() {
        View service = tabs.suspensionView.findViewById(R.id.img_service);
        int w = service.getWidth();
        int h = service.getHeight();
        // The expected place centres the button on the finger, with Y less the status bar height.
        // For example, with w = h = 40 and bar = 24, a finger at (100, 200) gives x = 100 - 20 =
        // 80 and y = 200 - 20 - 24 = 156.
        int bar = DensityUtils.getStatusBarHeight(tabs);
        long now = SystemClock.uptimeMillis();
        // The DOWN starts the drag; the MOVE that follows is what places the button.
        service.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 200, 300, 0));
        service.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 100, 200, 0));
        assertEquals(100 - w / 2, service.getX(), 0.5f);
        assertEquals(200 - h / 2 - bar, service.getY(), 0.5f);
        // Past the right edge and up into the status bar: the button stays where it was.
        int right = DensityUtils.getScreenSize(tabs, 1) - w / 4;
        // right is a quarter button width short of the width getScreenSize reports, so a button
        // centred there would cross that edge. y = bar + h/4 puts the button's top h/4 above the
        // status bar's lower edge.
        service.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, right, bar + h / 4, 0));
        // The move is refused as a whole, not clamped: X stays put as well as Y.
        assertEquals(100 - w / 2, service.getX(), 0.5f);
        assertEquals(200 - h / 2 - bar, service.getY(), 0.5f);
    }
}
