package com.zomato.ui.atomiclib.data.interfaces

/**
 * Data with both a click action and secondary click actions (tracking, side effects).
 */
interface ClickActionsProvider : ClickActionProvider, SecondaryClickActionsProvider
