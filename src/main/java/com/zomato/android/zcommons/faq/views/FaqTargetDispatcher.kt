/*
 * An Observer2 that hands each observed value to a target whose kind is chosen by id. For ids 0 to
 * 3 the target is invoked as a one-argument function with the value. For any other id the value is
 * cast to ActionItemData, null allowed, and passed to the target's handleActionItem as a
 * WriteReviewFragment. A target of the wrong kind for its id makes the cast throw.
 */
package com.zomato.android.zcommons.faq.views

import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheet
import com.zomato.dining.maps.view.DiningMapsFragment
import com.zomato.library.mediakit.reviews.writereview.WriteReviewFragment
import com.zomato.lifecycle.Observer2
import com.zomato.ui.atomiclib.data.action.ActionItemData

// The target is a callback for ids 0-3 and a WriteReviewFragment otherwise.
class FaqTargetDispatcher(
    @JvmField val target: Any,
    @JvmField val id: Int
) : Observer2<Any?> {

    /**
     * The function casts are unchecked because only the Function1 interface is checked at run
     * time, not its parameter type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(obj: Any?) {
        val target = this.target
        when (id) {
            0 -> {
                GenericFaqFragment.Companion
                (target as Function1<Any?, *>).invoke(obj)
            }
            1 -> {
                GenericFormBottomSheet.Companion
                (target as Function1<Any?, *>).invoke(obj)
            }
            2 -> {
                DiningMapsFragment.Companion
                (target as Function1<Any?, *>).invoke(obj)
            }
            3 -> {
                (target as Function1<Any?, *>).invoke(obj)
            }
            else -> {
                // A non-null value of another type throws here, before the fragment is reached.
                val data = obj as ActionItemData?
                WriteReviewFragment.Companion
                (target as WriteReviewFragment).handleActionItem(data)
            }
        }
    }
}
