/*
 * Applies a section update to the bottom sheet's list by changing the adapter's item list in place
 * and then notifying the adapter, so only the affected rows are redrawn. A back-press payload puts
 * back each section in currentSectionItemsMap without resizing or removing anything. Any other
 * payload handles each current section once. A section whose size changed has its block of rows
 * replaced. A section of the same size is patched in place, with finer, flag-level updates for the
 * section whose id matches the view model's currentInteractedSectionId. A last pass deletes the
 * rows of old sections that are missing from the current map.
 */
package com.zomato.android.zcommons.v2_filters.bottomsheet

import com.zomato.android.zcommons.v2_filters.data.UpdateType
import com.zomato.android.zcommons.v2_filters.data.V2FilterUpdateSectionItemData
import com.zomato.ui.atomiclib.data.filters.base.BaseFilterItem
import com.zomato.ui.atomiclib.data.filters.base.UpdateFilterStateApiPayload
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.HorizontalListVR
import com.zomato.ui.lib.organisms.snippets.filters.type6.FilterDataType6
import com.zomato.ui.lib.organisms.snippets.filters.type6.FilterType6Payload

/**
 * Implements the function type so an instance can be passed anywhere a
 * (V2FilterUpdateSectionItemData?) -> Unit callback is expected; the fragment is held only to
 * reach its adapter, view model and its updateListItems and updateItemsInRange helpers.
 */
internal class SectionUpdateObserver(
    private val fragment: V2FiltersBottomSheetFragment
) : (V2FilterUpdateSectionItemData?) -> Unit {

    /**
     * A null payload does nothing beyond the adapter checks, because every use of data in the
     * non-back-press branch is null-safe.
     */
    override fun invoke(data: V2FilterUpdateSectionItemData?) {
        // update section data
        val rvAdapter = fragment.rvAdapter ?: return
        // The adapter and its list must both exist; otherwise the update is dropped, not queued.
        val items = rvAdapter.items ?: return
        // Back-press mode only refreshes sections that are already present at their current
        // positions; it never inserts, removes or resizes a block.
        if (data?.updateType == UpdateType.ON_BACK_PRESS.type) {
            // if user wants to go back, just update the things that were updated
            data.currentSectionItemsMap.forEach { (sectionId, sectionItems) ->
                val firstSectionItem = sectionItems.getOrNull(0)
                // The kind of section is chosen by its first item: a lone HorizontalRvData is one
                // horizontal container, a BaseFilterItem starts a run of rows, and a
                // FilterDataType6 is a single block; any other first item, or an empty list, is
                // skipped.
                when {
                    sectionItems.size == 1 && firstSectionItem is HorizontalRvData -> {
                        // Horizontal sections are matched by the container's own id, not by the
                        // sectionId of the rows inside it.
                        val sectionIndex = items.indexOfFirst {
                            it is HorizontalRvData && it.id == sectionId
                        }
                        if (sectionIndex != -1) {
                            val sectionDataType8 = sectionItems.getOrNull(0) as? HorizontalRvData
                            val listType8 = sectionDataType8?.horizontalListItems
                            val sectionDataType8MySize =
                                (rvAdapter.items?.getOrNull(sectionIndex) as? HorizontalRvData)?.horizontalListItems
                            // Children are refreshed only when both lists have the same size; with
                            // 4 new and 5 shown children the section is left as it is.
                            if (listType8?.size == sectionDataType8MySize?.size) {
                                // The flag passed to updateListItems is whether this section's id
                                // equals the view model's currentShowMoreSectionId.
                                if (sectionId == fragment.viewModel?.currentShowMoreSectionId) {
                                    fragment.updateListItems(
                                        sectionIndex,
                                        sectionDataType8MySize,
                                        listType8,
                                        true
                                    )
                                } else {
                                    fragment.updateListItems(
                                        sectionIndex,
                                        sectionDataType8MySize,
                                        listType8,
                                        false
                                    )
                                }
                            }
                        }
                    }
                    firstSectionItem is BaseFilterItem -> {
                        // The range runs from the first to the last row carrying this sectionId,
                        // so it relies on a section's rows sitting next to each other in the list.
                        val sectionStartIndex = items.indexOfFirst {
                            it is BaseFilterItem && it.sectionId == sectionId
                        }
                        val sectionEndIndex = items.indexOfLast {
                            it is BaseFilterItem && it.sectionId == sectionId
                        }
                        if (sectionStartIndex != -1 && sectionEndIndex != -1) {
                            if (sectionId == fragment.viewModel?.currentShowMoreSectionId) {
                                // The end index passed here is inclusive, and the live adapter
                                // list is handed over for the helper to change.
                                fragment.updateItemsInRange(
                                    sectionStartIndex,
                                    sectionEndIndex,
                                    sectionItems,
                                    rvAdapter.items,
                                    true
                                )
                            } else {
                                fragment.updateItemsInRange(
                                    sectionStartIndex,
                                    sectionEndIndex,
                                    sectionItems,
                                    rvAdapter.items,
                                    false
                                )
                            }
                        }
                    }
                    firstSectionItem is FilterDataType6 -> {
                        val sectionIndex = items.indexOfFirst {
                            it is FilterDataType6 && it.id == sectionId
                        }
                        if (sectionIndex != -1) {
                            val sectionDataType6 = sectionItems.getOrNull(0)
                            sectionDataType6?.let {
                                // The whole block is swapped for the new object at the same index
                                // before the adapter's i is called with that index.
                                items[sectionIndex] = sectionDataType6
                                rvAdapter.i(sectionIndex)
                            }
                        }
                    }
                }
            }
        } else {
            // update the sections one by one instead of iterating over all sections
            val processedSectionIds: ArrayList<String> = arrayListOf()
            // Each key is recorded as it is handled, so the removal pass at the end can tell which
            // old sections no longer appear.
            data?.currentSectionItemsMap?.forEach {

                // first update the data in the items list
                val newListSize = it.value.size
                // A section missing from oldSectionItemsMap counts as size 0, so any non-empty new
                // section takes the size-changed path.
                val oldListSize = data.oldSectionItemsMap[it.key]?.size ?: 0
                processedSectionIds.add(it.key ?: "")

                // For example, a section that had 3 rows and now has 5 has its whole block
                // replaced instead of being patched row by row.
                if (newListSize != oldListSize) {
                    // section size changed: replace the old section items with the current ones
                    val oldElementInteractedSection =
                        data.oldSectionItemsMap?.get(it.key)?.firstOrNull()
                    val oldInteractedSectionItemsCount =
                        data.oldSectionItemsMap?.get(it.key)?.size ?: 0
                    val updatedCount = data.currentSectionItemsMap?.get(it.key)?.size ?: 0
                    // The block is found by matching the id of the old section's first item
                    // against the ids of BaseFilterItem rows in the list.
                    val sectionStartIndex = rvAdapter.items?.indexOfFirst { item ->
                        (item as? BaseFilterItem)?.id == (oldElementInteractedSection as? BaseFilterItem)?.id
                    } ?: -1

                    if (sectionStartIndex != -1) {
                        rvAdapter.items?.let { items ->
                            val sectionEndIndex = sectionStartIndex + oldInteractedSectionItemsCount
                            if (sectionStartIndex in 0..sectionEndIndex && sectionEndIndex <= items.size) {
                                // The subList view is copied with toList first, since it is backed
                                // by the same list that removeAll changes.
                                items.removeAll(
                                    items.subList(sectionStartIndex, sectionEndIndex).toList()
                                )
                                // The new rows are inserted at the old start, so 5 new rows
                                // starting at 4 fill indices 4 to 8.
                                data.currentSectionItemsMap?.get(it.key)?.let { listType1 ->
                                    items.addAll(sectionStartIndex, listType1)
                                }
                                // The adapter's k receives the start index and the number of new
                                // rows.
                                rvAdapter.k(sectionStartIndex, updatedCount)
                            }
                        }
                    }
                } else {
                    // A section whose size is unchanged is patched in place; only the section
                    // matching currentInteractedSectionId gets item-level state updates, and the
                    // others go through the fragment helpers.
                    val interactedSectionItems = data.currentSectionItemsMap?.get(it.key) ?: listOf()
                    val firstInteractedItem = interactedSectionItems.getOrNull(0)
                    when {
                        interactedSectionItems.size == 1 && firstInteractedItem is HorizontalRvData -> {
                            val sectionIndex = items.indexOfFirst { item ->
                                item is HorizontalRvData && item.id == it.key
                            }
                            if (sectionIndex != -1) {
                                val sectionDataType8 = interactedSectionItems.getOrNull(0) as? HorizontalRvData
                                val listType8 = sectionDataType8?.horizontalListItems
                                val sectionDataType8MySize =
                                    (rvAdapter.items?.getOrNull(sectionIndex) as? HorizontalRvData)?.horizontalListItems
                                if (listType8?.size == sectionDataType8MySize?.size) {
                                    if (it.key == fragment.viewModel?.currentInteractedSectionId) {
                                        // For the interacted horizontal section, each shown child
                                        // keeps its object but takes the flags of the new child at
                                        // the same index, and one ItemRefreshPayload per child is
                                        // posted on the container's position with the child's
                                        // index and new state.
                                        sectionDataType8MySize?.forEachIndexed { index, bottomSheetTransformerItemData ->
                                            listType8?.getOrNull(index)
                                                ?.let { updatedItem ->
                                                    val updatedFilterItem = updatedItem as? BaseFilterItem
                                                    (bottomSheetTransformerItemData as? BaseFilterItem)?.apply {
                                                        // Only these two flags are copied; the other fields
                                                        // of the shown child stay as they were.
                                                        isApplied = updatedFilterItem?.isApplied
                                                        isDisabled = updatedFilterItem?.isDisabled
                                                    }
                                                    rvAdapter.notifyItemChanged(
                                                        sectionIndex,
                                                        HorizontalListVR.HorizontalVRPayload.ItemRefreshPayload(
                                                            index,
                                                            UpdateFilterStateApiPayload(
                                                                updatedFilterItem?.id,
                                                                updatedFilterItem?.isApplied,
                                                                updatedFilterItem?.isDisabled
                                                            )
                                                        )
                                                    )
                                                }
                                        }
                                    } else {
                                        // Other horizontal sections are handed to the fragment
                                        // with the flag false, whatever their show-more state.
                                        fragment.updateListItems(sectionIndex, sectionDataType8MySize, listType8, false)
                                    }
                                }
                            }
                        }
                        firstInteractedItem is BaseFilterItem -> {
                            val sectionStartIndex = items.indexOfFirst { item ->
                                item is BaseFilterItem && item.sectionId == it.key
                            }
                            val sectionEndIndex = items.indexOfLast { item ->
                                item is BaseFilterItem && item.sectionId == it.key
                            }
                            if (sectionStartIndex != -1 && sectionEndIndex != -1) {
                                if (it.key == fragment.viewModel?.currentInteractedSectionId) {
                                    // Row i is paired with new item i - start; for example, a
                                    // start of 10 pairs rows 10, 11 and 12 with new items 0, 1 and
                                    // 2, and rows beyond the new list are skipped by continue.
                                    for (i in sectionStartIndex..sectionEndIndex) {
                                        val sectionItem =
                                            interactedSectionItems.getOrNull(i - sectionStartIndex) ?: continue
                                        val mySectionItem = items[i]
                                        val sectionItemBase = sectionItem as? BaseFilterItem
                                        val mySectionItemBase = mySectionItem as? BaseFilterItem
                                        mySectionItemBase?.apply {
                                            isApplied = sectionItemBase?.isApplied
                                            isDisabled = sectionItemBase?.isDisabled
                                        }
                                        // If the title text differs, the row is swapped for the
                                        // new object and passed to the adapter's i; otherwise the
                                        // row just updated gets a notifyItemChanged with the new
                                        // state as payload. A null title and an empty title
                                        // compare equal here through orEmpty.
                                        if (sectionItemBase?.titleData?.text
                                                .orEmpty() != mySectionItemBase?.titleData?.text
                                                .orEmpty()
                                        ) {
                                            items[i] = sectionItem
                                            rvAdapter.i(i)
                                        } else {
                                            rvAdapter.notifyItemChanged(
                                                i,
                                                UpdateFilterStateApiPayload(
                                                    sectionItemBase?.id,
                                                    sectionItemBase?.isApplied,
                                                    sectionItemBase?.isDisabled
                                                )
                                            )
                                        }
                                    }
                                } else {
                                    // Sections that were not interacted with are handed over
                                    // whole, with the inclusive row range and the flag false.
                                    fragment.updateItemsInRange(
                                        sectionStartIndex,
                                        sectionEndIndex,
                                        interactedSectionItems,
                                        items,
                                        false
                                    )
                                }
                            }
                        }
                        firstInteractedItem is FilterDataType6 -> {
                            val sectionIndex = items.indexOfFirst { item ->
                                item is FilterDataType6 && item.id == it.key
                            }
                            if (sectionIndex != -1) {

                                // The interacted pill block is merged pill by pill so the bound
                                // view can update from a payload instead of being rebound.
                                if (it.key == fragment.viewModel?.currentInteractedSectionId) {
                                    interactedSectionItems.getOrNull(0)?.let { sectionItem ->
                                        val myFilterSectionType6 =
                                            (items[sectionIndex] as? FilterDataType6)
                                        // return@let leaves only this lambda when the new item is
                                        // not a FilterDataType6, so the section is left as it is.
                                        val filterSectionType6 =
                                            sectionItem as? FilterDataType6 ?: return@let
                                        // Pills are merged only when both pill lists have the same
                                        // size; otherwise nothing in this section changes, not
                                        // even its list entry.
                                        if (myFilterSectionType6?.items?.size ==
                                            filterSectionType6.items?.size
                                        ) {
                                            // Each old pill first takes the new flags, and then
                                            // its slot in the old list is set to the new pill
                                            // object at that index; set does not change the size,
                                            // so iterating over the list stays valid.
                                            myFilterSectionType6?.items?.forEachIndexed { index, pillData ->
                                                pillData.isApplied =
                                                    filterSectionType6.items?.getOrNull(index)?.isApplied
                                                pillData.isDisabled =
                                                    filterSectionType6.items?.getOrNull(index)?.isDisabled
                                                filterSectionType6.items?.getOrNull(index)
                                                    ?.let { filterSectionPost ->
                                                        myFilterSectionType6.items?.set(
                                                            index, filterSectionPost
                                                        )
                                                    }
                                            }
                                            // The list entry then points at the new section
                                            // object, and the payload carries that object to the
                                            // bound view.
                                            items[sectionIndex] = sectionItem
                                            rvAdapter.notifyItemChanged(
                                                sectionIndex, FilterType6Payload.ItemsUpdated(filterSectionType6)
                                            )
                                        }
                                    }
                                } else {
                                    // Sections that were not interacted with are swapped whole at
                                    // their index, without merging pills.
                                    interactedSectionItems.getOrNull(0)?.let { sectionItem ->
                                        /*
                                            instead of iterating over all sections to find
                                            new changes we simple add updated section item to items by its index
                                         */
                                        items[sectionIndex] = sectionItem
                                        rvAdapter.i(sectionIndex)
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // lastly find the non interacted sections to remove it
            data?.oldSectionItemsMap?.keys?.forEach { id ->
                if (id !in processedSectionIds) {
                    // Items whose id equals the id of any old item of the section are removed.
                    val sectionIdsToRemove = data.oldSectionItemsMap?.get(id).orEmpty()
                        .mapNotNull { (it as? IdentifiableData)?.id }
                    // An old section missing from the current map is deleted by removing every
                    // list item whose IdentifiableData id is among the ids of that section's old
                    // items; items without an id are kept.
                    rvAdapter.items?.let { items ->
                        val tempItems = ArrayList<UniversalRvData>()
                        items.forEach { item ->
                            if ((item as? IdentifiableData)?.id?.let { it in sectionIdsToRemove } == true) {
                                tempItems.add(item)
                            }
                        }
                        // Matches are collected first and removed afterwards, because removing
                        // items inside forEach would change the list while it is being iterated.
                        items.removeAll(tempItems.toList())
                        // The adapter's h is called once for each old section that is removed,
                        // even when no item matched.
                        rvAdapter.h()
                    }
                }
            }
        }
    }
}
