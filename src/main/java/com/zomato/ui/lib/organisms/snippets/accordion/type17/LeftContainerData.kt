/*
 * Holds the left-side images of a vertical item as parsed by Gson; the view shows imageData, and
 * the class is Java Serializable.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type17

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData

import java.io.Serializable

data class LeftContainerData(
    @SerializedName("image") @Expose val imageData: ImageData? = null,
    @SerializedName("top_left_image") @Expose val topLeftImageData: ImageData? = null
) : Serializable
