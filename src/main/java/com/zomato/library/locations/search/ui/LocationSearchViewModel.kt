package com.zomato.library.locations.search.ui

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
    protected abstract val darkDrawableRes: Int
    protected abstract val lightDrawableRes: Int

    private var sessionId: String? = null

    /** The saved address behind a picked location, when the user has one. */
    protected abstract fun findSavedAddress(location: ZomatoLocation): UserAddress?

    /** The confirm-on-map screen for a location that needs confirming. */
    protected abstract fun buildConfirmLocationModel(location: ZomatoLocation): ConfirmLocationFragment.InitModel?

    abstract fun createSavedAddressItem(position: Int, userAddress: UserAddress): RecyclerViewItemData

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

    companion object
}
