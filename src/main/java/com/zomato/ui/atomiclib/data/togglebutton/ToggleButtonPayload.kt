package com.zomato.ui.atomiclib.data.togglebutton

import java.io.Serializable

/**
 * A list payload that switches the toggle button (bookmark, like ...) of the item with the given
 * id, with the data that caused it.
 */
data class ToggleButtonPayload(
    val isSelected: Boolean = false,
    val id: String? = null,
    val payload: Any? = null
) : Serializable {
    val selected: Boolean
        get() = isSelected
}
