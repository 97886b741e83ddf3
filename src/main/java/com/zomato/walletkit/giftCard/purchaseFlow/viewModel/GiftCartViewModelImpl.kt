/*
 * Drives a gift-card cart and purchase screen: it fetches the cart, shows it, and starts payment.
 * Each fetch builds a request map from the stored request data, the voucher state, the location
 * and the payment instrument chosen in the payment helper. If a refresh supplied a JSON post body,
 * that body is used for the map instead. The fetch runs on the IO dispatcher, and handleResult
 * posts the response to LiveData and hands its payment SDK data to the helper. The helper's
 * outcome streams are merged into paymentInProgressLD, and they clear the in-progress flag that
 * guards onRetry and onChangePaymentClicked. setCartRequest should run before the first fetch,
 * because without request data and a post body the request map is empty.
 */
package com.zomato.walletkit.giftCard.purchaseFlow.viewModel

import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.quavaren.location.LocationHelper
import com.google.android.gms.internal.measurement.v
import com.google.gson.internal.LinkedTreeMap
import com.zomato.android.zcommons.anim.DineActionProgressData
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.events.BusEvent
import com.zomato.commons.events.EventBus
import com.zomato.lifecycle.addSourceObserver
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.CartButtonMessageContainer
import com.zomato.ui.lib.data.CartButtonNetworkData
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.data.action.GenericRefreshData
import com.zomato.ui.lib.data.action.HeaderData
import com.zomato.ui.lib.organisms.snippets.promo.cards.data.Voucher
import com.zomato.ui.lib.snippets.GenericCartButton
import com.zomato.ui.lib.utils.rv.data.TitleRvData
import com.zomato.walletkit.WalletKitUrls
import com.zomato.walletkit.WalletKitUtils
import com.zomato.walletkit.giftCard.GiftCardEventKeys
import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftCardCartApiData
import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftCardPromoActivityIntentModel
import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftCartPaymentInfo
import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftCartRequestData
import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftPlaceOrderRequestData
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import payments.zomato.paymentkit.basePaymentHelper.GenericPaymentSdkData
import payments.zomato.paymentkit.basePaymentHelper.PaymentFailureData
import payments.zomato.paymentkit.basePaymentHelper.PaymentSuccessfulData
import payments.zomato.paymentkit.models.NoCvvDetailsData
import payments.zomato.paymentkit.models.PaymentInstrument

/**
 * Also acts as its own CoroutineScope, built on viewModelScope's context, so every job launched
 * here is cancelled when the ViewModel is cleared.
 */
class GiftCartViewModelImpl(
    private val fetcher: CartFetcher,
    private val curator: CartCurator,
    private val paymentHelper: GiftCardPurchaseView,
    bundle: HashMap<String, String>?
) :
    ViewModel(), GiftCardPurchaseActions, CoroutineScope {
    companion object {
        // Request code of the promo (offer wall) screen
        private const val REQUEST_CODE_FOR_PROMOS = 601
    }

    /**
     * Set to true only when the promo screen returns a code whose offer type is not "salt". It is
     * sent as is_voucher_code_applied_now, and it is reset to false only when a successful
     * response carries a page load action.
     */
    private var voucherCodeAppliedNow = false
    /**
     * JSON body from the last handleRefresh call, or null when that call had no refresh data. When
     * it parses to a non-empty map, it replaces the fields built from requestData in both the cart
     * request and the place-order request.
     */
    private var postBody: String? = null
    /**
     * Blocks onRetry and payment-method changes while true. It is set when an order progress or a
     * confirmation starts, and cleared by every payment outcome, by an error and by each
     * successful cart response.
     */
    internal var paymentInProgress = false
    /**
     * The last response whose status was "success". onRetry, the offer wall and the confirmation
     * title read the checkout button, postback params and confirmation data from it.
     */
    private var cartData: GiftCardCartApiData? = null
    private var requestData: GiftCartRequestData? = null
    /**
     * Only refreshCart stores its job here. Jobs launched by handleRefresh are not kept and are
     * never cancelled by a later refresh.
     */
    private var refreshJob: Job? = null
    /**
     * Sent as voucher_code on every fetch. A promo result sets it, and "remove_cart_promo" clears
     * it to an empty string.
     */
    var voucherCode = ""
    /**
     * These overridden streams are assigned in init straight from paymentHelper, so the view
     * observes the helper's own LiveData instances.
     */
    override val cartButtonDataLD: LiveData<GenericCartButton.GenericCartButtonData>
    override val startActivityForResult: SingleLiveEvent<Pair<Intent, Int>>
    override val openCardNoCvvFlow: LiveData<NoCvvDetailsData?>
    override val closeCardNoCvvFlow: SingleLiveEvent<Void>
    override val paymentSdkErrorLD: SingleLiveEvent<String>
    override val paymentCancelledLD: SingleLiveEvent<Boolean>
    override val pollingFinishedLD: SingleLiveEvent<Triple<Long, Int?, String>>
    override val paymentFailureLD: SingleLiveEvent<PaymentFailureData>
    override val paymentSuccessfulLD: SingleLiveEvent<PaymentSuccessfulData>
    override val paymentMethodChangeLD: SingleLiveEvent<PaymentInstrument>
    /**
     * Uses Dispatchers.Default as the base dispatcher for launch, and each fetch then switches to
     * IO.
     */
    override val coroutineContext: CoroutineContext = viewModelScope.coroutineContext + Dispatchers.Default
    override val rvItemsLD = MutableLiveData<List<UniversalRvData>>()
    override val nitroOverlayLD = MutableLiveData<NitroOverlayData>()
    override val showToastLD = SingleLiveEvent<String?>()
    override val startPlaceOrderProgress = SingleLiveEvent<DineActionProgressData>()
    private val actionItemLD: SingleLiveEvent<ActionItemData?>
    private val loadingLD = MutableLiveData<Boolean>()
    override val headerDataLD = MutableLiveData<HeaderData>()
    private val checkoutButtonLD = MutableLiveData<CartButtonNetworkData>()
    private val messageContainerLD = MutableLiveData<CartButtonMessageContainer>()
    private val alertLD = MutableLiveData<Pair<AlertData, Boolean>>()
    private val pageLoadActionLD = MutableLiveData<ActionItemData>()
    override val finishPageLD = MutableLiveData<Unit>()
    override val triggerDeeplinkLD = MutableLiveData<Pair<String, Int?>>()
    private val promoActivityLD = MutableLiveData<GiftCardPromoActivityIntentModel>()
    /**
     * Holds either null, meaning no confirmation title, or the title built by
     * showConfirmationTitle. In init it is also used as the mediator for the payment streams.
     */
    override val paymentInProgressLD = MediatorLiveData<ZTextData>()

    /**
     * Clears the helper's payment state, cancels a refresh that is still running, and starts a new
     * fetch with the current request state. Any failure other than cancellation is logged and
     * turns into the error overlay. A null response leaves the screen as it was.
     */
    override fun refreshCart() {
        if (refreshJob?.isActive == true)
            refreshJob?.cancel()
        paymentHelper.clearPaymentState()
        if (refreshJob?.isActive == true)
            refreshJob?.cancel()
        refreshJob = launch(CoroutineExceptionHandler { _, throwable ->
            if (throwable !is CancellationException) {
                WalletKitUrls.communicator?.logException(throwable)
                doOnError()
            }
        }) {
            // The map is built and the fetch is made off the main thread. handleResult only uses
            // postValue, so it can run here safely.
            withContext(Dispatchers.IO) {
                val cartReq = buildRequestMap()
                val cartResp = fetchCart(cartReq)
                if (cartResp != null) {
                    handleResult(cartResp)
                }
            }
        }
    }

    /**
     * Resets the payment flag and the title, then shows the error overlay. Its retry calls
     * handleRefresh(null), which also clears postBody, so the retried request is built from
     * requestData.
     */
    private fun doOnError() {
        paymentInProgress = false
        paymentInProgressLD.postValue(null)
        nitroOverlayLD.postValue(
            WalletKitUtils.getNitroOverlayData(false, false, true, retryClickHandler = { handleRefresh(null) })
        )
    }

    /**
     * Accepts only status "success", and any other status shows the error overlay. It stores the
     * response, points the helper at an order id, starts payment with the SDK data, and then posts
     * the overlay, the curated list, the header and any page load action.
     */
    suspend fun handleResult(response: GiftCardCartApiData) {
        if (response.status == "success") {
            loadingLD.postValue(true)
            val paymentData = response.paymentSdkData
            // The SDK data gets the checkout button before startPayment, so the helper receives
            // the button and its confirmation data together.
            paymentData?.cartButtonsData = response.checkoutButton
            cartData = response
            // The order id is the right button's title text only when that button opens a
            // deeplink. In every other case it is set to null, so an id from an earlier cart is
            // not reused.
            if (response.checkoutButton?.rightButtonData?.clickAction?.actionData is DeeplinkActionData) {
                paymentHelper.orderId = response.checkoutButton?.rightButtonData?.rightTitle?.text
            } else {
                paymentHelper.orderId = null
            }
            messageContainerLD.postValue(response.checkoutButton?.messageContainer)
            response.paymentSdkData?.let {
                paymentHelper.startPayment(it)
            }
            paymentInProgress = false
            val data = cartData
            if (data != null) {
                paymentInProgressLD.postValue(null)
                nitroOverlayLD.postValue(WalletKitUtils.getNitroOverlayData(false, true, false, null))
                rvItemsLD.postValue(curator.curate(data))
                headerDataLD.postValue(data.header)
                val postbackParams = data.postbackParams
                val errorMessage = data.message
                val pageLoadActionData: ActionItemData? = data.pageLoadActionData
                // This is the only place where voucherCodeAppliedNow returns to false, so the flag
                // stays true on later fetches until a response carries a page load action.
                if (pageLoadActionData != null) {
                    pageLoadActionLD.postValue(pageLoadActionData)
                    voucherCodeAppliedNow = false
                }
            }
            // Logs an impression of the checkout button with var3 set to the payment method type.
            // A missing instrument is sent as the text "null".
            cartData?.checkoutButton?.let { button ->
                if (atomicProvider != null) {
                    UIKitDataTrackerProviderImpl.trackEventWithDefaults(
                        data = button,
                        event = "impression",
                        customParams = mapOf(
                            Pair(
                                "var3",
                                paymentHelper.paymentInstrument?.paymentMethodType.toString()
                            )
                        )
                    )
                }
            }
        } else {
            doOnError()
        }
    }

    /**
     * City id is filled in only when a communicator exists, and it is null if
     * LocationHelper.getCityId() is not numeric. POI and cell id are always null here.
     */
    private fun buildLocationDetails(): GiftCartRequestData.LocationDetails {
        val locationDetails = GiftCartRequestData.LocationDetails(
            WalletKitUrls.communicator?.let {
                LocationHelper.getCityId().toIntOrNull()
            }, WalletKitUrls.communicator?.countryId, null, null
        )
        return locationDetails
    }

    /**
     * Leaves out any null field. For example, city id 5 with no country, POI or cell gives
     * {"city_id": 5}.
     */
    fun locationDetailsToMap(locationDetails: GiftCartRequestData.LocationDetails): HashMap<String, Any> {
        val locationDetailsMap = hashMapOf<String, Any>()
        locationDetails.cityId?.let { locationDetailsMap.put("city_id", it) }
        locationDetails.countryId?.let { locationDetailsMap.put("country_id", it) }
        locationDetails.currentPoiId?.let { locationDetailsMap.put("location_poi", it) }
        locationDetails.cellId?.let { locationDetailsMap.put("cell_id", it) }
        return locationDetailsMap
    }

    /**
     * The LiveData fields are assigned before the source observers that read them.
     * paymentHelper.register(this) runs last, when every field is already set.
     */
    init {
        cartButtonDataLD = paymentHelper.cartButtonDataLD
        startActivityForResult = paymentHelper.paymentSdkIntentLD
        openCardNoCvvFlow = paymentHelper.openCardNoCvvFlow
        closeCardNoCvvFlow = paymentHelper.closeCardNoCvvFlow
        paymentFailureLD = paymentHelper.paymentFailureLD
        paymentSuccessfulLD = paymentHelper.paymentSuccessfulLD
        pollingFinishedLD = paymentHelper.pollingFinishedLD
        paymentCancelledLD = paymentHelper.paymentCancelledLD
        paymentMethodChangeLD = paymentHelper.paymentMethodChangeLD
        paymentSdkErrorLD = paymentHelper.paymentSdkErrorLD
        actionItemLD = paymentHelper.actionEvent
        // Cancelled, failed and successful payments all end the same way: the flag is cleared and
        // the confirmation title is removed.
        addSourceObserver(paymentInProgressLD, paymentCancelledLD) {
            paymentInProgress = false
            paymentInProgressLD.postValue(null)
        }
        addSourceObserver(paymentInProgressLD, paymentFailureLD) {
            paymentInProgress = false
            paymentInProgressLD.postValue(null)
        }
        addSourceObserver(paymentInProgressLD, paymentSuccessfulLD) {
            paymentInProgress = false
            paymentInProgressLD.postValue(null)
        }
        // An SDK error shows a toast only when its message is non-empty, and it always shows the
        // error overlay with a retry.
        addSourceObserver(paymentInProgressLD, paymentSdkErrorLD) {
            val errorMessage = it
            if (errorMessage != null) {
                errorMessage.takeIf {
                    it.isNotEmpty()
                }?.let {
                    showToastLD.postValue(it)
                }
            }
            nitroOverlayLD.postValue(
                WalletKitUtils.getNitroOverlayData(false, false, true, retryClickHandler = { handleRefresh(null) })
            )
        }
        // When the helper sends its close event, the whole cart is fetched again.
        addSourceObserver(paymentInProgressLD, paymentHelper.closeEvent) {
            refreshCart()
        }
        addSourceObserver(paymentInProgressLD, pollingFinishedLD) { }
        addSourceObserver(paymentInProgressLD, paymentMethodChangeLD) { }
        paymentHelper.register(this)
    }

    /**
     * Returns the stream of promo-screen launch models that the "open_offer_wall" action posts.
     */
    override fun getRefreshLiveData(): MutableLiveData<GiftCardPromoActivityIntentModel> {
        return promoActivityLD
    }

    override fun getPageLiveData(): MutableLiveData<CartButtonNetworkData> {
        return checkoutButtonLD
    }

    override fun getErrorLiveData(): MutableLiveData<CartButtonMessageContainer> {
        return messageContainerLD
    }

    override fun getActionEvent(): SingleLiveEvent<ActionItemData?> {
        return actionItemLD
    }

    /**
     * Returns the alert stream: each alert comes with the button flag that handleAction received.
     */
    override fun getLoadingLiveData(): MutableLiveData<Pair<AlertData, Boolean>> {
        return alertLD
    }

    override fun getDialogLiveData(): MutableLiveData<ActionItemData> {
        return pageLoadActionLD
    }

    /**
     * Returns the stream that is set to true on every successful cart response.
     */
    override fun getPaymentLiveData(): MutableLiveData<Boolean> {
        return loadingLD
    }

    override fun fireDeeplink(deeplink: String?) {
    }

    /**
     * Shows the loading overlay first, stores the refresh post body and builds the request map on
     * the calling thread before the launch. After handleResult, the response view is tracked once,
     * and isTracked is set even when tracking is skipped.
     */
    override fun handleRefresh(refreshData: GenericRefreshData?) {
        nitroOverlayLD.postValue(WalletKitUtils.getNitroOverlayData(true, false, false, null))
        postBody = refreshData?.postBody
        val job = buildRequestMap()
        launch(CoroutineExceptionHandler { _, throwable ->
            if (throwable !is CancellationException) {
                WalletKitUrls.communicator?.logException(throwable)
                doOnError()
            }
        }) {
            withContext(Dispatchers.IO) {
                val result = fetchCart(job)
                result?.let {
                    handleResult(it)
                    if (!result.isTracked) {
                        if (v.a != null) {
                            UIKitDataTrackerProviderImpl.trackViewWithDefaults(result)
                        }
                        result.isTracked = true
                    }
                }
            }
        }
    }

    /**
     * A null item is ignored. A deeplink action with a non-empty URL is posted to the view,
     * together with its request code when it has one. Without a request code, a bus event is also
     * posted and the page is finished. A deeplink with an empty URL does nothing. Other actions
     * are chosen by their action type.
     */
    override fun handleAction(item: ActionItemData?, button: Boolean) {
        item ?: return
        val actionData = item.actionData
        if (actionData is DeeplinkActionData) {
            actionData
                ?.takeIf { !it.url.isNullOrEmpty() }
                ?.let {
                    val requestCode = it.requestCode
                    if (requestCode != null) {
                        triggerDeeplinkLD.postValue(Pair(it.url!!, requestCode))
                    } else {
                        triggerDeeplinkLD.postValue(Pair(it.url!!, null))
                        EventBus.post(BusEvent(GiftCardEventKeys))
                        finishPageLD.postValue(Unit)
                    }
                }
            return
        }
        when (item.actionType) {
            "remove_cart_promo" -> {
                // Only the code is cleared, and voucherCodeAppliedNow keeps its value for the
                // fetch that follows.
                voucherCode = ""
                refreshCart()
            }
            "custom_alert", "custom_alert_type_2" -> {
                (item.actionData as? AlertData)?.let {
                    alertLD.postValue(Pair(it, button))
                }
            }
            "open_offer_wall" -> {
                val paymentId = paymentHelper.paymentInstrument?.paymentMethodId
                val postbackParams = cartData?.postbackParams
                val paymentType = paymentHelper.paymentInstrument?.paymentMethodType
                val paymentInstrument2 = paymentHelper.paymentInstrument
                // Builds the promo-screen model from the current payment instrument and the cart's
                // postback params, with the fixed type "GIFT_CARD" and an empty string in the
                // sixth position.
                val model = GiftCardPromoActivityIntentModel(
                    null,
                    paymentId,
                    "GIFT_CARD",
                    postbackParams,
                    paymentType,
                    "",
                    paymentInstrument2?.paymentMethodType
                )
                promoActivityLD.postValue(model)
            }
            else -> {
                // Any other action type goes to the view through the page load action stream.
                pageLoadActionLD.postValue(item)
            }
        }
    }

    /**
     * Passes the map to the fetcher and returns its response unchanged, so null means nothing to
     * show.
     */
    suspend fun fetchCart(cartReq: HashMap<String, Any>): GiftCardCartApiData? {
        val response = fetcher.fetchCart(cartReq)
        response?.postbackParams
        return response
    }

    /**
     * A null request keeps the previous one. buildRequestMap later writes voucher, location and
     * payment fields into the stored object.
     */
    override fun setCartRequest(request: GiftCartRequestData?) {
        if (request != null) {
            this.requestData = request
        }
    }

    /**
     * Only the promo request code is handled here, and every other result goes to the payment
     * helper. -1 is Activity.RESULT_OK, and a result without a "promocode" extra is ignored.
     */
    override fun handleActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        when (requestCode) {
            REQUEST_CODE_FOR_PROMOS -> {
                if (resultCode == -1 && intent != null) {
                    val bundle = intent.extras
                    if (bundle != null && bundle.containsKey("promocode")) {
                        // With no payment method in the result, the code is applied unless its
                        // offer type is "salt", and the cart is always fetched again. A null offer
                        // type does not equal "salt", so in that case the code is applied.
                        if (!bundle.containsKey("payment_method")) {
                            val promoCode = bundle.getString("promocode")!!
                            val promoApplied = bundle.getBoolean("promotyped")
                            val promocodeId: String? = bundle.getString("promocodeid")
                            val voucherType = bundle.getSerializable("voucher") as? Voucher
                            if (!bundle.getString("promo_offer_type").equals("salt", ignoreCase = true)) {
                                voucherCode = promoCode
                                voucherCodeAppliedNow = true
                            }
                            refreshCart()
                        } else {
                            // Acts only when the extra is a PaymentInstrument, and otherwise
                            // nothing is refreshed.
                            val paymentMethodObject = bundle.getSerializable("payment_method")
                            val selectedPaymentMethod = paymentMethodObject as? PaymentInstrument
                            if (selectedPaymentMethod != null) {
                                val promoCode = bundle.getString("promocode")!!
                                val promocodeId: String? = bundle.getString("promocodeid")
                                val promoApplied = bundle.getBoolean("promotyped")
                                val paymentMethodChangeSource = bundle.getString("payment_change_source")
                                val paymentMethodChangeSubSource = bundle.getString("payment_change_sub_source")
                                val voucherOfferType = bundle.getString("promo_offer_type")

                                val currentPaymentMethod = paymentHelper.paymentInstrument
                                // The helper's instrument is replaced when none is set or when the
                                // type or the id differs. A result that matches the current
                                // instrument leaves it untouched.
                                if (currentPaymentMethod == null
                                    || currentPaymentMethod.paymentMethodType != selectedPaymentMethod.paymentMethodType
                                    || selectedPaymentMethod.paymentMethodId != currentPaymentMethod.paymentMethodId
                                ) {
                                    paymentHelper.paymentInstrument = selectedPaymentMethod
                                }

                                // An empty code, or an offer type of "salt", keeps the previous
                                // voucher. The cart is fetched again either way.
                                if (!TextUtils.isEmpty(promoCode) && !voucherOfferType.equals("salt", ignoreCase = true)) {
                                    voucherCode = promoCode
                                    voucherCodeAppliedNow = true
                                }
                                refreshCart()
                            }
                        }
                    }
                }
            }
            else -> {
                paymentHelper.handleActivityResult(requestCode, resultCode, intent)
            }
        }
    }

    /**
     * Ignored while a payment is in progress. Otherwise it logs a tap on the payment method button
     * and lets the helper open the method picker.
     */
    override fun onChangePaymentClicked() {
        if (paymentInProgress) return
        cartData?.let {
            it.checkoutButton?.paymentMethodButton?.let {
                if (atomicProvider != null) {
                    UIKitDataTrackerProviderImpl.trackEventWithDefaults(
                        data = it,
                        event = "tap",
                        customParams = mapOf(
                            Pair(
                                "var3",
                                paymentHelper.paymentInstrument?.paymentMethodType.toString()
                            )
                        )
                    )
                }
            }
        }
        paymentHelper.onChangePaymentClicked()
    }

    override fun titleButtonClicked(item: TitleRvData) {
    }

    /**
     * First writes the current voucher, flag, location and instrument into requestData, so onRetry
     * later reads the same voucher. A post body that parses to a non-empty map is returned as it
     * is. Otherwise the map is built from requestData, leaving out null fields.
     */
    private fun buildRequestMap(): HashMap<String, Any> {
        requestData?.voucherCode = voucherCode
        requestData?.isVoucherCodeAppliedNow = voucherCodeAppliedNow
        requestData?.locationDetails = buildLocationDetails()
        requestData?.paymentDetails = GenericPaymentSdkData(
            paymentMethodId = paymentHelper.paymentInstrument?.paymentMethodId,
            paymentMethodType = paymentHelper.paymentInstrument?.paymentMethodType
        )
        val giftCardPurchaseRequestMap = requestData
        var requestMap = hashMapOf<String, Any>()
        postBody?.let { requestMap = WalletKitUtils.jsonToMap(it) }
        if (requestMap.isEmpty()) {
            requestMap = HashMap()
            // The amount is truncated to a whole number, so 150.75 is sent as 150.
            giftCardPurchaseRequestMap?.amount?.toDouble()?.toInt()?.let {
                requestMap["amount"] = it
            }
            giftCardPurchaseRequestMap?.message?.let {
                requestMap["message"] = it
            }
            giftCardPurchaseRequestMap?.cardId?.let {
                requestMap["card_id"] = it
            }
            giftCardPurchaseRequestMap?.source?.let {
                requestMap["source"] = it
            }

            giftCardPurchaseRequestMap?.voucherCode?.let {
                requestMap["voucher_code"] = it
            }
            giftCardPurchaseRequestMap?.isVoucherCodeAppliedNow?.let {
                requestMap["is_voucher_code_applied_now"] = it
            }
            giftCardPurchaseRequestMap?.locationDetails?.let {
                requestMap["location_details"] = locationDetailsToMap(it)
            }
            giftCardPurchaseRequestMap?.paymentDetails?.let {
                // payment_details is built again from the helper's current instrument. It is
                // present only when requestData exists.
                val paymentDetails = GenericPaymentSdkData(
                    paymentMethodId = paymentHelper.paymentInstrument?.paymentMethodId,
                    paymentMethodType = paymentHelper.paymentInstrument?.paymentMethodType
                )
                requestMap["payment_details"] = paymentDetails
            }
            giftCardPurchaseRequestMap?.videoData?.let {
                requestMap["video_data"] = it
            }
        }

        return requestMap
    }

    /**
     * Posts the cart's confirmation title. If the cart has no confirmation data, the text is null.
     */
    fun showConfirmationTitle() {
        paymentInProgressLD.postValue(
            ZTextData.build(
                25,
                TextData(cartData?.paymentSdkData?.cartButtonsData?.confirmationData?.title?.text)
            )
        )
    }

    /**
     * The checkout tap. When the right button opens a deeplink, it publishes the button in its
     * network form and returns without paying. Otherwise it builds the place-order params, gives
     * them to the helper, and either starts the timed progress or shows the confirmation.
     */
    override fun onRetry() {

        val deeplinkData = cartData?.checkoutButton?.rightButtonData?.clickAction?.actionData
        if (deeplinkData is DeeplinkActionData) {
            // The page reads the button in its network form; the cart's button carries the same parts.
            checkoutButtonLD.value = cartData?.checkoutButton?.let {
                CartButtonNetworkData(
                    rightButtonData = it.rightButtonData,
                    shouldHideLeftView = it.shouldHideLeftView,
                    paymentMethodButton = it.paymentMethodButton,
                    messageContainer = it.messageContainer,
                )
            }
            return
        }
        if (paymentInProgress) return
        // Voucher and amount come from requestData as the last buildRequestMap left them. The
        // applied flag comes from the cart's promo applicability, not from voucherCodeAppliedNow.
        var amount = requestData?.amount
        var cardId = requestData?.cardId
        var message = requestData?.message
        var postbackParams = postBody
        var paymentInfo = GiftCartPaymentInfo(
            paymentHelper.paymentInstrument?.paymentMethodId,
            paymentHelper.paymentInstrument?.paymentMethodType
        )
        var source = requestData?.source
        var voucherCode = requestData?.voucherCode
        var isVoucherCodeApplied = cartData?.promoApplicability?.isVoucherCodeApplicable
        var locationDetails = buildLocationDetails()
        var videoData = requestData?.videoData
        var gifData = GiftPlaceOrderRequestData(
            amount,
            message,
            cardId,
            paymentInfo,
            source,
            voucherCode,
            postbackParams,
            isVoucherCodeApplied,
            locationDetails,
            videoData
        )
        var requestMap = hashMapOf<String, Any>()
        // A parsed post body is copied first. In its nested Gson LinkedTreeMap values,
        // payment_method_id and payment_method_type are overwritten with the current instrument as
        // strings. putAll shares those nested maps, so the overwrite shows up in requestMap.
        // payment_info is then always added.
        postBody?.let { WalletKitUtils.jsonToMap(it) }?.let {
            requestMap.putAll(it)

            for ((key, value) in it) {
                if (value is LinkedTreeMap<*, *>) {
                    for ((key1, value1) in value) {
                        when (key1) {
                            "payment_method_id" -> {
                                val map = requestMap[key] as? MutableMap<Any, Any>
                                map?.put(key1.toString(), paymentHelper.paymentInstrument?.paymentMethodId.toString())
                            }
                            "payment_method_type" -> {
                                val map = requestMap[key] as? MutableMap<Any, Any>
                                map?.put(key1.toString(), paymentHelper.paymentInstrument?.paymentMethodType.toString())
                            }
                        }
                    }
                    continue
                }
                requestMap[key] = value
            }

            val paymentInfo =
                GiftCartPaymentInfo(
                    paymentHelper.paymentInstrument?.paymentMethodId,
                    paymentHelper.paymentInstrument?.paymentMethodType
                )
            requestMap["payment_info"] = paymentInfo
        }

        // Used only when there is no post body or it parses to nothing. The map is then built from
        // the fields of gifData, leaving out null fields.
        if (requestMap.isEmpty()) {
            val purchaseRequestMap = HashMap<String, Any>()
            // The amount is truncated here too, so 99.9 becomes 99.
            gifData.amount?.toDouble()?.let {
                purchaseRequestMap["amount"] = it.toInt()
            }
            gifData.message?.let {
                purchaseRequestMap["message"] = it
            }
            gifData.cardId?.let {
                purchaseRequestMap["card_id"] = it
            }
            gifData.source?.let {
                purchaseRequestMap["source"] = it
            }
            gifData.voucherCode?.let {
                purchaseRequestMap["voucher_code"] = it
            }
            gifData.isVoucherCodeApplied?.let {
                purchaseRequestMap["is_voucher_code_applied_now"] = it
            }
            gifData.locationDetails?.let {
                purchaseRequestMap["location_details"] = locationDetailsToMap(it)
            }
            gifData.paymentInfo?.let {
                val paymentDetails = GiftCartPaymentInfo(
                    paymentHelper.paymentInstrument?.paymentMethodId,
                    paymentHelper.paymentInstrument?.paymentMethodType
                )
                purchaseRequestMap["payment_info"] = paymentDetails
            }

            gifData.videoData?.let {
                purchaseRequestMap["video_data"] = it
            }
            purchaseRequestMap.forEach {
                requestMap[it.key] = it.value
            }
        }
        // Logs a tap on the right button with var3 set to the helper's payment method name.
        if (atomicProvider != null) {
            cartData?.checkoutButton?.rightButtonData?.let {
                UIKitDataTrackerProviderImpl.trackEventWithDefaults(
                    data = it,
                    event = "tap",
                    customParams = mapOf(
                        Pair(
                            "var3",
                            paymentHelper.paymentMethodName
                        )
                    )
                )
            }
        }
        // The helper receives a copy of the map, typed to allow null values.
        paymentHelper.setPaymentParams(HashMap<String, Any?>(requestMap))
        // With a pending payment, the timed progress starts once and the flag is set. When the
        // cart has no confirmation time, 3 is used, and 3 × 1000 = 3000 is passed. The first
        // callback shows the title and resets the helper state, and the second only clears the
        // flag.
        if (paymentHelper.hasPendingPayment()) {
            if (!paymentInProgress) {
                paymentInProgress = true
                val confirmationData = cartData?.paymentSdkData?.cartButtonsData?.confirmationData
                val time = confirmationData?.time ?: 3L
                startPlaceOrderProgress.postValue(
                    DineActionProgressData(
                        100,
                        0,
                        time.times(1000),
                        ZTextData.build(25, confirmationData?.title),
                        confirmationData?.button,
                        ColorData("green", "300"),
                        ColorData("teal", "400"),
                        {
                            showConfirmationTitle()
                            paymentHelper.resetPaymentState()
                        },
                        {
                            paymentInProgress = false
                        }
                    )
                )
            }
        } else {
            // Without a pending payment, the confirmation title is shown only when the helper
            // allows it, and the helper state is reset in either case.
            if (paymentHelper.canShowConfirmation()) {
                paymentInProgress = true
                showConfirmationTitle()
            }
            paymentHelper.resetPaymentState()
        }
    }

}
