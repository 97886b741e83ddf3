/*
 * Returns a pair of equal dimension values for colored TitleRvData and colored
 * ZCarouselGalleryRvData items, and null for every other item.
 */
package com.zomato.dining.resPageV2

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvData
import com.zomato.ui.lib.utils.rv.data.TitleRvData

class ResPageV2SpacingConfigurationProvider7(private val adapter: UniversalAdapter) :
    Function5<Int, Int, Int, Int, Boolean, Pair<Int, Int>?> {

    /**
     * Only the item at position decides the result, since the padding arguments and isRecyclable
     * appear in no branch. A null return means no pair is supplied for that item.
     */
    override fun invoke(
        position: Int,
        parentLeftPadding: Int,
        parentTopPadding: Int,
        parentRightPadding: Int,
        isRecyclable: Boolean,
    ): Pair<Int, Int>? {
        val currentItem = adapter.getItem(position)
        return when {
            currentItem is TitleRvData && currentItem.bgColor != null ->
                Pair(
                    ResourceUtils.getDimen(R.dimen.dimen_14),
                    ResourceUtils.getDimen(R.dimen.dimen_14),
                )

            currentItem is ZCarouselGalleryRvData && currentItem.bgColor != null -> Pair(
                ResourceUtils.getDimen(R.dimen.size_24),
                ResourceUtils.getDimen(R.dimen.size_24),
            )

            else -> null
        }
    }
}
