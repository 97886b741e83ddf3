package com.zomato.chatsdk.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.zomato.chatsdk.chatcorekit.network.response.ApiResponse
import com.zomato.chatsdk.chatcorekit.network.response.ChatGenericListingResponseData
import com.zomato.chatsdk.chatcorekit.network.response.GoToActionData
import com.zomato.chatsdk.repositories.ChatGenericListingRepo
import com.zomato.ui.atomiclib.data.action.ActionItemData
import kotlinx.coroutines.launch

/**
 * The support hub listing page: loads the page for the payload vars it was opened with and keeps
 * the go-to action that decides which parts of the page show.
 */
class ChatGenericListingVM(private val repo: ChatGenericListingRepo) : ViewModel() {

    private val showScreen = MutableLiveData<Boolean>()
    private val errorCode = MutableLiveData<Int>()

    // True while the page request runs
    val loadingState = MutableLiveData<Boolean>()

    // When set, the retry screen opens the chat instead of loading the page again
    var isRetryAllowed: Boolean = false

    private var needRefresh = false
    private var payloadVars: HashMap<String, String>? = null
    private var actionItemData: ActionItemData? = null
    private var goToAction: GoToActionData? = null
    private var actionJourneyId: String? = null
    private var actionPageId: String? = null

    fun getGenericListingResponse(): LiveData<ApiResponse<ChatGenericListingResponseData>>? = repo.responseData

    // A response delivered by a single call elsewhere (e.g. an action's answer)
    fun getGenericListingSingleCallResponse(): LiveData<ApiResponse<ChatGenericListingResponseData>>? = repo.responseEvents

    fun getShowScreenData(): LiveData<Boolean>? = showScreen

    fun setShowScreen(show: Boolean) {
        showScreen.value = show
    }

    fun getErrorCode(): MutableLiveData<Int>? = errorCode

    // The page is loaded again the next time it comes back to the front
    fun setNeedRefresh(refresh: Boolean) {
        needRefresh = refresh
    }

    fun isRefreshNeeded(): Boolean = needRefresh

    fun setPayloadVars(vars: HashMap<String, String>) {
        payloadVars = vars
    }

    fun setActionItemData(data: ActionItemData?) {
        actionItemData = data
    }

    fun getActionItemData(): ActionItemData? = actionItemData

    fun setGoToAction(data: GoToActionData?) {
        goToAction = data
    }

    fun getGoToAction(): GoToActionData? = goToAction

    fun setActionJourneyId(id: String?) {
        actionJourneyId = id
    }

    fun getActionJourneyId(): String? = actionJourneyId

    fun setActionPageId(id: String?) {
        actionPageId = id
    }

    fun getActionPageId(): String? = actionPageId

    /** Loads the page, with the payload vars as the query. */
    fun parseString() {
        val queryMap = HashMap<String, Any?>()
        payloadVars?.let { queryMap.putAll(it) }
        needRefresh = false
        loadingState.value = true
        // The repository publishes loading with setValue, so the request starts on the main thread
        viewModelScope.launch {
            try {
                repo.getChatGenericListingResponseData(queryMap)
            } finally {
                loadingState.value = false
            }
        }
    }

    fun retry() = parseString()

    class Factory(private val repo: ChatGenericListingRepo) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = ChatGenericListingVM(repo) as T
    }
}
