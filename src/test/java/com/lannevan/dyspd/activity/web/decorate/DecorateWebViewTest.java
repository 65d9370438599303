/*
 * Checks DecorateWebView for a case opened with type 12: the URL it loads, collecting and
 * un-collecting through its img_coll icon, and the login redirect when logged out. The static
 * favoriteState and favoriteId carry the outcome across page instances, so a second page's taps
 * are read through the same fields. icon reports which mipmap resource the icon's drawable was
 * created from.
 */
package com.lannevan.dyspd.activity.web.decorate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lannevan.dyspd.R;
import com.lannevan.dyspd.StubScreens;
import com.lannevan.dyspd.activity.init.MobileLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DecorateWebViewTest extends StubScreens {
    /** Opened as the case lists open a case: type 12, id, title. */
    private static DecorateWebView openCase() {
        Intent intent = new Intent().putExtra("type", 12).putExtra("id", 101).putExtra("title", "御景湾·89㎡现代简约三居");
        intent.setClassName("com.lannevan.dyspd", DecorateWebView.class.getName());
        return Robolectric.buildActivity(DecorateWebView.class, intent).setup().get();
    }

    private static int icon(DecorateWebView page) {
        return shadowOf(page.imgColl.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void aCaseShowsItsPageAndIsCollectedAndUncollected() throws Exception {
        StubScreens.login("13900139001");
        DecorateWebView page = openCase();
        String url = shadowOf(page.webView).getLastLoadedUrl();
        assertTrue(url.endsWith("/h5/item?type=12&id=101"));
        assertTrue(StubScreens.get(url).contains("客餐厅一体化设计"));

        page.imgColl.performClick();
        // favoriteState reads 1 after a collect and 2 after an un-collect, and favoriteId holds
        // the case's id.
        StubScreens.waitFor(() -> DecorateWebView.favoriteState == 1);
        assertEquals(101, DecorateWebView.favoriteId.intValue());

        // The server keeps it: the page opened again shows it collected, and un-collects it.
        DecorateWebView again = openCase();
        // A second page for the same case learns from the server that it is collected, so the wait
        // holds until its icon turns to coll_yes.
        StubScreens.waitFor(() -> icon(again) == R.mipmap.coll_yes);
        again.imgColl.performClick();
        StubScreens.waitFor(() -> DecorateWebView.favoriteState == 2);
        assertEquals(R.mipmap.coll_icon, icon(again));
    }

    @Test
    public void collectingLoggedOutOpensTheLoginAndChangesNothing() {
        DecorateWebView page = openCase();
        click(page.imgColl);
        assertEquals(MobileLoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        // Logged out, the tap only starts MobileLoginActivity: favoriteState stays 0 and the icon
        // keeps coll_icon.
        assertEquals(0, DecorateWebView.favoriteState.intValue());
        assertEquals(R.mipmap.coll_icon, icon(page));
    }
}
