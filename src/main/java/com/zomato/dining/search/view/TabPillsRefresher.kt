/*
 * Refreshes the fragment's adapter after the tab pills change by finding where the mixed-pills
 * horizontal list and the first and last tab snippets sit in the adapter items, then choosing a
 * branch by which of those positions exist. Both reachable branches run the retain-tab action
 * before the range notifications and the refresh-list action after them, then the popular-filters
 * callback. When neither item type is present, no branch matches and nothing is notified.
 */
package com.zomato.dining.search.view

import com.zomato.ui.atomiclib.utils.rv.data.HorizontalListData
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippet
import kotlin.math.max
import kotlin.math.min

/**
 * A null wasFilterApplied is handled the same as false, because the check below only tests for
 * true.
 */
class TabPillsRefresher(
    val fragment: DiningSearchV14Fragment,
    val isRetained: Boolean,
    val hasTabs: Boolean,
    val wasFilterApplied: Boolean?,
    val filterChanged: Boolean
) : Runnable {
    override fun run() {
        fragment.universalAdapter.apply {

            // Both actions wrap the fragment and are invoked like functions.
            val tabsSnippetResolveError = RetainTabRefreshAction(fragment)
            val tabsStripResolvedCallback = RefreshListAction(fragment)
            // The third callback (popular filters after a filter change) exists nowhere in the tree and
            // nothing builds this refresher, so it does nothing.
            val updatePopularFilters: () -> Unit = {}

            // Positions of the mixed pills list and of the first and last tab snippet
            val oldTabSnippetPosition = items.indexOfFirst { it is HorizontalListData && it.listType == "MIXED_PILLS" }
            val newTabSnippetPosition = items.indexOfFirst { it is BaseTabSnippet }
            val newTabSnippetPositionReverse = items.indexOfLast { it is BaseTabSnippet }

            // Matches when exactly one of the two item types is present. For example, old=3 and
            // new=-1 gives position 3, and the tab snippet's position is used only when the pills
            // list is absent.
            if (oldTabSnippetPosition != newTabSnippetPosition && (oldTabSnippetPosition == -1 || newTabSnippetPosition == -1)) {
                val tabSnippetPosition = if (oldTabSnippetPosition != -1) oldTabSnippetPosition else newTabSnippetPosition
                if (tabSnippetPosition != -1) {
                    tabsSnippetResolveError()
                    i(tabSnippetPosition)
                    notifyItemRangeChanged(0, tabSnippetPosition)
                    notifyItemRangeChanged(1, e() - 1)
                    tabsStripResolvedCallback()
                } else {
                    notifyDataSetChanged()
                }
                updatePopularFilters()
            } else if (oldTabSnippetPosition > -1 && newTabSnippetPosition > -1 && newTabSnippetPositionReverse > -1) {
                // The smallest and largest of the three positions bound the ranges below. For
                // example, old=2, new=5 and reverse=7 give min 2 and max 7, so the
                // not-retained-with-tabs case notifies (0, 2) and then (1, 5).
                val min = min(oldTabSnippetPosition, min(newTabSnippetPosition, newTabSnippetPositionReverse))
                val max = max(oldTabSnippetPosition, max(newTabSnippetPosition, newTabSnippetPositionReverse))
                tabsSnippetResolveError()

                when {
                    (wasFilterApplied == true).not() -> {
                        when {
                            isRetained.not() && hasTabs -> {
                                i(oldTabSnippetPosition)

                                notifyItemRangeChanged(0, min)
                                notifyItemRangeChanged(1, max - 2)
                                // The range starting at 3 is notified only when the list holds
                                // more than two items.
                                if (items.size > 2) {
                                    notifyItemRangeChanged(3, e() - 3)
                                }
                            }
                            else -> {
                                i(oldTabSnippetPosition)

                                notifyItemRangeChanged(2, e() - 2)
                            }
                        }
                    }
                    else -> {
                        when  {
                            // With a filter applied and the tab retained, this is the only case
                            // that does not pass oldTabSnippetPosition to i before notifying.
                            isRetained -> {
                                notifyItemRangeChanged(1, e() - 1)
                            }
                            hasTabs.not() -> {
                                i(oldTabSnippetPosition)

                                notifyItemRangeChanged(2, e() - 2)
                            }
                            else -> {
                                i(oldTabSnippetPosition)

                                notifyItemRangeChanged(0, min)
                                notifyItemRangeChanged(1, max - 2)
                                if (items.size > 2) {
                                    notifyItemRangeChanged(3, e() - 3)
                                }
                            }
                        }
                    }
                }

                // Runs after every sub-case of this branch, once the notifications are queued.
                tabsStripResolvedCallback()
                updatePopularFilters()
            } else if (oldTabSnippetPosition > -1 && newTabSnippetPosition > -1) {
                val min = min(oldTabSnippetPosition, newTabSnippetPosition)
                val max = max(oldTabSnippetPosition, newTabSnippetPosition)
                tabsSnippetResolveError()

                i(oldTabSnippetPosition)
                notifyItemRangeChanged(0, min)
                notifyItemRangeChanged(1, max - 1)
                notifyItemRangeChanged(2, e() - 2)

                tabsStripResolvedCallback()
                updatePopularFilters()
            }
        }
    }
}
