package com.zomato.ui.atomiclib.snippets

/**
 * Callbacks of the V4 rating chip.
 */
interface V4RatingItemInteractions {
    // Listener a screen sets on the chip; the chip calls nothing on it yet.
    interface Interaction
}
