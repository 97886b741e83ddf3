/*
 * Passes Observer2 values straight to a lambda. The index given at construction chooses one of six
 * branches, each reading a different owner's static member beforehand. Every branch calls the
 * callback exactly once, so the index never changes what is delivered.
 */
package com.zomato.android.zcommons.referralScratchCard.view

import com.zomato.android.zcommons.zStories.ZStoriesParentFragment
import com.zomato.cartkit.genericOfferWall.view.GenericOfferWallFragment
import com.zomato.lifecycle.Observer2
import com.zomato.walletkit.giftCard.balancePage.view.GiftCardClaimFragment
import com.zomato.walletkit.wallet.cart.ZWalletCartFragment

/**
 * Forwards each observed value to [callback]; [caseIndex] selects the owner whose static state is referenced first.
 */
class StoriesObserverDispatcher(
    @JvmField val callback: (Any?) -> Unit,
    @JvmField val caseIndex:Int
) : Observer2<Any?> {
    override fun onChanged(value: Any?) {
        // 0 to 4 are explicit cases. Any index outside that range uses the ZWalletCartFragment
        // branch.
        when(caseIndex){
            0 ->{
                DetailedScratchCardActivityV2.Companion
                callback(value)
            }
            1 -> {
                ZStoriesParentFragment.TAG
                callback(value)
            }
            2 -> {
                GenericOfferWallFragment.Companion
                callback(value)
            }
            // Index 3 reads nothing and only relays the value.
            3 ->{
                callback(value)}
            4 ->{
                GiftCardClaimFragment.Companion
                callback(value)
            }
            else -> {
                ZWalletCartFragment.Companion
                callback(value)
            }
        }
    }
}
