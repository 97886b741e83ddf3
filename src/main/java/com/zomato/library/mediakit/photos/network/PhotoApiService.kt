package com.zomato.library.mediakit.photos.network

import com.zomato.zdatakit.restaurantModals.CategoryPhotoResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * A restaurant's photos of one category, a page at a time (count photos from start), in the
 * user's language: given as the locale params or as the language id alone.
 */
interface PhotoApiService {

    @GET("gw/restaurant/photos")
    fun getCategoryPhotos(
        @Query("res_id") resId: Int,
        @Query("category_id") categoryId: String?,
        @Query("count") count: Int,
        @Query("start") start: Int,
        @QueryMap localeParams: Map<String, String>
    ): Call<CategoryPhotoResponse>

    @GET("gw/restaurant/photos")
    fun getCategoryPhotos(
        @Query("res_id") resId: Int,
        @Query("category_id") categoryId: String?,
        @Query("count") count: Int,
        @Query("start") start: Int,
        @Query("lang") langId: String?
    ): Call<CategoryPhotoResponse>

    // The order menu's photos of a restaurant, paged the same way.
    @GET("gw/restaurant/menu/photos")
    fun fetchPhotos(
        @Query("res_id") resId: Int,
        @Query("category_id") categoryId: String?,
        @Query("count") count: Int,
        @Query("start") start: Int,
        @QueryMap localeParams: Map<String, String>
    ): Call<CategoryPhotoResponse>

    @GET("gw/restaurant/menu/photos")
    fun fetchPhotos(
        @Query("res_id") resId: Int,
        @Query("category_id") categoryId: String?,
        @Query("count") count: Int,
        @Query("start") start: Int,
        @Query("lang") langId: String?
    ): Call<CategoryPhotoResponse>
}
