/*
 * Relays each value from an Observer2 subscription to a plain lambda. The index fixed at
 * construction only decides which owner class is read just before the relay, because every branch
 * calls the callback exactly once with the value unchanged.
 */
package com.zomato.android.zcommons.referralScratchCard.view

import com.zomato.android.zcommons.zStories.ZStoriesActivity
import com.zomato.cartkit.genericOfferWall.view.GenericOfferWallFragment
import com.zomato.chatsdk.activities.fragments.ChatMainWindowFragment
import com.zomato.lifecycle.Observer2
import com.zomato.library.locations.address.v2.views.SaveAddressFragment

/**
 * Forwards each observed value to [callback]; [caseIndex] selects the owner whose companion is referenced first.
 */
class ActivityObserverDispatcher(
    @JvmField val callback: (Any?) -> Unit,
    @JvmField val caseIndex:Int
) : Observer2<Any?> {
    override fun onChanged(value: Any?) {
        // Indexes 0 to 3 pick fixed owners. Any other number, including negatives and anything
        // above 3, falls through to the SaveAddressFragment branch.
        when(caseIndex){
            0 ->{
                DetailedScratchCardActivityV2.Companion
                callback(value)
            }
            1 -> {
                ZStoriesActivity.Companion
                callback(value)
            }
            2 -> {
                GenericOfferWallFragment.Companion
                callback(value)
            }
            3 ->{
                ChatMainWindowFragment.Companion
                callback(value)}

            else -> {
                // Reading the companion has no use for its result here; the value is discarded
                // before the callback runs.
                SaveAddressFragment.Companion
                callback(value)
            }
        }
    }
}
