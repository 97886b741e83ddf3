/*
 * Gson model for a right-hand block: optional title and subtitle texts, background and border
 * colors, and a nested bottom container. Each field reads the JSON key named in its SerializedName
 * annotation, and a missing key leaves it null.
 */
package com.zomato.dining.experiences

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

data class RightBlockContainerData(
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitle: TextData? = null,
    @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
    @Expose @SerializedName("border_color") val borderColor: ColorData? = null,
    @Expose @SerializedName("bottom_container") val rightBlockBottomContainer: RightBlockBottomContainerContainerData? = null
) : Serializable
