package com.zomato.ui.lib.utils.rv.helper

import com.zomato.ui.atomiclib.data.CarouselDataItem
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.UniversalDiffCallback

/**
 * Diff callback that compares items by their identification data.
 * @param ITEM : Any class extending [UniversalRvData]; items implementing [CarouselDataItem] are compared by id and comparison hash
 */
open class UniversalIdentificationDiffCallback<ITEM : UniversalRvData>: UniversalDiffCallback<ITEM>() {

    companion object {}

    /**
     * The fallbacks differ, so two items lacking identification data never match as the same item.
     */
    final override fun areItemsTheSame(oldItem: ITEM, newItem: ITEM): Boolean =
        (oldItem as? CarouselDataItem)?.identificationData?.id ?: "old_id" ==
                (newItem as? CarouselDataItem)?.identificationData?.id ?: "new_id"

    /**
     * Distinct fallbacks make items without a comparison hash always count as changed.
     */
    override fun areContentsTheSame(oldItem: ITEM, newItem: ITEM): Boolean =
        (oldItem as? CarouselDataItem)?.identificationData?.comparisonHash ?: "old_id" ==
                (newItem as? CarouselDataItem)?.identificationData?.comparisonHash ?: "new_id"
}
