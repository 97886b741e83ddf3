package com.application.edition.commons.discovery

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap

import com.application.edition.commons.communicator.CommunicatorRegistry
import com.application.zomato.eduikit.ncv.NoContentView
import com.quavaren.location.LocationHelper
import com.quavaren.snippetregistrykt.protos.HomeRequest
import com.quavaren.snippetregistrykt.protos.LocationData
import com.squareup.wire.internal.newMutableMap

/**
 * Encapsulates per-LayoutType request and NCV state maps.
 */
class LayoutTypeAwareRequestManagerImpl {

    val requestsByLayout: MutableMap<String, HomeRequest> = newMutableMap()
    val flagsByLayout: MutableMap<String, Boolean> = newMutableMap()
    val ncvStateByLayout: MutableMap<String, MutableLiveData<NoContentView.NCVState?>> = newMutableMap()

    val layoutTypeLiveData: MutableLiveData<String> = MutableLiveData<String>()

    var layoutType: String = ""
    var pageSource: String = ""

    // What the deeplink that opened the page asked for; every new request carries it.
    var deeplinkFilters: String = ""
    var deeplinkParams: Map<String, String> = emptyMap()

    /**
     * NCV state of the layout type emitted by [layoutTypeLiveData]; the current [layoutType]
     * first gets a hidden state if it has none yet.
     */
    val _loadMoreState: MediatorLiveData<NoContentView.NCVState?> = layoutTypeLiveData.switchMap { type: String ->
        ncvStateByLayout
            .takeIf { !it.containsKey(layoutType) }
            ?.let { ncvStateByLayout[layoutType] = MutableLiveData<NoContentView.NCVState?>(NoContentView.NCVState.Hidden) }
        // When type has no entry this is null, and the switched LiveData emits nothing new.
        ncvStateByLayout.get(type)
    } as MediatorLiveData<NoContentView.NCVState?>

    fun getOrCreateRequest(): HomeRequest {
        val type = layoutType
        // A newly built request is returned without being stored in requestsByLayout.
        return requestsByLayout[type] ?: run {
            // Location is read only when a communicator is registered. Otherwise all coordinates
            // are 0.0 and the city id is 1.
            val location = if (CommunicatorRegistry.communicator != null) LocationHelper.currentLocation else null
            val locationData = LocationData(
                location?.gps_lat ?: 0.0,
                location?.gps_lng ?: 0.0,
                location?.user_lat ?: 0.0,
                location?.user_lng ?: 0.0,
                location?.city_id ?: 1
            )
            HomeRequest(
                locationData,
                pageSource,
                layoutType,
                deeplink_filters = deeplinkFilters,
                deeplink_params = deeplinkParams,
            )
        }
    }

    /**
     * Ensures the current layoutType has an entry, created as Hidden, so repeated calls return the
     * same LiveData.
     */
    fun getNcvState(): MutableLiveData<NoContentView.NCVState?> = ncvStateByLayout
        .takeIf { !it.containsKey(layoutType) }
        ?.set(layoutType, MutableLiveData<NoContentView.NCVState?>(NoContentView.NCVState.Hidden))
        .let { ncvStateByLayout[layoutType] ?: MutableLiveData<NoContentView.NCVState?>() }

    // The names the home list, discovery and load-more callers use for the maps and calls above.
    val hasMore: MutableMap<String, Boolean> get() = flagsByLayout
    val ncvStateMediator: MediatorLiveData<NoContentView.NCVState?> get() = _loadMoreState

    fun baseRequest(): HomeRequest = getOrCreateRequest()

    fun getRequest(): HomeRequest = getOrCreateRequest()

    fun loadMoreState(): MutableLiveData<NoContentView.NCVState?> = getNcvState()

    /** The request of the current layout type; setting it stores it for the next fetch. */
    var currentRequest: HomeRequest
        get() = getOrCreateRequest()
        set(value) {
            requestsByLayout[layoutType] = value
        }
}
