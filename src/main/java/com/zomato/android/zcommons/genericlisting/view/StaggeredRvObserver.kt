/*
 * Observes a list for a GenericListingFragment. Once the view model is ready, it rebuilds the
 * RecyclerView as a staggered grid from the snippets' layout data, then replaces the adapter items
 * with the observed list. The sections of staggered_horizontal snippets are collected, each tagged
 * with its snippet's section count, so that GenericListingSpanSizeFunction can size each cell.
 */
package com.zomato.android.zcommons.genericlisting.view

import android.view.ViewGroup
import com.application.zomato.district.R
import com.zomato.lifecycle.Observer2
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.data.SectionsData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.staggered_horizontal.StaggeredGridRvLayoutManager

class StaggeredRvObserver(private val fragment: GenericListingFragment) : Observer2<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(obj: Any?) {
        val listData = obj as List<UniversalRvData>?

        fragment.apply {
            // When the view model isn't ready, the layout is left unchanged, but the items are
            // still replaced below.
            if (viewModel?.isReady() == true) {
                val spanCount: Int =
                    viewModel?.snippets?.maxOfOrNull { it.layoutData?.sectionCount ?: 1 } ?: 1
                val filteredSnippets =
                    viewModel?.snippets?.filter {
                        it.layoutData?.layoutType == "staggered_horizontal"
                    }
                val sectionDataConfigs =
                    ArrayList<SectionsData>().apply {
                        // Each section is stamped with its owning snippet's count before it is
                        // collected, because the span function divides by that value.
                        filteredSnippets?.forEach { snippet ->
                            snippet.layoutData?.sectionsData?.let { sectionsData ->
                                sectionsData.forEach { sectionData ->
                                    sectionData.totalSectionCount =
                                        snippet.layoutData?.sectionCount ?: 1
                                }
                                addAll(sectionsData)
                            }
                        }
                    }
                val layoutManager =
                    StaggeredGridRvLayoutManager(
                        StaggeredGridRvLayoutManager.Orientation.VERTICAL,
                        spanCount
                    )
                layoutManager.run {
                    isVisualDebugEnabled = false
                    maxColumnWidth =
                        ViewUtils.getAppScreenWidth()
                    spanSizeLookup = StaggeredGridRvLayoutManager.SpanSizeLookup(GenericListingSpanSizeFunction(this@apply, sectionDataConfigs, spanCount))
                    initialize()
                }
                // The list is stretched to fill its parent and padded by the mini spacing at start
                // and end, then its bottom padding is set to size190 while the left, top and right
                // values are kept.
                recyclerView?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
                recyclerView?.layoutManager = layoutManager
                recyclerView?.let {
                    ViewUtils.setPaddingWithDefaults(
                        view = it,
                        start = fragment.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini),
                        end = fragment.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)
                    )
                }
                recyclerView?.apply {
                    setPadding(paddingLeft, paddingTop, paddingRight, size190)
                }
            }

            // A null list clears the adapter by replacing its items with an empty list.
            adapter?.replaceItems(listData ?: ArrayList())
        }
    }
}
