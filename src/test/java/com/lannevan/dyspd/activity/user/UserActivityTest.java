/*
 * Drives the user tab screen under Robolectric and checks three things: what it shows when logged
 * out and when logged in, which screen each row starts, and that a logout made in the settings
 * shows on the tab once it resumes. Each test builds the tab through tab(), which opens it the way
 * the tab bar does. Rows are clicked through opens(), which reads the next start from the
 * application's shadow, so starts made from any activity are seen.
 */
package com.lannevan.dyspd.activity.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TabHost;

import com.lannevan.dyspd.R;
import com.lannevan.dyspd.StubScreens;
import com.lannevan.dyspd.activity.MyTabActivity;
import com.lannevan.dyspd.activity.init.MobileLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The 我的 tab: logged out, logged in, each row's screen, logout. */
@RunWith(RobolectricTestRunner.class)
public class UserActivityTest extends StubScreens {

    /** Opened as the tab bar opens it. */
    private static ActivityController<UserActivity> tab() {
        // Clicking the bar's user entry makes the user tab the TabHost's current spec. The screen
        // is then built from that spec's content intent, so it gets the same intent the app gives
        // it.
        MyTabActivity tabs = Robolectric.buildActivity(MyTabActivity.class).setup().get();
        click(tabs.findViewById(R.id.lin_user));
        TabHost host = tabs.findViewById(android.R.id.tabhost);
        Intent intent = shadowOf(shadowOf(host).getCurrentTabSpec()).getContentAsIntent();
        ActivityController<UserActivity> user = Robolectric.buildActivity(UserActivity.class, intent).setup();
        // Lets the replies to requests made during setup land before the tests read the screen's
        // views.
        StubScreens.awaitReplies();
        return user;
    }

    private static Intent next() {
        // A row's start can come after a server reply, so this polls with peek, which leaves the
        // intent in place. getNextStartedActivity then removes it, so each call reads the start
        // made since the previous call.
        StubScreens.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void opens(View row, Class<? extends Activity> screen) {
        click(row);
        // Compares class names because the started intent carries only a component name.
        assertEquals(screen.getName(), next().getComponent().getClassName());
    }

    @Test
    public void loggedOutARowLeadsToTheLoginButTheSettingsOpen() {
        UserActivity user = tab().get();
        assertEquals("登录/注册", user.tvName.getText().toString());
        // Logged out, the gift row is routed to login, while the settings row opens its own screen
        // directly.
        opens(user.tvGift, MobileLoginActivity.class);
        opens(user.relSetting, SettingActivity.class);
    }

    @Test
    public void loggedInTheTabShowsTheUserAndItsRowsOpenTheirScreens() {
        StubScreens.login("13900139401");
        UserActivity user = tab().get();
        assertEquals("13900139401", user.tvMobile.getText().toString());
        assertEquals("13900139401", user.tvName.getText().toString()); // no nickname yet
        assertEquals(View.VISIBLE, user.viewNews.getVisibility()); // the messages are unread
        assertEquals("400-123-4567", user.tvCall.getText().toString());

        opens(user.imgHead, UserInfoActivity.class);
        opens(user.tvGift, GiftActivity.class);
        opens(user.tvCollection, CollectionActivity.class);
        opens(user.tvFocus, MyFocusActivity.class);
        opens(user.tvShare, ShareRecordActivity.class);
        opens(user.imgNews, NewsActivity.class);
        opens(user.relFeedback, FeedBackActivity.class);
        // The phone row starts a dial intent rather than an app screen, so its action and tel:
        // data are checked instead of a class name. The number matches the one shown in tvCall.
        click(user.relTel);
        Intent dial = next();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-123-4567", dial.getDataString());
    }

    @Test
    public void logoutInTheSettingsReturnsTheTabToLoggedOut() {
        StubScreens.login("13900139402");
        ActivityController<UserActivity> controller = tab();
        click(controller.get().relSetting);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, next()).setup().get();
        click(settings.findViewById(R.id.tv_out));

        // The tab is expected to read the login state again on resume, so pausing and resuming it
        // brings the logout made in the settings onto the tab.
        controller.pause().resume();
        assertEquals("登录/注册", controller.get().tvName.getText().toString());
        assertEquals("", controller.get().tvMobile.getText().toString());
    }
}
