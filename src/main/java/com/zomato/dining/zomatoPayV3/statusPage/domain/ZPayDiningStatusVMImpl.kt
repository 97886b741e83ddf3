/*
 * Drives a dining payment status page. loadPage shows a loading overlay and launches fetchStatus
 * off the main thread; fetchStatus uses the init model's page data once or requests the page from
 * the repository. handleResult stores the response, updates the local dining booking store and
 * curates rows. It then publishes the overlay, bottom container, page config, rows, and either the
 * header with the success action or an animated snippet on the main thread. handleStatusPolling
 * may then wait and call fetchStatus again, so load, result and poll repeat for as long as
 * responses ask for retries.
 */
package com.zomato.dining.zomatoPayV3.statusPage.domain

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.android.zcommons.genericsnippetslist.GenericDialogData
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.walletkit.WalletKitUtils.getNitroOverlayData
import com.zomato.android.zcommons.utils.CommonsUtils
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.dining.zomatoPayV3.statusPage.data.PageConfig
import com.zomato.dining.zomatoPayV3.statusPage.data.ZPayDiningStatusPageBottomContainer
import com.zomato.dining.zomatoPayV3.statusPage.data.ZPayDiningStatusPageData
import com.zomato.dining.zomatoPayV3.statusPage.data.ZPayDiningStatusPageHeader
import com.zomato.dining.zomatoPayV3.statusPage.database.ActiveDiningBookingDataHelper
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.atomiclib.init.logException
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.action.OpenAddressSelectionSheetActionData
import com.zomato.ui.lib.data.action.PostOrderReviewActionData
import com.zomato.ui.lib.organisms.snippets.animatedsnippets.type1.ZAnimatedSnippetDataType1
import java.util.HashMap
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ZPayDiningStatusVMImpl(
    private val initModel: ZPayDiningStatusInitModel?,
    private val repository: ZPayDiningStatusDataSource,
    private val curator: ZPayDiningStatusCurator
) : ViewModel(), ZPayDiningStatusVM, CoroutineScope {

    /**
     * Latest handled response. It stays null until the first result, so cached init data is used
     * only once, and its postbackParams go out with the next request.
     */
    private var pageData: ZPayDiningStatusPageData? = null
    /**
     * Address selection actions are parked here for the host to read through getPendingAction
     * instead of being posted as events.
     */
    private var pendingActionItem: ActionItemData? = null
    /**
     * Set after a poll request's whole chain returns and cleared when a later response does not
     * poll; it decides whether polling_finished is tracked.
     */
    private var isPolling: Boolean = false

    override val nitroOverlayLD = MutableLiveData<NitroOverlayData?>()
    override val rvItemsLD = MutableLiveData<List<UniversalRvData>?>()
    private val headerLD = MutableLiveData<ZPayDiningStatusPageHeader?>()
    override val bottomContainerLD = MutableLiveData<ZPayDiningStatusPageBottomContainer?>()
    private val postOrderReviewLD = SingleLiveEvent<Pair<PostOrderReviewActionData, Any?>>()
    private val dialogLD = SingleLiveEvent<GenericDialogData?>()
    private val actionItemLD = SingleLiveEvent<ActionItemData?>()
    /**
     * Joins viewModelScope's job with Dispatchers.Default, so launch here starts off the main
     * thread and is cancelled with the view model.
     */
    override val coroutineContext: CoroutineContext =
        viewModelScope.coroutineContext + Dispatchers.Default

    private val animatedSnippetLD = MutableLiveData<ZAnimatedSnippetDataType1>()
    private val pageConfigLD = MutableLiveData<PageConfig?>()

    override fun getStatusPageData(): ZPayDiningStatusPageData? = pageData

    /**
     * The header is set only when a result is shown, so observers of this data can treat its
     * change as loading finished.
     */
    override fun getLoadingLD(): MutableLiveData<*>? = headerLD

    override fun getActionItemLD(): SingleLiveEvent<ActionItemData?>? = actionItemLD

    override fun getDialogLD(): SingleLiveEvent<GenericDialogData?>? = dialogLD

    override fun getOverlayVisibilityLD(): MutableLiveData<ZAnimatedSnippetDataType1>? = animatedSnippetLD

    override fun getPendingAction(): ActionItemData? = pendingActionItem

    override fun getPostOrderReviewLD(): SingleLiveEvent<Pair<PostOrderReviewActionData, Any?>>? =
        postOrderReviewLD

    override fun getToastLD(): MutableLiveData<PageConfig?>? = pageConfigLD

    /**
     * Runs the same two steps as the non-animated branch of handleResult, using the stored
     * pageData, with the success action first.
     */
    override fun hideProgress() {
        if (pageData?.successAction != null) {
            handleActionItem(pageData?.successAction, null)
        }
        headerLD.setValue(pageData?.header)
    }

    override fun loadPage(map: Map<String, String>) {
        // postValue is used because this may run off the main thread.
        nitroOverlayLD.postValue(getNitroOverlayData(true, false, false, null))
        // Any exception thrown in fetchStatus, including from later polls in the same chain, is
        // logged and replaced by a retry overlay whose action calls loadPage again with the same
        // map.
        val handler =
            CoroutineExceptionHandler { _: CoroutineContext, throwable: Throwable ->
                logException(throwable)
                nitroOverlayLD.postValue(CommonsUtils.getRetryOverlayData { loadPage(map) })
            }
        launch(handler) {
            fetchStatus(map)
        }
    }

    override fun onButtonClicked(data: ButtonData?) {
        data?.let {
            if (atomicProvider != null) {
                UIKitDataTrackerProviderImpl.trackEventNow(data, "tap")
            }
        }
    }

    override fun handleActionItem(actionItem: ActionItemData?, value: Any?) {
        // Routes by the action data's type; a null item or null actionData falls to the else
        // branch and posts the item as it is.
        when (val actionData = actionItem?.actionData) {
            is PostOrderReviewActionData -> postOrderReviewLD.postValue(
                Pair<_, _>(
                    actionData,
                    value
                )
            )

            is GenericDialogData -> dialogLD.postValue(actionData)
            is OpenAddressSelectionSheetActionData -> pendingActionItem = actionItem
            else -> actionItemLD.postValue(actionItem)
        }
    }

    suspend fun fetchStatus(map: Map<String, String>) {
        // When the init model carries page data it is shown as cached data on the first load and
        // no request is made. Polling follows from it, and each poll calls the API.
        if (pageData == null) {
            initModel?.pageData?.let {
                handleResult(it, true)
                return
            }
        }
        withContext(Dispatchers.IO) {
            // Later puts override earlier ones: caller map, then init model map, then
            // postback_params.
            val requestMap = HashMap<String, String>()
            requestMap.putAll(map)
            initModel?.map?.let { requestMap.putAll(it) }
            pageData?.postbackParams?.let { requestMap["postback_params"] = it }
            val languageKey = Locale.getDefault().language
            // This local shadows the field, which was already read above for postback params.
            val pageData = repository.fetchStatusPage(
                requestMap,
                languageKey,
                initModel?.apiUrl ?: "cashless/payment_details",
                initModel?.isPostBodyMap == true
            )
            // Still inside the IO context; handleResult switches to Main itself for UI updates.
            handleResult(pageData, false)
        }
    }

    suspend fun handleResult(pageData: ZPayDiningStatusPageData?, isFromCache: Boolean) {
        // A null response stops here, so the loading overlay is never replaced and no poll is
        // scheduled.
        val safePageData = pageData ?: return
        // A booking is added only when offline data exists and the cancel flag is explicitly
        // false; a null trDetails skips both this and the delete below.
        if (safePageData.offlineData != null && safePageData.trDetails?.isBookingCanceled == false) {
            com.clevertap.android.sdk.login.DiningCommunicatorHolder.communicator?.addDiningBooking(safePageData)
        }
        if (safePageData.trDetails?.isBookingCanceled == true && com.clevertap.android.sdk.login.DiningCommunicatorHolder.communicator != null) {
            ActiveDiningBookingDataHelper.deleteDiningBookingFromDB(safePageData)
        }
        // Stored before curation and polling, so the next poll sends this response's postback
        // params.
        this.pageData = safePageData

        // For cached data, a missing offlineData gives null items, and rvItemsLD is set to null.
        val items = if (isFromCache) {
            safePageData.offlineData?.let { curator.curateRvItems(items = it) }
        } else {
            curator.curateRvItems(safePageData.items)
        }

        // setValue must run on the main thread, hence the switch.
        withContext(Dispatchers.Main) {
            nitroOverlayLD.setValue(getNitroOverlayData(false, true, false, null))
            bottomContainerLD.setValue(safePageData.bottomContainer)
            pageConfigLD.setValue(safePageData.pageConfig)
            rvItemsLD.setValue(items)
            val animatedView = safePageData.animatedView
            if (animatedView == null) {
                handleActionItem(safePageData.successAction, null)
                headerLD.setValue(safePageData.header)
            } else {
                // 25 and 23 are the text types used for the title and the subtitle
                val animatedSnippetData = ZAnimatedSnippetDataType1(
                    ZImageData.create(animatedView.animatedImage),
                    ZTextData.create(25, animatedView.titleData),
                    ZTextData.create(23, animatedView.subtitleData),
                    ZColorData.create(animatedView.bgColor),
                    animatedView.duration
                )
                animatedSnippetData.extractAndSaveBaseTrackingData(animatedView)
                animatedSnippetLD.setValue(animatedSnippetData)
                // The animated view's own header wins and the page header is the fallback.
                headerLD.setValue(animatedView.header ?: safePageData.header)
            }
        }

        // Polling suspends here: it calls fetchStatus, which calls handleResult again, so each
        // poll nests one level deeper until a response stops asking.
        handleStatusPolling(safePageData)

        // Runs only after the nested polling chain returns, so the innermost response is tracked
        // first and the first response last.
        when (safePageData.status) {
            "success" -> {
                val data = safePageData
                if (atomicProvider != null) {
                    UIKitDataTrackerProviderImpl.trackEventNow(data, "pay_success")
                }
            }
            "failure" -> {
                val data = safePageData
                if (atomicProvider != null) {
                    UIKitDataTrackerProviderImpl.trackEventNow(data, "pay_failure")
                }
            }
        }
    }

    suspend fun handleStatusPolling(data: ZPayDiningStatusPageData) {
        var isApiCalled = false
        data.polling?.let {
            // Poll again only while retries remain and the delay is positive (5 seconds when not given)
            if ((it.retryCount ?: 0) > 0 && (it.delayInMillis
                    ?: 5000L) > 0
            ) {
                val modifiedMap = HashMap<String, String>()
                // Only page_visit is set here; fetchStatus adds the init model map and postback
                // params.
                modifiedMap["page_visit"] = "POLLING"
                // The delay from the response is applied, or 5000 ms when the response gives none.
                delay(it.delayInMillis ?: 5000L)
                fetchStatus(modifiedMap)
                // Set after the nested chain returns, so the inner handleStatusPolling calls still
                // see the earlier value.
                isPolling = true
                isApiCalled = true
            }
        }
        // This response did not poll but an earlier one did: the flag is cleared, and
        // polling_finished is tracked unless the status is still "pending".
        if (!isApiCalled && isPolling) {
            isPolling = false
            if (data.status != "pending") {
                if (atomicProvider != null) {
                    UIKitDataTrackerProviderImpl.trackEventNow(
                        data,
                        "polling_finished"
                    )
                }
            }
        }
    }
}
