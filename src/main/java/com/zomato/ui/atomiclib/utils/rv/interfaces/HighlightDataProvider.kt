package com.zomato.ui.atomiclib.utils.rv.interfaces

/**
 * Items whose highlight (colour, alignment) a decoration draws; the highlight holders are such items.
 */
typealias HighlightDataProvider = HighlightDataHolder
