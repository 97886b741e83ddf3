package com.zomato.android.locationkit.utils

import com.zomato.android.locationkit.data.OpenLocationPageData
import com.zomato.android.locationkit.data.UserAddress
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable
import java.util.UUID

/**
 * How the location search screen is opened: who opened it, what it shows and what it does with the
 * picked location. Each config is one search session with its own [sessionId].
 */
class LocationSearchActivityStarterConfig @JvmOverloads constructor(
    val searchType: SearchType = SearchType.DEFAULT,
    source: LocationSearchSource? = null,
    var forceEntityName: String? = null,
    val changeLocationAppWide: Boolean = true,
    searchSource: LocationSearchSource? = null,
    locationSearchSource: LocationSearchSource? = null,
    val resId: Int = 0,
    val mapConfig: MapConfig? = null,
    val zomatoLocation: ZomatoLocation? = null,
    val searchHeaderText: String? = null,
    val searchListTitle: String? = null,
    val searchTitle: String? = null,
    val searchHint: String? = null,
    val resultType: ResultType? = null,
    val flowType: Int = 0,
    val serviceType: String? = null,
    val isAddressFlow: Boolean = false,
    val isAddressBeforeMapFlow: Boolean = false,
    val isLocationFullScreen: Boolean = false,
    val isFromSearchBar: Boolean = false,
    val openMapDirectly: Boolean = false,
    val autoDetectLocation: Boolean = false,
    val shouldAutoDetectFromGpsOnLoad: Boolean = false,
    val shouldShowCurrentLocation: Boolean = true,
    val shouldWaitFragmentPauseBeforeOpening: Boolean = false,
    val showAddAddressCta: Boolean = true,
    val showFocusWithGPS: Boolean = false,
    val focusSearchBar: Boolean = false,
    var postBodyParams: HashMap<String, Any?>? = null,
    val postbackParams: String? = null,
    val addressModelPrefilled: Map<String?, Any?>? = null,
    val extraTrackingData: Map<String, Any?>? = null,
    // What the screen shows and does.
    val showUserAddresses: Boolean = true,
    val showAddAddress: Boolean = true,
    val showDetectCurrentLocation: Boolean = true,
    val showRecentSearchBeforeNearby: Boolean = false,
    val startKeyboardSearchOnLoad: Boolean = false,
    val shouldShowGoogleLogo: Boolean = true,
    val fetchData: Boolean = true,
    val isDarkModeEnabled: Boolean = false,
    val useUserDefinedDistanceInRecentLocation: Boolean = false,
    val filterByCityId: Int? = null,
    val defaultMapHeaderTitle: TextData? = null,
    // The address flows it starts.
    val isNewUserFlow: Boolean = false,
    val isNewAddAddressFlowEnabled: Boolean = false,
    val isSkipMapOnConfirmLocationEnabled: Boolean = false,
    val confirmUserDismissOnAddAddress: Boolean = false,
    val needAddressModel: Boolean = false,
    val addAddressModel: Map<String, Any?>? = null,
    val addressUpdateSuccessAction: ActionItemData? = null,
    val locationFlowType: String? = null,
    // Sent along with the address requests.
    val locationContext: String? = null,
    val sharingParams: String? = null,
    val additionalParams: Map<String, Any?>? = null,
    /** The location page's server-given header and sections, when the page was opened by an action. */
    val openLocationPageData: OpenLocationPageData? = null,
    // Which sections the search list loads: saved addresses, nearby places, recent locations.
    val showUserSavedLocations: Boolean = true,
    val showNearbyLocations: Boolean = true,
    val showRecentLocations: Boolean = true,
) : Serializable {

    /** The one source of the three names callers give it under. */
    val source: LocationSearchSource? = source ?: searchSource ?: locationSearchSource

    val sessionId: String = UUID.randomUUID().toString()

    /** The int constructor older callers use: flow type, source, forced entity name, app-wide change. */
    constructor(
        flowType: Int,
        source: LocationSearchSource?,
        forceEntityName: String?,
        changeLocationAppWide: Boolean,
    ) : this(
        searchType = SearchType.DEFAULT,
        source = source,
        forceEntityName = forceEntityName,
        changeLocationAppWide = changeLocationAppWide,
        flowType = flowType,
    )

    /** The address-book edit form (Java callers): the address being edited becomes [zomatoLocation]. */
    constructor(
        userAddress: UserAddress?,
        forceEntityName: String?,
        source: LocationSearchSource?,
        searchHint: String?,
        changeLocationAppWide: Boolean,
    ) : this(
        source = source,
        forceEntityName = forceEntityName,
        changeLocationAppWide = changeLocationAppWide,
        searchHint = searchHint,
        zomatoLocation = userAddress?.let { ZomatoLocationDataMapper.fromUserAddress(it) },
    )
}
