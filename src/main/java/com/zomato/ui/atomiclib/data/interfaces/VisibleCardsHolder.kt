package com.zomato.ui.atomiclib.data.interfaces

/**
 * Data of a snippet laid out in a rail: how many cards of it fit across the screen (a fraction
 * shows part of the next card).
 */
interface VisibleCardsHolder {
    var visibleCards: Float?

    // The call form some callers use; the same as setting visibleCards.
    fun setVisibleCards(count: Float) {
        visibleCards = count
    }
}
