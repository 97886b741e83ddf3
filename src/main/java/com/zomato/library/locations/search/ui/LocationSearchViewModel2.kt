/*
 * ViewModel for the location search flow that holds the state and the signals the search screen
 * and its confirm page observe, all derived from the LocationSearchActivityStarterConfig passed at
 * construction. Each post or notify method writes one LiveData or SingleLiveEvent with setValue,
 * so callers must be on the main thread. handleAddressResult is the main decision point. It picks
 * which event carries a returned address, based on the config and the address's oldState. It may
 * change the location app-wide, and then informs upload listeners or the location repository. The
 * nested factory supplies the config, because the ViewModel has no no-arg constructor.
 */
package com.zomato.library.locations.search.ui

import android.location.Location
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.internal.mlkit_vision_text_common.HandleLocationDefaults
import com.google.android.gms.maps.model.LatLngBounds
import com.zomato.android.locationkit.data.HeaderInfo
import com.zomato.android.locationkit.data.LocationFromLatLngResponse
import com.zomato.android.locationkit.data.MessageData
import com.zomato.android.locationkit.data.POIData
import com.zomato.android.locationkit.data.PinLocationInfo
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.android.locationkit.utils.LocationFlow
import com.zomato.android.locationkit.utils.LocationHelper
import com.zomato.android.locationkit.utils.LocationSearchActivityStarterConfig
import com.zomato.commons.ZLatLng
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.library.locations.LocationRepository
import com.zomato.library.locations.address.v2.AddressResultModel
import com.zomato.library.locations.address.v2.models.AddressModelEvent
import com.zomato.library.locations.address.v2.models.SearchBarConfig
import com.zomato.library.locations.address.v2.network.AddressNetworkEvent
import com.zomato.library.locations.address.v2.views.ConfirmLocationFragment
import com.zomato.library.locations.search.model.AddAddressResult
import com.zomato.restaurantkit.newRestaurant.uploadManager.manager.UploadManagerHolder
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.map.MapData

class LocationSearchViewModel2(val starterConfig: LocationSearchActivityStarterConfig) : ViewModel() {

	val mapDataLiveData = MutableLiveData<MapData>()
	val latLngLiveData = MutableLiveData<ZLatLng>()
	val poiListLiveData = MutableLiveData<List<POIData>>()
	val progressLiveData = MutableLiveData<Boolean>()
	val flagLiveData = MutableLiveData<Boolean>()
	val messageLiveData = MutableLiveData<String>()
	val latLngEvent = SingleLiveEvent<ZLatLng>()
	val zomatoLocationLiveData = MutableLiveData<ZomatoLocation>()
	val locationResultLiveData = MutableLiveData<Pair<Location?, Boolean>>()
	val snappingConfigLiveData = MutableLiveData<ZomatoLocation.SnappingConfig?>()
	val loadingLiveData = MutableLiveData<Boolean>(false)
	val centerLatLngLiveData = MutableLiveData<ZLatLng>()
	val buttonLiveData = MutableLiveData<ButtonData?>()
	val addressResultEvent = SingleLiveEvent<AddressResultModel>()
	val confirmEvent = SingleLiveEvent<Boolean?>()
	val trackingEvent = SingleLiveEvent<String?>()
	val refreshEvent = SingleLiveEvent<Unit>()
	val statusLiveData = MutableLiveData<Int?>()
	val retryEvent = SingleLiveEvent<Boolean?>()
	val topMessageLiveData = MutableLiveData<MessageData?>()
	val bottomMessageLiveData = MutableLiveData<MessageData?>()
	val headerInfoLiveData = MutableLiveData<HeaderInfo?>()
	val textLiveData = MutableLiveData<TextData?>()
	val secondaryButtonLiveData = MutableLiveData<ButtonData?>()
	val pinLocationInfoLiveData = MutableLiveData<PinLocationInfo?>()
	val reverseGeocodeLiveData = MutableLiveData<LocationFromLatLngResponse?>()
	val finishEvent = SingleLiveEvent<Void?>()
	val stringPairLiveData = MutableLiveData<Pair<String?, String?>>()
	val boundsLiveData = MutableLiveData<LatLngBounds?>()
	val searchBarConfigLiveData = MutableLiveData<SearchBarConfig?>()
	val subtitleLiveData = MutableLiveData<TextData?>()
	val networkResultEvent = SingleLiveEvent<AddressNetworkEvent?>()
	val dismissEvent = SingleLiveEvent<Unit?>()

	fun notifyReset() {
		resetEvent.setValue(null)
	}

	fun setFlag(flag: Boolean) {
		flagLiveData.setValue(flag)
	}

	fun notifyDismiss() {
		dismissEvent.setValue(null)
	}

	val confirmUserDismissOnAddAddress = starterConfig.confirmUserDismissOnAddAddress

	val resetEvent = SingleLiveEvent<Void?>()
	val submitEvent = SingleLiveEvent<Void?>()
	val mapResetEvent = SingleLiveEvent<Void?>()
	val confirmInitEvent = SingleLiveEvent<ConfirmLocationFragment.InitModel?>()
	val locationSetEvent = SingleLiveEvent<Void?>()
	val restartConfigEvent = SingleLiveEvent<LocationSearchActivityStarterConfig>()
	val zomatoLocationEvent = SingleLiveEvent<ZomatoLocation?>()
	val addressEvent = SingleLiveEvent<AddressResultModel?>()

	fun postAddAddressResult(addressResult: AddressModelEvent.AddressAddedUpdate) {
		// Extras are copied into a new HashMap, so later changes to the event's map are not seen
		// by observers of addAddressEvent; null extras stay null.
		addAddressEvent.setValue(AddAddressResult(addressResult.addressId, addressResult.extras?.let { HashMap(it)}))
	}

	fun handleAddressResult(address: AddressResultModel) {
		// Set only when a branch below pushes the location app-wide; a true value skips both
		// follow-up blocks after the when-chain.
		var changeAppWide = false
		val sourceData = starterConfig.source
		val needsAddressModel = starterConfig.needAddressModel
		address.addressUpdateSuccessAction = starterConfig.addressUpdateSuccessAction
		// Branch order matters: a new address (oldState null) is split by needAddressModel before
		// mapConfigMissing is checked, so mapResetEvent fires only when an existing address is
		// edited and the config has no mapConfig.
		if (address.oldState == null && needsAddressModel) {
			if(starterConfig.changeLocationAppWide && address.zomatoLocation != null) {
				changeAppWide = true
				val source = CollectionHelper.nonNullString(sourceData?.getSource())
				HandleLocationDefaults.handleLocation(LocationRepository, address.zomatoLocation, source, 4)
			}
			addressEvent.setValue(address)
		} else if (address.oldState == null) {
			address.zomatoLocation?.let {
				if(starterConfig.changeLocationAppWide) {
					changeAppWide = true
					val source = CollectionHelper.nonNullString(sourceData?.getSource())
					HandleLocationDefaults.handleLocation(LocationRepository, address.zomatoLocation, source, 4)
				}
				postLocation(it)
			}
		} else if(mapConfigMissing){
			mapResetEvent.setValue(null)
			addressResultEvent.setValue(address)
		} else {
			if(starterConfig.changeLocationAppWide && address.zomatoLocation != null) {
				changeAppWide = true
				val source = CollectionHelper.nonNullString(sourceData?.getSource())
				HandleLocationDefaults.handleLocation(LocationRepository, address.zomatoLocation, source, 4)
			}
			addressEvent.setValue(address)
		}
		// If nothing went app-wide, oldId equals the current user id and there is no userAddress,
		// the upload listeners are told instead and the method returns before the repository step
		// below.
		if(!changeAppWide && address.oldId == LocationHelper.getUserId() && address.userAddress == null) {
			// Tell every registered upload listener about the updated address
			val oldId: Int = address.oldId
			val source = CollectionHelper.nonNullString(sourceData?.getSource())
			// Null entries in the listener list are skipped; each listener receives oldId both as
			// a number and as its string form, along with the resolved source.
			for (listener in UploadManagerHolder.getInstance().listeners) {
				if (listener == null) continue
				BasePreferencesManager.getInt("uid", 0)
				listener.onUploadResult(1801, oldId, null, oldId, true, oldId.toString(), source, null)
			}
			return
		}
		// Reached only when the block above did not return. oldId is matched either to the user id
		// or, widened to Long, to the stored user location's locationId. Example: oldId 42 with a
		// current locationId of 42 and changeLocationAppWide false sends the location to
		// LocationRepository.
		if((!changeAppWide && (address.oldId == LocationHelper.getUserId() || address.oldId.toLong() == LocationHelper.getUserLocation()?.locationId)) && address.zomatoLocation != null) {
			LocationRepository.handleLocation(address.zomatoLocation!!, CollectionHelper.nonNullString(sourceData?.getSource()))
		}
	}
	val addAddressEvent = SingleLiveEvent<AddAddressResult?>()
	val flowCompleteEvent = SingleLiveEvent<Unit?>()
	val mapConfigMissing = starterConfig.mapConfig == null

	val addressBeforeMapFlow = starterConfig.isAddressBeforeMapFlow

	fun notifyFlowComplete() {
		flowCompleteEvent.setValue(null)
	}

	/** The confirm page changed the address being edited: it goes out whole, as addressEvent. */
	fun onAddressUpdate(event: AddressModelEvent.AddressUpdate) {
		event.userAddress?.let { addressEvent.setValue(AddressResultModel(it)) }
	}

	/** The confirm page cleared its pick, so the flow ends without an address. */
	fun onAddressEventCleared() {
		notifyFlowComplete()
	}


	/**
	 * Defaults to the user-location flow; this class never reassigns it.
	 */
	var locationFlow: LocationFlow = LocationFlow.LOCATION_FLOW_USER_LOCATION

	companion object {
		/**
		 * Kept in the companion, so it is shared by every instance in the process and stays true
		 * after postLocation until something resets it.
		 */
		var locationUpdated = false
	}

	fun hasPresetLocation() : Boolean {
		val mapConfig = starterConfig.mapConfig
		// True when any preset exists: a non-zero locationId, a userAddress, or addAddress set.
		// With no mapConfig every term falls back (0L, null, not true), so the result is false.
		return (mapConfig?.zomatoLocation?.locationId ?: 0L) != 0L || mapConfig?.userAddress != null || mapConfig?.addAddress == true

	}

	fun postMessage(message: String) {
		messageLiveData.setValue(message)
	}

	fun setProgressVisible(visible: Boolean) {
		progressLiveData.setValue(visible)
	}

	fun postLocation(zomatoLocation: ZomatoLocation) {
		// The flag is raised before the event is set, so an observer reacting to
		// zomatoLocationEvent already sees locationUpdated as true.
		locationUpdated = true
		zomatoLocationEvent.setValue(zomatoLocation)
	}

	// A location the search screen fetched itself (not one handed in from outside, see postLocation).
	fun onLocationFetched(zomatoLocation: ZomatoLocation) {
		zomatoLocationLiveData.setValue(zomatoLocation)
	}

	// The map's own loader, shown while a location fetch is running.
	fun setMapLoading(loading: Boolean) {
		loadingLiveData.setValue(loading)
	}

	// A message from the confirm screen goes to the top message slot.
	fun showMessage(messageData: MessageData?) {
		postTopMessage(messageData)
	}

	fun postBottomMessage(messageData: MessageData?) {
		bottomMessageLiveData.setValue(messageData)
	}

	fun postTopMessage(messageData: MessageData?) {
		topMessageLiveData.setValue(messageData)
	}

	fun trackEvent(event : String) {
		trackingEvent.setValue(event)
	}

	fun resetLocationResult() {
		locationResultLiveData.setValue(Pair(null, false))
	}

	val completeEvent = SingleLiveEvent<Unit>()
	var confirmPending: Boolean = false

	/**
	 * Ignores modelClass and always builds LocationSearchViewModel2 with the stored config;
	 * because the cast to T is unchecked, a mismatch surfaces only where the result is used as
	 * another type.
	 */
	class LocationSearchViewModelFactory(val starterConfig: LocationSearchActivityStarterConfig) : ViewModelProvider.NewInstanceFactory() {
		override fun <T : ViewModel> create(modelClass: Class<T>): T {
			return LocationSearchViewModel2(starterConfig) as  T
		}
	}
}
