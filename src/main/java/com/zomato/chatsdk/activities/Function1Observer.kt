/*
 * Forwards each emitted value, null included, unchanged to the wrapped callback. The branches
 * chosen by caseId all make the same call, so the id has no effect on what is delivered.
 */
package com.zomato.chatsdk.activities

import com.zomato.lifecycle.Observer2
import com.zomato.dining.search.view.DiningSearchV14Fragment
import com.zomato.walletkit.wallet.moneyBottomsheet.ZMoneyBottomSheet

class Function1Observer(val callback: (Any?) -> Unit, val caseId: Int) :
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
            else -> {
                ZMoneyBottomSheet.Companion
                callback.invoke(data)
            }
        }
    }
}
