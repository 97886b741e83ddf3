package com.zomato.android.zcommons.aerobar;

import android.view.View;

/**
 * Has no fields, so every instance behaves the same.
 */
public final class MultiCardClickListener implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        // Only reads the shared index; the click has no further effect.
        int maxIndexSentinel = MultiCardAeroBarView.MAX_INDEX_SENTINEL;
    }
}
