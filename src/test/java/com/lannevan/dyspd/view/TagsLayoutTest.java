/*
 * Measures and lays out a TagsLayout with four fixed-size children under an AT_MOST width of 120
 * and an EXACTLY height of 200. The measured width must be the padding plus the widest row
 * including margins. The exact height must be kept, and the first child must sit at padding plus
 * margin.
 */
package com.lannevan.dyspd.view;

import static org.junit.Assert.assertEquals;

import android.graphics.Rect;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rows of words that SearchActivity's hot and history tags flow into. */
@RunWith(RobolectricTestRunner.class)
public class TagsLayoutTest {
    /**
     * Adds a child of this width and height 20 with the same margin on all four sides, so it takes
     * its width plus twice the margin across.
     */
    private static View tag(TagsLayout tags, int width, int margin) {
        View tag = new View(tags.getContext());
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(width, 20);
        lp.setMargins(margin, margin, margin, margin);
        tags.addView(tag, lp);
        return tag;
    }

    @Test
    public void theRowsKeepTheWidestRowTheMarginsAndAGivenHeight() {
        TagsLayout tags = new TagsLayout(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet().build());
        tags.setPadding(10, 10, 10, 10);
        View first = tag(tags, 70, 5); // 80 with its margins: the widest row
        // With 120 minus 20 padding leaving 100, 80 plus 30 will not fit, so the 30-wide tags
        // start a second row. There, 30 + 30 + 50 = 110 exceeds 100, so the 50 starts a third.
        tag(tags, 30, 0);
        tag(tags, 30, 0);
        tag(tags, 50, 0); // a third row
        tags.measure(MeasureSpec.makeMeasureSpec(120, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY));
        tags.layout(0, 0, tags.getMeasuredWidth(), tags.getMeasuredHeight());

        // Width is 10 + 80 + 10 = 100, not the 120 offered, because AT_MOST lets the layout shrink
        // to its widest row.
        assertEquals(10 + 80 + 10, tags.getMeasuredWidth());
        assertEquals(200, tags.getMeasuredHeight());
        // The first tag starts at padding 10 plus margin 5 = 15 and spans 70 by 20, giving 15,15
        // to 85,35.
        assertEquals(new Rect(15, 15, 85, 35), new Rect(first.getLeft(), first.getTop(), first.getRight(), first.getBottom()));
    }
}
