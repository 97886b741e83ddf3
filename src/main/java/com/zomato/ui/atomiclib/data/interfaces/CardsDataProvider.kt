package com.zomato.ui.atomiclib.data.interfaces

/**
 * Data that says how many cards of it fit across the screen, under the name the spotlight reads it by.
 */
typealias CardsDataProvider = VisibleCardsHolder
