/*
 * Holds overlay data parsed by Gson: two optional animation specs under initial_lottie and
 * loading_state_lottie, and an optional load_action. It is Serializable, so every field type must
 * also serialize for Java serialization to succeed.
 */
package com.zomato.ui.lib.organisms.snippets.timer.type3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.AnimationData
import java.io.Serializable

data class OverlayContainerData(
    @Expose
    @SerializedName("initial_lottie")
    val initialStateAnimationData: AnimationData? = null,
    @Expose
    @SerializedName("loading_state_lottie")
    val loadingStateAnimationData: AnimationData? = null,
    @Expose
    @SerializedName("load_action")
    val loadAction: ActionItemData? = null,
    var isShimmerStateActive: Boolean? = false,
    var startLottieAnimationWhenSnippetVisible: Boolean? = false
): Serializable
