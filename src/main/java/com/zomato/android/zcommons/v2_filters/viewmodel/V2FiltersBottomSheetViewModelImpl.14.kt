package com.zomato.android.zcommons.v2_filters.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.application.zomato.district.R
import com.zomato.android.zcommons.baseinterface.IBaseCommonSnippetInteractionProvider
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.android.zcommons.v2_filters.data.FilterSection
import com.zomato.android.zcommons.v2_filters.data.SectionData
import com.zomato.android.zcommons.v2_filters.data.ShowMoreV2FiltersActionData
import com.zomato.android.zcommons.v2_filters.data.UpdateDynamicFiltersActionData
import com.zomato.android.zcommons.v2_filters.data.V2FilterUpdateSectionItemData
import com.zomato.android.zcommons.v2_filters.helper.FilterHeaderType
import com.zomato.android.zcommons.v2_filters.helper.FilterLayoutBuilder
import com.zomato.android.zcommons.v2_filters.helper.FilterSectionHelper
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.filters.base.BaseFilterItem
import com.zomato.ui.atomiclib.data.filters.base.UpdateFilterStateApiPayload
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.filters.type6.FilterDataType6
import com.zomato.ui.lib.organisms.snippets.filters.type6.FilterHierarchySnippetType6Helper
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type44.V2ImageTextSnippetDataType44
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type53.V2ImageTextSnippetDataType53
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabSnippetInteraction
import com.zomato.ui.lib.utils.rv.viewrenderer.FilterSectionTitleViewRenderer

open class V2FiltersBottomSheetViewModelImpl(
    private val snippetInteractionProvider: IBaseCommonSnippetInteractionProvider,
    private val updateItemEvent: MutableLiveData<Any?>,
    private val updateShowMoreItemEvent: MutableLiveData<Any?>,
    private val sectionItemsMap: HashMap<String?, List<UniversalRvData?>?>
) : ViewModel(), V2FiltersBottomSheetViewModel, IBaseCommonSnippetInteractionProvider,
    TabSnippetInteraction {

    override fun updateCarousalGalleryCurrentItemId(
        id: String?,
        alreadyInitialized: Boolean?
    ) {
        snippetInteractionProvider.updateCarousalGalleryCurrentItemId(id, alreadyInitialized)
    }

    override fun updateCurrentSwitcherPosition(position: Int, id: String?) {
        snippetInteractionProvider.updateCurrentSwitcherPosition(position, id)
    }

    override fun updateLeftButtonEnabledState(shouldEnable: Boolean) {
        snippetInteractionProvider.updateLeftButtonEnabledState(shouldEnable)
    }

    override fun updateV2ModalFilters(data: UpdateDynamicFiltersActionData?) {
        // A null update is ignored; every later step assumes data exists, though its nested fields
        // may still be null.
        data ?: return
        val parentV2ModalId = data.parentV2ModalID
        val v2ModalFilters = data.filterInfo?.v2ModalFilters
        val filtersV2DialogObject = v2ModalFilters?.filtersV2DialogObjectList?.find {
            it.v2ModalID == parentV2ModalId
        }
        // Locates the section behind the open show-more sheet to reuse its header in the header
        // update below.
        val showMoreActionData =
            filtersV2DialogObject?.filterSections?.find { it.id == openShowMoreV2FiltersLD.value?.id }
                ?.sectionData?.bottomButton?.clickAction?.actionData as? ShowMoreV2FiltersActionData
        val sectionHeader = showMoreActionData?.header
        val filterSectionList = filtersV2DialogObject?.filterSections
        // Handling tab selections
        tabSelectionMapLD.value?.keys?.forEach { id ->
            val sectionConfig = filterSectionList?.find {
                it.id == id
            }?.config
            refreshTabSelection(id, sectionConfig)
        }
        filtersV2DialogObject?.filterSections?.takeIf {
            !CollectionHelper.isEmpty(it)
        }?.forEach { filterSection ->
            val sectionId = filterSection.id
            val sectionConfig = filterSection.config
            val headerItems = sectionConfig?.headerItems?.takeIf {
                !CollectionHelper.isEmpty(it)
            }
            headerItems?.let { safeHeaderItems ->
                val firstSelectedIndex =
                    safeHeaderItems.indexOfFirst { it.isSelected == true }
                tabSelectionMapLD.value?.let { map ->
                    if (map.containsKey(sectionId)) {
                        // Only sections already tracked in the map are updated; new sections gain
                        // no tab entry here. firstSelectedIndex is -1 when no header item is
                        // selected, which later reads treat as "no active tab".
                        map[sectionId] = Pair(firstSelectedIndex, safeHeaderItems)
                    }
                }
            }
        }

        filtersV2DialogObject?.filterSections?.takeIf {
            !CollectionHelper.isEmpty(it)
        }?.forEach { filterSection ->
            val sectionId = filterSection.id
            val sectionConfig = filterSection.config
            val sectionData = filterSection.sectionData
            val headerItems = sectionConfig?.headerItems?.takeIf {
                !CollectionHelper.isEmpty(it)
            }
            headerItems?.forEachIndexed { index, headerItem ->
                val filterItems = mutableListOf<FilterObject.FilterItem?>()
                val filterIds = headerItem.filterIds?.takeIf {
                    !CollectionHelper.isEmpty(it)
                }
                filterIds?.forEach { filterId ->
                    val filterItem = sectionData?.filterItemList?.find {
                        it.id == filterId
                    }
                    // A filter id with no matching item still adds null, so positions in
                    // filterItems line up with headerItem.filterIds.
                    filterItems.add(filterItem)
                }
                val itemData = FilterLayoutBuilder.buildGridItems(
                    sectionId,
                    sectionConfig,
                    sectionData,
                    filterItems
                )
                // Grid items are stored only for tab indices that already exist for this section;
                // an index absent from the map is ignored rather than added.
                tabSectionToFilterMapLD.value?.get(sectionId)?.takeIf {
                    it.containsKey(index)
                }?.let { sectionMap ->
                    sectionMap[index] = itemData
                }
            }
        }

        // Sections are set up before the init model fields are overwritten, so setup sees the new
        // sections while the model still holds the old header and buttons.
        setupFilterSections(filtersV2DialogObject?.filterSections)

        v2FiltersInitModelLD.value?.header = filtersV2DialogObject?.header
        v2FiltersInitModelLD.value?.filterSections = filtersV2DialogObject?.filterSections
        v2FiltersInitModelLD.value?.actionButtonData = filtersV2DialogObject?.actionButtonData
        v2FiltersInitModelLD.value?.secondaryActionButtonData =
            filtersV2DialogObject?.secondaryActionButtonData
        v2FiltersInitModelLD.value?.commonFilterModalParams =
            filtersV2DialogObject?.commonFilterModalParams
        v2FiltersInitModelLD.value?.shouldResetAllFilters =
            filtersV2DialogObject?.shouldResetAllFilters
        v2FiltersInitModelLD.value?.shouldIgnoreDecoration =
            filtersV2DialogObject?.shouldIgnoreDecoration
        val updateType = data.updateType
        val filterSections = filtersV2DialogObject?.filterSections
        // Snapshot taken before the map is mutated so observers can diff old against new items; it
        // is a shallow copy, so the lists themselves are shared.
        val oldSectionItemMap = LinkedHashMap<String?, List<UniversalRvData?>?>().apply {
            putAll(sectionItemsMap)
        }
        // Drops sections that no longer appear in the response. A null id is mapped to "", so a
        // null key is never removed by this step; if filterSections is null, nothing is removed.
        val keysToRemove =
            sectionItemsMap.keys.filter { id -> filterSections?.map { it.id }?.contains(id)?.not() == true }
                .map { it ?: "" }
        keysToRemove.forEach { id ->
            sectionItemsMap.remove(id)
        }
        // Every section present in the response is rebuilt, so sectionItemsMap ends up holding
        // exactly the response's sections plus any null-keyed leftover.
        filterSections?.forEach { section ->
            sectionItemsMap[section.id] = getSectionItems(section)
        }
        updateSectionItemsEvent.value =
            V2FilterUpdateSectionItemData(updateType, sectionItemsMap, oldSectionItemMap)

        // When a show-more sheet is open, its items are rebuilt from the fresh filter list of the
        // same section id and pushed one payload at a time, so the last assignment wins if the
        // observer only reads the latest value.
        openShowMoreV2FiltersLD.value?.let { safeShowMoreItemInitModel ->
            val trueSectionData = filterSections?.find { it.id == safeShowMoreItemInitModel.id }
            val headerSection = FilterSection(
                safeShowMoreItemInitModel.id,
                safeShowMoreItemInitModel.config,
                SectionData(filterItemList = trueSectionData?.sectionData?.filterItemList)
            )
            val sectionHeaderType = trueSectionData?.config?.headerType
            val sectionItems = when (sectionHeaderType) {
                FilterHeaderType.FILTER_HEADER_TYPE_1.type -> {
                    FilterLayoutBuilder.buildSectionItems(headerSection)
                }

                FilterHeaderType.FILTER_HEADER_TYPE_2.type -> {
                    // Defaults to -1 when the section has no tab entry, which yields no items for
                    // type 2 headers.
                    val activeTabIndex =
                        tabSelectionMapLD.value?.get(headerSection.id)?.first
                            ?: -1
                    if (activeTabIndex != -1) {
                        showMoreTabSectionToFilterMapLD.value?.get(headerSection.id)
                            ?.get(activeTabIndex)
                    } else {
                        null
                    }
                }

                else -> null
            } ?: emptyList()
            sectionItems.forEach {
                when (it) {
                    is BaseFilterItem -> {
                        updateShowMoreItemEvent.value =
                            UpdateFilterStateApiPayload(it.id, it.isApplied, it.isDisabled)
                    }
                    is FilterDataType6 -> {
                        updateShowMoreItemEvent.value = FilterHierarchySnippetType6Helper.ShowMoreUpdatePayload(it)
                    }
                    is HorizontalRvData -> {
                        // A horizontal item that is not a BaseFilterItem still posts a payload
                        // with all-null fields.
                        it.horizontalListItems?.forEach { layoutData ->
                            val baseFilterItem = layoutData as? BaseFilterItem
                            updateShowMoreItemEvent.value =
                                UpdateFilterStateApiPayload(
                                    baseFilterItem?.id,
                                    baseFilterItem?.isApplied,
                                    baseFilterItem?.isDisabled
                                )
                        }
                    }
                    else -> Unit
                }
            }
        }

        // Apply depends on difference from the default state, while clear and previous both depend
        // on difference from the current selection, so the latter two are always equal.
        val showApply = hasAppliedChangesFromDefault()
        val showClear = hasFilterSelectionChanged()
        val showPreviousButton = hasFilterSelectionChanged()
        // Falls back to the localized "apply" string when the response gives no button text.
        val actionButtonTitle = filtersV2DialogObject?.actionButtonData?.text ?: ResourceUtils.getString(R.string.apply)
        updateButtonAndHeaderState(
            showApply,
            showClear,
            showPreviousButton,
            actionButtonTitle,
            filtersV2DialogObject?.header,
            sectionHeader,
            false
        )
        filterSections?.forEach {
            val id = it.id
            val text = it.sectionData?.title?.text
            updateItemEvent.value = FilterSectionTitleViewRenderer.TitleUpdatePayload(id, text)
        }// update for all sections
        // Applied keys whose item is no longer applied are dropped only when the feature flag is
        // on and unapplied filters are not retained. The key list is copied first because
        // removeFromAppliedKeys changes the set being walked.
        if (FilterSectionHelper.isFeatureEnabled() &&
            v2FiltersInitModelLD.value?.shouldRetainUnAppliedFilters != true
        ) {
            val appliedPostKeys = appliedKeysLD.value?.toList()
            appliedPostKeys?.forEach { postKey ->
                val filterId = postKeyToId.value?.get(postKey)
                val filterItem = filterIdToFilterItem.value?.get(filterId)
                // A key whose id or item cannot be found counts as not applied and is removed too.
                if (filterItem?.isApplied != true) {
                    removeFromAppliedKeys(postKey)
                }
            }
        }
    }

    override fun v2ImageTextSnippetType44SnippetClick(type: V2ImageTextSnippetDataType44?) {
        snippetInteractionProvider.v2ImageTextSnippetType44SnippetClick(type)
    }

    override fun v2ImageTextSnippetType53SnippetClick(type: V2ImageTextSnippetDataType53?) {
        snippetInteractionProvider.v2ImageTextSnippetType53SnippetClick(type)
    }
}
