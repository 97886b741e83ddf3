package com.zomato.ui.atomiclib.data.interfaces

import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * Data with the action of a tap on its view.
 */
interface ClickActionProvider {
    val clickAction: ActionItemData?
}
