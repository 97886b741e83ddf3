package com.zomato.android.zcommons.referralScratchCard

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.zomato.android.zcommons.baseClasses.RequestType
import com.zomato.android.zcommons.baseinterface.CommonsBaseViewModelContract
import com.zomato.android.zcommons.baseinterface.IBaseCommonSnippetInteractionProvider
import com.zomato.android.zcommons.utils.ui.CommonsSnippetInteractionProvider
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.action.BlockerItemData
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The rewards (scratch cards) page: loads the page, then further pages while the server says there
 * are more. The page's snippet taps go to [interactor] (the view model is the renderers'
 * interaction).
 */
class ReferralScratchCardVM(
    private val repo: ReferralScratchCardRepoImpl,
    interactor: CommonsSnippetInteractionProvider,
    val pageType: ReferralScratchCardActivity.PageType,
    private val curator: ReferralScratchCardCurator,
) : ViewModel(), CommonsBaseViewModelContract, IBaseCommonSnippetInteractionProvider by interactor {

    /** The rows of the last load, with its state (the list observer adds or replaces by [networkRequestType]). */
    val responseLiveData = MutableLiveData<Resource<List<UniversalRvData>>>()

    /** The first page: header, sticky band, bottom button. */
    val responseData = MutableLiveData<ReferralScratchCardData?>()

    val blockerData = MutableLiveData<BlockerItemData?>()

    var networkRequestType: RequestType = RequestType.REQUEST_TYPE_NEW_REQUEST
        private set

    var hasMore: Boolean = false
        private set

    private var commonsKitTag: String = ""
    private var arguments: Bundle? = null
    private var params: Map<String, String>? = null
    private var postBody: String? = null
    private var postbackParams: String? = null
    private var loadJob: Job? = null

    override fun setCommonsKitTag(tag: String) {
        commonsKitTag = tag
    }

    fun setBundle(bundle: Bundle?) {
        arguments = bundle
    }

    /** Loads the page afresh (first load, retry, or a refresh with a new post body). */
    fun hitInitialData(pageParams: Map<String, String>?, body: String?) {
        params = pageParams
        postBody = body
        postbackParams = null
        load(RequestType.REQUEST_TYPE_NEW_REQUEST)
    }

    /** Loads the next page, once the current load is done and only while there are more. */
    fun hitPaginationData() {
        if (!hasMore || loadJob?.isActive == true) return
        load(RequestType.REQUEST_TYPE_LOAD_MORE)
    }

    private fun load(type: RequestType) {
        loadJob?.cancel()
        networkRequestType = type
        responseLiveData.value = Resource.loading()
        loadJob = viewModelScope.launch {
            val result = repo.fetchPage(
                params,
                postBody,
                if (type == RequestType.REQUEST_TYPE_LOAD_MORE) postbackParams else null,
            )
            val page = result.data?.response
            if (result.status == Resource.Status.SUCCESS && page != null) {
                hasMore = page.hasMore == true
                postbackParams = page.postbackParams
                if (type == RequestType.REQUEST_TYPE_NEW_REQUEST) {
                    responseData.value = page
                    page.blockerItemData?.let { blockerData.value = it }
                }
                responseLiveData.value = Resource.success(curator.curate(page))
            } else {
                responseLiveData.value = Resource.error(message = result.message)
            }
        }
    }

    class ViewModelFactory(
        private val repo: ReferralScratchCardRepoImpl,
        private val interactor: CommonsSnippetInteractionProvider,
        private val pageType: ReferralScratchCardActivity.PageType,
        private val curator: ReferralScratchCardCurator,
    ) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            ReferralScratchCardVM(repo, interactor, pageType, curator) as T
    }
}
