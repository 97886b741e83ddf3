package com.zomato.ui.atomiclib.data.togglebutton

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.ContainerAnimationData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * A message that animates into a container when a toggle changes, on the given background color.
 */
data class ToggleTextAnimationData(
    @Expose
    @SerializedName("message")
    val message: TextData? = null,

    @Expose
    @SerializedName("color")
    val colorData: ColorData? = null
) : ContainerAnimationData(), Serializable
