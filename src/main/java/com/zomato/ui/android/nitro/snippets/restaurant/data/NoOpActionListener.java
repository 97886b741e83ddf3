package com.zomato.ui.android.nitro.snippets.restaurant.data;

import android.view.View;

/**
 * Ignores every click. It fills a listener slot where no action should follow.
 */
public final class NoOpActionListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // no-op
    }
}
