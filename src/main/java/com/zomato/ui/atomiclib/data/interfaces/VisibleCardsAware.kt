package com.zomato.ui.atomiclib.data.interfaces

// The name curators use for rail items that take a visible-cards count; the same contract.
typealias VisibleCardsAware = VisibleCardsHolder
