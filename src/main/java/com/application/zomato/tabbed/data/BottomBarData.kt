/*
 * Carries one optional trailing image for a bottom bar, which Gson reads from the "trailing_image"
 * JSON key.
 */
package com.application.zomato.tabbed.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import java.io.Serializable

data class BottomBarData(
    @Expose @SerializedName("trailing_image") val trailingImage: ImageData? = null
) : Serializable
