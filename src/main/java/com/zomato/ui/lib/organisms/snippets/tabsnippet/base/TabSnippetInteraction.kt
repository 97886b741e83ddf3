package com.zomato.ui.lib.organisms.snippets.tabsnippet.base

import android.view.View
import com.zomato.ui.atomiclib.data.tooltip.TooltipActionData

/** Callbacks of the tab snippet views; the item events of the list-backed tabs are optional. */
interface TabSnippetInteraction {
    fun onTabSnippetItemClicked(baseTabSnippetData: BaseTabSnippet, item: BaseTabSnippetItem?, position: Int?)

    fun onTabSnippetItemUnSelected(baseTabSnippetData: BaseTabSnippet, item: BaseTabSnippetItem?)

    fun onTabLayoutScrolled(position: Int)

    fun showTooltip(tooltipData: TooltipActionData, position: Int, view: View?) {}

    fun onTabSnippetItemGravityChecked(
        callback: CheckItemGravityCallback?,
        snippetId: String?,
        itemPosition: Int,
        itemData: Any,
        xOffset: Int,
        viewType: Int,
    ) {}

    fun onTabSnippetItemInserted(itemPosition: Int, itemData: Any?, snippetId: String?, viewType: Int) {}

    fun onTabSnippetItemChanged(itemPosition: Int, itemData: Any?, snippetId: String?, viewType: Int) {}

    /** Answers whether a tab item sits where the page wants it (for example under the sticky header). */
    interface CheckItemGravityCallback {
        fun onItemGravityChecked(isItemInGravity: Boolean)
    }
}
