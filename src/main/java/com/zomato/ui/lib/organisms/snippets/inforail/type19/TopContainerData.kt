/*
 * Models the upper part of the rail: a list of rating entries drawn over an optional background
 * image, with its own border and background color. Gson fills each field from its SerializedName
 * key and leaves it null when the key is missing.
 */
package com.zomato.ui.lib.organisms.snippets.inforail.type19

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.BorderHolder
import java.io.Serializable

/**
 * ratingItems may be null or empty, so readers must handle both cases. border and bgColor are
 * vars, unlike the list and the image.
 */
data class TopContainerData(@Expose
                            @SerializedName("rating_items")
                            val ratingItems: List<RatingItemData>? = null,
                            @Expose
                            @SerializedName("image")
                            val bgImage: ImageData? = null,
                            @Expose
                            @SerializedName("border_data")
                            override var border: Border? = null,
                            @Expose
                            @SerializedName("bg_color")
                            override var bgColor: ColorData? = null
) : Serializable, BorderHolder, BackgroundColorHolder
