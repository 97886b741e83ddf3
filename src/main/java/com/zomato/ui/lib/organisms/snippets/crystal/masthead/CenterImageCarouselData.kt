package com.zomato.ui.lib.organisms.snippets.crystal.masthead

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A data class representing the center image carousel data.
 *
 * @property imageItemsData An optional list of [ImageTextData] containing the data for each image in the carousel.
 * @property itemsPerScreen An optional float representing the number of items to be displayed per screen in the carousel.
 */
data class CenterImageCarouselData(
    @Expose
    @SerializedName("items")
    val imageItemsData: ArrayList<ImageTextData>? = null,
    @Expose
    @SerializedName("items_per_screen")
    val itemsPerScreen: Float? = null
) : Serializable
