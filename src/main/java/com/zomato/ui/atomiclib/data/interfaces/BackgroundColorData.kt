package com.zomato.ui.atomiclib.data.interfaces

/**
 * Data with a background colour, under the name the bottom sheets read it by.
 */
typealias BackgroundColorData = BackgroundColorHolder
