package com.zomato.library.locations.share

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/** The endpoints of the page that saves an address someone shared, under the user-location gateway. */
interface SaveSharedAddressService {

    /** The shared address behind [hash], with the tag field and checkbox to show for it. */
    @GET("/gw/user/location/shared")
    fun getSharedAddressFields(
        @Query("hash") hash: String,
        @QueryMap versionMap: Map<String, String>
    ): Call<SaveSharedAddressFieldResponse>

    /** Saves the shared address to the user's addresses under the chosen tag. */
    @POST("/gw/user/location/shared/save")
    fun saveSharedAddress(
        @Body request: SharedAddressSavedRequest,
        @QueryMap versionMap: Map<String, String>
    ): Call<SharedAddressSavedResponse>
}
