package com.zomato.walletkit

import com.zomato.ui.lib.data.action.NativeActionData

/**
 * These are callbacks from ZMoneyBottomSheet, attached by WalletHelper.show.
 *
 * The sheet reports two events: the sheet closed (onBottomSheetDismissed) and money was selected
 * (onMoneySelectionSuccess, with the selection's postback). Hosts name the same two events
 * differently, so each name defaults to the next one and a host overrides the pair it uses.
 */
interface WalletPaymentListener {

    fun onBottomSheetDismissed() = onWalletClosed()

    fun onMoneySelectionSuccess(result: String?) = onWalletResult(result)

    fun onWalletClosed() = onFinished()

    fun onWalletResult(response: String?) = setResultData(response)

    // Last names of the chain: a host that overrides neither pair is told nothing.
    fun onFinished() {}

    fun setResultData(resultData: String?) {}

    fun onDismiss() = onBottomSheetDismissed()

    fun onMessage(message: String) = onMoneySelectionSuccess(message)

    // No sheet event carries a native action yet; hosts that handle one override this.
    fun onNativeAction(action: NativeActionData) {}
}
