/*
 * Drives the 我的收藏 list screens under Robolectric. Each test logs in with its own number and
 * collects items, either through ApiClient calls or by tapping the collect icon on a
 * DecorateWebView page. It then opens a list screen with no extras and checks its rows, order,
 * paging and the 取消收藏 button. The helpers follow the order collect, open, then read rows. Both
 * collect and open call awaitReplies before returning, so rows are read only after the server's
 * replies are handled.
 */
package com.lannevan.dyspd.activity.user.collection;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ixlevan.utils.library.bean.CaseList;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.StubScreens;
import com.lannevan.dyspd.activity.details.BuildingDetailsActivity;
import com.lannevan.dyspd.activity.details.CaseInfoDetailsActivity;
import com.lannevan.dyspd.activity.details.ContrucDetailsActivity;
import com.lannevan.dyspd.activity.details.DesignerDetailsActivity;
import com.lannevan.dyspd.activity.details.ShopDetailsActivity;
import com.lannevan.dyspd.activity.web.decorate.DecorateWebView;
import com.lannevan.dyspd.app.JZVdieo1Activity;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Consumer;

import app.api.ApiClient;

/** 我的收藏的列表：what the app collected elsewhere shows in its list, last collected first, and can be removed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class CollectionListsTest extends StubScreens {

    /** Collects through an ApiClient call, as the detail pages, lists and players do. */
    private static void collect(Consumer<Handler> call) {
        // The ApiClient call gets a Handler on the main looper. awaitReplies follows each call
        // before the next collect starts, so the ids are stored one after another in the order the
        // test lists them.
        call.accept(new Handler(Looper.getMainLooper()));
        StubScreens.awaitReplies();
    }

    /** Collects on the item's DecorateWebView page (type 1 picture, 2 VR, 3 article, 7 软装 case), by its icon. */
    private static void collectOnPage(int type, int id) {
        // The page takes its type and id from these extras. setClassName gives the intent a
        // component, as it has when the app starts the page.
        Intent intent = new Intent().putExtra("type", type).putExtra("id", id);
        intent.setClassName("com.lannevan.dyspd", DecorateWebView.class.getName());
        Activity page = Robolectric.buildActivity(DecorateWebView.class, intent).setup().get();
        StubScreens.awaitReplies();
        // The tap goes to the img_coll icon. waitFor then holds until DecorateWebView's static
        // favoriteState reads 1, the value the tests read as collected.
        click(page.findViewById(R.id.img_coll));
        StubScreens.waitFor(() -> DecorateWebView.favoriteState == 1);
    }

    /** Opened as the collection menu opens it, with no extras; its first page come. */
    private static <T extends Activity> T open(Class<T> screen) {
        // No intent is passed, so the screen runs without extras, as from the collection menu.
        // awaitReplies lets its first page arrive before the caller counts rows.
        T list = Robolectric.buildActivity(screen).setup().get();
        StubScreens.awaitReplies();
        return list;
    }

    private static ListView list(Activity screen) {
        return screen.findViewById(R.id.listView);
    }

    private static View row(Activity screen, int i) {
        // getView with a null convertView inflates a fresh row from the adapter's current data on
        // each call. A row read after a change therefore shows the new data, and the ListView does
        // not need to have laid it out.
        return list(screen).getAdapter().getView(i, null, list(screen));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The one row shows name (in the view nameId), a tap on tapId opens page with the id; 取消收藏 leaves the empty view. */
    private static Intent showsOpensAndCancels(Activity screen, int nameId, String name, int tapId, Class<?> page, int id) {
        // Precondition: exactly one item of this screen's kind was collected, so row 0 is that
        // item.
        assertEquals(1, list(screen).getAdapter().getCount());
        View row = row(screen, 0);
        assertEquals(name, text(row, nameId));
        row.findViewById(tapId).performClick();
        // getNextStartedActivity consumes the intent it returns, so each call sees the next start
        // only. The opened page must carry the item's id as the int extra id.
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(page.getName(), opened.getComponent().getClassName());
        assertEquals(id, opened.getIntExtra("id", 0));

        // Cancelling the only row must leave the adapter empty and empryView visible. awaitReplies
        // sits between the tap and the checks because the list changes only after it runs.
        row.findViewById(R.id.tv_cancle).performClick();
        StubScreens.awaitReplies();
        assertEquals(0, list(screen).getAdapter().getCount());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.empryView).getVisibility());
        // The intent is returned so callers can check extras besides id, such as type.
        return opened;
    }

    @Test
    public void designersShowLastCollectedFirstAndOneCancelledStaysGone() {
        // Ids collected as 2, 5, 1 list as 1, 5, 2, the last collected first. The three names in
        // names follow that order.
        StubScreens.login("13900139301");
        for (String id : new String[]{"2", "5", "1"}) {
            collect(h -> ApiClient.collectDesigner(id, h));
        }
        CollectionDesignerActivity screen = open(CollectionDesignerActivity.class);
        assertEquals("收藏的设计师", screen.tvTitle.getText().toString());
        assertEquals(3, screen.listView.getAdapter().getCount());
        String[] names = {"陈思远", "周明轩", "林雨桐"};
        for (int i = 0; i < 3; i++) {
            assertEquals(names[i], text(row(screen, i), R.id.tv_name));
        }
        assertEquals(View.GONE, screen.empryView.getVisibility());

        // Cancelling row 1 (id 5) leaves ids 1 and 2, so the former row 2 moves up to index 1.
        row(screen, 1).findViewById(R.id.tv_cancle).performClick();
        StubScreens.awaitReplies();
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, screen.listView.getAdapter().getCount());
        assertEquals("林雨桐", text(row(screen, 1), R.id.tv_name));

        // A new screen loads again from the server: the cancelled designer stays gone, and tapping
        // row 0 (id 1) starts its page with id 1.
        CollectionDesignerActivity again = open(CollectionDesignerActivity.class);
        assertEquals(2, again.listView.getAdapter().getCount());
        assertEquals("陈思远", text(row(again, 0), R.id.tv_name));
        row(again, 0).findViewById(R.id.content).performClick();
        assertEquals(1, shadowOf(again).getNextStartedActivity().getIntExtra("id", 0));
    }

    @Test
    public void nothingCollectedShowsTheEmptyView() {
        StubScreens.login("13900139302");
        // This user has collected nothing, so the first page is empty and the screen shows its
        // empty view instead of rows.
        CollectionConstructionActivity screen = open(CollectionConstructionActivity.class);
        assertEquals(0, screen.listView.getAdapter().getCount());
        assertEquals(View.VISIBLE, screen.empryView.getVisibility());
    }

    @Test
    public void loggedOutTheListSaysToLogInFirst() {
        // No login happens in this test, so the screen toasts 请先登录 and its adapter stays empty.
        CollectionNearActivity screen = open(CollectionNearActivity.class);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(0, screen.listView.getAdapter().getCount());
    }

    @Test
    public void aCollectionLongerThanAPageLoadsPageByPage() {
        StubScreens.login("13900139303");
        for (String id : new String[]{"1", "2", "3"}) {
            collect(h -> ApiClient.collectShop(id, h));
        }
        // pageSize is a static ApiClient field shared by every screen, so it is saved here and
        // restored in finally. With 2 per page, the three shops need two pages: 2, then 1.
        int size = ApiClient.pageSize;
        ApiClient.pageSize = 2;
        try {
            CollectionNearActivity screen = open(CollectionNearActivity.class);
            assertEquals(2, screen.listView.getAdapter().getCount());
            // Dragging the refresh layout up asks for the second page. The first waitFor waits for
            // the third row, and the second waits until loading ends before the next drag.
            StubScreens.drag(screen.reList, 600, 300);
            StubScreens.waitFor(() -> screen.listView.getAdapter().getCount() == 3);
            StubScreens.waitFor(() -> screen.reList.getState() == RefreshState.None);
            // the second page had 1 of 2: it was the last
            StubScreens.drag(screen.reList, 600, 300);
            // The state is still None right after this drag, so no further load began.
            assertEquals(RefreshState.None, screen.reList.getState());
        } finally {
            ApiClient.pageSize = size;
        }
    }

    @Test
    public void casesNarrowInTheFilterPanelAndTurnTheirOrderOnNewest() {
        StubScreens.login("13900139304");
        for (String id : new String[]{"101", "102", "103"}) {
            collect(h -> ApiClient.addCollect(id, h));
        }
        CollectionCaseActivity screen = open(CollectionCaseActivity.class);
        // Cases 101, 102 and 103 were collected in that order and list newest first, so item 0 is
        // 103.
        assertEquals(103, ((CaseList.CaseListBean) screen.listView.getAdapter().getItem(0)).getId());

        // Tapping 最新 turns the order around, putting 101 first, and the sort icon becomes
        // list_sort_up.
        click(screen.findViewById(R.id.rel_new));
        StubScreens.awaitReplies();
        assertEquals(101, ((CaseList.CaseListBean) screen.listView.getAdapter().getItem(0)).getId());
        assertEquals(R.mipmap.list_sort_up, shadowOf(screen.imgNew.getDrawable()).getCreatedFromResId());

        // tv_screening shows the filter panel linSelect, and pick chooses option 2 of its first
        // group. Only case 102 is left, which the shared helper then opens and cancels.
        click(screen.findViewById(R.id.tv_screening));
        assertEquals(View.VISIBLE, screen.linSelect.getVisibility());
        StubScreens.pick(screen.linSelect.getChildAt(0), 2); // 风格: 新中式
        StubScreens.awaitReplies();
        showsOpensAndCancels(screen, R.id.tv_name, "御景湾·128㎡新中式四居", R.id.content, CaseInfoDetailsActivity.class, 102);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void whatTheWebPagesCollectShowsInItsListAndOpensThePage() {
        StubScreens.login("13900139305");
        collect(h -> ApiClient.addCollect("101", h)); // a case, not 软装: in none of these lists
        Object[][] kinds = { // page type, id; the list, the view with the name, the name, the row
                {1, 203, CollectionGalleryActivity.class, R.id.tv_name, "客厅·水墨山水背景墙", R.id.content},
                {2, 403, CollectionVRActivity.class, R.id.tv_name, "北欧 · 110㎡三室VR实景", R.id.content},
                {3, 604, CollDecorateActivity.class, R.id.tv_title, "水电验收清单", R.id.rel_decorate},
                {7, 106, CollectionSoftActivity.class, R.id.tv_name, "锦绣天城·96㎡北欧三居", R.id.content}};
        // Each kind is collected on its own page and then found in its own list. Its row must
        // reopen DecorateWebView with the same id, and the helper's cancel leaves that list empty
        // again.
        for (Object[] k : kinds) {
            collectOnPage((int) k[0], (int) k[1]);
            // The unchecked cast turns the array's Class object into Class<Activity> so that open
            // accepts it.
            Intent page = showsOpensAndCancels(open((Class<Activity>) k[2]), (int) k[3], (String) k[4], (int) k[5],
                    DecorateWebView.class, (int) k[1]);
            // k[0] is an Object, so assertEquals(Object, Object) is chosen and the int extra is
            // boxed to an Integer to compare with it.
            assertEquals(k[0], page.getIntExtra("type", 0));
        }
    }

    @Test
    public void whatTheDetailPagesCollectShowsInItsList() {
        StubScreens.login("13900139309");
        // One item of each of three kinds is collected. Each list must show only its own kind, as
        // the helper's count of 1 requires.
        collect(h -> ApiClient.collectConstruction("301", h));
        collect(h -> ApiClient.collectBuilding("2", h));
        collect(h -> ApiClient.collectShop("4", h));
        showsOpensAndCancels(open(CollectionConstructionActivity.class), R.id.tv_title, "御景湾8号楼 张先生家", R.id.content,
                ContrucDetailsActivity.class, 301);
        showsOpensAndCancels(open(CollectionBuildingActivity.class), R.id.tv_name, "中环云庐", R.id.content,
                BuildingDetailsActivity.class, 2);
        showsOpensAndCancels(open(CollectionNearActivity.class), R.id.tv_name, "北京海淀体验店", R.id.content,
                ShopDetailsActivity.class, 4);
    }

    @Test
    public void videosCollectedInTheListsShowAndGo() {
        StubScreens.login("13900139310");
        collect(h -> ApiClient.collectVideo(502, 10035, h));
        CollectionVideoActivity screen = open(CollectionVideoActivity.class);
        assertEquals(1, screen.listView.getAdapter().getCount());
        View row = row(screen, 0);
        row.findViewById(R.id.content).performClick();
        // A video row starts JZVdieo1Activity rather than a page with an id extra. This test
        // therefore checks the component itself instead of using showsOpensAndCancels.
        assertEquals(JZVdieo1Activity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        row.findViewById(R.id.tv_cancle).performClick();
        StubScreens.awaitReplies();
        assertEquals(0, screen.listView.getAdapter().getCount());
        assertEquals(View.VISIBLE, screen.empryView.getVisibility());
    }
}
