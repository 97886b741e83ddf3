package com.zomato.restaurantkit.newRestaurant.photos

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

/** A restaurant's photo albums, a page at a time (limit photos from offset), in the given order. */
interface PhotoAlbumService {

    @GET("gw/restaurant/photo_albums")
    fun getPhotoAlbums(
        @Query("res_id") resId: Int,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("sort_order") sortOrder: String?,
        @QueryMap localeParams: Map<String, String>
    ): Call<AlbumList>
}
