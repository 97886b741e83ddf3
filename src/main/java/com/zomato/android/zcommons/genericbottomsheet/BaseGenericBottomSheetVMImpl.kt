/*
 * Drives the generic bottom sheet from a GenericBottomSheetData. loadBottomSheetContent either
 * shows the data's own items or, when it has none and names an api url, posts to that url and
 * shows the response. Each shown data replaces bottomSheetData, fills the header LiveData and
 * becomes list rows through curateItems, which subclasses can override. While a fetch runs,
 * overlayLiveData carries its state. Every IBaseCommonSnippetInteractionProvider call is forwarded
 * to the provider given at construction, and the Factory starts the first load as it creates the
 * view model.
 */
package com.zomato.android.zcommons.genericbottomsheet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.media3.common.Player
import com.google.gson.Gson
import com.zomato.android.zcommons.baseinterface.IBaseCommonSnippetInteractionProvider
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.utils.RequestParamsUtils
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.ui.atomiclib.data.action.ActionClickEvent
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.SnippetClickHandlerData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.init.logException
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData
import com.zomato.ui.lib.snippets.SnippetResponseData
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

/**
 * The generic sheet's view model: shows the sheet data's snippets, or loads them from its api first, and
 * hands every snippet callback to the screen's interaction provider.
 */
open class BaseGenericBottomSheetVMImpl(
    private var bottomSheetData: GenericBottomSheetData?,
    private val snippetInteractionProvider: IBaseCommonSnippetInteractionProvider,
) : ViewModel(),
    BaseGenericBottomSheetVM,
    IBaseCommonSnippetInteractionProvider by snippetInteractionProvider,
    Player.Listener {

    /** The commons kit tag whose network set-up serves the sheet's api. */
    var currentTag: String = ""

    protected val gson = Gson()

    override val pageContent = MutableLiveData<List<UniversalRvData>>()
    override val pageRvPayload = MutableLiveData<Any>()
    override val overlayLiveData = MutableLiveData<NitroOverlayData>()
    override val pageOverlayDataLD = MutableLiveData<NitroOverlayData>()
    override val headerDataLD = MutableLiveData<GenericBottomSheetData.Header?>()
    override val bottomSheetConfigLD = MutableLiveData<GenericBottomSheetData.BottomSheetConfigData?>()
    override val bottomsheetHeightRatioLD = MutableLiveData<Number?>()
    override val bottomButtonLD = MutableLiveData<ButtonData?>()
    override val bottomButton2LD = MutableLiveData<ButtonData?>()
    override val horizontalBottomButtons = MutableLiveData<GenericBottomSheetData.HorizontalBottomButtons?>()
    override val snackBarDataLD = MutableLiveData<GenericBottomSheetData.SnackBarData?>()
    override val bottomTextLD = MutableLiveData<TextData?>()
    override val bottomTextLD1 = MutableLiveData<TextData?>()
    override val fixRvMargin = MutableLiveData<Boolean?>()
    override val scrollToLd = MutableLiveData<Int>()

    override fun setCommonsKitTag(tag: String) {
        currentTag = tag
    }

    /**
     * Fetches only when items is null and apiData has a non-empty url; that check also makes
     * apiData non-null for the !! below. Non-null items win even when empty: items = [] with a url
     * shows an empty list and sends no request. A null data does nothing at all.
     */
    override fun loadBottomSheetContent(data: GenericBottomSheetData?) {
        val apiData = data?.apiData
        if (data?.items == null && !apiData?.url.isNullOrEmpty()) {
            fetchContent(apiData!!)
        } else {
            data?.let { showData(it) }
        }
    }

    private fun fetchContent(apiData: ApiCallActionData) {
        // Set on the calling thread before the coroutine starts, so the loading overlay goes up at
        // once; type 2 is also the only overlay type that gets progressBarType 1.
        overlayLiveData.value = overlay(2)
        // Runs in viewModelScope, so clearing the view model cancels a request still in flight.
        viewModelScope.launch {
            try {
                // The body is built from the api data's post body and post params together with
                // currentTag, the same tag the service below is created with.
                val params = RequestParamsUtils.getRequestParamsMap(
                    apiData.postBody, apiData.postParams, null, null, currentTag
                )
                val response = RetrofitHelper.createService(GenericBottomSheetService::class.java, currentTag)
                    .fetchBottomSheet(apiData.url.orEmpty(), params)
                val body = response.body()
                // A non-2xx response and a missing body both end with overlay type 1 and leave the
                // current rows as they are.
                if (response.isSuccessful && body != null) {
                    overlayLiveData.value = overlay(0)
                    showData(body)
                } else {
                    overlayLiveData.value = overlay(1)
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine ends as cancelled instead of being
                // logged and reported as a failed load; on the JVM coroutine cancellation uses
                // this exception type.
                throw e
            } catch (e: Exception) {
                logException(e)
                overlayLiveData.value = overlay(1)
            }
        }
    }

    /**
     * A fresh overlay state for each change: 2 while loading, 0 after a successful load, 1 after a
     * failed one.
     */
    private fun overlay(type: Int): NitroOverlayData = NitroOverlayData().apply {
        overlayType = type
        if (type == 2) progressBarType = 1
    }

    private fun showData(data: GenericBottomSheetData) {
        // Kept so onActionClicked uses the page load action of the latest shown data, which after
        // a fetch is the response rather than the data given at construction.
        bottomSheetData = data
        headerDataLD.value = data.header
        pageContent.value = curateItems(data.items)
    }

    /** Each snippet row the server sent, as the list's data; rows of unknown types are left out. */
    open fun curateItems(items: List<SnippetResponseData>?): List<UniversalRvData> =
        items?.mapNotNull { it.snippetData as? UniversalRvData }.orEmpty()

    /** Resolves a snippet's click action through the screen's interaction provider. */
    open fun handleAction(
        action: ActionItemData?,
        metaAddOn: SnippetClickHandlerData? = null,
        clickEvent: ActionClickEvent? = null,
    ) {
        // A null action is dropped; metaAddOn and clickEvent are not passed on here, only
        // overrides can use them.
        action ?: return
        snippetInteractionProvider.handleClickAction(action)
    }

    /** Replaces a row with fresh data for it; the base sheet keeps its rows as loaded. */
    open fun updateUiSnippet(universalRvData: UniversalRvData, data: SnippetResponseData?) {}

    /** The sheet's page action runs when its action view is tapped. */
    fun onActionClicked() {
        handleAction(bottomSheetData?.pageLoadAction)
    }

    fun onActionInteractionClick() = onActionClicked()

    class Factory(
        private val bottomSheetData: GenericBottomSheetData?,
        private val snippetInteractionProvider: IBaseCommonSnippetInteractionProvider,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            BaseGenericBottomSheetVMImpl(bottomSheetData, snippetInteractionProvider).apply {
                // The first load starts inside create, which ViewModelProvider calls only when no
                // view model is stored yet for its owner, so a configuration change reuses the
                // loaded state instead of loading again.
                loadBottomSheetContent(bottomSheetData)
            } as T
    }
}
