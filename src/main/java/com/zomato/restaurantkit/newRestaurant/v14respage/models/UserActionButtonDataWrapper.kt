/*
 * Wraps the JSON data array of UserActionButton objects, so each element goes through
 * UserActionButtonDeserializer.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UserActionButtonDataWrapper(
    @SerializedName("data")
    @Expose
    private val userActionsData: List<UserActionButton>? = null)
