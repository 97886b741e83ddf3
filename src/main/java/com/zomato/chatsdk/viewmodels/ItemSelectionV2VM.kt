/*
 * View model for a paged item selection screen, exposing page, selection, question and option
 * state as LiveData. The repository is attached to viewModelScope on creation and detached when
 * the view model is cleared. fetchData posts a loading state, runs the repository fetch on the IO
 * dispatcher and posts its result. Uncaught coroutine failures go to a nested handler that only
 * logs them.
 */
package com.zomato.chatsdk.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.zomato.chatsdk.chatcorekit.network.response.ApiResponse
import com.zomato.chatsdk.chatcorekit.network.response.FetchPageResponse
import com.zomato.chatsdk.repositories.ItemSelectionV2Repo
import com.zomato.chatsdk.utils.helpers.ChatErrorLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ItemSelectionV2VM(val repo: ItemSelectionV2Repo) : ViewModel(), CoroutineScope {
  val pageLiveData: MutableLiveData<ApiResponse<FetchPageResponse>> = MutableLiveData()

  val pageSelectionLiveData: MutableLiveData<Pair<Long?, Int>> = MutableLiveData()

  val questionIdLiveData: MutableLiveData<String> = MutableLiveData()

  val hasOptionsLiveData: MutableLiveData<Boolean> = MutableLiveData()

  /**
   * The error handler is added so coroutines launched through this scope log failures instead of
   * crashing, and they are still cancelled with viewModelScope.
   */
  override val coroutineContext: CoroutineContext =
      viewModelScope.coroutineContext + ItemSelectionErrorHandler(CoroutineExceptionHandler.Key)

  init {
    repo.attach(viewModelScope)
  }

  override fun onCleared() {
    // Detach runs before super.onCleared, while the view model scope is still available.
    repo.detach()
    super.onCleared()
  }

  fun fetchData(questionId: String, apiParams: HashMap<String, String>?, conversationId: String) {
    // postValue is used because the result is posted from an IO thread. If the fetch throws, the
    // handler only logs it, so pageLiveData stays in the loading state.
    pageLiveData.postValue(ApiResponse.loading())
    viewModelScope.launch(ItemSelectionErrorHandler(CoroutineExceptionHandler.Key) + Dispatchers.IO) {
      val result = repo.fetchData(questionId, conversationId, apiParams)
      pageLiveData.postValue(result)
    }
  }

  fun updateHasOptions() {
    // This assigns `.value` directly, so it must be called on the main thread. It yields true when
    // at least one option has a non-zero stepper value, and false when options is null or empty.
    hasOptionsLiveData.value = repo.options?.any { ItemSelectionV2Repo.getCurrentStepperValue(it) != 0 } ?: false
  }

  class Factory(val repo: ItemSelectionV2Repo) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
      // The modelClass argument is ignored, so every request returns an ItemSelectionV2VM built
      // from the stored repository.
      return ItemSelectionV2VM(repo) as T
    }
  }

  companion object;

  class ItemSelectionErrorHandler(key: CoroutineExceptionHandler.Key) : CoroutineExceptionHandler,
      AbstractCoroutineContextElement(key) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
      ChatErrorLogger.logError(exception, tag = "ItemSelectionV2VM")
    }
  }
}
