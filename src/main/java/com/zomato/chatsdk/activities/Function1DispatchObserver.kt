/*
 * Wraps a callback as an Observer2 and hands each emitted value, including null, straight to it.
 * All four branches invoke the callback the same way, so caseId has no effect on delivery.
 */
package com.zomato.chatsdk.activities

import com.zomato.lifecycle.Observer2
import com.zomato.dining.search.view.DiningSearchV14Fragment
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCartFragment
import payments.zomato.paymentkit.cards.recachecard.CardCVVViewModel

class Function1DispatchObserver(val callback: (Any?) -> Unit, val caseId: Int) :
    Observer2<Any?> {

    override fun onChanged(data: Any?) {
        when (caseId) {
            0 -> {
                AudioInputBottomSheetChatSDKFragment.Companion
                callback.invoke(data)
            }
            1 -> {
                DiningSearchV14Fragment.Companion
                callback.invoke(data)
            }
            2 -> {
                GiftCartFragment.Companion
                callback.invoke(data)
            }
            else -> {
                // Any caseId other than 0, 1 or 2 ends up here.
                CardCVVViewModel.Companion
                callback.invoke(data)
            }
        }
    }
}
