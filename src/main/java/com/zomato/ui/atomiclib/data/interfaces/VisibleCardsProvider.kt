/*
 * Contract reporting a nullable Float count of visible cards, so fractions are possible.
 */
package com.zomato.ui.atomiclib.data.interfaces

interface VisibleCardsProvider {
    fun getVisibleCards(): Float?
}
