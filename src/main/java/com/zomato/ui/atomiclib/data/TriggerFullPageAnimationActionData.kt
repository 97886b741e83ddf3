/*
 * Holds a full-page animation action, read by Gson: the animation, a duration cap and a page id
 * taken from the "id" key.
 */
package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

/**
 * Every property is nullable and defaults to null.
 */
data class TriggerFullPageAnimationActionData(
    @Expose @SerializedName("animation") val animationData: AnimationData? = null,
    @Expose @SerializedName("max_duration") val maxDuration: Long? = null,
    @Expose @SerializedName("id") val pageId: String? = null
) : BaseTrackingData(), ActionData
