/*
 * Models the right-hand part of a type6 top container as JSON-mapped data: an optional "image" and
 * an optional "timer", each left null when its key is absent.
 */
package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type6

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import java.io.Serializable

data class RightContainer(
    @Expose
    @SerializedName("image")
    val rightImageData: ImageData? = null,
    @Expose
    @SerializedName("timer")
    val timerData: TimerData? = null
): Serializable{
}
