package com.zomato.ui.lib.organisms.snippets.instructions.v2.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** Answer of the audio upload call: the stored file's upload and playback addresses. */
data class SaveAudioInstructionResponse(
    @Expose @SerializedName("upload_url") val uploadUrl: String? = null,
    @Expose @SerializedName("display_url") val displayUrl: String? = null,
) : Serializable {

    /** The envelope the server wraps the answer in. */
    data class Container(
        @Expose @SerializedName("response") val response: SaveAudioInstructionResponse? = null,
    ) : Serializable
}
