package com.zomato.dining.sneakpeek

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.dining.resPageV2.CustomTagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import java.io.Serializable

/**
 * A sneak peek: one 360° image of a place, a tag at the bottom, and the action a tap on the
 * image takes.
 */
data class SneakPeakData(
    @Expose @SerializedName("image") val image: ImageData? = null,
    @Expose @SerializedName("bottom_tag") val bottomTagData: CustomTagData? = null,
    @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null
) : Serializable
