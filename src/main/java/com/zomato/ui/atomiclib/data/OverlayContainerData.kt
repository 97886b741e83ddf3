/*
 * Describes a tappable overlay box parsed from JSON, with a title, suffix icon, background
 * gradient and border, plus tracking fields inherited from BaseTrackingData.
 */
package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

/**
 * clickAction is the only var, so it can be swapped after parsing; a field whose key is absent
 * stays null.
 */
data class OverlayContainerData(
    @Expose
    @SerializedName("title")
    val titleData: TextData? = null,

    @Expose
    @SerializedName("suffix_icon")
    val rightIconData: IconData? = null,

    @Expose
    @SerializedName("bg_gradient")
    val bgGradient: GradientColorData? = null,

    @Expose
    @SerializedName("click_action")
    var clickAction: ActionItemData? = null,

    @Expose
    @SerializedName("border")
    val border: Border? = null
): BaseTrackingData()
