/*
 * Bridges an Observer2 subscription to a lambda. A fixed index chooses which of six owner classes
 * to read first. No branch transforms the value, and each passes it to the callback exactly once.
 */
package com.zomato.android.zcommons.referralScratchCard.view

import com.zomato.cartkit.genericOfferWall.view.GenericOfferWallFragment
import com.zomato.chatsdk.activities.fragments.ChatMainWindowFragment
import com.zomato.dining.zomatoLive.ZomatoLiveHomeFragment
import com.zomato.lifecycle.Observer2
import com.zomato.library.locations.search.ui.LocationSearchFragment
import com.zomato.walletkit.wallet.cart.ZWalletBaseCartVMImpl

/**
 * Forwards each observed value to [callback]; [caseIndex] selects the owner whose companion is referenced first.
 */
class ScratchCardObserverDispatcher(
    @JvmField val callback: (Any?) -> Unit,
    @JvmField val caseIndex:Int
) : Observer2<Any?> {
    override fun onChanged(value: Any?) {
        // Cases 0 to 4 are explicit. Every other index, such as 5, 10 or -1, runs the
        // ZWalletBaseCartVMImpl branch.
        when(caseIndex){
            0 ->{
                // This owner's companion is named ScratchCardCompanion, not Companion.
                DetailedScratchCardActivity.ScratchCardCompanion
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
                ZomatoLiveHomeFragment.Companion
                callback(value)}

            4 -> {
                LocationSearchFragment.Companion
                callback(value)
            }
            else -> {
                ZWalletBaseCartVMImpl.Companion
                callback(value)
            }
        }
    }
}
