package com.zomato.ui.atomiclib.data.interfaces

/**
 * Data that says how many cards of it fit across the screen, under the name the curators read it by.
 */
typealias FragmentObserver = VisibleCardsHolder
