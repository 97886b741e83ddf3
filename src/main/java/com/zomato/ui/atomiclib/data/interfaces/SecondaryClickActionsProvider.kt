package com.zomato.ui.atomiclib.data.interfaces

import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * Data with actions that run along with its main click action.
 */
interface SecondaryClickActionsProvider {
    // Elements may be null: some implementers keep the server list as it came.
    val secondaryClickActions: List<ActionItemData?>?
}
