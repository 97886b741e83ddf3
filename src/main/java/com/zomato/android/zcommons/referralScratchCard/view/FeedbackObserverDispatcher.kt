/*
 * Turns Observer2 change events into calls of a single lambda. An index stored at construction
 * selects one of seven cases, and each case touches a different owner's static member before
 * relaying. In every case the callback receives the value exactly as observed and is called once.
 */
package com.zomato.android.zcommons.referralScratchCard.view

import com.zomato.cartkit.genericOfferWall.view.GenericOfferWallFragment
import com.zomato.chatsdk.activities.fragments.ChatMainWindowFragment
import com.zomato.dining.resPageV2.ResPageV2Fragment
import com.zomato.lifecycle.Observer2
import com.zomato.reviewsFeed.feedback.FeedbackFragment
import com.zomato.ui.lib.organisms.snippets.instructions.v4.InstructionsSnippetV4
import com.zomato.walletkit.wallet.cart.ZWalletCartFragment

/**
 * Forwards each observed value to [callback]; [caseIndex] selects the owner whose static state is referenced first.
 */
class FeedbackObserverDispatcher(
    @JvmField val callback: (Any?) -> Unit,
    @JvmField val caseIndex:Int
) : Observer2<Any?> {
    override fun onChanged(value: Any?) {
        // Cases 0 to 5 are explicit. Any other index, such as 6, -1 or 99, uses the
        // ZWalletCartFragment branch.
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
            4 ->{
                FeedbackFragment.Companion
                callback(value)}
            5 ->{
                // This case reads a named value rather than a companion, and, like the companion
                // reads, the result is unused.
                InstructionsSnippetV4.DEFAULT_VALUE
                callback(value)}

            else -> {
                ZWalletCartFragment.Companion
                callback(value)
            }
        }
    }
}
