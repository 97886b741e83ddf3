/*
 * Drives a form screen on top of the generic listing base, turning each listing response into
 * header data, curated rows, common data and a validation config. getButtonData stores the
 * response and its button states, then converts form_config validations into a GenericFormConfig
 * for the injected genericFormHandler. buttonData2 maps that handler's validity flow to the valid
 * or invalid button. Field edits, resets and value reads are passed to the same handler, which
 * holds the form state. createRequest and getLayoutTypeName read initModel, so it needs to be set
 * before loading for its request and url to be used.
 */
package com.application.edition.commons.genericForm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.application.edition.commons.genericListing.BaseGenericListingViewModel
import com.application.zomato.eduikit.curator.SnippetCurator
import com.application.zomato.eduikit.toolbar.searchToolbar.SearchToolbarData
import com.application.zomato.eduikit.utils.GenericHeaderData
import com.application.zomato.eduikit.utils.toButtonData
import com.quavaren.snippetregistrykt.protos.ApiCommonData
import com.quavaren.snippetregistrykt.protos.GenericFormListingsRequest
import com.quavaren.snippetregistrykt.protos.GenericFormListingsResponse
import com.quavaren.snippetregistrykt.protos.GenericFormListingsResponse.Validation.ValidationType
import com.quavaren.snippetregistrykt.protos.PageLoadAction
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * Implements GenericFormHandler by forwarding every handler call to the injected
 * genericFormHandler, so the screen and the listing callbacks share one form state.
 */
class GenericFormViewModel @Inject constructor(
    repository: GenericFormRepository,
    internal val genericFormHandler: GenericFormHandler
) : BaseGenericListingViewModel<GenericFormListingsRequest, GenericFormListingsResponse>(repository), GenericFormHandler {

    /**
     * Supplies the request for createRequest and the url for getLayoutTypeName; while it is null,
     * requests fall back to an empty GenericFormListingsRequest and the layout name is null.
     */
    var initModel: GenericFormListingFragment.InitModel? = null
    /**
     * Replaced from each response in getButtonData, and null when that response has no
     * primary_button_state.
     */
    var buttonState: ButtonState? = null

    // The last listing response, kept for its tracking data
    var response: GenericFormListingsResponse? = null

    /**
     * The map reads buttonState each time a validity value arrives, so states set later by
     * getButtonData are used, and a null validity counts as invalid. The initial value is read
     * during construction, while buttonState is still null, so the flow starts as null.
     */
    val buttonData2 = genericFormHandler.observeFormValid()
        .map { isValid ->
            if (isValid == true) buttonState?.validState
            else buttonState?.invalidState
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = buttonState?.invalidState
        )

    val pageLoadActionsData = MutableLiveData<List<PageLoadAction>?>()
    /**
     * The same LiveData object as pageLoadActionsData, exposed under a second name.
     */
    val pageLoadActions :MutableLiveData<List<PageLoadAction>?> = pageLoadActionsData

    /**
     * Returns null and instead stores the response and button states, then hands the response's
     * validations to the handler, so each new response replaces the form's config. With no
     * form_config the handler receives null.
     */
    override fun getButtonData(data: GenericFormListingsResponse?): ButtonData? {
        val response = data
        this.response = response
        val config = response?.form_config
        val defaultButtonState = config?.primary_button_state
        buttonState = defaultButtonState?.let {
            ButtonState(
                validState = it.valid_state?.toButtonData(),
                invalidState = it.invalid_state?.toButtonData()
            )
        }

        // primaryButtonValidationIds comes from the button state's own list of ids, kept apart
        // from the full list of validations.
        val validations = response?.form_config?.let {
            GenericFormConfig(
                validations = it.validations.mapNotNull { validation ->
                    getValidation(validation)
                },
                primaryButtonValidationIds = it.primary_button_state?.validations
            )
        }
        genericFormHandler.applyConfig(validations)

        return null
    }

    // Unspecified validation types are skipped
    private fun getValidation(validation: GenericFormListingsResponse.Validation): FormValidation? {
        return when (validation.type) {
            ValidationType.VALIDATION_TYPE_TEXT -> TextValidation(
                validation.id,
                validation.text_validation?.can_be_empty
            )
            // Radio validations are always built as required, so a radio group with nothing
            // selected fails.
            ValidationType.VALIDATION_TYPE_RADIO -> RadioValidation(
                validation.id,
                validation.radio_validation?.item_validations?.map { item ->
                    RadioValidation.ItemValidation(item.radio_id, item.validationIds)
                },
                true
            )
            // A max_selection of zero or less is passed on as null; for example 0 becomes null and
            // 3 stays 3.
            ValidationType.VALIDATION_TYPE_CHECKBOX -> CheckboxValidation(
                validation.id,
                validation.checkbox_validation?.min_selection,
                validation.checkbox_validation?.max_selection?.takeIf { it > 0 }
            )
            // Regex checks are not modelled here; like unspecified ones, they are skipped.
            ValidationType.VALIDATION_TYPE_REGEX,
            ValidationType.VALIDATION_TYPE_UNSPECIFIED -> null
        }
    }

    override fun getHeaderData(data: GenericFormListingsResponse?): GenericHeaderData {
        val response = data

        val billboard = SnippetCurator.getInstance().buildBillboard(
            response?.header_data?.billboard_snippet
        )

        val navigationHeader = SnippetCurator.getInstance().buildNavigationHeader(
            response?.header_data?.navigation_header_snippet
        )

        val searchToolbar = SearchToolbarData.fromHeader(response?.header_data, false)

        return GenericHeaderData(
            navigationHeader,
            billboard,
            searchToolbar
        )
    }

    override fun getItems(data: GenericFormListingsResponse?): List<UniversalRvData> {
        val response = data

        return SnippetCurator.getInstance().curateLayouts(
            response?.results
        )
    }

    /**
     * With params, a copy of the init request with its post body replaced; without any (the first
     * load sends an empty map) the init request as it is. With no init request, an empty one.
     */
    override fun createRequest(params: Map<String, String>?): GenericFormListingsRequest {
        return params?.takeIf { it.isNotEmpty() }?.let {
            initModel?.request?.copy(
                post_body = it
            )
        } ?: initModel?.request ?: GenericFormListingsRequest()
    }

    override fun getCommonData(data: GenericFormListingsResponse?): ApiCommonData? {
        val response = data
        // Assigning value goes through LiveData.setValue, which is allowed only on the main
        // thread; a response without common data sets the value to null.
        pageLoadActionsData.value = response?.api_common_data?.page_load_action
        return response?.api_common_data
    }

    /**
     * The layout type name is the init model's url, and it is null until initModel is set.
     */
    override fun getLayoutTypeName(): String? = initModel?.url

    override fun updateFieldValue(key: String, value: String) {
        genericFormHandler.updateFieldValue(key, value)
    }

    override fun applyConfig(config: GenericFormConfig?) {
        genericFormHandler.applyConfig(config)
    }

    override fun setFieldValue(key: String, value: String) {
        genericFormHandler.setFieldValue(key, value)
    }

    override fun resetForm() {
        genericFormHandler.resetForm()
    }

    /**
     * A refresh event reloads the form with new fields, so the values picked for the old ones are
     * dropped and validity is worked out again from scratch.
     */
    fun onFormRefreshed() {
        resetForm()
    }

    override fun observeFormValid(): StateFlow<Boolean?> {
        return genericFormHandler.observeFormValid()
    }

    override fun getFormValues(): Map<String, String> {
        return genericFormHandler.getFormValues()
    }
}
