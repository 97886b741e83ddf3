package com.application.zomato.eduikit.tabsnippet.base

import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * One tab of a tab snippet, as the tab callbacks see it: its id and position, the action of a tap
 * on it and the actions that follow that one.
 */
interface TabItem {
    val id: String?
    val tabPosition: Int
    val clickAction: ActionItemData?
    val secondaryClickActions: List<ActionItemData>?
}
