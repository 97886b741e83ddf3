/*
 * Adapts a plain callback to Observer2, so that each emitted value, null included, is passed
 * unchanged to callback. Every caseId branch makes the same call, so the id does not change how or
 * whether the value is delivered.
 */
package com.zomato.chatsdk.activities

import com.zomato.lifecycle.Observer2
import com.zomato.dining.zomatoPayV3.view.ZomatoPayV3CartFragment
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCartFragment

class Function1CartObserver(val callback: (Any?) -> Unit, val caseId: Int) :
    Observer2<Any?> {
    override fun onChanged(data: Any?) {
        when (caseId) {
            0 -> {
                AudioInputBottomSheetChatSDKFragment.Companion
                callback.invoke(data)
            }
            1 -> {
                ZomatoPayV3CartFragment.Companion
                callback.invoke(data)
            }
            else -> {
                GiftCartFragment.Companion
                callback.invoke(data)
            }
        }
    }
}
