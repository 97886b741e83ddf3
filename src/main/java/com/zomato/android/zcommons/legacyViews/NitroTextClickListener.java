/*
 * Keeps the NitroTextView it was created with, throws away the constructor's string argument, and
 * does nothing in onClick.
 */
package com.zomato.android.zcommons.legacyViews;

import android.view.View;

public final class NitroTextClickListener implements View.OnClickListener {
    public final NitroTextView textView;

    public NitroTextClickListener(NitroTextView textView, String str) {
        this.textView = textView;
    }

    @Override
    public final void onClick(View view) {
        // Clicks are ignored.
    }
}
