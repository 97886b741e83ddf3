/*
 * Callback reporting a visibility change as a single isVisible flag.
 */
package com.zomato.ui.atomiclib.utils.rv

interface VisibilityListener {
    fun onVisibilityChanged(isVisible: Boolean)
}
