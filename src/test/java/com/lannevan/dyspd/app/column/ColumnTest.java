/*
 * Drives the 装修攻略 screens under Robolectric. A ColumnActivity entry is clicked and the Intent it
 * starts is caught from the application shadow. That Intent is then handed to
 * ColumnListActivitytwo, so the column is built as the entry would launch it. designColumn chains
 * these steps and returns the list on the visible page, which the tests read row by row through
 * text and icon. Each column waits on StubScreens.awaitReplies so its rows come from the server
 * replies before anything is asserted.
 */
package com.lannevan.dyspd.app.column;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lannevan.dyspd.R;
import com.lannevan.dyspd.StubScreens;
import com.lannevan.dyspd.activity.bespoke.QuotationsActivity;
import com.lannevan.dyspd.activity.init.MobileLoginActivity;
import com.lannevan.dyspd.activity.web.decorate.DecorateWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** 装修攻略: the column entries, a column's articles and videos, their rows. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class ColumnTest extends StubScreens {

    /**
     * Returns the next activity the app started, polling with StubScreens.waitFor until the shadow
     * has one queued. getNextStartedActivity then removes it from the queue, so each call consumes
     * one start and a second call waits for a new one.
     */
    private static Intent next() {
        StubScreens.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The column 设计方案 (2), opened from its entry as the hub's 装修知识 opens the entries. */
    private static RecyclerView designColumn() {
        ColumnActivity entries = Robolectric.buildActivity(ColumnActivity.class).setup().get();
        click(entries.findViewById(R.id.shejifangan));
        Intent intent = next();
        // The entry passes the column's code as the "code" extra, and 0 is the default when it is
        // absent, so a missing extra fails here.
        assertEquals(2, intent.getIntExtra("code", 0));
        ColumnListActivitytwo column = Robolectric.buildActivity(ColumnListActivitytwo.class, intent).setup().get();
        // Code 2 must land on pager index 1.
        assertEquals(1, ((ViewPager) column.findViewById(R.id.pager)).getCurrentItem());
        // Lets the column's server replies arrive before its fragments' lists are read.
        StubScreens.awaitReplies();
        // The pager keeps several fragments alive, and only the one whose user-visible hint is set
        // is the page on screen; its listView is returned.
        for (Fragment f : column.getSupportFragmentManager().getFragments()) {
            if (f.getUserVisibleHint()) return f.getView().findViewById(R.id.listView);
        }
        throw new AssertionError("no column shown");
    }

    /**
     * Reads the text of the TextView with this id inside a row; a row without that id throws
     * NullPointerException at getText.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void aColumnShowsItsArticlesThenItsVideos() {
        RecyclerView list = designColumn();
        // header, 3 articles, the video header, 3 videos
        assertEquals(8, list.getAdapter().getItemCount());
        assertEquals("设计方案", text(list.getChildAt(0), R.id.headertext));
        // Child 1 is the first article, and child 5, after the header, three articles and the
        // video header, is the first video.
        assertEquals("水电验收清单", text(list.getChildAt(1), R.id.title));
        assertEquals("水电改造必看的8个细节", text(list.getChildAt(5), R.id.tv_name));

        // Tapping the article row's toDecoWeb view opens DecorateWebView with type 3 and the
        // article's id 604.
        click(list.getChildAt(1).findViewById(R.id.toDecoWeb));
        Intent article = next();
        assertEquals(DecorateWebView.class.getName(), article.getComponent().getClassName());
        assertEquals(3, article.getIntExtra("type", 0));
        assertEquals(604, article.getIntExtra("id", 0));
    }

    @Test
    public void aVideoIsCollectedOnlyOnceLoggedIn() {
        // The collect icon of the first video is tapped while logged out, which must send the user
        // to MobileLoginActivity instead of collecting.
        ImageView collect = designColumn().getChildAt(5).findViewById(R.id.tv_shoucang);
        click(collect);
        assertEquals(MobileLoginActivity.class.getName(), next().getComponent().getClassName());

        // After logging in, the column is built anew so its rows are bound in the logged-in state.
        StubScreens.login("13900139301");
        RecyclerView list = designColumn();
        ImageView again = list.getChildAt(5).findViewById(R.id.tv_shoucang);
        click(again);
        // The icon changes to coll_yes only after the collect request returns, hence the wait
        // rather than a direct check.
        StubScreens.waitFor(() -> icon(list.getChildAt(5)) == R.mipmap.coll_yes);
        // the server keeps it: the column opened again shows it collected
        assertEquals(R.mipmap.coll_yes, icon(designColumn().getChildAt(5)));
    }

    /**
     * Identifies the icon by the resource id its shadow drawable was created from, since drawables
     * cannot be compared by value.
     */
    private static int icon(View videoRow) {
        return shadowOf(((ImageView) videoRow.findViewById(R.id.tv_shoucang)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void theFreeQuoteEntryOpensTheQuoteForm() {
        ColumnActivity entries = Robolectric.buildActivity(ColumnActivity.class).setup().get();
        click(entries.findViewById(R.id.iv_free_offer));
        Intent quote = next();
        assertEquals(QuotationsActivity.class.getName(), quote.getComponent().getClassName());
        // The quote form receives the entry's source label as the "entranceName_var" extra.
        assertEquals("装修攻略列表页-免费获取装修报价", quote.getStringExtra("entranceName_var"));
    }
}
