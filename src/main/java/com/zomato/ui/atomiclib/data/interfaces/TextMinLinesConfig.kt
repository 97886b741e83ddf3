package com.zomato.ui.atomiclib.data.interfaces

/**
 * The minimum title and subtitle lines of a card, under the name the cart aligns its cards by.
 */
typealias TextMinLinesConfig = MinLinesData
