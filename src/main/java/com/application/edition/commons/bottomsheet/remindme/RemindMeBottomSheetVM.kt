/*
 * Loads and holds the state of the remind-me bottom sheet. fetchData either applies a response it
 * is given, shows an error when it has neither a response nor an action, or posts Loading and
 * fetches from the action's URL in a background coroutine. applyResponse turns the response into
 * curated snippets, seeds selectedItems and additionalPayload from pre-selected checkboxes, and
 * then posts the header and button data. The sheet observes the LiveData fields and reads
 * additionalPayload when the primary button makes an API call. Every LiveData write uses
 * postValue, so the writes can run on the IO coroutine.
 */
package com.application.edition.commons.bottomsheet.remindme

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.application.zomato.district.R
import com.application.zomato.eduikit.checkbox.type1.CheckBoxDataType1
import com.application.zomato.eduikit.curator.SnippetCurator
import com.application.zomato.eduikit.ncv.NoContentView
import com.application.zomato.eduikit.utils.toButtonData
import com.quavaren.snippetregistrykt.protos.ApiCallOnTapActionData
import com.quavaren.snippetregistrykt.protos.RemindMeBottomSheetRequest
import com.quavaren.snippetregistrykt.protos.RemindMeBottomSheetResponse
import com.application.edition.network.NetworkUtils2
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RemindMeBottomSheetVM @Inject constructor(val repo: RemindMeRepository) : ViewModel() {

    /**
     * Both fields are set only by applyResponse; a missing response or field resets the flag to
     * false and the config to null.
     */
    var maxSelectionConfig: RemindMeBottomSheetResponse.MaxSelectionConfig? = null
    var shouldEnablePrimaryButtonHandling: Boolean = false
    private val mutableSnippets = MutableLiveData<List<UniversalRvData>>()
    val snippets: LiveData<List<UniversalRvData>> = mutableSnippets

    // A title the sheet shows in place of the header's while it works; nothing posts one yet.
    val progress = MutableLiveData<ZTextData>()

    private val mutableNcvState = MutableLiveData<NoContentView.NCVState>()
    val ncvState: LiveData<NoContentView.NCVState> = mutableNcvState

    private val mutableHeaderData = MutableLiveData<RemindMeBottomSheetResponse.RemindMeBottomSheetHeaderData>()
    val headerData: LiveData<RemindMeBottomSheetResponse.RemindMeBottomSheetHeaderData> = mutableHeaderData

    private val mutablePrimaryButton = MutableLiveData<ButtonData>()
    val primaryButton: LiveData<ButtonData> = mutablePrimaryButton

    private val mutableSecondaryButton = MutableLiveData<ButtonData>()
    val secondaryButton: LiveData<ButtonData> = mutableSecondaryButton
    /**
     * Keyed by snippet id. applyResponse clears both maps before seeding them from the new
     * response.
     */
    val selectedItems = HashMap<String, String>()
    val additionalPayload = HashMap<String, String>()

    fun fetchData(
        actionData: ApiCallOnTapActionData? = null,
        responseData: RemindMeBottomSheetResponse? = null
    ) {
        // A given response takes priority over actionData, so passing both skips the network.
        when {
            responseData != null -> {
                applyResponse(responseData = responseData)
            }

            actionData == null -> {
                mutableNcvState.postValue(NoContentView.NCVState.TypeError())
            }

            else -> {
                mutableNcvState.postValue(NoContentView.NCVState.Loading)
                // If anything throws outside the try block, the handler drops it and the last
                // posted state, Loading, stays in place.
                viewModelScope.launch(exceptionHandler + Dispatchers.IO) {
                    val response =
                        withContext(Dispatchers.IO) {
                            // Any exception from the call becomes an error Resource carrying the
                            // localized generic message, so the status check below shows the error
                            // view.
                            try {
                                NetworkUtils2.toResource(repo.service.fetch(
                                    actionData.url, RemindMeBottomSheetRequest(postback_params = actionData.postback_params)))
                            } catch (e: Exception) {
                                Resource.error(ResourceUtils.getString(R.string.something_went_wrong))
                            }
                        }
                    // Statuses other than ERROR and SUCCESS post nothing, which leaves Loading
                    // showing.
                    when (response.status) {
                        Resource.Status.ERROR -> {
                            mutableNcvState.postValue(NoContentView.NCVState.TypeError())
                        }
                        Resource.Status.SUCCESS -> {
                            // Null data still goes through applyResponse, which treats every field
                            // as absent.
                            applyResponse(response.data)
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    private fun applyResponse(responseData: RemindMeBottomSheetResponse?) {
        shouldEnablePrimaryButtonHandling = responseData?.should_enable_primary_button_handling ?: false
        maxSelectionConfig = responseData?.max_selection_config
        val snippetData =
            SnippetCurator.getInstance().curateLayouts(responseData?.results)
        mutableSnippets.postValue(snippetData)
        // Both maps are cleared on every apply, so selections from an earlier response never carry
        // over.
        selectedItems.clear()
        additionalPayload.clear()
        // Only selected CheckBoxDataType1 snippets with a non-null id are seeded, each with an
        // empty value; for example, checkboxes a, b and c with only b selected give selectedItems
        // = {b: ""} and the same entry in additionalPayload.
        snippetData.forEach { snippet ->
            if (snippet is CheckBoxDataType1) {
                if (snippet.isSelected) {
                    val snippetIdentity = snippet.identity
                    val snippetId = snippetIdentity?.id
                    if (snippetId != null) {
                        selectedItems[snippetId] = ""
                        additionalPayload[snippetId] = ""
                    }
                }
            }
        }
        // Hidden is posted even when the response has no results, so an empty response shows an
        // empty sheet rather than the error view.
        mutableNcvState.postValue(NoContentView.NCVState.Hidden)

        mutableHeaderData.postValue(responseData?.header_data)

        // Both buttons are rebuilt at large size; an absent button posts null to its observers.
        mutablePrimaryButton.postValue(
            responseData?.primary_button?.toButtonData(size = "large")
        )

        mutableSecondaryButton.postValue(
            responseData?.secondary_button?.toButtonData(size = "large")
        )
    }

    /**
     * This property is initialized during construction, so it exists before fetchData can launch a
     * coroutine.
     */
    private val exceptionHandler =
        RemindMeBottomSheetExceptionHandler(CoroutineExceptionHandler.Key)
}
