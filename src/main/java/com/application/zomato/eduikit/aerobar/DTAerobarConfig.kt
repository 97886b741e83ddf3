/*
 * Holds an optional invalidation time and an optional invalidation action; both default to null.
 */
package com.application.zomato.eduikit.aerobar

import com.zomato.ui.atomiclib.data.action.ActionItemData

data class DTAerobarConfig(
    val timeForInvalidation: Double? = null,
    val invalidationAction: ActionItemData? = null
) {
    companion object
}
