package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import java.io.Serializable

/**
 * An event at the restaurant (a RES_EVENTS item): title, subtitle, date, image, tags and the
 * action a tap runs.
 */
data class RestaurantEventItemData(
    @SerializedName("title")
    @Expose
    val title: String? = null,
    @SerializedName("subtitle")
    @Expose
    val subtitle: String? = null,
    @SerializedName("date")
    @Expose
    val date: String? = null,
    @SerializedName("image")
    @Expose
    val image: ImageData? = null,
    @SerializedName("tags")
    @Expose
    val tags: List<TagData>? = null,
    @SerializedName("click_action")
    @Expose
    val clickAction: ActionItemData? = null,
) : Serializable
