package com.zomato.ui.atomiclib.utils.rv.data

/**
 * Marks list data whose row wants a CompletelyVisiblePayload when it becomes completely visible.
 */
interface CompletelyVisibleScrollListener
