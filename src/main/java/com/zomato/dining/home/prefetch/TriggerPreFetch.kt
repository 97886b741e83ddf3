/*
 * Chooses which tabs around the current one to prefetch and starts a request for each through
 * startPrefetch. When a filter change forces it, the configured forced ids are also re-requested.
 */
package com.zomato.dining.home.prefetch

import com.zomato.commons.helpers.CollectionHelper
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippetItem

fun DiningHomeListPrefetchHelper.triggerPreFetch(tabId: String?, parentTabId: String?, subTabId: String?, isForceFetchRequires: Boolean) {
        // Reported in discard tracking to tell a filter change from a tab change.
        val sentFrom = if (isForceFetchRequires) "filter_changed" else "tab_changed"
        val tabSnippetsP = this.tabSnippets.get(selectedTabId)
        // Index to centre on: in mode "0" the parent tab, otherwise the sub tab; without both ids,
        // tabId. Matching ignores case.
        val actualTabId = if (parentTabId != null && subTabId != null) {
            if (selectedTabId == "0") {
                tabSnippetsP?.indexOfFirst {
                    parentTabId.equals(it.id, ignoreCase = true)
                }
            } else {
                tabSnippetsP?.indexOfFirst {
                    subTabId.equals(it.id, ignoreCase = true)
                }
            }
        } else {
            tabSnippetsP?.indexOfFirst {
                tabId.equals(it.id, ignoreCase = true)
            }
        }
        // Missing counts default to 0, which limits the range to the centre index.
        val configTabN = prefetchConfigs?.get(selectedTabId)
        val edgeCount = configTabN?.edgeTabPrefetchCount ?: 0
        val midTab = configTabN?.midTabPrefetchCount ?: 0
        val lastIndexN = tabSnippetsP?.let { it.size - 1 }

        // Edge tabs prefetch towards one side only, middle tabs on both sides.
        val (start, end) = when {
            // With edge 2, mid 1 and last index 5: index 0 gives 0..2, index 5 gives 3..5, and
            // index 3 gives 2..4. A tab that is not found gives 0..0.
            actualTabId == null || actualTabId == -1 -> 0 to 0
            actualTabId == 0 -> 0 to edgeCount
            actualTabId == lastIndexN -> actualTabId - edgeCount to actualTabId
            else -> actualTabId - midTab to actualTabId + midTab
        }

        for (idx in start..end) {
            // A missing snippet yields the id "".
            val snippetId = tabSnippetsP?.let { CollectionHelper.getSafely(idx, it) }?.id ?: ""
            val constructCompositeId = buildCompositeId(snippetId, tabId, parentTabId, subTabId)
            val compositeId = constructCompositeId.first

            val presult = prefetchedResults[compositeId]
            startPrefetch(
                preFetchedResult = presult,
                resultId = compositeId,
                tabSnippet = tabSnippetsP?.let { CollectionHelper.getSafely(idx, it) },
                sentFrom = sentFrom,
                isCurrentTab = constructCompositeId.second)
        }

        if (isForceFetchRequires) {
            val prefetchIds = configTabN?.forcedPreFetchIds
            if (!prefetchIds.isNullOrEmpty()) {
                for (id in prefetchIds) {
                    // Forced ids are matched case-sensitively, unlike the index search above.
                    val tabSnippets = tabSnippetsP?.find {
                        it.id.equals(id)
                    }
                    val constructCompositeId = buildCompositeId(id, tabId, parentTabId, subTabId)
                    val compositeId = constructCompositeId.first

                    val prefetchedRes = prefetchedResults[compositeId]
                    startPrefetch(
                        preFetchedResult = prefetchedRes,
                        resultId = compositeId,
                        tabSnippet = tabSnippets,
                        sentFrom = sentFrom,
                        isCurrentTab = constructCompositeId.second
                    )
                }
            }
        }
    }
