package com.zomato.library.locations.search.api

import com.zomato.android.locationkit.data.LocationFromLatLngResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The location search page's endpoints: the typed-query search and the lookup of a picked place.
 * Null arguments are left out of the query; every call carries the app's version map.
 */
interface LocationSearchApi {

    /** Resolves a picked search result (its place params) into an app location. */
    @GET("/gw/user/location/details")
    fun getLocationFromLatLng(
        @Query("request_code") requestCode: Int?,
        @QueryMap locationParams: Map<String, String>?,
        @Query("force_reverse_geocode") forceReverseGeocode: Boolean?,
        @Query("location_type") locationType: String?,
        @Query("force_place_picker") forcePlacePicker: String?,
        @Query("lat") latitude: Double?,
        @Query("lon") longitude: Double?,
        @Query("city_id") cityId: Int,
        @Query("entity_title") entityTitle: String?,
        @Query("entity_subtitle") entitySubtitle: String?,
        @QueryMap versionMap: Map<String, String>
    ): Call<LocationFromLatLngResponse>

    /**
     * Search results for [query]. The device's position goes twice: as last known (lat/lon) and as
     * a fresh fix (current_lat/current_lon, null without one); the city id fills both city keys.
     */
    @GET("/gw/user/location/search")
    fun getSearchResults(
        @Query("q") query: String,
        @Query("entity_type") entityType: Int?,
        @Query("user_id") userId: Int?,
        @Query("address_id") addressId: Int?,
        @Query("search_type") searchType: String,
        @Query("lat") latitude: Double?,
        @Query("lon") longitude: Double?,
        @Query("current_lat") currentLatitude: Double?,
        @Query("current_lon") currentLongitude: Double?,
        @Query("show_incentive_zones") showIncentiveZones: Boolean?,
        @Query("country_id") countryId: Int?,
        @Query("country_name") countryName: String?,
        @Query("page") page: String?,
        @Query("add_gig_zone") shouldAddGigZone: Boolean?,
        @Query("user_defined_latitude") userDefinedLatitude: Double?,
        @Query("user_defined_longitude") userDefinedLongitude: Double?,
        @Query("filters") filters: String?,
        @Query("city_id") cityId: Int?,
        @Query("current_city_id") currentCityId: Int?,
        @QueryMap versionMap: Map<String, String>
    ): Call<LocationSearchResultsResponse>
}
