/*
 * Picks a dimension value for a position from the item there and the one before it. Its
 * non-default branches match the cases where ResPageV2SpacingConfigurationProvider3 returns true
 * and give each one a concrete size. It adds one femto case for borderless snippets after a
 * HorizontalRvData without a bottom border, and everything else gets sushi_spacing_femto.
 */
package com.zomato.dining.resPageV2

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.type35.ImageTextSnippetDataType35
import com.zomato.ui.lib.utils.rv.data.SectionHeaderType5Data
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder

class ResPageV2SpacingConfigurationProvider6(private val adapter: UniversalAdapter) :
    Function1<Int, Int> {

    override fun invoke(position: Int): Int {
        val currentItem = adapter.getItem(position)
        val previousItem = CollectionHelper.getOrNull(position - 1, adapter.items)
        val nextItem = CollectionHelper.getOrNull(position + 1, adapter.items)
        // The first item gets size24 regardless of its type, before any check reads the previous
        // item.
        return when {
            (position) == 0 -> ResourceUtils.getDimen(R.dimen.size24)

            // A section header without background that follows a colored item gets size32. The
            // first two checks name HorizontalRvData and ZCarouselGalleryRvData, and the third
            // accepts any BackgroundColorHolder.
            currentItem is SectionHeaderType5Data && currentItem.bgColor == null &&
                    previousItem is HorizontalRvData && previousItem.bgColor != null ->
                ResourceUtils.getDimen(R.dimen.size32)

            currentItem is SectionHeaderType5Data && currentItem.bgColor == null &&
                    previousItem is ZCarouselGalleryRvData && previousItem.bgColor != null ->
                ResourceUtils.getDimen(R.dimen.size32)

            currentItem is SectionHeaderType5Data && currentItem.bgColor == null &&
                    previousItem is BackgroundColorHolder && previousItem.bgColor != null ->
                ResourceUtils.getDimen(R.dimen.size32)

            // The reverse transition, a colored item right after an uncolored section header, gets
            // size_12.
            currentItem is BackgroundColorHolder && currentItem.bgColor != null &&
                    previousItem is SectionHeaderType5Data && previousItem.bgColor == null ->
                ResourceUtils.getDimen(R.dimen.size_12)

            currentItem is ImageTextSnippetDataType35 &&
                    previousItem is HorizontalRvData && previousItem.bgColor != null ->
                ResourceUtils.getDimen(R.dimen.sushi_spacing_loose)

            currentItem is BaseSnippetData && currentItem.border == null &&
                    previousItem is BaseSnippetData && previousItem.border != null &&
                    previousItem.border?.config?.bottom == true ->
                ResourceUtils.getDimen(R.dimen.size32)

            // This branch and the next split every borderless BaseSnippetData after a
            // HorizontalRvData by the rail's bottom border: no border, or bottom not true, gives
            // femto, while bottom true gives size32.
            currentItem is BaseSnippetData && currentItem.border == null &&
                    previousItem is HorizontalRvData &&
                    (previousItem.border == null || previousItem.border?.config?.bottom != true) ->
                ResourceUtils.getDimen(R.dimen.sushi_spacing_femto)

            currentItem is BaseSnippetData && currentItem.border == null &&
                    previousItem is HorizontalRvData && previousItem.border?.config?.bottom == true ->
                ResourceUtils.getDimen(R.dimen.size32)

            else -> ResourceUtils.getDimen(R.dimen.sushi_spacing_femto)
        }
    }
}
