package com.zomato.walletkit

import com.zomato.ui.lib.data.action.NativeActionData

/**
 * These are callbacks from ZMoneyBottomSheet, attached by WalletHelper.show.
 */
interface WalletPaymentListener {

    fun onDismiss()

    fun onMessage(message: String)

    fun onNativeAction(action: NativeActionData)
}
