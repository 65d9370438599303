/*
 * Horizontally scrolling tab row bound to a ViewPager. notifyDataSetChanged builds one TextView
 * per page title inside a single LinearLayout, and tapping a tab calls setCurrentItem. A page
 * change listener feeds the scroll position and offset into fields that onDraw uses to slide the
 * indicator between tabs. On selection, the listener restyles the tabs and scrolls the chosen one
 * to the centre. Style setters store a value, then either redraw or rerun updateTabStyles.
 * setViewPager must come before notifyDataSetChanged, which reads the pager.
 */
package com.lannevan.dyspd.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * 与ViewPager联动的标签栏：每页一个标题，点击标题切换页面；选中的标题用选中色和字号，
 * 其下画指示条，指示条随页面滑动移动
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    private final LinearLayout tabsContainer;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager pager;
    /**
     * Number of tabs built from the adapter's count; onDraw skips all drawing when it is zero.
     */
    private int tabCount;
    //滑动中的页和偏移，用于画指示条
    private int currentPosition;
    private float currentPositionOffset;
    /**
     * The page whose tab gets the selected text size and colour. It is set on selection and on
     * rebuild, not while dragging.
     */
    private int selectedPosition;

    /**
     * Colours are ARGB ints; for example, 0x1A000000 is black at alpha 26 of 255.
     */
    private int indicatorColor = 0xFF00463E;
    private int indicatorHeight;
    private int underlineColor = 0x1A000000;
    private int underlineHeight;
    private int dividerColor = 0x1A000000;
    private int dividerWidth;
    private int dividerPadding;
    //为true时指示条只画underlineWidth宽，居中在选中标题下
    private boolean underline;
    private int underlineWidth;
    private int tabPadding;
    private int tabTextSize;
    private int selectedTabTextSize;
    private int tabTextColor = 0xFF333333;
    private int selectedTabTextColor = 0xFF333333;
    private Typeface tabTypeface;
    private int tabTypefaceStyle = Typeface.NORMAL;
    private int tabBackgroundResId;

    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Only stores the drag position and offset and redraws; text styles change in
            // onPageSelected.
            currentPosition = position;
            currentPositionOffset = positionOffset;
            invalidate();
        }

        @Override
        public void onPageSelected(int position) {
            selectedPosition = position;
            currentPosition = position;
            // Resets the offset so the indicator snaps under the selected tab, then restyles and
            // centres that tab.
            currentPositionOffset = 0;
            updateTabStyles();
            scrollToChild(position);
        }
    };

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fill-viewport stretches the tab row to full width when the titles are narrower.
        // setWillNotDraw(false) is needed because a ViewGroup otherwise skips onDraw, where the
        // indicator is painted.
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorHeight = dp(2);
        underlineHeight = dp(1);
        dividerWidth = dp(1);
        dividerPadding = dp(12);
        tabPadding = dp(12);
        // Sizes are stored in pixels: 14sp is converted here, and the selected size starts equal
        // to it.
        tabTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        selectedTabTextSize = tabTextSize;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * 绑定ViewPager（须已设置adapter），按页标题生成标签
     */
    public void setViewPager(ViewPager pager) {
        if (this.pager != null) {
            // Detaches the listener from a previously bound pager, so the old pager no longer
            // moves this strip.
            this.pager.removeOnPageChangeListener(pageListener);
        }
        this.pager = pager;
        pager.addOnPageChangeListener(pageListener);
        notifyDataSetChanged();
    }

    /**
     * 页数或标题变化后重建标签
     */
    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        // A null adapter gives zero tabs, and the loop then never reads the adapter.
        tabCount = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < tabCount; i++) {
            // Copies i into a final local so each click listener keeps its own page index.
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setPadding(tabPadding, 0, tabPadding, 0);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(position);
                }
            });
            // Weight 1 over wrap_content shares any leftover width among the tabs when they all
            // fit.
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1f));
        }
        // Takes the selection from the pager, so a rebuild keeps the current page highlighted.
        selectedPosition = pager.getCurrentItem();
        currentPosition = selectedPosition;
        currentPositionOffset = 0;
        updateTabStyles();
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            boolean selected = i == selectedPosition;
            // Resource 0 means no background, so any earlier background is cleared.
            if (tabBackgroundResId != 0) {
                tab.setBackgroundResource(tabBackgroundResId);
            } else {
                tab.setBackground(null);
            }
            tab.setTypeface(tabTypeface, tabTypefaceStyle);
            // Sizes are applied as raw pixels, matching the pixel values the fields hold.
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, selected ? selectedTabTextSize : tabTextSize);
            tab.setTextColor(selected ? selectedTabTextColor : tabTextColor);
        }
        invalidate();
    }

    private void scrollToChild(int position) {
        View tab = tabsContainer.getChildAt(position);
        if (tab != null) {
            // Centres the tab in the strip; for example, a 100px tab at left 500 in a 400px strip
            // scrolls to 350. The scroll view clamps targets that fall before the start or past
            // the end.
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn in the layout editor or before any tabs exist.
        if (isInEditMode() || tabCount == 0) {
            return;
        }
        int height = getHeight();
        //底部横线
        if (underlineHeight > 0) {
            paint.setColor(underlineColor);
            // The underline spans the whole tab row, which can be wider than the visible strip.
            canvas.drawRect(0, height - underlineHeight, tabsContainer.getWidth(), height, paint);
        }
        //指示条：在当前页和下一页之间按偏移插值
        View currentTab = tabsContainer.getChildAt(currentPosition);
        if (currentTab != null && indicatorHeight > 0) {
            float left = currentTab.getLeft();
            float right = currentTab.getRight();
            View nextTab = tabsContainer.getChildAt(currentPosition + 1);
            if (currentPositionOffset > 0f && nextTab != null) {
                // Blends linearly between the current and next tab edges; offset 0.25 from a tab
                // at 0-100 to one at 100-250 gives 25-137.5.
                left = currentPositionOffset * nextTab.getLeft() + (1f - currentPositionOffset) * left;
                right = currentPositionOffset * nextTab.getRight() + (1f - currentPositionOffset) * right;
            }
            if (underline && underlineWidth > 0) {
                float center = (left + right) / 2;
                // underlineWidth is held in dp and converted on each draw, unlike the pixel
                // fields.
                float half = dp(underlineWidth) / 2f;
                left = center - half;
                right = center + half;
            }
            paint.setColor(indicatorColor);
            // Painted after the underline on the same bottom edge, so it covers the underline
            // where they overlap.
            canvas.drawRect(left, height - indicatorHeight, right, height, paint);
        }
        //标签间的分隔线
        if (dividerColor != Color.TRANSPARENT && dividerWidth > 0) {
            paint.setColor(dividerColor);
            // Draws one divider after each tab except the last, inset by dividerPadding at the top
            // and bottom.
            for (int i = 0; i < tabCount - 1; i++) {
                View tab = tabsContainer.getChildAt(i);
                canvas.drawRect(tab.getRight(), dividerPadding, tab.getRight() + dividerWidth, height - dividerPadding, paint);
            }
        }
    }

    /**
     * 分隔线颜色，0为不画
     */
    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        invalidate();
    }

    /**
     * 底部横线高度（px）
     */
    public void setUnderlineHeight(int underlineHeightPx) {
        this.underlineHeight = underlineHeightPx;
        invalidate();
    }

    /**
     * 指示条高度（px）
     */
    public void setIndicatorHeight(int indicatorHeightPx) {
        this.indicatorHeight = indicatorHeightPx;
        invalidate();
    }

    public void setIndicatorColorResource(int resId) {
        this.indicatorColor = getResources().getColor(resId);
        invalidate();
    }

    /**
     * 为true时指示条只画固定宽度（见setUnderlinewidth），居中在选中标题下
     */
    public void setUnderline(boolean underline) {
        this.underline = underline;
        invalidate();
    }

    /**
     * 固定宽度指示条的宽度（dp）
     */
    public void setUnderlinewidth(int widthDp) {
        this.underlineWidth = widthDp;
        invalidate();
    }

    /**
     * 标题字号（px）
     */
    public void setTextSize(int textSizePx) {
        // Expects pixels, whereas setSelectTextSize expects sp and converts it.
        this.tabTextSize = textSizePx;
        updateTabStyles();
    }

    /**
     * 选中标题字号（sp）
     */
    public void setSelectTextSize(int textSizeSp) {
        // Converts sp to pixels, so 16sp at scale 2 is 32px, leaving both sizes in pixels for
        // updateTabStyles.
        this.selectedTabTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp, getResources().getDisplayMetrics());
        updateTabStyles();
    }

    public void setTextColorResource(int resId) {
        this.tabTextColor = getResources().getColor(resId);
        updateTabStyles();
    }

    public void setSelectedTextColorResource(int resId) {
        this.selectedTabTextColor = getResources().getColor(resId);
        updateTabStyles();
    }

    public void setTypeface(Typeface typeface, int style) {
        this.tabTypeface = typeface;
        this.tabTypefaceStyle = style;
        updateTabStyles();
    }

    /**
     * 标签背景资源，0为无背景
     */
    public void setTabBackground(int resId) {
        this.tabBackgroundResId = resId;
        // Each style setter reruns updateTabStyles, so the change applies to tabs already built
        // and to later rebuilds.
        updateTabStyles();
    }
}
