/*
 * Tests CaseListAllActivity against the test server: its first page of ten ranked cases, paging,
 * the style and house-type filters of its pinned bar, the footer, opening a case, and collecting
 * from a row. Counts come from the BaseQuickAdapter's data, which excludes the header. Because the
 * header takes adapter position 0, row(i) reads position i + 1. filter opens a tab, checks that
 * the option list recyclerViewScreenins appears, taps option i and checks that it hides again.
 */
package com.lannevan.dyspd.app.CaseSelect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.StubScreens;
import com.lannevan.dyspd.activity.init.MobileLoginActivity;
import com.lannevan.dyspd.activity.web.decorate.DecorateWebView;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The nationwide case list (nothing in the program opens it yet), against the stub server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class CaseListAllActivityTest extends StubScreens {
    /** Opened with the one extra it reads. */
    private static CaseListAllActivity open() {
        Intent intent = new Intent().putExtra("urlNameVar", "装修页");
        intent.setClassName("com.lannevan.dyspd", CaseListAllActivity.class.getName());
        return Robolectric.buildActivity(CaseListAllActivity.class, intent).setup().get();
    }

    private static CaseListAllActivity.CaseListAllAdapter adapter(CaseListAllActivity screen) {
        return (CaseListAllActivity.CaseListAllAdapter) screen.recyclerView.getAdapter();
    }

    /** The cases shown (the header is not one). */
    private static int cases(CaseListAllActivity screen) {
        return adapter(screen).getData().size();
    }

    /** The case row i (from 0), below the header. */
    private static BaseViewHolder row(CaseListAllActivity screen, int i) {
        shadowOf(Looper.getMainLooper()).idle();
        // Pending layout runs first, or the holder for a row not yet laid out would be null.
        return (BaseViewHolder) screen.recyclerView.findViewHolderForAdapterPosition(i + 1);
    }

    private static String text(BaseViewHolder row, int id) {
        return row.<TextView>getView(id).getText().toString();
    }

    /** Opens the filter tab of the pinned bar and picks option i of it (0 is 全部). */
    private static void filter(CaseListAllActivity screen, int tab, int i) {
        click(screen.findViewById(tab));
        assertEquals(View.VISIBLE, screen.recyclerViewScreenins.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        // The option's holder must already be laid out, so i has to be among the options the list
        // has bound.
        screen.recyclerViewScreenins.findViewHolderForAdapterPosition(i).itemView.performClick();
        assertEquals(View.GONE, screen.recyclerViewScreenins.getVisibility());
    }

    @Test
    public void casesRankPageNarrowToAStyleAndOpenTheirPage() {
        CaseListAllActivity screen = open();
        StubScreens.waitFor(() -> cases(screen) == 10);
        // The unfiltered first page is ranked, so row 0 carries the TOP1 label and shows
        // ll_ranking.
        assertEquals("TOP1", text(row(screen, 0), R.id.tv_ranking));
        assertEquals(View.VISIBLE, row(screen, 0).getView(R.id.ll_ranking).getVisibility());

        // a full page: pulling up asks for the next, which has no more
        StubScreens.drag(screen.smartRefresh, 600, 300);
        // Loading is checked right after the drag, before any reply. The wait then lets the reply
        // settle the state back to None.
        assertEquals(RefreshState.Loading, screen.smartRefresh.getState());
        StubScreens.waitFor(() -> screen.smartRefresh.getState() == RefreshState.None);
        StubScreens.drag(screen.smartRefresh, 600, 300);
        // After that reply, a second drag starts no load, so the state stays None and the count
        // stays at ten.
        assertEquals(RefreshState.None, screen.smartRefresh.getState());
        assertEquals(10, cases(screen));

        // The option list gets its adapter only once the filter options arrive, so filter must not
        // run before this.
        StubScreens.waitFor(() -> screen.recyclerViewScreenins.getAdapter() != null);
        filter(screen, R.id.ll_case_list5, 4); // 风格: 北欧
        StubScreens.waitFor(() -> cases(screen) == 3);
        for (int i = 0; i < 3; i++) {
            assertTrue(text(row(screen, i), R.id.tv_des).contains("北欧"));
            // Filtered rows hide the ranking badge, and the active tab's text turns to
            // color_EFD094.
            assertEquals(View.GONE, row(screen, i).getView(R.id.ll_ranking).getVisibility());
        }
        assertEquals(screen.getResources().getColor(R.color.color_EFD094), screen.tvCaseList5.getCurrentTextColor());

        row(screen, 0).itemView.performClick();
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(DecorateWebView.class.getName(), started.getComponent().getClassName());
        assertEquals(12, started.getIntExtra("type", 0));
        // The case's page gets type 12 and the row's tv_title text as its title extra.
        assertEquals(text(row(screen, 0), R.id.tv_title), started.getStringExtra("title"));
    }

    private static String footer(CaseListAllActivity screen) {
        // The footer's tv_cancel text tells whether all cases were loaded or none were found.
        return ((TextView) adapter(screen).getFooterLayout().findViewById(R.id.tv_cancel)).getText().toString();
    }

    @Test
    public void filtersTogetherMatchingNothingSayNoneFoundAndAllBringsTheCasesBack() {
        CaseListAllActivity screen = open();
        StubScreens.waitFor(() -> cases(screen) == 10 && screen.recyclerViewScreenins.getAdapter() != null);

        // Filters combine. 一室 alone leaves one case and the footer says everything is loaded.
        filter(screen, R.id.ll_case_list4, 1); // 户型: 一室
        StubScreens.waitFor(() -> cases(screen) == 1);
        assertEquals("已加载全部实景案例", footer(screen));
        // Adding 法式 to 一室 leaves no case. The footer text changes and shows the iv_case_list_null
        // picture.
        filter(screen, R.id.ll_case_list5, 6); // and 风格: 法式
        StubScreens.waitFor(() -> cases(screen) == 0);
        assertEquals("没有找到您要找的实景案例", footer(screen));
        assertEquals(View.VISIBLE, adapter(screen).getFooterLayout().findViewById(R.id.iv_case_list_null).getVisibility());

        // Setting only 户型 back to 全部 keeps 法式, which brings back the one 法式 case.
        filter(screen, R.id.ll_case_list4, 0); // 户型: 全部
        StubScreens.waitFor(() -> cases(screen) == 1);
        assertTrue(text(row(screen, 0), R.id.tv_des).contains("法式"));
    }

    @Test
    public void collectingLoggedOutOpensTheLoginAndLoggedInCountsTheCollect() {
        CaseListAllActivity screen = open();
        StubScreens.waitFor(() -> cases(screen) == 10);
        // Logged out, the row's collect tap starts MobileLoginActivity.
        click(row(screen, 0).getView(R.id.ll_collect));
        assertEquals(MobileLoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        StubScreens.login("13900139011");
        // The count is read after login. One tap raises it by one and shows coll_yes, and a second
        // tap brings it back and restores coll_icon.
        int count = Integer.parseInt(text(row(screen, 0), R.id.tv_collect_count));
        click(row(screen, 0).getView(R.id.ll_collect));
        StubScreens.waitFor(() -> Integer.parseInt(text(row(screen, 0), R.id.tv_collect_count)) == count + 1);
        assertEquals(R.mipmap.coll_yes, shadowOf(row(screen, 0).<ImageView>getView(R.id.iv_collect).getDrawable()).getCreatedFromResId());

        click(row(screen, 0).getView(R.id.ll_collect));
        StubScreens.waitFor(() -> Integer.parseInt(text(row(screen, 0), R.id.tv_collect_count)) == count);
        assertEquals(R.mipmap.coll_icon, shadowOf(row(screen, 0).<ImageView>getView(R.id.iv_collect).getDrawable()).getCreatedFromResId());
    }
}
