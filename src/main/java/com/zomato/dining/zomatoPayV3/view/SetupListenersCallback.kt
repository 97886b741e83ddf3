package com.zomato.dining.zomatoPayV3.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Runs on the cart list's pre-draw (after layout): the list's scroll listener is applied once to
 * the laid-out rows, so the payment button state matches the first visible row before any scroll.
 */
class SetupListenersCallback(private val cartFragment: ZomatoPayV3CartFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        val recyclerView = view as? RecyclerView ?: return
        CartScrollListener(cartFragment).onScrolled(recyclerView, 0, 0)
    }
}
