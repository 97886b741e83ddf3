/*
 * Adapts an Observer2 subscription to a lambda. An index chosen once at construction picks one of
 * five owner classes to read before the relay. Whatever the index, the callback is called exactly
 * once per change with the original value.
 */
package com.zomato.android.zcommons.referralScratchCard.view

import com.zomato.cartkit.genericOfferWall.view.GenericOfferWallFragment
import com.zomato.chatsdk.activities.fragments.ChatMainWindowFragment
import com.zomato.lifecycle.Observer2
import com.zomato.library.locations.address.v2.views.SaveAddressFragment
import com.zomato.library.locations.search.ui.LocationSearchFragment

/**
 * Forwards each observed value to [callback]; [caseIndex] selects the owner whose companion is referenced first.
 */
class AddressObserverDispatcher(
    @JvmField val callback: (Any?) -> Unit,
    @JvmField val caseIndex:Int
) : Observer2<Any?> {
    override fun onChanged(value: Any?) {
        // 0 to 3 are explicit cases. Every other index, negative or larger, goes to the
        // LocationSearchFragment branch.
        when(caseIndex){
            0 ->{
                DetailedScratchCardActivityV2.Companion
                callback(value)
            }
            1 -> {
                GenericOfferWallFragment.Companion
                callback(value)
            }
            2 -> {
                ChatMainWindowFragment.Companion
                callback(value)
            }
            3 ->{
                // The closing brace shares this line, so the branch ends right after the callback.
                SaveAddressFragment.Companion
                callback(value)}

            else -> {
                LocationSearchFragment.Companion
                callback(value)
            }
        }
    }
}
