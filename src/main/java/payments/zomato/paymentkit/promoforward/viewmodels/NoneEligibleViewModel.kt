/*
 * Backs a bottom sheet for one payment section that has no eligible option. It builds the sheet's
 * items from the section, and on creation it requests SDK initialization and relays the
 * repository's initialize, add-wallet and link-wallet results into its own state. Each result is
 * exposed as an internal mutable LiveData paired with a read-only view. A tap becomes a tracked
 * event plus an action chosen by the section's action string, which the view observes through
 * actionLiveData.
 */
package payments.zomato.paymentkit.promoforward.viewmodels

import android.content.Intent
import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.zomato.lifecycle.observeForever
import okhttp3.FormBody
import payments.zomato.paymentkit.PaymentKitConfig
import payments.zomato.paymentkit.common.Event
import payments.zomato.paymentkit.paymentmethodsv2.Utils.ActionData
import payments.zomato.paymentkit.paymentmethodsv2.Utils.ActionData2
import payments.zomato.paymentkit.paymentmethodsv2.Utils.Actions
import payments.zomato.paymentkit.paymentmethodsv2.response.BottomSheetData
import payments.zomato.paymentkit.paymentmethodsv2.response.SectionDataItem
import payments.zomato.paymentkit.paymentspagev5.PaymentOptionsUtils
import payments.zomato.paymentkit.paymentszomato.model.PromoBasedPaymentMethodRequest
import payments.zomato.paymentkit.paymentszomato.utils.SdkUtils
import payments.zomato.paymentkit.promoforward.recyclerview.noneeligible.NoneEligibleItem
import payments.zomato.paymentkit.promoforward.recyclerview.noneeligible.NoneEligibleItemsBuilder
import payments.zomato.paymentkit.promoforward.repository.InitializeSdkCallback
import payments.zomato.paymentkit.promoforward.repository.NoneEligibleRepository
import payments.zomato.paymentkit.tracking.PaymentTracker
import payments.zomato.paymentkit.wallets.AmazonPayHelper
import payments.zomato.paymentkit.wallets.GSONGenericAddWalletResponse
import payments.zomato.paymentkit.wallets.ZWallet

class NoneEligibleViewModel(
    private val noneEligibleData: SectionDataItem,
    data: BottomSheetData?,
    res: Resources,
    promoBasedPaymentMethodRequest: PromoBasedPaymentMethodRequest
) : ViewModel() {

    /**
     * Built from the section and resources; its vpa is assigned in init before buildItems() runs,
     * so the first item list is built with it in place.
     */
    internal val noneEligibleHelper = NoneEligibleItemsBuilder(noneEligibleData, res)

    val title = MutableLiveData<String>()

    /**
     * Written only by selectPaymentOption; the view reads it through actionLiveData.
     */
    private val actionEvents = MutableLiveData<Event<ActionData2>>()
    val actionLiveData: LiveData<Event<ActionData2>> = actionEvents

    internal val items = MutableLiveData<List<NoneEligibleItem>>()
    val paymentOptionsLiveData: LiveData<List<NoneEligibleItem>> = items

    internal val walletResponse = MutableLiveData<GSONGenericAddWalletResponse>()
    val navigationLiveData: LiveData<GSONGenericAddWalletResponse> = walletResponse

    internal val resultData = MutableLiveData<PaymentOptionsUtils.ResultData>()
    val messageLiveData: LiveData<PaymentOptionsUtils.ResultData> = resultData

    internal val flagData = MutableLiveData<Boolean>()
    val flagDataView: LiveData<Boolean> = flagData

    internal val statusMessage = MutableLiveData<String>()
    val statusMessageView: LiveData<String> = statusMessage

    internal var wallet: ZWallet? = null

    /** The wallet linked from this sheet, once its link succeeded. */
    val linkedWallet: ZWallet?
        get() = wallet

    /**
     * Declared above init because Kotlin runs property initializers and init blocks in textual
     * order; below init, it would still be null when init registers observers on it.
     */
    internal val repository = NoneEligibleRepository()

    init {
        noneEligibleHelper.vpa = promoBasedPaymentMethodRequest?.paymentMethodRequest?.phone
        title.value = data?.title
        items.value = noneEligibleHelper.buildItems()

        // flagData becomes true for any non-null initialize response and false for a null one.
        repository.initializeSdkLiveData.observeForever(Observer { flagData.value = it != null })

        repository.addWalletLiveData.observeForever(Observer { walletResponse.value = it?.data })

        // A null response, or one without a wallet, clears wallet, so linkedWallet reflects only
        // the latest emission.
        repository.linkWalletLiveData.observeForever(Observer { wallet = it?.data?.wallet })

        // The callback publishes the initialize-SDK response to the repository's LiveData
        PaymentKitConfig.paymentMethodsService?.initializeSdk(FormBody.Builder().build())
            ?.enqueue(InitializeSdkCallback(repository))
    }

    private val sdkConfig = SdkUtils.getSdkConfig()

    /**
     * Tracks the click with the section's action, then emits an action: link_wallet passes value
     * along with the payment method object, add_card sends the object alone, and any other action
     * is tracked but emits nothing.
     */
    fun selectPaymentOption(value: String?) {
        PaymentTracker.trackEventWithOptions(
            "SDKPromoPageBottomSheetClicked",
            noneEligibleData.action
        )
        when (noneEligibleData.action) {
            "link_wallet" -> actionEvents.value =
                Event(ActionData2(Actions.LINK_WALLET, noneEligibleData.paymentMethodObject, value))

            "add_card" -> actionEvents.value =
                Event(ActionData2(Actions.ADD_CARD, noneEligibleData.paymentMethodObject))
        }
    }

    fun handleAmazonPayLinkResult(requestCode: Int, data: Intent?) {
        // The sign-in's answer links the wallet (or reports the failure) through its observer.
        AmazonPayHelper.handleActivityResult(requestCode, data, AmazonPayLinkResultObserver(this))
    }
}
