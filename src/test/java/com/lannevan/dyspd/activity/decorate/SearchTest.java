/*
 * Drives the search page and the results page under Robolectric and checks what they show against
 * the stub server's data. Each test opens its screens through start, which records every
 * controller in started so closeScreens can take them all down afterwards. Results are read from
 * the fragments' BaseQuickAdapter data through fragment, rows and headText, not from the drawn
 * rows. Two tests lower the static ApiClient.pageSize to force paging. closeScreens puts it back
 * to 10 so later tests see the default. swipeUp scrolls a list to its last row and then drags,
 * which asks for the next page.
 */
package com.lannevan.dyspd.activity.decorate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlevan.utils.library.bean.BuildingList;
import com.ixlevan.utils.library.bean.MainDecorate;
import com.ixlevan.utils.library.bean.TotalSearch;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.activity.decorate.search.SearchDesignerActivity;
import com.lannevan.dyspd.fragment.SearchFragment;
import com.lannevan.dyspd.fragment.search.SearchBuildingFragment;
import com.lannevan.dyspd.fragment.search.SearchCaseFragment;
import com.lannevan.dyspd.fragment.search.SearchDecorateFragment;
import com.lannevan.dyspd.fragment.search.SearchDesignerFragment;
import com.lannevan.dyspd.utils.GrowingioTracker;
import com.lannevan.dyspd.view.TagsLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import com.lannevan.dyspd.StubScreens;

import app.api.ApiClient;
import app.util.PrefsUtils;

/** The search page and the results page against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest extends StubScreens {
    /**
     * Controllers in the order the screens were opened. Index 0 is the first screen a test
     * started, which is how the first test gets back to its search page.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @After
    public void closeScreens() {
        // replies still on their way land first; the fragments leave EventBus when their views go
        StubScreens.awaitReplies();
        // Each screen goes through pause, stop and destroy in that order, the lifecycle of a
        // screen that is left. Without it, activities and their listeners would stay alive into
        // the next test.
        for (ActivityController<?> c : started) c.pause().stop().destroy();
        // pageSize is a static field, so any lowered value would outlive the test. The fourth
        // test's full pages of ten rows depend on this default.
        ApiClient.pageSize = 10;
    }

    @Test
    public void searchFromTheMapLandsOnGroupedResultsAndSavesTheWord() {
        // The type extra of 3 is carried through the search to the results page, where
        // entranceType is then expected to be 3.
        SearchActivity search = start(SearchActivity.class, new Intent().putExtra("type", 3));
        TagsLayout hot = search.findViewById(R.id.tags_hot);
        // The hot words arrive in a server reply, so the first tag is only read once the layout
        // has children.
        StubScreens.waitFor(() -> hot.getChildCount() > 0);
        assertEquals("现代简约", ((TextView) hot.getChildAt(0)).getText().toString());
        EditText key = search.findViewById(R.id.et_key);
        key.setText("御景湾");
        // The keyboard's search action starts the search. Robolectric only records the intent for
        // the results page, so the test builds that page itself from getNextStartedActivity.
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        Intent next = shadowOf(search).getNextStartedActivity();
        SearchListActivity results = start(SearchListActivity.class, next);
        // keyword and entranceType are read off the SearchListActivity class itself, as static
        // fields, not from the instance just built.
        assertEquals("御景湾", SearchListActivity.keyword);
        assertEquals(3, SearchListActivity.entranceType);
        // The fragment's view can be read here because start ran setup, which takes the activity
        // through resume.
        View all = fragment(results, SearchFragment.class).getView();
        StubScreens.waitFor(() -> all.findViewById(R.id.rl_search6).getVisibility() == View.VISIBLE);
        // reply index 3 (楼盘) fills section 6, index 4 (工地) section 7; no store matches, so 8 stays hidden
        assertEquals("御景湾", ((TotalSearch.SearchList) rows(all, R.id.recycler_view6).get(0)).getName());
        assertTrue(((TotalSearch.SearchList) rows(all, R.id.recycler_view7).get(0)).getName().startsWith("御景湾8号楼"));
        assertEquals(View.GONE, all.findViewById(R.id.rl_search8).getVisibility());
        // Both the saved history and the SEARCH_TYPE preference are read through the results
        // page's context, after the search has landed there.
        assertTrue(GrowingioTracker.getSearchHistory(results).containsKey("御景湾"));
        assertEquals("手动搜索", PrefsUtils.getInstance(results).getString("SEARCH_TYPE"));

        // back on the search page the word is offered again
        started.get(0).pause().resume();
        TagsLayout history = search.findViewById(R.id.tags_history);
        assertEquals("御景湾", ((TextView) history.getChildAt(0)).getText().toString());
    }

    @Test
    public void aKeywordNarrowsTheTabsAndMorePagesLoadOnAPull() {
        // With pages of 2, the first request returns two rows, so any third match can only come
        // from a second request.
        ApiClient.pageSize = 2;
        SearchListActivity results = start(SearchListActivity.class, new Intent().putExtra("keyword", "云庐"));
        View buildings = fragment(results, SearchBuildingFragment.class).getView();
        // The buildings tab is never selected, yet it is expected to fill. Waiting for exactly 2
        // rows also shows that the page size reached the request.
        StubScreens.waitFor(() -> rows(buildings, R.id.recycler_view).size() == 2);
        assertEquals("西溪云庐", ((BuildingList.BuildingBean) rows(buildings, R.id.recycler_view).get(1)).getName());
        // 3 cases match: a full first page leaves load more on, and pulling up fetches the third
        View cases = fragment(results, SearchCaseFragment.class).getView();
        StubScreens.waitFor(() -> rows(cases, R.id.recycler_view).size() == 2);
        // swipeUp looks up recycler_view inside the view it is given, so it is handed the re_list
        // container that holds the list.
        swipeUp(cases.findViewById(R.id.re_list));
        StubScreens.waitFor(() -> rows(cases, R.id.recycler_view).size() == 3);
    }

    @Test
    public void noResultsShowTheEmptyStatesAndAllItemsInstead() {
        // With pages of 4, the no-match fallback first holds four items, and one pull brings it to
        // eight.
        ApiClient.pageSize = 4;
        SearchListActivity results = start(SearchListActivity.class, new Intent().putExtra("keyword", "无此内容"));
        View all = fragment(results, SearchFragment.class).getView();
        StubScreens.waitFor(() -> rows(all, R.id.recycler_view).size() == 4);
        // scroll_view holds the grouped result sections, which are expected to be hidden when
        // nothing matches.
        assertEquals(View.GONE, all.findViewById(R.id.scroll_view).getVisibility());
        // headText reads tv_search1 from the adapter's header layout, where the empty message is
        // expected to sit.
        assertEquals("没有找到您要找的相关数据", headText(all, R.id.recycler_view));
        // the fallback case grid loads its next page on a pull
        swipeUp(all.findViewById(R.id.smart_refresh));
        StubScreens.waitFor(() -> rows(all, R.id.recycler_view).size() == 8);

        View buildings = fragment(results, SearchBuildingFragment.class).getView();
        StubScreens.waitFor(() -> rows(buildings, R.id.recycler_view).size() == 4);
        assertEquals("没有找到您要找的楼盘/小区", headText(buildings, R.id.recycler_view));
        View designers = fragment(results, SearchDesignerFragment.class).getView();
        // The designers tab is counted through getItemCount rather than rows. Its message is read
        // from lin_search_head in the fragment's own layout, not from an adapter header.
        StubScreens.waitFor(() -> ((RecyclerView) designers.findViewById(R.id.recycler_view)).getAdapter().getItemCount() == 4);
        assertEquals(View.VISIBLE, designers.findViewById(R.id.lin_search_head).getVisibility());
        assertEquals("没有找到您要找的设计师", ((TextView) designers.findViewById(R.id.tv_search1)).getText().toString());
    }

    @Test
    public void aNewSearchRerunsTheTabsAndMoreOpensItsTab() {
        // This test runs at the default page size. The no-match search gives six buildings, ten
        // cases and ten fallback items, which the wait below checks before a new word is typed.
        SearchListActivity results = start(SearchListActivity.class, new Intent().putExtra("keyword", "无此内容"));
        View all = fragment(results, SearchFragment.class).getView();
        View buildings = fragment(results, SearchBuildingFragment.class).getView();
        View cases = fragment(results, SearchCaseFragment.class).getView();
        // All three lists are awaited first, so the smaller counts seen after the new search can
        // only come from the second search.
        StubScreens.waitFor(() -> rows(buildings, R.id.recycler_view).size() == 6 && rows(cases, R.id.recycler_view).size() == 10
                && rows(all, R.id.recycler_view).size() == 10);

        EditText key = results.findViewById(R.id.et_key);
        key.setText("中环");
        // The results page has its own et_key. The combined wait shows that one new search reruns
        // the all, buildings and cases tabs together: one building, two cases and section 6 shown.
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StubScreens.waitFor(() -> all.findViewById(R.id.rl_search6).getVisibility() == View.VISIBLE
                && rows(buildings, R.id.recycler_view).size() == 1 && rows(cases, R.id.recycler_view).size() == 2);
        assertEquals(View.VISIBLE, all.findViewById(R.id.scroll_view).getVisibility());
        // After a matching search, the buildings adapter has no header left and the cases tab
        // hides lin_search_head. So the first search's empty states are removed, not merely
        // covered.
        assertEquals(0, ((BaseQuickAdapter<?, ?>) ((RecyclerView) buildings.findViewById(R.id.recycler_view)).getAdapter()).getHeaderLayoutCount());
        assertEquals(View.GONE, cases.findViewById(R.id.lin_search_head).getVisibility());

        // 更多 of section 4 (装修攻略), 6 (楼盘) and 8 (门店)
        ViewPager pager = results.findViewById(R.id.pager);
        // After each 更多 tap, the pager's current page title shows which tab the tap switched to.
        StubScreens.click(all.findViewById(R.id.tv_search4));
        assertEquals("装修攻略", pager.getAdapter().getPageTitle(pager.getCurrentItem()));
        StubScreens.click(all.findViewById(R.id.tv_search6));
        assertEquals("楼盘", pager.getAdapter().getPageTitle(pager.getCurrentItem()));
        StubScreens.click(all.findViewById(R.id.tv_search8));
        assertEquals("门店", pager.getAdapter().getPageTitle(pager.getCurrentItem()));
    }

    @Test
    public void theArticlesTabListsTheArticlesTheWordFindsAndOpensThem() {
        SearchListActivity results = start(SearchListActivity.class, new Intent().putExtra("keyword", "验收"));
        View articles = fragment(results, SearchDecorateFragment.class).getView();
        StubScreens.waitFor(() -> rows(articles, R.id.recycler_view).size() == 3);
        assertEquals("水电验收清单", ((MainDecorate.DataBean) rows(articles, R.id.recycler_view).get(0)).getTitle());
        RecyclerView list = articles.findViewById(R.id.recycler_view);
        // Idling the main looper lets the RecyclerView lay out its rows, so getChildAt(1) returns
        // the second row rather than null.
        shadowOf(Looper.getMainLooper()).idle();
        list.getChildAt(1).performClick();
        Intent page = shadowOf(results).getNextStartedActivity();
        assertEquals(3, page.getIntExtra("type", 0));
        // A tap on the second row is expected to start a page whose type extra is 3 and whose id
        // extra is 607.
        assertEquals(607, page.getIntExtra("id", 0));
    }

    @Test
    public void aListPageSearchFindsItsKindAndSaysWhenNothingMatches() {
        DesignerListActivity designers = start(DesignerListActivity.class, new Intent());
        // The flipper gaining children is the sign that the designer list page has its data before
        // img_search is tapped.
        StubScreens.waitFor(() -> ((ViewFlipper) designers.findViewById(R.id.view_flipper)).getChildCount() > 0);
        designers.findViewById(R.id.img_search).performClick();
        // The search page is built from the intent the list page recorded, so it receives whatever
        // that page passed along.
        SearchDesignerActivity search = start(SearchDesignerActivity.class, shadowOf(designers).getNextStartedActivity());
        ListView list = search.findViewById(R.id.listView);
        EditText key = search.findViewById(R.id.et_key);
        // the box left empty searches the list page's suggested word (首席设计师)
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Two designers are expected to match the suggested word.
        StubScreens.waitFor(() -> list.getAdapter().getCount() == 2);
        key.setText("无此内容");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StubScreens.waitFor(() -> list.getAdapter().getCount() == 0);
        // A search with no match empties the ListView adapter and shows tv_no.
        assertEquals(View.VISIBLE, search.findViewById(R.id.tv_no).getVisibility());
    }

    /**
     * setup runs the activity through create, start and resume. Recording the controller lets
     * closeScreens destroy the screen after the test.
     */
    private <T extends android.app.Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        started.add(c);
        return c.get();
    }

    /**
     * The first attached fragment of the class, in FragmentManager order, is returned. If none is
     * attached, the test fails with an AssertionError that names the class.
     */
    private static Fragment fragment(SearchListActivity activity, Class<? extends Fragment> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return f;
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /**
     * The adapter's data list holds data rows only, so header views are not counted. This differs
     * from getItemCount, which the designers check uses.
     */
    private static List<?> rows(View root, int listId) {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) root.findViewById(listId)).getAdapter()).getData();
    }

    private static String headText(View root, int listId) {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) root.findViewById(listId)).getAdapter();
        // The header layout is the container BaseQuickAdapter puts added headers in. The message
        // is looked up by id inside it.
        return ((TextView) adapter.getHeaderLayout().findViewById(R.id.tv_search1)).getText().toString();
    }

    /** The list scrolled to its end, and a finger pulling it up further. */
    private static void swipeUp(View view) {
        RecyclerView list = view.findViewById(R.id.recycler_view);
        // The list is first scrolled to its last item, itemCount minus 1, and the looper is idled
        // so that scroll applies. The drag that follows then starts at the end of the list, where
        // a further pull up triggers the load of the next page.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        StubScreens.drag(view, 300, 100);
    }

}
