/*
 * Gson model for an error state in search filters, carrying an optional image, title and subtitle
 * that stay null when the JSON omits them; it is Serializable and extends BaseTrackingData.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.respage.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

data class SearchFilterErrorConfig(
    @SerializedName("image")
    @Expose
    val image: ImageData? = null,
    @SerializedName("title")
    @Expose
    val title: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    val subtitle: TextData? = null
) : Serializable, BaseTrackingData()
