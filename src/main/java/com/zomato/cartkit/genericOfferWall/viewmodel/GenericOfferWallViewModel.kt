/*
 * Loads the generic offer wall page from DiningOfferWallRepository and publishes it to the
 * fragment through LiveData fields: page config, header, search bar placeholder and button, items,
 * a promo-fetch flag, and loading and overlay events. Launched coroutines are children of
 * viewModelScope, and a new fetch cancels the active one. The postBackParams from one successful
 * response are sent with the next request. A failed or empty response shows a retry overlay whose
 * action restarts the same fetch. Uncaught exceptions other than cancellation are logged by
 * CoroutineErrorHandler.
 */
package com.zomato.cartkit.genericOfferWall.viewmodel

import com.zomato.android.zcommons.search.data.AccordionSnippetViewActionData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.utils.CommonsUtils
import com.zomato.cartkit.genericOfferWall.data.DiningOfferWallHeaderData
import com.zomato.cartkit.genericOfferWall.data.DiningOfferWallResponse
import com.zomato.cartkit.genericOfferWall.data.PageUIConfig
import com.zomato.cartkit.genericOfferWall.repo.DiningOfferWallRepository
import com.zomato.chatsdk.init.ChatSdkInitConfig
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.init.logException
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class GenericOfferWallViewModel(private val repo: DiningOfferWallRepository) : ViewModel(),
    CoroutineScope {
    /**
     * Holds the most recent fetch so that a new fetch or onCleared can cancel it.
     */
    private var job: Job? = null
    /**
     * Null until the first successful response. After that, each response's postBackParams
     * replaces it and is passed to repo.fetchPage on the next call, including retries.
     */
    private var postBackParams: String? = null
    val itemsData = MutableLiveData<List<UniversalRvData>>()
    val headerData = MutableLiveData<DiningOfferWallHeaderData>()
    val pageConfig = MutableLiveData<PageUIConfig>()
    /**
     * The first value is the search bar placeholder and the second is its right button. Both are
     * null when the response has no promoSearchBar.
     */
    val searchBarData = MutableLiveData<Pair<String?, ButtonData?>>()
    val footerData = MutableLiveData<UniversalRvData>()
    // Accordion taps, consumed by the fragment to expand or collapse the snippet.
    val refreshChannel = Channel<AccordionSnippetViewActionData>()
    val shouldFetchPromo = MutableLiveData<Boolean?>()
    val loadingState = SingleLiveEvent<Boolean>()
    val overlayEvent = SingleLiveEvent<NitroOverlayData>()

    /**
     * Adding viewModelScope's context makes every launch from this scope a child of
     * viewModelScope, so it ends when the ViewModel is cleared. Dispatchers.Default is only the
     * fallback, because fetches override it.
     */
    override val coroutineContext: CoroutineContext =
        viewModelScope.coroutineContext + Dispatchers.Default
    /**
     * Installed on each fetch's launch to receive that coroutine's uncaught exceptions.
     */
    private val errorHandler: CoroutineExceptionHandler = CoroutineErrorHandler(CoroutineExceptionHandler)

    /**
     * Closing the channel makes later sends fail and lets receivers finish. The fetch is cancelled
     * before the base class tears down.
     */
    override fun onCleared() {
        refreshChannel.close()
        job?.cancel()
        super.onCleared()
    }


    /**
     * Lets ViewModelProvider build the ViewModel with a repository. It returns
     * GenericOfferWallViewModel whatever modelClass is requested, which is why the cast is
     * unchecked.
     */
    class GenericOfferWallViewModelFactory(private val repo: DiningOfferWallRepository) :
        ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return GenericOfferWallViewModel(repo) as T
        }
    }
    // Cancels a running fetch and loads the offer wall page on Dispatchers.IO
    fun fetchDiningOfferWallPage(map: Map<String, Any?>) {
        // Keeps at most one fetch referenced in job by cancelling an earlier one that is still
        // running.
        if (job?.isActive == true) job?.cancel()
        job = launch(Dispatchers.IO + errorHandler) {
            // postBackParams is read when the coroutine runs, so it holds the value left by the
            // latest successful response.
            val resource: Resource<DiningOfferWallResponse> =
                repo.fetchPage(postBackParams, map)
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    // The block's last expression is an if statement, so the elvis branch runs
                    // only when data is null. A SUCCESS with no data is therefore treated like an
                    // error.
                    resource.data?.run {
                        // Clearing the overlay and the loader first hides any earlier retry screen
                        // before the new content is posted.
                        overlayEvent.postValue(CommonsUtils.getEmptyOverlayData())
                        loadingState.postValue(false)
                        // The qualified this separates the ViewModel's fields from the response's
                        // fields of the same name inside run.
                        this@GenericOfferWallViewModel.postBackParams = this.postBackParams
                        this@GenericOfferWallViewModel.pageConfig.postValue(this.pageConfig)
                        this@GenericOfferWallViewModel.headerData.postValue(this.headerData)
                        shouldFetchPromo.postValue(this.shouldFetchPromoDetails)
                        val promoDetails = this.promoSearchBar
                        searchBarData.postValue(
                            Pair(
                                promoDetails?.placeholder,
                                promoDetails?.rightButton
                            )
                        )
                        // itemsData receives null when v.a is null, and the page_success event is
                        // tracked only when v.a is non-null.
                        itemsData.postValue(v.a?.let { ChatSdkInitConfig.buildItems(it, items) })
                        if (v.a != null) {
                            UiTrackingListener.UiTrackingDefaults.trackEventWithDefaults(
                                UIKitDataTrackerProviderImpl,
                                this,
                                "page_success"
                            )
                        }
                        } ?: run {
                            // The retry action shows the loader and calls this method again with
                            // the same map, which reuses the stored postBackParams.
                            overlayEvent.postValue(CommonsUtils.getRetryOverlayData {
                                loadingState.postValue(true)
                                fetchDiningOfferWallPage(map)
                            })
                            loadingState.postValue(false)
                    }
                }
                // LOADING only turns the loader on and publishes no data.
                Resource.Status.LOADING -> loadingState.postValue(true)
                Resource.Status.ERROR -> {
                    overlayEvent.postValue(CommonsUtils.getRetryOverlayData {
                        loadingState.postValue(true)
                        fetchDiningOfferWallPage(map)
                    })
                    loadingState.postValue(false)
                }else->{}
            }
        }
    }

    /**
     * Registered under CoroutineExceptionHandler.Key so coroutines use it as their handler.
     * Cancellation is ignored because it marks a normal stop, and any other throwable goes to
     * logException.
     */
    class CoroutineErrorHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler{
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            if (exception is CancellationException) return
            logException(exception)
        }
    }
}
