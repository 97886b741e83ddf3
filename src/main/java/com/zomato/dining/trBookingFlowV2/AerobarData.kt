/*
 * Holds an aerobar's look and content as Gson-annotated fields, each read from the snake_case JSON
 * key named in its SerializedName; every property is nullable and defaults to null.
 */
package com.zomato.dining.trBookingFlowV2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * Implementing Serializable means each property type must also be Serializable, or Java
 * serialization of this object fails.
 */
data class AerobarData(
    @Expose
    @SerializedName("id") val id: String? = null,
    @Expose
    @SerializedName("bg_color") val bgColor: ColorData? = null,
    @Expose
    @SerializedName("border_color") val borderColor: ColorData? = null,
    @Expose
    @SerializedName("corner_radius") val cornerRadius: Int? = null,
    @Expose
    @SerializedName("title") val title: TextData? = null,
    @Expose
    @SerializedName("subtitle") val subtitle: TextData? = null,
    @Expose
    @SerializedName("left_image") val leftImage: ImageData? = null
): Serializable
