/*
 * Drives a location search screen: it loads the user's saved addresses, filters them against typed
 * queries alongside server suggestions, resolves a picked location through a lat/lng lookup, and
 * applies share, pin, edit and delete results to the address list. Results leave only through the
 * LiveData and SingleLiveEvent fields, which the interface getters hand to the UI, while the
 * starter config fixed at construction picks the branches taken. addressesLiveData holds the
 * current saved addresses, and every change posts a new value and usually rewrites the preference
 * cache too. onQueryChanged filters whatever loadAddresses has already delivered, and searchCall
 * keeps the latest search request so it can be cancelled.
 */
package com.zomato.library.locations.search.model

import android.graphics.Typeface
import android.location.Location
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.application.zomato.district.R
import com.google.gson.reflect.TypeToken
import com.library.zomato.commonskit.EditionServices
import com.library.zomato.commonskit.commons.ZConsumerTracker
import com.zomato.android.locationkit.data.LocationFromLatLngResponse
import com.zomato.android.locationkit.data.LocationMapFooter
import com.zomato.android.locationkit.data.MessageData
import com.zomato.android.locationkit.data.PinLocationInfo
import com.zomato.android.locationkit.data.PinnedAddressConfig
import com.zomato.android.locationkit.data.SavedAddressData
import com.zomato.android.locationkit.data.UserAddress
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.android.locationkit.utils.LocationSearchActivityStarterConfig
import com.zomato.android.locationkit.utils.LocationSearchSource
import com.zomato.android.locationkit.utils.ResultType
import com.zomato.android.locationkit.utils.SearchType
import com.zomato.android.locationkit.utils.ZomatoLocationDataMapper
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.logging.AppLogger
import com.zomato.commons.network.LoadState
import com.zomato.commons.network.Resource
import com.zomato.commons.network.ResponseCallback
import com.zomato.library.locations.address.v2.AddressResultModel
import com.zomato.library.locations.address.v2.SavedLocationType
import com.zomato.library.locations.address.v2.views.ConfirmLocationFragment
import com.zomato.library.locations.model.CountryModel
import com.zomato.library.locations.newuser.models.NewUserLocationInitConfig
import com.zomato.library.locations.search.api.LocationSearchResultsFetcher
import com.zomato.library.locations.search.api.LocationSearchResultsResponse
import com.zomato.library.locations.search.api.TopSearchSnippetV2
import com.zomato.library.locations.search.recyclerview.data.ImageTextV4Type6Data
import com.zomato.library.locations.search.recyclerview.data.LocationItemData
import com.zomato.library.locations.search.ui.LocationSearchViewModel
import com.zomato.library.locations.search.ui.LocationSearchViewModel.UiEvent
import com.zomato.library.locations.tracking.LocationTrackerImpl
import com.zomato.library.locations.useraddress.AddressPinUnpinResponse
import com.zomato.library.locations.useraddress.AddressShareResponse
import com.zomato.library.locations.useraddress.UserAddressesFetcher
import com.zomato.library.locations.useraddress.UserAddressesResponse
import com.zomato.restaurantkit.newRestaurant.uploadManager.manager.UploadManagerHolder
import com.zomato.restaurantkit.newRestaurant.utils.AddressEndpointConfig
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.zdatakit.userModals.PreferredLocations
import kotlin.Pair
import retrofit2.Call
import java.text.Normalizer
import java.util.Locale

/**
 * Holds screen state for one search session; the two fetchers do the network work and report back
 * through callbacks that write into the LiveData fields below.
 */
open class LocationSearchModel(
    private val userAddressesFetcher: UserAddressesFetcher,
    private val locationSearchResultsFetcher: LocationSearchResultsFetcher,
    private val starterConfig: LocationSearchActivityStarterConfig,
) : LocationSearchView {

    companion object {
        /**
         * Serializes the list with Gson under the same preference key that loadAddresses reads
         * back, and removes, for the home-style sources; the reader expects UserAddress entries,
         * so callers here only pass address lists.
         */
        fun cacheUserAddresses(list: List<*>) {
            val jsonList = EditionServices.getGson().toJson(list)
            BasePreferencesManager.putString("CACHED_USER_ADDRESSES", jsonList)
        }
    }

    /**
     * Current saved addresses; onUploadResult, onAddressResult, onRemoveAddress and the query
     * filter all start from getValue(), which can lag behind a value just handed to postValue
     * until the main thread applies it.
     */
    @JvmField
    val addressesLiveData = MutableLiveData<List<UserAddress>?>()
    val pinnedAddressConfigLiveData = MutableLiveData<PinnedAddressConfig?>()
    val searchResultLiveData = MutableLiveData<Resource<SearchResult>>()
    @JvmField
    val loadStateLiveData = MutableLiveData<Pair<Int, LoadState>>()
    val locationSearchConfigLiveData = MutableLiveData<UserAddressesResponse.LocationSearchConfig?>()
    /**
     * Carries the outcome of every server search response, successful or not, with the query and
     * suggestion count.
     */
    val searchEvent = SingleLiveEvent<SearchEventData?>()
    val locationSelectedEvent = SingleLiveEvent<LocationItemData>()
    val headerDataLiveData = MutableLiveData<TextData>()
    @JvmField
    val pinMessageLiveData = MutableLiveData<MessageData>()
    val gpsMessageLiveData = MutableLiveData<MessageData>()
    val confirmButtonLiveData = MutableLiveData<ButtonData>()
    val pinLocationInfoLiveData = MutableLiveData<PinLocationInfo?>()
    @JvmField
    val locationFromLatLngLiveData = MutableLiveData<LocationFromLatLngResponse>()
    val refreshEvent = SingleLiveEvent<Void>()
    val resultCountLiveData = MutableLiveData<Int>()
    val locationMapFooterLiveData = MutableLiveData<LocationMapFooter?>()
    val titleSubtitleLiveData = MutableLiveData<Pair<String, String>>()
    val messageEvent = SingleLiveEvent<String?>()
    val sharingMessageEvent = SingleLiveEvent<String>()
    val navigationEvent = SingleLiveEvent<LocationSearchViewModel.UiEvent>()
    val locationUpdateEvent = SingleLiveEvent<LocationItemData>()
    /**
     * Main-thread handler used to delay the item update after a successful share; getHandler
     * exposes it so callers share the same queue.
     */
    val mainHandler = Handler(Looper.getMainLooper())
    override val preferredLocationsLiveData = MutableLiveData<PreferredLocations?>()
    val recyclerItems = MutableLiveData<ImageTextV4Type6Data>()

    /**
     * These four flags are read once from the starter config when the model is built and never
     * change afterwards.
     */
    val isMultipleAddressSource = starterConfig.source == LocationSearchSource.MULTIPLE_ADDRESS_PROMPT
    val showGoogleLogo: Boolean = starterConfig.shouldShowGoogleLogo
    val isDarkMode = starterConfig.isDarkModeEnabled
    val showRecentSearchFirst = starterConfig.showRecentSearchBeforeNearby

    /**
     * Set from the saved-address section header in loadAddresses; hasSectionHeader follows whether
     * it was non-null.
     */
    var sectionTitle: String? = null
    @JvmField
    var serviceabilityConfig: UserAddressesResponse.ServiceabilityConfig? = null
    /**
     * Replaced on every onQueryChanged; refreshAddresses and onLocationPermissionGranted cancel
     * the call it holds.
     */
    var searchCall: Call<LocationSearchResultsResponse>? = null
    var locationRequested: Boolean = false
    var topSnippets: List<TopSearchSnippetV2>? = null
    var savedAddresses: List<UserAddress>? = null
    /**
     * Int.MAX_VALUE puts no cap on how many addresses show first; loadAddresses lowers it from
     * page data or from a cached preference.
     */
    var maxInitialAddresses: Int = Int.MAX_VALUE
    var hasSectionHeader: Boolean = true

    override fun isSearchActive(): Boolean = isDarkMode

    override fun getTopSearchSnippets(): List<TopSearchSnippetV2>? = topSnippets

    override fun getHint(): String? = starterConfig.source?.source

    override fun getSelectedTabIndex(): Int = maxInitialAddresses

    override fun getLoadingLiveData(): MutableLiveData<PinnedAddressConfig?> = pinnedAddressConfigLiveData

    override fun getItemClickEvents(): SingleLiveEvent<LocationItemData> = locationUpdateEvent

    override fun getUserAddresses(): List<UserAddress>? {
        return savedAddresses
    }

    override fun getSelectedAddressLiveData(): MutableLiveData<PreferredLocations?> {
        return preferredLocationsLiveData
    }

    override val ltlRecyclerItems: MutableLiveData<ImageTextV4Type6Data> = recyclerItems

    override fun getToastMessage(): SingleLiveEvent<String> = sharingMessageEvent

    // No result type given means the search screen handles the pick itself.
    override fun getResultType(): ResultType = starterConfig.resultType ?: ResultType.INTERNAL

    override fun getEventsLiveData(): MutableLiveData<Resource<SearchResult>> = searchResultLiveData

    override fun isSearchEnabled(): Boolean = starterConfig.fetchData

    override fun getSearchQuery(): String {
        return starterConfig.searchHint ?: ResourceUtils.getString(R.string.location_search_hint_v3)
    }

    override fun getNavigationEvents(): SingleLiveEvent<LocationSearchViewModel.UiEvent> {
        return navigationEvent
    }

    override fun getLoadStateLiveData(): LiveData<Pair<Int, LoadState>> {
        return loadStateLiveData
    }

    override fun getClearEvents(): SingleLiveEvent<Void> {
        return refreshEvent
    }

    override fun getMessagesLiveData(): LiveData<MessageData> = gpsMessageLiveData

    override fun getPinMessageLiveData(): LiveData<MessageData> {
        return pinMessageLiveData
    }

    override fun isLoggedIn():  Boolean = starterConfig.changeLocationAppWide

    override fun getAddressesLiveData(): MutableLiveData<List<UserAddress>?> = addressesLiveData

    override fun getLocationPairLiveData(): LiveData<Pair<String, String>> = titleSubtitleLiveData

    override fun getLocationFromLatLngLiveData(): LiveData<LocationFromLatLngResponse> =
        locationFromLatLngLiveData

    override fun isRefreshing(): Boolean = starterConfig.showAddAddress

    override fun isOffline(): Boolean = isMultipleAddressSource

    override fun getDialogEvents(): SingleLiveEvent<LocationItemData> = locationSelectedEvent

    override fun getMapFooterLiveData(): LiveData<LocationMapFooter?> = locationMapFooterLiveData

    override fun getSearchText(): String? {
        return sectionTitle
    }

    override fun isCurrentLocationAllowed(): Boolean = locationRequested

    override fun getEntityName(): String {
        // Tries the explicit search title, then the page header title, then a string resource; a
        // header title whose text is null yields an empty string and does not fall through to the
        // resource.
        return starterConfig.searchTitle ?: starterConfig.openLocationPageData?.headerData?.title?.let { it.text ?: "" }
        ?: ResourceUtils.getString(R.string.ordersdk_search_location_v3)
    }

    override fun isLoadingAddresses(): Boolean {
        return showGoogleLogo
    }

    override fun isNetworkAvailable(): Boolean {
        return starterConfig.searchType != SearchType.INVALID
    }

    override fun isPinned(): Boolean {
        // True only for the eight order, takeaway and quick-meals sources listed; every other
        // source, and a null source, gives false.
        return when (starterConfig.source) {
            LocationSearchSource.ORDER_CART,
            LocationSearchSource.ORDER_HOME,
            LocationSearchSource.TAKEAWAY_HOME,
            LocationSearchSource.ORDER_SEARCH,
            LocationSearchSource.TAKEAWAY_SEARCH,
            LocationSearchSource.ORDER_MENU,
            LocationSearchSource.QUICK_MEALS_MENU,
            LocationSearchSource.QUICK_MEALS_CART -> true

            else -> false
        }
    }

    override fun needsLocationConfirmation(zomatoLocation: ZomatoLocation): Boolean {
        // All four conditions must hold: no address id, a location id that converts to 0, an
        // external result type and skip-map turned off; a null locationId compares as null, not 0,
        // so it returns false.
        return zomatoLocation.addressId == 0 && zomatoLocation.locationId?.toInt() == 0 && starterConfig.resultType == ResultType.EXTERNAL && !starterConfig.isSkipMapOnConfirmLocationEnabled
    }

    override fun getErrorMessages(): SingleLiveEvent<String?> {
        return messageEvent
    }

    override fun getPinLocationLiveData(): LiveData<PinLocationInfo?> = pinLocationInfoLiveData

    override fun isMapMode(): Boolean = hasSectionHeader

    override fun getServiceabilityConfig(): UserAddressesResponse.ServiceabilityConfig? {
        return serviceabilityConfig
    }

    override fun getAddressesData(): MutableLiveData<Int> = resultCountLiveData

    override fun getHandler(): Handler = mainHandler

    override fun getResId(): Int? {
        return starterConfig.resId
    }

    override fun isServiceable() = starterConfig.startKeyboardSearchOnLoad

    override fun isGpsEnabled() = starterConfig.showDetectCurrentLocation

    override fun getStarterConfig(): LocationSearchActivityStarterConfig = starterConfig

    override fun isSearchVisible() = showRecentSearchFirst

    override fun clearSearch() {
        // Only sets the flag that isCurrentLocationAllowed reports; nothing in this class sets it
        // back to false.
        locationRequested = true
    }

    override fun getHeaderData(): LiveData<TextData> {
        return headerDataLiveData
    }

    override fun refreshAddresses() {
        // Cancels the in-flight search call, if any; the addresses themselves are not reloaded
        // here.
        searchCall?.cancel()
    }

    override fun getSearchEvents(): SingleLiveEvent<SearchEventData?> {
        return searchEvent
    }

    override fun onUploadProgress(first: Int, second: Int) {
    }

    /**
     * Invoked when an address is deleted via the address menu.
     * On success the deleted address is removed from the data set.
     */
    override fun onUploadResult(
        statusCode: Int,
        errorCode: Int,
        errorObject: Any?,
        callBackCode: Int,
        isSuccess: Boolean,
        stringId: String,
        source: String,
        failureMessage: Any?
    ) {
        // Only status code 1801 is handled; any other code returns without touching state.
        if (statusCode == 1801) {
            if (isSuccess) {
                loadStateLiveData.setValue(2 to LoadState.LOADED)
                // Drops the address whose id equals errorCode, then posts and caches the shorter
                // list; when no address is loaded yet, nothing is posted or cached.
                addressesLiveData.getValue()?.filter { it.id != errorCode }?.also {
                    postAddresses(it)
                    cacheUserAddresses(it)
                }
            } else {
                loadStateLiveData.setValue(2 to LoadState.FAILED)
            }
        }
    }

    fun postAddresses(addresses: List<UserAddress>) {
        // postValue lets fetcher callbacks on background threads call this; observers see the list
        // later on the main thread.
        addressesLiveData.postValue(addresses)
    }

    /**
     * Subclass hook run at the end of onAddressResult, after any list change has been posted.
     */
    open fun onAddressSaved(addressModel: AddressResultModel) {
    }

    override suspend fun loadAddresses() {
        // With saved addresses turned off in the starter config, no load state or address list is
        // ever posted.
        if (!starterConfig.showUserAddresses) return
        loadStateLiveData.postValue(1 to LoadState.LOADING)
        // Uses the first section whose payload is SavedAddressData; when the page data carries
        // one, its addresses are shown as-is and no network fetch is made.
        val sectionData = starterConfig.openLocationPageData?.sections?.firstOrNull { it.sectionData is SavedAddressData }
        val onLocationSectionData = sectionData?.sectionData as? SavedAddressData
        val liveData = addressesLiveData
        if (onLocationSectionData != null) {
            loadStateLiveData.postValue(1 to LoadState.LOADED)
            // Only a positive count replaces the current cap; zero, negative or null leaves it
            // unchanged.
            onLocationSectionData.noOfAddrShownInitially?.takeIf { it > 0 }?.also {
                maxInitialAddresses = it
            }
            sectionTitle = sectionData?.sectionHeaderTitle
            hasSectionHeader = sectionTitle != null
            // Entries without a userAddress are dropped, and a missing address list becomes an
            // empty list rather than null.
            liveData.postValue(onLocationSectionData.addresses?.mapNotNull { it.userAddress } ?: emptyList())
        } else {
            // Reads the cached pinned-address config; unreadable JSON gives null, which is still
            // posted so observers are told there is none.
            val pinnedAddresses = BasePreferencesManager.getString("CACHED_PINNED_ADDRESSES_CONFIG", null)?.let {
                try {
                    EditionServices.getGson().fromJson<PinnedAddressConfig>(it, object : TypeToken<PinnedAddressConfig>() {}.type) as? PinnedAddressConfig
                } catch (e: Exception) {
                    null
                }
            }
            pinnedAddressConfigLiveData.postValue(pinnedAddresses)

            // Only these three sources show the cached address list before the network fetch below
            // returns.
            if (starterConfig.source == LocationSearchSource.ORDER_HOME ||
                starterConfig.source == LocationSearchSource.FOR_YOU ||
                starterConfig.source == LocationSearchSource.GROCERY_HOME) {
                // Parses the cached list, keeps it only when non-empty, clears each distance, then
                // sorts by the distance text with " km" removed, so "2.5 km" sorts as 2.5 and
                // anything unparsable sorts as Int.MAX_VALUE.
                val savedAddresses = BasePreferencesManager.getString("CACHED_USER_ADDRESSES", null)?.let {
                    try {
                        EditionServices.getGson().fromJson<List<UserAddress>>(it, object : TypeToken<List<UserAddress>>() {}.type) as? List<UserAddress>
                    } catch (e: Exception) {
                        AppLogger.logException(e)
                        null
                    }
                }?.takeIf { it.isNotEmpty() }?.also {
                    it.forEach { it.distance = "" }
                }?.sortedBy {
                    it.distance?.replace(" km", "")?.toFloatOrNull() ?: Int.MAX_VALUE.toFloat()
                } ?: run<List<UserAddress>?> {
                    BasePreferencesManager.remove("CACHED_USER_ADDRESSES")
                    null
                }?.takeIf { it.isNotEmpty() }
                // Reported as loaded as soon as the cached list is ready, even though the network
                // fetch is still to come.
                loadStateLiveData.postValue(1 to LoadState.LOADED)
                maxInitialAddresses = BasePreferencesManager.getInt("CACHED_USER_INITIAL_DISPLAY_COUNT", Int.MAX_VALUE)
                // May post null when there was no usable cache.
                liveData.postValue(savedAddresses)
            }
            // Cart and checkout sources choose the gateway or the old endpoint from a boolean
            // preference; every other source lets the fetcher decide.
            val addressCallback = if (starterConfig.source == LocationSearchSource.ORDER_CART ||
                starterConfig.source == LocationSearchSource.ORDER_CART_CHECKOUT) {
                if (BasePreferencesManager.getBoolean("is_get_address_on_cart_through_gateway", false)) {
                    AddressEndpointConfig.FORCE_GATEWAY
                } else {
                    AddressEndpointConfig.FORCE_OLD
                }
            } else {
                AddressEndpointConfig.DONT_FORCE
            }

            // The network result goes to a UserAddressesCallback that wraps this model.
            userAddressesFetcher.fetchUserAddresses(starterConfig.resId, starterConfig.serviceType,
                starterConfig.source, starterConfig.locationContext, starterConfig.sharingParams,
                starterConfig.additionalParams, addressCallback,
                UserAddressesCallback(this)
            )
        }
    }

    override fun onLocationPermissionGranted() {
        // Cancels the pending search and clears the snippets, then posts a null search result so
        // observers drop the old results; setValue requires the main thread.
        searchCall?.cancel()
        topSnippets = null
        searchResultLiveData.setValue(null)
    }

    override fun onTabSelected(tabIndex: Int) {
        UploadManagerHolder.getInstance()
        CollectionHelper.getNonNullString(starterConfig.source?.source)
        // (a tab-select call on the upload manager stood here; that member exists nowhere)
        throw NullPointerException()
    }

    override fun onItemSelected(data: LocationItemData) {
        // Shares the picked saved address by id; items without a ZomatoLocation are ignored.
        val addressModel = data.zomatoLocation ?: return
        val addressId = addressModel.addressId
        userAddressesFetcher.shareAddress(addressId, object : ResponseCallback<AddressShareResponse> {
            override fun onSuccess(t: AddressShareResponse) {

                data.loadingShare = false
                // Clears any delayed update still queued from an earlier share, so only this one
                // fires 500 ms later.
                mainHandler.removeCallbacksAndMessages(null)
                mainHandler.postDelayed({
                    locationUpdateEvent.setValue(data)
                }, 500)
                // The share is tracked and its message shown only when the response carries a
                // message; loadingShare is cleared either way.
                t.sharingMsg?.let {
                    ZConsumerTracker.trackShareAddress(addressId.toString(), getHint(), null)
                    sharingMessageEvent.setValue(it)
                }
            }

            override fun onFailure(th: Throwable?) {
                // A null throwable is sent to the tracker as the text "null", because toString()
                // on a null message gives that string in Kotlin.
                ZConsumerTracker.trackShareAddress(addressId.toString(), getHint(), th?.message.toString())
                messageEvent.setValue(th?.message)
                data.loadingShare = false
                // On failure the item is updated at once, with no delay, and queued handler posts
                // are left alone.
                locationUpdateEvent.setValue(data)
            }

        })
    }

    override fun onLocationSelected(data: LocationItemData) {
        // Turns the picked location into a full one through the lat/lng lookup; the source name is
        // sent in lower case.
        data.zomatoLocation?.let { address ->
            LocationTrackerImpl.trackEvent("complete_location_fetch_start")
            locationSearchResultsFetcher.fetchLocationFromLatLng(
                starterConfig.resId, address, starterConfig.isAddressFlow, starterConfig.source?.source?.lowercase(Locale.getDefault()), object : ResponseCallback<LocationFromLatLngResponse> {
                    override fun onSuccess(response: LocationFromLatLngResponse) {

                        response.location?.let {
                            // The resolved location is marked for refresh when skip-map is on or
                            // the flow is the v3 add-address flow, and it replaces the item's
                            // location before the selection event fires.
                            it.shouldRefresh = starterConfig.isSkipMapOnConfirmLocationEnabled || starterConfig.source == LocationSearchSource.ADD_ADDRESS_V3_FLOW
                            data.zomatoLocation = it
                            locationSelectedEvent.setValue(data)
                            pinMessageLiveData.setValue(response.pinMessageData)
                            gpsMessageLiveData.setValue(response.uiData?.locationData?.gpsMessageData)
                            // Uses the footer title when present, otherwise a delivery-location or
                            // plain select-location string, depending on whether the resolved
                            // location is an order location.
                            headerDataLiveData.setValue(response.footerData?.title ?: TextData(ResourceUtils.getString(if (response.location?.isOrderLocation == true) R.string.select_delivery_location else R.string.ordersdk_select_location)))
                        } ?: onFailure(Throwable(response.message))

                        confirmButtonLiveData.setValue(response.uiData?.locationData?.confirmButton)
                        locationMapFooterLiveData.setValue(response.uiData?.locationData?.locationMapFooter)
                        locationFromLatLngLiveData.setValue(response)
                        pinLocationInfoLiveData.setValue(response.uiData?.locationData?.pinLocationInfoUI)
                        // Title and subtitle are posted only when both are non-empty, so the
                        // earlier pair stays otherwise.
                        if (!TextUtils.isEmpty(response.title) && !TextUtils.isEmpty(response.subtitle)) {
                            titleSubtitleLiveData.setValue(Pair(response.title!!, response.subtitle!!))
                        }
                    }

                    override fun onFailure(throwable: Throwable?) {
                        locationFromLatLngLiveData.setValue(null)
                        locationSelectedEvent.setValue(data)
                        messageEvent.setValue(throwable?.message)
                    }
                }
            )
        }
    }

    override fun onAddressResult(addressModel: AddressResultModel) {
        // Works on a copy of the current list, so the old LiveData value is never changed in
        // place.
        val addressList = mutableListOf<UserAddress>().apply {
            addressesLiveData.getValue()?.also {
                addAll(it)
            }
        }
        var updated = false
        var oldIndex  :Int? = null
        // For an edited address, remembers where the old entry sat and removes every entry with
        // that id; for example, [A(1), B(2), C(3)] with oldId 2 and a new B' becomes [A, B', C].
        if (addressModel.oldState == SavedLocationType.TYPE_ADDRESS) {
            addressModel.oldId?.let { oldId ->
                addressList.forEachIndexed { index, address ->
                    if (address.id == oldId) {
                        // forEachIndexed runs to the end, so with duplicate ids the last matching
                        // index is kept.
                        oldIndex = index
                    }
                }
                addressList.removeAll { it.id == oldId }
                // Counts as an update even when no entry had the old id.
                updated = true
            }
        }
        // A new or edited address goes back to the old slot when one was found, and is appended
        // otherwise.
        addressModel.userAddress?.also { userAddress ->
            if (oldIndex != null) {
                addressList.add(oldIndex!!, userAddress)
            } else {
                addressList.add(userAddress)
            }
            updated = true
        }

        // Only a changed list is posted; the subclass hook runs either way.
        if (updated) {
            postAddresses(addressList)
        }
        onAddressSaved(addressModel)
    }

    override fun onQueryChanged(query: String) {
        // Posts loading first, so the UI shows progress before the local filter and the network
        // call run.
        searchResultLiveData.setValue(Resource.loading(null))
        // NFD splits accented letters into base letter plus mark and the ASCII filter drops the
        // marks, so "Café" becomes "cafe"; punctuation then turns into spaces before the text is
        // split on spaces.
        var keywords: List<String> = Normalizer.normalize(query, Normalizer.Form.NFD).replace(
            "[^\\p{ASCII}]".toRegex(),
            ""
        ).lowercase(Locale.getDefault()).replace("[-+.,;:)(}{\\]\\[\"`/]".toRegex(), " ").trim()
            .replace("\\s", " ").split(" ")
        // Adds aliases from the search config: for each keyword, every config entry with an alias
        // containing it gives all its aliases, de-duplicated; entries are keyed by keyword, so
        // those sharing a keyword collapse to the last one.
        keywords += locationSearchConfigLiveData.getValue()?.keywords?.associateBy {
            it.keyword ?: ""
        }?.let { map ->
            keywords.map { key ->
                map.filterValues {
                    it.aliases?.any {
                        it.contains(key)
                    } == true
                }.values.flatMap { it.aliases ?: emptyList() }
            }.flatten().toSet().toList()
        } ?: emptyList()
        // A saved address is kept when any keyword, original or alias, occurs in its title or
        // subtitle, ignoring case.
        val filteredAddresses = addressesLiveData.getValue()?.filter {
            val subtitle = it.displaySubtitle
            val title = it.displayTitle
            keywords.any {
                subtitle?.contains(it, true) == true || title?.contains(it, true) == true
            }
        }?.map {
            ZomatoLocationDataMapper.fromUserAddress(it)
        }?.map { location ->
            val s = SpannableStringBuilder(location.displaySubtitle)
            // Highlights only the first case-insensitive occurrence of each matching keyword in
            // the subtitle, bold and in the default text colour; for "main" found at index 4, the
            // span covers 4 to 8.
            keywords.filter { subString ->
                location.displaySubtitle?.contains(
                    subString,
                    true
                ) == true
            }.forEach { substring ->
                location.displaySubtitle?.indexOf(substring, 0, true)?.takeIf { it != -1 }
                    ?.also { index ->
                        s.setSpan(
                            StyleSpan(Typeface.BOLD), index, substring.length.plus(index),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        s.setSpan(
                            ForegroundColorSpan(ResourceUtils.getColorFromAttr(R.attr.color_text_default)),
                            index,
                            substring.length.plus(index),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
            }
            AddressSearchItem(location, s)
        } ?: emptyList()
        val searchCallback =
            object : ResponseCallback<SearchResponse> {
                override fun onSuccess(response: SearchResponse) {
                    if (response.success) {
                        // Snippets are stored on every successful response, before the result
                        // lists are built.
                        topSnippets = response.snippets

                        // When the response has no country list, no search result is posted at
                        // all; only the search event below fires.
                        response.countries?.let {
                            // With no local match and no countries, the optional server message is
                            // shown and an empty success result tells the UI there is nothing to
                            // list.
                            if (filteredAddresses.isEmpty() && it.isEmpty()) {
                                if (response.showMessage) {
                                    response.message?.let {
                                        messageEvent.setValue(it)
                                    }
                                }

                                searchResultLiveData.setValue(Resource.success(SearchResult(showMessage = response.showMessage)))
                            } else {
                                // Local address matches are included unless the config sets
                                // showAddressInSearchResults to false.
                                val addresses = if (null == locationSearchConfigLiveData.getValue()?.showAddressInSearchResults || true == locationSearchConfigLiveData.getValue()?.showAddressInSearchResults) filteredAddresses else emptyList()
                                // Only the first country's suggestions become list items, but the
                                // count below adds suggestions from every country: one address
                                // plus countries with 3 and 2 suggestions gives 3 items and a
                                // count of 6; defaultAddressCount falls back to 2.
                                val items = CollectionHelper.getOrNull(0, it)?.locationSuggestions?.map {
                                    AddressSearchItem(it)
                                } ?: emptyList()
                                SearchResult(
                                    addresses, items,
                                    defaultAddressCount = locationSearchConfigLiveData.getValue()?.defaultAddressResultCount
                                        ?: 2, collapsedAddressTitle = locationSearchConfigLiveData.getValue()?.collapsedAddressTitle
                                ).also { result ->
                                    resultCountLiveData.setValue(result.addressItems.size + it.sumOf { it.locationSuggestions?.size ?: 0 })
                                    searchResultLiveData.setValue(Resource.success(result))
                                }
                            }
                        }

                        // Reports success with the suggestion total across all countries, or 0
                        // when countries is null.
                        searchEvent.setValue(SearchEventData(true,
                            query,
                            response.countries?.sumOf { it.locationSuggestions?.size ?: 0 } ?: 0,
                            "",
                            ""))
                    } else {
                        // A response that reports failure posts an error result and a failed
                        // search event carrying the server error text and code.
                        val e = SearchEventData(false, query, 0, response.errorText, response.errorCode?.toString())
                        searchResultLiveData.setValue(Resource.error(null))
                        searchEvent.setValue(e)
                    }
                }

                override fun onFailure(t: Throwable?) {
                    // A transport failure posts only the error result; no search event is sent.
                    searchResultLiveData.setValue(Resource.error(null))
                }
            }

        // Kept so refreshAddresses and onLocationPermissionGranted can cancel this request.
        searchCall =
            locationSearchResultsFetcher.fetchSearchResults(
                query, starterConfig.filterByCityId,
                starterConfig.mapConfig?.zomatoLocation?.addressId,  starterConfig.searchType,
                starterConfig.source?.source, starterConfig.isAddressFlow, starterConfig.isNewAddAddressFlowEnabled, starterConfig.postbackParams, searchCallback
            )
    }

    override fun onBackPressed() {
        // The new-user flow preference is checked first, then the new add-address flag, then the
        // confirm-location page is used as the default.
        val isNuFlowEnabled = BasePreferencesManager.getBoolean("is_nu_add_address_flow_enabled", false)
        starterConfig.let {
            if (isNuFlowEnabled) {
                val source = it.source
                // In the new-user flow, nothing is emitted when the starter config has no source.
                if (source != null) {
                    // also runs even when the map has no location, so the event still goes out
                    // with resId 0 and coordinates 0.0.
                    it.mapConfig?.zomatoLocation.also { loc ->
                        navigationEvent.setValue(UiEvent.StartNewUserLocationEvent(
                            NewUserLocationInitConfig(
                                source,
                                it.resId ?: 0,
                                loc?.latitude ?: 0.0,
                                loc?.longitude ?: 0.0,
                                NewUserLocationInitConfig.ChangeLocationConfig(
                                    resId = it.resId,
                                    source = source,
                                    restaurantName = loc?.entityName
                                ),
                                loc?.entityName,
                                loc?.entityTitle,
                                loc?.entitySubtitle,
                                loc?.locationType,
                            )
                        ))
                    }
                }
            } else if (it.isNewAddAddressFlowEnabled) {
                // The new add-address flow only sends an empty navigation event.
                navigationEvent.setValue(UiEvent.EmptyEvent)
            } else {
                navigationEvent.setValue(
                    UiEvent.StartConfirmLocationEvent(
                        // InitModel has no error-message flag; the confirm page shows its errors itself.
                        initModel = ConfirmLocationFragment.InitModel(
                            starterConfig = it,
                            confirmUserDismissOnAddAddress = it.confirmUserDismissOnAddAddress
                        )
                    )
                )
            }
        }
    }

    override fun getPrimaryButton(): LiveData<ButtonData> {
        return confirmButtonLiveData
    }

    // The fetcher's listeners are plain response callbacks.
    typealias LocationFromLatLngListener = ResponseCallback<LocationFromLatLngResponse>
    typealias LocationSearchListener = ResponseCallback<SearchResponse>

    /**
     * Server search reply read by the callback in onQueryChanged: success picks the branch, the
     * first country supplies the suggestion items, and errorCode and errorText go into the failed
     * search event.
     */
    class SearchResponse(
        val countries: ArrayList<CountryModel>?,
        val errorCode: Int?,
        val errorText: String?,
        val success: Boolean,
        val showMessage: Boolean,
        val message: String?,
        val snippets: List<TopSearchSnippetV2>?,
    )

    /**
     * Flips the pin state of the matching saved address before the server answers, edits that
     * object in place, then reposts and caches the same list; a null data.isPinned counts as
     * unpinned, so the address becomes pinned.
     */
    override fun onRemoveAddress(data: LocationItemData) {
        val addresses: List<UserAddress>? = addressesLiveData.getValue()
        val location: ZomatoLocation? = data.zomatoLocation

        // Update pinned / rank
        addresses?.firstOrNull { location != null && it.id == location.addressId }?.apply {
            isPinned = (data.isPinned == true).not()
            pinRank = data.pinRank ?: -1
        }

        addresses?.let {
            postAddresses(it)
            cacheUserAddresses(it)
        }

        data.zomatoLocation?.also {
            // Asks the server to pin when the item was not pinned and to unpin when it was; a
            // success changes nothing more, since the list already shows the new state.
            userAddressesFetcher.pinAddress(it.addressId, data.isPinned != true, object : ResponseCallback<AddressPinUnpinResponse> {
                override fun onSuccess(t: AddressPinUnpinResponse) {

                }

                override fun onFailure(th: Throwable?) {
                    // rollback
                    addresses?.let { addresses ->
                        val location = data.zomatoLocation
                        // The rollback finds the same object in the captured list and restores the
                        // item's original pin state, with null treated as unpinned and a missing
                        // rank as -1.
                        addresses.firstOrNull { location != null && it.id == location.addressId }?.apply {
                            isPinned = data.isPinned ?: false
                            pinRank = data.pinRank ?: -1
                        }
                        postAddresses(addresses)
                        cacheUserAddresses(addresses)
                    }
                }
            }
            )
        }
    }

    /** Straight-line distance in metres between two points, the device's own measure. */
    fun calculateDistance(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Float {
        // A one-element array receives only the distance; Location.distanceBetween fills the
        // bearing slots only when the array is longer.
        val result = FloatArray(1)
        Location.distanceBetween(lat1, lon1, lat2, lon2, result)
        return result[0]
    }
}
