package com.zomato.ui.atomiclib.data.interfaces

/**
 * Data whose view may drop the pressed-state scale animation.
 */
interface StateListAnimatorProvider {
    var shouldRemoveStateListAnimator: Boolean
}
