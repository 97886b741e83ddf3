package com.zomato.library.locations.address.v2.network

import com.zomato.android.locationkit.data.LocationFromLatLngResponse
import com.zomato.android.zcommons.utils.BaseResponseContainer
import com.zomato.commons.network.models.Response
import com.zomato.library.locations.address.v2.models.PredictedAddressResponse
import com.zomato.library.locations.address.v2.models.SaveLocationResponse
import com.zomato.library.locations.address.v2.models.SavedUserLocationsResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * User location and address endpoints. Every call carries the app's version map as query
 * parameters.
 */
interface AddressNetworkService {

    /** Looks up the address (or location) a pin or GPS fix falls into. */
    @POST("/gw/user/location/from-latlng")
    fun fetchLocationFromLatLng(
        @Body body: HashMap<String, Any?>,
        @QueryMap versionMap: Map<String, String>
    ): Call<LocationFromLatLngResponse>

    /** Predicted address for a restaurant, by its id. */
    @GET("/gw/user/location/predicted")
    fun fetchLocationById(
        @QueryMap versionMap: Map<String, String>,
        @Query("res_id") resId: Int
    ): Call<BaseResponseContainer<PredictedAddressResponse>>

    /** Saves a picked location with its optional tag and alias. */
    @FormUrlEncoded
    @POST("/gw/user/location/save")
    fun saveLocation(
        @Field("lat") latitude: String,
        @Field("lon") longitude: String,
        @Field("entity_id") entityId: String,
        @Field("entity_type") entityType: String?,
        @Field("entity_name") entityName: String?,
        @Field("alias") alias: String,
        @Field("location_id") locationId: String,
        @Field("tag") tag: String?,
        @FieldMap locationParams: Map<String, String>?
    ): Call<SaveLocationResponse>

    /** Saved addresses near the given point; all three are left out when location is unknown. */
    @GET("/gw/user/location/saved")
    fun getSavedLocations(
        @Query("lat") latitude: Double?,
        @Query("lon") longitude: Double?,
        @Query("radius") radius: Int?,
        @QueryMap versionMap: Map<String, String>
    ): Call<SavedUserLocationsResponse>

    /** Popular locations list, refreshed only when the server's version differs. */
    @GET("/gw/user/location/popular")
    fun getLocationsByVersion(
        @QueryMap versionMap: Map<String, String>,
        @Query("version") version: Int
    ): Call<Response>

    /** Tags a saved address (home, work ...). */
    @FormUrlEncoded
    @POST("/gw/user/address/tag")
    fun tagAddress(
        @QueryMap versionMap: Map<String, String>,
        @Field("address_type") addressType: String?,
        @Field("address_id") addressId: String
    ): Call<Response>

    /** Details of one saved address, for the prompt of the given type. */
    @GET("/gw/user/address/details")
    fun getAddressDetails(
        @QueryMap versionMap: Map<String, String>,
        @Query("type") type: String,
        @Query("address_id") addressId: String
    ): Call<Response>

    /** Removes one of the user's saved locations. */
    @FormUrlEncoded
    @POST("/gw/user/location/delete")
    fun deleteSavedLocation(
        @QueryMap versionMap: Map<String, String>,
        @Field("location_id") locationId: Int
    ): Call<Response>
}
