/*
 * Holds the settings for an animation action, read from JSON by Gson through the @SerializedName
 * keys. Alongside the animation itself it carries a duration cap, haptic and full-page flags,
 * bottom text, a delay and a success action, an identifier, a once-per-session flag and a
 * background color.
 */
package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

/**
 * Every property is nullable and defaults to null, so a missing JSON key leaves it null. x and y
 * are mutable and have no serialized key, unlike every other property.
 */
data class TriggerAnimationActionData(
    @Expose @SerializedName("animation") val lottie: AnimationData? = null,
    @Expose @SerializedName("max_duration") val maxDuration: Long? = null,
    @Expose @SerializedName("should_perform_haptic_feedback") val shouldPerformHapticFeedback: Boolean? = null,
    @Expose @SerializedName("is_full_page_animation") val isFullPageAnimation: Boolean? = null,

    var x: Int? = null,
    var y: Int? = null,

    @Expose @SerializedName("bottom_text") val bottomText: TextData? = null,
    @Expose @SerializedName("action_delay_time") val actionDelayTime: Long? = null,
    @Expose @SerializedName("success_action") val successAction: ActionItemData? = null,
    @Expose @SerializedName("identifier") val identifier: String? = null,
    @Expose @SerializedName("should_show_once_in_session") val shouldShowOnceInSession: Boolean? = null,
    @Expose @SerializedName("bg_color") val bgColor: ColorData? = null
) : BaseTrackingData(), ActionData
