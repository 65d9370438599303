/*
 * Checks the 发现 tab and its goods details against the stub server: the countdown coupon, the
 * unlockable gifts and the claim dialog. found and details build their page and let every pending
 * reply land, so fields read right after show the server's state. Taps go through tap, which
 * clears ClickThrottle's static lastTime by reflection so that taps in quick succession are not
 * dropped. next waits for a started intent, since some screens start only after a reply. Each
 * logged-in test uses its own phone number, so claims made in one test do not show up in another.
 */
package com.lannevan.dyspd.activity.found;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TabHost;

import com.lannevan.dyspd.R;
import com.lannevan.dyspd.StubScreens;
import com.lannevan.dyspd.activity.MyTabActivity;
import com.lannevan.dyspd.activity.decorate.DesignerListActivity;
import com.lannevan.dyspd.activity.init.MobileLoginActivity;
import com.lannevan.dyspd.utils.ClickThrottle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import app.api.ApiClient;

/** The 发现 tab: the limited-time coupon, the new-user gifts, the goods and their claim. */
@RunWith(RobolectricTestRunner.class)
public class FoundTest extends StubScreens {

    /** A tap the screens' ClickThrottle lets through (it drops taps within 800 ms of the last one). */
    private static void tap(View view) throws Exception {
        // lastTime is a private static field, which is why setLong gets null as the instance.
        // Setting it to 0 makes the last tap look long past.
        Field lastTime = ClickThrottle.class.getDeclaredField("lastTime");
        lastTime.setAccessible(true);
        lastTime.setLong(null, 0);
        click(view);
    }

    /** The screen started next, waiting for a server reply if need be. */
    private static Intent next() {
        // peek leaves the intent in place while waiting, and the get after it then takes it off
        // the queue.
        StubScreens.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static FoundNewActivity found() {
        FoundNewActivity found = Robolectric.buildActivity(FoundNewActivity.class).setup().get();
        StubScreens.awaitReplies();
        return found;
    }

    private static FoundDetailsActivity details(int id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FoundDetailsActivity.class).putExtra("id", id);
        FoundDetailsActivity details = Robolectric.buildActivity(FoundDetailsActivity.class, intent).setup().get();
        StubScreens.awaitReplies();
        return details;
    }

    @Test
    public void theTabShowsTheCouponCountdownAndTheGoodsWhichOpenTheirDetails() throws Exception {
        MyTabActivity tabs = Robolectric.buildActivity(MyTabActivity.class).setup().get();
        click(tabs.findViewById(R.id.lin_found));
        // The tab's content is an intent, not a running screen. The test checks its target and
        // then builds that page itself.
        Intent tab = shadowOf(shadowOf((TabHost) tabs.findViewById(android.R.id.tabhost)).getCurrentTabSpec()).getContentAsIntent();
        assertEquals(FoundNewActivity.class.getName(), tab.getComponent().getClassName());
        FoundNewActivity found = Robolectric.buildActivity(FoundNewActivity.class, tab).setup().get();
        // The wait ends once rows are drawn and the countdown's day field no longer reads 00.
        StubScreens.waitFor(() -> found.recyclerFoundNew.getChildCount() > 0 && !found.tvDay.getText().toString().equals("00"));
        assertEquals("立即领取", found.tvGift.getText().toString());

        tap(found.recyclerFoundNew.getChildAt(0));
        Intent intent = next();
        assertEquals(FoundDetailsActivity.class.getName(), intent.getComponent().getClassName());
        // The first goods card is expected to open its details with id 701.
        assertEquals(701, intent.getIntExtra("id", 0));
    }

    @Test
    public void aLoggedOutGiftTapOpensSmsLogin() throws Exception {
        FoundNewActivity found = found();
        tap(found.unlockGift1);
        // Without a login, the gift tap goes to the SMS login screen instead of unlocking.
        assertEquals(MobileLoginActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void theClaimedCouponStaysClaimed() throws Exception {
        StubScreens.login("13900139201");
        FoundNewActivity found = found();
        tap(found.tvGift);
        StubScreens.waitFor(() -> found.tvGift.getText().toString().equals("已领取"));
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());

        // A new page built after the claim reads 已领取, so the claim is kept by the server and not
        // only on the first page.
        FoundNewActivity again = found();
        assertEquals("已领取", again.tvGift.getText().toString());
    }

    /** The design gift: unlocking opens the designers; three designers seen issue it. */
    @Test
    public void anUnlockedGiftIsIssuedOnceItsPagesAreSeen() throws Exception {
        StubScreens.login("13900139202");
        FoundNewActivity found = found();
        tap(found.unlockGift1);
        Intent list = next();
        assertEquals(DesignerListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("发现页", list.getStringExtra("urlNameVar"));
        // The gift reads 解锁中 right after the tap that opened the designer list.
        assertEquals("解锁中", found.unlockGift1.getText().toString());

        Handler h = new Handler(Looper.getMainLooper());
        for (int id = 1; id <= 3; id++) {
            // The details of designers 1 to 3 are fetched straight through ApiClient with a
            // main-looper handler. These three requests stand for the three designer pages seen.
            ApiClient.getDesignerDetails(id, 0, h);
        }
        StubScreens.awaitReplies();
        FoundNewActivity again = found();
        assertEquals("已发放", again.unlockGift1.getText().toString());
        assertEquals("100%", again.tvProgress1.getText().toString());
        // Reopened, the page shows the gift issued, the progress at 100% and tvUnlock1 shown.
        assertEquals(View.VISIBLE, again.tvUnlock1.getVisibility());
    }

    @Test
    public void aGiftIsClaimedForANameAndAGoodPhoneAndStaysClaimed() throws Exception {
        StubScreens.login("13900139203");
        FoundDetailsActivity details = details(701);
        assertEquals("智能马桶盖", details.tvFoundDetails1.getText().toString());
        tap(details.tvFoundDetails3);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // the dialog's impression goes out under its event name
        assertTrue(ShadowLog.getLogsForTag("GrowingIO").stream().anyMatch(line -> line.msg.startsWith("track popupImp {")));
        View claim = dialog.findViewById(R.id.tv_voucher);
        claim.performClick();
        // The checks come in order: an empty name first, then a seven-digit phone, then a valid
        // phone, each toast matching the first failing field.
        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.et_name)).setText("王");
        ((EditText) dialog.findViewById(R.id.et_mobile)).setText("1390013");
        claim.performClick();
        assertEquals("手机号码有误，请重填！", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.et_mobile)).setText("13900139203");
        claim.performClick();
        StubScreens.waitFor(() -> details.tvFoundDetails3.getText().toString().equals("已领取"));
        assertEquals("领取成功 ! 在 “我的礼包” 中查看 !", ShadowToast.getTextOfLatestToast());

        // A fresh details page for 701 reads 已领取, so the claim is held by the server.
        assertEquals("已领取", details(701).tvFoundDetails3.getText().toString());
    }
}
