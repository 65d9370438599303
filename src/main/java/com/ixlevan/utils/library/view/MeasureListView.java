/*
 * A list that reports the full height of all its rows, for use inside a scrolling parent.
 */
package com.ixlevan.utils.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 测量全部行高的ListView，嵌在ScrollView或列表项里时显示全部内容，不自己滚动
 */
public class MeasureListView extends ListView {

    public MeasureListView(Context context) {
        super(context);
    }

    public MeasureListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The limit is shifted right by two because a measure spec keeps its mode in the top two
        // bits; AT_MOST with this huge size lets every row be measured.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
