/*
 * Places children left to right and wraps them onto a new row whenever a row would go past the
 * available width. onMeasure does all the placement. It measures each visible child, works out its
 * bounds from padding, margins and the two spacing attributes, and stores them in the child's tag
 * as a TagRect. onLayout then only applies those stored rects, so it depends on onMeasure having
 * run for the same children. The layout also overwrites any tag a caller set on a child.
 */
package com.lannevan.dyspd.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 支持自适应换行的容器
 */
public class TagsLayout extends ViewGroup {

    //水平间距
    private int horizontalSpacing;
    //垂直间距
    private int verticalSpacing;
    public TagsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Styleable indices 0 and 1 give the horizontal and vertical spacing in pixels; each is 0
        // when unset.
        TypedArray ta = context.obtainStyledAttributes(attrs, com.lannevan.dyspd.res.Styleable.TagsLayout);
        if(ta != null){
            horizontalSpacing = ta.getDimensionPixelSize(0, 0);
            verticalSpacing = ta.getDimensionPixelSize(1, 0);
            ta.recycle();
        }
    }

    //孩子的布局参数带margin
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Children get MarginLayoutParams, which keeps the cast in onMeasure valid.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    //摆放每个孩子
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Layout ignores l, t, r and b; each visible child is placed from the TagRect it received
        // in onMeasure.
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if(child.getVisibility()!=GONE){
                TagRect tag = (TagRect) child.getTag();
                child.layout(tag.left,tag.top,tag.right,tag.bottom);
            }

        }
    }

    /**
     * 测量每个孩子，计算出自己的尺寸
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //获取建议宽高
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // The modes decide the final size. An EXACTLY spec keeps its given size, and any other
        // mode takes the computed width (the widest row plus padding) or height (the sum of all
        // row heights plus padding).
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        //自己指定尺寸
        //width:代表一行中所有孩子的宽度之和
        int width = 0;
        //当前行的高度
        int lineHeight = 0;
        //换行时记录的宽度
        int maxWidth = 0;
        //height:之前所有行的高度之和
        int height = 0;

        //获取孩子数目
        int childCount = getChildCount();
        //水平方向起点位置
        int left = getPaddingLeft();
        //垂直方向起点位置
        int top = getPaddingTop();

        // width is the width used so far in the current row, and height is the sum of the finished
        // rows. Spacing is added after every child, including the last one in a row, so it also
        // counts toward the final size.
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            //如果当前孩子不可见
            if(child.getVisibility() == GONE){
                continue;
            }

            //测量当前孩子
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // Child params are MarginLayoutParams, as this layout makes them. Each child takes its
            // size plus margins plus spacing, and its rect is its own size inside the margins: an
            // 80-px child with 4-px margins and 10-px spacing takes 98 px in the row and spans 80.
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            //当前孩子实际需要占用的宽度(含margin)
            int childRealWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin+horizontalSpacing;
            //当前孩子实际需要占用的高度(含margin)
            int childRealHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin+verticalSpacing;

            //判断当前行是不是放得下
            if( (width+childRealWidth) > (widthSize-getPaddingLeft()-getPaddingRight())){

                // Saves the finished row's width before width restarts with this child.
                maxWidth = Math.max(maxWidth, width);
                //换行
                height += lineHeight;
                //打标记
                child.setTag(new TagRect(left+lp.leftMargin,top+height+lp.topMargin,left+lp.leftMargin+child.getMeasuredWidth(),top+height+lp.topMargin+child.getMeasuredHeight()));

                lineHeight = childRealHeight;
                //换行后,width重新计算为childRealWidth
                width = childRealWidth;
            }else{
                //能放得下
                //打标记
                child.setTag(new TagRect(left + width + lp.leftMargin,top + height + lp.topMargin,left + width + lp.leftMargin + child.getMeasuredWidth(), top + height + lp.topMargin + child.getMeasuredHeight()));
                // Row height is that of the tallest child in it, with margins and vertical spacing
                // included.
                lineHeight = Math.max(lineHeight, childRealHeight);
                //能放得下,width递加
                width += childRealWidth;
            }




        }

        //自己的宽度
        int ownWidth = Math.max(maxWidth, width)+getPaddingLeft()+getPaddingRight();
        //自己的高度
        int ownHeight = height + lineHeight + getPaddingTop()+getPaddingBottom();
        //自己宽高
        setMeasuredDimension(widthMode == MeasureSpec.EXACTLY?widthSize:ownWidth, heightMode==MeasureSpec.EXACTLY?heightSize:ownHeight);
    }




    /**
     * Bounds relative to this layout that onMeasure stores as a child's tag for onLayout to apply;
     * right and bottom exclude the margins.
     */
    public class TagRect{
        public int left;
        public int top;
        public int right;
        public int bottom;

        public TagRect(int left, int top, int right, int bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }
    }
}
