package com.zomato.ui.lib.organisms.snippets.inforail.type8

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

/**
 * One of the two choosable images of an info rail type 8 state. [defaultState] ("selected" or
 * "unselected") is flipped by the snippet as the user taps, and picks the matching ImageState.
 */
data class InforRailTyppe8ImageContainer(
    @Expose @SerializedName("image") val imageData: ImageData? = null,
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("default_state") var defaultState: String? = null,
    @Expose @SerializedName("bottom_button_text") val bottomButtonText: String? = null,
    @Expose @SerializedName("postback_params") val postbackParams: String? = null,
    @Expose @SerializedName("is_action_disabled") val isActionDisabled: Int? = null,
) : BaseTrackingData()
