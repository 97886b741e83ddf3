/*
 * Works out where a flow layout starts placing items and whether a position falls outside the
 * space. It uses the layout manager's size and padding and the recycler view's start padding. Both
 * references are fixed at construction, and the alignment in the layout context picks the branch
 * in each method.
 */
package com.zomato.ui.android.layout.flowlayoutmanager;

import android.graphics.Point;

import androidx.recyclerview.widget.RecyclerView;

public class FlowLayoutPositioner {

    public final RecyclerView.LayoutManager layoutManager;
    public final RecyclerView recyclerView;

    public FlowLayoutPositioner(RecyclerView.LayoutManager layoutManager,
                                RecyclerView recyclerView) {
        this.layoutManager = layoutManager;
        this.recyclerView = recyclerView;
    }

    /**
     * With the RIGHT alignment the test is leftStart - currentSpaceOnLeft < topStart; with any
     * other it is leftStart + currentSpaceOnLeft > currentSpaceOnTop, so 100 + 50 against 120
     * gives true.
     */
    public static boolean isOutOfBounds(int leftStart, int currentSpaceOnLeft, int topStart,
                                        int currentSpaceOnTop, LayoutContext layoutContext) {

        switch (layoutContext.layoutOptions.alignment) {
            case RIGHT:
                return leftStart - currentSpaceOnLeft < topStart;
            default:
                return leftStart + currentSpaceOnLeft > currentSpaceOnTop;
        }
    }

    /**
     * The alignment whose ordinal is 1 starts at the right edge inside the end padding; any other
     * starts at the recycler view's start padding. Both use the top padding as y.
     */
    public Point getStartPoint(LayoutContext layoutContext) {
        switch (layoutContext.layoutOptions.alignment.ordinal()) {
            case 1:
                return new Point(
                        layoutManager.getWidth() - layoutManager.getPaddingEnd(),
                        layoutManager.getPaddingTop()
                );
            default:
                return new Point(
                        recyclerView.getPaddingStart(),
                        layoutManager.getPaddingTop()
                );
        }
    }

    /**
     * The end padding comes from the layout manager and the start padding from the recycler view,
     * so width 1080 with end 16 and start 24 leaves 1040.
     */
    public int getAvailableWidth() {
        return layoutManager.getWidth() - layoutManager.getPaddingEnd() - recyclerView.getPaddingStart();
    }

}
