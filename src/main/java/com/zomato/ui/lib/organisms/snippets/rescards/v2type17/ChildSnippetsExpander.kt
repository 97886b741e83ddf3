/*
 * Restores the hidden child snippets of a type-17 card when it expands. It reads the full item
 * list from the card's snippet response and adds every item past collapsedCount to both the card's
 * adapter and its snippets list. It marks the layout data and the matching collapse button as
 * expanded. It then recomputes whether the header separator, bottom button and nested list are
 * shown.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type17

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.zbutton.ExpandCollapsePayload
import com.zomato.ui.atomiclib.data.zbutton.ZCollapsibleButtonRendererData
import com.zomato.ui.lib.organisms.snippets.models.LayoutData
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

// Inserts the collapsed child snippets of the card back into its list.
internal class ChildSnippetsExpander(
    private val layoutData: LayoutData,
    private val type: ZV2RestaurantCardType17,
    private val payload: ExpandCollapsePayload
) : (RecyclerView) -> Unit {

    override fun invoke(recyclerView: RecyclerView) {
        // Nothing happens unless three things hold: the layout data has a collapsed count, the
        // snippet data is a SnippetItemListResponse, and its list is longer than that count. For
        // example, a count of 3 with a list of 3 items returns early because nothing is hidden.
        val collapsedCount = layoutData.collapsedCount ?: return

        val snippetItemListResponse = type.cardData?.snippetResponseData?.snippetData as? SnippetItemListResponse<UniversalRvData> ?: return
        val fullList = snippetItemListResponse.itemList?.takeIf { collapsedCount < it.size } ?: return

        val responseData = layoutData
        val currentList = type.adapter?.items
        // Only the collapse button whose click action names this payload's identifier is flipped
        // to expanded and rebound, so other cards' buttons in the same adapter are left alone.
        val collapseButtonData = currentList
            ?.firstOrNull { it is ZCollapsibleButtonRendererData && it.clickAction.snippetIdentifier == payload.identifier }

        // Insert items
        val updatedRightHalf = fullList.subList(collapsedCount, fullList.size)
        if (collapseButtonData != null) {
            (collapseButtonData as? ZCollapsibleButtonRendererData)?.isExpanded = true
            type.adapter?.updateItem(collapseButtonData)
        }

        // Hidden items go in directly after the visible ones. For example, a count of 3 with 8
        // items inserts items 3 through 7 at adapter position 3.
        type.adapter?.insertAll(collapsedCount, updatedRightHalf)
        responseData.isExpanded = true

        val separator: View? = type.headerSeparator

        // The separator shows only when no children were visible before expanding (count equals
        // DEFAULT_INDEX), the card defines a separator style, and the adapter now holds items.
        if (collapsedCount == ZV2RestaurantCardType17.DEFAULT_INDEX && type.cardData?.headerSeparator != null && !type.adapter?.items.isNullOrEmpty()) {
            separator?.visibility = View.VISIBLE
        } else {
            separator?.visibility = View.GONE
        }

        if (type.cardData?.bottomButton != null) {
            type.bottomButton?.visibility = View.VISIBLE
        }

        type.recyclerView?.visibility = if (type.adapter?.items.isNullOrEmpty()) View.GONE else View.VISIBLE

        // The same items are spliced into cardData.snippets, so a later setData binds the expanded
        // list. A null snippets list stays null.
        type.cardData?.apply {
            val fullDataList = snippets?.toMutableList()?.apply {
                addAll(collapsedCount, updatedRightHalf)
            }
            snippets = fullDataList
        }
    }
}
