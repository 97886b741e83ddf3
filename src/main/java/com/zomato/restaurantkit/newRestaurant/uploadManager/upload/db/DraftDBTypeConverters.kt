/*
 * Gives Room a converter that reads a JSON string into a Map<Int, String> using Gson.
 */
package com.zomato.restaurantkit.newRestaurant.uploadManager.upload.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class DraftDBTypeConverters {
    private val gson = Gson()

    @TypeConverter
    fun parseTagMap(value: String): Map<Int, String> {
        val listType = TagMapTypeToken().type
        return gson.fromJson(value, listType)
    }

    /**
     * Subclassing TypeToken keeps the map's generic types at runtime for Gson.
     */
    class TagMapTypeToken : TypeToken<Map<Int, String>>()
}
