/*
 * Click listener whose onClick ignores the click and performs no action.
 */
package com.zomato.android.zcommons.overlay;

import android.view.View;

public final class OverlayClickAdapter implements View.OnClickListener {

    @Override
    public final void onClick(View view) {}
}
