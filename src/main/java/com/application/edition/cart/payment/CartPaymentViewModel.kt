package com.application.edition.cart.payment

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quavaren.snippetregistrykt.protos.PromoData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.ui.lib.snippets.GenericCartButton
import com.zomato.walletkit.WalletKitUrls
import kotlinx.coroutines.CoroutineScope
import payments.zomato.paymentkit.basePaymentHelper.PaymentHelperViewModel
import payments.zomato.paymentkit.basePaymentHelper.PaymentHelperUtils
import payments.zomato.paymentkit.models.PaymentInstrument

/**
 * Shared view-model contract for paying for a cart; it also acts as the payment helper and the
 * aerobar click listener.
 */
interface CartPaymentViewModel : PaymentHelperUtils, PaymentHelperViewModel {

    val cartId: String?

    val cartButtonDataLD: LiveData<GenericCartButton.GenericCartButtonData>

    // The city the cart is paid in, and the flow name the payment kit reports for this cart.
    val locationId: String?

    val paymentFlowType: String

    val walletData: WalletKitUrls?

    val selectedInstrument: PaymentInstrument?

    fun selectInstrument(paymentInstrument: PaymentInstrument)

    /**
     * Both arguments may be null.
     */
    fun applyPromo(promoData: PromoData?, promoCode: String?)

    fun setCoroutineScope(coroutineScope: CoroutineScope)

    /**
     * Each intent and Int pair is delivered to observers once, so a config change does not start
     * it again.
     */
    override val paymentSdkIntentLD: SingleLiveEvent<Pair<Intent, Int>>

    // The action the page runs for a payment step (the failure action on a failed payment).
    val paymentLoadingLD: MutableLiveData<ActionItemData>

    // The promo a payment applied; the offer wall keeps it by its voucher code.
    val paymentSuccessLD: MutableLiveData<PromoData>

    // Observers act on true (the offer wall then runs its pending success action).
    val errorLD: MutableLiveData<Boolean>

    /**
     * Each tracking map is handed out once.
     */
    val trackingEventsLD: SingleLiveEvent<Map<String, String>>

    var postParams: String?

    fun resetPaymentState()

    // A new cart response arrived: the payment side makes itself ready for it again.
    fun onCartResponseReceived() = resetPaymentState()

    // The cart button's checkout tap.
    fun onCheckoutClicked() = onCartButtonClicked()
}
