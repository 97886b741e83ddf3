/*
 * Fade end action that sets the view to GONE only when hide is true.
 */
package com.zomato.android.zcommons.anim

import android.view.View

class HideViewRunnable(
    private val view: View,
    private val hide: Boolean
) : Runnable {
    override fun run() {
        if (hide) {
            view.visibility = View.GONE
        }
    }
}
