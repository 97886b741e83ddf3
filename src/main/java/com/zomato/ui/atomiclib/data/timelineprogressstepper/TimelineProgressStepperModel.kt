/*
 * Defines a single step of the timeline stepper: its background color, border type string, border,
 * title, subtitle, icon and image, each mapped by Gson from the JSON key in its annotation.
 */
package com.zomato.ui.atomiclib.data.timelineprogressstepper

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * The bg_color and border_type properties keep the snake_case JSON key names. Every property is
 * nullable, and the class implements Serializable like TimelineProgressStepperData, whose
 * timelineSteps list holds these.
 */
data class TimelineProgressStepperModel(

    @SerializedName("bg_color") @Expose val bg_color: ColorData?,
    @SerializedName("border_type") @Expose val border_type: String?,
    @SerializedName("title") @Expose val title: TextData?,
    @SerializedName("icon") @Expose val icon: IconData?,
    @SerializedName("image") @Expose val image: ImageData?,
    @SerializedName("subtitle") @Expose val subtitle: TextData?,
    @SerializedName("border") @Expose val border: Border?

) : Serializable
