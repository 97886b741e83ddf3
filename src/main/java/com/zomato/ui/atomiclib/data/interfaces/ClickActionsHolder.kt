package com.zomato.ui.atomiclib.data.interfaces

/**
 * Data with a click action and secondary click actions, under the name some snippets use.
 */
typealias ClickActionsHolder = ClickActionsProvider
