/*
 * An Observer2 that passes every value it observes, unchanged and including null, to the stored
 * function. The id only selects which branch runs. Each of the ids 0 to 3 and the fallback calls
 * the function once with the same value, so the result does not depend on id.
 */
package com.zomato.android.zcommons.faq.views

import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheet
import com.zomato.dining.maps.view.DiningMapsFragment
import com.zomato.library.mediakit.reviews.writereview.WriteReviewFragment
import com.zomato.lifecycle.Observer2

// One observer shared by several screens; id selects the screen it was created for.
class FaqCallbackDispatcher(
    @JvmField val function: Function1<Any?, *>,
    @JvmField val id: Int
) : Observer2<Any?> {

    override fun onChanged(obj: Any?) {
        val function = this.function
        when (id) {
            0 -> {
                GenericFaqFragment.Companion
                function.invoke(obj)
            }
            1 -> {
                GenericFormBottomSheet.Companion
                function.invoke(obj)
            }
            2 -> {
                DiningMapsFragment.Companion
                function.invoke(obj)
            }
            3 -> {
                WriteReviewFragment.Companion
                function.invoke(obj)
            }
            else -> {
                // Ids outside 0 to 3, negatives included, land here and still forward the value.
                function.invoke(obj)
            }
        }
    }
}
