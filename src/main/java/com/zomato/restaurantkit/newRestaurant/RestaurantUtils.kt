package com.zomato.restaurantkit.newRestaurant

import okhttp3.FormBody

/** Helpers shared by the restaurant page's server calls. */
object RestaurantUtils {

    /** A form body holding every entry of [params] as a field. */
    @JvmStatic
    fun getFormBodyBuilder(params: Map<String, String>): FormBody.Builder {
        val builder = FormBody.Builder()
        params.forEach { (key, value) -> builder.add(key, value) }
        return builder
    }
}
