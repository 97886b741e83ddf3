package com.zomato.ui.atomiclib.utils.rv.data

/**
 * Sent to a row when it becomes completely visible in its list ([visible] true) or stops being so.
 */
data class CompletelyVisiblePayload(val visible: Boolean)
