/*
 * Declares the state and operations of an address screen's view model that drives a map. It
 * exposes observable camera targets, bounds, POIs, footer, header and snapping config, along with
 * button, progress, loading, shimmer and editability state. It also has one-shot SingleLiveEvent
 * streams for errors, toasts, actions, results, dismissal and location search. Its methods move
 * the camera, apply pin and location-from-lat-lng responses, fetch and select locations, handle
 * search input and confirm the address. Through TextStateSource, FieldInteraction,
 * ChangeButtonListener and AddressTagListener, the same object also receives field, header-button
 * and tag callbacks.
 */
package com.zomato.library.locations.address.v2.viewmodels

import android.animation.ObjectAnimator
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.google.android.gms.maps.model.LatLngBounds
import com.zomato.android.locationkit.data.HeaderInfo
import com.zomato.android.locationkit.data.LocationFromLatLngResponse
import com.zomato.android.locationkit.data.LocationMapFooter
import com.zomato.android.locationkit.data.MessageData
import com.zomato.android.locationkit.data.POIData
import com.zomato.android.locationkit.data.PinLocationInfo
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.android.locationkit.utils.LocationSearchActivityStarterConfig
import com.zomato.commons.ZLatLng
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.network.LoadState
import com.zomato.library.locations.address.v2.AddressResultModel
import com.zomato.library.locations.address.v2.models.AddressModelEvent
import com.zomato.library.locations.address.v2.models.SearchBarConfig
import com.zomato.library.locations.address.v2.network.AddressNetworkEvent
import com.zomato.library.locations.address.v2.views.LocationHeaderView
import com.zomato.library.locations.fragment.UpdateLocationPromptFragment
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.map.MapData
import kotlin.Pair

interface AddressViewModelContract : TextStateSource,
    AddressFieldViewModel.FieldInteraction, LocationHeaderView.ChangeButtonListener, AddressTagListener {
    val scrollEvent: SingleLiveEvent<*>
    /**
     * A plain List rather than LiveData, so readers see its contents at the moment they read it
     * and get no change notification.
     */
    val items: List<UniversalRvData>
    val starterConfigEvent: SingleLiveEvent<LocationSearchActivityStarterConfig>
    val errorEvent: SingleLiveEvent<AddressNetworkEvent?>
    val messageData: LiveData<MessageData?>
    val progress: LiveData<Int?>
    val targetLatLng: LiveData<ZLatLng?>
    val centerLatLng: LiveData<ZLatLng?>
    val mapBounds : LiveData<LatLngBounds?>
    val poiList: LiveData<List<POIData>>
    val headerInfo: LiveData<HeaderInfo?>
    val submitEnabled: LiveData<Boolean?>
    val submitButton: LiveData<ButtonData?>
    val toastEvent: SingleLiveEvent<*>
    val addressText: LiveData<String?>
    val loadState: LiveData<LoadState?>
    val showShimmer: LiveData<Boolean?>
    val loading: LiveData<Boolean?>
    val infoData: LiveData<TextData?>
    val editable: LiveData<Boolean?>
    val subtitle: LiveData<String?>
    val inputEnabled: LiveData<Boolean?>
    val mapFooter: LiveData<LocationMapFooter?>
    val hint: LiveData<String?>
    val actionEvent: SingleLiveEvent<ActionItemData?>
    val secondaryButton: LiveData<ButtonData?>
    val mainButton: LiveData<ButtonData?>
    /**
     * Both the pair and its second element may be null; the first element may not.
     */
    val cityNameEvent: SingleLiveEvent<Pair<String, String?>?>
    /**
     * Carries no payload; only the firing of the event matters.
     */
    val dismissEvent: SingleLiveEvent<Void?>
    val refreshEvent: LiveData<Int?>
    val errorMessage: LiveData<MessageData?>
    val saveEnabled: LiveData<Boolean?>
    /**
     * Typed MediatorLiveData<Boolean?>, whereas AddressSearchContract declares
     * MediatorLiveData<Boolean>; because the type argument is invariant, one class cannot
     * implement both contracts.
     */
    val combinedState: MediatorLiveData<Boolean?>
    val resultEvent: SingleLiveEvent<AddressResultModel?>
    val addressModelEvent: SingleLiveEvent<AddressModelEvent?>
    val searchBarConfig: LiveData<SearchBarConfig?>
    /**
     * A plain Long that is read on demand, not an observable.
     */
    val selectedId: Long
    val locationSearchEvent:SingleLiveEvent<LocationSearchActivityStarterConfig?>
    val mapData : LiveData<MapData?>
    val promptInitModel: LiveData<UpdateLocationPromptFragment.LocationPromptInitModel?>
    fun moveCamera(latLng: ZLatLng)
    fun onMapReady()
    fun confirmAddress()
    fun hasChanges(): Boolean
    fun onBackPressed(): Boolean
    val animator: ObjectAnimator?
    fun startAnimator(animator: ObjectAnimator?)
    /**
     * Both apply methods accept null responses, so implementers must handle a null argument.
     */
    fun applyPinInfo(resp: PinLocationInfo?)
    fun applyLocationResponse(resp: LocationFromLatLngResponse?)
    fun refreshAddress()
    fun fetchCurrentLocation()
    fun selectLocation(loc: ZomatoLocation)
    fun setPrimaryButton(data: ButtonData?)
    fun hideKeyboard()
    fun handleConfirmEvent()
    fun setSearchQuery(text: String)
    fun setSearching(searching: Boolean)
    fun requestLocation()
    fun updateMapFooter(footer: LocationMapFooter)
    fun setMapLoading(loading: Boolean)
    /**
     * A non-null Int here, whereas AddressSearchContract's bottomPadding is LiveData<Int?>.
     */
    val bottomPadding : LiveData<Int>
    fun getClickIntent(pair: Pair<String, String>)
    fun dismissSheet()
    fun onSecondaryButtonClicked()
    val snappingConfig : LiveData<ZomatoLocation.SnappingConfig?>
    fun selectAddressId(id:Long)
}
