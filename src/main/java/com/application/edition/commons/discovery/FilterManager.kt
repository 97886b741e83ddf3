package com.application.edition.commons.discovery

import com.application.edition.commons.filters.FilterSelectionListener
import com.application.edition.commons.filters.ModalFilterBottomSheet
import com.application.edition.commons.utils.sticky.StickyHelper
import com.application.zomato.eduikit.filters.DTFilterData
import com.application.zomato.eduikit.filters.FilterItemMapper
import com.application.zomato.eduikit.filters.FilterPillData
import com.application.zomato.eduikit.filters.common.FilterContainer
import com.application.zomato.eduikit.filters.common.FilterGroup
import com.application.zomato.eduikit.filters.common.FilterItem
import com.application.zomato.eduikit.shimmer.type4.EdImageTextSnippetType4ShimmerData
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.quavaren.snippetregistrykt.protos.FilterData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import javax.inject.Inject

/**
 * Manages tag (filter chip) selection state per LayoutType and modal filter applications & removals.
 */
class FilterManager @Inject constructor() {

    /**
     * Callbacks to the screen. While no listener is attached, layoutType falls back to
     * NO_LAYOUT_TYPE.
     */
    interface FilterListener {
        fun getLayoutType(): String
        fun showFilterModal(data: ModalFilterBottomSheet.ModalFiltersData)
        fun scrollToItem(itemIndex: Int) = scrollToPosition(itemIndex)
        fun onFiltersChanged()

        // The scroll under the name some screens implement it by; scrollToItem hands on to it.
        fun scrollToPosition(position: Int) {}
    }

    /**
     * The same callbacks under the names the home list implements them by.
     */
    interface Callback : FilterListener {
        fun currentLayoutType(): String

        fun openModalFilterBottomSheet(modalFiltersData: ModalFilterBottomSheet.ModalFiltersData)

        fun onFilterChanged()

        override fun getLayoutType(): String = currentLayoutType()

        override fun showFilterModal(data: ModalFilterBottomSheet.ModalFiltersData) = openModalFilterBottomSheet(data)

        override fun onFiltersChanged() = onFilterChanged()
    }

    var listener: FilterListener? = null

    // Kotlin callers attach the listener by this call; named apart from the property's setter.
    @JvmName("attachListener")
    fun setListener(listener: FilterListener?) {
        this.listener = listener
    }

    /** Selected tag filters keyed by LayoutType */
    val selectedFilters = LinkedHashMap<String, MutableSet<FilterItem>>()
    /** Applied modal filter IDs (for deselection when modal re-applied) */
    val appliedFilterIds = LinkedHashMap<String, Set<String>>()

    /** Tracks which parentId already has a single-select item */
    val singleSelectParents = LinkedHashMap<String, FilterItem>()

    /** Cached modal filter definitions (from DTFilterData) */
    val modalFilters = ArrayList<FilterData.ModalFilterItem>()

    /**
     * Read from the listener on every access, so it follows the screen's current layout.
     */
    val layoutType: String
        get() = listener?.getLayoutType() ?: NO_LAYOUT_TYPE

    // ── Tag filter selection ──────────────────────────────────────────────────

    fun selectFilter(layoutType: String?, filterItem: FilterItem?) {
        if (filterItem == null) return
        val key = layoutType ?: this.layoutType
        if (!selectedFilters.containsKey(key)) {
            selectedFilters[key] = LinkedHashSet()
        }
        val parentId = filterItem.getParentId()
        val id = filterItem.getId()
        // Comparing with Boolean.TRUE counts a null isSingleSelect as false. Single-select
        // handling also needs a non-null parentId and id.
        if (parentId != null && java.lang.Boolean.TRUE == filterItem.isSingleSelect && id != null) {
            if (singleSelectParents.containsKey(parentId)) {
                selectedFilters[this.layoutType]?.removeAll { it.getParentId() == parentId }
            }
            // The newest single-select item for a parent replaces the one stored before.
            singleSelectParents[parentId] = filterItem
        }
        // Removing by id first keeps one entry per id. The re-added item moves to the end of the
        // insertion order.
        selectedFilters[key]?.removeAll { it.getId() == id }
        selectedFilters[key]?.add(filterItem)
    }

    fun deselectFilter(layoutType: String?, filterItem: FilterItem?) {
        if (filterItem == null) return
        if (filterItem.getParentId() != null && java.lang.Boolean.TRUE == filterItem.isSingleSelect) {
            singleSelectParents.remove(filterItem.getParentId())
        }
        val key = layoutType ?: this.layoutType
        selectedFilters[key]?.removeAll { it.getId() == filterItem.getId() }
    }

    fun removeFiltersByGroup(layoutType: String?, vararg filterGroups: FilterGroup) {
        val key = layoutType ?: this.layoutType
        val set = selectedFilters[key]
        // Does nothing when no set exists for the key.
        val toRemove = set?.filter { it.getFilterGroup() in filterGroups } ?: emptyList()
        set?.removeAll(toRemove.toSet())
    }

    fun applyFilters(vararg filterItems: FilterItem?) {
        for (item in filterItems) {
            // Null items take the deselect branch, where they are ignored.
            if (item?.isSelected == true) {
                selectFilter(layoutType, item)
            } else {
                deselectFilter(layoutType, item)
            }
        }
        // Called once after the whole batch, even when every item was null.
        listener?.onFiltersChanged()
    }

    fun getPostKeys(layoutType: String?): ArrayList<String>? {
        // A null layoutType maps to NO_LAYOUT_TYPE here, not to the listener's layout type as in
        // selectFilter. Null post keys become empty strings, so there is one key per selected
        // item.
        val key = layoutType ?: NO_LAYOUT_TYPE
        return selectedFilters[key]?.mapTo(ArrayList()) { it.getPostKey() ?: "" }
    }

    fun clearSelectedForLayout() {
        selectedFilters[layoutType]?.clear()
    }

    // The home list's names: a new tab starts with no selections, and each result list restores
    // the selections its filter containers carry.
    fun clearSelections() = clearSelectedForLayout()

    fun setFilterItems(items: List<UniversalRvData>?) = setFilterSections(ArrayList(items.orEmpty()))

    fun setFilterSections(filterItems: ArrayList<*>) {
        val items = ArrayList<FilterContainer>()
        for (obj in filterItems) {
            if (obj is FilterContainer) {
                items.add(obj)
            }
        }
        restoreSelectedFilters(items)
    }

    fun restoreSelectedFilters(filterContainers: ArrayList<FilterContainer>?) {
        if (filterContainers == null) return
        val layoutType = this.layoutType
        val allFilters = ArrayList<FilterItem?>()
        for (container in filterContainers) {
            allFilters.addAll(container.allFilters)
        }
        // Cleared first, so items no longer marked selected in the new containers drop out.
        selectedFilters[layoutType]?.clear()
        for (item in allFilters) {
            if (item?.isSelected == true) {
                selectFilter(layoutType, item)
            }
        }
    }

    // ── Modal filter handling ─────────────────────────────────────────────────

    /**
     * Applies a modal selection: selects filters that are in [selectedFilters] and
     * deselects filters that were selected when the modal was last opened but are no longer chosen.
     * Then adds shimmer placeholders and notifies the listener.
     */
    fun applyModalSelection(
        adapter: UniversalAdapter?,
        selectedFilters: LinkedHashSet<String>,
        modalKey: String
    ) {
        // Taken before any change, so only filters that were selected when the modal was opened
        // can be deselected.
        val previousIds: Set<String> = appliedFilterIds[layoutType] ?: emptySet()

        // An unknown modalKey changes no selection, but placeholders are still added and the
        // listener is still notified.
        val modal = modalFilters.find { it.modal_key == modalKey }
        modal?.filter_sections?.forEach { section ->
            section.filters.forEach { filter ->
                if (selectedFilters.contains(filter.id)) {
                    selectFilter(layoutType, FilterItemMapper.toFilterPillData(filter))
                } else if (previousIds.contains(filter.id)) {
                    deselectFilter(layoutType, FilterItemMapper.toFilterPillData(filter))
                }
            }
        }

        addShimmerPlaceholders(adapter, null)
        listener?.onFiltersChanged()
    }

    /**
     * Opens the modal filter bottom sheet if the filter has a modal key,
     * otherwise applies tag filters directly.
     */
    fun openModalFilters(adapter: UniversalAdapter?, filterPillData: FilterPillData?, stickyHelper: StickyHelper?) {
        // A null or empty modal key takes the direct tag path.
        if (!filterPillData?.modalKey.isNullOrEmpty()) {
            if (adapter != null) {
                adapter.items?.find { it is DTFilterData }?.let {
                    // The cache is replaced only when the adapter holds a DTFilterData. Otherwise
                    // the earlier definitions stay.
                    modalFilters.clear()
                    (it as? DTFilterData)?.modalFilters?.let { f -> modalFilters.addAll(f) }
                }
            }

            val modalFilter = modalFilters.find { filterPillData?.modalKey == it.modal_key }
            val selectedIds: Set<String>? = modalFilter?.filter_sections?.flatMap { it.filters }
                ?.filter { it.is_selected }
                ?.map { it.id }
                ?.toSet()

            listener?.showFilterModal(
                ModalFilterBottomSheet.ModalFiltersData(
                    modalFilter, selectedIds, filterPillData?.modalFilterSectionSelectionId
                )
            )

            if (selectedIds != null) {
                // When no matching modal is found, the ids stored earlier for this layout stay.
                appliedFilterIds[layoutType] = selectedIds
            }
        } else {
            addShimmerPlaceholders(adapter, stickyHelper)
            // Placeholders are inserted before the filters change and the listener is notified.
            applyFilters(filterPillData)
        }
    }

    fun addShimmerPlaceholders(adapter: UniversalAdapter?, stickyHelper: StickyHelper?) {
        // indexOfFirst gives -1 when no DTFilterData is present, so placeholders then start at
        // index 0.
        val filterIndex = adapter?.items?.indexOfFirst { it is DTFilterData } ?: 0

        if (stickyHelper != null && stickyHelper.hasStickyView(filterIndex)) {
            // Scrolls to the first item below the filter row.
            listener?.scrollToItem(filterIndex + 1)
        }

        if (adapter != null) {
            val shimmerList = ArrayList<UniversalRvData>(4)
            for (i in 0 until 4) {
                shimmerList.add(EdImageTextSnippetType4ShimmerData())
            }
            // Four shimmer items replace the adapter contents from just after the filter row.
            SnippetDataConverter.replaceItemsFrom(adapter, shimmerList, filterIndex + 1)
        }
    }

    // The names the screens use for the calls above; each one delegates to a single implementation.

    /** The screen told when its filters are reset from outside the filter row. */
    var filterChangeListener: FilterSelectionListener? = null

    var filterListener: FilterListener?
        get() = listener
        set(value) {
            listener = value
        }

    @JvmName("assignFilterListener") // filterListener's setter has the plain name
    fun setFilterListener(filterListener: FilterListener?) {
        listener = filterListener
    }

    fun handlePillClick(adapter: UniversalAdapter?, filterPillData: FilterPillData?, stickyHelper: StickyHelper?) =
        openModalFilters(adapter, filterPillData, stickyHelper)

    fun selectFilter(adapter: UniversalAdapter?, filterPillData: FilterPillData?, stickyHelper: StickyHelper?) =
        openModalFilters(adapter, filterPillData, stickyHelper)

    /** The listing's pagination restarts from the refetch the listener triggers, so it is not touched here. */
    fun handleFilterPillSelected(adapter: UniversalAdapter?, filterPillData: FilterPillData?, paginationHelper: Any?) =
        openModalFilters(adapter, filterPillData, null)

    fun applyFilters(adapter: UniversalAdapter?, selectedFilters: LinkedHashSet<*>, modalKey: String) =
        applyModalSelection(adapter, selectedFilters.filterIsInstanceTo(LinkedHashSet<String>()), modalKey)

    fun clearFilters(layoutType: String?, vararg filterGroups: FilterGroup) =
        removeFiltersByGroup(layoutType, *filterGroups)

    /** A dropdown holds one choice: the group's earlier choice goes, the new one is applied. */
    fun removeFilters(filterItem: FilterItem?) {
        if (filterItem != null) removeFiltersByGroup(layoutType, filterItem.getFilterGroup())
        applyFilters(filterItem)
    }

    /** Drops every selection of the current layout, and the modal's remembered ids with it. */
    fun resetFilters() {
        clearSelectedForLayout()
        appliedFilterIds.remove(layoutType)
        listener?.onFiltersChanged()
    }

    /**
     * Opens the modal whose title is [modalTitle] with [selectedItems] (filter ids or filter items)
     * already chosen.
     */
    fun openFilterModal(selectedItems: List<Any?>?, modalTitle: String?) {
        val modalFilter = modalFilters.find { it.title?.text == modalTitle } ?: modalFilters.firstOrNull()
        val selectedIds = selectedItems.orEmpty().mapNotNullTo(LinkedHashSet()) {
            when (it) {
                is String -> it
                is FilterItem -> it.getId()
                else -> null
            }
        }
        listener?.showFilterModal(ModalFilterBottomSheet.ModalFiltersData(modalFilter, selectedIds, null))
        if (modalFilter != null) appliedFilterIds[layoutType] = selectedIds
    }

    companion object {
        private const val NO_LAYOUT_TYPE = "no_layout_type"

        @JvmStatic
        fun clearFilters(filterManager: FilterManager?) {
            filterManager?.clearSelections()
        }
    }
}
