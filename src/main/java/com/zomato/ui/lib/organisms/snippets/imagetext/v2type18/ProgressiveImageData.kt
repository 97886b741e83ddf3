package com.zomato.ui.lib.organisms.snippets.imagetext.v2type18

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import java.io.Serializable

/**
 * The image of a story bubble and the state of the ring around it (seen, unseen, loading); the
 * state is view state that the story screens update, never sent by the server.
 */
data class ProgressiveImageData(
    @Expose @SerializedName("id") val id: String? = null,
    @Expose @SerializedName("image") val imageData: ImageData? = null,
    @Expose @SerializedName("ring_color") val ringColor: ColorData? = null,
    @Expose @SerializedName("is_seen") val isSeen: Boolean? = null,
) : Serializable {
    var loadingState: ProgressiveImageView.Status? = null
}
