/*
 * Declares what a location search screen's logic offers its UI: callbacks the UI calls when an
 * address is picked, a location is updated, the map is ready, the search text changes or a retry
 * is tapped, plus properties the UI observes. It extends LocationListAdapter.LocationInteraction,
 * so one implementer also receives the list's item interactions. Ongoing state is typed as
 * LiveData, and signals such as navigation, dialogs, toasts, snackbars and finishing are typed as
 * SingleLiveEvent. Which values arrive, and in what order, depends on the implementer.
 */
package com.zomato.library.locations.search.ui

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.zomato.android.locationkit.data.LocationFromLatLngResponse
import com.zomato.android.locationkit.data.LocationMapFooter
import com.zomato.android.locationkit.data.MessageData
import com.zomato.android.locationkit.data.PinLocationInfo
import com.zomato.android.locationkit.data.PinnedAddressConfig
import com.zomato.android.locationkit.data.UserAddress
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.android.locationkit.utils.ResultType
import com.zomato.android.zcommons.recyclerview.RecyclerItemData
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.network.LoadState
import com.zomato.library.locations.address.v2.AddressResultModel
import com.zomato.library.locations.address.v2.models.AddressModelEvent
import com.zomato.library.locations.address.v2.network.AddressNetworkEvent
import com.zomato.library.locations.address.v2.views.ConfirmLocationFragment
import com.zomato.library.locations.search.model.ImportAddressActivityEvent
import com.zomato.library.locations.search.model.LocationSelectedEvent
import com.zomato.library.locations.search.recyclerview.LocationListAdapter
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData

interface LocationSearchContract : LocationListAdapter.LocationInteraction {

    fun onAddressSelected(address: UserAddress)

    /**
     * The location may be null, so implementers must handle a call that carries only the detected
     * flag.
     */
    fun onLocationUpdated(location: Location?, detected: Boolean)

    fun onMapReady()

    fun clearSearch()

    fun dismissPinDialog()

    fun fetchData()

    fun setSearchQuery(query: String)

    fun setLoading(fetchingForSearch: Boolean)

    /**
     * Receives the retry count together with the load state, so the UI can tell a first load from
     * a retried one.
     */
    fun updateLoadState(searchLoadState: LoadState, retryCount: Int)

    /**
     * The event type is nested in LocationSearchViewModel, which ties this contract to that
     * class's event set.
     */
    fun getEvent(): SingleLiveEvent<LocationSearchViewModel.LocationEvent>

    /**
     * The query is nullable, unlike setSearchQuery, which always takes a non-null string.
     */
    fun onSearchTextChanged2(query: String?)

    fun onAddressResult(addressResultModel: AddressResultModel)

    fun onNetworkResponse(networkEvent: AddressNetworkEvent?)

    fun onRetryClicked()

    fun isOffline(): Boolean

    fun isSearchEnabled(): Boolean

    fun isLocationPermissionGranted(): Boolean

    /**
     * A MediatorLiveData can merge several sources, so results may be fed from more than one
     * upstream value.
     */
    val resultsLiveData: MediatorLiveData<*>

    /**
     * Nullable, so observers must allow for no selection.
     */
    val selectedIndex: Int?

    val searchText: String

    /**
     * Mutable, so callers outside the implementer can set the query through it.
     */
    val searchQueryLiveData: MutableLiveData<String>

    val latLngStrings: LiveData<Pair<String, String>>

    val openSettingsEvent: SingleLiveEvent<Boolean>

    /**
     * The model inside the pair may be null, while the ResultType is always present.
     */
    val addressResultEvent: SingleLiveEvent<Pair<AddressResultModel?, ResultType>>

    val searchActionEvent: SingleLiveEvent<LocationSearchViewModel.UiEvent>

    val actionItemEvent: SingleLiveEvent<ActionItemData?>

    val selectedPosition: Int?

    val buttonData: LiveData<ButtonData?>

    val showDialogEvent: SingleLiveEvent<Boolean>

    val snackbarEvent: SingleLiveEvent<String?>

    val errorToastEvent: SingleLiveEvent<String?>

    fun getHeaderData(): LiveData<TextData?>

    val retryCountEvent: SingleLiveEvent<Int?>

    /**
     * Pairs an Int with a LoadState in one value, so both change together for observers.
     */
    val loadStateLiveData: LiveData<Pair<Int, LoadState>>

    val combinedState: MediatorLiveData<*>

    val navigationEvent: SingleLiveEvent<LocationSelectedEvent?>

    val pinLocationInfo: LiveData<PinLocationInfo?>

    /**
     * Mutable and typed with a wildcard, so readers must cast to use the pin data.
     */
    val pinDataLiveData: MutableLiveData<*>

    val zomatoLocationEvent: SingleLiveEvent<ZomatoLocation?>

    /**
     * Both the pair and the location inside it may be null.
     */
    val locationResultEvent: SingleLiveEvent<Pair<ZomatoLocation?, ResultType>?>

    val locationFromLatLngResult: LiveData<LocationFromLatLngResponse>

    val pinnedAddressConfig: PinnedAddressConfig?

    val confirmLocationInitEvent: SingleLiveEvent<ConfirmLocationFragment.InitModel?>

    /**
     * Pairs the confirm-location init model with the Location it refers to; the whole pair may be
     * null.
     */
    val confirmLocationResultEvent: SingleLiveEvent<Pair<ConfirmLocationFragment.InitModel, Location>?>

    val locationModelEvent: SingleLiveEvent<AddressModelEvent?>

    val importAddressEvent: SingleLiveEvent<ImportAddressActivityEvent?>

    val recyclerItem: LiveData<RecyclerItemData?>

    val messageData: LiveData<MessageData?>

    val errorMessageData: LiveData<MessageData?>

    val mapFooter: LiveData<LocationMapFooter?>

    val progressVisibleEvent: SingleLiveEvent<Boolean?>

    /**
     * Typed Void?, so it carries no payload and only signals that the screen should finish.
     */
    val finishEvent: SingleLiveEvent<Void?>

    val addressText: String

    val searchHint: String

}
