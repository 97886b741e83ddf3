package com.zomato.ui.atomiclib.utils.rv.viewrenderer

/**
 * A holder or view that wants to know when its row enters and leaves the window, e.g. to start
 * and stop media or timers.
 */
interface ViewRenderer {
    fun onAttachToWindow()

    fun onDetachFromWindow()
}
