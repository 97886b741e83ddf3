package com.zomato.dining.zomatoPayV3.payment

import androidx.lifecycle.LiveData
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheetData
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.ui.lib.data.action.NativeActionData
import com.zomato.walletkit.WalletPaymentListener
import com.zomato.zfekit.FormSheetListener
import payments.zomato.paymentkit.basePaymentHelper.GenericPaymentSdkData

/**
 * Joins the cart payment helper with the wallet and form-sheet callbacks, adding a stream of
 * payment parameters and a way to open the business-detail form.
 */
interface ZomatoPayPaymentView : ZomatoPayCartPaymentHelper, WalletPaymentListener, FormSheetListener {
    val paymentParamsLD:SingleLiveEvent<HashMap<String,String>>
    fun openZfeKitForm(data:GenericFormBottomSheetData?)

    /** Runs the native action of a cart button tap (e.g. opening the wallet selection). */
    fun handleNativeAction(data: NativeActionData?)

    /** The confirmation countdown the cart's payment data asks for before paying (null when none). */
    val confirmationLD: LiveData<GenericPaymentSdkData.ConfirmationData?>

    /** Fires when the payment status poll has ended, whatever the status. */
    fun getPaymentStatusLD(): LiveData<*>

    /** Fires when the payment ends in a server action instead of a status poll. */
    fun getPaymentResultLD(): LiveData<*>

    /** The cart shows its processing state: the pay button turns to its loading form. */
    fun onProcessing()
}
