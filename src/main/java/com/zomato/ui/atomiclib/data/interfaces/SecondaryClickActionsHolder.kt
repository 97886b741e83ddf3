package com.zomato.ui.atomiclib.data.interfaces

import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * Data that carries actions to run along with its main click action; entries may be null where
 * the server sent an action the app could not read.
 */
interface SecondaryClickActionsHolder {
    val secondaryClickActions: List<ActionItemData?>?
}
