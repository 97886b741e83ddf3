package com.zomato.ui.lib.organisms.snippets.inputtext.type4

import android.text.InputFilter
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable
import java.text.DecimalFormat

/**
 * The middle of an input text snippet of type 4: the amount field, a pill above it, the sticky
 * strip shown once the amount is locked, and a confetti animation. Parsed by Gson; every field
 * may be absent.
 */
data class InputText4MiddleContainer(
    @Expose @SerializedName("input") val inputData: InputText4FieldData? = null,
    @Expose @SerializedName("pill1") val pill1: InputText4PillContainer? = null,
    @Expose @SerializedName("sticky_container") val stickyContainer: MiddleStickyContainerData? = null,
    @Expose @SerializedName("container_animation") val containerAnimation: InputText4ContainerAnimation? = null,
    @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
) : Serializable

/**
 * The amount field: its current text (titleData), hint and prefix (the currency sign), the title
 * that animates in once the amount is locked, and the action run when the amount is submitted.
 * currencyFormatter and inputFilter are set by the screen, not the server; disableGrouping turns
 * off thousands separators.
 */
data class InputText4FieldData(
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("text") val text: String? = null,
    @Expose @SerializedName("hint") val hint: TextData? = null,
    @Expose @SerializedName("prefix") val prefix: TextData? = null,
    @Expose @SerializedName("animated_title") val animatedTitle: TextData? = null,
    @Expose @SerializedName("disable_grouping") val disableGrouping: Boolean? = null,
    @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null,
) : Serializable {
    @Transient
    var currencyFormatter: DecimalFormat? = null

    @Transient
    var inputFilter: InputFilter? = null
}

/** A pill above the amount field: a title, optionally on a coloured, bordered background. */
data class InputText4PillContainer(
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
    @Expose @SerializedName("border_color") val borderColor: ColorData? = null,
    // The caption shown above the field while it is stuck to the top (key GUESS).
    @Expose @SerializedName("header") val header: TextData? = null,
) : Serializable

/** The animation (a confetti Lottie) played over the middle container. */
data class InputText4ContainerAnimation(
    @Expose @SerializedName("animation") val animationData: AnimationData? = null,
) : Serializable
