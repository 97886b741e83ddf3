/*
 * Describes one map type option, read from JSON by Gson, as an image, a title and a type string.
 */
package com.zomato.dining.maps.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * All three fields default to null when their keys are absent.
 */
data class MapTypeConfig(
        @SerializedName("image")
        @Expose
        var image: ImageData? = null,
        @SerializedName("title")
        @Expose
        var title: TextData? = null,
        @SerializedName("type")
        @Expose
        var type: String? = null) : Serializable
