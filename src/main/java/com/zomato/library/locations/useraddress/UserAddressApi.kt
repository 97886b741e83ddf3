/*
 * Declares the Retrofit endpoints for a user's saved addresses: listing them, listing them with
 * subzones, changing an address's pinned state and generating an address share link. Each method
 * returns a Call that the caller must execute or enqueue.
 */
package com.zomato.library.locations.useraddress

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface UserAddressApi {

    /**
     * The leading slash makes Retrofit resolve this path from the host root instead of the base
     * URL's path. Each entry in additionalParams becomes its own query parameter.
     */
    @GET("/gw/user/addresses")
    fun getUserAddresses(
        @QueryMap additionalParams: Map<String,String>
    ): Call<UserAddressesResponse.Container>

    @GET("order/address/get_user_addresses_with_subzones")
    fun getUserAddressesWithSubzones(
        @Query("res_id") resId: Int?,
        @Query("service_type") serviceType: String?,
        @Query("needs_entity_data") needsEntityData: Int,
        @Query("device_lat") deviceLat: Double?,
        @Query("device_lon") deviceLon: Double?,
        @Query("horizontal_accuracy") horizontalAccuracy: Int?,
        @Query("source") source: String?,
        @Query("location_context_checkpoint") locationContextCheckpoint: String?,
        @QueryMap additionalParams: Map<String,String>,
        @Query("line_of_business") lineOfBusiness: String,
        @Query("current_address_id") currentAddressId: Int?,
        @Query("sharing_context") sharingContext: String?,
        @Query("additional_params") additionalParamsString: String?
    ): Call<UserAddressesResponse.Container>

    @POST("/gw/user/address/update-pinned-state")
    fun updatePinnedState(@Body request: AddressPinUnpinRequest?): Call<AddressPinUnpinResponse>

    @POST("/gw/user/address-sharing/generate-link")
    fun generateAddressShareLink(
        @Body addressShareRequest: AddressShareRequest?
    ): Call<AddressShareResponse>
}
