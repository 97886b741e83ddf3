/*
 * When a snap scroll finishes, turns sticky headers back on and clears the container helper's
 * callback.
 */
package com.zomato.dining.search.view

import com.zomato.ui.atomiclib.utils.SnapScrollScheduler

class StickyResetListener(private val fragment: DiningSearchV14Fragment) : SnapScrollScheduler.Listener {
    override fun onFinished() {
        fragment.stickyHelper?.stickyEnabled = true
        fragment.containerHelper?.callback = null
    }
}
