/*
 * Holds one status card read by Gson: title and subtitle text, images, a button with its text,
 * theme, state and deeplink, delivery and tracking text, and a list of suggested restaurants. It
 * implements Serializable, so every field's type must also be serializable for Java serialization
 * of a card to succeed.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

data class StatusCard(
        @Expose
        @SerializedName(value = "image")
        val image: String? = null,

        @Expose
        @SerializedName(value = "title")
        val title: TextModel? = null,

        @Expose
        @SerializedName(value = "subtitle")
        val subtitle: TextModel? = null,

        @Expose
        @SerializedName(value = "subtitle2")
        val description: TextModel? = null,

        @Expose
        @SerializedName(value = "is_runnr")
        val isRunnr: Int = 0,

        @Expose
        @SerializedName(value = "button_theme")
        val buttonTheme: String? = null,

        @Expose
        @SerializedName(value = "promo_image")
        val promo_image: String? = null,

        @Expose
        @SerializedName(value = "promo_offer")
        val promo_offer: String? = null,

        @Expose
        @SerializedName(value = "deeplink")
        val deeplink: String? = null,

        @Expose
        @SerializedName(value = "button_text")
        val buttonText: String? = null,

        @Expose
        @SerializedName(value = "button_state")
        val buttonState: Int = 0,

        @Expose
        @SerializedName(value = "delivery_time")
        val deliveryTimeText: String? = null,

        @Expose
        @SerializedName(value = "tracking_text")
        val trackingText: String? = null,


        @Expose
        @SerializedName(value = "action_type")
        var actionType: String? = null,

        @Expose
        @SerializedName(value = "suggested_restaurants")
        val suggestedRestaurants: ArrayList<SuggestedRestaurantsContainer>? = null
) : Serializable
