/*
 * Loads a generic form from the network and gathers the values a user enters into it.
 * fetchFormData merges the screen's query params and the KYC action's params into formParams,
 * fetches through repo on the IO dispatcher, and publishes the response, its blocker items and
 * overlay states as LiveData. Failures reach ExceptionHandler, which posts an error overlay whose
 * retry calls fetchFormData again. collectFormValues is fed snippet data and fills inputValues
 * keyed by field id.
 */
package com.zomato.android.zcommons.genericForm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.zomato.android.zcommons.init.CommunicatorHolder
import com.zomato.android.zcommons.kyc.OpenKycFlowActionData
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.utils.RetryClickListener
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.NetworkConfigHolder
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.data.action.BlockerItemData
import com.zomato.ui.lib.data.dropdown.ZDropdownLayoutData
import com.zomato.ui.lib.data.formfieldtype2.FormFieldDataType2
import com.zomato.ui.lib.data.textfield.TextFieldData
import com.zomato.ui.lib.organisms.snippets.checkbox.type1.CheckBoxModel
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type38.V2ImageTextSnippetDataType38
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class BaseGenericFormViewModel(
  private val repo: BaseGenericFormRepo,
) : ViewModel(),
  CoroutineScope {
  /**
   * Shares viewModelScope's job, so launched work stops when the ViewModel is cleared; the launch
   * in fetchFormData overrides the Default dispatcher with IO.
   */
  override val coroutineContext = viewModelScope.coroutineContext + Dispatchers.Default
  private var fetchJob: Job? = null


  private val responseLiveData = MutableLiveData<GenericFormResponse>()

  var kycFlowActionData: OpenKycFlowActionData? = null

  /** Query params the screen was opened with; they go with every form fetch. */
  var queryParams: Map<String, String>? = null
    set(value) {
      field = value
      // Entries are merged into formParams rather than replacing it, so keys from an earlier
      // assignment stay unless a new entry overwrites them.
      value?.let { formParams.putAll(it) }
    }

  // Set from the page's response: a "dismiss_page" load action closes the page; any load action is passed on.
  val dismissPageLiveData = MutableLiveData<Boolean>()
  val pageLoadActionLiveData = MutableLiveData<ActionItemData>()

  open val responseData: LiveData<GenericFormResponse> = responseLiveData

  private val booleanEvent = SingleLiveEvent<Boolean>()
  internal val actionEvent = SingleLiveEvent<ActionItemData?>()

  /**
   * Null until a response has been posted, or when the response has no bottom button.
   */
  val bottomButtonData: ButtonData?
    get() = responseData.value?.response?.bottomButton?.buttonData

  private val overlayLiveData = MutableLiveData<NitroOverlayData>()

  val overlayData: LiveData<NitroOverlayData> = overlayLiveData

  private val blockerItemsLiveData = MutableLiveData<List<BlockerItemData?>?>()

  open val blockerItems: LiveData<List<BlockerItemData?>?> = blockerItemsLiveData

  // handler for coroutines
  private val exceptionHandler = ExceptionHandler(this)

  /**
   * Insertion-ordered values keyed by field id; collecting the same id again overwrites the
   * earlier value.
   */
  internal val inputValues = LinkedHashMap<String?, Any?>()

  private var formParams: MutableMap<String, String?> = LinkedHashMap()


  internal val thumbnailLiveData = MutableLiveData<V2ImageTextSnippetDataType38>()

  override fun onCleared() {
    super.onCleared()
  }

  fun fetchFormData() {
    // Only one fetch runs at a time: an active one is cancelled before a new one starts.
    if (fetchJob?.isActive == true) {
      fetchJob?.cancel()
    }
    overlayLiveData.postValue(
      NitroOverlayData().apply {
        overlayType = 2
        sizeType = 5
        progressBarType = 1
      }
    )
    // KYC query params arrive as a JSON string parsed into a map; null keys are skipped and each
    // entry overwrites a same-named key already in formParams, including one set through
    // queryParams.
    kycFlowActionData?.queryParams?.let { queryParamsMap ->
      (BaseGsonParser.fromJson(LinkedHashMap::class.java, queryParamsMap, "Edition") as Map<String?, String?>?)
        ?.entries?.forEach { entry ->
          entry.key?.let { formParams[it] = entry.value }
        }
    }
    fetchJob = launch(exceptionHandler + Dispatchers.IO) {
      val baseUrl = NetworkConfigHolder.getApiKey("Edition")
      val url = baseUrl + kycFlowActionData?.url
      val response = repo.getFormData(formParams, url)
      // postValue is needed because this runs on an IO thread; the overlay is replaced before the
      // response is published.
      overlayLiveData.postValue(
        NitroOverlayData().apply {
          overlayType = 0
        }
      )
      responseLiveData.postValue(response)
      blockerItemsLiveData.postValue(response?.blockerItems)
    }
  }

  fun collectFormValues(data: Any?) {
    when (data) {
      // TextFields || Dropdowns
      is FormFieldDataType2 -> {
        data.inputFields?.forEach { field ->
          val fieldData = field.formFieldData
          if (fieldData is TextFieldData) {
            inputValues[fieldData.id] = fieldData.text?.text
          } else if (fieldData is ZDropdownLayoutData) {
            // For dropdowns the stored value comes from CollectionHelper.getOrNull with defaultInt
            // and the selected ids, and is null when no ids are selected.
            inputValues[fieldData.id] =
              fieldData.optionsSelectedID?.let { CollectionHelper.getOrNull<String?>(defaultInt, it) }
          }
        }
      }
      // Checkboxes
      is CheckBoxModel -> {
        inputValues[data.id] = data.isChecked.toString()
      }
      // Image Selection
      is SnippetItemListResponse<*> -> {
        // Every image snippet writes the same "thumbURL" key, so with two such items only the
        // second one's URL is kept.
        data.itemList?.forEach { dataItem ->
          (dataItem as? V2ImageTextSnippetDataType38)?.let { resultData ->
            inputValues["thumbURL"] = resultData.imageData?.url
          }
        }
      }
    }
  }

  class RepoViewModelFactory(val repo: BaseGenericFormRepo) : ViewModelProvider.NewInstanceFactory() {
    /**
     * Ignores modelClass and always builds a BaseGenericFormViewModel with repo; the cast to T is
     * unchecked.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>) = BaseGenericFormViewModel(repo) as T
  }

  class ExceptionHandler(val model: BaseGenericFormViewModel) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
      CommunicatorHolder.communicator.logException(exception)
      NitroOverlayData().run {
        // Both branches set the same retry, which reruns fetchFormData; only ncvType differs, 1
        // when connected and 0 when offline.
        if (NetworkUtils.isConnectedToNetwork()) {
          ncvType = 1
          setNcvRefreshClickListener(RetryClickListener {
            model.fetchFormData()
          })
        } else {
          ncvType = 0
          setNcvRefreshClickListener(RetryClickListener {
            model.fetchFormData()
          })
        }
        sizeType = 5
        overlayType = 1
        model.overlayLiveData.postValue(this)
      }
    }

  }

  companion object {
    const val defaultInt = 0
  }
}
