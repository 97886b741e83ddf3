/*
 * Forwards each NestedScrollView scroll change to PagerIndicatorAdapter.onNestedScroll, together
 * with the held stackView.
 */
package com.zomato.sushilib.organisms.stacks;

import androidx.core.widget.NestedScrollView;

public final class NestedScrollListener implements NestedScrollView.OnScrollChangeListener {

    public final PagerIndicatorAdapter stackView;

    public NestedScrollListener(PagerIndicatorAdapter stackView) {
        this.stackView = stackView;
    }

    @Override
    public final void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Only the scrolled view is passed on; the new and old offsets are dropped.
        PagerIndicatorAdapter.onNestedScroll(stackView, v);
    }
}
