/*
 * Describes one info item: optional icon, image, title and click action plus a border color and a
 * border gradient, all nullable and mapped by Gson from snake_case JSON keys.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type13

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/**
 * Title and both border fields lack defaults, so Kotlin callers must pass them, even as null;
 * BaseTrackingData is inherited so the item carries tracking data.
 */
data class InfoItemData(
    @SerializedName("icon")
    @Expose
    val iconData: IconData? = null,
    @SerializedName("image")
    @Expose
    val imageData: ImageData? = null,
    @SerializedName("title")
    @Expose
    val titleData: TextData?,
    @SerializedName("click_action")
    @Expose
    val clickAction: ActionItemData? = null,
    @SerializedName("border_color")
    @Expose
    val borderColor: ColorData?,
    @SerializedName("border_gradient")
    @Expose
    val borderGradient: GradientColorData?,
) : BaseTrackingData(), Serializable
