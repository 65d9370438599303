/*
 * Computes RecyclerView item offsets from a horizontal spacing, a vertical spacing and four outer
 * margins. getItemOffsets picks a helper by layout manager and orientation. A grid with one span
 * is treated like a linear list, wider grids use the grid helpers, and staggered grids keep the
 * default offsets. Each helper uses the adapter position and item count to tell first, last and
 * middle items apart. It then puts the outer margin on edge sides and spacing between neighbours.
 */
package com.lannevan.dyspd.utils;

import android.graphics.Rect;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.view.View;

/**
 * 通用的RecyclerView添加间距Decoration
 * 支持水平和垂直方向、分割线宽度自定义、四周边距自定义
 */
public class CommonItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing;
    private int verticalSpacing;
    private int leftOffset;
    private int topOffset;
    private int rightOffset;
    private int bottomOffset;

    public CommonItemDecoration(int spacing, int verticalSpacing){
        this(spacing, verticalSpacing, 0);
    }

    public CommonItemDecoration(int spacing, int verticalSpacing, int offset){
        this(spacing, verticalSpacing, offset, offset, offset, offset);
    }

    public CommonItemDecoration(int spacing, int verticalSpacing, int leftOffset, int topOffset, int rightOffset, int bottomOffset){
        this.spacing = spacing;
        this.verticalSpacing = verticalSpacing;
        this.leftOffset = leftOffset;
        this.topOffset = topOffset;
        this.rightOffset = rightOffset;
        this.bottomOffset = bottomOffset;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int adapterPosition = parent.getChildAdapterPosition(view);
        // Both the grid and linear helpers compare positions against this count to detect the last
        // row or item.
        int itemCount = parent.getAdapter().getItemCount();
        //网格布局
        if(parent.getLayoutManager() instanceof GridLayoutManager){
            GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
            int spanCount = layoutManager.getSpanCount();
            if(RecyclerView.VERTICAL == layoutManager.getOrientation()){
                /*当前View位置的左边，顶部，右边，底部的offset*/
                if(spanCount == 1){
                    setLinearVerticalOffsets(outRect, adapterPosition, itemCount);
                }else{
                    setGridVerticalOffsets(outRect, adapterPosition, itemCount, spanCount);
                }
            }else if(layoutManager.getOrientation() == RecyclerView.HORIZONTAL){
                if(spanCount == 1){
                    setLinearHorizontalOffsets(outRect, adapterPosition, itemCount);
                }else{
                    setGridHorizontalOffsets(outRect, adapterPosition, itemCount, spanCount);
                }
            }
            //线性布局
        }else if(parent.getLayoutManager() instanceof LinearLayoutManager){
            // Reached only for linear managers that are not grids, because GridLayoutManager is a
            // subclass of LinearLayoutManager and was tested first.
            LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
            if(RecyclerView.VERTICAL == layoutManager.getOrientation()){
                //垂直方向
                setLinearVerticalOffsets(outRect, adapterPosition, itemCount);
            }else if(layoutManager.getOrientation() == RecyclerView.HORIZONTAL){
                //水平方向
                setLinearHorizontalOffsets(outRect, adapterPosition, itemCount);
            }
            //暂不支持
        }else if(parent.getLayoutManager() instanceof StaggeredGridLayoutManager){

        }
    }

    //设置网格式垂直布局的offset
    private void setGridVerticalOffsets(Rect outRect, int position, int itemCount, int spanCount) {
        /*
         * 总边距=leftOffset+rightOffset+(spanCount-1)*spacing
         * 每个item分摊的左右边距之和=总边距/spanCount
         */
        int totalSpanMargin = leftOffset + rightOffset + (spanCount - 1) * spacing;
        // This helper is reached only with spanCount above 1, so the divisions here and below
        // never divide by zero. Example: spacing 30, both side offsets 0 and 3 spans give a total
        // of 60, so each item's left plus right share is 20.
        int singleWidth = totalSpanMargin / spanCount;
        // Rounds up, so 7 items in 3 spans give 3 rows.
        int rowCount = itemCount / spanCount + (itemCount % spanCount == 0 ? 0 : 1);
        //当前item在Recyclerview中的行、列
        int row = position / spanCount;
        int column = position % spanCount;
        //左边距从第一列的leftOffset开始按列等差递增，右边距=singleWidth-左边距
        int width = (column + 1 - 1) * ((singleWidth - rightOffset - leftOffset) / (spanCount - 1)) + leftOffset;
        // Continuing the example, the step per column is (20-0-0)/2 = 10, so columns get left 0,
        // 10, 20 and right 20, 10, 0. Neighbouring right and left add up to 30, the spacing.
        // Integer division truncates, and a single row takes this first-row branch, so it gets no
        // bottomOffset.
        if (row == 0) {
            //第一行
            outRect.set(width, topOffset, singleWidth - width, 0);
        } else if (row == rowCount - 1) {
            //最后一行
            outRect.set(width, verticalSpacing, singleWidth - width, bottomOffset);
        } else {
            outRect.set(width, verticalSpacing, singleWidth - width, 0);
        }
    }

    private void setGridHorizontalOffsets(Rect outRect, int position, int itemCount, int spanCount) {
        int lineCount = itemCount / spanCount + (itemCount % spanCount == 0 ? 0 : 1);//行数
        int currentLine = (position / spanCount);//当前行
        // currentLine counts span groups along the scroll direction, and this value is 1 for the
        // first item of a group and 0 for the last. With 3 spans, positions 0, 1 and 2 give 1, 2
        // and 0.
        int positionOnLine = ((position + 1) % spanCount);//当前行内位置
        // The first group gets leftOffset and the last gets rightOffset, while inner groups get
        // spacing/2 on each side. An odd spacing of 5 therefore yields a gap of 4. Example: with 3
        // spans and 7 items, position 6 lies in the last group and is first in it, so it takes
        // rightOffset and topOffset.
        if (positionOnLine == 1) {
            //第一列，水平布局第一列左边距=leftOffset
            outRect.set(currentLine == 0 ? leftOffset : (spacing / 2), topOffset, currentLine == lineCount - 1 ? rightOffset : (spacing / 2), 0);
        } else if (positionOnLine == 0) {
            //最后一列，水平布局的最后一列右边距=rightOffset
            outRect.set(currentLine == 0 ? leftOffset : (spacing / 2), verticalSpacing, currentLine == lineCount - 1 ? rightOffset : (spacing / 2), bottomOffset);
        } else {
            //中间，中间列左右边距均等
            outRect.set(currentLine == 0 ? leftOffset : (spacing / 2), verticalSpacing, currentLine == lineCount - 1 ? rightOffset : (spacing / 2), 0);
        }
    }

    private void setLinearHorizontalOffsets(Rect outRect, int position, int itemCount) {
        // Position 0 is checked first, so a lone item gets leftOffset on the left but spacing/2
        // rather than rightOffset on the right. Between neighbours the gap is twice spacing/2.
        if (position == 0) {
            //第一个
            outRect.set(leftOffset, topOffset, spacing / 2, bottomOffset);
        } else if (position == itemCount - 1) {
            //最后一个
            outRect.set(spacing / 2, topOffset, rightOffset, bottomOffset);
        } else {
            //中间
            outRect.set(spacing / 2, topOffset, spacing / 2, bottomOffset);
        }
    }

    //设置线性垂直布局
    private void setLinearVerticalOffsets(Rect outRect, int position, int itemCount) {
        // Every item but the first gets verticalSpacing on top, so rows are separated by exactly
        // that value. A single item takes this branch and gets no bottomOffset.
        if (position == 0) {
            outRect.set(leftOffset, topOffset, rightOffset, 0);
        } else if (position == itemCount - 1) {
            outRect.set(leftOffset, verticalSpacing, rightOffset, bottomOffset);
        } else {
            outRect.set(leftOffset, verticalSpacing, rightOffset, 0);
        }
    }

}
