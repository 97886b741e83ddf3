package com.zomato.ui.atomiclib.data

/**
 * Tells a list that the toggle button with this id (and unique id, for buttons sharing an id)
 * changed state, so the items holding it rebind.
 */
data class ToggleButtonIdPayload(
    val id: String? = null,
    val uniqueId: String? = null
)
