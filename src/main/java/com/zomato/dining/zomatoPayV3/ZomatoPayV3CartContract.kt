package com.zomato.dining.zomatoPayV3

import android.content.Context
import android.content.Intent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.zomato.android.locationkit.fetcher.communicators.LocationObserver
import com.zomato.android.zcommons.anim.DineActionProgressData
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.refreshAction.data.ZomatoPayRefreshCartActionData
import com.zomato.cartkit.genericOfferWall.commonPromoHelpers.data.CommonSelectedPromoModel
import com.zomato.cartkit.genericOfferWall.commonPromoHelpers.data.GenericPromoInitModel
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.dining.zomatoPayV3.data.ZomatoPayV3CartPageResponse
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.textfield.FormFieldData
import com.zomato.ui.lib.snippets.SnippetResponseData

import java.util.HashMap

import payments.zomato.paymentkit.basePaymentHelper.PaymentHelperCommunicator

interface ZomatoPayV3CartContract : PaymentHelperCommunicator, LocationObserver {

    fun getBottomButtonData(): ButtonData?

    fun getBottomButtonLD(): LiveData<ButtonData?>

    /**
     * The place-order progress text (null when no order is being placed), exposed as a mediator
     * so other sources can be merged into it.
     */
    fun getPageDataLD(): MediatorLiveData<ZTextData?>

    fun getLoadingLD(): SingleLiveEvent<Boolean?>

    fun getCartStateLD(): MutableLiveData<*>

    fun getOverlayLD(): SingleLiveEvent<NitroOverlayData?>

    fun getIsDetailPageVisible(): Boolean

    fun getSelectedMethodLD(): MutableLiveData<*>

    fun getTipAmountLD(): MutableLiveData<UniversalRvData?>

    /**
     * Emits the list items together with a flag that travels alongside them.
     */
    fun getRvItemsLD(): LiveData<Pair<List<UniversalRvData>, Boolean>?>

    fun getPromoInitLD(): SingleLiveEvent<GenericPromoInitModel?>

    fun getShowPromoLD(): SingleLiveEvent<Boolean?>

    // The sticky tooltip snippet of the last cart response.
    fun getCouponLD(): MutableLiveData<SnippetResponseData?>

    fun getActionItemLD(): SingleLiveEvent<ActionItemData?>

    fun getShowToastLD(): SingleLiveEvent<String>

    fun getNavigateActionLD(): SingleLiveEvent<ActionItemData>

    fun getDismissEventLD(): SingleLiveEvent<Void?>

    fun getErrorCodeLD(): SingleLiveEvent<Int?>

    fun getCartId(): String?

    // The payment status ribbon; its header decides the content's top spacing.
    fun getPaymentStatusLD(): MutableLiveData<ZomatoPayV3CartPageResponse.RibbonData?>

    fun getAddressLD(): MutableLiveData<*>

    fun getWalletBalanceLD(): MutableLiveData<*>

    fun getCartMediatorLD(): MediatorLiveData<*>

    fun getDialogVisibleLD(): SingleLiveEvent<Boolean>

    /**
     * A non-null value starts the place-order progress animation; SingleLiveEvent delivers it
     * once.
     */
    fun getStartPlaceOrderProgress(): SingleLiveEvent<DineActionProgressData?>

    /**
     * The set of promo codes currently selected, used to mark them in the offer wall.
     */
    fun getSelectedPromoCodesLD(): SingleLiveEvent<Set<String>?>

    fun getToggleEventLD(): SingleLiveEvent<Boolean?>

    /**
     * True while a payment is under way; checked before starting another.
     */
    fun isPaymentInProgress(): Boolean

    fun isWalletApplied(): Boolean

    fun getRibbonData(): ZomatoPayV3CartPageResponse.RibbonData?

    fun refreshCart()

    fun retryCartLoad()

    /**
     * fallbackAction and source are optional, so most callers pass only the checkout action.
     */
    fun startPlaceOrder(checkoutAction: ActionItemData?, fallbackAction: ActionItemData? = null, source: String? = null)

    fun applySelectedPromo(promo: CommonSelectedPromoModel?)

    /**
     * The page's launch params, forwarded as the cart request's params.
     */
    fun setPaymentParams(map: HashMap<String, String>?)

    fun retryPayment()

    fun openActionItem(context: Context?, cartAction: ActionItemData?, walletAction: ActionItemData?)

    /** Runs a click action of the page; input is the text typed with it, if any. */
    fun handleClickAction(action: ActionItemData?, input: String? = null)

    val isOrderPlaced: Boolean

    /**
     * Defaults to an empty map, so calling with no argument merges no extra parameters.
     */
    fun updateCartParams(params: Map<String, String> = emptyMap())

    /**
     * postBackParamsKey names the key under which the refresh action's postback params are sent.
     */
    fun handleRefreshAction(refreshAction: ZomatoPayRefreshCartActionData?, postBackParamsKey: String?)

    // text, when given, replaces the checkout label while checkout is enabled.
    fun setCheckoutEnabled(enabled: Boolean, text: String? = null)

    fun setProgressVisible(visible: Boolean)

    /**
     * Receives results from activities started for payment or location flows.
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    fun onDetailPageAnimationCompleted()

    fun resetPaymentState()

    fun setPaymentButtonEnabled(enabled: Boolean)

    /**
     * Called when a tip field gains or loses focus; the focused snippet id is remembered so the
     * list can scroll back to it.
     */
    fun showStatusMessage(snippetId: String?, hasFocus: Boolean)

    fun validateFormField(formFieldData: FormFieldData?)
}
