package com.zomato.dining.zomatoPayV3.view

import android.view.View
import com.google.android.material.appbar.AppBarLayout

// Shows the toolbar once the app bar has scrolled past the threshold and hides it again below it.
class CartAppBarOffsetListener(
    private val cartFragment: ZomatoPayV3CartFragment,
    private val collapseThreshold: Int
) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Math.abs is needed because AppBarLayout reports collapse as a negative offset; for
        // example, -120 against a threshold of 100 shows the toolbar.
        if (Math.abs(verticalOffset) > collapseThreshold) {
            // The isKeyboardShown flag is reused as a visibility latch, so repeated offsets on the
            // same side of the threshold do not reset the visibility.
            if (!cartFragment.isKeyboardShown) {
                cartFragment.isKeyboardShown = true
                cartFragment.binding.toolbar.setVisibility(View.VISIBLE)
            }
        } else {
            if (cartFragment.isKeyboardShown) {
                cartFragment.isKeyboardShown = false
                cartFragment.binding.toolbar.setVisibility(View.GONE)
            }
        }
    }
}
