/*
 * Backs the location search screen with three more lists on top of what LocationSearchModel loads:
 * saved, nearby and recent locations, each held in its own LiveData that the UI reads through the
 * LocationSearchDataSource getters. loadAddresses fills them according to flags in the starter
 * config. It builds some lists directly, and SavedLocationsCallback and NearbyLocationsCallback
 * post the rest back into this repo. removeSavedLocation and onAddressResult then edit the saved
 * list in memory after a delete or an address save, without reloading it.
 */
package com.zomato.library.locations.search

import android.location.Location
import androidx.lifecycle.MutableLiveData
import com.application.zomato.district.R
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.android.locationkit.utils.LocationSearchActivityStarterConfig
import com.zomato.android.locationkit.utils.LocationSearchSource
import com.zomato.android.locationkit.utils.LocationHelper
import com.zomato.android.locationkit.utils.LocationValidator
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.LoadState
import com.zomato.commons.network.ResponseCallback
import com.zomato.commons.network.models.Response
import com.zomato.library.locations.LocationRepository
import com.zomato.library.locations.address.v2.AddressResultModel
import com.zomato.library.locations.address.v2.SavedLocationType
import com.zomato.library.locations.db.ZLocationDB
import com.zomato.library.locations.search.api.LocationSearchResultsFetcher
import com.zomato.library.locations.search.model.LocationSearchModel
import com.zomato.library.locations.search.nearby.NearbyLocationsFetcher
import com.zomato.library.locations.search.popular.UserSavedLocationsFetcher
import com.zomato.library.locations.useraddress.UserAddressesFetcher
import com.zomato.restaurantkit.newRestaurant.uploadManager.manager.UploadManagerHolder
import com.zomato.ui.atomiclib.utils.nullToEmpty

/**
 * The user-address fetcher, the search-results fetcher and the starter config go straight to
 * LocationSearchModel. Only the saved and nearby fetchers are kept here as properties.
 */
class ConsumerLocationSearchRepo(
    userAddressesFetcher: UserAddressesFetcher,
    locationSearchResultsFetcher: LocationSearchResultsFetcher,
    private val userSavedLocationsFetcher: UserSavedLocationsFetcher,
    private val nearbyLocationsFetcher: NearbyLocationsFetcher,
    starterConfig: LocationSearchActivityStarterConfig
) : LocationSearchModel(userAddressesFetcher, locationSearchResultsFetcher, starterConfig),
    LocationSearchDataSource {

    companion object {
        @JvmStatic
        fun formatDistance(distance: Int): String {
            return if (distance < 1000) {
                ResourceUtils.getString(R.string.distance_meters, distance.toString())
            } else {
                // The template resolves to "%.0f", so kilometers are rounded to a whole number and
                // formatted in the default locale.
                val format =
                    "%.${0}f"
                val formatted = format.format(distance.toDouble().div(1000))
                ResourceUtils.getString(R.string.distance_kilometers, formatted)
            }
        }
    }

    /**
     * Kept as a property because the constructor parameter is only handed to the superclass.
     */
    private val starterConfig2 = starterConfig

    /**
     * Each getter returns this same mutable instance, so the callbacks and the UI read and write
     * one object.
     */
    private val savedLocations = MutableLiveData<List<ZomatoLocation?>>()

    private val recentLocations = MutableLiveData<List<ZomatoLocation?>>()

    private val nearbyLocations = MutableLiveData<List<ZomatoLocation?>>()
    /**
     * Runs the base address load first, then starts each optional list load. The saved list and
     * the nearby list can arrive later through callbacks, while recent locations are computed here
     * from the local database.
     */
    override suspend fun loadAddresses() {
        super.loadAddresses()
        starterConfig2.apply {

            if (showUserSavedLocations) {
                // Only these three sources ask the fetcher for saved location types.
                val showSavedLocationTypes = source == LocationSearchSource.ORDER_HOME ||
                        source == LocationSearchSource.FOR_YOU ||
                        source == LocationSearchSource.GROCERY_HOME
                val savedLocationCallback = SavedLocationsCallback(this@ConsumerLocationSearchRepo)
                userSavedLocationsFetcher.loadUserLocations(savedLocationCallback, showSavedLocationTypes)
            }

            // Nearby entries come from the POIs already attached to the map config's location. A
            // network fetch is made only when that list is null or empty.
            if (showNearbyLocations) {
                (mapConfig?.zomatoLocation?.pois?.takeIf { it.isNotEmpty() }?.let { pois ->
                    val locationsList = pois.map { poi ->
                        ZomatoLocation().apply {
                            displayTitle = CollectionHelper.emptyIfNull(poi.name)
                            displaySubtitle = CollectionHelper.emptyIfNull(poi.heuristics)
                            entityName = CollectionHelper.emptyIfNull(poi.name)
                            // Missing coordinates default to 0.0. Every entry carries the whole
                            // POI list of the map location, not only its own POI.
                            entityLatitude = poi.latitude ?: 0.0
                            entityLongitude = poi.longitude ?: 0.0
                            this.pois = mapConfig?.zomatoLocation?.pois
                            addressTemplate = mapConfig?.zomatoLocation?.addressTemplate
                            isOrderLocation = true
                            place = mapConfig?.zomatoLocation?.place
                            city = mapConfig?.zomatoLocation?.city
                            icon = poi.icon
                            distanceText = poi.distanceText
                            entityTitle = poi.entityTitle
                            entitySubtitle = poi.enititySubtitle
                        }
                    }
                    // postValue is used, which LiveData accepts from a background thread.
                    nearbyLocations.postValue(locationsList)
                } ?: run {
                    val nearbyLocationsCallback = NearbyLocationsCallback(this@ConsumerLocationSearchRepo)
                    nearbyLocationsFetcher.fetchNearbyLocations(nearbyLocationsCallback)
                })
            }

            // Because apply is inline, this return leaves loadAddresses itself. The saved and
            // nearby loads above have already started.
            if (!showRecentLocations) return

            // onEach changes each recent location in place and keeps the list, so what gets posted
            // is the database result with distanceText filled in. A null database instance posts
            // null.
            val recentLocationsList = ZLocationDB.getInstance()?.getRecentLocations()?.onEach { location ->
                location.apply {
                    val locationLatitude = latitude ?: 0.0
                    val locationLongitude = longitude ?: 0.0
                    val myLatitude = myLocationLatitude()
                    val myLongitude = myLocationLongitude()
                    // An exception inside the block, or a zero coordinate on either side, leaves
                    // distanceText null.
                    distanceText = runCatching {
                        val results = FloatArray(10)
                        if (LocationValidator.isNonZero(locationLatitude) && LocationValidator.isNonZero(locationLongitude) &&
                            LocationValidator.isNonZero(myLatitude)
                            && LocationValidator.isNonZero(myLongitude)) {
                            // distanceBetween writes meters into the first slot. toInt truncates,
                            // so 1499.9 is shown as 1499 meters.
                            Location.distanceBetween(locationLatitude, locationLongitude, myLatitude, myLongitude, results)
                            formatDistance(results.first().toInt())
                        } else null
                    }.getOrNull()
                }
            }
            recentLocations.postValue(recentLocationsList)
        }

    }

    /**
     * The receiver is unused. With the user-defined option set, this takes the current location's
     * user-defined latitude, or 0.0 when there is none; otherwise it uses the device location
     * data. A 0.0 result is caught by the isNonZero checks and leaves the distance empty.
     */
    private fun ZomatoLocation.myLocationLatitude(): Double {
        return if (starterConfig2.useUserDefinedDistanceInRecentLocation) {
            LocationHelper.instance.locationData.currentZomatoLocation()?.userDefinedLatitude ?: 0.0
        }else {
            LocationHelper.instance.locationData.latitude
        }
    }
    /**
     * Mirrors myLocationLatitude for longitude, so the same option picks both halves of the point.
     */
    private fun ZomatoLocation.myLocationLongitude(): Double {
        return if (starterConfig2.useUserDefinedDistanceInRecentLocation) {
            LocationHelper.instance.locationData.currentZomatoLocation()?.userDefinedLongitude ?: 0.0
        }else {
            LocationHelper.instance.locationData.longitude
        }
    }

    override fun getSavedLocations(): MutableLiveData<List<ZomatoLocation?>> {
        return savedLocations
    }

    override fun getNearbyLocations(): MutableLiveData<List<ZomatoLocation?>> {
        return nearbyLocations
    }

    override fun getRecentLocations(): MutableLiveData<List<ZomatoLocation?>> {
        return recentLocations
    }

    /**
     * Sets loadStateLiveData to LOADING paired with 3 and asks the fetcher to delete the location.
     * The callback later sets LOADED or FAILED under the same key.
     */
    override fun removeSavedLocation(locationId: Int) {
        loadStateLiveData.setValue(
            Pair(
                3,
                LoadState.LOADING
            )
        )
        userSavedLocationsFetcher.deleteSavedLocation(
            locationId,
            object : ResponseCallback<Response> {
                override fun onSuccess(response: Response) {
                    val dartResponse = response
                    // Only a status of "success", in any letter case, counts as a deletion. Any
                    // other status goes to onFailure(null), which leaves the list untouched and
                    // sets FAILED.
                    if (dartResponse.status.equals("success", ignoreCase = true)) {
                        loadStateLiveData.setValue(
                            Pair(
                                3,
                                LoadState.LOADED
                            )
                        )

                        // The id is compared as a Long, and matching entries are dropped. If no
                        // list was loaded, the value stays null and nothing is assigned.
                        val newLocationsList = savedLocations.value?.filter {
                            it?.locationId != locationId.toLong()
                        }?.let { ArrayList(it) }
                        newLocationsList?.let {
                            savedLocations.value =
                                it
                        }

                        val source = CollectionHelper.emptyIfNull(starterConfig2.source?.source)
                        // When the deleted location is the current one, a copy is rebuilt from its
                        // entity, coordinates, city and place, with no locationId copied. That
                        // copy is passed to handleLocation along with the source string.
                        LocationRepository.getCurrentLocation()?.let {
                            if (it.locationId == locationId.toLong()) {
                                val zomatoLocationDeleted = ZomatoLocation().apply {
                                    entityId = it.entityId
                                    entityType = it.entityType
                                    entityName = it.displayTitle.nullToEmpty()
                                    entityLatitude = it.entityLatitude
                                    entityLongitude = it.entityLongitude
                                    city = it.city
                                    place = it.place
                                    isOrderLocation = it.isOrderLocation
                                    userDefinedLatitude = it.userDefinedLatitude
                                    userDefinedLongitude = it.userDefinedLongitude
                                }
                                LocationRepository.handleLocation(zomatoLocationDeleted, source)
                            }
                        }

                        // Each non-null upload listener is told of the deletion, with the location
                        // id passed in both id positions and again as a string.
                        UploadManagerHolder.getInstance().listeners.forEach { baseUIManager ->
                            if (baseUIManager == null) return@forEach
                            BasePreferencesManager.getInt("uid", 0)
                            baseUIManager.onUploadResult(
                                2408,
                                locationId,
                                null,
                                locationId,
                                true,
                                "$locationId",
                                CollectionHelper.emptyIfNull(starterConfig2.source?.source),
                                null
                            )
                        }
                    } else {
                        onFailure(null)
                    }
                }

                override fun onFailure(throwable: Throwable?) {
                    loadStateLiveData.setValue(
                        Pair(
                            3,
                            LoadState.FAILED
                        )
                    )
                }
            }
        )
    }

    /**
     * Copies the saved list and drops the old id's entry when the previous state was a saved
     * location. It then appends the returned location if that location has a real id. For example,
     * ids [5, 7] with oldId 5 and new id 9 become [7, 9]. Re-saving id 5 instead gives [7, 5],
     * which moves it to the end.
     */
    override fun onAddressResult(addressModel: AddressResultModel) {
        super.onAddressResult(addressModel)
        val newLocationsList = mutableListOf<ZomatoLocation?>()
        var isLocationListUpdated = false
        savedLocations.value?.let { newLocationsList.addAll(it) }

        var oldLocationId: Int? = null
        if (addressModel.oldState == SavedLocationType.TYPE_LOCATION) {
            addressModel.oldId?.let {
                // The old id is kept to drop its entry from the list below.
                oldLocationId = it
                val updatedLocationsList = newLocationsList.filter {
                    // deleting old id
                    it?.locationId != oldLocationId?.toLong()
                }
                newLocationsList.clear()
                newLocationsList.addAll(updatedLocationsList)
                isLocationListUpdated = true
            }
        }

        // The first condition already implies a non-null location. A locationId of 0 counts as not
        // saved.
        if (addressModel.zomatoLocation?.locationId != null
            && addressModel.zomatoLocation?.locationId != 0L
            && addressModel.zomatoLocation != null) {
            // adding the new saved location
            newLocationsList.add(addressModel.zomatoLocation)
            isLocationListUpdated = true
        }

        // Reassigns only when something changed, so observers are not triggered by an unrelated
        // address result.
        if (isLocationListUpdated) {
            savedLocations.value = newLocationsList
        }
    }
}
