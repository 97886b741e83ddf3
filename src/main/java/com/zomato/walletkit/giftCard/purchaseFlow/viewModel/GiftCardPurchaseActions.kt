/*
 * Combines the payment helper's callback, the screen's LiveData outputs and snippet interaction
 * handling with further streams, so the gift-card purchase screen needs only one view-model
 * reference. Screen events flow in through the handle, set and click methods. Results flow back
 * out through the exposed LiveData and event streams.
 */
package com.zomato.walletkit.giftCard.purchaseFlow.viewModel

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.GenericRefreshData
import com.zomato.ui.lib.organisms.snippets.interactions.SnippetInteractionListener
import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftCartRequestData
import kotlin.Pair
import kotlin.Unit
import payments.zomato.paymentkit.basePaymentHelper.PaymentHelperCallback

interface GiftCardPurchaseActions :
    PaymentHelperCallback,
    GiftCardLiveData,
    SnippetInteractionListener {
    fun getLoadingLiveData(): MutableLiveData<Pair<com.zomato.ui.atomiclib.data.AlertData, Boolean>>
    fun getRefreshLiveData(): MutableLiveData<com.zomato.walletkit.giftCard.purchaseFlow.data.GiftCardPromoActivityIntentModel>
    fun getPageLiveData(): MutableLiveData<com.zomato.ui.lib.data.CartButtonNetworkData>
    fun getErrorLiveData(): MutableLiveData<com.zomato.ui.lib.data.CartButtonMessageContainer>
    fun getActionEvent(): SingleLiveEvent<ActionItemData?>
    /**
     * Emits Unit because only the fact of finishing matters, not any value.
     */
    val finishPageLD: LiveData<Unit>
    val triggerDeeplinkLD: LiveData<Pair<String, Int?>>
    fun getDialogLiveData(): MutableLiveData<ActionItemData>
    fun setCartRequest(giftCartRequestData: GiftCartRequestData?)
    /**
     * Receives the result together with the request code that was sent through
     * startActivityForResult.
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    fun handleRefresh(genericRefreshData: GenericRefreshData?)
    fun handleAction(action: ActionItemData?, isActionPerformed: Boolean)
    fun onChangePaymentClicked()
    fun onRetry()
    // Reloads the cart for the current voucher, instrument and location.
    fun refreshCart()
}
