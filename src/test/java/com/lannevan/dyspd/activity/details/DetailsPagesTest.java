/*
 * Opens each detail page as the lists open it and checks the texts the stub server fills in, the
 * lists below them and where their taps lead. open builds the page from id, urlNameVar and
 * pageNameVar. next reads the intents recorded for the whole application, so starts made from a
 * page or a popup are both found. Tests of collect, follow and share log in first, each with its
 * own phone number, so the server's per-user records stay apart between tests. Every wait is on
 * text or an icon set after a reply, because the pages fill themselves from server replies.
 */
package com.lannevan.dyspd.activity.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.lannevan.dyspd.R;
import com.lannevan.dyspd.StubScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.PrefsUtils;

/** The detail pages, opened as the lists open them (extras id, urlNameVar, pageNameVar). */
@RunWith(RobolectricTestRunner.class)
public class DetailsPagesTest extends StubScreens {
    /**
     * The intent names the page class explicitly through the application context, so it can be
     * built without any other screen.
     */
    static <T extends Activity> T open(Class<T> page, int id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), page)
                .putExtra("id", id).putExtra("urlNameVar", "Test").putExtra("pageNameVar", "首页");
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    private static int icon(ImageView view) {
        // The drawable's source resource id is compared, so an icon check does not depend on how
        // the image was decoded.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void aCaseShowsItsDesignerAndRoomsAndBooksTheSameDecoration() {
        CaseInfoDetailsActivity page = open(CaseInfoDetailsActivity.class, 101);
        // The title comes from the reply for case 101, so the checks below only run once it has
        // arrived.
        StubScreens.waitFor(() -> page.tvCaseInfo1.getText().toString().equals("御景湾·89㎡现代简约三居"));
        assertEquals("陈思远", page.tvCaseInfo3.getText().toString());
        assertTrue(page.tlCaseInfo.getTabCount() > 0);
        assertTrue(page.rvCaseInfo.getAdapter().getItemCount() > 0);

        click(page.findViewById(R.id.tv_case_info13));
        Intent booking = next();
        // The booking page is compared by class name string only, and it is expected to receive
        // the same case id.
        assertEquals("com.lannevan.dyspd.activity.bespoke.BespokeDecorateActivity", booking.getComponent().getClassName());
        assertEquals(101, booking.getIntExtra("id", 0));
    }

    @Test
    public void aSiteShowsItsBuildingAndTheBuildingsCases() {
        ContrucDetailsActivity page = open(ContrucDetailsActivity.class, 301);
        StubScreens.waitFor(() -> page.tvContruc1.getText().toString().equals("御景湾8号楼 张先生家"));
        assertEquals("御景湾", page.tvContruc2.getText().toString());
        assertEquals("水电阶段", page.tvContruc4.getText().toString());
        assertTrue(page.rvContruc.getAdapter().getItemCount() > 0);
    }

    @Test
    public void aShopShowsItsListsAndItsSynopsis() {
        ShopDetailsActivity page = open(ShopDetailsActivity.class, 1);
        StubScreens.waitFor(() -> page.tvShop1.getText().toString().equals("上海徐汇旗舰店"));
        assertEquals(4, page.tlShop.getTabCount());
        assertTrue(page.rvShop.getAdapter().getItemCount() > 0);

        click(page.findViewById(R.id.tv_shop2));
        Intent synopsis = next();
        assertEquals(ShopSynopsisActivity.class.getName(), synopsis.getComponent().getClassName());
        ShopSynopsisActivity shown = Robolectric.buildActivity(ShopSynopsisActivity.class, synopsis).setup().get();
        assertTrue(shown.tvSynopsis.getText().toString().startsWith("三层共2000平米"));
    }

    @Test
    public void aBuildingShowsItsFourSections() {
        BuildingDetailsActivity page = open(BuildingDetailsActivity.class, 1);
        StubScreens.waitFor(() -> page.tvBuilding1.getText().toString().equals("御景湾"));
        assertTrue(page.tvBuilding6.getText().toString().startsWith("案例作品（"));
        assertTrue(page.rvBuilding2.getAdapter().getItemCount() > 0);
        assertTrue(page.rvBuilding4.getAdapter().getItemCount() > 0);
    }

    /** "全部" of the designer's sites opens the portfolio on that tab, which lists the same sites. */
    @Test
    public void aDesignersAllSitesOpensThePortfolioOnThatTab() {
        DesignerDetailsActivity page = open(DesignerDetailsActivity.class, 2);
        StubScreens.waitFor(() -> page.tvDesigner2.getText().toString().length() > 0);
        // The number of sites on the designer page is kept, to compare with the count shown in the
        // portfolio's tab title.
        int sites = page.rvDesigner3.getAdapter().getItemCount();
        assertTrue(sites > 0);

        click(page.findViewById(R.id.tv_designer12));
        Intent intent = next();
        assertEquals(1, intent.getIntExtra("type", 0));
        // Position 2 is the sites tab of the portfolio. The showreel page is expected to open on
        // it and to repeat the designer's name.
        assertEquals(2, intent.getIntExtra("position", 0));
        ShowreelActivity showreel = Robolectric.buildActivity(ShowreelActivity.class, intent).setup().get();
        StubScreens.waitFor(() -> showreel.viewPager.getAdapter() != null);
        assertEquals(page.tvDesigner2.getText().toString(), showreel.tvShowreel1.getText().toString());
        assertEquals(2, showreel.viewPager.getCurrentItem());
        assertEquals("在施工地（" + sites + "）", showreel.viewPager.getAdapter().getPageTitle(2).toString());

        // left before its reply arrives: the reply finds the page destroyed, and nothing fails
        Robolectric.buildActivity(ShowreelActivity.class, intent).create().destroy();
        StubScreens.awaitReplies();
    }

    /** Collect and follow go to the server: the page opened again reads both back. */
    @Test
    public void collectAndFollowAreKeptByTheServer() {
        StubScreens.login("13900139011");
        DesignerDetailsActivity page = open(DesignerDetailsActivity.class, 3);
        StubScreens.waitFor(() -> page.tvDesigner2.getText().length() > 0);
        StubScreens.awaitReplies(); // whether it is collected and followed, asked once the details came
        click(page.ivCollect);
        // A tap is judged done when the icon's resource changes, which only happens after the
        // server's answer.
        StubScreens.waitFor(() -> icon(page.ivCollect) == R.mipmap.coll_yes);
        click(page.ivAttention);
        StubScreens.waitFor(() -> icon(page.ivAttention) == R.mipmap.img_attention_yes);

        // A fresh page for the same designer reads both states back from the server, and a second
        // collect tap turns the icon back to coll_icon.
        DesignerDetailsActivity again = open(DesignerDetailsActivity.class, 3);
        StubScreens.waitFor(() -> icon(again.ivCollect) == R.mipmap.coll_yes && icon(again.ivAttention) == R.mipmap.img_attention_yes);
        click(again.ivCollect);
        StubScreens.waitFor(() -> icon(again.ivCollect) == R.mipmap.coll_icon);
    }

    /** Sharing ends in the Umeng callback, which records the share for the user. */
    @Test
    public void aShareIsRecordedForTheUser() throws Exception {
        StubScreens.login("13900139012");
        CaseInfoDetailsActivity page = open(CaseInfoDetailsActivity.class, 102);
        StubScreens.waitFor(() -> page.tvCaseInfo1.getText().length() > 0);
        String name = page.tvCaseInfo1.getText().toString();
        click(page.findViewById(R.id.iv_share));
        // The share sheet is a PopupWindow, found through the application's latest popup, and
        // tv_wx is the option tapped in it.
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        sheet.getContentView().findViewById(R.id.tv_wx).performClick();
        String token = PrefsUtils.getInstance(page).getString("TOKEN");
        // The stub server's share list for this user's token is fetched directly. The test waits
        // until it names the shared case.
        String shares = "http://localhost:" + server.getPort() + "/api/app/user/getsharelist?token=" + token;
        StubScreens.waitFor(() -> {
            try {
                return StubScreens.get(shares).contains(name);
            } catch (Exception e) {
                // The waitFor lambda cannot throw checked exceptions, so any failure of the
                // request is rethrown as an AssertionError.
                throw new AssertionError(e);
            }
        });
    }
}
