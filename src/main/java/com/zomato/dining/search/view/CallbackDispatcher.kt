/*
 * Routes values from one observer to one of several screens, with the selector set at construction
 * picking the branch. Each branch casts both the target and the incoming value to the types it
 * expects. Selector 0 handles a bus event that removes snippets by id from one tab of a tabbed
 * snippet. It updates that tab's stored child items and, when the tab is shown, the adapter rows
 * and the cards inside horizontal lists. Selector 1 rebinds a cart header from a header-and-scroll
 * pair, 2 forwards a search query, 3 sets a title, and every other value renders HTML into a
 * description view.
 */
package com.zomato.dining.search.view

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import android.os.Build
import android.text.Html
import com.application.zomato.district.R
import com.zomato.commons.events.BusEvent
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.dining.commons.ui.DiningSnippetCurator
import com.zomato.dining.zomatoPayV3.data.ZomatoPayV3HeaderData
import com.zomato.dining.zomatoPayV3.view.ZomatoPayV3CartFragment
import com.zomato.library.locations.address.v2.views.ConfirmLocationFragment
import com.zomato.library.locations.share.SaveSharedAddressActivity
import com.zomato.lifecycle.Observer2
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.interfaces.VisibleCardsProvider
import com.zomato.ui.atomiclib.data.interfaces.VisibleCardsSettable
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ListUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalListData
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigAware
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.HorizontalListVR
import com.zomato.ui.lib.data.action.RemoveOrUpdateTabSnippetItemActionData
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippet
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippetItem
import com.zomato.ui.lib.utils.rv.data.HorizontalOverlayRvData
import com.zomato.ui.lib.utils.rv.viewrenderer.base.HorizontalOverlayVR
import kotlin.math.roundToInt
import payments.zomato.paymentkit.cards.recachecard.CardCVVFragment

/**
 * Holds a receiver and a branch number that must agree with each other, because each branch casts
 * target to one specific screen type.
 */
class CallbackDispatcher(val target: Any, val selector: Int) :
    Observer2<Any?> {
    /**
     * Runs for each emitted value. A target or value of the wrong type for the chosen branch
     * throws ClassCastException at that branch's first hard cast.
     */
    override fun onChanged(p: Any?) {
        when (selector) {
            0 -> {
                val busEvent = p as BusEvent
                val fragment = target as DiningSearchV14Fragment
                // A safe cast, so events carrying any other payload type end the call at the next
                // check instead of throwing.
                val payload = busEvent.payload as? RemoveOrUpdateTabSnippetItemActionData
                val universalAdapter = fragment.universalAdapter
                if (payload == null) return
                val snippetIds = payload.snippetIds
                // A null id list passes this check but removes nothing, since the loops below only
                // run over a non-null list. An empty list ends the call early.
                if (snippetIds != null && CollectionHelper.isEmpty(snippetIds)) return

                // Assigned inside the search lambda below, so the matching tab item is still
                // available once the search has found its parent snippet.
                var menuTab: BaseTabSnippetItem? = null

                // traverse in the dataList and get the tabSnippets
                val currentSnippetTab = universalAdapter.datalist
                    .filterIsInstance<BaseTabSnippet>()
                    .firstOrNull { tab ->
                        menuTab = tab.items?.firstOrNull { it.id == payload.tabId }
                        // The first tab snippet whose items contain the payload's tab id wins. If
                        // none does, the whole event is dropped.
                        menuTab != null
                    } ?: return

                // menuTab is a captured var, so it is copied into a val to get a non-null
                // reference for the rest of the branch.
                val currentMenuTab =
                    menuTab ?: return

                // Copies the tab's child items before any removal, so the second pass can delete
                // from the live list while walking this fixed snapshot. For example, three
                // children give a three-element copy that stays the same for every id in the
                // payload.
                val listSize = currentMenuTab.curatedChildRvItems?.size ?: 0
                val listItemsBefore =
                    List(listSize) { i -> ListUtils.getOrNull(i, currentMenuTab.curatedChildRvItems) }

                payload.snippetIds?.forEach { id ->
                    val isSelectedTab = currentMenuTab.isSelected == true
                    val dataList = universalAdapter.datalist

                    // Walks the adapter list from the last index down, so removing a row never
                    // shifts the index of a row still to be visited.
                    if (isSelectedTab) {
                        // start iterating the main data list
                        dataList.withIndex().reversed().forEach { (index, item) ->
                            if ((item as? IdentifiableData)?.id == id) {
                                // A top-level row whose own id matches is removed outright.
                                universalAdapter.removeItem(index)
                            } else if (item is HorizontalListData) {
                                // Counts how many cards inside this horizontal row carry the id,
                                // which is used to size the rows needed after removal.
                                val foundItemCount =
                                    item.horizontalListItems?.count { (it as? IdentifiableData)?.id == id }
                                        ?: 0
                                // Only cards whose span layout config has a section count set are
                                // adjusted. Others are skipped by the labelled return, which moves
                                // on to the next card.
                                item.horizontalListItems?.forEach { horizontalItem ->
                                    val spanLayoutConfig =
                                        (horizontalItem as? SpanLayoutConfigAware)?.spanLayoutConfig
                                            ?.takeIf { it.layoutSectionCount != null }
                                            ?: return@forEach
                                    val visibleCardsProvider: VisibleCardsProvider? =
                                        horizontalItem as? VisibleCardsSettable
                                    val spanCount = visibleCardsProvider?.getVisibleCards()?.roundToInt()
                                    // stop processing entirely when the visible card count or the list is unavailable
                                    if (spanCount == null || spanCount == 0) return
                                    val listItems = item.horizontalListItems ?: return
                                    // Row count after removal, rounded up. With 7 cards, 1 of them
                                    // matching and 3 visible, (7 - 1 - 1) / 3 + 1 = 2 rows. With
                                    // nothing left, (-1) / 3 truncates to 0, giving 1.
                                    val rowCount = (listItems.size - foundItemCount - 1) / spanCount + 1
                                    spanLayoutConfig.layoutSectionCount?.let {
                                        // The section count can only shrink here and never grows
                                        // past its current value.
                                        spanLayoutConfig.layoutSectionCount = minOf(it, rowCount)
                                    }
                                }
                                val horizontalIdx =
                                    item.horizontalListItems?.indexOfFirst { (it as? IdentifiableData)?.id == id }
                                        ?: -1
                                // Only the first matching card's position is sent.
                                // notifyItemChanged with a payload lets the row's renderer apply
                                // just this card removal instead of a full rebind.
                                if (horizontalIdx >= 0) {
                                    // The payload type follows the row's class: overlay rows get
                                    // the overlay removal payload, and every other horizontal row
                                    // gets the plain one.
                                    val clasz = ListUtils.getOrNull(index, dataList)
                                    val payloadItem =
                                        if (clasz is HorizontalOverlayRvData) {
                                            HorizontalOverlayVR.OverlayPayload.RemoveItemPayload(
                                                horizontalIdx
                                            )
                                        } else {
                                            HorizontalListVR.HorizontalVRPayload.ItemRemovePayload(
                                                horizontalIdx
                                            )
                                        }
                                    universalAdapter.notifyItemChanged(index, payloadItem)
                                }
                            }
                        }
                    }

                    // Second pass over the snapshot, run whether or not the tab is selected, so
                    // the tab's stored data also loses the id.
                    for (itemBefore in listItemsBefore) {
                        // Children without this id are only searched inside, for horizontal lists
                        // that hold a matching card.
                        if ((itemBefore as? IdentifiableData)?.id != id) {
                            if (itemBefore is HorizontalListData) {
                                val innerSize = itemBefore.horizontalListItems?.size ?: 0
                                // Inner snapshot, for the same reason as the outer one: cards are
                                // removed from the live inner list while this copy is walked.
                                val innerItemsBefore =
                                    List(innerSize) { i -> ListUtils.getOrNull(i, itemBefore.horizontalListItems) }
                                innerItemsBefore.forEach { innerItem ->
                                    if ((innerItem as? IdentifiableData)?.id == id) {
                                        // remove from list
                                        @Suppress("UNCHECKED_CAST")
                                        (itemBefore.horizontalListItems as? MutableList<UniversalRvData?>)?.remove(innerItem)

                                        // if no more items, replace with updated snippet data
                                        if (itemBefore.horizontalListItems?.size == 0) {
                                            // A horizontal list emptied by the removal is dropped
                                            // from the tab's stored children and, when the tab is
                                            // shown, from the adapter.
                                            currentMenuTab.curatedChildRvItems?.remove(itemBefore)

                                            if (currentMenuTab.isSelected == true) {
                                                universalAdapter.removeItemData(itemBefore)
                                            }

                                            // If the payload supplies replacement snippet data, it
                                            // is converted into rows and appended to the tab's
                                            // children. When the tab is selected, the rows are
                                            // also inserted into the adapter right after the tab
                                            // snippet.
                                            val finalData = payload.updateSnippetData
                                            if (finalData != null) {
                                                val convertedList =
                                                    DiningSnippetCurator.convertSnippetListTo(listOf(finalData))
                                                currentMenuTab.curatedChildRvItems?.addAll(
                                                    convertedList
                                                )
                                                // if the menu tab was selected, then add the variants right
                                                // below the snippet, on old position
                                                if (currentMenuTab.isSelected == true) {
                                                    val snippetIndex = dataList.indexOf(currentSnippetTab)
                                                    if (snippetIndex >= 0) {
                                                        universalAdapter.insertItems(
                                                            snippetIndex + 1,
                                                            convertedList
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Moves on to the next stored child, since only a direct id match ends
                            // the search.
                            continue
                        }
                        // remove from list
                        currentMenuTab.curatedChildRvItems?.remove(itemBefore)
                        // if no more items, replace with updated snippet data
                        if (currentMenuTab.curatedChildRvItems?.size == 0) {
                            // Here the tab itself has run out of children. The replacement rows
                            // fill it and appear directly under the tab snippet if the tab is
                            // selected and the snippet is still in the adapter list.
                            val finalData = payload.updateSnippetData
                            if (finalData != null) {
                                val convertedList =
                                    DiningSnippetCurator.convertSnippetListTo(listOf(finalData))
                                currentMenuTab.curatedChildRvItems?.addAll(convertedList)
                                val snippetIndex = dataList.indexOf(currentSnippetTab)
                                if (currentMenuTab.isSelected == true && snippetIndex >= 0) {
                                    universalAdapter.insertItems(
                                        snippetIndex + 1,
                                        convertedList
                                    )
                                }
                            }
                        }
                        // Only the first stored child with this id is removed for each id, so
                        // duplicates stay.
                        break
                    }
                }
            }
            1 -> {
                // Expects a pair of nullable header data and a scrolled flag. A null header leaves
                // the views unchanged.
                val data = p as Pair<*, *>
                val fragment = target as ZomatoPayV3CartFragment
                val headerData = data.first as ZomatoPayV3HeaderData?
                val isScrolled = data.second as Boolean

                if (headerData != null) {
                    val titleData = if (isScrolled) {
                        // Once scrolled, the scrolled title is used only if its text is non-empty.
                        // If that text is empty, the regular title shows in both states.
                        if (headerData.scrolledTitleData?.text.isNullOrEmpty()) headerData.titleData else headerData.scrolledTitleData
                    } else {
                        headerData.titleData
                    }
                    fragment.binding.run {
                        ViewUtils2.bindMarkdownTextWithDefaults(
                            footerText,
                            ZTextData.create(
                                25,
                                titleData
                            )
                        )
                        ViewUtils2.bindMarkdownTextWithDefaults(
                            actionText,
                            ZTextData.create(
                                22,
                                headerData.subtitleData
                            )
                        )
                        // Old icons are cleared first, so each emission replaces the icon row
                        // rather than appending to it.
                        footerLayout.removeAllViews()
                        headerData.icons?.forEach { iconData ->
                            footerLayout.context?.let { context ->
                                footerLayout.addView(ZIconFontTextView(context).apply {
                                    // Every icon gets the same micro spacing on all four sides.
                                    val padding = ViewUtils2.getDimenPixelOffset(
                                        R.dimen.sushi_spacing_micro,
                                        context
                                    )
                                    setPadding(padding, padding, padding, padding)
                                    ViewUtils2.setIconData(this, iconData)
                                    setOnClickListener {
                                        // Each icon's click passes its own icon data back to the
                                        // fragment.
                                        fragment.handleHeaderIconActionClick(
                                            iconData
                                        )
                                    }
                                })
                            }
                        }
                    }
                }
            }
            2 -> {
                val query = p as String?
                val f = target as ConfirmLocationFragment

                // A null query is ignored, leaving the current search query in place.
                query?.let {
                    f.viewmodel.setSearchQuery(it)
                }
            }
            3 -> {
                val message = p as String?
                val context = target as SaveSharedAddressActivity
                // A null message sets the title text to null, and a null binding or title view
                // skips the update.
                context.binding?.title?.text = message
            }
            else -> {
                // Every selector other than 0 to 3 lands here, including negative ones.
                val text = p as String?
                val context = target as CardCVVFragment
                text?.let {
                    // API 24 and up use the flagged fromHtml with legacy mode. Older devices use
                    // the one-argument form, which the platform marks deprecated.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        context.binding.pageDescView?.text = Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY)
                    } else {
                        @Suppress("DEPRECATION")
                        context.binding.pageDescView?.text = Html.fromHtml(it)
                    }
                }
            }
        }
    }
}
