/*
 * Tells the staggered grid how many cells each list position spans, finding the item's section
 * settings by matching the CarouselDataItem identification id against the section ids.
 */
package com.zomato.android.zcommons.genericlisting.view

import com.zomato.ui.atomiclib.data.CarouselDataItem
import com.zomato.ui.atomiclib.utils.rv.data.SectionsData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData
import com.zomato.ui.lib.organisms.snippets.staggered_horizontal.StaggeredSpanSize

internal class GenericListingSpanSizeFunction(
    private val fragment: GenericListingFragment,
    private val sectionDataConfigs: @JvmSuppressWildcards List<SectionsData>,
    private val spanCount: Int
) : (Int) -> StaggeredSpanSize {
    override fun invoke(idx: Int): StaggeredSpanSize {
        // A position with no item spans the full width and one row.
        val data = fragment.adapter?.getItemOrNull(idx)
            ?: return StaggeredSpanSize(spanCount, 1)
        val sectionData =
            sectionDataConfigs.find {
                it.id == (data as? CarouselDataItem)?.identificationData?.id
            }
        return if (data is EmptySnippetData) {
            // An empty snippet spans its section count wide and twice the span count tall.
            StaggeredSpanSize(sectionData?.totalSectionCount ?: 1, spanCount * 2)
        } else {
            // Width and height are scaled by spanCount integer-divided by the section count; for
            // example, span 4, section count 2, width 1 and height 3 give 2 by 6. With no matching
            // section, both are 1.
            StaggeredSpanSize(
                sectionData?.width?.times(spanCount / (sectionData.totalSectionCount)) ?: 1,
                sectionData?.height?.times(spanCount / (sectionData.totalSectionCount)) ?: 1
            )
        }
    }
}
