/*
 * Keeps a search page's pinned header views in step with the adapter's list: for each header view
 * it finds the list item that should be pinned, passes that item's data to the view, and shows or
 * hides the view depending on whether data was found. Tab headers of three kinds go through
 * setStickyTabData, while the image-text header and the pill row are handled inline in
 * updateStickyHeaders. All item lookups share the companion's isStickySnippetData test and
 * findStickyItemPair, which turns an adapter position into a (position, data) pair. The shared
 * root view is shown as soon as one header is visible and hidden only after the loop finds none
 * visible. When a pill row is among the views, the passed text map is applied to its lead and
 * trail buttons and then cleared.
 */
package com.zomato.dining.search.filters

import com.zomato.android.zcommons.filters.data.FilterObject
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.zomato.android.zcommons.filters.pills.data.HorizontalPillRvData
import com.zomato.android.zcommons.filters.pills.data.PillButtonStateProvider
import com.zomato.android.zcommons.filters.pills.view.HorizontalPillView
import com.zomato.android.zcommons.filters.utils.FilterPillRecyclerManager
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.helper.AnimatableRvData
import com.zomato.ui.lib.organisms.snippets.helper.StickOnTopProvider
import com.zomato.ui.lib.organisms.snippets.helper.StickyViewDataProvider
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type59.V2ImageTextSnippetDataType59
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type59.ZV2ImageTextSnippetType59
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippet
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type4.TabSnippetDataType4
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type4.ZTabSnippetType4
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type5.TabSnippetType5Data
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type5.ZTabSnippetType5
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type6.TabSnippetType6Data
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type6.ZTabSnippetType6

/**
 * Holds no fields; every method works only on the adapter, views and maps passed in.
 */
class DiningSearchStickyHeaderLogicHandler {

    /**
     * Returns true when a pinned tab item was found and pushed into tabView, and false otherwise,
     * including for any TabLayout that is not one of the three handled tab kinds;
     * updateStickyHeaders uses the result as the view's visibility.
     */
    fun setStickyTabData(
        adapter: UniversalAdapter, 
        tabView: TabLayout, 
    ): Boolean {
        val itemList = adapter.items
        return when (tabView) {
            is ZTabSnippetType6 -> {
                // Exact class comparison skips subclasses of the tab data type; a -1 from
                // indexOfFirst becomes null, so findStickyItemPair returns a null position and no
                // data.
                val index = itemList.indexOfFirst { it.javaClass == TabSnippetType6Data::class.java && isStickySnippetData(this, it as TabSnippetType6Data) }
                val pair = findStickyItemPair(this, itemList, if (index != -1) index else null)
                val stickyItem = pair.second as? TabSnippetType6Data
                stickyItem?.let {
                    tabView.refreshTabs(it) 
                    true
                } ?: false
            }

            is ZTabSnippetType5 -> {
                val ids = itemList.indexOfFirst { it is TabSnippetType5Data }
                // Unlike the other tabs, type 5 is not shown when no type 5 item exists or the
                // first one sits at position 0; this return leaves the whole method with false.
                if (ids == -1 || ids == 0) {
                    return false
                }
                val index = itemList.indexOfFirst { it.javaClass == TabSnippetType5Data::class.java && isStickySnippetData(this, it as TabSnippetType5Data) }
                val pair = findStickyItemPair(this, itemList, if (index != -1) index else null)
                val stickyItem = pair.second as? TabSnippetType5Data
                stickyItem?.let {
                    tabView.updateTabData(it) 
                    true
                } ?: false
            }

            is ZTabSnippetType4 -> {
                val index = itemList.indexOfFirst { it.javaClass == TabSnippetDataType4::class.java && isStickySnippetData(this, it as TabSnippetDataType4) }
                val pair = findStickyItemPair(this, itemList, if (index != -1) index else null)
                val stickyItem = pair.second as? TabSnippetDataType4
                stickyItem?.let {
                    tabView.updateTabItems(it) 
                    true
                } ?: false
            }

            else -> {
                false
            }
        }
    }

    /**
     * Called with every pinned header view at once; each view's visibility is decided in its own
     * pass of the loop, and the wrapped tab layout and the root are settled after the loop.
     */
    fun updateStickyHeaders(
        stickyRootView: View?,
        adapter: UniversalAdapter,
        stickyViewList: List<View?>,
        ellipsizeTextMap: HashMap<java.lang.reflect.Type, () -> Unit>?,
        ellipsizeText: Boolean,
        mStickyTextDataMap: HashMap<String, FilterObject.FilterButtonState?>?,
        wrappedStickyPillLayout: View?,
        stickyPillLastItemOutcome: Int?,
        showPillGradient: Boolean?
    ) {

        for (lastStickyView in stickyViewList) {
            var isStickyViewVisible = false

            // Views of any other type, and null entries, keep isStickyViewVisible false and are
            // hidden below.
            when (lastStickyView) {

                is ZTabSnippetType6 -> {
                    isStickyViewVisible = setStickyTabData(adapter, lastStickyView)
                }

                is ZTabSnippetType5 -> {
                    isStickyViewVisible = setStickyTabData(adapter, lastStickyView)
                }

                is ZTabSnippetType4 -> {
                    isStickyViewVisible = setStickyTabData(adapter, lastStickyView)
                }

                is ZV2ImageTextSnippetType59 -> {
                    val itemList = adapter.items
                    // Same test as the non-tab branch of isStickySnippetData: the item must ask to
                    // stick on top and either be type 59 data or carry sticky snippet data.
                    val index = itemList.indexOfFirst { item ->
                        val shouldSnippetStickTop = item is StickOnTopProvider && item.getShouldStickOnTop() == true
                        // Matches condition: item is V2...Type59 OR (item is StickyViewDataProvider && stickyViewData?.snippetData != null)
                        val hasStickySnippetData = (item is V2ImageTextSnippetDataType59) || ((item as? StickyViewDataProvider)?.stickyViewData?.snippetData != null)
                        shouldSnippetStickTop && hasStickySnippetData
                    }
                    // For an already animated provider with sticky snippet data, the view shows
                    // the first entry of that data's item list; otherwise it shows the item itself
                    // if it is type 59. Finding neither leaves the view hidden.
                    val itemPair = findStickyItemPair(handler = this, itemList, if (index != -1) index else null)
                    (itemPair.second as? V2ImageTextSnippetDataType59)?.let { item ->
                        lastStickyView.data = item.copy().apply { shouldShowMargin = true }
                        isStickyViewVisible = true
                    }
                }

                is HorizontalPillView -> {
                    val itemList = adapter.items
                    // Update pill items data
                    val itemPair = FilterPillRecyclerManager.findHorizontalPillData(itemList)

                    // The first part of the found pair is used as the pill row's adapter position
                    // and the second as its data; no data means the row is hidden.
                    isStickyViewVisible = itemPair.second?.let { item ->
                        val rvData = (item as? HorizontalPillRvData)?.apply {
                            // The gradient flag is written on the adapter's own item, since the
                            // cast keeps the same object; a null showPillGradient means true.
                            shouldShowGradient = showPillGradient ?: true
                        }
                        lastStickyView.data = rvData
                        // Any error while ellipsizing is swallowed, so the pill row still binds
                        // and its visibility is still decided.
                        try {
                            if (ellipsizeText) {
                                FilterPillRecyclerManager.ellipsizePillText(lastStickyView)
                            }
                        } catch (ignore: Throwable) {
                        }
                        // With a threshold, the row shows only while its position is at most the
                        // threshold: position 4 with threshold 6 shows, and position 8 hides. A
                        // null position counts as Int.MAX_VALUE and hides for any smaller
                        // threshold.
                        stickyPillLastItemOutcome == null || (itemPair.first ?: Integer.MAX_VALUE) <= stickyPillLastItemOutcome
                    } ?: false

                    // Update pill single filter data
                    FilterPillRecyclerManager.findHorizontalPillData(itemList).let { filterPillData ->
                        val buttonStateData = filterPillData.second as? PillButtonStateProvider ?: return@let
                        // Update pill lead button text
                        val mLeadModalKey = buttonStateData.leadFilterButtonState?.modalKey
                        // Text is replaced only when the map holds an entry for the button's modal
                        // key whose textData is not null.
                        val updateLeadText = mLeadModalKey?.let { mStickyTextDataMap?.get(it)?.textData }

                        updateLeadText?.let { text ->
                            buttonStateData.leadFilterButtonState?.textData = text
                            // The adapter item is refreshed at the pill row's position and the
                            // header view is rebound to the changed object, so the list and the
                            // header show the same text.
                            filterPillData.first?.let { position -> adapter.updateItemAt(position) }
                            lastStickyView.data = buttonStateData as? HorizontalPillRvData
                        }
                        buttonStateData.trailFilterButtonState?.let { trailFilterButtonState ->
                            val mTrailModalKey = trailFilterButtonState.modalKey
                            // Trail text follows the same rule as the lead text and is looked up
                            // in the same map.
                            val updateTrailText = mTrailModalKey?.let { mStickyTextDataMap?.get(it)?.textData }

                            updateTrailText?.let { text ->
                                buttonStateData.trailFilterButtonState?.textData = text
                                filterPillData.first?.let { position -> adapter.updateItemAt(position) }
                                lastStickyView.data = buttonStateData as? HorizontalPillRvData
                            }
                        }
                    }

                    // Clearing empties the caller's map, so each text update applies once; a
                    // second pill view in the same list would find the map empty.
                    mStickyTextDataMap?.clear()
                }
            }

            // Only tab headers have an ellipsize callback; every other view has no key and none.
            val dataClass: Class<*>? = when(lastStickyView){
                is ZTabSnippetType6 -> TabSnippetType6Data::class.java
                is ZTabSnippetType5 -> TabSnippetType5Data::class.java
                is ZTabSnippetType4 -> TabSnippetDataType4::class.java
                else -> null
            }
            // The map is keyed by Type, and a Class is a Type, so the tab data class finds its
            // callback directly.
            val ellipFunction = dataClass?.let { ellipsizeTextMap?.get(it) }

            // The root is shown as soon as any header becomes visible; the ellipsize callback runs
            // only for visible headers.
            if (isStickyViewVisible) {
                if (stickyRootView != null) {
                    if (stickyRootView.visibility != View.VISIBLE) {
                        stickyRootView.visibility = View.VISIBLE
                    }
                }
                if (lastStickyView?.visibility != View.VISIBLE) {
                    lastStickyView?.visibility = View.VISIBLE
                }

                ellipFunction?.invoke()
            } else {
                // GONE rather than INVISIBLE, so a hidden header takes no space.
                lastStickyView?.visibility = View.GONE
            }
        }

        // A wrapped type 5 tab is refreshed only when the pill row lies below the first type 5
        // tab, or that tab asks to stick and there is no pill row. For example, a tab at 2 with
        // pills at 5 refreshes, and pills at 1 do not. Its visibility is not changed here.
        if (wrappedStickyPillLayout is ZTabSnippetType5) {
            val itemList = adapter.items
            val stickyPillPosition = itemList.indexOfFirst { item -> item is HorizontalPillRvData }
            val stickyActionIds = itemList.filterIsInstance<TabSnippetType5Data>().firstOrNull()
            val stickyTabPosition = itemList.indexOfFirst { item -> item is TabSnippetType5Data }
            // Reads the flag of the first type 5 tab in the list, which may differ from the sticky
            // one found below.
            val stickyActionApplied = stickyActionIds?.tabConfig?.shouldStickToTopOnScroll == true

            val refreshStickyData = stickyPillPosition > stickyTabPosition || (stickyActionApplied && stickyPillPosition == -1)

            if (refreshStickyData) {
                val index = itemList.indexOfFirst { item -> item.javaClass == TabSnippetType5Data::class.java && isStickySnippetData(this, item as TabSnippetType5Data) }
                val itemPair = findStickyItemPair(this, itemList, if (index != -1) index else null)
                (itemPair.second as? TabSnippetType5Data)?.let {
                    wrappedStickyPillLayout.updateTabData(it)
                }
            }
        }

        // The root is hidden only when no header ended up visible and the wrapped layout is GONE;
        // a null wrapped layout leaves the root as it is.
        if (stickyViewList.none { it?.visibility == View.VISIBLE } && wrappedStickyPillLayout?.visibility == View.GONE && stickyRootView != null) {
            stickyRootView.visibility = View.GONE
        }

    }

    // The page asks its handler instance; the rule itself needs no handler state.
    fun shouldStickToTop(snippet: BaseTabSnippet?): Boolean = Companion.shouldStickToTop(snippet)

    companion object {
        // Tab data counts as sticky by its tabConfig flag alone; other data must ask to stick on
        // top and either be type 59 data or carry sticky snippet data.
        fun isStickySnippetData(handler: DiningSearchStickyHeaderLogicHandler, data: BaseSnippetData): Boolean {
            when (data) {
                is TabSnippetType6Data -> return shouldStickToTop(data)
                is TabSnippetType5Data -> return shouldStickToTop(data)
                is TabSnippetDataType4 -> return shouldStickToTop(data)
            }
            if (data is StickOnTopProvider && data.getShouldStickOnTop() == true) {
                if (data is V2ImageTextSnippetDataType59 || (data as? StickyViewDataProvider)?.stickyViewData?.snippetData != null) {
                    return true
                }
            }
            return false
        }

        // Resolves the sticky data of the item at the given position; the position is returned even when no data is found.
        fun findStickyItemPair(
            handler: DiningSearchStickyHeaderLogicHandler,
            itemList: ArrayList<UniversalRvData>,
            stickyActionPosition: Int?
        ): Pair<Int?, Any?> {
            // A null or -1 position yields the given position with null data; an index past the
            // list end reaches the else branch through getOrNull.
            return stickyActionPosition?.takeIf { it != -1 }
                ?.let { position ->
                    val sticItem = itemList.getOrNull(position)

                    // The provider branch is tested first, so an item that is also a tab type
                    // resolves here.
                    when (sticItem) {
                        is StickyViewDataProvider -> {
                            // Items that are not AnimatableRvData count as already animated, so
                            // only an animatable item still waiting to animate falls back to its
                            // own type 59 data.
                            val isAlreadyAnimated = (sticItem as? AnimatableRvData)?.isAlreadyAnimated ?: true
                            if (sticItem.stickyViewData?.snippetData != null && isAlreadyAnimated) {
                                // Only the first entry of a SnippetItemListResponse is used, and
                                // only if it is type 59 data; anything else gives null data.
                                val dataFromApi = (sticItem.stickyViewData?.snippetData as? SnippetItemListResponse<*>)?.itemList?.getOrNull(0) as? V2ImageTextSnippetDataType59

                                position to dataFromApi
                            } else {
                                position to sticItem as? V2ImageTextSnippetDataType59
                            }
                        }

                        is TabSnippetType6Data -> {
                            position to sticItem
                        }

                        is TabSnippetType5Data -> {
                            position to sticItem
                        }

                        is TabSnippetDataType4 -> {
                            position to sticItem
                        }

                        else -> {
                            position to null
                        }
                    }

                } ?: (stickyActionPosition to null)
        }

        // A null snippet, null config or null flag all give false.
        fun shouldStickToTop(snippet: BaseTabSnippet?) : Boolean {
            return snippet?.tabConfig?.shouldStickToTopOnScroll == true
        }
    }
}
