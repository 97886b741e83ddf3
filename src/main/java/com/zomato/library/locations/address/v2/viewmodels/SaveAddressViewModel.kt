/*
 * Backs an address-saving form screen: it implements AddressSearchContract mostly by handing UI
 * callbacks to an AddressTagViewModel repository and by exposing that repository's LiveData
 * streams to the host. A few pieces of state are owned here rather than in the repository: the
 * address-result, location-search and keyboard events, the mirrored search-bar text, the focused
 * field position and the glow tap reference. The progressVisibleLive mediator merges the
 * repository's load state with a focus-visibility source, and reaching LOADED also publishes the
 * repository's address result. The main button path (resetInput) tracks the tap, then routes to
 * map, confirm sheet or save by the button's action type, or, when saving is disabled, puts the
 * subtitle in the search bar and asks for a location refresh. An observer attached in init is
 * detached in onCleared, and the nested factory builds the view model around a given repository.
 */
package com.zomato.library.locations.address.v2.viewmodels

import android.animation.ObjectAnimator
import android.location.Location
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.library.zomato.commonskit.commons.ZConsumerTracker
import com.library.zomato.jumbo2.Jumbo
import com.zomato.android.locationkit.data.LocationSearchViewData
import com.zomato.android.locationkit.utils.LocationSearchActivityStarterConfig
import com.zomato.android.locationkit.utils.LocationSessionHandler
import com.zomato.android.zcommons.utils.GlowingChoicesHelper
import com.zomato.commons.common.ConsumableEvent
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.commons.network.LoadState
import com.zomato.library.locations.address.v2.AddressResultModel
import com.zomato.library.locations.address.v2.models.AddressTag
import com.zomato.library.locations.address.v2.repo.AddressTagViewModel
import com.zomato.lifecycle.addSourceObserver
import com.zomato.lifecycle.map
import com.zomato.lifecycle.observeForever
import com.zomato.lifecycle.removeObserver
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.action.ApiCallActionResponse
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.init.AtomicUiKit
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.action.SelectCountryCodeActionData
import com.zomato.ui.lib.data.dropdown.ZDropdownLayoutData
import com.zomato.ui.lib.data.formfieldtype2.FormFieldDataType2
import com.zomato.ui.lib.data.textfield.FormField
import com.zomato.ui.lib.organisms.separator.separatoritem.SeparatorItemData
import com.zomato.ui.lib.organisms.snippets.dropdown.DropdownOptionsListener
import com.zomato.ui.lib.organisms.snippets.instructions.v2.data.LocationAudioData
import com.zomato.ui.lib.organisms.snippets.textbox.TextBoxSnippet
import okhttp3.Request

/**
 * Property initializers and init blocks run in the order they are written, so every field below
 * may read addressRepository, and an init block may only use fields declared above it.
 */
class SaveAddressViewModel(repo: AddressTagViewModel) :
    ViewModel(), AddressSearchContract {

    private val addressRepository: AddressTagViewModel = repo

    /**
     * Set from the repository's getAddressResult() when the load state reaches LOADED; the same
     * event is exposed as getAddressResultEvent() and resultEvent.
     */
    private val addressResultEvent = SingleLiveEvent<AddressResultModel?>()
    /**
     * Filled with the repository's starter config by a search-snippet tap, an empty-search click
     * or the change button, and exposed as locationEvent.
     */
    private val locationSearchConfigEvent = SingleLiveEvent<LocationSearchActivityStarterConfig?>()
    override val locationEvent: SingleLiveEvent<LocationSearchActivityStarterConfig?>
        get() = locationSearchConfigEvent

    /**
     * These streams are read from the repository once, at construction, and are then only passed
     * through the contract's getters.
     */
    private val title: LiveData<String> = addressRepository.getTitle()
    /**
     * Gates resetInput: only a value of true takes the save or navigation branch, so null counts
     * as disabled.
     */
    private val saveEnabled: LiveData<Boolean> = addressRepository.getSelectionState()
    private val progressEvent: SingleLiveEvent<Boolean> = addressRepository.getTagSavedEvent()
    private val navigateBackEvent = SingleLiveEvent<Void>()
    private val listItems: LiveData<List<UniversalRvData>?> = addressRepository.getItemsList()
    /**
     * A snapshot taken at construction, not a LiveData; hasPendingChanges() returns this value and
     * never re-queries the repository.
     */
    private val isPrimaryAddress: Boolean = addressRepository.isValid()

    init {
        SeparatorItemData().apply { sidePadding = 0 }
    }

    private val countLive: LiveData<Int?> = addressRepository.getItemCount()
    /**
     * The button's current value decides both the tap tracking and the click routing in
     * resetInput.
     */
    private val actionButton: LiveData<ButtonData> = addressRepository.getTagButton()
    override val buttonClickEvent: SingleLiveEvent<ButtonData> = addressRepository.getButtonEvent()
    private val loadingFlag: MutableLiveData<Boolean> = addressRepository.getEditMode()
    /**
     * Backs getEnabledState(), isValid() and searchState, each of which treats a null value as
     * false.
     */
    private val validLive: LiveData<Boolean> = addressRepository.getSelectionState()
    private val locationConfigLive: LiveData<LocationSearchActivityStarterConfig?> =
        addressRepository.getStarterConfigData()
    private val rvItemLive: LiveData<UniversalRvData?> = addressRepository.getListData()
    private val refreshEvent = SingleLiveEvent<Unit>()
    /**
     * Written by onFieldAction and onFormFieldType2SnippetInteracted; a null action is ignored and
     * leaves the last value in place.
     */
    override val resolveClickAction = MutableLiveData<ActionItemData?>()
    /**
     * Receives the repository subtitle when the save button is tapped while disabled; exposed as
     * textLiveData, queryText and getText().
     */
    private val textValue = MutableLiveData<String?>()
    /**
     * Wraps each non-null alert from the repository in a ConsumableEvent so the host can handle it
     * once, and logs an "impression" tag interaction per alert; null emissions change nothing.
     */
    private val _alertDialogLD =
        MediatorLiveData<ConsumableEvent<ActionItemData>>().apply {
            addSourceObserver(this, addressRepository.getAlertDataEvent()) { data: ActionItemData? ->
                if (data != null) {
                    addressRepository.addTagInteraction("impression", true)
                    value = ConsumableEvent(data)
                }
            }
        }

    init {
        addressRepository.getAddressLiveData().map { it }
    }

    /**
     * The repository's address stream passed through two identity maps; addressTagObserver is
     * attached to it in init and detached in onCleared.
     */
    private val validationLive =
        addressRepository
            .getAddressLiveData()
            .map { it }
            .map { it }

    init {
        addressRepository.getDetailsLiveData().map { it }
    }

    private val searchText = MutableLiveData("")
    /**
     * Holds the repository's position for a field identifier, set when a field starts editing or
     * the phone or textbox field gains focus; exposed as getCountValue().
     */
    private val fieldErrorLive = MutableLiveData<Int>()

    private val addressTagObserver = ViewModelIntObserver()
    /**
     * Zero means no glow tap is pending; selectId stores a value here and resetInput sends at most
     * one glow impression for it before resetting to zero.
     */
    private var glowTapTime: Long = 0

    /**
     * The last emission from either source wins, so a focus-visibility value can override the
     * load-derived flag until the next load state arrives.
     */
    private val progressVisibleLive = MediatorLiveData<Boolean>()

    private val subtitleLive: LiveData<String> = addressRepository.getSubtitleLiveData()

    /**
     * Runs after validationLive, addressTagObserver and progressVisibleLive are initialized, which
     * this block relies on.
     */
    init {
        val focusVisibility = MutableLiveData<Boolean>()
        addressRepository.getFieldFocusEvent()
        // The loader stays visible only while the address is being loaded.
        addSourceObserver(progressVisibleLive, addressRepository.getLoadState()) { state: LoadState? ->
            val isLoading = when (state) {
                LoadState.LOADING -> true
                LoadState.LOADED -> {
                    // Published before the loader flag drops, so result observers run before the
                    // progress view hides.
                    addressResultEvent.value = addressRepository.getAddressResult()
                    false
                }
                else -> false
            }
            progressVisibleLive.value = isLoading
        }
        // Only non-null visibility values are forwarded into the loader flag.
        addSourceObserver(progressVisibleLive, focusVisibility) { visible: Boolean? ->
            if (visible != null) {
                progressVisibleLive.value = visible
            }
        }
        // The observer is not tied to a lifecycle owner, which is why onCleared must remove it.
        validationLive.observeForever(addressTagObserver)
    }

    private val selectedCountLive: LiveData<Int> = addressRepository.getSelectedCount()
    private val headerTextLive: LiveData<String> = addressRepository.getHeaderText()
    private val footerTextLive: LiveData<String> = addressRepository.getFooterText()

    override fun onLocationUpdated(location: Location) {
        addressRepository.onLocationUpdated(location)
    }

    /**
     * The main button handler (onMainButtonClicked delegates here): refresh tags, settle the glow,
     * track the tap, then act by whether saving is enabled.
     */
    override fun resetInput() {
        addressRepository.refreshTags()
        // The nonzero check keeps a second tap from repeating the impression, since glowTapTime is
        // cleared right after sending it.
        if (GlowingChoicesHelper.isInactiveLongEnough(glowTapTime) && glowTapTime != 0L) {
            GlowingChoicesHelper.sendGlowImpression(
                "GlowTap",
                "add_address",
                "",
                GlowingChoicesHelper.glowIndex.toString(),
                GlowingChoicesHelper.inactiveDelaySeconds.toString()
            )
            glowTapTime = 0
        }
        // Called on every tap, whether or not an impression was sent, using whatever animator
        // startAnimator last stored.
        GlowingChoicesHelper.stopGlow(animator, "add_address")
        val actionButtonLive = actionButton
        // A tap is tracked only when the button carries a tracking list and AtomicUiKit has a
        // provider set.
        val trackingData = actionButtonLive.value?.trackingDataList
        if (trackingData != null) {
            val trackingProvider =
                if (AtomicUiKit.atomicProvider != null) UIKitDataTrackerProviderImpl else null
            trackingProvider?.trackTap(actionButtonLive.value)
        }
        if (saveEnabled.value == true) {
            // "navigate_to_map" opens the map, "open_confirm_address_bottom_sheet" opens the
            // confirm sheet, and any other or null action type saves the tags with the tags map as
            // extra params.
            when (actionButtonLive.value?.clickAction?.actionType) {
                "navigate_to_map" -> addressRepository.openMap()
                "open_confirm_address_bottom_sheet" -> addressRepository.confirmAddress()
                else -> addressRepository.saveTags(extraParams = addressRepository.getTagsMap())
            }
        } else {
            // A null subtitle leaves the search-bar text as it was; the refresh below runs either
            // way.
            addressRepository.getSubtitle()?.let { subtitle ->
                textValue.value = subtitle
            }
            triggerLocationRefresh(isSetLocation = true)
        }
    }

    override fun fetchCurrentLocation() {
        addressRepository.fetchTags()
    }

    override fun onRetryLocation() {
        addressRepository.retryLocation()
    }

    override fun onMapReady() {
        addressRepository.onMapReady()
    }

    override fun onFieldCopied(identifier: String, text: String) {
        // Passes false as the third argument, the same as onEndAddingTag; the edit-start paths
        // pass true.
        addressRepository.saveTag(identifier, text, false)
    }

    override fun onFieldUpdated(identifier: String, text: String, oldText: String) {
        addressRepository.saveTagText(identifier, text)
    }

    override fun onFieldSelected(identifier: String) {
        triggerLocationRefresh(isSetLocation = true)
    }

    override fun onFieldEditStarted(identifier: String, text: String) {
        // The field position is published and the keyboard event raised before the tag is saved
        // with true.
        fieldErrorLive.value = addressRepository.getFieldPosition(identifier)
        doneEvent.value = true
        addressRepository.saveTag(identifier, text, true)
    }

    override fun onSearchSnippetTapped(data: LocationSearchViewData) {
        // The snippet text is sanitized only when present, so a snippet without text sends a null
        // value2.
        val snippetText = data.text?.text?.let { CollectionHelper.sanitize(it) }
        val jumboPayload = ZConsumerTracker.newEventBuilder()
        jumboPayload.objectId = "LocationSearchSnippetTapped"
        jumboPayload.value1 = CollectionHelper.sanitize(LocationSessionHandler.eventId)
        jumboPayload.value2 = snippetText
        Jumbo.pushEvent(jumboPayload.build())
        // The analytics event is pushed first, then the host is asked to open location search with
        // the repository's config.
        locationSearchConfigEvent.value = addressRepository.getStarterConfig()
    }

    override fun clearFocus() {
        addressRepository.clearFocus()
    }

    override fun selectId(id: Long) {
        // The stored value is later passed to isInactiveLongEnough as the glow tap reference.
        glowTapTime = id
    }

    override fun collapseSearch() {
        trackImpression()
    }

    private fun trackImpression() {
        val analyticPayload = ZConsumerTracker.newEventBuilder()
        analyticPayload.objectId = "LocationAddressScreenImpression"
        analyticPayload.value1 = CollectionHelper.sanitize(LocationSessionHandler.eventId)
        Jumbo.pushEvent(analyticPayload.build())
    }

    /**
     * Exposes the repository's tag-saved event under the contract's focus name.
     */
    override val focusEvent: SingleLiveEvent<*> get() = progressEvent

    override fun getButtonEvent(): SingleLiveEvent<ButtonData> {
        return buttonClickEvent
    }

    override fun onFieldAction(field: ActionItemData?) {
        field?.let {
            resolveClickAction.value = it
        }
    }

    /**
     * Merges the field's input data into the repository tags map, copies it into replacement data,
     * then sets editability from isValid, with null meaning not editable.
     */
    override fun bindFormField(field: FormFieldDataType2?) {
        field?.inputData?.let {
            addressRepository.getTagsMap().putAll(it)
        }
        bindFormInputs(field)
        addressRepository.setEditable(field?.isValid ?: false)
    }

    override val selectedItem: LiveData<UniversalRvData?> get() = rvItemLive

    override fun hasPendingChanges() = isPrimaryAddress

    override val cursorPosition: LiveData<Int?> get() = countLive

    /**
     * Returns true when the id is handled: "EDIT_LOCATION" fires navigate-back and logs a click
     * with fromOutside, "SAVE_ADDRESS" saves tags with true, and any other id, null included,
     * returns false without side effects.
     */
    override fun validateField(resultId: String?, fromOutside: Boolean): Boolean {
        when (resultId) {
            "EDIT_LOCATION" -> {
                navigateBackEvent.value = null
                addressRepository.addTagInteraction("click", fromOutside)
            }
            "SAVE_ADDRESS" -> addressRepository.saveTags(true)
            else -> return false
        }
        return true
    }

    // The alert's buttons carry the same action types the page's own actions use.
    override fun handleDialogAction(actionType: String?, isPositive: Boolean) {
        // isPositive reaches the repository as the fromOutside flag of the click interaction.
        validateField(actionType, isPositive)
    }

    /**
     * For each input field, the value under its id in inputData is stored under its replacementId;
     * an id absent from inputData stores null, and a null field or field list does nothing.
     */
    fun bindFormInputs(field: FormFieldDataType2?) {
        field?.inputFields?.forEach { inputField: FormField ->
            addressRepository.getReplacementData()[inputField.replacementId] =
                field.inputData?.get(inputField.id)
        }
    }

    /**
     * When the repository reports pending changes it is set loading with the given flag; otherwise
     * refreshEvent fires. resetInput and onFieldSelected pass true, onTagClickedWhileDisabled
     * passes false.
     */
    fun triggerLocationRefresh(isSetLocation: Boolean) {
        if (addressRepository.hasPendingChanges()) {
            addressRepository.setLoading(isSetLocation)
        } else {
            refreshEvent.value = null
        }
    }

    override fun refreshContent() {
        addressRepository.refreshContent()
    }

    override fun dismissKeyboard() {
        // The keyboard event is lowered before the repository clears its tags.
        doneEvent.value = false
        addressRepository.onTagsCleared()
    }

    override fun getSearchText(): MutableLiveData<String> = searchText

    override val textLiveData: MutableLiveData<String?> get() = textValue

    override fun getSubtitle(): LiveData<String> = subtitleLive

    override fun getHeaderText(): LiveData<String> = headerTextLive

    override fun getFooterText(): LiveData<String> = footerTextLive

    override fun getTitle(): LiveData<String> = title

    override fun getAddressResultEvent(): SingleLiveEvent<AddressResultModel?> = addressResultEvent

    override fun getNavigateBackEvent(): SingleLiveEvent<Void> = navigateBackEvent

    override fun getProgressVisibleLive(): MediatorLiveData<Boolean> = progressVisibleLive

    override fun getAlertDialogLD(): MediatorLiveData<ConsumableEvent<ActionItemData>> = _alertDialogLD

    override fun getEditModeLive(): MutableLiveData<Boolean> = loadingFlag

    override val starterConfigLive: LiveData<LocationSearchActivityStarterConfig?> get() = locationConfigLive

    override fun getEnabledState(): LiveData<Boolean> = validLive
    /**
     * Reads the subtitle on each call rather than observing it.
     */
    override fun getPlaceholder(): String? = addressRepository.getSubtitle()
    override fun getSelectedCount(): LiveData<Int> = selectedCountLive
    override fun getCountValue(): LiveData<Int> = fieldErrorLive
    override val starterConfig: LocationSearchActivityStarterConfig get() = addressRepository.getStarterConfig()
    override fun getErrorEvent(): SingleLiveEvent<String>? = null
    override val resultItems: LiveData<List<UniversalRvData>?> get() = listItems
    override fun isSearchActive(): Boolean = addressRepository.isSearchEnabled()
    override val backgroundColor: ColorData? get() = addressRepository.getBackgroundColor()
    override fun getTintColor(): ColorData? = addressRepository.getTintColor()
    override fun getIconColor(): ColorData? = addressRepository.getIconColor()
    override fun onAction(actionName: String) {
        addressRepository.handleAction(actionName)
    }
    /**
     * Stored by startAnimator; resetInput stops the glow on it and onBackPressed cancels it.
     */
    override var animator: ObjectAnimator? = null

    // --- AddressSearchContract: the form screen's view of the repository ---

    override val resultEvent: SingleLiveEvent<AddressResultModel?> get() = addressResultEvent

    /**
     * These maps only widen the stream types to nullable values for the contract.
     */
    override val formTitleData: LiveData<String?> = title.map<String, String?> { it }

    override val subtitleText: LiveData<String?> = subtitleLive.map<String, String?> { it }

    /** Keyboard state for the host: true when a field starts editing, false when dismissed. */
    override val doneEvent = SingleLiveEvent<Boolean?>()

    /** The text mirrored into the host's search bar (the subtitle a disabled save puts there). */
    override val queryText: MutableLiveData<String?> get() = textValue

    override val progressData = MutableLiveData<Int?>()

    override val bottomPadding = MutableLiveData<Int?>()

    /**
     * The border and text colors reuse the repository's tint and icon colors.
     */
    override val borderColor: ColorData? get() = addressRepository.getTintColor()

    override val textColor: ColorData? get() = addressRepository.getIconColor()

    override val buttonData: LiveData<ButtonData?> = actionButton.map<ButtonData, ButtonData?> { it }

    /** Whether the page is loading (the address load or a field's focus override). */
    override val combinedState: MediatorLiveData<Boolean> get() = progressVisibleLive

    override val isLoading: LiveData<Boolean?> = progressVisibleLive.map<Boolean, Boolean?> { it }

    /** Whether the form can be saved, as the search state of the page. */
    override val searchState = MediatorLiveData<Boolean>().apply {
        // Emits true only for a true validity value; false and null both become false.
        addSourceObserver(this, validLive) { valid: Boolean? -> value = valid == true }
    }

    /** The count is hidden while the page's search is off. */
    override val shouldHideCount: Boolean get() = !addressRepository.isSearchEnabled()

    /**
     * A one-time read of the current search-bar text, null if nothing was set.
     */
    override fun getText(): String? = textValue.value

    override fun clearData() = addressRepository.clearData()

    override fun onFieldChanged(id: String, newText: String) {
        addressRepository.saveTagText(id, newText)
    }

    /** Hints are the repository's named actions (tracking and tips). */
    override fun showHint(hintText: String) {
        addressRepository.handleAction(hintText)
    }

    /** The save button: tracking, then map / confirm sheet / save as the button's action says. */
    override fun onMainButtonClicked() = resetInput()

    override fun onEmptySearchClicked() {
        // Same config emission as a search-snippet tap, without the analytics event.
        locationSearchConfigEvent.value = addressRepository.getStarterConfig()
    }

    override fun isValid(): Boolean = validLive.value == true

    override fun closeSearch() {
        addressRepository.clearFocus()
    }

    override fun startAnimator(animator: ObjectAnimator?) {
        this.animator = animator
    }
    override fun startCountryCodeSelection(countryCodeData: SelectCountryCodeActionData?) {
    }
    override fun setSearchVisible(b: Boolean) {
        // The flag is handed on to the repository's tag enabling.
        addressRepository.setTagsEnabled(b)
    }
    override fun getActionButton(): LiveData<ButtonData> = actionButton

    override fun cancelFetchOptionsData(data: ApiCallActionData?) {
    }

    override fun fetchOptionsData(
        optionsListener: DropdownOptionsListener?,
        dropdownData: ZDropdownLayoutData?,
        query: String?
    ) {
    }

    override fun onAudioDataUpdated(data: LocationAudioData?) {
    }

    /**
     * Clears the glow tag and cancels the animator, then returns false, so it never reports the
     * back press as handled.
     */
    override fun onBackPressed(): Boolean {
        GlowingChoicesHelper.removeShownTag("add_address")
        animator?.cancel()
        return false
    }

    override fun onChangeButtonClicked(buttonData: ButtonData) {
        locationSearchConfigEvent.value = addressRepository.getStarterConfig()
    }

    public override fun onCleared() {
        // The repository is cleared first, then the forever observer registered in init is
        // detached.
        super.onCleared()
        addressRepository.clear()
        validationLive.removeObserver(addressTagObserver)
    }

    override fun onDefaultTagValueChanged(tag: AddressTag, value: String) {
        addressRepository.onDefaultTagValueChanged(tag, value)
    }

    override fun onDropdownItemClicked(field: FormFieldDataType2?, data: ActionItemData?) {
    }

    override fun onEndAddingTag(tag: AddressTag, value: String) {
        addressRepository.saveTag(tag.identifier, value, false)
    }

    override fun onFailure(response: ApiCallActionResponse?, request: Request?) {
    }

    override fun onFormFieldType2FocusClear(isCleared: Boolean) {
        // The flag goes into the first focus LiveData the repository lists; when getSafely yields
        // null, the safe call skips the write.
        CollectionHelper.getSafely(0, addressRepository.getFocusLiveDataList())?.value = isCleared
    }

    override fun onFormFieldType2PhoneNumberEditTextFocusChange(hasFocus: Boolean) {
        // Only gaining focus updates the field position; losing focus keeps the last one.
        if (hasFocus) {
            fieldErrorLive.value = addressRepository.getFieldPosition("phone_number")
        }
    }

    override fun onFormFieldType2SnippetInteracted(
        field: FormFieldDataType2?,
        data: ActionItemData?,
        list: List<ActionItemData>?
    ) {
        // Repeats bindFormField's three steps, then forwards a non-null action the way
        // onFieldAction does.
        field?.inputData?.let {
            addressRepository.getTagsMap().putAll(it)
        }
        bindFormInputs(field)
        addressRepository.setEditable(field?.isValid ?: false)
        data?.let {
            resolveClickAction.value = it
        }
    }

    override fun onFormFieldType2TextboxEditTextFocusChange(
        root: View,
        textboxView: TextBoxSnippet,
        hasFocus: Boolean
    ) {
        if (hasFocus) {
            // Same as the phone case but for the "textbox" identifier.
            fieldErrorLive.value = addressRepository.getFieldPosition("textbox")
        }
    }

    override fun onStarted() {
    }

    override fun onStartedAddingTag(tag: AddressTag, value: String) {
        addressRepository.saveTag(tag.identifier, value, true)
    }

    override fun onSuccess(response: ApiCallActionResponse?) {
    }

    override fun onTagChanged(tag: AddressTag, isSelected: Boolean) {
        addressRepository.onTagChanged(tag, isSelected)
    }

    override fun onTagClickedWhileDisabled() {
        // Passes false, unlike the field paths, so a pending-changes repository is set loading
        // with false.
        triggerLocationRefresh(isSetLocation = false)
    }

    /**
     * Each create call builds a new SaveAddressViewModel around the repository given to the
     * factory, with an unchecked cast to the requested type.
     */
    class SaveAddressViewModelFactory(private val addressRepo: AddressTagViewModel) :
        ViewModelProvider.NewInstanceFactory() {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return SaveAddressViewModel(addressRepo) as T
        }
    }
}
