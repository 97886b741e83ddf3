/*
 * Declares what the location search screen needs from its model. It has plain queries for current
 * state and LiveData streams the screen observes for addresses, messages, loading and map data.
 * SingleLiveEvent streams carry one-off items such as clicks, toasts, errors and navigation, and
 * the on-prefixed methods carry user actions back to the model. Several getters return
 * MutableLiveData, so any holder of the interface can post into those streams as well as observe
 * them.
 */
package com.zomato.library.locations.search.model

import android.os.Handler
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zomato.android.locationkit.data.LocationFromLatLngResponse
import com.zomato.android.locationkit.data.LocationMapFooter
import com.zomato.android.locationkit.data.MessageData
import com.zomato.android.locationkit.data.PinLocationInfo
import com.zomato.android.locationkit.data.PinnedAddressConfig
import com.zomato.android.locationkit.data.UserAddress
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.android.locationkit.utils.LocationSearchActivityStarterConfig
import com.zomato.android.locationkit.utils.ResultType
import com.zomato.android.zcommons.uploadManager.UploadRequest
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.network.LoadState
import com.zomato.commons.network.Resource
import com.zomato.library.locations.address.v2.AddressResultModel
import com.zomato.library.locations.search.api.TopSearchSnippetV2
import com.zomato.library.locations.search.recyclerview.data.ImageTextV4Type6Data
import com.zomato.library.locations.search.recyclerview.data.LocationItemData
import com.zomato.library.locations.search.ui.LocationSearchViewModel
import com.zomato.library.locations.useraddress.UserAddressesResponse
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.zdatakit.userModals.PreferredLocations

/**
 * Contract between the location search screen and its model. It is also an UploadRequest, so
 * address deletions made through the upload manager report back to the model.
 */
interface LocationSearchView : UploadRequest {
    /**
     * Typed as nullable PreferredLocations, so observers must handle a null value.
     */
    val preferredLocationsLiveData: MutableLiveData<PreferredLocations?>
    val ltlRecyclerItems: MutableLiveData<ImageTextV4Type6Data>

    fun isSearchActive(): Boolean
    fun getTopSearchSnippets(): List<TopSearchSnippetV2>?
    fun getHint(): String?
    fun getSelectedTabIndex(): Int
    /**
     * Despite the name, this stream carries a nullable PinnedAddressConfig, not a loading flag.
     */
    fun getLoadingLiveData(): MutableLiveData<PinnedAddressConfig?>
    fun getItemClickEvents(): SingleLiveEvent<LocationItemData>
    /**
     * Returns a plain list snapshot, unlike getAddressesLiveData, which streams the same element
     * type.
     */
    fun getUserAddresses(): List<UserAddress>?
    fun getSelectedAddressLiveData(): MutableLiveData<PreferredLocations?>
    fun getToastMessage(): SingleLiveEvent<String>
    fun getResultType(): ResultType
    /**
     * Each emission wraps a SearchResult in Resource. SearchResult equality ignores its
     * showMessage flag.
     */
    fun getEventsLiveData(): MutableLiveData<Resource<SearchResult>>
    fun isSearchEnabled(): Boolean
    fun getSearchQuery(): String
    fun getNavigationEvents(): SingleLiveEvent<LocationSearchViewModel.UiEvent>
    /**
     * Each pair joins an Int with a LoadState. UserAddressesCallback posts 1 with LOADED when an
     * address response or failure arrives.
     */
    fun getLoadStateLiveData(): LiveData<Pair<Int, LoadState>>
    /**
     * Typed Void, so its events carry no payload and only signal that a clear happened.
     */
    fun getClearEvents(): SingleLiveEvent<Void>
    fun getMessagesLiveData(): LiveData<MessageData>
    fun getPinMessageLiveData(): LiveData<MessageData>
    fun isLoggedIn(): Boolean
    fun getAddressesLiveData(): MutableLiveData<List<UserAddress>?>
    fun getLocationPairLiveData(): LiveData<Pair<String, String>>
    fun getLocationFromLatLngLiveData(): LiveData<LocationFromLatLngResponse>
    fun isRefreshing(): Boolean
    fun isOffline(): Boolean
    fun getDialogEvents(): SingleLiveEvent<LocationItemData>
    fun getMapFooterLiveData(): LiveData<LocationMapFooter?>
    fun getSearchText(): String?
    fun isCurrentLocationAllowed(): Boolean
    fun getEntityName(): String
    fun isLoadingAddresses(): Boolean
    fun isNetworkAvailable(): Boolean
    fun isPinned(): Boolean

    /** True for a picked location that must be confirmed on the map before it is used. */
    fun needsLocationConfirmation(zomatoLocation: ZomatoLocation): Boolean
    /**
     * The String is nullable, so an emitted error message may be null.
     */
    fun getErrorMessages(): SingleLiveEvent<String?>
    fun getPinLocationLiveData(): LiveData<PinLocationInfo?>
    fun isMapMode(): Boolean
    fun getServiceabilityConfig(): UserAddressesResponse.ServiceabilityConfig?
    fun getAddressesData(): MutableLiveData<Int>
    fun getHandler(): Handler
    fun getResId(): Int?
    fun isServiceable(): Boolean
    fun isGpsEnabled(): Boolean
    fun getStarterConfig(): LocationSearchActivityStarterConfig
    fun isSearchVisible(): Boolean
    fun clearSearch()
    fun getHeaderData(): LiveData<TextData>
    fun refreshAddresses()
    /**
     * Emits nullable SearchEventData, so observers must allow for null events.
     */
    fun getSearchEvents(): SingleLiveEvent<SearchEventData?>

    /** Suspends until the saved addresses are loaded. */
    suspend fun loadAddresses()
    fun onLocationPermissionGranted()
    fun onTabSelected(tabIndex: Int)
    fun onItemSelected(data: LocationItemData)
    fun onLocationSelected(data: LocationItemData)
    fun onAddressResult(addressModel: AddressResultModel)
    fun onQueryChanged(query: String)
    fun onBackPressed()
    fun getPrimaryButton(): LiveData<ButtonData>
    fun onRemoveAddress(data: LocationItemData)
}
