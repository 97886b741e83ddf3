package com.zomato.ui.lib.organisms.snippets.tabsnippet.base

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.UiTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * One tab of a tab snippet: its id, whether it starts selected and what a tap does. Tabs are
 * tracked once each, when their layout first binds them.
 */
interface BaseTabSnippetItem : UniversalRvData, UiTrackingData {
    val id: String?
    var isSelected: Boolean?
    val clickAction: ActionItemData?

    // The list items curated under this tab, when the screen builds them ahead of a tap.
    val curatedChildRvItems: MutableList<UniversalRvData>?
        get() = null
}
