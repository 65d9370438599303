/*
 * Drives the video screens under Robolectric: VideoListActivity's tabs by type, the
 * VideoDetailsActivity feed a row opens, the JZVdieo players, the home page's video tab, and the
 * two searches. The helper next chains the screens: it waits for the application's next started
 * intent, checks its class and builds that activity from it, so a test follows taps from screen to
 * screen. ApiClient.pageSize is static, and restore sets it back to 10 after each test once the
 * remaining replies are handled. Each test that logs in uses its own number.
 */
package com.lannevan.dyspd.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlevan.utils.library.bean.VideoList;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.StubScreens;
import com.lannevan.dyspd.activity.decorate.SearchListActivity;
import com.lannevan.dyspd.activity.init.MobileLoginActivity;
import com.lannevan.dyspd.activity.main.MainActivity;
import com.lannevan.dyspd.activity.main.fragment.Recommend6Fragment;
import com.lannevan.dyspd.activity.user.collection.CollectionVideoActivity;
import com.lannevan.dyspd.activity.video.VideoDetailsActivity;
import com.lannevan.dyspd.fragment.SearchFragment;
import com.lannevan.dyspd.fragment.search.SearchVideoFragment;
import com.lannevan.dyspd.utils.ClickThrottle;
import com.lannevan.dyspd.utils.JZPlayerView;
import com.lannevan.dyspd.view.LoadingLine;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.List;
import java.util.regex.Pattern;

import app.api.ApiClient;
import app.util.PrefsUtils;

/** The videos: the list by type, the vertical feed, the players, the home tab and the searches. */
@RunWith(RobolectricTestRunner.class)
public class VideoTest extends StubScreens {

    @After
    public void restore() {
        // awaitReplies runs before the reset, so replies from this test are handled while its
        // pageSize still holds.
        StubScreens.awaitReplies();
        ApiClient.pageSize = 10;
    }

    /** The list as the 装修 hub's video entry opens it, its first tab loaded. */
    private static VideoListActivity list() {
        // The list is given urlNameVar only. Before tests read it, the pager must get its adapter
        // and tab 0 must lay out its rows.
        Intent hub = new Intent(RuntimeEnvironment.getApplication(), VideoListActivity.class).putExtra("urlNameVar", "装修页");
        VideoListActivity list = Robolectric.buildActivity(VideoListActivity.class, hub).setup().get();
        StubScreens.waitFor(() -> ((ViewPager) list.findViewById(R.id.pager)).getAdapter() != null);
        StubScreens.waitFor(() -> rows(list, 0).getChildCount() > 0);
        return list;
    }

    /** The rows of the list's tab. */
    private static RecyclerView rows(VideoListActivity list, int tab) {
        // A tab's fragment is found by matching the tab's title against the fragment's type
        // argument. Fragments without a view are skipped because they have no list to read.
        String type = ((ViewPager) list.findViewById(R.id.pager)).getAdapter().getPageTitle(tab).toString();
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            if (f.getView() != null && type.equals(f.getArguments().getString("type"))) {
                return f.getView().findViewById(R.id.listView);
            }
        }
        // Reached when no fragment with a view has that type, for example a tab the pager has not
        // created.
        throw new AssertionError("no tab " + type);
    }

    /** The screen started next (after a server reply if need be), built from its intent. */
    private static <T extends Activity> T next(Class<T> cls) {
        // peekNextStartedActivity waits without consuming the intent. The intents sit on the
        // application's shadow, so a start from any activity counts.
        StubScreens.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // The screen is built from the very intent the app started, so it sees the app's own
        // extras.
        T screen = Robolectric.buildActivity(cls, intent).setup().get();
        StubScreens.awaitReplies();
        return screen;
    }

    /** The feed a row of the list's first tab opens. */
    private static VideoDetailsActivity feed(VideoListActivity list, int row) {
        // The tap goes to the row view itself, which opens the feed at that video.
        click(rows(list, 0).getChildAt(row));
        return next(VideoDetailsActivity.class);
    }

    private static View item(VideoDetailsActivity feed, int position) {
        RecyclerView pages = feed.findViewById(R.id.recycler_view);
        // The feed's page holder exists only once the RecyclerView has laid that position out,
        // hence the wait.
        StubScreens.waitFor(() -> pages.findViewHolderForAdapterPosition(position) != null);
        return pages.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Two touches on the player's picture, as JZPlayerView reads a double tap (ClickThrottle's 800 ms). */
    private static void doubleTap(JZPlayerView player) throws Exception {
        // ClickThrottle keeps its last click time in the static lastTime. Setting it to 0 by
        // reflection clears any earlier touch, so the two touches below are read as a pair within
        // the 800 ms rather than with an older touch.
        Field lastTime = ClickThrottle.class.getDeclaredField("lastTime");
        lastTime.setAccessible(true);
        lastTime.setLong(null, 0);
        View surface = player.findViewById(R.id.surface_container);
        for (int i = 0; i < 2; i++) {
            long t = SystemClock.uptimeMillis();
            // Only ACTION_DOWN events are sent, each stamped with the current uptime. Idling the
            // looper afterwards runs whatever the touches posted.
            player.onTouch(surface, MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String shares() throws Exception {
        // The TOKEN saved in prefs identifies the logged-in user, and the server's share list for
        // that user is returned as raw text.
        String token = PrefsUtils.getInstance(RuntimeEnvironment.getApplication()).getString("TOKEN");
        return StubScreens.get("http://localhost:" + server.getPort() + "/api/app/user/getsharelist?token=" + token);
    }

    @Test
    public void theHubsVideoEntryListsTheTypesAndARowOpensTheFeedAtItsVideo() {
        VideoListActivity list = list();
        ViewPager pager = list.findViewById(R.id.pager);
        // There are four types, and tab 0 is 装修知识. Its first row shows the title and the tags,
        // each written as # and the tag followed by two spaces.
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals("装修知识", pager.getAdapter().getPageTitle(0).toString());
        assertEquals("装修预算怎么做？一张表算清楚", text(rows(list, 0).getChildAt(0), R.id.tv_name));
        assertEquals("#预算  #装修前  ", text(rows(list, 0).getChildAt(0), R.id.tv_tag));

        click(rows(list, 0).getChildAt(1));
        // peek leaves the intent for next to take. The feed gets every type name, comma-joined, in
        // videoTypeStr and its starting type in tVString.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals("装修知识,案例实拍,设计师说,验房攻略", intent.getStringExtra("videoTypeStr"));
        assertEquals("装修知识", intent.getStringExtra("tVString"));
        VideoDetailsActivity feed = next(VideoDetailsActivity.class);
        // Row 1 opened the feed, and item 1 of the feed is the same video, with its collect count.
        assertEquals("水电改造必看的8个细节", text(item(feed, 1), R.id.tv_title));
        assertEquals("268", text(item(feed, 1), R.id.tv_collect_count));

        // another tab: its own videos, and the feed starts from that type
        pager.setCurrentItem(2);
        // Tab 2 loads its own two videos. The static currentTab follows the pager to 设计师说.
        StubScreens.waitFor(() -> rows(list, 2).getChildCount() == 2);
        assertEquals("设计师说", VideoListActivity.currentTab);
    }

    @Test
    public void theFeedPagesThroughItsTypeThenTheNextTypesWithTheTabsFollowing() {
        ApiClient.pageSize = 2;
        VideoListActivity list = list();
        VideoDetailsActivity feed = feed(list, 0);
        RecyclerView pages = feed.findViewById(R.id.recycler_view);
        View refresh = feed.findViewById(R.id.smart_refresh);
        // 装修知识 has 4 videos, then 案例实拍, 设计师说 and 验房攻略 have 2 each
        ViewPager tabs = list.findViewById(R.id.pager);
        // Each step is the item count expected after one more pull-up and the tab shown by then.
        // The 2 first-page videos plus 2 more of 装修知识 make 4 on tab 0. 案例实拍 then brings 6 and
        // moves the tab to 1, and so on until 10 on tab 3.
        int[][] steps = {{4, 0}, {6, 1}, {8, 2}, {10, 3}};
        for (int[] step : steps) {
            // Scrolling to the last item first puts the feed at its end, where a pull-up loads
            // more.
            pages.scrollToPosition(pages.getAdapter().getItemCount() - 1);
            shadowOf(Looper.getMainLooper()).idle();
            drag(refresh, 300, 100);
            StubScreens.waitFor(() -> pages.getAdapter().getItemCount() == step[0]);
            assertEquals(step[1], tabs.getCurrentItem());
        }
        // At item 9, the last of the ten, a further pull-up loads nothing, toasts the end message,
        // and the count stays at 10.
        pages.scrollToPosition(9);
        shadowOf(Looper.getMainLooper()).idle();
        drag(refresh, 300, 100);
        StubScreens.waitFor(() -> "已经是最后一条视频咯，休息一下吧".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(10, pages.getAdapter().getItemCount());
    }

    @Test
    public void collectedInTheFeedTheVideoIsInTheUsersCollectionAndPlaysFromThere() throws Exception {
        login("13800000021");
        VideoDetailsActivity feed = feed(list(), 0);
        View first = item(feed, 0);
        // The double tap collects the video, raising its count from 320, as the logged-out test
        // reads it, to 321.
        doubleTap(first.findViewById(R.id.jz_player));
        StubScreens.waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("321", text(first, R.id.tv_collect_count));

        // ll_favorite opens the user's video collection from the feed, and it lists the one
        // collected video.
        click(feed.findViewById(R.id.ll_favorite));
        CollectionVideoActivity mine = next(CollectionVideoActivity.class);
        ListView collected = mine.findViewById(R.id.listView);
        StubScreens.waitFor(() -> collected.getAdapter().getCount() == 1);
        View row = collected.getAdapter().getView(0, null, collected);
        assertEquals("装修预算怎么做？一张表算清楚", text(row, R.id.tv_name));
        // A collected row plays in JZVdieo1Activity with the same title.
        row.findViewById(R.id.content).performClick();
        JZVdieo1Activity player = next(JZVdieo1Activity.class);
        assertEquals("装修预算怎么做？一张表算清楚", player.player.titleTextView.getText().toString());
        // its star takes it out and puts it back, the icon following the server's answer
        click(player.collectButton);
        // The star's icon is checked only after the toast, so it follows the server's answer, not
        // the tap.
        StubScreens.waitFor(() -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.mipmap.coll_icon, shadowOf(player.collectButton.getDrawable()).getCreatedFromResId());
        click(player.collectButton);
        StubScreens.waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.mipmap.coll_yes, shadowOf(player.collectButton.getDrawable()).getCreatedFromResId());

        // the feed's button takes it back out
        click(first.findViewById(R.id.ll_collect));
        StubScreens.waitFor(() -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        // 320 again: the count is back to its value before the double tap.
        assertEquals("320", text(first, R.id.tv_collect_count));
        click(mine.findViewById(R.id.rel_new)); // 最新: from the first page again
        // Reloading from the first page no longer finds the video, so the list empties and shows
        // empryView.
        StubScreens.waitFor(() -> collected.getAdapter().getCount() == 0);
        assertEquals(View.VISIBLE, mine.findViewById(R.id.empryView).getVisibility());
    }

    @Test
    public void loggedOutACollectFromTheListTheFeedOrThePlayerOpensTheLogin() throws Exception {
        VideoListActivity list = list();
        // Logged out, each of the collect entry points (list, feed button, double tap, player)
        // starts MobileLoginActivity. next consumes each intent, so every check sees only its own
        // start.
        click(rows(list, 0).getChildAt(0).findViewById(R.id.tv_shoucang));
        next(MobileLoginActivity.class);

        VideoDetailsActivity feed = feed(list, 0);
        click(item(feed, 0).findViewById(R.id.ll_collect));
        next(MobileLoginActivity.class);
        doubleTap(item(feed, 0).findViewById(R.id.jz_player));
        next(MobileLoginActivity.class);
        // None of those taps changed the count.
        assertEquals("320", text(item(feed, 0), R.id.tv_collect_count));

        // The feed's intent carries the serialized video list. Its first video is written to JSON
        // with PrefsUtils.gson and passed as VIDEO_INFO to build a JZVdieoActivity directly.
        VideoList.VideoBean video = (VideoList.VideoBean) ((List<?>) feed.getIntent().getSerializableExtra("videoList")).get(0);
        Intent intent = new Intent().putExtra("VIDEO_INFO", PrefsUtils.gson.toJson(video)).putExtra("videoBean", 1);
        JZVdieoActivity player = Robolectric.buildActivity(JZVdieoActivity.class, intent).setup().get();
        click(player.collectImage);
        next(MobileLoginActivity.class);
    }

    @Test
    public void aShareFromTheFeedIsRecordedAndCounted() throws Exception {
        login("13800000022");
        VideoDetailsActivity feed = feed(list(), 0);
        View first = item(feed, 0);
        click(first.findViewById(R.id.ll_share));
        // The share menu is the application's latest popup window. Choosing tv_qq raises the share
        // count to 46.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(popup.getContentView().findViewById(R.id.tv_qq));
        StubScreens.waitFor(() -> "46".equals(text(first, R.id.tv_share_count)));
        // Replies still pending are handled before shares() reads the user's records.
        StubScreens.awaitReplies();
        String records = shares();
        // records is the failure message, so a miss prints the server's response. The record must
        // name QQ and the video's title.
        assertTrue(records, records.contains("\"sharename\":\"QQ\"") && records.contains("装修预算怎么做？一张表算清楚"));
    }

    @Test
    public void theFeedsFirstVisitGuidesThroughThreeStepsAndItsButtonsLeadOn() {
        VideoDetailsActivity feed = feed(list(), 0);
        View guide = feed.findViewById(R.id.rl_hint);
        // A first visit shows the guide. Each tv_next advances the hint, the third shows rl_hint2,
        // and tv_end hides the whole guide.
        assertEquals(View.VISIBLE, guide.getVisibility());
        click(feed.findViewById(R.id.tv_next));
        assertEquals("单击视频暂停播放，再次点击继续播放", text(feed.getWindow().getDecorView(), R.id.tv_hint));
        click(feed.findViewById(R.id.tv_next));
        assertEquals("双击收藏视频", text(feed.getWindow().getDecorView(), R.id.tv_hint));
        click(feed.findViewById(R.id.tv_next));
        assertEquals(View.VISIBLE, feed.findViewById(R.id.rl_hint2).getVisibility());
        click(feed.findViewById(R.id.tv_end));
        assertEquals(View.GONE, guide.getVisibility());

        // the player's loading line follows its controls (EventBus 153)
        JZPlayerView player = item(feed, 0).findViewById(R.id.jz_player);
        LoadingLine line = item(feed, 0).findViewById(R.id.loading_line);
        // changeUiToPauseShow makes the loading line INVISIBLE, not GONE.
        player.changeUiToPauseShow();
        assertEquals(View.INVISIBLE, line.getVisibility());

        // the player's full-screen button opens the video's own page
        player.fullscreenButton.performClick();
        // The full-screen button starts JZVideoDetailsActivity with the video's title as its title
        // extra.
        JZVideoDetailsActivity details = next(JZVideoDetailsActivity.class);
        assertEquals("装修预算怎么做？一张表算清楚", details.getIntent().getStringExtra("title"));

        // a second visit has no guide
        VideoDetailsActivity again = Robolectric.buildActivity(VideoDetailsActivity.class, feed.getIntent()).setup().get();
        // A second feed built from the same intent shows no guide, so the first visit's dismissal
        // is kept beyond that activity.
        assertEquals(View.GONE, again.findViewById(R.id.rl_hint).getVisibility());
    }

    @Test
    public void theHomesVideoTabShowsTheVideosAndItsPlayerCollectsThem() {
        login("13800000023");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager feeds = home.findViewById(R.id.pager);
        // Tab 6 of the home pager is the video tab. Its fragment is found by class among the
        // manager's fragments, and its first page holds ten videos.
        assertEquals("视频学装修", feeds.getAdapter().getPageTitle(6).toString());
        feeds.setCurrentItem(6);
        Recommend6Fragment tab = (Recommend6Fragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof Recommend6Fragment).findFirst().get();
        RecyclerView videos = tab.getView().findViewById(R.id.recycler_view_1);
        StubScreens.waitFor(() -> videos.getAdapter().getItemCount() == 10);
        StubScreens.waitFor(() -> videos.getChildCount() > 0);
        String title = text(videos.getChildAt(0), R.id.tv_name);

        // the player reports the play to the server, which counts it
        PrintStream out = System.out;
        // System.out is swapped for a buffer to catch the request log. finally restores it even if
        // the wait fails.
        ByteArrayOutputStream console = new ByteArrayOutputStream();
        System.setOut(new PrintStream(console, true));
        JZVdieoActivity player;
        try {
            click(videos.getChildAt(0));
            player = next(JZVdieoActivity.class);
            // The pattern looks for the play-count request carrying the current video's id and a
            // reply logged as 200 code 0.
            Pattern played = Pattern.compile(
                    "playNumberOfTimes\\?videoId=" + JZVdieoActivity.currentVideo.getId() + "\\S* -> 200 code 0");
            StubScreens.waitFor(() -> played.matcher(console.toString()).find());
        } finally {
            System.setOut(out);
        }
        assertEquals(title, player.player.titleTextView.getText().toString());
        click(player.shareButton);
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_wx));
        // Choosing tv_wx toasts 分享成功 at once, with no wait.
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        // The count is read from the static currentVideo, which the collect raises by one and the
        // un-collect lowers again.
        int count = JZVdieoActivity.currentVideo.getFavoriteCount();
        click(player.collectImage);
        StubScreens.waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(count + 1, (int) JZVdieoActivity.currentVideo.getFavoriteCount());
        click(player.collectImage);
        StubScreens.waitFor(() -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(count, (int) JZVdieoActivity.currentVideo.getFavoriteCount());
    }

    @Test
    public void theVideoSearchFindsByWordAndSaysWhenNothingMatches() {
        VideoListActivity list = list();
        // The view_flipper is filled before search is tapped. The search screen's hint then reads
        // 验房.
        StubScreens.waitFor(() -> ((ViewFlipper) list.findViewById(R.id.view_flipper)).getChildCount() > 0);
        click(list.findViewById(R.id.img_search));
        SearchVideoActivity search = next(SearchVideoActivity.class);
        RecyclerView found = search.findViewById(R.id.listView);
        EditText key = search.findViewById(R.id.et_key);
        // the box left empty searches the suggested word (验房)
        assertEquals("验房", key.getHint().toString());
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The hint word finds one video. Tapping it plays it with urlNameVar SearchVideoActivity.
        StubScreens.waitFor(() -> found.getChildCount() == 1);
        assertEquals("收房验房全流程", text(found.getChildAt(0), R.id.tv_name));
        click(found.getChildAt(0));
        JZVdieoActivity player = next(JZVdieoActivity.class);
        assertEquals("SearchVideoActivity", player.getIntent().getStringExtra("urlNameVar"));

        key.setText("无此内容");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A word with no match empties the results and shows tv_no.
        StubScreens.waitFor(() -> found.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, search.findViewById(R.id.tv_no).getVisibility());
    }

    @Test
    public void aSearchedWordFindsItsVideosInTheResultsVideoTabAndNoMatchOffersAllVideos() {
        // The results screen starts on the keyword 验房, and its video fragment finds one video.
        SearchListActivity results = Robolectric.buildActivity(SearchListActivity.class, new Intent().putExtra("keyword", "验房")).setup().get();
        ViewPager tabs = results.findViewById(R.id.pager);
        View videos = fragment(results, SearchVideoFragment.class).getView();
        RecyclerView found = videos.findViewById(R.id.recycler_view);
        StubScreens.waitFor(() -> found.getAdapter().getItemCount() == 1);
        assertEquals("收房验房全流程", ((VideoList.VideoBean) ((BaseQuickAdapter<?, ?>) found.getAdapter()).getData().get(0)).getTitle());
        // the 全部 tab's 更多 of its video section turns to the 视频 tab
        View all = fragment(results, SearchFragment.class).getView();
        // rl_search9 is the video section of the 全部 tab. Its tv_search9 turns the pager to the 视频
        // tab.
        StubScreens.waitFor(() -> all.findViewById(R.id.rl_search9).getVisibility() == View.VISIBLE);
        click(all.findViewById(R.id.tv_search9));
        assertEquals("视频", tabs.getAdapter().getPageTitle(tabs.getCurrentItem()).toString());

        EditText key = results.findViewById(R.id.et_key);
        key.setText("无此内容");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // With no match, the video tab lists 11 videos under a header saying none were found. The
        // header's tv_search2 opens VideoListActivity with urlNameVar 搜索页.
        StubScreens.waitFor(() -> found.getAdapter().getItemCount() == 11);
        View head = ((BaseQuickAdapter<?, ?>) found.getAdapter()).getHeaderLayout();
        assertEquals("没有找到您要找的视频", text(head, R.id.tv_search1));
        click(head.findViewById(R.id.tv_search2));
        assertEquals("搜索页", next(VideoListActivity.class).getIntent().getStringExtra("urlNameVar"));
    }

    private static Fragment fragment(SearchListActivity activity, Class<? extends Fragment> cls) {
        // Returns the first fragment of the given class the manager holds, or throws
        // AssertionError when there is none.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return f;
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }
}
