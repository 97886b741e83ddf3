package com.zomato.ui.atomiclib.data.interfaces

// A snippet whose row the renderer sizes from how many cards show per screen.
typealias SnippetItem = VisibleCardsProvider
