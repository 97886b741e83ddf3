package com.zomato.android.zcommons.faq.views

import com.zomato.dining.maps.view.DiningMapsFragment
import com.zomato.lifecycle.Observer2

// One observer shared by several screens; id selects the screen it was created for.
class FaqFunctionDispatcher(
    @JvmField val function: Function1<Any?, *>,
    @JvmField val id: Int
) : Observer2<Any?> {

    /**
     * Ids 0 and 1 and every other id all invoke the function with obj unchanged.
     */
    override fun onChanged(obj: Any?) {
        val function = this.function
        when (id) {
            0 -> {
                GenericFaqFragment.Companion
                function.invoke(obj)
            }
            1 -> {
                DiningMapsFragment.Companion
                function.invoke(obj)
            }
            else -> {
                function.invoke(obj)
            }
        }
    }
}
