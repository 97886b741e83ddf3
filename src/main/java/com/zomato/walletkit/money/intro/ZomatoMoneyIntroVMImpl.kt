/*
 * Drives the money intro screen. refresh builds request parameters from the init model, fetches
 * the page on the IO dispatcher, and publishes the header, list items, footer button and dismiss
 * params through LiveData. One shared overlay object reports state. Its overlay type is set to 2
 * before a visible load, 0 on success, and 1 with a no-content view on failure. A failure is
 * either a missing or non-success body, or an exception caught by FetchExceptionHandler, and both
 * paths track the error and post the overlay.
 */
package com.zomato.walletkit.money.intro

import android.content.Context
import android.net.ConnectivityManager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.android.zcommons.init.CommunicatorHolder
import com.zomato.android.zcommons.nocontentview.NoContentViewData
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.tabbed.data.NavigationHeaderData
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.init.logException
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.action.GenericRefreshData
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData
import com.zomato.ui.lib.snippets.SnippetResponseData
import com.zomato.walletkit.EndpointUrls
import com.zomato.walletkit.ListUtils2
import com.zomato.walletkit.WalletKitEndpointType
import com.zomato.walletkit.money.intro.ZomatoMoneyIntroPageActivity.InitModel

import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.CancellationException

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ZomatoMoneyIntroVMImpl(
  fetcher: PageFetcher,
  initModel: InitModel? = null,
  private val serviceType: String
) : ViewModel(),
  SourceProvider {
  private val rvItems = MutableLiveData<List<UniversalRvData>>()
  private val overlay = MutableLiveData<NitroOverlayData?>()
  private val dismiss = SingleLiveEvent<Void>()
  private val header = MutableLiveData<NavigationHeaderData?>()
  private val changePlan = MutableLiveData<String?>()
  private val footerButton = MutableLiveData<ButtonData?>()
  private val dismissParams = MutableLiveData<String?>()
  /**
   * Holds the latest fetch so that refresh can cancel one still running before launching another.
   */
  private var fetchJob: Job? = null
  private val fetcher: PageFetcher = fetcher
  private val initModel: InitModel?

  init {
    this.initModel = initModel
  }

  /**
   * The same instance is mutated and reposted for every state change, so observers always receive
   * this one object; its retry listener is built with this view model.
   */
  private val overlayData =
    NitroOverlayData().apply {
      overlayType = 2
      sizeType = 5
      progressBarType = 1
      ncvRefreshClickListener = IntroRetryClickListener(this@ZomatoMoneyIntroVMImpl)
    }

  override fun getOverlayLD(): LiveData<NitroOverlayData?> = overlay

  override fun getNavigationLD(): MutableLiveData<String?> = dismissParams

  override fun getActionLD(): MutableLiveData<ButtonData?> = footerButton

  /**
   * Carries the navigation header from a successful response.
   */
  override fun getErrorLD(): MutableLiveData<NavigationHeaderData?> = header

  override fun getRvItemsLD(): LiveData<List<UniversalRvData>> = rvItems

  private val exceptionHandler = FetchExceptionHandler()

  override fun refresh(
    silent: Boolean,
    refreshData: GenericRefreshData?,
  ) {
    // A silent refresh posts nothing here, so observers see no change until the result or failure
    // arrives.
    if (!silent) {
      overlayData.overlayType = 2
      overlay.postValue(overlayData)
    }
    // Refresh postback params are written into the init model, so later refreshes keep sending
    // them; with no init model they are dropped.
    refreshData?.postbackParams?.let { initModel?.postbackParams = it }
    if (fetchJob?.isActive == true) fetchJob?.cancel(null)
    fetchJob =
      viewModelScope.launch(exceptionHandler + Dispatchers.IO) {
        // Keys are added in order: post_body, then non-empty deeplink params, then
        // postback_params, so later ones overwrite earlier ones. For example, with no post body,
        // deeplink {a=1, b=""} and postback params x give {a=1, postback_params=x}.
        val queryParamsMap = HashMap<String, String?>()
        initModel?.postBody?.let { postBody ->
          queryParamsMap["post_body"] = postBody
        }

        initModel?.deeplinkQueryParams?.forEach { (key, value) ->
          if (!value.isNullOrEmpty()) {
            queryParamsMap[key] = value
          }
        }

        initModel?.postbackParams?.let { postbackParams ->
          queryParamsMap["postback_params"] = postbackParams
        }
        // Any exception thrown here skips the failure branch below and goes to
        // FetchExceptionHandler.
        val response = fetcher.fetchPage(queryParamsMap)
        val responseData = response.body()
        // Only a non-null body whose status is exactly "success" counts. Retrofit leaves the body
        // null for HTTP errors, so those reach the error tracking below.
        if (responseData != null && responseData.status == "success") {
          // LiveData values are set directly here, which needs the main thread.
          withContext(exceptionHandler + Dispatchers.Main) {
            overlayData.overlayType = 0
            overlay.value = overlayData
            header.value = responseData.headerData?.navigationHeaderData
            val list = ArrayList<UniversalRvData>()
            (responseData.headerData?.headerSnippet?.snippetData as? UniversalRvData)?.let { list.add(it) }
            list.addAll(
              ListUtils2.flatMapSnippets(
                responseData.results,
                extraCurationLambda = getExtraCurationLambda(),
              ),
            )

            rvItems.value = list
            footerButton.value = responseData.footer?.buttonData
            val navActionData = responseData.nativeActionData
            // Only a dismiss_intro action publishes its postback params; otherwise the previous
            // value stays.
            if (navActionData?.type == "dismiss_intro") {
              dismissParams.postValue(navActionData?.postbackParams)
            }
            // The flag is set whether or not the tracking call runs, so this code handles one
            // response object at most once.
            if (!responseData.isTracked) {
              if (v.a != null) {
                UIKitDataTrackerProviderImpl.trackTapWithDefaults(responseData)
              }
              responseData.isTracked = true
            }
          }
          // Returns early so the failure handling below runs only when the success check fails.
          return@launch
        }
        // Missing body or a non-success status: report it and show the error view
        EndpointUrls.trackScreenShown(
          className = "ZomatoMoneyIntroPageFragment",
          errorBody = response.errorBody().toString(),
          apiUrl =
            EndpointUrls.buildEndpointUrl(
              serviceType,
              WalletKitEndpointType.INTRO_PAGE_ENDPOINT,
            ),
          errorMessage = response.raw().message,
          connStatusCode = response.raw().code.toString(),
        )
        // This still runs on the IO dispatcher, which is why the overlay is posted rather than
        // set.
        showNoContentView()
        overlay.postValue(overlayData)
      }
  }

  // Keeps only empty snippets as extra items when curating the results
  private fun getExtraCurationLambda(): (SnippetResponseData) -> List<UniversalRvData> =
    { snippetResponseData ->
      val list = ArrayList<UniversalRvData>()
      val snippetData = snippetResponseData.snippetData
      if (snippetData is EmptySnippetData) {
        list.add(snippetData)
      }
      list
    }

  /**
   * Only mutates the shared overlay, so each caller posts it afterwards. The no-content type is 1
   * when the application's ConnectivityManager reports a connected active network, and 0
   * otherwise.
   */
  private fun showNoContentView() {
    overlayData.overlayType = 1
    val ncvData =
      NoContentViewData().apply {
        val application = CommunicatorHolder.application
        val cm =
          application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = cm.activeNetworkInfo
        if (networkInfo != null && networkInfo.isConnected) {
          type = 1
        } else {
          type = 0
        }
      }
    overlayData.noContentViewData = ncvData
  }

  companion object {
    const val DEFAULT_VALUE = 0
  }

  /**
   * Ignores modelClass and always builds this view model from its stored arguments, cast to T.
   */
  class ViewModelFactory(
    private val fetcher: PageFetcher,
    private val initModel: InitModel? = null,
    private val serviceType: String,
  ) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
      ZomatoMoneyIntroVMImpl(
        fetcher,
        initModel,
        serviceType,
      ) as T
  }

  /**
   * An inner class so it can reach the overlay state. Cancellation is ignored. Any other exception
   * is logged, tracked with its message, and ends in the no-content overlay.
   */
  inner class FetchExceptionHandler :
    AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(
      context: CoroutineContext,
      e: Throwable,
    ) {
      if (e is CancellationException) return
      Exception(e).logException()
      EndpointUrls.trackScreenShown(
        className = "ZomatoMoneyIntroPageFragment",
        errorBody = e.localizedMessage,
        exception = e,
      )
      showNoContentView()
      overlay.postValue(overlayData)
    }
  }
}
