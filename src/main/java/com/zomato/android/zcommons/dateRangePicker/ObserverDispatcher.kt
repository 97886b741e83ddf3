/*
 * Adapts a plain callback into an Observer2 that accepts any value type. uniqueIdentifier picks
 * which companion object each when branch references, but every branch, including else, invokes
 * callback with the unchanged value.
 */
package com.zomato.android.zcommons.dateRangePicker

import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheet
import com.zomato.dining.experiences.ExperiencePageFragment
import com.zomato.library.mediakit.reviews.writereview.WriteReviewFragment
import com.zomato.lifecycle.Observer2
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCartFragment

class ObserverDispatcher(val callback: (Any?) -> Unit, val uniqueIdentifier: Int) : Observer2<Any?> {

    override fun onChanged(value: Any?) {
        // Identifiers other than 0 to 3 fall through to else.
        when(uniqueIdentifier) {
            0 -> DateRangePickerFragment.defaultIndex.let { callback.invoke(value) }
            1 -> GenericFormBottomSheet.Companion.let { callback.invoke(value) }
            2 -> ExperiencePageFragment.Companion.let { callback.invoke(value) }
            3 -> WriteReviewFragment.Companion.let { callback.invoke(value) }
            else -> GiftCartFragment.Companion.let { callback.invoke(value) }
        }
    }
}
