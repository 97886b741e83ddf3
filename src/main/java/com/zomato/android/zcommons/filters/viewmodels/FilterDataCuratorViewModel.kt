/*
 * Keeps the set of filter keys the user has applied, the current filter list key and optional
 * query-param maps, and turns them into a request body. Data arrives through setFilterInfo or
 * setStrippedFilterInfo, which replace the applied set; the add, remove and clearAllFilters calls
 * change it and go through onFilterAdded or onFilterRemoved, which recompute the visible count.
 * That count walks every filter list in the stored FilterInfo and posts how many applied keys are
 * shown and not applied by default. getPostBodyMap rebuilds one shared map from the applied keys
 * and the param maps, and subclasses hook in through the empty open methods.
 */
package com.zomato.android.zcommons.filters.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.android.zcommons.filters.data.SearchData
import com.zomato.android.zcommons.filters.interfaces.FilterActions
import com.zomato.android.zcommons.filters.utils.AppliedFilterKeys
import com.zomato.android.zcommons.utils.MapUtils
import com.zomato.ui.atomiclib.data.action.ActionItemData

open class FilterDataCuratorViewModel : ViewModel(), FilterActions {

    /**
     * Applied keys containing this text survive clearAllFilters.
     */
    private val CONTEXT_FILTER_IDENTIFIER = "context"
    val TABS_BODY_AKAMAI_CACHE_KEY = "tabs_body_akamai_cache_key"

    /**
     * mutableSetOf keeps insertion order, which createStrippedFilter carries over;
     * currentlyAppliedFilters exposes this live set, not a copy.
     */
    private val _currentlyAppliedFilters = mutableSetOf<String>()
    /**
     * Stays empty until a stripped info sets it; getPostBodyMap stores the applied keys under this
     * key.
     */
    private var _currentFilterListKey: String = ""
    private var _filterInfo: SearchData.FilterInfo? = null
    private var _deeplinkQueryParamsMap: HashMap<String, String>? = null
    private var _extraQueryParamsMap: HashMap<String, String>? = null

    private var _cacheKey: String? = null
    /**
     * Cleared and refilled by every getPostBodyMap call, so a map returned earlier changes when it
     * is called again.
     */
    private val _postFilterMap = hashMapOf<String, Any>()
    /**
     * Set with postValue, so updateAppliedFiltersCount may run off the main thread.
     */
    private val _currentAppliedFiltersCountLD = MutableLiveData<Int>()
    private val _commonFilterModalParams = MutableLiveData<SearchData.CommonFilterModalParams>()

    /**
     * Exposes the mutable LiveData itself, so outside code can also set the count.
     */
    val currentAppliedFiltersCountLD: MutableLiveData<Int> = _currentAppliedFiltersCountLD
    val commonFilterModalParams: MutableLiveData<SearchData.CommonFilterModalParams> =
        _commonFilterModalParams

    val currentlyAppliedFilters: Set<String> get() = _currentlyAppliedFilters
    val postFilterMap: HashMap<String, Any> get() = _postFilterMap
    val cacheKey: String? get() = _cacheKey

    val currentFilterInfo: SearchData.FilterInfo? get() = _filterInfo

    private var customQueryParamsMap: HashMap<String, String>? = null

    fun getCustomQueryParams(): HashMap<String, String>? {
        return customQueryParamsMap
    }

    fun setCustomQueryParams(customQueryParamsMap: HashMap<String, String>?) {
        this.customQueryParamsMap = customQueryParamsMap
    }

    /**
     * Empty nullable overload, separate from the (String, Boolean) version that changes the
     * applied set.
     */
    open fun addFilterKey(key: String?, entityId: String?) {

    }

    open fun removeFilterKey(key: String?) {

    }

    fun clearAppliedLocalTabFilters() {
        _currentlyAppliedFilters.clear()
    }

    // Collects applied keys that are shown to the user and not applied by default
    fun collectVisibleAppliedKeys(
            filterItemList: List<FilterObject.FilterItem>?,
            filterKeys: HashSet<String?>
    ) {
        // A null list adds nothing. Example: applied {a, b} with items a (hidden), b (default
        // applied) and c adds nothing.
        filterItemList?.filter {
            it.key in _currentlyAppliedFilters &&
                    it.isHidden != true &&
                    !it.isDefaultApplied
        }?.forEach {
            filterKeys.add(it.key)
        }
    }

    // Collects applied context keys, which are kept when all filters are cleared
    fun collectContextFilterKeys(
            filterItemList: List<FilterObject.FilterItem>?,
            filterKeys: HashSet<String?>
    ) {
        // Hidden and default-applied items still count here; only being applied and containing the
        // context text matter.
        filterItemList?.filter {
            it.key in _currentlyAppliedFilters &&
                    it?.key?.contains(CONTEXT_FILTER_IDENTIFIER) == true
        }?.forEach {
            filterKeys.add(it.key)
        }
    }

    fun updateAppliedFiltersCount() {
        // A HashSet so a key shown in several lists, such as a rail pill and a dialog item, is
        // counted once.
        val filterKeys = HashSet<String?>()
        _filterInfo?.apply {
            collectVisibleAppliedKeys(railFilters?.filterIsInstance<FilterObject.FilterItem>(), filterKeys)
            collectVisibleAppliedKeys(secondaryRailFilters?.filterIsInstance<FilterObject.FilterItem>(), filterKeys)
            filterDialogObject?.filterContainerList?.forEach { filterContainer ->
                collectVisibleAppliedKeys(filterContainer.filterItemList, filterKeys)
                filterContainer.sectionalFilterList?.forEach { section ->
                    collectVisibleAppliedKeys(section.filterItemList, filterKeys)
                }
            }
            v2ModalFilters?.filtersV2DialogObjectList?.forEach { dialog ->
                dialog.filterSections?.forEach { section ->
                    collectVisibleAppliedKeys(section.sectionData?.filterItemList, filterKeys)
                }
            }
        }

        // With no filter info the count posted is 0.
        _currentAppliedFiltersCountLD.postValue(filterKeys.size)
    }

    fun setDeeplinkQueryParams(queryParamMap: HashMap<String, String>?) {
        _deeplinkQueryParamsMap = queryParamMap
    }

    fun setExtraQueryParams(params: HashMap<String, String>?) {
        _extraQueryParamsMap = params
    }

    fun setCachingKey(cachingKey: String?) {
        _cacheKey = cachingKey
    }

    fun setFilterInfo(filterInfo: SearchData.FilterInfo?) {
        // Deeplink params, custom params and the cache key reset on each new filter info; extra
        // query params are kept.
        _deeplinkQueryParamsMap = null
        customQueryParamsMap = null
        _cacheKey = null
        _filterInfo = filterInfo
        // With both rail lists empty, the applied set and list key stay as they were and only the
        // count is recomputed.
        if (filterInfo?.railFilters.isNullOrEmpty() && filterInfo?.secondaryRailFilters.isNullOrEmpty())
            updateAppliedFiltersCount()
        else {
            // Seeds the applied set from the keys that AppliedFilterKeys finds in the new info. A
            // null info gives an empty key and an empty set.
            setStrippedFilterInfo(
                    SearchData.StrippedFilterInfo(
                            filterInfo?.filterListKey ?: "",
                            if (filterInfo != null) AppliedFilterKeys.collectFilterKeys(filterInfo)
                            else HashSet()
                    )
            )
            updateAppliedFiltersCount()
        }
    }

    fun setStrippedFilterInfo(strippedFilterInfo: SearchData.StrippedFilterInfo?) {
        // A null stripped info gives an empty list key and an empty applied set.
        _currentFilterListKey = strippedFilterInfo?.filterKey ?: ""
        _currentlyAppliedFilters.clear()
        // The set is already cleared, so an empty or null filter set leaves it empty.
        strippedFilterInfo?.filterSet?.takeIf { it.isNotEmpty() }?.let {
            _currentlyAppliedFilters.addAll(it)
        }
        updateAppliedFiltersCount()
    }

    /**
     * Overrides must call super or the applied set and count stop updating.
     */
    open fun onFilterAdded(appliedKeys: Set<String>) {
        _currentlyAppliedFilters.addAll(appliedKeys)
        updateAppliedFiltersCount()
    }

    open fun onFilterRemoved(removedKeys: Set<String>) {
        _currentlyAppliedFilters.removeAll(removedKeys)
        updateAppliedFiltersCount()
    }

    /**
     * Adding first means an overriding onFilterAdded already sees the keys in the applied set.
     */
    fun addAllFilters(appliedKeys: Set<String>) {
        _currentlyAppliedFilters.addAll(appliedKeys)
        onFilterAdded(appliedKeys)
    }

    fun removeAllFilters(removedKeys: Set<String>) {
        _currentlyAppliedFilters.removeAll(removedKeys)
        onFilterRemoved(removedKeys)
    }

    /**
     * With excludeFilterItems, only those items' keys are removed; otherwise every applied key is
     * removed. In both cases applied context keys stay.
     */
    override fun clearAllFilters(excludeFilterItems: List<FilterObject.FilterItem>?) {
        val contextKeysToRetain = HashSet<String?>()
        _filterInfo?.apply {
            collectContextFilterKeys(railFilters?.filterIsInstance<FilterObject.FilterItem>(), contextKeysToRetain)
            collectContextFilterKeys(secondaryRailFilters?.filterIsInstance<FilterObject.FilterItem>(), contextKeysToRetain)
            filterDialogObject?.filterContainerList?.forEach { filterContainer ->
                collectContextFilterKeys(filterContainer.filterItemList, contextKeysToRetain)
                filterContainer.sectionalFilterList?.forEach { section ->
                    collectContextFilterKeys(section.filterItemList, contextKeysToRetain)
                }
            }
            v2ModalFilters?.filtersV2DialogObjectList?.forEach { dialog ->
                dialog.filterSections?.forEach { section ->
                    collectContextFilterKeys(section.sectionData?.filterItemList, contextKeysToRetain)
                }
            }
        }

        // Example: applied {context_city, veg}, excluded [context_city, veg, rating]: veg and
        // rating are removed and passed on, context_city stays.
        if (!excludeFilterItems.isNullOrEmpty()) {
            val filterKeys = HashSet<String>()
            val filterItemList = ArrayList<FilterObject.FilterItem>()
            excludeFilterItems.forEach { item ->
                if (item.key !in contextKeysToRetain) {
                    filterItemList.add(item)
                }
            }
            filterItemList.forEach {
                // Items with a null key are skipped.
                it.key?.let { key ->
                    _currentlyAppliedFilters.remove(key)
                    filterKeys.add(key)
                }
            }
            onFilterRemoved(filterKeys)
        } else {
            // Example: applied {context_city, veg, rating} gives {veg, rating}. The toSet snapshot
            // lets the loop below remove from the set it was built from.
            val keysToRemove = _currentlyAppliedFilters.filter { it !in contextKeysToRetain }.toSet()
            onFilterRemoved(keysToRemove)
            keysToRemove.forEach {
                    _currentlyAppliedFilters.remove(it)
            }
        }
    }

    /**
     * The refresh hook runs only after the set and count have been updated.
     */
    open fun addFilterKey(key: String, fromBackEnd: Boolean) {
        _currentlyAppliedFilters.add(key)
        onFilterAdded(setOf(key))
        if (fromBackEnd) {
            refreshWithAppliedFilters()
        }
    }

    override fun removeFilterKey(key: String, fromBackEnd: Boolean) {
        _currentlyAppliedFilters.remove(key)
        onFilterRemoved(setOf(key))
        if (fromBackEnd) {
            refreshWithAppliedFilters()
        }
    }

    open fun refreshWithAppliedFilters() {

    }

    fun createStrippedFilter(): SearchData.StrippedFilterInfo {
        // Copied so later changes to the applied set do not alter the returned info.
        return SearchData.StrippedFilterInfo(_currentFilterListKey, LinkedHashSet(_currentlyAppliedFilters))
    }

    fun getPostBodyMap(): HashMap<String, Any> {
        _postFilterMap.clear()
        // A non-null set from a subclass replaces the applied keys in the body.
        appliedCommonFilters?.let {
            _postFilterMap[currentFilterListKet] = it
        } ?: run {
            _postFilterMap[currentFilterListKet] = currentlyAppliedFilters
        }
        // Merged in the order extra, deeplink, custom; where entries are copied as put does, a
        // later map wins on a shared key.
        MapUtils.putAllIfNotNull(_postFilterMap, extraQueryParamsMap)
        MapUtils.putAllIfNotNull(_postFilterMap, deeplinkQueryParamsMap)
        MapUtils.putAllIfNotNull(_postFilterMap, customQueryParamsMap)
        // A null or empty cache key adds no cache entry.
        cacheKey?.takeIf { it.isNotEmpty() }?.apply {
            _postFilterMap[TABS_BODY_AKAMAI_CACHE_KEY] = this
        }
        return _postFilterMap
    }

    /**
     * Null by default, which makes getPostBodyMap send the applied keys.
     */
    open val appliedCommonFilters: Set<String>?
        get() = null

    fun currentCommonFilterModalParams(): SearchData.CommonFilterModalParams? {
        return commonFilterModalParams.value
    }

    fun setCommonFilterModalParams(params: SearchData.CommonFilterModalParams?) {
        // setValue, so this must be called on the main thread.
        _commonFilterModalParams.value = params
    }

    open fun refreshWithAppliedFilterOrGetInitalData() {
    }

    open fun dismiss(actionItemData: ActionItemData?) {
    }

    open fun executePillClickAction(data: FilterObject.FilterItem) {
    }

    /**
     * Read-only view of the list key that getPostBodyMap uses as the filter entry's name.
     */
    val currentFilterListKet : String
        get() = _currentFilterListKey

    val deeplinkQueryParamsMap: HashMap<String, String>?
        get() = _deeplinkQueryParamsMap

    val extraQueryParamsMap: HashMap<String, String>?
        get() = _extraQueryParamsMap

    /**
     * Builds a new map each call, so callers may change it without touching the stored params.
     */
    fun getExtraQueryParams(): HashMap<String, Any> {
        val extraRequestParams = HashMap<String, Any>()
        MapUtils.putAllIfNotNull(extraRequestParams, _extraQueryParamsMap)
        return extraRequestParams
    }

    fun updateCustomQueryParams(map: Map<String, String>?) {
        // Only merges into an existing map; after setFilterInfo resets it to null, nothing is
        // stored until setCustomQueryParams gives a map. Null values are skipped.
        map?.keys?.forEach { key ->
            map[key]?.let { value ->
                customQueryParamsMap?.put(key, value)
            }
        }
    }
}
