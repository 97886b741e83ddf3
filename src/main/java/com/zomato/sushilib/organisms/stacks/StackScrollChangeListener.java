/*
 * Forwards scroll changes of a plain View to PagerIndicatorAdapter.onScrollChange; this listener
 * type is available from API 23.
 */
package com.zomato.sushilib.organisms.stacks;

import android.view.View;

public final class StackScrollChangeListener implements View.OnScrollChangeListener {

    public final PagerIndicatorAdapter stackView;

    public StackScrollChangeListener(PagerIndicatorAdapter stackView) {
        this.stackView = stackView;
    }

    @Override
    public final void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The offsets are dropped, and the callee receives only the stack view and the scrolled
        // view.
        PagerIndicatorAdapter.onScrollChange(stackView, v);
    }

}
