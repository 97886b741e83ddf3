/*
 * Represents an expand or collapse event for an expandable snippet, sends such events over
 * coroutine channels, and applies them to a UniversalAdapter. An emitter builds the event from the
 * snippet's current expanded flag and sends it from a launched coroutine. A collector then passes
 * it to updateSnippets. On expand, updateSnippets inserts the curated snippets right after the
 * snippet; on collapse, it removes the span of adapter items they occupy.
 */
package com.zomato.android.zcommons.search.data

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.interfaces.ExpandableSnippetData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers

class AccordionSnippetViewActionData(
    val item: ExpandableSnippetData?,
    val expanded: Boolean,
    val collapsed: Boolean,
    val curatedExpandedSnippets: List<UniversalRvData>?
) {
    companion object {
        fun emitOnChannel(
            coroutineScope: CoroutineScope,
            exposedChannel: Channel<AccordionSnippetActionData>,
            expandableActionData: AccordionSnippetActionData
        ) {
            // send can suspend until the channel accepts the value, so it runs in a launched
            // coroutine and the caller returns at once.
            coroutineScope.launch {
                exposedChannel.send(expandableActionData)
            }
        }

        fun emitOnChannel(
            item: ExpandableSnippetData?,
            scope: CoroutineScope,
            exposedChannel: Channel<in AccordionSnippetViewActionData>
        ) {
            // A null snippet emits nothing.
            item ?: return

            // collapsed is the negation of expanded here, so updateSnippets takes exactly one of
            // its branches for events built by this method.
            val data =
                AccordionSnippetViewActionData(
                    item,
                    item.expanded,
                    !item.expanded,
                    item.curatedExpandedSnippets
                )

            // Failures while emitting are swallowed by the handler
            scope.launch(CoroutineExceptionHandler { _, _ -> } + Dispatchers.Main) {
                exposedChannel.send(data)
            }
        }

        fun updateSnippets(
            data: AccordionSnippetViewActionData,
            adapter: UniversalAdapter
        ) {
            val items = adapter.items
            if (data.expanded) {
                val expandedItem = data.item
                // The position is found by equality, so the first item equal to the snippet is
                // used; if none is found, nothing is inserted.
                val clickedItemPosition = items.indexOfFirst {
                    it is ExpandableSnippetData && it == expandedItem
                }

                if (clickedItemPosition != -1) {
                    data.curatedExpandedSnippets?.let {
                        // For example, a snippet at position 3 with two curated snippets places
                        // them at positions 4 and 5.
                        adapter.insertItems(clickedItemPosition + 1, it)
                    }
                }
            } else if (data.collapsed) {
                val collapsedItem = items.find {
                    it is ExpandableSnippetData && it == data.item
                } as? ExpandableSnippetData ?: return

                collapsedItem?.curatedExpandedSnippets?.let {
                    // A hash set makes each membership check in the scan below constant time.
                    val map = it.toHashSet()
                    var minIndex = -1
                    var maxIndex = -1
                    // Find the range spanned by the collapsed item's expanded snippets
                    items.forEachIndexed { index, universalRvData ->
                        if (universalRvData != collapsedItem && universalRvData in map) {
                            if (minIndex == -1) {
                                minIndex = index
                            }
                            maxIndex = index
                        }
                    }
                    // For example, matches at indices 4 and 5 give a start of 4 and a count of 2.
                    // Every item between the first and last match is removed.
                    adapter.removeItemsInRange(minIndex, (maxIndex - minIndex) + 1)
                }
            }
        }
    }
}
