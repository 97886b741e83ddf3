/*
 * An Observer2 that forwards every observed value, null included, to the stored function exactly
 * once. Ids 0, 1 and 2 and the fallback differ only in the companion each names. Each then invokes
 * the same function with the same value.
 */
package com.zomato.android.zcommons.faq.views

import com.zomato.cartkit.basecart.BaseCartFragment
import com.zomato.dining.maps.view.DiningMapsFragment
import com.zomato.library.locations.address.v2.views.LocationMapFragment
import com.zomato.lifecycle.Observer2

// One observer shared by several screens; id selects the screen it was created for.
class FragmentCallbackDispatcher(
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
                BaseCartFragment.Companion
                function.invoke(obj)
            }
            2 -> {
                DiningMapsFragment.Companion
                function.invoke(obj)
            }
            else -> {
                // Every id other than 0, 1 or 2, negatives included, takes this branch.
                LocationMapFragment.Companion
                function.invoke(obj)
            }
        }
    }
}
