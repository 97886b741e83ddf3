/*
 * Forwards Observer2 changes to a lambda. A construction-time index selects one of five branches,
 * and four of them first read an owner's companion. Each branch calls the callback once with the
 * unchanged value.
 */
package com.zomato.android.zcommons.referralScratchCard.view

import com.zomato.cartkit.genericOfferWall.view.GenericOfferWallFragment
import com.zomato.chatsdk.activities.fragments.ChatMainWindowFragment
import com.zomato.dining.resPageV2.ResPageV2Fragment
import com.zomato.lifecycle.Observer2

/**
 * Forwards each observed value to [callback]; [caseIndex] selects the owner whose companion is referenced first.
 */
class ResPageObserverDispatcher(
    @JvmField val callback: (Any?) -> Unit,
    @JvmField val caseIndex:Int
) : Observer2<Any?> {
    override fun onChanged(value: Any?) {
        // Only 0 to 3 name an owner. Any other index goes to the fallback.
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
                ResPageV2Fragment.Companion
                callback(value)}

            else -> {
                // The fallback reads no owner and only relays the value.
                callback(value)
            }
        }
    }
}
