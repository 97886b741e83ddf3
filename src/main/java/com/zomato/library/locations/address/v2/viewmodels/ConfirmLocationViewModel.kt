/*
 * Adapts a LocationAddressViewModel for the confirm-location screen by re-exposing most of its
 * LiveData under the names of AddressViewModelContract and forwarding user actions to it. Data
 * flows from the repo's streams, sometimes through map transforms, to the screen. One-shot results
 * such as toasts, search starts, address results and popups go out through SingleLiveEvent fields
 * set here. A MediatorLiveData merges the repo's address-fields load state with a local busy flag
 * into the shimmer state. handleAction routes click actions by type, and hideKeyboard branches on
 * the repo's toolbar value.
 */
package com.zomato.library.locations.address.v2.viewmodels

import com.google.android.gms.maps.model.LatLngBounds
import com.zomato.android.locationkit.data.HeaderInfo
import android.animation.ObjectAnimator
import android.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import com.zomato.android.locationkit.data.LocationFromLatLngResponse
import com.zomato.android.locationkit.data.LocationMapFooter
import com.zomato.android.locationkit.data.MessageData
import com.zomato.android.locationkit.data.PinLocationInfo
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.android.locationkit.fetcher.communicators.LocationCommunicator
import com.zomato.android.locationkit.utils.LocationSearchActivityStarterConfig
import com.zomato.android.zcommons.utils.GlowingChoicesHelper
import com.zomato.commons.ZLatLng
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.LoadState
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.library.locations.LocationRepository
import com.zomato.library.locations.address.v2.AddressResultModel
import com.zomato.library.locations.address.v2.models.AddressModelEvent
import com.zomato.library.locations.address.v2.models.AddressTag
import com.zomato.library.locations.address.v2.models.SearchBarConfig
import com.zomato.library.locations.address.v2.network.AddressNetworkEvent
import com.zomato.library.locations.address.v2.repo.LocationAddressViewModel
import com.zomato.library.locations.fragment.UpdateLocationPromptFragment
import com.zomato.lifecycle.addSourceObserver
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.map.MapData

/**
 * Each LiveData taken straight from repo is the same object, so values the repo sets reach this
 * ViewModel's observers directly.
 */
class ConfirmLocationViewModel(private val repo: LocationAddressViewModel) : ViewModel(), AddressViewModelContract, LocationCommunicator {
    /**
     * Carries a title and subtitle pair for a popup; it is set only in onBackPressed and read
     * through cityNameEvent.
     */
    private val popupEvent = SingleLiveEvent<Pair<String, String?>?>()
    override val locationSearchEvent = SingleLiveEvent<LocationSearchActivityStarterConfig?>()
    override val addressModelEvent = SingleLiveEvent<AddressModelEvent?>()
    /**
     * Set in init when the load state turns LOADED and the toolbar value is 3 or 4; read through
     * resultEvent.
     */
    private val addressResultEvent = SingleLiveEvent<AddressResultModel?>()
    /**
     * Fired with null by the goto_current_location action and read through scrollEvent.
     */
    private val currentLocationEvent = SingleLiveEvent<Void>()
    override val actionEvent = repo.actionEvent
    override val toastEvent = SingleLiveEvent<String?>()
    private val dismissLive = repo.dismissEvent
    /**
     * Takes starter configs built with false from the repo; set by the load handler for toolbar
     * value 1 or 2, by the edit_address action and by confirmAddress. It is read through
     * starterConfigEvent.
     */
    private val editAddressEvent = SingleLiveEvent<LocationSearchActivityStarterConfig>()

    private val isEnabled = repo.tagsList
    private val confirmEnabled = repo.defaultTag
    private val footer = repo.mapFooter
    override val promptInitModel = repo.locationPromptModel
    override val mapData = repo.searchVisibility
    private val bounds = repo.tagsData
    override val snappingConfig = repo.snappingConfig
    private val primaryButton = repo.tagListData
    override val secondaryButton = repo.secondaryButton
    /**
     * The parsed fixed color is used only when searchBarVisible is true; a null config or a false
     * flag gives Color.TRANSPARENT, and both cases set the second field to true.
     */
    override val searchBarConfig: LiveData<SearchBarConfig?> = repo.searchBarConfig.map {
        if (it?.searchBarVisible == true) SearchBarConfig(Color.parseColor("#77ffffff"), true) else SearchBarConfig(Color.TRANSPARENT, true)
    }
    private val networkEvent = repo.saveAddressEvent
    val stateCode = repo.addressCount
    val bottomButton = repo.addressList
    private val hasLocation = repo.isLoading
    private val latLng = repo.latLng
    private val resetEvent = repo.navigateBackEvent
    override val loadState = repo.loadState
    /**
     * True only for LOADING, so a null load state gives false.
     */
    private val shimmerVisible: LiveData<Boolean?> = repo.loadState.map { it == LoadState.LOADING }
    val pinLatLng = repo.mapCenter
    override val poiList = repo.poiList
    private val headerFlag = repo.addressSuggestions
    /**
     * The inverse of shimmerVisible: true for any state other than LOADING, null included. It is
     * exposed as submitEnabled and feeds pinStateLive.
     */
    private val shimmerFlag: LiveData<Boolean?> = repo.loadState.map { it != LoadState.LOADING }
    /**
     * The identity map yields a derived LiveData that only follows the repo's value while it has
     * an active observer.
     */
    val backButtonData = repo.backButtonData.map { it }

    val shimmerDataLiveData = MutableLiveData<UniversalRvData>()

    // The text state the screen's input writes and reads back (TextStateSource).
    override val textLiveData = MutableLiveData<String?>()

    val backButtonClickEvent = SingleLiveEvent<Void>()
    /**
     * Maps shimmerFlag to 1 when not loading and 0 otherwise, for example LOADING gives false and
     * so 0; exposed as bottomPadding.
     */
    val pinStateLive = shimmerFlag.map { if (it == true) 1 else 0 }
    /**
     * Kept as a field so onCleared can remove the same instance that init registers.
     */
    val pinStateObserver = ConfirmLocationObserver()
    /**
     * The merged shimmer state exposed as combinedState; two sources write to it, the
     * address-fields load state and busyLive.
     */
    private val showShimmerLive = MediatorLiveData<Boolean?>()
    private val busyLive = MutableLiveData<Boolean>()

    /**
     * True while a location change started here is still being applied; the screen keeps its
     * loading look through it just as for LOADING.
     */
    val isStateLoadingFromCache: Boolean
        get() = busyLive.value == true

    private val titleLive = repo.subtitleData
    private val subtitleLive = repo.searchText
    private val messageDataLive = repo.errorMessage
    private val headerInfoLive = repo.headerInfo
    private val infoMessageLive = repo.toastMessage
    private val headerTextLive = repo.headerData

    init {
        repo.addressFieldsData.apply {
            // Each change of repo.addressFieldsData recomputes the shimmer. Only LOADING shows it,
            // while LOADED and FAILED hide it after their side effects.
            showShimmerLive.addSourceObserver(this) {
                val shouldShow = when (it) {
                    LoadState.LOADED -> {
                        // On LOADED the toolbar value picks the follow-up: 1 or 2 start an edit
                        // search, 3 or 4 emit the repo's address result, and any other value or a
                        // non-Int does nothing.
                        when (this@ConfirmLocationViewModel.repo.toolbarData.value as? Int) {
                            1, 2 -> {
                                this@ConfirmLocationViewModel.repo.getSearchStarterConfig(false).apply {
                                    editAddressEvent.setValue(this)
                                }
                                false
                            }
                            3, 4 -> {
                                this@ConfirmLocationViewModel.repo.addressResult.apply {
                                    addressResultEvent.setValue(this)
                                }
                                false
                            }
                            else -> false
                        }
                    }
                    LoadState.FAILED -> {
                        // The toast text depends on connectivity at the moment of failure: a retry
                        // message when connected, a no-internet message otherwise.
                        ResourceUtils.getString(if (NetworkUtils.isConnectedToNetwork()) com.application.zomato.district.R.string.error_try_again else com.application.zomato.district.R.string.emptycases_no_internet).let {
                            toastEvent.setValue(it)
                        }
                        false
                    }
                    LoadState.LOADING -> true
                    else -> false
                }
                // setValue must run on the main thread, and the observers fire there.
                showShimmerLive.setValue(shouldShow)
            }
        }
        // busyLive also drives the combined shimmer state, so setting it true shows the shimmer
        // until it is set false again or the next load-state change. A null value is ignored
        // rather than posted.
        showShimmerLive.addSourceObserver(busyLive) {
            showShimmerLive.setValue(it ?: return@addSourceObserver)
        }
        // observeForever keeps pinStateLive, and through it shimmerFlag and repo.loadState, active
        // even with no screen observer; onCleared removes it.
        pinStateLive.observeForever(pinStateObserver)
    }

    private var addingTag = false

    companion object {
        @JvmField
        val NO_STATE = 0
    }


    /**
     * Zero means no tap time is recorded. selectAddressId sets it, and handleConfirmEvent resets
     * it to zero after sending an impression.
     */
    private var glowTapTime = 0L

    /**
     * Sends at most one glow impression per recorded time, and only when the helper reports enough
     * inactivity. It then stops the glow animator, confirms through the repo's primary button and
     * runs that button's click action.
     */
    override fun handleConfirmEvent() {
        if(glowTapTime != 0L && GlowingChoicesHelper.isInactiveLongEnough(glowTapTime)) {
            glowTapTime = 0

            GlowingChoicesHelper.sendGlowImpression("GlowTap",
                    "confirm_location",
                    primaryButton.value?.text.orEmpty(),
                    GlowingChoicesHelper.repeatCount.toString(),
                    GlowingChoicesHelper.inactiveDelaySeconds.toString())
        }
        GlowingChoicesHelper.stopGlow(animator, "confirm_location")
        // The same button goes to setConfirmButton and supplies the action; a null button passes a
        // null action, which handleAction turns into hideKeyboard.
        repo.primaryButton.also {
            repo.setConfirmButton(it)
            handleAction(it?.clickAction)
        }
    }

    /**
     * Toolbar values 1 through 4 go to onSearchClicked. For any other value or a non-Int, the
     * repo's current location, if present, is handed to LocationRepository with the city name.
     * With no current location nothing happens.
     */
    override fun hideKeyboard() {
        when(repo.toolbarData.value as? Int) {
            1, 2, 3, 4 -> repo.onSearchClicked()
            else -> {
                repo.currentLocation?.apply {
                    // busyLive is set true before the handoff and false after it, and each
                    // setValue passes through to the merged shimmer state.
                    busyLive.setValue(true)
                    LocationRepository.handleLocation(this, repo.cityName)
                    busyLive.setValue(false)
                }
            }
        }
    }


    override val progress: LiveData<Int?> get() = stateCode


    /**
     * Submits with false, while onFieldChanged submits the same arguments with true.
     */
    override fun onFieldCopied(alias: String, oldText: String) {
        repo.submitAddress(alias, oldText, false)
    }

    override fun setSearchQuery(query: String) {
        repo.setSearchText(query)
    }

    override val loading: LiveData<Boolean?> get() = isEnabled

    override val scrollEvent: SingleLiveEvent<*> get() = currentLocationEvent

    override fun requestLocation() {
        repo.onTagSelected("current_location")
    }

    /**
     * The retry call runs before the map_drag tag is selected.
     */
    override fun onMapReady() {
        repo.onRetryClicked()
        repo.onTagSelected("map_drag")
    }

    override val centerLatLng: LiveData<ZLatLng?> get() = latLng

    override val submitEnabled: LiveData<Boolean?> get() = shimmerFlag

    override fun setPrimaryButton(primaryButton: ButtonData?) {
        repo.setFooterButton(primaryButton)
    }

    /**
     * Backs out in the repo, hides progress, then starts a location search. fieldsData is used as
     * the flag only if it holds a Boolean; otherwise false is passed.
     */
    override fun dismissSheet() {
        repo.apply {
            onBackClicked()
            setProgressVisible(false)
            getSearchStarterConfig(fieldsData.value as? Boolean ?: false).apply {
                locationSearchEvent.setValue(this)
            }
        }
    }

    override val cityNameEvent: SingleLiveEvent<Pair<String, String?>?> get() = popupEvent

    override val resultEvent: SingleLiveEvent<AddressResultModel?> get() = addressResultEvent

    override val errorEvent: SingleLiveEvent<AddressNetworkEvent?> get() = networkEvent

    override fun fetchCurrentLocation() {
        repo.onConfirmLocation()
    }

    override val infoData: LiveData<TextData?> get() = headerTextLive

    override val subtitle: LiveData<String?> get() = subtitleLive

    override fun selectLocation(location: ZomatoLocation) {
        repo.updateLocation(location)
    }

    /**
     * Dispatches on actionType. Unknown types go to hideKeyboard. Both update types emit the same
     * event, built from the type string and the starter config's add-address model.
     */
    fun handleAction(actionData: ActionItemData?) {
        // The trailing elvis runs hideKeyboard when the action or its type is null, and also
        // whenever the branch taken yields null.
        actionData?.actionType?.let {
            when (it) {
                "save_address", "upload_address" ->
                    repo.reloadAddresses()
                "edit_address" -> {
                    repo.getSearchStarterConfig(false).apply {
                        editAddressEvent.setValue(this)
                    }
                }
                "change_app_location" -> clearData()
                "show_bottom_prompt" -> {
                    (actionData.actionData as? ZomatoLocation.LocationPrompt)?.also {
                        repo.showLocationPrompt(it)
                    }
                }
                "goto_current_location" -> currentLocationEvent.setValue(null)
                "update_address_model" ->
                    addressModelEvent.setValue(AddressModelEvent.AddressAddedUpdate(it, repo.confirmLocationInitModel.starterConfig.addAddressModel))
                "update_model_and_save_address" ->
                    addressModelEvent.setValue(AddressModelEvent.AddressAddedUpdate(it, repo.confirmLocationInitModel.starterConfig.addAddressModel))
                "confirm_location_proceed_nu_flow" -> {
                    // Proceeds only when repo.tagsList holds true; false or null does nothing.
                    if (repo.tagsList.value == true) {
                        repo.currentLocation?.apply {
                            busyLive.setValue(true)
                            LocationRepository.handleLocation(this, repo.cityName)
                            busyLive.setValue(false)
                        }
                    }
                    // Ending with Unit keeps the let result non-null, so the elvis does not also
                    // run hideKeyboard.
                    Unit
                }
                else -> { hideKeyboard() }
            }
        } ?: hideKeyboard()
    }


    override val headerInfo: LiveData<HeaderInfo?> get() = headerInfoLive

    override val mainButton: LiveData<ButtonData?> get() = primaryButton


    override val targetLatLng: LiveData<ZLatLng?> get() = pinLatLng

    override fun moveCamera(position: ZLatLng) {
        repo.onMapMoved(position)
    }

    override val bottomPadding: LiveData<Int> get() = pinStateLive


    override fun onFieldAction(actionData: ActionItemData?) {

    }

    override val starterConfigEvent: SingleLiveEvent<LocationSearchActivityStarterConfig> get() = editAddressEvent

    override val saveEnabled: LiveData<Boolean?> get() = headerFlag

    override val combinedState: MediatorLiveData<Boolean?> get() = showShimmerLive

    override val editable: LiveData<Boolean?> get() = confirmEnabled

    override fun applyLocationResponse(response: LocationFromLatLngResponse?) {
        repo.onLocationResolved(response)
    }

    override val inputEnabled: LiveData<Boolean?> get() = hasLocation

    override val addressText: LiveData<String?> get() = toastEvent

    /**
     * Selects the retry tag before the confirm call.
     */
    override fun refreshAddress() {
        repo.onTagSelected("retry")
        repo.onConfirmClicked()
    }

    override val mapFooter: LiveData<LocationMapFooter?> get() = footer

    override val hint: LiveData<String?> get() = titleLive

    /**
     * Stores the given id as the glow tap time. Any nonzero value arms the impression in
     * handleConfirmEvent, and selectedId reads it back.
     */
    override fun selectAddressId(id: Long) {
        glowTapTime = id
    }
    override val dismissEvent: SingleLiveEvent<Void?> get() = dismissLive

    // The bottom sheet's minimum height in px (the repo's header height).
    override val refreshEvent: LiveData<Int?> get() = repo.backButtonData

    /**
     * Builds a fresh list on every read: the repo's footer data if present, then the address tag
     * fields only when the toolbar value is 4. For example, a null footer with toolbar value 4
     * gives just the tag fields.
     */
    override val items: List<UniversalRvData> get() {
        val list = ArrayList<UniversalRvData>()
        repo.footerData.value?.let {
            list.add(it)
        }
        if ((repo.toolbarData.value as? Int) == 4) {
            list.addAll(repo.addressTagFields)
        }
        return list
    }

    override val showShimmer: LiveData<Boolean?> get() = shimmerVisible

    override fun applyPinInfo(pinLocationInfo: PinLocationInfo?) {
        repo.setPinLocation(pinLocationInfo)
    }

    override val messageData: LiveData<MessageData?> get() = infoMessageLive

    override fun confirmAddress() {
        repo.getSearchStarterConfig(false).apply {
            editAddressEvent.setValue(this)
        }
    }

    override val mapBounds: LiveData<LatLngBounds?> get() = bounds


    override fun clearData() {
        repo.apply {
            onMapReady()
            // Same flag rule as dismissSheet: a non-Boolean fieldsData counts as false.
            getSearchStarterConfig(fieldsData.value as? Boolean ?: false).apply {
                locationSearchEvent.setValue(this)
            }
        }
    }

    override val errorMessage: LiveData<MessageData?> get() = messageDataLive

    override fun getClickIntent(pair: Pair<String, String>) {
        repo.onFieldsSubmitted(pair)
    }

    override fun hasChanges() = repo.isFormValid

    /**
     * Consumes back only when the toolbar value is 1 and repo.isLocationEnabled is true; it then
     * posts the not-saved title and subtitle through popupEvent. Every other case returns false
     * and leaves back to the caller.
     */
    override fun onBackPressed(): Boolean {
        return when(repo.toolbarData.value as? Int) {
            1 ->
                if (repo.isLocationEnabled) {
                    Pair(ResourceUtils.getString(com.application.zomato.district.R.string.ordersdk_address_not_saved_title),
                        ResourceUtils.getString(com.application.zomato.district.R.string.ordersdk_address_not_saved_subtitle)).apply {
                        popupEvent.setValue(this)
                    }
                    true
                } else false
            else -> false
        }
    }

    /**
     * A fixed marker string is sent as the search query before the button's click action runs.
     */
    override fun onChangeButtonClicked(button: ButtonData) {
        setSearchQuery("BottomsheetChangeButtonTapped")
        handleAction(button.clickAction)
    }

    /**
     * Clears the repo's search state and detaches the forever observer from init; without this,
     * pinStateLive would keep observing after the ViewModel is gone.
     */
    override fun onCleared() {
        super.onCleared()
        repo.clearSearch()
        pinStateLive.removeObserver(pinStateObserver)
    }

    /*** tag data */
    override fun onDefaultTagValueChanged(addressTag: AddressTag, value: String) {
        repo.onSuggestionSelected(value)
    }

    /**
     * Ends tag entry under the fixed alias with false, the counterpart of onStartedAddingTag,
     * which passes true.
     */
    override fun onEndAddingTag(addressTag: AddressTag, text: String) {
        repo.submitAddress("AddressAlias", text, false)
    }

    override fun onStartedAddingTag(addressTag: AddressTag, text: String) {
        repo.submitAddress("AddressAlias", text, true)
    }

    override fun onTagChanged(addressTag: AddressTag, selected: Boolean) {
        repo.selectAddressTag(addressTag, selected)
    }

    override fun onTagClickedWhileDisabled() {
        repo.clearPinLocation()
    }

    /**
     * Saves first, then runs the repo's action item; a null item falls through handleAction to
     * hideKeyboard.
     */
    override fun onSecondaryButtonClicked() {
        repo.onSaveClicked()
        handleAction(repo.actionItem)
    }

    override fun setSearching(searching: Boolean) {
        repo.setMapEnabled(searching)
    }


    override fun onFieldChanged(alias: String, oldText: String) {
        repo.submitAddress(alias, oldText, true)
    }

    /**
     * Only newText reaches the repo; oldText is not used.
     */
    override fun onFieldUpdated(alias: String, newText: String, oldText: String) {
        repo.updateAddressFields(alias, newText)
    }

    override val submitButton: LiveData<ButtonData?> get() = bottomButton

    override fun setMapLoading(showLoading: Boolean) {
        addingTag = showLoading
    }

    override fun onFieldSelected(alias: String) {
        repo.clearPinLocation()
    }

    override fun updateMapFooter(footer: LocationMapFooter) {
        repo.setMapFooter(footer)
    }



    /**
     * Set by startAnimator and stopped by the glow helper in handleConfirmEvent; it may be null.
     */
    override var animator: ObjectAnimator? = null

    override val selectedId: Long get() = glowTapTime

    override fun startAnimator(animator: ObjectAnimator?) {
        this.animator = animator
    }


    /**
     * Ignores modelClass and always builds a ConfirmLocationViewModel around the given repo, so
     * the unchecked cast only holds when this class is requested.
     */
    class Factory(private val addressRepo: LocationAddressViewModel): ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>) = ConfirmLocationViewModel(addressRepo) as T
    }
}
