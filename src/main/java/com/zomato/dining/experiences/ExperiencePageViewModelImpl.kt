/*
 * Loads the experience page and publishes it to the UI through LiveData. Each fetch adds the
 * postback token from the last successful response to the caller's params, asks the repository for
 * the page on the IO dispatcher and acts on the result's status. A success with data stores and
 * posts the page content; a missing body or an error posts a retry overlay that repeats the fetch
 * with the same params. Only one fetch job is kept, and starting a new one cancels a running one.
 */
package com.zomato.dining.experiences

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.utils.CommonsUtils
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.network.Resource
import com.zomato.dining.commons.ui.DiningSnippetCurator
import com.zomato.dining.resPageV2.HeaderConfig
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.atomiclib.init.logException
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ExperiencePageViewModelImpl(private val repo: ExperiencePageRepository) :
    ViewModel(), CoroutineScope {
    /**
     * Launched jobs are children of viewModelScope, so they stop when the ViewModel is cleared;
     * Default is only a fallback, because fetches override it with IO.
     */
    override val coroutineContext = viewModelScope.coroutineContext + Dispatchers.Default

    private var queryParams: Map<String, String>? = null
    private var fetchJob: Job? = null
    /**
     * Token from the last successful page, sent back as postback_params on the next fetch; it is
     * an empty string until a success arrives.
     */
    private var postBackParams: String? = null
    var pageConfig: PageUIConfig? = null
    var headerConfig: HeaderConfig? = null
    val pageConfigLiveData = MutableLiveData<PageUIConfig>()
    val itemsLiveData = MutableLiveData<List<UniversalRvData>>()
    val headerLiveData = MutableLiveData<ExperiencePageHeader>()
    val bottomContainerLiveData = MutableLiveData<BottomContainer?>()
    val loaderLiveData = SingleLiveEvent<Boolean>()
    val overlayLiveData = SingleLiveEvent<NitroOverlayData>()

    class ExceptionHandler(key: CoroutineExceptionHandler.Key) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

        // Logs any uncaught failure of a fetch coroutine except cancellation, which is expected
        // whenever a newer fetch replaces a running one.
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            if (exception !is CancellationException) {
                exception.logException()
            }
        }
    }

    private val exceptionHandler = ExceptionHandler(CoroutineExceptionHandler)

    class RepositoryViewModelFactory(private val repo: ExperiencePageRepository) :
        ViewModelProvider.Factory {
        // Returns this view model built with the given repository, whatever modelClass is asked
        // for.
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ExperiencePageViewModelImpl(repo) as T
        }
    }

    fun fetchExperiencePage(params: Map<String, String>?) {
        queryParams = params
        // Cancel a fetch still running so a superseded request does not post over the newer one's
        // result.
        if (fetchJob?.isActive == true) (fetchJob?.cancel())

        fetchJob = launch(Dispatchers.IO + exceptionHandler) {
            val queryHash = HashMap<String, String>()
            params?.let {
                queryHash.putAll(it)
            }
            // Set last, so it overwrites any postback_params the caller passed.
            queryHash["postback_params"] = postBackParams.orEmpty()

            val response = repo.fetchPage(queryHash)
            // Every branch uses postValue because this block runs on an IO thread, where
            // LiveData.setValue is not allowed.
            when (response.status) {
                Resource.Status.SUCCESS -> {
                    response.data?.let {
                        postBackParams = it.postBackParams
                        val list = DiningSnippetCurator.convertSnippetListTo(it.items)
                        headerConfig = it.header?.headerConfig
                        pageConfig = it.pageConfig
                        pageConfigLiveData.postValue(it.pageConfig)
                        itemsLiveData.postValue(list)
                        headerLiveData.postValue(it.header)
                        bottomContainerLiveData.postValue(it.bottomContainer)
                        overlayLiveData.postValue(CommonsUtils.getEmptyOverlayData())
                        loaderLiveData.postValue(false)
                        atomicProvider?.uiTrackingListener?.trackEventWithDefaults(it, "page_success")
                        // Non-null result, so the retry branch only runs when there is no data
                        Unit
                    } ?: run {
                        // A success with no body gets the same retry overlay as an error.
                        overlayLiveData.postValue(CommonsUtils.getRetryOverlayData {
                            fetchExperiencePage(params)
                        })
                        loaderLiveData.postValue(false)
                    }
                }

                Resource.Status.LOADING -> {
                    loaderLiveData.postValue(true)
                }

                Resource.Status.ERROR -> {
                    overlayLiveData.postValue(CommonsUtils.getRetryOverlayData {
                        fetchExperiencePage(params)
                    })
                    loaderLiveData.postValue(false)
                }

                else -> {}
            }
        }
    }
}
