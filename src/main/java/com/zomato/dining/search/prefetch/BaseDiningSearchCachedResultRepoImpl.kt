package com.zomato.dining.search.prefetch

import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import com.zomato.android.zcommons.baseClasses.RequestType
import com.zomato.dining.home.prefetch.DiningHomeListPrefetchHelper
import com.zomato.dining.home.prefetch.DiningPrefetchedResultModel
import com.zomato.dining.search.source.DiningSearchRepoImpl

abstract class BaseDiningSearchCachedResultRepoImpl : SearchPrefetchRepository {

    companion object {
        /**
         * Joins two tab keys with "->", dropping an empty side, so ("a", "") gives "a", ("", "b")
         * gives "b" and ("a", "b") gives "a->b".
         */
        fun concatKeys(key1: String?, key2: String?): String {
            return if (key1.isNullOrEmpty()) {
                // When both keys are null or empty the result is the empty string, never null.
                key2 ?: ""
            } else {
                if (key2.isNullOrEmpty()) {
                    key1
                } else {
                    "$key1->$key2"
                }
            }
        }
    }

    internal var isInitial: Boolean = true

    internal var refreshFlag: Boolean = false

    internal var lastRequestPair: Pair<String?, String?>? = null

    internal var cacheFlag: Boolean? = null

    internal var currentTabId: String? = ""

    private val resultLiveData = MutableLiveData<DiningPrefetchedResultModel>()

    internal val tabIdMap: HashMap<String?, String?> = HashMap()

    internal val reverseTabMap: HashMap<String?, String?> = HashMap()

    fun shouldRefresh(requestType: RequestType?): Boolean {
        // With shouldPrefetch true, the inner check on it is always false, so a refresh only
        // happens on TAB_REFRESH when the prefetch for the current tab has expired.
        val shouldRefresh = prefetchHelper.shouldPrefetch()
                && currentTabId != null
                && requestType == RequestType.TAB_REFRESH
                && (!prefetchHelper.shouldPrefetch() || currentTabId?.let {
            prefetchHelper.isPrefetchExpired(it)

        } == true)
        return shouldRefresh
    }

    fun resetPendingState(requestType: RequestType?) {
        // Load-more and pull-to-refresh requests keep the pending prefetch request, and every
        // other request type clears it.
        if (prefetchHelper.shouldPrefetch() && requestType != RequestType.LOAD_MORE && requestType != RequestType.PULL_TO_REFRESH) {
            val tabPair = DiningHomeListPrefetchHelper.parseTabPair(currentTabId)
            if (currentTabId != null) {
                prefetchHelper.pendingRequest = null
            }
        }
    }

    // The helper is held by the concrete search repository
    private val prefetchHelper: DiningHomeListPrefetchHelper
        get() = (this as DiningSearchRepoImpl).homeListPrefetchHelper

    override fun getResultLiveData(): MutableLiveData<DiningPrefetchedResultModel> {
        return resultLiveData
    }

    override fun getPrefetchedResult(): DiningPrefetchedResultModel? {
        return if (prefetchHelper.shouldPrefetch()) {
            prefetchHelper.consumePrefetchedResult(currentTabId)
        } else {
            null
        }
    }

    override fun onTabChanged(requestType: RequestType, oldKey: String?, newKey: String?) {
        // The pair is stored as (newKey, oldKey), the reverse of the parameter order.
        lastRequestPair = Pair(newKey, oldKey)
        // With exactly one known tab, the new key maps straight to oldKey and TAB_REFRESH sets
        // the refresh flag.
        if (tabIdMap.size == 1) {
            tabIdMap[newKey] = oldKey
            currentTabId = tabIdMap[newKey]
            if (requestType == RequestType.TAB_REFRESH) {
                refreshFlag = true
            }
        } else {
            // Key "1" is a second level under tab "0", so the current id joins the parent from "0"
            // with oldKey, for example "p->c".
            if (newKey == "1") {
                val firstKey = tabIdMap["0"]
                // Recording parent to child lets a later switch back to the parent rebuild the
                // joined id.
                reverseTabMap[firstKey] = oldKey
                tabIdMap[newKey] = oldKey
                currentTabId = concatKeys(firstKey, oldKey)
                refreshFlag = false
            } else {
                // A parent with no recorded child is fetched fresh, and one with a child reuses
                // the joined id without a refresh.
                if (reverseTabMap[oldKey] == null) {
                    refreshFlag = true
                    tabIdMap[newKey] = oldKey
                    currentTabId = concatKeys(oldKey, "")
                } else {
                    val nextKey = reverseTabMap[oldKey]
                    tabIdMap[newKey] = oldKey
                    currentTabId = concatKeys(oldKey, nextKey ?: "")
                    refreshFlag = false
                }
            }
        }
    }

    override fun addAppliedKeys(appliedKeys: Set<String>) {
        val tabId = currentTabId

        // Get the parsed tab pair for current tabId
        val parsedPair = DiningHomeListPrefetchHelper.parseTabPair(tabId)
        // The tab pair is parsed before this check, so parseTabPair also receives null or empty
        // ids.
        if (tabId.isNullOrEmpty()) return

        // Access to applied filters (default filters)
        val appliedKeysMap = prefetchHelper.defaultFilters

        // When forcePrefetch is true, keys go only to the current tab or its parent, and otherwise
        // they spread to every tab.
        if (prefetchHelper.forcePrefetch == true) {
            // Handle forcePrefetch case
            if (parsedPair == null) {
                // If no pair is available, directly add the keys to the current tabId
                if (appliedKeysMap[tabId] == null) {
                    appliedKeysMap[tabId] = mutableSetOf()
                }
                appliedKeysMap[tabId]?.addAll(appliedKeys)
            } else {
                // If parsedPair is available, handle keys based on first part of the pair
                if (appliedKeysMap[parsedPair.first] == null) {
                    // A null parent is stored under "" but then looked up under null, so the keys
                    // are not added to that new set.
                    appliedKeysMap[parsedPair.first ?: ""] = mutableSetOf()
                }
                appliedKeysMap[parsedPair.first]?.addAll(appliedKeys)
            }
        } else {
            // Handle non-forcePrefetch case (forcePrefetch not true)
            if (appliedKeysMap.isEmpty()) {
                // If there are no applied keys in the map, initialize it with the current tab key
                if (parsedPair == null) {
                    appliedKeysMap[tabId] = mutableSetOf()
                    appliedKeysMap[tabId]?.addAll(appliedKeys)
                } else {
                    appliedKeysMap[parsedPair.first ?: ""] = mutableSetOf()
                    appliedKeysMap[parsedPair.first]?.addAll(appliedKeys)
                }
            } else {
                // If there are already entries in appliedKeysMap, ensure an entry for the tab and update all entries
                if (parsedPair == null) {
                    if (appliedKeysMap[tabId] == null) {
                        appliedKeysMap[tabId] = mutableSetOf()
                    }

                    // Every existing entry gets the keys, not just the one for this tab.
                    appliedKeysMap.entries.forEach { entry ->
                        entry.value.addAll(appliedKeys)
                    }
                } else {
                    // For the tab pair, ensure an entry for the first part of the pair
                    if (appliedKeysMap[parsedPair.first ?: ""] == null) {
                        appliedKeysMap[parsedPair.first ?: ""] = mutableSetOf()
                    }

                    // Iterate through all entries in the appliedKeysMap and update them
                    appliedKeysMap.entries.forEach { entry ->
                        entry.value.addAll(appliedKeys)
                    }
                }
            }
        }

        // Update the prefetchedResults map
        if (prefetchHelper.forcePrefetch == true) {
            // If forcePrefetch is enabled, only update the corresponding tab or its pairs
            val tabPair = DiningHomeListPrefetchHelper.parseTabPair(tabId)

            if (tabPair == null) {
                // If tabPair is null, directly update for tabId only
                prefetchHelper.prefetchedResults.entries.forEach { entry ->
                    if (entry.key == tabId) {
                        entry.value.appliedFilterList.addAll(appliedKeys)
                    }
                }
            } else {
                // If tabPair is available, get the "first" tab and update the relevant entries
                val firstTabId = tabPair.first
                // Entries that share the parent with the current tab also get the keys, whether
                // they are joined ids or not.
                prefetchHelper.prefetchedResults.entries.forEach { entry ->
                    val pair = DiningHomeListPrefetchHelper.parseTabPair(entry.key)
                    if (pair?.first == firstTabId) {
                        entry.value.appliedFilterList.addAll(appliedKeys)
                    }
                }
            }
        } else {
            // If forcePrefetch is not enabled, just update for each entry in prefetchedResults
            prefetchHelper.prefetchedResults.entries.forEach { entry ->
                entry.value.appliedFilterList.addAll(appliedKeys)
            }
        }
    }

    override fun isTabKeyEqual(key: String?, newKey: String?): Boolean {
        // A null mapping gives false, and the comparison ignores case.
        return tabIdMap[newKey].equals(key, true)
    }

    override fun setCacheFlag(isRefresh: Boolean?) {
        cacheFlag = isRefresh
    }

    override fun getTabIdMap(): HashMap<String?, String?> {
        return tabIdMap
    }

    override fun getCurrentKey(): String? {
        return (prefetchHelper.selectedTabId)
    }

    override fun saveState(parcelable: Parcelable?) {
        if (!currentTabId.isNullOrEmpty() && prefetchHelper.shouldPrefetch()) {
            currentTabId?.let {
                val prefetchMap = prefetchHelper.prefetchedResults
                // A missing map counts as neither branch here, so it goes to the else branch,
                // where the safe calls do nothing useful with it.
                if (prefetchMap?.containsKey(it) == false) {
                    // A tab seen for the first time is stored with the given state
                    val result = DiningPrefetchedResultModel()
                    // A tab's first visit creates its entry and keeps the state from the first
                    // save onward.
                    result.currentState = parcelable
                    prefetchMap[it] = result
                } else {
                    var result = prefetchMap?.get(it)
                    result =
                        if (result == null) {
                            DiningPrefetchedResultModel()
                        } else {
                            result
                        }

                    result.currentState = parcelable
                    prefetchMap[it] = result
                }
            }
        }
    }

    override fun setPrefetchFlag(value: Boolean?) {
        prefetchHelper.forcePrefetch = value
    }

    override fun getLastRequestPair(): Pair<String?, String?>? {
        return lastRequestPair
    }

    override fun getAppliedKeysMap(): HashMap<String, MutableSet<String>> {
        return prefetchHelper.defaultFilters
    }

    override fun removeAppliedKeys(removedKeys: Set<String>) {
        val tabId = currentTabId

        // Get the parsed tab pair for the current tabId
        val parsedPair = DiningHomeListPrefetchHelper.parseTabPair(tabId)
        if (tabId.isNullOrEmpty()) return

        // Access the applied filters (defaultFilters)
        val appliedKeysMap = prefetchHelper.defaultFilters

        // Removal does the same thing as addAppliedKeys, except that it never creates an entry for
        // a tab.
        if (prefetchHelper.forcePrefetch == true) {
            // Handle forcePrefetch case
            if (parsedPair == null) {
                // If no pair is available, directly remove the keys from the current tabId
                appliedKeysMap[tabId]?.removeAll(removedKeys)
            } else {
                // If parsedPair is available, handle keys based on the first part of the pair
                appliedKeysMap[parsedPair.first]?.removeAll(removedKeys)
            }
        } else {
            // Handle non-forcePrefetch case (forcePrefetch not true)
            appliedKeysMap.entries.forEach { entry ->
                entry.value.removeAll(removedKeys)
            }
        }

        // Update the prefetchedResults map
        if (prefetchHelper.forcePrefetch == true) {
            // If forcePrefetch is enabled, only update the corresponding tab or its pairs
            val tabPair = DiningHomeListPrefetchHelper.parseTabPair(tabId)

            if (tabPair == null) {
                // If tabPair is null, directly remove for the current tabId only
                prefetchHelper.prefetchedResults.entries.forEach { entry ->
                    if (entry.key == tabId) {
                        entry.value.appliedFilterList.removeAll(removedKeys)
                    }
                }
            } else {
                // If tabPair is available, get the "first" tab and remove the keys from relevant entries
                val firstTabId = tabPair.first
                prefetchHelper.prefetchedResults.entries.forEach { entry ->
                    val pair = DiningHomeListPrefetchHelper.parseTabPair(entry.key)
                    if (pair?.first == firstTabId) {
                        entry.value.appliedFilterList.removeAll(removedKeys)
                    }
                }
            }
        } else {
            // If forcePrefetch is not enabled, just remove the keys from all entries in prefetchedResults
            prefetchHelper.prefetchedResults.entries.forEach { entry ->
                entry.value.appliedFilterList.removeAll(removedKeys)
            }
        }
    }

    override fun getReverseTabMap(): HashMap<String?, String?> {
        return reverseTabMap
    }

    override fun isPrefetchAvailable(): Boolean {
        return prefetchHelper.shouldPrefetch()
    }

    override fun restoreState(): Parcelable? {
        // A null tab id is looked up under "".
        return prefetchHelper.prefetchedResults[currentTabId ?: ""]?.currentState
    }

    override fun setCurrentKey(k: String?) {
        // A null key falls back to tab "0", and the tracker always gets the same id as the helper.
        prefetchHelper.selectedTabId = k ?: "0"
        prefetchHelper.tracker.tabId = k ?: "0"
    }
}
