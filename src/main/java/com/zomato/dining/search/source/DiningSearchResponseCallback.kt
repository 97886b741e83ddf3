/*
 * Handles the network answer to a dining search sent by DiningSearchRepoImpl. On success it clears
 * the repo's initial flag and rebuilds the current tab key from the tab ids the response marks as
 * selected. It then replaces the prefetch helper's per-tab configs and TTLs, records tab snippet
 * items for prefetching, and caches the response under that key. Only after that does it reset
 * pending state and pass the response to the view model. Failures go to the view model alone.
 */
package com.zomato.dining.search.source

import com.zomato.android.zcommons.baseClasses.RequestType
import com.zomato.android.zcommons.search.data.ResultPreFetchConfig
import com.zomato.commons.network.ResponseCallback
import com.zomato.dining.search.SearchDataFetcher
import com.zomato.dining.search.data.DiningSearchAPIResponse
import com.zomato.dining.search.prefetch.BaseDiningSearchCachedResultRepoImpl
import com.zomato.dining.search.viewmodels.DiningSearchViewModel
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippet
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippetItem

class DiningSearchResponseCallback(
    private val repo: DiningSearchRepoImpl,
    private val requestData: SearchDataFetcher.SearchRequestData,
    private val viewModel: DiningSearchViewModel
) : ResponseCallback<DiningSearchAPIResponse> {
    override fun onFailure(e: Throwable?) {
        // No repo or helper state changes on failure.
        viewModel.onFailure(e)
    }

    override fun onSuccess(response: DiningSearchAPIResponse) {
        var t: RequestType? = requestData.requestType

        // set is initial
        if (repo.isInitial) {
            // A response with null results keeps the repo initial, so the next request is sent as
            // INITIAL again.
            if (response.results != null)
                repo.isInitial = false
        }

        // set details in object
        // 1. tabSnippet extract id
        val initialTabSnippetData = response.tabData?.tabSnippet?.snippetData as? BaseTabSnippet
        val tabIdMap = repo.tabIdMap
        initialTabSnippetData?.let {
            it.items?.takeIf {
                it.isNotEmpty()
            }?.let {
                // With no item selected the id is null, and null is written as both the current
                // tab id and tabIdMap["0"].
                val selectedId = it.firstOrNull {
                    it.isSelected == true
                }?.id
                repo.currentTabId = selectedId
                tabIdMap["0"] = selectedId
            }
        }
        // 2. tabsData extract id and store as it is
        val tabsData = response.tabsData
        // determine tab identity based on last request pair info
        var currentTabId = ""
        var tabIdInList = ""
        val lastTabKey = repo.lastRequestPair?.first
        val lastSelectedTabId = repo.lastRequestPair?.second
        // handle initial request or refresh flag
        if (t == RequestType.INITIAL || repo.refreshFlag) {
            // The key is rebuilt only for an initial or refresh response that has tabs; other
            // responses keep the key set above or from earlier.
            if (!tabsData.isNullOrEmpty()) {
                repo.lastRequestPair?.let { lastPair ->
                    repo.currentTabId?.takeIf { it.isNotEmpty() }?.let {
                        repo.currentTabId = ""
                    }
                }
                // iterating over the tab snippets list
                tabsData.forEachIndexed { index, tabDataItem ->
                    val tabSnippetData = tabDataItem?.tabSnippet?.snippetData as? BaseTabSnippet
                    when (index) {
                        // first tab
                        0 -> {
                            when {
                                tabSnippetData != null -> {
                                    val selectedId = tabSnippetData.items?.firstOrNull { it.isSelected == true }?.id
                                    tabIdMap[index.toString()] = selectedId
                                    // The first tab's selected id is appended to the repo key,
                                    // e.g. "" and "12" give "12"; the local value is later used as
                                    // the reverseTabMap key.
                                    currentTabId = "${repo.currentTabId}$selectedId"
                                    repo.currentTabId = currentTabId
                                }

                                // Without a snippet for the first tab, the last request's selected
                                // id is reused, but only when that request was for tab "0".
                                lastTabKey == "0" -> {
                                    tabIdMap[index.toString()] = lastSelectedTabId
                                    currentTabId = "${repo.currentTabId}$lastSelectedTabId"
                                    repo.currentTabId = currentTabId
                                }
                            }
                        }

                        else -> {
                            when {
                                tabSnippetData != null -> {
                                    val selectedId = tabSnippetData.items?.firstOrNull { it.isSelected == true }?.id
                                    tabIdMap[index.toString()] = selectedId
                                    // Later tabs append "->id" to the repo key only: "12" and "7"
                                    // give "12->7", while the local key stays "12" and tabIdInList
                                    // becomes "7".
                                    repo.currentTabId = "${repo.currentTabId}->$selectedId"
                                    tabIdInList = selectedId ?: ""
                                }
                                // Without a snippet, a last request on tab "1" rebuilds the key
                                // from tab 0's stored id and the last selected id through
                                // concatKeys.
                                lastTabKey == "1" -> {
                                    currentTabId = tabIdMap["0"] ?: ""
                                    tabIdInList = (lastSelectedTabId ?: "")
                                    repo.currentTabId = BaseDiningSearchCachedResultRepoImpl.concatKeys(currentTabId, tabIdInList)
                                }
                            }
                        }
                    }
                }
                // Cleared only inside this branch, so a refresh answered with no tabs leaves the
                // flag set for the next response.
                if (repo.refreshFlag) {
                    repo.refreshFlag = false
                }
                // store the selected tab id against the current key
                if (currentTabId.isNotEmpty() && tabIdInList.isNotEmpty()) {
                    // In the example above this maps "12" to "7".
                    repo.reverseTabMap[currentTabId] = tabIdInList
                }
            }
        }

        // set config data details
        val tabData = response.tabData
        val prefetchHelper = repo.prefetchHelper

        if (tabData != null || response.tabsData != null) {
            val prefetchConfigs = HashMap<String, ResultPreFetchConfig?>()
            val ttlOffsets = HashMap<String, Long?>()

            // A single tabData wins over tabsData. Each branch builds fresh maps and replaces the
            // helper's, so keys missing from this response are dropped. If tabData is null and
            // tabsData is empty, neither branch runs and the old maps stay. A missing config falls
            // back to the one last stored for the same key, but the TTL falls back only to the
            // tab's own resultTtl.
            when {
                tabData != null -> {
                    val prefetchConfig = (tabData.prefetchConfig) ?: (prefetchHelper.prefetchConfigs?.get("0"))
                    prefetchConfigs.put("0", prefetchConfig)

                    ttlOffsets.put("0", tabData.prefetchConfig?.resultTtl ?: tabData.resultTtl)
                    prefetchHelper.prefetchConfigs = prefetchConfigs
                    prefetchHelper.ttlOffsets = ttlOffsets
                }
                !tabsData.isNullOrEmpty() -> {
                    // Entries are keyed by their index as a string, the same keys tabIdMap uses.
                    tabsData.forEachIndexed { index, tabsDataItem ->
                        val key = index.toString()

                        val prefetchConfig = tabsDataItem?.prefetchConfig
                            ?: prefetchHelper.prefetchConfigs?.get(index.toString())
                        prefetchConfigs[key] = prefetchConfig

                        ttlOffsets[key] = tabsDataItem?.prefetchConfig?.resultTtl
                            ?: tabsDataItem?.resultTtl

                    }
                    prefetchHelper.prefetchConfigs = prefetchConfigs
                    prefetchHelper.ttlOffsets = ttlOffsets
                }
            }

            // prefetch tab snippets
            if (prefetchHelper.shouldPrefetch() && (response.tabData?.tabSnippet != null || response.tabsData != null)) {
                val tabSnippetItems = prefetchHelper.tabSnippets
                when {
                    response.tabData != null -> {
                        val tabData = response.tabData?.tabSnippet?.snippetData as? BaseTabSnippet
                        tabData?.items?.let {
                            tabSnippetItems["0"] = it
                        }
                    }

                    response.tabsData?.takeIf { it.isNotEmpty() } != null -> {
                        response.tabsData?.forEachIndexed { index, tabsDataItem ->
                            val tabData = tabsDataItem?.tabSnippet?.snippetData as? BaseTabSnippet
                            tabData?.let {
                                // A tab whose snippet has no items stores an empty list.
                                tabSnippetItems[index.toString()] = it.items ?: listOf()
                            }
                        }
                    }
                }

                // The cast gives null for any list that isn't an ArrayList, such as an empty
                // listOf(), and then the tracker keeps its previous items.
                val tabSnippet = tabSnippetItems[prefetchHelper.selectedTabId] as? ArrayList<BaseTabSnippetItem>
                tabSnippet?.let {
                    prefetchHelper.tracker.snippetItems.clear()
                    prefetchHelper.tracker.snippetItems.addAll(it)
                }
            }

            // setup timers and store response in cache
            if (prefetchHelper.shouldPrefetch()) {
                // Cached under the key built above; a null request type is stored as NORMAL.
                prefetchHelper.storeSearchResponse(repo.currentTabId,response,null,t?:RequestType.NORMAL,null)
            }
        } else {
            // Only the configs are cleared here; ttlOffsets keep their previous values.
            prefetchHelper.prefetchConfigs = null
        }

        // clear pending fields and notify viewModel for success
        repo.resetPendingState(t)
        // Pending state was reset just before, after caching, as the repo also does when it serves
        // a cached result.
        viewModel.onSuccess(response)
    }
}
