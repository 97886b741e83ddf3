package com.zomato.library.locations.search.ui

import android.location.Location
import androidx.lifecycle.viewModelScope
import com.zomato.android.locationkit.data.LocationFromLatLngResponse
import com.zomato.android.locationkit.data.LocationMapFooter
import com.zomato.android.locationkit.data.MessageData
import com.zomato.android.locationkit.data.PinLocationInfo
import com.zomato.android.locationkit.data.PinnedAddressConfig
import com.zomato.android.locationkit.utils.ZomatoLocationDataMapper
import com.zomato.android.zcommons.recyclerview.RecyclerItemData
import com.zomato.commons.network.LoadState
import com.zomato.library.locations.address.init.AddressFormSource
import com.zomato.library.locations.address.v2.models.AddressModelEvent
import com.zomato.library.locations.address.v2.network.AddressNetworkEvent
import com.zomato.library.locations.search.model.LocationSelectedEvent
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import kotlinx.coroutines.launch
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.android.locationkit.data.UserAddress
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.android.locationkit.utils.ResultType
import com.zomato.library.locations.search.recyclerview.data.LocationSectionHeaderData
import com.zomato.android.zcommons.recyclerview.RecyclerViewItemData
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.library.locations.address.v2.AddressResultModel
import com.zomato.library.locations.address.v2.views.ConfirmLocationFragment
import com.zomato.library.locations.newuser.models.NewUserLocationInitConfig
import com.zomato.library.locations.search.LocationSearchDataSource
import com.zomato.library.locations.search.formatHeader
import com.zomato.library.locations.search.model.ImportAddressActivityEvent
import com.zomato.library.locations.search.recyclerview.data.AddAddressItemData
import com.zomato.library.locations.search.recyclerview.data.LocationItemData
import com.zomato.library.locations.search.recyclerview.data.SeparatorItemData
import com.zomato.library.locations.tracking.LocationTracker
import com.zomato.library.locations.tracking.LocationTrackerImpl
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.AppThemeHolder

/**
 * Base of the location search screens: holds the query, the list sections and the selection
 * streams, and builds the list. Subclasses decide what a tapped location or address does.
 */
abstract class LocationSearchViewModel(
    val repo: LocationSearchDataSource,
    val tracker: LocationTracker?
) : ViewModel(), LocationSearchContract {

    /** What the screen does next after a selection. */
    sealed class UiEvent {
        data class StartConfirmLocationEvent(val initModel: ConfirmLocationFragment.InitModel) : UiEvent()
        data class StartNewUserLocationEvent(val initConfig: NewUserLocationInitConfig) : UiEvent()
        object EmptyEvent : UiEvent()
    }

    /** A message the screen shows once: a toast text or an action to run. */
    data class ZUniversalMessage(val message: String? = null, val action: ActionItemData? = null)

    /** Location state changes the host reacts to. */
    sealed class LocationEvent {
        object PermissionDenied : LocationEvent()
        object GpsDisabled : LocationEvent()
        data class LocationDetected(val location: ZomatoLocation?) : LocationEvent()
    }

    sealed class LocationSearchEvent {
        data class LocationSelected(val result: AddressResultModel) : LocationSearchEvent()
    }

    override val resultsLiveData: MediatorLiveData<List<RecyclerViewItemData>> = MediatorLiveData()

    // The model flips the address's pin (optimistically, rolled back if the server refuses).
    override fun onLocationPinned(location: LocationItemData) = repo.onRemoveAddress(location)

    val loadingLiveData = MutableLiveData<Boolean>()
    val selectedAddressLiveData = MutableLiveData<Pair<ZomatoLocation, ResultType>>()
    val addressLiveData = MutableLiveData<Pair<AddressResultModel, ResultType>>()
    val confirmLocationEvent = SingleLiveEvent<ConfirmLocationFragment.InitModel?>()
    val actionItemLiveData = SingleLiveEvent<ActionItemData?>()
    override val importAddressEvent = SingleLiveEvent<ImportAddressActivityEvent?>()

    @set:JvmName("assignSearchQuery") // setSearchQuery(query) is LocationSearchContract's
    var searchQuery: String? = null

    // Preferred locations: the section header and its rows; both cleared when there is nothing to show.
    @get:JvmName("getSectionHeaderData") // getHeaderData() is LocationSearchContract's
    var headerData: LocationSectionHeaderData? = null
    var recyclerItems: ArrayList<Any>? = null
    var isExpanded: Boolean = false

    // Set when a location is picked that needs no map confirmation.
    var skipMapOnConfirm: Boolean = false

    open val isDarkMode: Boolean
        get() = AppThemeHolder.isDarkTheme()

    // While true the list shows only the query's results, without the sections below them.
    open val suppressResults: Boolean
        get() = !searchQuery.isNullOrEmpty()

    open val showRecentLocationsFirst: Boolean = false
    open val showCurated: Boolean = false
    // The "curated by" image under the list, for dark and light backgrounds.
    // No "curated by" image ships with this app: only read while showCurated, which no screen sets.
    protected open val darkDrawableRes: Int = 0
    protected open val lightDrawableRes: Int = 0

    private var sessionId: String? = null

    // The user's saved addresses as the search model loads them, listed under the add-address row.
    var savedAddresses: List<UserAddress>? = null

    init {
        addSourceObserver(resultsLiveData, repo.getAddressesLiveData()) {
            savedAddresses = it
            if (searchQuery.isNullOrEmpty()) updateListState()
        }
    }

    /** The saved address behind a picked location, when the user has one (same address id). */
    protected open fun findSavedAddress(location: ZomatoLocation): UserAddress? =
        repo.getUserAddresses()?.firstOrNull { it.id == location.addressId }

    /** The confirm-on-map screen for a location that needs confirming, opened with this search's config. */
    protected open fun buildConfirmLocationModel(location: ZomatoLocation): ConfirmLocationFragment.InitModel? =
        ConfirmLocationFragment.InitModel(repo.getStarterConfig(), entityType = location.entityType)

    /** A saved address as a list row (tapped like any location, through its ZomatoLocation). */
    open fun createSavedAddressItem(position: Int, userAddress: UserAddress): RecyclerViewItemData =
        LocationItemData().apply {
            this.position = position
            identifier = "saved_address"
            title = userAddress.displayTitle
            subTitle = userAddress.displaySubtitle
            icon = userAddress.icon
            distance = userAddress.distance
            zomatoLocation = ZomatoLocationDataMapper.fromUserAddress(userAddress)
            // Its pin (LocationItemView's pin button), offered when the server sends its pinned-address setting.
            isPinned = userAddress.isPinned ?: false
            pinRank = userAddress.pinRank
            showEditOptions = true
            shouldShowPin = repo.getLoadingLiveData().value != null
        }

    /** What a tapped row does; [identifier] names the section it came from. */
    open fun onLocationItemClicked(data: LocationItemData, identifier: String) {
        data.zomatoLocation?.let { selectedAddressLiveData.value = Pair(it, repo.getResultType()) }
    }

    /**
     * Told once a signed-in user's pick is the app's location: the loader goes and the pick is
     * handed back as the search result.
     */
    protected fun addressCallback(): (ZomatoLocation) -> Unit = { location ->
        loadingLiveData.postValue(false)
        selectedAddressLiveData.postValue(Pair(location, repo.getResultType()))
    }

    // ---- LocationSearchContract, on this model's state and the search model (repo) ----

    private val locationEvent = SingleLiveEvent<LocationEvent>()
    private val loadState = MutableLiveData<Pair<Int, LoadState>>()
    private val errorMessage = MutableLiveData<MessageData?>()
    private val recyclerItemData = MutableLiveData<RecyclerItemData?>()

    override var selectedIndex: Int? = null
    override var selectedPosition: Int? = null
    override val searchText: String get() = searchQuery.orEmpty()
    override val searchQueryLiveData = MutableLiveData<String>()
    override val latLngStrings: LiveData<Pair<String, String>> get() = repo.getLocationPairLiveData()
    override val openSettingsEvent = SingleLiveEvent<Boolean>()
    override val addressResultEvent = SingleLiveEvent<Pair<AddressResultModel?, ResultType>>()
    override val searchActionEvent: SingleLiveEvent<UiEvent> get() = repo.getNavigationEvents()
    override val actionItemEvent: SingleLiveEvent<ActionItemData?> get() = actionItemLiveData
    @Suppress("UNCHECKED_CAST")
    override val buttonData: LiveData<ButtonData?> get() = repo.getPrimaryButton() as LiveData<ButtonData?>
    override val showDialogEvent = SingleLiveEvent<Boolean>()
    override val snackbarEvent = SingleLiveEvent<String?>()
    override val errorToastEvent: SingleLiveEvent<String?> get() = repo.getErrorMessages()
    override val retryCountEvent = SingleLiveEvent<Int?>()
    override val loadStateLiveData: LiveData<Pair<Int, LoadState>> get() = loadState
    override val combinedState: MediatorLiveData<*> get() = resultsLiveData
    override val navigationEvent = SingleLiveEvent<LocationSelectedEvent?>()
    override val pinLocationInfo: LiveData<PinLocationInfo?> get() = repo.getPinLocationLiveData()
    override val pinDataLiveData: MutableLiveData<*> get() = repo.getLoadingLiveData()
    override val zomatoLocationEvent = SingleLiveEvent<ZomatoLocation?>()
    override val locationResultEvent = SingleLiveEvent<Pair<ZomatoLocation?, ResultType>?>()
    override val locationFromLatLngResult: LiveData<LocationFromLatLngResponse> get() = repo.getLocationFromLatLngLiveData()
    override val pinnedAddressConfig: PinnedAddressConfig? get() = repo.getLoadingLiveData().value
    override val confirmLocationInitEvent: SingleLiveEvent<ConfirmLocationFragment.InitModel?> get() = confirmLocationEvent
    override val confirmLocationResultEvent = SingleLiveEvent<Pair<ConfirmLocationFragment.InitModel, Location>?>()
    override val locationModelEvent = SingleLiveEvent<AddressModelEvent?>()
    override val recyclerItem: LiveData<RecyclerItemData?> get() = recyclerItemData
    @Suppress("UNCHECKED_CAST")
    override val messageData: LiveData<MessageData?> get() = repo.getMessagesLiveData() as LiveData<MessageData?>
    override val errorMessageData: LiveData<MessageData?> get() = errorMessage
    override val mapFooter: LiveData<LocationMapFooter?> get() = repo.getMapFooterLiveData()
    override val progressVisibleEvent = SingleLiveEvent<Boolean?>()
    override val finishEvent = SingleLiveEvent<Void?>()
    override val addressText: String get() = repo.getEntityName()
    override val searchHint: String get() = repo.getHint().orEmpty()

    override fun getEvent(): SingleLiveEvent<LocationEvent> = locationEvent

    @Suppress("UNCHECKED_CAST")
    override fun getHeaderData(): LiveData<TextData?> = repo.getHeaderData() as LiveData<TextData?>

    /** A device fix (or its absence) from the screen: a fix is passed on as a detected location. */
    override fun onLocationUpdated(location: Location?, detected: Boolean) {
        locationEvent.value = when {
            location != null -> LocationEvent.LocationDetected(ZomatoLocation().apply {
                entityLatitude = location.latitude
                entityLongitude = location.longitude
            })
            detected -> LocationEvent.GpsDisabled
            else -> LocationEvent.PermissionDenied
        }
    }

    // The search list has no map of its own; a hosted map being ready changes nothing here.
    override fun onMapReady() {}

    override fun clearSearch() {
        repo.clearSearch()
        setSearchQuery("")
    }

    override fun dismissPinDialog() {
        showDialogEvent.value = false
    }

    override fun fetchData() {
        viewModelScope.launch { repo.loadAddresses() }
    }

    override fun setSearchQuery(query: String) {
        searchQuery = query
        searchQueryLiveData.value = query
        if (query.isNotEmpty()) repo.onQueryChanged(query)
        updateListState()
    }

    override fun setLoading(fetchingForSearch: Boolean) {
        loadingLiveData.value = true
        loadState.value = (if (fetchingForSearch) 2 else 1) to LoadState.LOADING
    }

    override fun updateLoadState(searchLoadState: LoadState, retryCount: Int) {
        loadState.value = retryCount to searchLoadState
        retryCountEvent.value = retryCount
        if (searchLoadState != LoadState.LOADING) loadingLiveData.value = false
    }

    override fun onSearchTextChanged2(query: String?) = setSearchQuery(query.orEmpty())

    override fun onSearchTextChanged(text: String) = setSearchQuery(text)

    override fun onAddressResult(addressResultModel: AddressResultModel) {
        repo.onAddressResult(addressResultModel)
        addressResultEvent.value = Pair(addressResultModel, repo.getResultType())
    }

    /** The confirmed point's address lookup: its location on success, its message otherwise. */
    override fun onNetworkResponse(networkEvent: AddressNetworkEvent?) {
        progressVisibleEvent.value = false
        if (networkEvent?.success == true) {
            zomatoLocationEvent.value = networkEvent.locationResponse?.location
        } else {
            snackbarEvent.value = networkEvent?.errorMessage
        }
    }

    override fun onRetryClicked() = fetchData()

    override fun isOffline(): Boolean = repo.isOffline()

    override fun isSearchEnabled(): Boolean = repo.isSearchEnabled()

    override fun isLocationPermissionGranted(): Boolean = repo.isCurrentLocationAllowed()

    override fun onLocationSelected(location: LocationItemData) =
        onLocationItemClicked(location, location.identifier.orEmpty())

    override fun onLocationEdited(location: LocationItemData) {
        locationModelEvent.value = AddressModelEvent.ZomatoLocationUpdate(location.zomatoLocation)
    }

    override fun onLocationDeleted(location: LocationItemData) {
        location.zomatoLocation?.let { findSavedAddress(it) }?.let {
            locationModelEvent.value = AddressModelEvent.AddressUpdate(it)
        }
    }

    override fun onLocationShared(location: LocationItemData) {
        trackLocationSelection("location_shared")
        actionItemLiveData.value = location.clickAction
    }

    override fun onLocationTagSelected(location: LocationItemData, tag: String) {
        trackLocationSelection("location_tag_selected")
        onLocationSelected(location)
    }

    override fun onToggleStateChanged(isSelected: Boolean, isLocationEnabled: Boolean) {
        // Turning current location on without location enabled sends the user to the settings.
        if (isSelected && !isLocationEnabled) openSettingsEvent.value = true
    }

    override fun onAddressTagClicked(selectedTag: String) = setSearchQuery(selectedTag)

    override fun onSeeMoreClicked() {
        isExpanded = true
        updateListState()
    }

    override fun onSharingInfoImpressed() = trackLocationSelection("sharing_info_impression")

    override fun onSharingInfoDismissed() = trackLocationSelection("sharing_info_dismissed")

    override fun onAddLocationClicked() {
        navigationEvent.value = LocationSelectedEvent(ADD_ADDRESS_REQUEST_CODE, getAddressFormSource().source)
    }

    override fun getAddressFormSource(): AddressFormSource = AddressFormSource.LOCATION_SEARCH

    override fun onItemRemoved(position: Int) {
        val items = resultsLiveData.value?.toMutableList() ?: return
        if (position in items.indices) {
            items.removeAt(position)
            resultsLiveData.value = items
        }
    }

    /** Subclasses add their own sections after these. */
    open fun buildListItems(
        items: ArrayList<RecyclerViewItemData>,
        showPoweredBy: Boolean,
        showSiteChange: Boolean,
        showGooglePlaces: Boolean,
        showStateData: Boolean,
        darkMode: Boolean
    ) {
        headerData?.let { items.add(it) }
        recyclerItems?.filterIsInstance<RecyclerViewItemData>()?.let { items.addAll(it) }
        if (suppressResults) return
        val config = repo.getStarterConfig()
        if (config.showAddAddress) items.add(AddAddressItemData())
        if (config.showUserAddresses) savedAddresses?.forEachIndexed { i, address -> items.add(createSavedAddressItem(i, address)) }
    }

    /** Rebuilds the list from the current sections and posts it. */
    fun updateListState() {
        val items = ArrayList<RecyclerViewItemData>()
        buildListItems(items, showCurated, false, !searchQuery.isNullOrEmpty(), false, isDarkMode)
        resultsLiveData.postValue(items)
    }

    override fun onActionTriggered(actionItem: ActionItemData?, buttonState: Boolean) {
        trackLocationSelection(if (buttonState) "action_button_tapped" else "action_triggered")
    }

    /** Returns whether a tracking event went out for this selection. */
    open fun trackLocationResultSelection(data: LocationItemData, identifier: String): Boolean {
        if (identifier != "searched") return false
        trackLocationSelection("selected_searched_location")
        return true
    }

    open fun isLocationValid(location: ZomatoLocation, identifier: String?): Boolean = true

    // 1 is loading and 2 is loading more; subclasses add their own loading states.
    open fun isLoadingState(loadingState: Int): Boolean = loadingState == 1 || loadingState == 2

    fun trackLocationSelection(eventName: String) {
        LocationTrackerImpl.trackLocationEvent(eventName, null, null, null)
    }

    fun getSessionId2(): String? {
        if (sessionId == null) sessionId = System.currentTimeMillis().toString()
        return sessionId
    }

    fun getResultTypeKey(): String? = searchQuery?.takeIf { it.isNotEmpty() }?.let { "searched" }

    protected fun createSectionHeader(title: String?): LocationSectionHeaderData =
        LocationSectionHeaderData().apply { this.title = title }

    protected fun formatHeader(text: String): String = text.formatHeader()

    protected fun createSearchSeparator(): RecyclerViewItemData = SeparatorItemData()

    /** Ends the list with a separator unless it already ends with one. */
    protected fun addSeparatorIfNeeded(items: ArrayList<RecyclerViewItemData>) {
        if (items.isNotEmpty() && items.last() !is SeparatorItemData) {
            items.add(SeparatorItemData())
        }
    }

    /** Keeps target fed from source for the model's lifetime. */
    protected fun <T, S> addSourceObserver(target: MediatorLiveData<T>, source: LiveData<S>, onChanged: (S) -> Unit) {
        target.addSource(source) { onChanged(it) }
    }

    companion object {
        // Request code the add-address form is opened with from the search list.
        const val ADD_ADDRESS_REQUEST_CODE = 114
    }
}
