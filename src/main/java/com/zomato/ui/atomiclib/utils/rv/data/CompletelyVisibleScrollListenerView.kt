package com.zomato.ui.atomiclib.utils.rv.data

/**
 * A row view told when it becomes completely visible in its list, or stops being so.
 */
interface CompletelyVisibleScrollListenerView {
    fun onScrollVisibilityListener(payload: CompletelyVisiblePayload)
}
