/*
 * Turns the form page's callbacks into new immutable states: the load, each edit and the
 * validation all copy the current AddressFormViewModel3 into _innerFlowGr, and every change to the
 * address model is mirrored into viewState through syncViewState. Loading and saving run in
 * viewModelScope through repo, and their failures become the snackbar text rather than thrown
 * errors. One-off actions go out on actionObserver, and leaving the page is signalled through
 * finishData in the state.
 */
package com.zomato.library.locations.address.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.library.zomato.commonskit.EditionServices
import com.zomato.library.locations.address.init.AddressFormInitModel
import com.zomato.library.locations.address.init.AddressFormSource
import com.zomato.library.locations.address.model.AddressFormModel
import com.zomato.library.locations.address.model.MemorizedString
import com.zomato.library.locations.address.network.FormRequestData
import com.zomato.library.locations.address.records.saveaddress.SaveAddressRequest
import com.zomato.library.locations.address.repo.AddressFormRepo
import com.zomato.library.locations.address.snippets.locationsnippetinputtype1.LocationSnippetInputType1Data
import com.zomato.library.locations.address.snippets.locationsnippetinputtype2.LocationSnippetInputType2Data
import com.zomato.library.locations.address.snippets.locationsnippetinputtype3.LocationSnippetInputType3Data
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.checkbox.ImageTextCheckBox3Data
import com.zomato.ui.lib.organisms.snippets.instructions.v4.InstructionsV4Data
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Drives the address form page: loads the form for initModel, keeps the values the user types in
 * the form model, and saves it. The screen reads one state (innerFlowGr) and handles the actions
 * sent on actionObserver.
 */
class AddressFormViewModel(
    context: Context,
    private val repo: AddressFormRepo,
    private val initModel: AddressFormInitModel
) : ViewModel() {

    /** Built by the activity's component, because initModel is only known at runtime. */
    interface Factory {
        fun create(initModel: AddressFormInitModel): AddressFormViewModel
    }

    /**
     * Only the init fields that are set become keys, so an init model with no source and no
     * address id gives an empty map.
     */
    private val trackingData: Map<String, String> = HashMap<String, String>().apply {
        initModel.source?.let { put("source", it.source) }
        initModel.initSource?.let { put("init_source", it) }
        initModel.extraChildSource?.let { put("child_source", it.source) }
        initModel.addressId?.let { put("address_id", it.toString()) }
    }

    private val _innerFlowGr = MutableStateFlow(
        AddressFormViewModel3(pageData = AddressFormViewModel3.PageData(trackingData = trackingData))
    )
    val innerFlowGr: StateFlow<AddressFormViewModel3> = _innerFlowGr.asStateFlow()

    // The form's snippets as list states, for observers that only redraw the list.
    val uiState: Flow<AddressFormViewModel2> = innerFlowGr.map { AddressFormViewModel2(items = it.tabGR.orEmpty()) }

    /**
     * Rebuilt whole by syncViewState after each load or field change, so it always reflects the
     * current address model.
     */
    private val _viewState = MutableStateFlow(AddressFormViewState(trackingData = trackingData))
    val viewState: StateFlow<AddressFormViewState> = _viewState.asStateFlow()

    // Not replayed: a recreated screen must not run an action that was already handled.
    private val _actionObserver = MutableSharedFlow<ActionItemData?>(extraBufferCapacity = 8)
    val actionObserver: SharedFlow<ActionItemData?> = _actionObserver.asSharedFlow()

    /**
     * Each call starts its own request, and the later response overwrites the earlier one.
     */
    fun loadPage(extraParams: Map<String, String> = emptyMap()) {
        viewModelScope.launch {
            // On a key clash the entry from extraParams wins over initModel.extras: extras {lat=1}
            // plus {lat=2} sends lat=2.
            val request = FormRequestData(
                params = (initModel.extras ?: emptyMap<String, String>()) + extraParams,
                source = initModel.source ?: AddressFormSource.OTHER,
                addressId = initModel.addressId
            )
            try {
                val page = repo.fetchPage(request)
                _innerFlowGr.update {
                    // A null page or a missing part keeps the previous value. Snippets whose data
                    // is not UniversalRvData are dropped from the list.
                    it.copy(
                        titleGR = page?.navigationHeader?.title ?: it.titleGR,
                        tabGR = page?.results?.mapNotNull { snippet -> snippet.snippetData as? UniversalRvData } ?: it.tabGR,
                        footerGR = page?.bottomButton ?: it.footerGR,
                        pageData = it.pageData.copy(addressModel = page?.addressModel ?: it.pageData.addressModel)
                    )
                }
                syncViewState()
            } catch (e: Exception) {
                // The exception's message becomes the snackbar text, and the form keeps its last
                // loaded state.
                showError(e.message)
            }
        }
    }

    fun onSubmitClicked() {
        saveAddress()
    }

    fun saveAddress() {
        // Validation runs synchronously first, so a form with a missing required field never
        // reaches the repo.
        if (!showMissingFields()) return
        viewModelScope.launch {
            val response = try {
                repo.saveAddress(SaveAddressRequest(addressModel = _innerFlowGr.value.pageData.addressModel))
            } catch (e: Exception) {
                showError(e.message)
                return@launch
            }
            // A null response or isSuccess false shows the response message, which for a null
            // response is null.
            if (response?.isSuccess == true) {
                _innerFlowGr.update { it.copy(finishData = AddressFormViewModel3.SuccessFlow) }
            } else {
                showError(response?.message)
            }
        }
    }

    fun dismissErrorSnack() {
        // Clears the snackbar text only while one is set.
        if (_innerFlowGr.value.snackbarData != null) {
            _innerFlowGr.update { it.copy(snackbarData = null) }
        }
    }

    fun handleBackPress() {
        _innerFlowGr.update { it.copy(finishData = AddressFormViewModel3.DismissFlow) }
    }

    /** A pin picked on the map: the page is reloaded for that point. */
    fun onLatLngSelected(lat: String, lng: String) {
        // The longitude goes out under the key "lon", and these keys override any init extras with
        // the same names.
        loadPage(mapOf("lat" to lat, "lon" to lng))
    }

    /**
     * The search page hands back form values to prefill and, optionally, an action (serialized) to
     * run on this page.
     */
    fun onAddressSearchResult(actionString: String?, prefillData: Map<String, Any>?) {
        if (prefillData != null) {
            // The untyped map is written to JSON and read back as AddressFormModel, so its keys
            // must match that model's JSON shape.
            val gson = EditionServices.getGson()
            val prefill = try {
                gson.fromJson(gson.toJson(prefillData), AddressFormModel::class.java)
            } catch (e: Exception) {
                // A map that fails to parse is dropped silently, and no field is prefilled.
                null
            }
            // Prefill is applied before the action below, so the action sees the prefilled model.
            // Each field also triggers its own syncViewState.
            prefill?.fields?.forEach { (key, value) -> setField(key, value) }
        }
        if (!actionString.isNullOrEmpty()) {
            val action = try {
                EditionServices.getGson().fromJson(actionString, ActionItemData::class.java)
            } catch (e: Exception) {
                null
            }
            action?.let { handleClickAction(it) }
        }
    }

    fun handleClickAction(action: ActionItemData) {
        // With no collector the action is dropped, because the flow replays nothing. While
        // collected, up to 8 actions wait in the buffer; past that tryEmit returns false and the
        // action is lost.
        _actionObserver.tryEmit(action)
    }

    fun onLocationSnippetInputType1TextChanged(data: LocationSnippetInputType1Data?, text: String?) {
        val id = data?.id ?: return
        // The new text keeps the remembered flag of the value already stored under this id, so
        // typing does not reset it.
        val remembered = _innerFlowGr.value.pageData.addressModel.getTuple(id)?.value?.isMemorized
        setField(id, text?.let { AddressFormModel.TypeMemorizedString(MemorizedString(it, remembered)) })
    }

    fun onLocationSnippetInputType3TextChanged(data: LocationSnippetInputType3Data?, text: String?) {
        val id = data?.id ?: return
        setField(id, text?.let { AddressFormModel.TypeString(it) })
    }

    fun onLocationSnippetInputType3SelectionChanged(data: LocationSnippetInputType3Data?, selectedTagId: String?) {
        val id = data?.id ?: return
        setField(id, selectedTagId?.let { AddressFormModel.TypeString(it) })
    }

    /**
     * The data argument is unused: every entry is stored by its own key, stringified with
     * toString, so 3 becomes "3".
     */
    fun onLocationSnippetInputType2FormDataChanged(data: LocationSnippetInputType2Data?, inputFields: Map<String, Any>) {
        inputFields.forEach { (key, value) -> setField(key, AddressFormModel.TypeString(value.toString())) }
    }

    /** Values are kept as they are typed; leaving a field only refreshes what the snippets read. */
    fun onFieldFocusLost(data: Any?) {
        syncViewState()
    }

    fun onCheckboxInstructionPillClicked(
        instructionData: InstructionsV4Data?,
        checkBoxData: ImageTextCheckBox3Data?,
        isSelected: String?,
        event: Any?
    ) {
        // The checkbox's id is used first and the instruction's id second. With neither present,
        // nothing changes.
        val id = checkBoxData?.id ?: instructionData?.id ?: return
        setField(id, isSelected?.let { AddressFormModel.TypeString(it) })
    }

    fun onAudioInstructionUpdated(
        isPlaying: Boolean,
        audioInstructionData: InstructionsV4Data?,
        id: String,
        childId: String?,
        event: Any?
    ) {
        // Only a finished recording (not playback state) changes the form.
        if (!isPlaying && childId != null) {
            // The stored value is the recording's childId, under the id passed in rather than one
            // read from audioInstructionData.
            setField(id, AddressFormModel.TypeString(childId))
        }
    }

    /**
     * A required field (not is_optional) left empty shows its error text; false when any does, and the
     * form is not sent.
     */
    private fun showMissingFields(): Boolean {
        val model = _innerFlowGr.value.pageData.addressModel
        // Reads the text held for an id: a plain string directly, a memorized string through its
        // inner value, and anything else as null.
        fun typed(id: String?) = when (val value = id?.let { model[it] }) {
            is AddressFormModel.TypeString -> value.value
            is AddressFormModel.TypeMemorizedString -> value.value.value
            else -> null
        }
        var complete = true
        // The fields are redrawn with what was typed in them, the empty required ones with their error.
        val items = _innerFlowGr.value.tabGR?.map { item ->
            if (item !is LocationSnippetInputType1Data) return@map item
            val text = typed(item.id)
            // Blank counts as empty: a required field holding "  " is missing, while is_optional
            // true is never missing.
            val missing = item.isOptional != true && text.isNullOrBlank()
            if (missing) complete = false
            // The row keeps its old text when nothing was typed, and its error flag follows
            // missing for every required-field row.
            item.copy(text = text?.let { TextData(it) } ?: item.text, showErrorText = missing)
        }
        // The list is replaced only when something is missing. A null tabGR gives nothing to
        // check, and the form counts as complete.
        if (!complete) _innerFlowGr.update { it.copy(tabGR = items) }
        return complete
    }

    private fun setField(key: String, value: AddressFormModel.Type?) {
        // The new model comes from the current state inside update, so concurrent edits are
        // applied in turn and none is lost.
        _innerFlowGr.update {
            it.copy(pageData = it.pageData.copy(addressModel = it.pageData.addressModel.with(key, value)))
        }
        syncViewState()
    }

    private fun syncViewState() {
        _viewState.value = AddressFormViewState(
            data = AddressFormViewState.Data(_innerFlowGr.value.pageData.addressModel),
            trackingData = trackingData
        )
    }

    private fun showError(message: String?) {
        // A null message shows no snackbar; the form stays as it was.
        _innerFlowGr.update { it.copy(snackbarData = message) }
    }
}
