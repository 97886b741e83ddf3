/*
 * Loads the pre-home response for the current location and publishes the outcome through several
 * flows and one-shot events. fetchPreHome builds a request from LocationHelper.currentLocation and
 * calls the repository. On success, handleResponse stores the returned location back into
 * LocationHelper, hides the loader, exposes the response, and signals refresh, the new location
 * and the lookup state. Each call launches its own coroutine and none cancels an earlier one, so
 * overlapping fetches can finish in either order, and the last to finish sets the state.
 */
package com.application.zomato.gooutandroid.location

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.edition.commons.utils.ReloadAllPagesData
import com.application.edition.commons.utils.EventKey
import com.application.zomato.eduikit.ncv.NoContentView
import com.application.zomato.gooutandroid.home.repo.PreHomeRepository
import com.application.zomato.gooutandroid.init.clevertap.CleverTapHelper
import com.application.zomato.gooutandroid.login.AfterLoginListener
import com.quavaren.location.LocationHelper
import com.quavaren.snippetregistrykt.protos.LocationData
import com.quavaren.snippetregistrykt.protos.PreHomeRequest
import com.quavaren.snippetregistrykt.protos.PreHomeResponse
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.events.BusEvent
import com.zomato.commons.events.EventBus
import com.zomato.commons.network.Resource
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.util.LinkedHashMap
import javax.inject.Inject

class PreHomeViewModel @Inject constructor(
    private val repository: PreHomeRepository,
) : ViewModel() {

    /**
     * Null until the first successful response; a success with a null body also sets it back to
     * null.
     */
    private val responseState = MutableStateFlow<PreHomeResponse?>(null)
    val responseStateFlow = responseState.asStateFlow()

    /**
     * Starts as the shimmer loader and is reset to it at the start of each fetch.
     */
    internal val ncvState = MutableStateFlow<NoContentView.NCVState>(NoContentView.NCVState.Shimmer2)
    val ncvStateFlow = ncvState.asStateFlow()

    /**
     * Has no replay, so an emit with no collector is dropped rather than kept for later
     * subscribers.
     */
    val refreshFlow = MutableSharedFlow<Unit>()
    val refreshTrigger: SharedFlow<Unit> get() = refreshFlow

    val homeRefreshEvent = SingleLiveEvent<Unit>()

    val locationUpdateEvent = SingleLiveEvent<Unit>()

    // The location each successful pre-home response settles on; no replay, so a screen collecting
    // it reloads only on a new location, not on subscribing.
    private val selectedLocation = MutableSharedFlow<LocationData>()
    val selectedLocationFlow: SharedFlow<LocationData> get() = selectedLocation

    // Fires once the location lookup has ended, with or without a location, so loaders can go.
    val locationStateEvent = SingleLiveEvent<Resource.Status>()

    /**
     * Asks for the pre-home data again, which looks the location up anew.
     */
    fun retryLocation() = fetchPreHome()

    fun fetchPreHome(postBody: Map<String, String>? = null) {
        // Launched with CrashLogger.handler in its context; each call runs independently of any
        // fetch still in flight.
        viewModelScope.launch(CrashLogger.handler) {
            ncvState.value = NoContentView.NCVState.Shimmer2
            // Screens showing their own loading state (onboarding) reset to it on each fetch.
            homeRefreshEvent.value = Unit
            // Coordinates are read when the request is built. A caller's post body is sent as
            // given, and null becomes an empty map.
            val body =
                PreHomeRequest(
                    gps_lat = LocationHelper.currentLocation.gps_lat,
                    gps_lng = LocationHelper.currentLocation.gps_lng,
                    user_lat = LocationHelper.currentLocation.user_lat,
                    user_lng = LocationHelper.currentLocation.user_lng,
                    post_body = postBody ?: LinkedHashMap()
                )
            val response = repository.fetchTabs(body)

            // Only SUCCESS and ERROR set locationStateEvent. LOADING keeps the shimmer, and any
            // other status changes nothing.
            when (response.status) {
                Resource.Status.SUCCESS -> {
                    handleResponse(response.data)
                }

                Resource.Status.LOADING -> {
                    ncvState.value = NoContentView.NCVState.Shimmer2
                }

                Resource.Status.ERROR -> {
                    ncvState.value = NoContentView.NCVState.TypeError()
                    locationStateEvent.value = Resource.Status.ERROR
                }

                else -> {

                }
            }
        }
    }

    /**
     * Also runs for a null response: the loader is hidden and refresh and SUCCESS still fire, but
     * the stored location is kept and no location is emitted.
     */
    private fun handleResponse(response: PreHomeResponse?) {
        response?.location_data?.let {
            // update the stored location and the CleverTap profile
            LocationHelper.currentLocation = it
            CleverTapHelper.updateProfile(AfterLoginListener.buildProfileInfo(null))
        }
        ncvState.value = NoContentView.NCVState.Hidden
        responseState.value = response

        // Each emit runs in its own coroutine, so this method does not suspend while waiting for
        // collectors.
        viewModelScope.launch { refreshFlow.emit(Unit) }
        response?.location_data?.let { viewModelScope.launch { selectedLocation.emit(it) } }
        locationStateEvent.value = Resource.Status.SUCCESS

        // Every success also publishes ReloadAllPagesData with the Hidden state under EventKey on
        // the event bus.
        EventBus.publish(
            BusEvent(
                EventKey,
                ReloadAllPagesData(NoContentView.NCVState.Hidden)
            )
        )
    }


}
