package com.zomato.library.locations.search.model

import android.os.Handler
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zomato.android.locationkit.data.LocationFromLatLngResponse
import com.zomato.android.locationkit.data.LocationMapFooter
import com.zomato.android.locationkit.data.MessageData
import com.zomato.android.locationkit.data.PinLocationInfo
import com.zomato.android.locationkit.data.UserAddress
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.android.locationkit.utils.LocationSearchActivityStarterConfig
import com.zomato.android.locationkit.utils.ResultType
import com.zomato.android.zcommons.uploadManager.UploadRequest
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.network.LoadState
import com.zomato.library.locations.address.v2.AddressResultModel
import com.zomato.library.locations.search.api.TopSearchSnippetV2
import com.zomato.library.locations.search.recyclerview.data.LocationItemData
import com.zomato.library.locations.search.ui.LocationSearchViewModel
import com.zomato.library.locations.useraddress.UserAddressesResponse
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import kotlin.Pair

/**
 * Contract between the location search screen and its model; it also acts as an UploadRequest.
 */
interface LocationSearchView : UploadRequest {

    fun getHandler(): Handler

    /**
     * Carries no payload, so each value only signals that an event happened.
     */
    fun getEventsLiveData(): SingleLiveEvent<Void>

    fun getNavigationEvents(): SingleLiveEvent<LocationSearchViewModel.ZUniversalMessage>
    fun getDialogEvents(): SingleLiveEvent<*>

    fun getAddressesData(): MutableLiveData<*>

    fun getHeaderData(): LiveData<TextData?>

    fun getErrorLiveData(): LiveData<MessageData?>

    fun isRefreshing(): Boolean

    fun isLoadingAddresses(): Boolean

    fun isNetworkAvailable(): Boolean

    fun isGpsEnabled(): Boolean

    fun isLoggedIn(): Boolean

    fun getLocationFromLatLngLiveData(): LiveData<LocationFromLatLngResponse?>

    fun getStarterConfig(): LocationSearchActivityStarterConfig

    fun getResultType(): ResultType

    /**
     * Suspends until the addresses are loaded, and the result comes back untyped.
     */
    suspend fun loadAddresses(): Any?

    fun onAddressResult(addressModel: AddressResultModel)

    fun onQueryChanged(string: String)

    fun getSearchText(): String

    fun clearSearch()

    fun getSearchEvents(): SingleLiveEvent<SearchEventData?>

    fun refreshAddresses()

    fun onRemoveAddress(item: LocationItemData)

    fun onAddressItemRemoved(item: LocationItemData)

    fun onBackPressed()

    fun onItemSelected(item: LocationItemData)

    fun onTabSelected(index: Int)

    fun getItemClickEvents(): SingleLiveEvent<LocationItemData?>

    fun onLocationPermissionGranted()

    fun getTopSearchSnippets(): List<TopSearchSnippetV2>?

    fun getButtonData(): LiveData<ButtonData>

    fun getToastEvent(): SingleLiveEvent<String>

    fun getSearchResultLiveData(): MutableLiveData<*>

    fun getRecyclerItemsLiveData(): MutableLiveData<*>

    fun getToolbarLiveData(): MutableLiveData<*>

    fun getEmptyStateLiveData(): MutableLiveData<*>

    fun getBottomContainerLiveData(): MutableLiveData<*>

    fun getCloseEvent(): SingleLiveEvent<*>

    fun getSearchSource(): String?

    fun getSearchQuery(): String?

    fun getSearchHint(): String

    fun getResId(): Int?

    fun getServiceabilityConfig(): UserAddressesResponse.ServiceabilityConfig?

    fun getMapFooterLiveData(): LiveData<LocationMapFooter>

    fun getPinLocationInfoLiveData(): LiveData<PinLocationInfo>

    fun getEmptyMessageLiveData(): LiveData<MessageData>

    /**
     * The Int in each pair tags which load the state belongs to; the address callback reports its
     * state with tag 1.
     */
    fun getLoadStateLiveData(): LiveData<Pair<Int, LoadState>>

    fun getTitleSubtitleLiveData(): LiveData<Pair<String, String>>

    fun getSavedAddresses(): List<UserAddress>?

    fun getInitialAddressCount(): Int

    /**
     * Lets an implementation reject a location before it is acted on.
     */
    fun shouldHandleLocation(location: ZomatoLocation): Boolean

    fun shouldShowCurrentLocation(): Boolean

    fun shouldShowSavedAddresses(): Boolean

    fun isPinnedAddressEnabled(): Boolean

    fun isMapFlow(): Boolean

    fun isSearchActive(): Boolean

    /**
     * Matches SearchResult.shouldRetainResult, which decides whether earlier results are kept.
     */
    fun shouldRetainResult(): Boolean

    fun isSharedAddressEnabled(): Boolean

    fun shouldShowTopSearches(): Boolean
}
