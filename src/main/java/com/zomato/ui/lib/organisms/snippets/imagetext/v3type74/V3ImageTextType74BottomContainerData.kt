package com.zomato.ui.lib.organisms.snippets.imagetext.v3type74

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/**
 * The row under a type-74 card: two short texts and a button whose title switches between its
 * default and edit wording (the renderer turns the edit wording off after a change).
 */
data class V3ImageTextType74BottomContainerData(
    @Expose @SerializedName("left_title") val leftTitleData: String? = null,
    @Expose @SerializedName("right_title") val rightTitleData: String? = null,
    @Expose @SerializedName("right_button") val rightButtonData: ButtonData? = null,
    @Expose @SerializedName("should_show_edit_title") var shouldShowEditTitle: Boolean? = null,
    @Expose @SerializedName("edit_button_title") val editButtonTitle: String? = null,
    @Expose @SerializedName("default_button_title") val defaultButtonTitle: String? = null,
) : Serializable
