/*
 * Extends the cart payment helper with wallet handling. It publishes each cart's confirmation
 * countdown and builds the default payment method request from the shared PaymentSelectionState.
 * It also acts on the wallet selection sheet and the money intro page. The intro page is started
 * with request code 908, and its result comes back through handleActivityResult, where an OK
 * result asks the cart to refresh. Form-sheet post params reach the cart as refresh params too.
 * Wallet work needs walletSdk, which exists only when the context was alive at construction.
 */
package com.zomato.dining.zomatoPayV3.payment

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zomato.android.locationkit.utils.LocationHelper
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheetData
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.dining.zomatoPayV3.PaymentSelectionState
import com.zomato.dining.zomatoPayV3.network.CartApi
import com.zomato.ui.lib.data.action.NativeActionData
import com.zomato.walletkit.WalletKitUrls
import com.zomato.walletkit.money.intro.ZomatoMoneyIntroPageActivity
import com.zomato.walletkit.wallet.utils.MoneySelectionBottomSheetData
import com.zomato.zfekit.ZfeKitSheets
import com.zomato.zfekit.utils.ZfeKitRequestData
import java.lang.ref.WeakReference
import payments.zomato.paymentkit.basePaymentHelper.GenericPaymentSdkData
import payments.zomato.paymentkit.basePaymentHelper.selectedInstrument
import payments.zomato.paymentkit.models.PaymentInstrument
import payments.zomato.paymentkit.paymentszomato.model.DefaultPaymentMethodRequest

class ZomatoPayWalletPaymentHelper(
    private val contextRef: WeakReference<Context>,
    fetcher: CartApi,
) : ZomatoPayV2CartPaymentHelperImpl(contextRef, fetcher), ZomatoPayPaymentView {

    override val paymentParamsLD: SingleLiveEvent<HashMap<String, String>> = SingleLiveEvent()

    override val confirmationLD = MutableLiveData<GenericPaymentSdkData.ConfirmationData?>()

    // Each fetched cart's payment data says whether a confirmation countdown precedes paying.
    override suspend fun setSdkData(newSdkData: GenericPaymentSdkData): Boolean {
        // postValue lets this run off the main thread. A cart with no buttons data or no
        // confirmation data posts null, which clears any countdown left from an earlier cart.
        confirmationLD.postValue(newSdkData.cartButtonsData?.confirmationData)
        return super.setSdkData(newSdkData)
    }

    override fun getPaymentStatusLD(): LiveData<*> = pollingFinishedLD

    // A post-payment click action is the payment's result when the server skips the status poll.
    override fun getPaymentResultLD(): LiveData<*> = actionItemLD

    override fun onProcessing() = showCartButton(getLoadingButtonData())

    /**
     * Built once at construction with the service type of that moment. If the context was already
     * released it stays null, and activity results and native actions are then ignored.
     */
    val walletSdk = contextRef.get()?.let { WalletKitUrls(it, getServiceType()) }


    override fun buildDefaultPaymentMethodRequest(): DefaultPaymentMethodRequest {
        // Method id and type come from the shared SDK data first, and from the persisted
        // instrument when that value is null or empty: an empty SDK id with an instrument id of 42
        // sends 42.
        var paymentId = PaymentSelectionState.instance?.sdkData?.paymentMethodId
        paymentId = if (paymentId.isNullOrEmpty()) PaymentSelectionState.instance?.instrument?.paymentMethodId else paymentId
        var paymentTypeId = PaymentSelectionState.instance?.sdkData?.paymentMethodType
        paymentTypeId = if (paymentTypeId.isNullOrEmpty()) PaymentSelectionState.instance?.instrument?.paymentMethodType else paymentTypeId
        return DefaultPaymentMethodRequest(
            paymentSdkData?.amountPlusZCredits,
            paymentSdkData?.onlinePaymentFlag,
            paymentId,
            paymentTypeId,
            paymentSdkData?.criteria,
            paymentSdkData?.userDetails?.phoneNumber,
            zcredits = paymentSdkData?.zcredits, cityId = LocationHelper.getCityId().toString(),
            additionalParams = paymentSdkData?.additionalParams,
            paymentMethodSubtype = paymentSdkData?.paymentMethodSubtype
        )
    }

    // The kit has no hook of this shape any more; kept for the cart's blocked-payment refresh.
    fun markPaymentBlocked(hashMap: HashMap<String, String>) {
        // The flag is written into the caller's own map, which is then posted as it is.
        hashMap["should_not_proceed_to_payment"] = "true"
        paymentParamsLD.value = hashMap

    }

    override fun persistPaymentInstrument() {
        // Saved so buildDefaultPaymentMethodRequest can fall back to this instrument when the SDK
        // data names no method.
        PaymentSelectionState.instance?.instrument = selectedInstrument
    }

    override fun onPaymentMethodChanged(paymentInstrument: PaymentInstrument?) {
        // Stores the kit's current selection rather than the passed instrument, then lets the base
        // post its change event.
        PaymentSelectionState.instance?.instrument = selectedInstrument
        super.onPaymentMethodChanged(null)
    }

    override fun openZfeKitForm(data: GenericFormBottomSheetData?) {
        ZfeKitSheets.showBusinessDetailBottomSheet(
            contextRef.get(), this, ZfeKitRequestData(
                data?.apiData?.postBody,
                data?.apiData?.postParams
            )
        )
    }

    override fun onSheetDismissed() {
    }

    override fun onFormSubmitted(response: String?) {
    }

    override fun onPostParamsReceived(postParams: String?) {
        // The form's params reach the cart as a one-entry refresh map; null becomes an empty
        // string.
        refreshParamsLD.value = hashMapOf("post_params" to (postParams ?: ""))
    }

    @Suppress("DEPRECATION")
    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // With no walletSdk every result is dropped, including ones the base helper would handle.
        walletSdk?.let {
            // 908 is the request code the money intro page is started with
            if (requestCode == 908) {
                if (resultCode == Activity.RESULT_OK) {
                    // An empty map asks the cart to refresh with no extra params; a cancelled
                    // intro page leaves the cart as it is.
                    refreshParamsLD.value = HashMap()
                }
            } else {
                super.handleActivityResult(requestCode, resultCode, data)
            }
        }
    }


    override fun handleNativeAction(data: NativeActionData?) {
        walletSdk?.let {
            // A released context leaves nothing to show the sheet or page on.
            val context = contextRef.get() ?: return
            val walletHelper = it.walletHelper
            data?.let {
                // A null or empty type is ignored, as is any type other than the two below.
                data.type?.takeIf { it.isNotEmpty() }?.let {
                    if (it == "open_wallet_selection_bottomsheet") {
                        walletHelper.showWalletSelection(
                            context, this, MoneySelectionBottomSheetData(data.postbackParams)
                        )
                    } else if (it == "open_money_intro") {
                        (context as? AppCompatActivity)?.let {
                            // Starting the page is skipped for a finishing or destroyed activity,
                            // and a context that is not an AppCompatActivity starts nothing.
                            if (!it.isFinishing && !it.isDestroyed) {
                                it.startActivityForResult(
                                    ZomatoMoneyIntroPageActivity.createIntent(
                                        context,
                                        null,
                                        walletHelper.serviceType
                                    ), 908
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
