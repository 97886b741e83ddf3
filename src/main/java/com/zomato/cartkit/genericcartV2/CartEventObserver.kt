/*
 * Routes several kinds of observed values to different screens through one observer whose integer
 * kind picks both how the value is read and what the target is cast to. Kind 0 puts overlay data
 * on a cart fragment, kind 1 passes upload updates to a chat form helper, and any kind above 2
 * clears a location screen's dismiss event. Kind 2 is the main path. It takes a bus event asking
 * to add snippets under a tab of a dining search list, inserts them into that tab's stored
 * children, and updates the visible adapter rows when that tab is selected.
 */
package com.zomato.cartkit.genericcartV2

import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.chatsdk.chatcorekit.network.response.MediaFileUploadData
import com.zomato.chatsdk.viewmodels.ChatDynamicFormHelperImpl
import com.zomato.commons.events.BusEvent
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.dining.commons.ui.DiningSnippetCurator
import com.zomato.dining.search.view.DiningSearchV14Fragment
import com.zomato.library.locations.address.v2.views.ConfirmLocationFragment
import com.zomato.lifecycle.Observer2
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.interfaces.TextMinLinesConfig
import com.zomato.ui.atomiclib.data.interfaces.VisibleCardsHolder
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalListData
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigAware
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.HorizontalListVR
import com.zomato.ui.lib.data.action.AddOrUpdateTabSnippetItemActionData
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippet
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippetItem
import com.zomato.ui.lib.utils.rv.data.HorizontalOverlayRvData
import com.zomato.ui.lib.utils.rv.viewrenderer.base.HorizontalOverlayVR
import kotlin.math.roundToInt
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * The target and kind must be paired by the caller, since each branch casts the target with a
 * plain cast that throws ClassCastException if the pairing is wrong.
 */
class CartEventObserver(val target: Any, val kind: Int) : Observer2<Any?> {
    override fun onChanged(o: Any?) {
        val t = target
        when (kind) {
            0 -> {
                // Kind 0 expects a non-null NitroOverlayData; a null or other value fails the
                // cast.
                val event = o as NitroOverlayData
                val frag = t as GenericCartFragment
                frag.setOverlay(event)
            }
            1 -> {
                // The payload is a pair of attachment key and upload update. The helper's own
                // upload observer stores it on the file with that fileId, reposts the field's media
                // and tells the form it changed; an update for an unknown file is dropped.
                val helper = t as ChatDynamicFormHelperImpl
                helper.uploadObserver.onChanged(o as Pair<String, MediaFileUploadData>)
            }
            2 -> {
                val event = o as BusEvent
                val diningSearchFrag = t as DiningSearchV14Fragment
                // A payload of another type becomes null here, so the event is ignored and nothing
                // is changed.
                val data = event.payload as? AddOrUpdateTabSnippetItemActionData
                val diningSearchAdapter = diningSearchFrag.getSearchAdapter()

                if (data != null && data.addData != null) {
                    var tabItem: BaseTabSnippetItem? = null
                    // Picks the first tab snippet in the adapter that has a tab with the requested
                    // tabId, and captures that tab through the side effect in apply, so both
                    // values come from one pass.
                    val snipedSnippet = diningSearchAdapter.items.filterIsInstance<BaseTabSnippet>().find { innerSnippet ->
                        innerSnippet.items?.find { it.id == data.tabId }?.apply {
                            tabItem = this
                        } != null
                    }

                    // Without both the snippet and its tab, the event has no effect.
                    if (snipedSnippet != null && tabItem != null) {
                        val curatedItems = data.addData?.let {
                            DiningSnippetCurator.convertSnippetListTo(listOfNotNull(it))
                        }

                        // This layout id finds the existing child in the tab's stored children
                        // and, later, the matching row in the adapter.
                        val id = data.addData?.layoutData?.id

                        // If curation yields nothing, nothing is inserted or refreshed.
                        if (CollectionHelper.isEmpty(curatedItems)) {
                            return
                        } else {
                            // A child with the same id as the added layout means the new cards
                            // extend that existing row rather than adding a new row.
                            val matchingItem = tabItem?.curatedChildRvItems?.find { item ->
                                (item as? IdentifiableData)?.id == id
                            }

                            val adapterItems = diningSearchAdapter.items

                            // Only an existing horizontal list is merged card by card; any other
                            // match, or none, goes to the block-level insert below.
                            when (matchingItem) {
                                is HorizontalListData -> {
                                    val newHorizontalList = curatedItems?.find { items ->
                                        items is HorizontalListData
                                    } as? HorizontalListData

                                    // If the curated result has no horizontal list with items, the
                                    // event ends here with nothing changed.
                                    val newCurratedChildItems = newHorizontalList?.horizontalListItems ?: return

                                    // Finds where the anchor card sits inside the existing row so
                                    // the new cards follow it.
                                    val index = (matchingItem as HorizontalListData).horizontalListItems?.indexOfFirst { horizontalListItem ->
                                        (horizontalListItem as? IdentifiableData)?.id == data.anchorSnippetID
                                    } ?: -1

                                    // Inserts right after the anchor. For example, anchor at 2 in
                                    // a row of 5 gives 3, while a missing anchor gives -1 + 1 = 0,
                                    // so the new cards go first.
                                    val actualIndex = Math.min(index + 1, matchingItem.horizontalListItems?.size ?: 0)

                                    // These flags record whether existing cards were changed in
                                    // place, which later decides between a partial payload and a
                                    // full row refresh.
                                    var layoutSectionCountChange = false
                                    var snippetTypeDataChanged = false

                                    matchingItem.horizontalListItems?.let { curItems ->

                                        val curLayoutSectionCount = (AndroidUtils.getOrNull(0, curItems) as? SpanLayoutConfigAware)?.spanLayoutConfig?.layoutSectionCount
                                        // Visible cards per row comes from the row's first card
                                        // and is rounded to a whole number.
                                        val visibleCount =
                                            (AndroidUtils.getOrNull(0, curItems) as? VisibleCardsHolder)?.visibleCards?.roundToInt()

                                        // Without a positive visible count, the section count
                                        // below cannot be derived and would divide by zero, so the
                                        // event stops with nothing inserted.
                                        if (visibleCount == null || visibleCount == 0) {
                                            return
                                        }

                                        // Rows needed to hold all cards, capped by the section count of the added layout
                                        val layoutSectionCount = data.addData?.layoutData?.sectionCount?.let {
                                            // This is ceil(total / visible). For example, 3 new
                                            // and 5 current cards with 2 visible gives (3 + 5 - 1)
                                            // / 2 + 1 = 4, then a section count of 3 caps it at 3.
                                            // With no section count it stays null.
                                            Math.min((newCurratedChildItems.size + curItems.size - 1) / visibleCount + 1, it)
                                        }

                                        // Only an increase counts as a change, so a row never
                                        // shrinks its section count here.
                                        layoutSectionCountChange = curLayoutSectionCount != null && layoutSectionCount != null && curLayoutSectionCount < layoutSectionCount

                                        // The first card of each list stands for the whole list
                                        // when comparing minimum text lines.
                                        val curBaseEntry = (AndroidUtils.getOrNull(0, curItems) as? TextMinLinesConfig)
                                        val newBaseEntry = (AndroidUtils.getOrNull(0, newCurratedChildItems) as? TextMinLinesConfig)

                                        snippetTypeDataChanged = curBaseEntry != null && newBaseEntry != null && (
                                                curBaseEntry.titleMinLines < newBaseEntry.titleMinLines ||
                                                        curBaseEntry.subtitleMinLines < newBaseEntry.subtitleMinLines ||
                                                        curBaseEntry.subtitle2MinLines < newBaseEntry.subtitle2MinLines
                                                )

                                        // When the new cards need more rows or more text lines,
                                        // the existing cards are updated in place to match, so old
                                        // and new cards align.
                                        if (snippetTypeDataChanged || layoutSectionCountChange) {
                                            // Each existing card gets the new card's three minimum
                                            // line counts together, not just the one that grew.
                                            curItems.forEach { entry ->
                                                if (snippetTypeDataChanged && newBaseEntry != null) {
                                                    (entry as? TextMinLinesConfig)?.let { curBaseEntry ->
                                                        curBaseEntry.titleMinLines = newBaseEntry.titleMinLines
                                                        curBaseEntry.subtitleMinLines = newBaseEntry.subtitleMinLines
                                                        curBaseEntry.subtitle2MinLines = newBaseEntry.subtitle2MinLines
                                                    }
                                                }

                                                // Sets the new section count on every existing card
                                                // that carries a span layout config.
                                                if (layoutSectionCountChange && layoutSectionCount != null) {
                                                    (entry as? SpanLayoutConfigAware)?.let { newBaseEntry ->
                                                        newBaseEntry.spanLayoutConfig?.layoutSectionCount = layoutSectionCount
                                                    }
                                                }
                                            }
                                        }

                                        // Align the new cards with the existing ones before inserting them
                                        newCurratedChildItems.forEach { entry ->
                                            if (layoutSectionCount != null) {
                                                (entry as? SpanLayoutConfigAware)?.spanLayoutConfig?.layoutSectionCount = layoutSectionCount
                                            }
                                            // New cards are only raised to the existing minimum
                                            // lines, never lowered, so every card in the merged
                                            // row keeps the taller layout.
                                            if (curBaseEntry != null) {
                                                (entry as? TextMinLinesConfig)?.let { newEntry ->
                                                    val titleMinLines = curBaseEntry.titleMinLines
                                                    // Int.MIN_VALUE is treated as unset and is not
                                                    // copied.
                                                    if (titleMinLines != Int.MIN_VALUE && titleMinLines > newEntry.titleMinLines) {
                                                        newEntry.titleMinLines = titleMinLines
                                                    }
                                                    val subtitleMinLines = curBaseEntry.subtitleMinLines
                                                    if (subtitleMinLines != Int.MIN_VALUE && subtitleMinLines > newEntry.subtitleMinLines) {
                                                        newEntry.subtitleMinLines = subtitleMinLines
                                                    }
                                                    val subtitle2MinLines = curBaseEntry.subtitle2MinLines
                                                    if (subtitle2MinLines != Int.MIN_VALUE && subtitle2MinLines > newEntry.subtitle2MinLines) {
                                                        newEntry.subtitle2MinLines = subtitle2MinLines
                                                    }
                                                }
                                            }
                                        }

                                        // Clamps the insertion point to the current size so addAll
                                        // cannot go past the end; the cast assumes the row's list
                                        // is mutable.
                                        val actualListSize = curItems.size
                                        val actualAdjustedIndex = Math.min(actualIndex, actualListSize)
                                        (curItems as MutableList<UniversalRvData>).addAll(actualAdjustedIndex, newCurratedChildItems)
                                    }

                                    // The stored row is changed whether or not the tab is shown,
                                    // but adapter rows are only touched when this tab is the
                                    // selected one.
                                    if (tabItem?.isSelected == true) {
                                        // Finds the adapter row by the same layout id used to find
                                        // the stored child.
                                        val indexInAdapter = adapterItems.indexOfFirst { item ->
                                            (item as? IdentifiableData)?.id == id
                                        }

                                        if (indexInAdapter >= 0 && indexInAdapter < adapterItems.size) {
                                            val existingItem = AndroidUtils.getOrNull(indexInAdapter, adapterItems)
                                            // If no existing card changed, a payload that carries
                                            // only the insertion is enough; otherwise the whole
                                            // row must be redrawn.
                                            if ((!layoutSectionCountChange && !snippetTypeDataChanged)) {
                                                diningSearchAdapter.refreshItemWithPayload(indexInAdapter,
                                                    when (existingItem) {
                                                        // The overlay row takes the whole updated list and replaces from the insertion point on.
                                                        is HorizontalOverlayRvData -> HorizontalOverlayVR.OverlayPayload.ReplaceItemsPayload(matchingItem.horizontalListItems.orEmpty().toList(), actualIndex)
                                                        else -> (HorizontalListVR.HorizontalVRPayload.ListChangePayload(newCurratedChildItems, actualIndex))
                                                    })
                                            } else {
                                                // A full refresh is needed because cards already on
                                                // screen had their line counts or section count
                                                // changed.
                                                diningSearchAdapter.refreshItem(indexInAdapter)
                                            }
                                        }
                                    }
                                }
                                else -> {
                                    // This check repeats the one above and also ends this path
                                    // when there is nothing to add.
                                    if (CollectionHelper.isEmpty(curatedItems)) {
                                        return
                                    }

                                    // The tab's stored children are used with !! below, so this
                                    // branch needs them to be non-null.
                                    if (curatedItems != null && tabItem != null && tabItem?.curatedChildRvItems != null) {

                                        // With removeExistingSnippets set, the new blocks replace
                                        // all of the tab's children instead of being added to
                                        // them.
                                        if (data.removeExistingSnippets == true) {
                                            // If the tab snippet is no longer in the adapter,
                                            // neither the adapter nor the stored children are
                                            // changed.
                                            val snipedIndex = adapterItems.indexOf(snipedSnippet)

                                            if (snipedIndex >= 0) {
                                                if (tabItem?.isSelected == true) {
                                                    val index = snipedIndex + 1
                                                    // The children sit right after the tab snippet, so
                                                    // this removes as many rows as the tab had children,
                                                    // starting just below the snippet, and then adds the
                                                    // new ones there.
                                                    diningSearchAdapter.removeItems(index, tabItem?.curatedChildRvItems!!.size)
                                                    diningSearchAdapter.addItems(index, curatedItems)
                                                }
                                                // Stored children are replaced even when the tab is
                                                // not selected, so they are ready when the tab is
                                                // shown.
                                                tabItem?.curatedChildRvItems!!.clear()
                                                tabItem?.curatedChildRvItems!!.addAll(curatedItems)
                                            }
                                        } else {
                                            // Inserts after the anchor block; a missing anchor
                                            // gives -1 + 1 = 0 and no anchor also gives 0, so the
                                            // new blocks go first in both cases.
                                            val index = if(data.anchorSnippetID != null) {
                                                (tabItem?.curatedChildRvItems?.indexOfFirst { item ->
                                                    (item as? IdentifiableData)?.id == data.anchorSnippetID
                                                }
                                                    ?: -1) + 1
                                            } else {
                                                0
                                            }
                                            // The index is clamped to this size, so an index past
                                            // the end appends instead.
                                            val size = tabItem?.curatedChildRvItems!!.size
                                            if (tabItem?.isSelected == true) {
                                                // The children sit right after the tab snippet, so
                                                // the child index is offset by its adapter position.
                                                diningSearchAdapter.addItems(
                                                    adapterItems.indexOf(snipedSnippet) + 1 + Math.min(index, size),
                                                    curatedItems
                                                )
                                            }
                                            // Stored children receive the same blocks at the same
                                            // clamped index, so they match the adapter when the
                                            // tab is selected.
                                            tabItem?.curatedChildRvItems!!.addAll(
                                                Math.min(index, size),
                                                curatedItems
                                            )
                                        }
                                    }
                                    // Ends the event after the block insert; the return after the
                                    // when ends the horizontal list path in the same way.
                                    return
                                }
                            }

                            return
                        }
                    }
                }
            }
            else -> {
                // Any kind other than 0, 1 or 2 lands here, and the observed value is ignored.
                val frag = t as ConfirmLocationFragment
                val viewModel = frag.viewmodel
                // Clears the dismiss event, so a value already handled is not seen again by later
                // reads.
                viewModel.dismissEvent.value = null
            }
        }
    }
}
