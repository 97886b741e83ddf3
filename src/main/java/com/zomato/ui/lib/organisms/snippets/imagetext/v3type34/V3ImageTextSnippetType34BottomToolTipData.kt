package com.zomato.ui.lib.organisms.snippets.imagetext.v3type34

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

/**
 * The tooltip box under a snippet: a left image, a title and a right button, on a background with
 * a border, with its arrow anchored by anchorAlignment ("left", "center", "right"). A horizontal
 * padding (dp) insets the box on both sides. Parsed by Gson; every field may be absent. Tracking
 * (and the once-only isTracked flag) comes from [BaseTrackingData].
 */
data class V3ImageTextSnippetType34BottomToolTipData(
    @Expose @SerializedName("left_image") val leftImage: ImageData? = null,
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("right_button") val rightButtonData: ButtonData? = null,
    @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
    @Expose @SerializedName("border_color") val borderColorData: ColorData? = null,
    @Expose @SerializedName("anchor_alignment") val anchorAlignment: String? = null,
    @Expose @SerializedName("horizontal_padding") val horizontalPadding: Float? = null,
) : BaseTrackingData()
