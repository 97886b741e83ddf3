/*
 * Prepares booking-flow rows for a list and picks which rows to redraw while they load.
 * curateSnippets first edits items inside the raw snippet responses and hands the responses to
 * DiningSnippetCurator for conversion. It then adjusts spacing and animation flags on the
 * converted rows, and returns them with the two marker positions keyed under the snippet type.
 * filterItems walks a converted list and returns (position, row) pairs for rows matching
 * loadIndexes, turning on startShimmer in place. curateItems runs filterItems on a typed list with
 * a typed hook.
 */
package com.zomato.dining.trBookingFlowV2.view

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.commons.ui.DiningSnippetCurator
import com.zomato.dining.trBookingFlowV2.TrBookingViewModel
import com.zomato.ui.atomiclib.data.MarginConfigData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.interfaces.ExpandableHolder
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.zbutton.ZCollapsibleButtonRendererData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType3.InteractiveSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type25.ZV3ImageTextSnippetDataType25
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type32.ZV3ImageTextSnippetDataType32
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type66.V3ImageTextSnippetDataType66
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type12.V4ImageTextSnippetType12Data
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type3.MultilineTextSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type6.TabSnippetType6Data
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type7.TabSnippetType7Data
import com.zomato.ui.lib.snippets.SnippetResponseData

class TrBookingCurator : SnippetConverter {

    companion object {}

    override fun curateSnippets(
        snippets: List<SnippetResponseData>?,
        type: String,
        isSushi3Enabled: Boolean,
        responseConverter: ((SnippetResponseData) -> List<UniversalRvData>?)?
    ): Pair<Pair<String, Map<String, Int>>, List<UniversalRvData>> {
        var additionalSnippetIndex = -1
        var infoSnippetIndex = -1
        val lambda: (Int) -> Unit =
            { index ->
                additionalSnippetIndex = index
            }

        val infoSnippetLambda: (Int) -> Unit =
            { index ->
                infoSnippetIndex = index
            }

        // Edits are made on the response items themselves, before DiningSnippetCurator converts
        // them.
        snippets?.forEach { snippet ->
            (snippet.snippetData as? SnippetItemListResponse<*>)?.itemList?.forEach {
                when (it) {
                    is ZV3ImageTextSnippetDataType25 -> {
                        it.shouldRemoveSubtitleMargin = true
                    }
                    is MultilineTextSnippetDataType3 -> {
                        // Radius and margin changes apply only when this call curates the
                        // info-snippets section; other section types keep what the response set.
                        if (type == TrBookingViewModel.SnippetTypes.TYPE_INFO_SNIPPETS.toString()) {
                            // A missing config radius leaves the field null rather than zero; a
                            // config value of 8 becomes dpToPx(8) as a Float.
                            it.topRadius = snippet.snippetConfig?.topRadius?.let { ViewUtils2.dpToPx(it).toFloat() }
                            it.bottomRadius = snippet.snippetConfig?.bottomradius?.let { ViewUtils2.dpToPx(it).toFloat() }
                        }
                    }
                    is V4ImageTextSnippetType12Data -> {
                        if (type == TrBookingViewModel.SnippetTypes.TYPE_INFO_SNIPPETS.toString()) {
                            it.marginConfigData = MarginConfigData(6,6,0,0)
                        }
                    }
                }
            }
        }

        val trBookingList =
            // The curator reports where the "additional_snippets" and "info_snippets" markers sit
            // through its tab and pill index callbacks.
            DiningSnippetCurator.convertSnippetListTo(
                snippets,
                processOrderSnippets = responseConverter,
                pushCentralTabIndex = lambda,
                pushCentrePillIndex = infoSnippetLambda,
            )
        // TabSnippetType7Data, V2ImageTextSnippetType79Data and ZV3ImageTextSnippetDataType32 are
        // adjusted on every call; the other three types change only when isSushi3Enabled is true.
        trBookingList.forEach {
            when (it) {
                is V2ImageTextSnippetType79Data -> it.apply {
                    shouldRemoveStateListAnimator = true
                }
                is ZV3ImageTextSnippetDataType32 -> it.apply {
                    shouldRemoveStateListAnimator = true
                }
                is TabSnippetType7Data -> it.apply {
                    // These are dimension resource ids, not pixel values.
                    layoutConfigData = LayoutConfigData(
                        paddingTop = R.dimen.size_12,
                        paddingBottom = R.dimen.size_12
                    )
                    removeDelay = true
                }
                is InteractiveSnippetDataType3 -> it.apply {
                    if (isSushi3Enabled) {
                        layoutConfigData = LayoutConfigData(
                            paddingStart = R.dimen.dimen_12,
                            paddingEnd = R.dimen.dimen_12
                        )
                    }
                }
                is V3ImageTextSnippetDataType66 -> {
                    if (isSushi3Enabled) {
                        it.layoutConfigData = LayoutConfigData(
                            paddingTop = R.dimen.dimen_16,
                            paddingBottom = R.dimen.dimen_16,
                            paddingStart = R.dimen.dimen_16,
                            paddingEnd = R.dimen.dimen_16
                        )
                        // Unlike the padding ids above, this value is resolved to a pixel offset
                        // here.
                        it.buttonGoneMarginStart = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
                    }
                }
                is TabSnippetType6Data -> {
                    if (isSushi3Enabled) {
                        // Spacing goes on each tab item, not on the tab row itself; a null item
                        // list is left untouched.
                        it.items?.forEach {
                            it.layoutConfigData = LayoutConfigData(
                                marginTop = R.dimen.size_6,
                                marginBottom = R.dimen.size_6,
                                paddingStart = R.dimen.dimen_12,
                                paddingEnd = R.dimen.dimen_12,
                                paddingTop = R.dimen.dimen_16,
                                paddingBottom = R.dimen.dimen_16
                            )
                        }
                    }
                }
            }
        }


        // The map always holds both keys, with -1 for any marker the converter never reported
        // through its callback.
        val map = mutableMapOf<String, Int>()
        map["additional_snippet_index"] = additionalSnippetIndex
        map["info_snippet_index"] = infoSnippetIndex

        // Pairing with type ties these positions to the section this call curated.
        val snippetTrackersHashmap = Pair(type, map)

        return Pair(snippetTrackersHashmap, trBookingList)
    }

    /**
     * Marks each chosen row's startShimmer true as a side effect. Rows already shimmering are left
     * out, so repeating the call with the same ids returns nothing new for them.
     * TabSnippetType6Data is the exception and is returned again on each call.
     */
    override fun filterItems(
        itemList: ArrayList<UniversalRvData>?,
        loadIndexes: Set<Any>,
        additionalFilter: ((UniversalRvData, Int, Set<Any>, ArrayList<Pair<Int, Any?>>) -> Unit)?
    ): ArrayList<Pair<Int, Any?>> {

        val filteredResult = ArrayList<Pair<Int, Any?>>()

        itemList?.forEachIndexed nextItem@{ index, item ->

            when (item) {
                is HorizontalRvData -> {

                    // The carousel is matched by its own id; sub-item ids are not checked. A
                    // sub-item is taken only if it is both IdentifiableData and ExpandableHolder
                    // and is not already shimmering.
                    if (item.id?.let { loadIndexes.contains(it) } == true) {

                        val items = ArrayList<UniversalRvData>()

                        item.horizontalListItems?.forEachIndexed nextSubItem@{ subIndex, subItem ->

                            if (subItem is IdentifiableData && subItem is ExpandableHolder) {

                                if (subItem.startShimmer != true) {

                                    subItem.startShimmer = true

                                    items.add(
                                        subItem
                                    )
                                }
                            }
                        }

                        // Only add if there's an item to refresh.
                        if (!items.isEmpty()) {
                            // The pair carries a new HorizontalRvData with only the refreshed
                            // sub-items plus the original background and radii. For example, a
                            // carousel of 5 eligible sub-items, 2 of them already shimmering,
                            // yields a 3-item row at the same index.
                            filteredResult.add(
                                Pair(
                                    index,
                                    HorizontalRvData(
                                        horizontalListItems = items,
                                        bgColor = item.bgColor,
                                        topRadius = item.topRadius,
                                        bottomRadius = item.bottomRadius
                                    )
                                )
                            )
                        }
                    }
                }
                is TabSnippetType6Data -> {
                    // Matched on the tab config id. Every tab item starts shimmering and the whole
                    // tab row is returned, even if it was shimmering already.
                    if (item.tabConfig?.id?.let { loadIndexes.contains(it) } == true) {
                        item.items?.forEach {
                            it.startShimmer = true
                        }
                        filteredResult.add(Pair(index, item))
                    }
                }
                else -> {
                    // && binds tighter than ||, so a ZCollapsibleButtonRendererData is taken
                    // whatever its id.
                    if (item is IdentifiableData && item.id?.let { loadIndexes.contains(it) } == true
                        || item is ZCollapsibleButtonRendererData
                    ) {

                        // A matching row that is not an ExpandableHolder, or is already
                        // shimmering, is skipped and never reaches additionalFilter.
                        if (item is ExpandableHolder && item.startShimmer != true) {
                            item.startShimmer = true

                            filteredResult.add(
                                Pair(
                                    index,
                                    item
                                )
                            )
                        }
                    } else {
                        //Take out an option to add item if it's required to be added on certain conditions.
                        additionalFilter?.let { it(item, index, loadIndexes, filteredResult) }
                    }
                }

            }
        }

        return filteredResult
    }

    /**
     * The rows among items to redraw for loadIndexes, as (position, row) pairs; onItem sees each
     * row the filter leaves to it, with the pairs found so far.
     */
    fun curateItems(
        items: List<UniversalRvData>?,
        loadIndexes: Set<String>,
        onItem: ((UniversalRvData?, Int, Set<String>, MutableList<Pair<Int, UniversalRvData>>) -> Unit)?
    ): List<Pair<Int, UniversalRvData>> {
        // Adapts onItem to filterItems' hook. The hook gets a typed copy of the pairs found so
        // far, with non-UniversalRvData entries dropped, plus the original String set. Only
        // entries appended past the copy's original length are written back, so edits to earlier
        // entries in the copy are lost.
        val filter: ((UniversalRvData, Int, Set<Any>, ArrayList<Pair<Int, Any?>>) -> Unit)? = onItem?.let { f ->
            { item, index, _, found ->
                val rows = found.asRows().toMutableList()
                val before = rows.size
                f(item, index, loadIndexes, rows)
                // Rows the hook added go back into the filter's result.
                for (i in before until rows.size) found.add(rows[i])
            }
        }
        // The list is copied because filterItems takes an ArrayList. The copy is shallow, so
        // shimmer flags set by filterItems show on the caller's row objects.
        return filterItems(items?.let { ArrayList(it) }, loadIndexes, filter).asRows()
    }

    /**
     * Drops pairs whose item is null or not a UniversalRvData, keeping each remaining position
     * unchanged.
     */
    private fun List<Pair<Int, Any?>>.asRows(): List<Pair<Int, UniversalRvData>> =
        mapNotNull { (index, item) -> (item as? UniversalRvData)?.let { index to it } }
}
