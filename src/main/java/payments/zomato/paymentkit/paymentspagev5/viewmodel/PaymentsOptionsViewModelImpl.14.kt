package payments.zomato.paymentkit.paymentspagev5.viewmodel

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.utils.SheetSnippetData
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import payments.zomato.paymentkit.banks.ZBank
import payments.zomato.paymentkit.common.PaymentsSnippetInteractionProvider
import payments.zomato.paymentkit.models.Response.Popup
import payments.zomato.paymentkit.paymentdetails.ReloadPaymentScreenData
import payments.zomato.paymentkit.paymentmethodsv2.PaymentOptionsInitModel
import payments.zomato.paymentkit.paymentspagev5.PaymentOptionsUtils
import payments.zomato.paymentkit.paymentspagev5.data.PaymentOptionsPageResponse
import payments.zomato.paymentkit.paymentspagev5.data.PaymentsNavigationHeaderData
import payments.zomato.paymentkit.paymentspagev5.data.StickyHeader
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType1Data
import payments.zomato.paymentkit.wallets.ZWallet

class PaymentsOptionsViewModelImpl
(val initModel: PaymentOptionsInitModel, private val snippetInteractionProvider: PaymentsSnippetInteractionProvider)
    : PaymentsSnippetInteractionProvider by snippetInteractionProvider, ViewModel(), CoroutineScope, PaymentOptionsVM {

    // LinkedHashMap keeps parameters in insertion order.
    private var postParams: MutableMap<String, Any?> = LinkedHashMap()
    // This handler ignores every exception, so a failure inside a coroutine launched with it ends
    // that coroutine without reaching the caller.
    private val exceptionHandler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, _ -> }

    override val rvItemsLD: MutableLiveData<List<UniversalRvData>> = MutableLiveData()
    override val stickyHeaderLD: MutableLiveData<StickyHeader> = MutableLiveData()
    override val collapsePaymentSnippetItem: MutableLiveData<PaymentSnippetType1Data> = MutableLiveData()
    override val headerLD: MutableLiveData<PaymentsNavigationHeaderData> = MutableLiveData()
    override val overlayLD: MutableLiveData<NitroOverlayData> = MutableLiveData()
    override val refreshContainerVisibilityStateLD: MutableLiveData<Boolean> = MutableLiveData()
    override val loadingOrErrorStateLD: MutableLiveData<Boolean> = MutableLiveData()
    override val overlayVisibilityStateLD: MutableLiveData<Boolean> = MutableLiveData()
    override val showToastLD: MutableLiveData<String> = MutableLiveData()
    override val openAlertPopupLD: MutableLiveData<AlertData> = MutableLiveData()
    override val bottomContainerLD: MutableLiveData<PaymentOptionsPageResponse.BottomContainerData> = MutableLiveData()
    override val payloadsLD: MutableLiveData<List<SheetSnippetData>> = MutableLiveData()
    override val bottomButtonEnabledStateLD: MutableLiveData<Boolean> = MutableLiveData()
    override val openZCreditsPage: MutableLiveData<Bundle> = MutableLiveData()
    override val openPpiWalletPage: MutableLiveData<Bundle> = MutableLiveData()
    override val openLinkWalletPage: MutableLiveData<Bundle> = MutableLiveData()
    override val startVerifyCardFlow: MutableLiveData<Pair<String, Serializable>> = MutableLiveData()
    override val openTokenizationFlow: MutableLiveData<Pair<String, Serializable>> = MutableLiveData()
    override val resolveClickAction: MutableLiveData<ActionItemData> = MutableLiveData()
    override val startActivityForResult: MutableLiveData<Pair<Intent, Int>> = MutableLiveData()
    override val openAlertBoxType2Fragment: MutableLiveData<Popup> = MutableLiveData()
    override val setResultAndFinish: MutableLiveData<PaymentOptionsUtils.ResultData> = MutableLiveData()

    var additionalHeadersMap: Map<String, String>? = null
    var walletData: ZWallet? = null
    var clickActionOnBackpress: ActionItemData? = null

    private var lastExpandedPaymentSnippetData : PaymentSnippetType1Data? = null

    // One instance is reused for every overlay update; it is mutated and posted again rather than
    // recreated.
    private val overlayData: NitroOverlayData = NitroOverlayData()

    // Tracks the one payment snippet that is expanded, so opening another one collapses the
    // previous one first.
    fun updateLastExpandedPaymentSnippet(lastExpandedPaymentSnippetData: PaymentSnippetType1Data?) {
        // The comparison uses equals, so an equal snippet counts as the same item, not only the
        // same instance.
        if(this.lastExpandedPaymentSnippetData == lastExpandedPaymentSnippetData){
            // The same snippet was toggled again: keep it only while it is still expanded,
            // otherwise forget it so nothing is collapsed later.
            if(lastExpandedPaymentSnippetData?.isExpanded == true){
                this.lastExpandedPaymentSnippetData = lastExpandedPaymentSnippetData
            }else{
                this.lastExpandedPaymentSnippetData = null
            }
            return
        }else if(this.lastExpandedPaymentSnippetData != null){
            // A different snippet is now the target, so the previously expanded one is pushed to
            // observers to be collapsed before it is replaced.
            this.collapsePaymentSnippetItem.i(this.lastExpandedPaymentSnippetData)
            this.lastExpandedPaymentSnippetData = lastExpandedPaymentSnippetData
        }else{
            // Nothing was tracked yet, so there is nothing to collapse; a null argument keeps the
            // state empty.
            this.lastExpandedPaymentSnippetData = lastExpandedPaymentSnippetData
        }
    }

    fun showLoadingOverlay() {
        this.loadingOrErrorStateLD.i(true)
        this.overlayVisibilityStateLD.i(true)
        // The overlay type is set before posting so observers read the new type with the same
        // object.
        this.overlayData.overlayType = 2
        this.overlayLD.i(this.overlayData)
    }

    fun showRefreshContainer() {
        this.refreshContainerVisibilityStateLD.i(true)
    }

    fun updateBankStatus(bank: ZBank, bankType: String, actionType: String) {
        showRefreshContainer()
        launch(exceptionHandler) {
            withContext(Dispatchers.IO) {
            }
        }
    }

    fun reloadWithBalanceData(data: ReloadPaymentScreenData, applyBalance: Boolean?) {
        data.postBody?.let {
            val reloadPostPair = PaymentOptionsUtils.parseStringMap(it)
            val map1 = mutableMapOf<String, String>()
            // Existing balance parameters go in first and the reload pairs second, so a key
            // present in both takes the reload value. For example, existing {a=1, b=2} with reload
            // {b=3} gives {a=1, b=3}.
            map1.putAll(PaymentOptionsUtils.parseStringMap(initModel.paymentMethodRequest.applyZomatoBalanceData))
            map1.putAll(reloadPostPair)
            // The merged map is stored back in its string form, replacing the previous value.
            initModel.paymentMethodRequest.applyZomatoBalanceData = map1.toString()
        }
        // A null flag leaves any earlier "apply_zomato_balance" value in place instead of clearing
        // it.
        if (applyBalance != null) {
            postParams["apply_zomato_balance"] = applyBalance
        }
        // The page is fetched only after the request data and post parameters are updated, so the
        // fetch sees the merged values.
        fetchPageData(true)
    }
}
