package com.zomato.ui.lib.organisms.snippets.rescards.viewswitcher

import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer
import com.zomato.ui.lib.molecules.AnimationPauserListener
import com.zomato.ui.lib.organisms.snippets.rescards.BottomImageSubtitleProvider

/**
 * The bottom strip of a res card that cycles through the card's bottom items. Cards bind their
 * data through it and hand its pause and window hooks to the list, which pauses the cycling while
 * the card is off screen or the screen is paused.
 */
interface ViewSwitcherHelper {
    fun bindData(provider: BottomImageSubtitleProvider?)

    fun getAnimationPauserListener(): AnimationPauserListener?

    fun getWindowAwareVHImpl(): ViewRenderer
}
