package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type29

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/**
 * The two buttons under v3 image text snippet type 29; the first defaults to an outline button
 * and the second to a solid one.
 */
data class V3ImageTextType29BottomContainer(
    @Expose @SerializedName("button") val button: ButtonData? = null,
    @Expose @SerializedName("button2") val button2: ButtonData? = null,
) : Serializable
