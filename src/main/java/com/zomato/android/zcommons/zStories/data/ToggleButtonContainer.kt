package com.zomato.android.zcommons.zStories.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ContainerAnimationData
import com.zomato.ui.lib.data.button.ToggleButtonData
import java.io.Serializable

/** The story's bookmark toggle on the right-hand icon column, with the animation played beside it. */
data class ToggleButtonContainer(
    @Expose
    @SerializedName("toggle_button")
    val toggleButton: ToggleButtonData? = null,

    @Expose
    @SerializedName("animation")
    val animation: ContainerAnimationData? = null,
) : Serializable
