package com.application.edition.cart.payment

import androidx.lifecycle.LiveData
import com.quavaren.snippetregistrykt.protos.PromoData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.snippets.GenericCartButton
import com.zomato.walletkit.WalletKitUrls
import payments.zomato.paymentkit.models.PaymentInstrument

/**
 * The payment helper a cart screen holds: the cart's payment contract under the names the screen
 * reads it by.
 */
interface GenericPaymentHelper : CartPaymentViewModel {

    fun walletUrls(): WalletKitUrls? = walletData

    fun currentPaymentInstrument(): PaymentInstrument? = selectedInstrument

    fun sectionFor(instrument: PaymentInstrument): GenericCartButton.GenericPaymentData = getPaymentData(instrument)

    // The wallet's postback goes out with the next cart fetch, like the instrument's post params.
    fun setWalletPostback(postback: String?) {
        postParams = postback
    }

    // Emits when the cart must be fetched again with new refresh params.
    fun postbackEvent(): LiveData<Map<String, String>> = trackingEventsLD

    fun clearSelection()

    // The promo a payment applied, to be kept with the cart's promos by its voucher code.
    fun paymentDataLive(): LiveData<PromoData>

    // The success or failure action a finished payment asks the screen to run.
    fun paymentStateLive(): LiveData<ActionItemData>

    // True once a payment instrument is ready for the action that waited on it.
    fun instrumentLive(): LiveData<Boolean>
}
