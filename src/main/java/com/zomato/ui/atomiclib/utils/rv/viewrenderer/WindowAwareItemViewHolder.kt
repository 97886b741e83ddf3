package com.zomato.ui.atomiclib.utils.rv.viewrenderer

/**
 * A row (or a page inside one) told when its list attaches it to the window and detaches it,
 * to start and stop what only runs on screen.
 */
interface WindowAwareItemViewHolder {
    fun onAttachToWindow()

    fun onDetachFromWindow()
}
