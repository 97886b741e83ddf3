/*
 * Declares the contract between the location and address screens and their view model. Many
 * read-only LiveData streams cover the map, header, search, buttons, tags and load state.
 * SingleLiveEvent channels carry actions, back navigation, dismissal and saving. Commands are
 * called by the UI as the map moves, fields change or buttons are tapped. selectAddressTag,
 * submitAddress, updateAddressFields, onRetryClicked and onTagsCleared share their signatures with
 * AddressTagViewModel.
 */
package com.zomato.library.locations.address.v2.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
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
import com.zomato.library.locations.address.v2.models.AddressTag
import com.zomato.library.locations.address.v2.models.AddressTagField
import com.zomato.library.locations.address.v2.models.SearchBarConfig
import com.zomato.library.locations.address.v2.network.AddressNetworkEvent
import com.zomato.library.locations.address.v2.views.ConfirmLocationFragment
import com.zomato.library.locations.fragment.UpdateLocationPromptFragment
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.map.MapData

interface LocationAddressViewModel {
    val isFormValid: Boolean
    val cityName: String
    val actionItem: ActionItemData?
    val addressResult: AddressResultModel?
    val fieldsData: LiveData<*>
    /**
     * A MutableList, so holders of the interface can add or remove fields in place.
     */
    val addressTagFields: MutableList<AddressTagField>
    val defaultTag: LiveData<Boolean?>
    /**
     * Carries LatLngBounds, not tag data, whatever its name suggests.
     */
    val tagsData: LiveData<LatLngBounds?>
    val currentLocation: ZomatoLocation?
    val footerData: LiveData<out UniversalRvData?>
    val latLng: LiveData<ZLatLng?>
    val poiList: LiveData<List<POIData>>
    val actionEvent: SingleLiveEvent<ActionItemData?>
    val locationPromptModel: LiveData<UpdateLocationPromptFragment.LocationPromptInitModel?>
    /**
     * The type is non-null, so a model must exist whenever this is read.
     */
    val confirmLocationInitModel: ConfirmLocationFragment.InitModel
    val isLocationEnabled: Boolean
    /**
     * Void? events carry no payload, so observers act on the firing alone; dismissEvent works the
     * same way.
     */
    val navigateBackEvent: SingleLiveEvent<Void?>
    val dismissEvent: SingleLiveEvent<Void?>
    val snappingConfig: LiveData<ZomatoLocation.SnappingConfig?>
    val mapFooter: LiveData<LocationMapFooter?>
    val headerInfo: LiveData<HeaderInfo?>
    val headerData: LiveData<TextData?>
    val subtitleData: LiveData<String?>
    val toolbarData: LiveData<*>
    val backButtonData: LiveData<Int?>
    val primaryButton: ButtonData?
    val actionButtonData: LiveData<ButtonData?>
    val searchText: LiveData<String?>
    val searchBarConfig: LiveData<SearchBarConfig?>
    val addressCount: LiveData<Int?>
    val searchVisibility: LiveData<MapData?>
    val addressList: LiveData<ButtonData?>
    val addressSuggestions: LiveData<Boolean?>
    val isLoading: LiveData<Boolean?>
    val errorMessage: LiveData<MessageData?>
    val tagsList: LiveData<Boolean?>
    val tagListData: LiveData<ButtonData?>
    val editMode: LiveData<*>
    val loadState: LiveData<LoadState?>
    val addressFieldsData: LiveData<LoadState?>
    val secondaryButton: LiveData<ButtonData?>
    val mapCenter: LiveData<ZLatLng?>
    val toastMessage: LiveData<MessageData?>
    val saveAddressEvent: SingleLiveEvent<AddressNetworkEvent?>

    fun onRetryClicked(): Unit

    fun setFooterButton(footerButton: ButtonData?): Unit

    fun onMapReady(): Unit

    fun onMapMoved(latLng: ZLatLng): Unit

    fun onConfirmLocation(): Unit

    fun onConfirmClicked(): Unit

    fun setProgressVisible(visible: Boolean): Unit

    fun setMapFooter(mapFooter: LocationMapFooter): Unit

    fun updateLocation(zLocation: ZomatoLocation): Unit

    fun onBackClicked(): Unit

    fun reloadAddresses(): Unit

    fun onTagSelected(tagId: String): Unit

    fun onSuggestionSelected(address: String): Unit

    fun onSearchClicked(): Unit

    fun clearSearch(): Unit

    fun onTagsCleared(): Unit

    fun setSearchText(text: String): Unit

    fun onFieldsSubmitted(fields: Pair<String, String>): Unit

    fun onLocationResolved(response: LocationFromLatLngResponse?): Unit

    fun updateAddressFields(key: String, value: String): Unit

    fun onSaveClicked(): Unit

    /**
     * Accepts null; clearPinLocation below is a separate call.
     */
    fun setPinLocation(pinLocationInfo: PinLocationInfo?): Unit

    fun getSearchStarterConfig(openToConfirmLocation: Boolean): LocationSearchActivityStarterConfig

    /**
     * The prompt is nullable, so implementations must accept a call with no prompt.
     */
    fun showLocationPrompt(locationPrompt: ZomatoLocation.LocationPrompt?): Unit

    fun selectAddressTag(tag: AddressTag, selected: Boolean): Unit

    fun setConfirmButton(confirmButton: ButtonData?): Unit

    /**
     * A nullable Boolean, so callers may pass null as well as true or false.
     */
    fun setMapEnabled(enabled: Boolean?): Unit

    fun setSearchEnabled(enabled: Boolean): Unit

    fun submitAddress(addressTag: String, addressName: String, isEdit: Boolean): Unit

    fun clearPinLocation(): Unit
}
