package com.zomato.ui.lib.organisms.snippets.rescards

/**
 * Data told when the animation of the item showing it moves on, so it can remember where the
 * animation is across rebinds. Does nothing unless overridden.
 */
interface ItemAnimationUpdateListener {
    fun onItemAnimationUpdated(state: Int) {}
}
