package com.zomato.dining.zomatoPayV3.payment

import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheetData
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.ui.lib.data.action.NativeActionData
import com.zomato.walletkit.WalletPaymentListener
import com.zomato.zfekit.FormSheetListener

/**
 * Joins the cart payment helper with the wallet and form-sheet callbacks, adding a stream of
 * payment parameters and a way to open the business-detail form.
 */
interface ZomatoPayPaymentView : ZomatoPayCartPaymentHelper, WalletPaymentListener, FormSheetListener {
    val paymentParamsLD:SingleLiveEvent<HashMap<String,String>>
    fun openZfeKitForm(data:GenericFormBottomSheetData?)

    /** Runs the native action of a cart button tap (e.g. opening the wallet selection). */
    fun handleNativeAction(data: NativeActionData?)
}
