package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * An item of an item selection page with a stepper: its lines of text, price, image and tag; the
 * action's StepperActionContent holds the count.
 */
data class StepperV2Data(
    @Expose @SerializedName("labels") val labels: List<TextData>? = null,
    @Expose @SerializedName("price") val price: TextData? = null,
    @Expose @SerializedName("image") val image: ImageData? = null,
    @Expose @SerializedName("tag") val tag: TagData? = null,
    @Expose @SerializedName("bottom_text") val bottomText: TextData? = null,
    @Expose @SerializedName("should_hide_image_border") val shouldHideImageBorder: Boolean? = null,
    @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
    @Expose @SerializedName("action") val action: ChatBaseAction? = null
) : Serializable
