/*
 * Backs the save-address page. It keeps the picked location, a registry of nickname tags keyed by
 * identifier with at most one selected, and the typed form values by field id. It republishes
 * derived state through LiveData as these change; most tag and form changes end in onFormChanged,
 * which recomputes the missing-field count, the save action's enabled state and the selected
 * count. saveTags validates, merges the location's own params with form values, replacement data
 * and any audio url, and posts them. A successful save replaces the location and builds the
 * AddressResultModel the page reads once loadState turns LOADED.
 */
package com.zomato.library.locations.address.v2.repo

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.application.zomato.district.R
import com.library.zomato.commonskit.EditionServices
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.android.locationkit.utils.LocationSearchActivityStarterConfig
import com.zomato.android.zcommons.apiservice.AudioApiService
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.LoadState
import com.zomato.commons.network.retrofit.APICallback
import com.zomato.library.locations.address.v2.AddressResultModel
import com.zomato.library.locations.address.v2.models.AddressTag
import com.zomato.library.locations.address.v2.models.SaveLocationResponse
import com.zomato.library.locations.address.v2.network.AddressNetworkService
import com.zomato.library.locations.tracking.LocationTrackingData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Call
import retrofit2.Response
import java.io.File

/**
 * The save-address page's data source: the picked location ([config]'s zomatoLocation), the
 * nickname tag chosen for it and the form's typed values (by field id). Saving posts the location
 * with its tag and alias through the locations kit's [AddressNetworkService]; a recorded audio
 * instruction (kept under [audioCacheDir]) is uploaded through [AudioApiService] and its upload
 * url kept in [audioUploadUrl].
 */
class SaveAddressRepo(
    private val config: LocationSearchActivityStarterConfig,
    private val tracker: LocationTrackingData?,
    private val isLocationEnabled: Boolean,
    private val audioCacheDir: String?
) : AddressTagViewModel {

    private val api = EditionServices.createService(AddressNetworkService::class.java)
    private val audioApi = EditionServices.createService(AudioApiService::class.java)

    /** Url of the uploaded audio instruction, sent with the address once saved. */
    var audioUploadUrl: String? = null
    val errorMessage = MutableLiveData<String>()
    val saveState = MutableLiveData<LoadState>()

    /**
     * Starts as the very object config holds, so onLocationUpdated edits config's location too
     * until a successful save swaps in the server's copy.
     */
    private var location: ZomatoLocation? = config.zomatoLocation
    private var selectedTag: AddressTag? = null
    private var tagsEnabled = true
    private var editable = true
    /**
     * The in-flight save, kept so a new save, retryLocation or clear can cancel it.
     */
    private var saveCall: Call<SaveLocationResponse>? = null
    private var addressResult: AddressResultModel? = null

    // Form values by field id, and the ids in the order the page showed them.
    private val fieldValues = HashMap<String?, String?>()
    /**
     * Extra pairs sent with the save; they are applied after fieldValues, so they win on a shared
     * key.
     */
    private val replacementData = HashMap<String?, String?>()
    private val fieldOrder = ArrayList<String>()
    /**
     * Ids marked required by saveTag with isEditing; clearData leaves this set and fieldOrder as
     * they are, so a field once required stays required.
     */
    private val requiredFields = LinkedHashSet<String>()
    /**
     * A single focus flag; onTagsCleared and clearFocus reset it to false.
     */
    private val focusLiveDataList = listOf(MutableLiveData(false))

    override val tagsData = MutableLiveData<Any?>()
    override val tagsList = MutableLiveData<Any?>()
    override val tagListData = MutableLiveData<Any?>()
    override val clickEvent = SingleLiveEvent<Any?>()
    override val hint: LiveData<String?> = MutableLiveData(config.searchHint)
    override val tagItems = ArrayList<Any?>()
    override val orderedTags = LinkedHashMap<String, AddressTag>()

    private val title = MutableLiveData(config.searchTitle ?: ResourceUtils.getString(R.string.order_save_address))
    private val subtitle = MutableLiveData<String>(location?.entityName ?: "")
    private val headerText = MutableLiveData<String>(config.searchHeaderText ?: "")
    private val footerText = MutableLiveData<String>(config.searchListTitle ?: "")
    private val selectionState = MutableLiveData(false)
    private val tagSavedEvent = SingleLiveEvent<Boolean>()
    private val itemsList = MutableLiveData<List<UniversalRvData>?>()
    private val itemCount = MutableLiveData<Int?>()
    private val selectedCount = MutableLiveData(0)
    private val tagButton = MutableLiveData<ButtonData>()
    private val buttonEvent = SingleLiveEvent<ButtonData>()
    private val editMode = MutableLiveData(false)
    private val starterConfigData = MutableLiveData<LocationSearchActivityStarterConfig?>(config)
    private val listData = MutableLiveData<UniversalRvData?>()
    private val alertDataEvent = SingleLiveEvent<ActionItemData?>()
    private val addressLiveData = MutableLiveData(0)
    /**
     * Holds the fieldValues map itself, and onFormChanged re-sets the same map so observers hear
     * of in-place edits.
     */
    private val detailsLiveData = MutableLiveData<HashMap<String?, String?>>(fieldValues)
    private val fieldFocusEvent = SingleLiveEvent<String?>()
    private val loadState = MutableLiveData<LoadState>()

    override val isTagSelected: Boolean get() = selectedTag != null

    /** Free text of the selected tag (the "Other" chip), else the tag's own title. */
    override val tagText: String?
        get() = selectedTag?.let { fieldValues[it.identifier] ?: it.title }

    override val selectedColor: ColorData? get() = selectedTag?.selectedTagColorConfig?.bgColorData
    override val unselectedColor: ColorData? get() = selectedTag?.unSelectedTagColorConfig?.bgColorData
    override val textColor: ColorData? get() = selectedTag?.selectedTagColorConfig?.textColorData
    /**
     * Tags show only while enabled and at least one tag is registered; hideTags keeps the
     * registry, so showTags brings the same chips back.
     */
    override val isTagsVisible: Boolean get() = tagsEnabled && orderedTags.isNotEmpty()

    /** A tag is picked, a free-text tag has its text and every required field is filled. */
    override val isFormValid: Boolean
        get() {
            val tag = selectedTag ?: return false
            // Example: the "Other" tag with identifier other and fieldValues[other] = "  " fails
            // here even when every required field is filled.
            if (tag.showOtherTextBox && fieldValues[tag.identifier].isNullOrBlank()) return false
            return missingFieldCount() == 0
        }

    /**
     * Counts required ids whose value is absent or blank; with required {house, landmark}, house =
     * "12B" and landmark = "" this gives 1.
     */
    private fun missingFieldCount(): Int = requiredFields.count { fieldValues[it].isNullOrBlank() }

    // Re-derives everything that follows the form's values.
    private fun onFormChanged() {
        addressLiveData.value = missingFieldCount()
        detailsLiveData.value = fieldValues
        // The save action is on only when the page is editable and the form valid;
        // setEditable(false) turns it off whatever the values.
        selectionState.value = editable && isFormValid
        selectedCount.value = if (selectedTag != null) 1 else 0
    }

    override fun setTagTitle(tagTitle: String) {
        // The title is stored as the selected tag's free text under the tag's identifier; with no
        // selection nothing is stored, but derived state still refreshes.
        selectedTag?.let { fieldValues[it.identifier] = tagTitle }
        onFormChanged()
    }

    override fun selectAddressTag(tag: AddressTag, selected: Boolean) {
        // Registers a tag not seen before under its identifier; a tag already registered under
        // that identifier is kept, not replaced.
        orderedTags.getOrPut(tag.identifier) { tag }
        // Selecting always wins; deselecting clears only when the selected tag has the same
        // identifier, so with Home selected, deselecting Work leaves Home selected.
        selectedTag = if (selected) tag else selectedTag?.takeUnless { it.identifier == tag.identifier }
        tagsData.value = selectedTag
        onFormChanged()
    }

    override fun updateTagSelection(tag: String, selected: Boolean) {
        // Keys not in the registry are ignored.
        orderedTags[tag]?.let { selectAddressTag(it, selected) }
    }

    override fun clearData() {
        // Clears the values, replacement data, selection and audio url, but keeps the tag
        // registry.
        fieldValues.clear()
        replacementData.clear()
        selectedTag = null
        audioUploadUrl = null
        onFormChanged()
    }

    override fun clearTags() {
        orderedTags.clear()
        tagItems.clear()
        selectedTag = null
        notifyTagsChanged()
    }

    override fun setTagsEnabled(enabled: Boolean) {
        tagsEnabled = enabled
        notifyTagsChanged()
    }

    override fun onTagUpdated(tag: AddressTag, key: String) {
        orderedTags[key] = tag
        // Points the selection at the new object for that key, so its colours and value follow the
        // update.
        if (selectedTag?.identifier == key) selectedTag = tag
        notifyTagsChanged()
    }

    override fun showTags() = setTagsEnabled(true)

    override fun hideTags() = setTagsEnabled(false)

    override fun updateTags(tags: HashMap<*, *>?, resetSelection: Boolean) {
        // Only String keys with AddressTag values are taken; other entries are skipped and
        // existing keys are overwritten.
        tags?.forEach { (key, value) ->
            if (key is String && value is AddressTag) orderedTags[key] = value
        }
        if (resetSelection) selectedTag = null
        notifyTagsChanged()
    }

    override fun onLocationUpdated(location: Location) {
        // A new GPS fix moves the pin; the picked entity stays, only its coordinates follow.
        this.location?.let {
            it.entityLatitude = location.latitude
            it.entityLongitude = location.longitude
        }
    }

    override fun submitAddress(addressTag: String, addressName: String, isEdit: Boolean) {
        // An unknown tag key leaves the current selection; the name is stored under the tag key
        // either way, then the whole form is saved as final.
        orderedTags[addressTag]?.let { selectedTag = it }
        fieldValues[addressTag] = addressName
        editMode.value = isEdit
        saveTags(isFinalSave = true, extraParams = fieldValues)
    }

    override fun updateAddressFields(key: String, value: String) = saveTagText(key, value)

    override fun onRetryClicked() = fetchTags()

    override fun clearSelection() {
        selectedTag = null
        tagsData.value = null
        onFormChanged()
    }

    override fun resetTags() {
        clearSelection()
        notifyTagsChanged()
    }

    override fun refreshTags() = notifyTagsChanged()

    override fun onTagsChanged() = onFormChanged()

    override fun notifyTagsChanged() {
        tagItems.clear()
        // With tags disabled the list goes out empty while orderedTags keeps every tag.
        if (tagsEnabled) tagItems.addAll(orderedTags.values)
        tagsList.value = tagItems
        tagListData.value = orderedTags
        onFormChanged()
    }

    /**
     * Position in registration order, -1 when the id is unknown.
     */
    override fun getTagPosition(tagId: String): Int = orderedTags.keys.indexOf(tagId)

    override fun onTagsCleared() {
        focusLiveDataList.forEach { it.value = false }
    }

    override fun setEditable(editable: Boolean) {
        this.editable = editable
        onFormChanged()
    }

    override fun setLoading(isLoading: Boolean) {
        loadState.value = if (isLoading) LoadState.LOADING else LoadState.LOADED
    }

    override fun getTitle(): LiveData<String> = title
    override fun getSubtitle(): String? = subtitle.value
    override fun getSubtitleLiveData(): LiveData<String> = subtitle
    override fun getHeaderText(): LiveData<String> = headerText
    override fun getFooterText(): LiveData<String> = footerText
    override fun getSelectionState(): LiveData<Boolean> = selectionState
    override fun getTagSavedEvent(): SingleLiveEvent<Boolean> = tagSavedEvent
    override fun getItemsList(): LiveData<List<UniversalRvData>?> = itemsList
    override fun getItemCount(): LiveData<Int?> = itemCount
    override fun getSelectedCount(): LiveData<Int> = selectedCount
    override fun getTagButton(): LiveData<ButtonData> = tagButton
    override fun getButtonEvent(): SingleLiveEvent<ButtonData> = buttonEvent
    override fun getEditMode(): MutableLiveData<Boolean> = editMode
    override fun getStarterConfigData(): LiveData<LocationSearchActivityStarterConfig?> = starterConfigData
    override fun getStarterConfig(): LocationSearchActivityStarterConfig = config
    override fun getListData(): LiveData<UniversalRvData?> = listData
    override fun getAlertDataEvent(): LiveData<ActionItemData?> = alertDataEvent
    override fun getAddressLiveData(): LiveData<Int> = addressLiveData
    override fun getDetailsLiveData(): LiveData<HashMap<String?, String?>> = detailsLiveData
    override fun getFieldFocusEvent(): SingleLiveEvent<String?> = fieldFocusEvent
    override fun getFocusLiveDataList(): List<MutableLiveData<Boolean>> = focusLiveDataList
    override fun getLoadState(): LiveData<LoadState> = loadState
    override fun getAddressResult(): AddressResultModel? = addressResult
    override fun getTagsMap(): HashMap<String?, String?> = fieldValues
    override fun getReplacementData(): HashMap<String?, String?> = replacementData

    /**
     * Null instead of -1 when the field never reported a value.
     */
    override fun getFieldPosition(identifier: String): Int? =
        fieldOrder.indexOf(identifier).takeIf { it >= 0 }

    override fun isValid(): Boolean = isFormValid

    // The search bar only helps when the device can locate the user.
    override fun isSearchEnabled(): Boolean = isLocationEnabled

    /** The form holds typed values that are not saved yet. */
    override fun hasPendingChanges(): Boolean = fieldValues.values.any { !it.isNullOrBlank() }

    /**
     * All three colours come from the selected tag's selected-state config and are null without a
     * selection.
     */
    override fun getBackgroundColor(): ColorData? = selectedTag?.selectedTagColorConfig?.bgColorData
    override fun getTintColor(): ColorData? = selectedTag?.selectedTagColorConfig?.strokeColorData
    override fun getIconColor(): ColorData? = selectedTag?.selectedTagColorConfig?.textColorData

    override fun addTagInteraction(eventType: String, fromOutside: Boolean) {
        val data = tagButton.value ?: return
        // Only clicks are tracked, and only once a tag button has been published; other event
        // types are ignored.
        if (eventType == "click") tracker?.trackButtonTap(data, mapOf("from_outside" to fromOutside))
    }

    override fun openMap() {
        starterConfigData.value = config
    }

    override fun confirmAddress() {
        // Re-emits the current tag button as a one-shot event; nothing is sent while no button is
        // set.
        tagButton.value?.let { buttonEvent.value = it }
    }

    override fun saveTags(isFinalSave: Boolean, extraParams: HashMap<String?, String?>?) {
        // Merging is skipped when the caller passes fieldValues itself, as submitAddress does,
        // since copying a map into itself adds nothing.
        extraParams?.takeIf { it !== fieldValues }?.let { fieldValues.putAll(it) }
        val target = location
        // Without a location or with an invalid form no request is made.
        if (target == null || !isFormValid) {
            onFormChanged()
            // The first field still empty takes the focus, so the user sees what is missing.
            fieldFocusEvent.value = requiredFields.firstOrNull { fieldValues[it].isNullOrBlank() }
            return
        }
        val tag = selectedTag
        // The alias is the tag's free text, else its value, else its title; it is empty only when
        // no tag is selected.
        val alias = tag?.let { fieldValues[it.identifier] ?: it.value ?: it.title } ?: ""
        // Cancelling the previous request means only the newest save reports back; the cancelled
        // one is dropped in onError.
        saveCall?.cancel()
        saveState.value = LoadState.LOADING
        loadState.value = LoadState.LOADING
        val params = HashMap<String, String>()
        // Later sources overwrite earlier ones on the same key: location params, then form values,
        // then replacement data, then the audio url. Example: location param house = A and form
        // value house = B sends B.
        target.locationParams?.let { params.putAll(it) }
        fieldValues.forEach { (k, v) -> if (k != null && v != null) params[k] = v }
        replacementData.forEach { (k, v) -> if (k != null && v != null) params[k] = v }
        audioUploadUrl?.let { params["audio_upload_url"] = it }
        // Coordinates and ids go as strings; a missing locationId is sent as 0.
        val call = api.saveLocation(
            target.entityLatitude.toString(),
            target.entityLongitude.toString(),
            target.entityId.toString(),
            target.entityType,
            target.entityName,
            alias,
            (target.locationId ?: 0L).toString(),
            tag?.value,
            params
        )
        saveCall = call
        call.enqueue(object : APICallback<SaveLocationResponse>() {
            override fun onSuccess(call: Call<SaveLocationResponse>, response: Response<SaveLocationResponse>) {
                // A save counts only with a body whose status is success and which carries a
                // location; anything else goes to onError with the server's message or the generic
                // error text.
                val saved = response.body()?.takeIf { it.status == "success" }?.location
                if (saved == null) {
                    onError(call, Throwable(response.body()?.message ?: ResourceUtils.getString(R.string.something_went_wrong_generic)))
                    return
                }
                // From here on, later saves post the saved location rather than the config's.
                location = saved
                addressResult = AddressResultModel(location = saved).apply {
                    addressUpdateSuccessAction = config.addressUpdateSuccessAction
                }
                tracker?.trackLocationSelection(saved, config.sessionId, config.source?.source ?: "")
                saveState.value = LoadState.LOADED
                // LOADED publishes the result to the page (the view model reads getAddressResult).
                loadState.value = LoadState.LOADED
                // Carries isFinalSave, so observers can tell a final save from other saves.
                tagSavedEvent.value = isFinalSave
            }

            override fun onError(call: Call<SaveLocationResponse>, t: Throwable) {
                // A cancelled call was superseded or dropped on purpose, so it must not mark the
                // save failed.
                if (call.isCanceled) return
                saveState.value = LoadState.FAILED
                loadState.value = LoadState.FAILED
                // A throwable without a message leaves the last error text in place.
                t.message?.let { errorMessage.value = it }
            }
        })
    }

    override fun saveTag(identifier: String, text: String, isEditing: Boolean) {
        // Records first-seen order for getFieldPosition; repeats keep their first position.
        if (identifier !in fieldOrder) fieldOrder.add(identifier)
        // A field the user starts typing in is one the page asks for.
        if (isEditing) requiredFields.add(identifier)
        fieldValues[identifier] = text
        onFormChanged()
    }

    override fun saveTagText(identifier: String, text: String) {
        if (identifier !in fieldOrder) fieldOrder.add(identifier)
        fieldValues[identifier] = text
        onFormChanged()
    }

    override fun onTagChanged(tag: AddressTag, isSelected: Boolean) = selectAddressTag(tag, isSelected)

    override fun onDefaultTagValueChanged(tag: AddressTag, value: String) {
        // The default tag's free text is stored under the tag's identifier, where tagText and
        // isFormValid look it up.
        fieldValues[tag.identifier] = value
        onFormChanged()
    }

    /** Starts the page over from the picked location: its name heads the page. */
    override fun fetchTags() {
        // The page is headed by the picked location's name, or by an empty string without one.
        subtitle.value = location?.entityName ?: ""
        notifyTagsChanged()
    }

    override fun retryLocation() {
        // Drops any pending save and clears the loading state before rebuilding the page.
        saveCall?.cancel()
        loadState.value = LoadState.LOADED
        fetchTags()
    }

    override fun onMapReady() {
        // Without a location the subtitle stays as it was.
        location?.let { subtitle.value = it.entityName ?: "" }
    }

    override fun clearFocus() {
        focusLiveDataList.forEach { it.value = false }
        // Null means no field should take the focus.
        fieldFocusEvent.value = null
    }

    override fun refreshContent() = fetchTags()

    override fun handleAction(actionName: String) {
        // Actions other than the two named ones are taken as a field id to focus.
        when (actionName) {
            "SAVE_ADDRESS" -> saveTags(isFinalSave = true)
            "EDIT_LOCATION" -> openMap()
            else -> fieldFocusEvent.value = actionName
        }
    }

    override fun clear() {
        // A save cancelled here returns early in its callback, so no state changes follow.
        saveCall?.cancel()
        saveCall = null
    }

    /** Uploads a recorded instruction; the answer's upload url is kept by [SaveAddressCallback]. */
    fun uploadAudio(fileName: String) {
        // Returns quietly when there is no cache directory or the file is missing, so nothing is
        // uploaded.
        val dir = audioCacheDir ?: return
        val file = File(dir, fileName).takeIf { it.exists() } ?: return
        // Sent as the multipart part audio_file with the file's own name and an audio media type.
        val body = MultipartBody.Part.createFormData(
            "audio_file", file.name, file.asRequestBody("audio".toMediaTypeOrNull())
        )
        audioApi.saveAudioInstruction("upload_audio", body).enqueue(SaveAddressCallback(this))
    }
}
