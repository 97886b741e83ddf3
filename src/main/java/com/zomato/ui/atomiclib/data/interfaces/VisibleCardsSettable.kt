/*
 * Adds a setter taking a nullable Float to the VisibleCardsProvider read contract.
 */
package com.zomato.ui.atomiclib.data.interfaces

interface VisibleCardsSettable : VisibleCardsProvider {
    fun setVisibleCards(visibleCards: Float?)
}
