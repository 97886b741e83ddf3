/*
 * Tells the list differ whether two rows are the same item with the same content, using the
 * identification data of CarouselDataItem rows.
 */
package com.zomato.dining.trBookingFlowV2.view

import com.zomato.ui.atomiclib.data.CarouselDataItem
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.UniversalDiffCallback

class TrBookingDiffCallbackImpl: UniversalDiffCallback<UniversalRvData>() {
    override fun areContentsTheSame(oldItem: UniversalRvData, newItem: UniversalRvData): Boolean {
        // ?: binds tighter than ==, so a missing new value becomes false. Two rows both lacking
        // the value, including rows that are not CarouselDataItem, compare as different.
        return (oldItem as? CarouselDataItem)?.identificationData?.comparisonHash == (newItem as? CarouselDataItem)?.identificationData?.comparisonHash ?: false
    }

    override fun areItemsTheSame(oldItem: UniversalRvData, newItem: UniversalRvData): Boolean {
       return (oldItem as? CarouselDataItem)?.identificationData?.id == (newItem as? CarouselDataItem)?.identificationData?.id ?: false
    }
}
