/*
 * Drives a page where a new user picks a delivery location and saves an address. All screen state
 * lives in one shared state object, which the field template handler also writes to. Page loads
 * and address saves each run as a viewModelScope coroutine whose job is kept in that state, so a
 * new request cancels the one before it. A location picked through the search screen is stored in
 * state and triggers a fresh page load built from it. A saved address is reported back through the
 * activity result.
 */
package com.zomato.library.locations.newuser.ui.fragments.viewmodel.impl

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.library.zomato.commonskit.EditionServices
import com.zomato.android.locationkit.data.POIData
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.android.locationkit.utils.LocationFlow
import com.zomato.android.locationkit.utils.LocationHelper
import com.zomato.android.locationkit.utils.LocationSearchActivityStarterConfig
import com.zomato.android.locationkit.utils.LocationSearchSource
import com.zomato.android.zcommons.init.CommunicatorHolder
import androidx.media3.exoplayer.analytics.C
import com.zomato.commons.ZLatLng
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.logging.AppLogger
import com.zomato.commons.network.LoadState
import com.zomato.library.locations.address.v2.models.AddressField
import com.zomato.library.locations.newuser.models.NewUserLocationInitConfig
import com.zomato.library.locations.newuser.repo.address.AddressRepo
import com.zomato.library.locations.newuser.repo.address.models.AddressRequest
import com.zomato.library.locations.newuser.repo.address.models.AddressSaveResult
import com.zomato.library.locations.newuser.repo.newuserlocation.NewUserLocationRepo
import com.zomato.library.locations.newuser.repo.newuserlocation.models.GetPageDataResponse
import com.zomato.library.locations.newuser.repo.newuserlocation.models.PageDataRequest
import com.zomato.library.locations.newuser.ui.fragments.NewUserLocationActivityResult
import com.zomato.library.locations.newuser.ui.fragments.viewmodel.NewUserLocationViewModel
import com.zomato.library.locations.newuser.ui.fragments.viewmodel.state.ButtonState
import com.zomato.library.locations.newuser.ui.fragments.viewmodel.state.NewUserLocationViewModelState
import com.zomato.library.locations.newuser.ui.fragments.viewmodel.state.ViewModelEvent
import com.zomato.library.locations.newuser.utils.template.LocationFieldTemplateHandler
import com.zomato.library.locations.newuser.utils.tracking.LocationTracker
import com.zomato.restaurantkit.newRestaurant.utils.AddressEndpointConfig
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.application.zomato.district.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * The repositories do the network work and the tracker records analytics. The saved state handle
 * is accepted but not read anywhere in this class.
 */
class NewUserLocationViewModelImpl(
    savedStateHandle: SavedStateHandle,
    val newUserLocationRepo: NewUserLocationRepo,
    val addressRepo: AddressRepo,
    val initConfig: NewUserLocationInitConfig,
    val tracker: LocationTracker
) : NewUserLocationViewModel() {

    companion object {}

    /**
     * Starts at the coordinates given in the init config. After that, the coordinates change only
     * through onLocationChanged.
     */
    override val state = NewUserLocationViewModelState(
        currentLatLng = ZLatLng(initConfig.initialLat, initConfig.initialLng)
    )

    /**
     * The handler is given the same state object, so its validation and focus updates land in the
     * LiveData this view model reads when saving.
     */
    private val fieldTemplateHandler = LocationFieldTemplateHandler(initConfig, state, tracker)

    override fun getFieldTemplateHandler() = fieldTemplateHandler

    /**
     * Returns the same instance as getFieldTemplateHandler, so both accessors share one handler
     * and its state.
     */
    override fun getFieldTemplateHandlerAlt(): LocationFieldTemplateHandler {
        return fieldTemplateHandler
    }

    /**
     * Dispatches on the action type string. Any type other than the two handled here is ignored.
     */
    override fun handleClickAction(clickAction: ActionItemData) {
        when (clickAction.actionType) {
            "change_location" -> {
                // A missing resId in the change-location config falls back to 0 in the search
                // starter config.
                initConfig.changeLocationConfig.let { clConfig ->
                    val locationSearchActivityStarterConfig =
                        LocationSearchActivityStarterConfig(
                            resId = clConfig.resId ?: 0,
                            source = clConfig.source,
                            // The picked location is handed back to this flow, not applied app-wide.
                            changeLocationAppWide = false
                        )
                    // The restaurant name is set after construction because it is not a
                    // constructor argument.
                    locationSearchActivityStarterConfig.forceEntityName =
                        clConfig.restaurantName
                    // The UI observes this event and opens location search. The result comes back
                    // through onLocationChanged.
                    state.locationSearchEvent.value =
                        ViewModelEvent.StartLocationSearch(locationSearchActivityStarterConfig)
                }
            }
            "save_address" -> {
                // Cancelling the previous save first means repeated taps never leave two save
                // requests running, and a stale response cannot overwrite the newer one.
                state.saveJob?.cancel()
                // The load state and the button's second flag are reset before launching. A null
                // button state stays null, because of the let.
                state.loadState.value = LoadState.LOADED
                state.buttonState.value = state.buttonState.value?.let { ButtonState(it.button, false) }
                state.saveJob = viewModelScope.launch {
                    val addressData = state.addressData.value
                    // Only complete address data is sent. Incomplete or missing data skips the
                    // network call entirely.
                    if (addressData?.isComplete == true) {
                        // While the request is in flight, the button's second flag is true and the
                        // load state is LOADING. Both are restored once a result arrives.
                        state.loadState.value = LoadState.LOADING
                        state.buttonState.value = state.buttonState.value?.let {
                            ButtonState(it.button, true)
                        }

                        // Any failure other than cancellation is logged and turned into
                        // Error(null). That null message then falls through to the
                        // connectivity-based text below.
                        val response = try {
                            addressRepo.saveAddress(
                                AddressRequest(
                                    "",
                                    "",
                                    "",
                                    resId = initConfig.resId,
                                    "",
                                    null,
                                    "",
                                    source = CollectionHelper.normalize(initConfig.source.source),
                                    deliveryLat = state.latLng.latitude,
                                    deliveryLng = state.latLng.longitude,
                                    selectedPlace = state.zomatoLocation?.place,
                                    false,
                                    locationId = state.zomatoLocation?.locationId?.toString(),
                                    selectedPlaceZomatoPOI = state.zomatoLocation?.pois?.firstOrNull { it.isSelected == true }?.let { EditionServices.gson.toJson(POIData(it.id, it.name, it.heuristics)) },
                                    selectedFieldTemplate = EditionServices.gson.toJson(addressData?.curatedData?.selectedFieldTemplate),
                                    androidLatitude = LocationHelper.getLatitude().toString(),
                                    androidLongitude = LocationHelper.getLongitude().toString(),
                                    androidHorizontalAccuracy = LocationHelper.instance.accuracy,
                                    false,
                                    androidHasLocationPermission = LocationHelper.hasLocationPermission(),
                                    androidIsLocationServicesEnabled = LocationHelper.isLocationModeOn(),
                                    false,
                                    "map_flow",
                                    androidLocationFlow = LocationFlow.LOCATION_FLOW_SEARCH,
                                    androidUserLatitude = LocationHelper.instance.dataManager.latitude,
                                    androidUserLongitude = LocationHelper.instance.dataManager.longitude,
                                    "",
                                    addressEndpointConfig = with(initConfig.source) {
                                        // Cart sources pick the endpoint from a preference flag
                                        // that defaults to false, so they get FORCE_OLD unless the
                                        // flag is set. For example, ORDER_CART with the flag set
                                        // gives FORCE_GATEWAY. Every other source gives
                                        // DONT_FORCE.
                                        when (this) {
                                            LocationSearchSource.ORDER_CART, LocationSearchSource.ORDER_CART_CHECKOUT -> {
                                                if (BasePreferencesManager.getBoolean(
                                                        "is_upsert_address_on_cart_through_gateway",
                                                        false
                                                    )
                                                ) {
                                                    AddressEndpointConfig.FORCE_GATEWAY
                                                } else {
                                                    AddressEndpointConfig.FORCE_OLD
                                                }
                                            }
                                            else -> {
                                                AddressEndpointConfig.DONT_FORCE
                                            }
                                        }
                                    }
                                )
                            )
                        } catch (e: CancellationException) {
                            // Rethrowing keeps cancellation from the line that cancels saveJob
                            // working. Without it, a cancelled save would be logged and shown as
                            // an error.
                            throw e
                        } catch (e: Exception) {
                            AppLogger.logException(e)
                            AddressSaveResult.Error(null)
                        }

                        // This runs after both outcomes, so the loading indicator and button are
                        // always released before the result is handled.
                        state.loadState.value = LoadState.LOADED
                        state.buttonState.value = state.buttonState.value?.let { ButtonState(it.button, false) }

                        // An Error with no usable message falls back to a connectivity check. A
                        // null activeNetworkInfo counts as disconnected and shows the no-internet
                        // text.
                        when (response) {
                            is AddressSaveResult.Error -> {
                                // Without a server message, pick the text by the current connectivity
                                state.errorMessage.value = response.errorMessage.takeUnless { it.isNullOrBlank() }
                                    ?: if ((CommunicatorHolder.application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true) {
                                        ResourceUtils.getString(R.string.error_try_again)
                                    } else {
                                        ResourceUtils.getString(R.string.emptycases_no_internet)
                                    }
                                // The whole response is logged even when its message was shown to
                                // the user.
                                AppLogger.logException(Exception("Error while saving address, Response: $response"))
                            }
                            is AddressSaveResult.Success -> {
                                val userAddress = response.userAddress

                                // A missing session id is tracked as an empty string. The POI id
                                // is taken from the first POI flagged as selected, and is null
                                // when none is flagged.
                                tracker.trackSaveAddress(
                                    sessionId = initConfig.sessionId ?: "",
                                    userAddress = userAddress,
                                    latLng = state.latLng,
                                    poiId = state.zomatoLocation?.pois?.firstOrNull { it.isSelected == true }?.id
                                )

                                // Publishing the saved address together with the current location
                                // lets the observer finish the flow with both.
                                state.activityResult.value =
                                    NewUserLocationActivityResult(userAddress, state.zomatoLocation)
                            }
                        }
                    } else {
                        // Runs when the data is incomplete: nothing is saved, and the field
                        // handler validates the fields with true passed in. The load and button
                        // states keep the values reset before launch.
                        fieldTemplateHandler.validateFields(true)
                    }
                }
            }
            else -> {
                // no-op
            }
        }
    }

    /**
     * Cancelling the previous page job ensures only the latest request's response is applied to
     * state, for example after a quick series of location changes.
     */
    override fun loadPage(pageLoadData: PageLoadData) {
        state.pageJob?.cancel()
        state.pageJob =
            viewModelScope.launch {
                // Page state is cleared before the fetch, so old items are not shown while new
                // data loads.
                state.resetPageState(null)
                when (val response = fetchData()) {
                    is GetPageDataResponse.PageData -> {
                        state.setPageData(response)
                        // The focus target is the index of the first AddressField in the items.
                        // For example, items of [header, AddressField, …] give 1, and focusEvent
                        // then emits 1. If no AddressField exists, indexOfFirst returns -1 and no
                        // event is sent.
                        if (pageLoadData.activateAddressFormOnLoad) {
                            var position: Int? = null
                            var focusField: MutableLiveData<Boolean>? = null
                            state.items.value?.let { items ->
                                position = items.indexOfFirst { it is AddressField }
                                // The focus LiveData chosen is the entry in the curated focus list
                                // that equals that field's isFocused. Setting it to true marks
                                // that field focused.
                                focusField = state.addressData.value?.curatedData?.textFieldFocusList?.firstOrNull {
                                    it == (items.getOrNull(position!!) as? AddressField)?.isFocused
                                }
                                focusField?.value = true
                            }

                            if (position != -1) {
                                state.focusEvent.value = position
                            }
                        }
                    }
                    is GetPageDataResponse.Error -> {
                        // The overlay gets a retry object built from this view model and the same
                        // pageLoadData.
                        AppLogger.logException(Exception("Received error response $response"))
                        // Retry reruns the whole load with the same focus setting.
                        // The error overlay's refresh (C) reruns loadPage with the same data.
                        state.setErrorOverlayData(C(this@NewUserLocationViewModelImpl, pageLoadData))
                    }
                }
            }
    }

    /**
     * Builds the request from the current state. For each forced entity value and the location
     * type, the picked location's value is preferred over the init config's.
     */
    private suspend fun fetchData() =
        try {
            newUserLocationRepo.getPageData(
                PageDataRequest(
                    state.latLng,
                    initConfig.resId,
                    initConfig.source.source,
                    0,
                    state.latLng,
                    forceEntityName = state.zomatoLocation?.entityName ?: initConfig.forceEntityName,
                    forceEntityTitle = state.zomatoLocation?.entityTitle ?: initConfig.forceEntityTitle,
                    forceEntitySubtitle = state.zomatoLocation?.entitySubtitle ?: initConfig.forceEntitySubtitle,
                    locationType = state.zomatoLocation?.locationType ?: initConfig.locationType
                )
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that cancelling pageJob stops the load instead of
            // producing an error overlay. Other exceptions are logged and mapped to an Error
            // response.
            throw e
        } catch (e: Exception) {
            AppLogger.logException(e)
            GetPageDataResponse.Error()
        }

    /**
     * The picked location is stored before loading, so fetchData and a later save both use it. If
     * the location has no coordinates, the previous latLng is kept.
     */
    override fun onLocationChanged(zomatoLocation: ZomatoLocation, pageLoadData: PageLoadData) {
        state.zomatoLocation = zomatoLocation
        zomatoLocation.latLng?.let {
            state.latLng = ZLatLng(it)
        }
        // Reloads the page using the same pageLoadData, which decides whether the address form
        // gets focus.
        loadPage(pageLoadData)
    }
}
