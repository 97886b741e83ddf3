package com.zomato.android.zcommons.v2_filters.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.media3.common.Player
import androidx.media3.common.text.Cue
import com.zomato.android.zcommons.baseinterface.IBaseCommonSnippetInteractionProvider
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.android.zcommons.filters.utils.FilterDialogProvider
import com.zomato.android.zcommons.init.ZCommonsInit
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.utils.UpdateTabItemChildDataProvider
import com.zomato.android.zcommons.v2_filters.data.Header
import com.zomato.android.zcommons.v2_filters.data.HeaderItem
import com.zomato.android.zcommons.v2_filters.data.ShowMoreV2FiltersInitModel
import com.zomato.android.zcommons.v2_filters.data.V2FilterUpdateSectionItemData
import com.zomato.android.zcommons.v2_filters.data.V2FiltersBottomSheetInitModel
import com.zomato.android.zcommons.v2_filters.helper.V2FiltersHelper
import com.zomato.android.zcommons.v2_filters.repo.V2FiltersRepositoryImpl
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.helpers.ListHelper
import com.zomato.commons.network.BaseGsonParser
import com.zomato.ui.atomiclib.data.filters.base.FilterShimmerPayload
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippetInteraction
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashSet
import kotlin.Pair
import kotlin.collections.o

open class V2FiltersBottomSheetViewModelImpl(
    private val initModel: V2FiltersBottomSheetInitModel?,
    private val snippetInteractionProvider: IBaseCommonSnippetInteractionProvider,
    private val filterDialogProvider: FilterDialogProvider?,
    private val filterRepo: V2FiltersRepositoryImpl
) : ViewModel(), V2FiltersBottomSheetViewModel, IBaseCommonSnippetInteractionProvider by snippetInteractionProvider, BaseTabSnippetInteraction {

    private val v2FiltersInitModelLD = MutableLiveData<V2FiltersBottomSheetInitModel?>()
    private val headerLD = MutableLiveData<Header>()
    private val overlayLD = MutableLiveData<NitroOverlayData>()
    private val filterSectionListLD = MutableLiveData<List<UniversalRvData>>()
    private val universalListUpdateEvent = MutableLiveData<UpdateTabItemChildDataProvider>()
    private val baseTabSectionUnSelectedLD = MutableLiveData<BaseTabSectionData>()
    private val baseTabSectionSelectedLD = MutableLiveData<BaseTabSectionData>()
    private val updateItemEvent = MutableLiveData<Any>()
    private val updateSectionItemsEvent = MutableLiveData<V2FilterUpdateSectionItemData>()
    private val showToastLD = SingleLiveEvent<String>()
    private val tabSectionToFilterMapLD = MutableLiveData<HashMap<String?, HashMap<Int, List<UniversalRvData>>>>()
    private val showMoreTabSectionToFilterMapLD = MutableLiveData<HashMap<String?, HashMap<Int, List<UniversalRvData>>>>()
    private val tabSelectionMapLD = MutableLiveData<HashMap<String?, Pair<Int, List<HeaderItem>>>>()
    private val postFiltersMap = MutableLiveData<HashMap<String?, Any>>()
    private val filterIdToFilterItem = MutableLiveData<HashMap<String, FilterObject.FilterItem>>()
    private val postKeyToId = MutableLiveData<HashMap<String, String>>()
    private val initialKeysLD = MutableLiveData<LinkedHashSet<String>>()
    private val appliedKeysLD = MutableLiveData<LinkedHashSet<String>>()
    private val defaultKeysLD = MutableLiveData<LinkedHashSet<String>>()
    private val updateHeaderAndFooterStateLD = MutableLiveData<UpdateHeaderAndFooterState?>()
    private val previousStateLD = MutableLiveData<PreviousState>()
    private val openShowMoreV2FiltersLD = MutableLiveData<ShowMoreV2FiltersInitModel>()
    private val showMoreV2FiltersListLD = MutableLiveData<List<UniversalRvData>>()
    private val showMoreUniversalListUpdateEvent = MutableLiveData<UpdateTabItemChildDataProvider>()
    private val updateShimmerItemEvent = MutableLiveData<FilterShimmerPayload?>()
    private val scrollPosition = MutableLiveData<Int?>()
    private val moveToScrollPosition = MutableLiveData<Int?>()
    private val interactedSectionId = MutableLiveData<String?>()
    private val activeShowMoreSectionId = MutableLiveData<String?>()
    private val updateShowMoreItemEvent = MutableLiveData<Any>()
    private val sectionItemsMap = HashMap<String?, List<UniversalRvData>>()

    private val overlayData = NitroOverlayData().apply {
        overlayType = 2
        sizeType = 3
        progressBarType = 1
        // The overlay's refresh click dismisses the sheet.
        ncvRefreshClickListener = ::onDismiss
    }

    init {
        // The init model is copied through a JSON round trip; the communicator has to be set up for it
        val initModelJson = ZCommonsInit.communicator.let {
            // The model is serialized to JSON and parsed back so that this view model edits its
            // own instance, not the caller's initModel.
            BaseGsonParser.serialize(initModel, "Edition")
        }.takeIf { !it.isNullOrBlank() }
        val copiedInitModel = if (initModelJson != null) {
            ZCommonsInit.communicator.let {
                BaseGsonParser.deserialize(V2FiltersBottomSheetInitModel::class.java, initModelJson, "Edition")
            }
        } else {
            null
        }
        // The copy must be published before the setup calls below, because each of them reads
        // filter sections from this LiveData.
        getV2FiltersInitModelLD().value = copiedInitModel
        setupFilterSections(getV2FiltersInitModelLD().value?.filterSections)
        initPostFiltersMap()
        initFilterState()
        initTabSectionToFilterMap()
        initTabSelectionMap()
        onInitCompleted()
        // Section items are cached per section id after all maps are built; a duplicate id keeps
        // the items of the last section with that id.
        getV2FiltersInitModelLD().value?.filterSections?.forEach { section ->
            sectionItemsMap[section.id] = getSectionItems(section)
        }
    }

    fun initPostFiltersMap() {
        // Without a provider the applied ids are stored under the empty key with an empty set.
        val postKey = filterDialogProvider?.filterKey ?: ""
        // The applied keys are copied into a new HashSet, so later edits to this map do not touch
        // the provider's set.
        val filterIds = HashSet(filterDialogProvider?.currentlyAppliedFilterKeys ?: emptySet<String>())
        val postFilters = HashMap<String?, Any>()
        postFilters[postKey] = filterIds
        getPostFiltersMap().value = postFilters
    }

    fun initTabSectionToFilterMap() {
        val tabSectionMap = HashMap<String?, HashMap<Int, List<UniversalRvData>>>()
        getV2FiltersInitModelLD().value?.filterSections?.takeIf { !ListHelper.isEmpty(it) }?.forEach { filterSection ->
            val sectionId = filterSection.id
            val sectionConfig = filterSection.config
            val sectionData = filterSection.sectionData
            val headerItems = sectionConfig?.headerItems?.takeIf { !ListHelper.isEmpty(it) }
            headerItems?.forEachIndexed { tabIndex, headerItem ->
                val filterItems = ArrayList<FilterObject.FilterItem?>()
                headerItem.filterIds?.takeIf { !ListHelper.isEmpty(it) }?.forEach { filterId ->
                    filterItems.add(sectionData?.filterItemList?.find { it.id == filterId })
                }
                val filterRvItems = V2FiltersHelper.getFilterRvItems(sectionId, sectionConfig, sectionData, filterItems)
                // A tab is left out of the map only when its header has no filter ids; ids that
                // match nothing still count, so such a tab is stored.
                if (!ListHelper.isEmpty(filterItems)) {
                    // Keys are the tab's position in headerItems, for example 0, 1, 2 for three
                    // headers, matching the index kept in the tab selection map.
                    tabSectionMap.getOrPut(sectionId) { HashMap() }.put(tabIndex, filterRvItems)
                }
            }
        }
        getTabSectionToFilterMapLD().value = tabSectionMap
    }

    fun initTabSelectionMap() {
        getTabSelectionMapLD().value = HashMap<String?, Pair<Int, List<HeaderItem>>>().apply {
            getV2FiltersInitModelLD().value?.filterSections?.takeIf { !ListHelper.isEmpty(it) }?.forEach { filterSection ->
                val sectionId = filterSection.id
                filterSection.config?.headerItems?.takeIf { !ListHelper.isEmpty(it) }?.let { headerItems ->
                    // Stays -1 when no header item is selected
                    var selectedHeaderIndex = -1
                    headerItems.forEachIndexed { headerItemIndex, headerItem ->
                        if (headerItem.isSelected == true && selectedHeaderIndex == -1) {
                            selectedHeaderIndex = headerItemIndex
                        }
                    }
                    // Sections with no header items get no entry at all, not an entry with -1.
                    put(sectionId, Pair(selectedHeaderIndex, headerItems))
                }
            }
        }
    }

    fun hasAppliedKeysChanged(): Boolean {
        // extra comes from the applied keys and the default keys, each copied into a new
        // LinkedHashSet; a null value gives an empty copy.
        val extra = o.d0(LinkedHashSet(getAppliedKeysLD().value), LinkedHashSet(getDefaultKeysLD().value))
        // Any non-empty result counts as a change.
        return !extra.isEmpty()
    }

    fun updateOverlay(isClearAll: Boolean?) {
        // A clear-all shows overlay type 2, the same type set at construction; any other value,
        // including null, switches to type 0.
        if (isClearAll == true) {
            overlayData.overlayType = 2
            // The same overlayData instance is reposted each time, so observers get a mutated
            // object, not a new one.
            getOverlayLD().value = overlayData
        } else {
            overlayData.overlayType = 0
            getOverlayLD().value = overlayData
        }
    }

    override fun getActiveShowMoreSectionIdValue(): String? {
        return getActiveShowMoreSectionId().value
    }

    override fun getInteractedSectionIdValue(): String? {
        return getInteractedSectionId().value
    }

    override fun getOverlayLD(): MutableLiveData<NitroOverlayData> {
        return overlayLD
    }

    @Deprecated("Deprecated in Java")
    override fun onCues(cues: List<Cue>?) {
    }

    /**
     * Left empty: position changes of the player need no handling here.
     */
    override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo?, newPosition: Player.PositionInfo?, reason: Int) {
    }
}
