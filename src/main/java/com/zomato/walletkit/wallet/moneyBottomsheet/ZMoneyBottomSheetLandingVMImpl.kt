package com.zomato.walletkit.wallet.moneyBottomsheet

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.utils.ui.CommonsSnippetInteractionProvider
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.ActionListener
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.walletkit.ListUtils2
import com.zomato.walletkit.wallet.utils.MoneySelectionBottomSheetData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The money selection sheet's page: loads it, splits it into header, snippets and bottom button,
 * and shows a full loader / error overlay on a first load and the small progress on a refresh.
 * Snippet clicks go to interactionProvider (the sheet passes this view model to its renderers).
 */
class ZMoneyBottomSheetLandingVMImpl(
    private val serviceType: String,
    private val initModel: MoneySelectionBottomSheetData?,
    private val repository: MoneySelectionRepository,
    val interactionProvider: CommonsSnippetInteractionProvider,
) : ViewModel(), ZMoneyBottomSheetVM {

    override val bottomSheetData = MutableLiveData<ZMoneyBottomSheetPageData>()
    override val topContainerLD = MutableLiveData<ZMoneyBottomSheetPageData.TopContainer?>()
    override val rvItemsLD = MutableLiveData<List<UniversalRvData>>()
    override val bottomContainerLD = MutableLiveData<ZMoneyBottomSheetPageData.BottomContainer?>()
    override val overlayLD = MutableLiveData<NitroOverlayData>()
    override val resolveClickActionLD = MutableLiveData<ActionItemData>()
    override val showRefreshProgress = MutableLiveData<Boolean>()
    override val showBottomButtonLoader = MutableLiveData<Boolean>()
    override val disableTouchOnPage = MutableLiveData<Boolean>()
    override val onMoneySelectionSuccess = MutableLiveData<String>()

    // One overlay object re-posted per state: 2 loading, 1 error (retry refetches), 0 content.
    private val overlayData = NitroOverlayData().apply {
        overlayType = 2
        sizeType = 5
        progressBarType = 1
        // The error view's retry loads the page again from scratch.
        ncvRefreshClickListener = object : ActionListener {
            override fun onClick(v: View?) = fetchPageData(false, null)
        }
    }

    private var fetchJob: Job? = null

    override fun fetchPageData(isRefresh: Boolean, dataToCacheWhenCheckoutFails: MoneySelectionBottomSheetData?) {
        // The failed checkout's params go over the opener's (the repository adds extras last).
        val extraParams = dataToCacheWhenCheckoutFails?.let { data ->
            HashMap<String, Any>().apply {
                data.postBody?.let { put("post_body", it) }
                data.postbackParams?.let { put("postback_params", it) }
            }
        }
        // A refresh keeps the page and shows the small progress; the opener can ask for the full
        // loader on the first load too (show_full_loader).
        if (isRefresh && initModel?.showFullLoader != true) {
            showRefreshProgress.value = true
        } else {
            overlayData.overlayType = 2
            overlayLD.value = overlayData
        }
        disableTouchOnPage.value = true
        // Only the latest load may fill the page.
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch(CoroutineExceptionHandler { _, _ -> onFailure(isRefresh) }) {
            val response = repository.fetchPageData(initModel, extraParams)
            val data = response.body()
            if (response.isSuccessful && data != null && data.status == "success") {
                onSuccess(data)
            } else {
                onFailure(isRefresh)
            }
        }
    }

    // The button's action goes to the sheet, which resolves it against its activity.
    override fun onBottomButtonClicked() {
        resolveClickActionLD.value = bottomContainerLD.value?.buttonData?.clickAction ?: return
    }

    private fun onSuccess(data: ZMoneyBottomSheetPageData) {
        bottomSheetData.value = data
        topContainerLD.value = data.topContainer
        rvItemsLD.value = ListUtils2.curateSnippets(data.results)
        bottomContainerLD.value = data.bottomContainer
        overlayData.overlayType = 0
        overlayLD.value = overlayData
        showRefreshProgress.value = false
        disableTouchOnPage.value = false
    }

    // A failed refresh keeps the page as it was; a failed first load shows the error overlay.
    private fun onFailure(isRefresh: Boolean) {
        showRefreshProgress.value = false
        disableTouchOnPage.value = false
        if (!isRefresh || bottomSheetData.value == null) {
            overlayData.overlayType = 1
            overlayLD.value = overlayData
        } else if (overlayData.overlayType == 2) {
            overlayData.overlayType = 0
            overlayLD.value = overlayData
        }
    }

    class Factory(
        private val serviceType: String,
        private val initModel: MoneySelectionBottomSheetData?,
        private val repository: MoneySelectionRepository,
        private val interactionProvider: CommonsSnippetInteractionProvider,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            ZMoneyBottomSheetLandingVMImpl(serviceType, initModel, repository, interactionProvider) as T
    }
}
