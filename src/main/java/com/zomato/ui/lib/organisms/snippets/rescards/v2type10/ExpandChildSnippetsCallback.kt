/*
 * Expands a collapsed child-snippet list inside a type-10 restaurant card. It reads the full item
 * list from the card's bound data and marks the matching collapsible button as expanded. It then
 * inserts the hidden tail into the card's adapter and adds the same items to the card's stored
 * snippets.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type10

import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.zbutton.ExpandCollapsePayload
import com.zomato.ui.atomiclib.data.zbutton.ZCollapsibleButtonRendererData
import com.zomato.ui.lib.organisms.snippets.models.LayoutData
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

class ExpandChildSnippetsCallback(
    private val layoutData: LayoutData,
    private val type: ZV2RestaurantCardType10,
    private val payload: ExpandCollapsePayload
) : (RecyclerView) -> Unit {
    /**
     * The RecyclerView argument is not used; all input comes from the constructor values.
     */
    override fun invoke(it: RecyclerView) {
        layoutData.collapsedCount?.let { collapsedCount ->
            val itemData = type.snippetData
            (itemData?.snippetResponseData?.snippetData as? SnippetItemListResponse<UniversalRvData>)?.itemList?.let {
                val listToInsert =
                    if (collapsedCount >= it.size) null else it
                listToInsert?.let { remainingItems ->
                    type.adapter?.let { adapter ->

                        adapter.items?.firstOrNull { item -> item is ZCollapsibleButtonRendererData && item.clickAction.snippetIdentifier == payload.identifier }
                            ?.let {
                                val data = it as? ZCollapsibleButtonRendererData
                                data?.isExpanded = true
                                adapter.updateItem(it)
                            }

                    }

                    // The hidden tail: with collapsedCount 2 and 5 items this is items 2 to 4,
                    // inserted at adapter position 2 right after the visible rows.
                    val itemList = remainingItems.subList(collapsedCount, remainingItems.size)
                    type.adapter?.insertAll(collapsedCount, itemList)
                    layoutData.isExpanded = true

                    type.snippetData?.apply {
                        // Adds the tail to the stored snippets too, because setData replaces the
                        // adapter items with snippets; a rebind then keeps the expanded rows.
                        snippets = snippets?.toMutableList()?.apply {
                            addAll(collapsedCount, itemList)
                        }
                    }
                }
            }

        }
    }
}
