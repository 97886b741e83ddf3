package com.zomato.ui.lib.organisms.snippets.instructions.v2.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/**
 * A recorded delivery instruction: where it was uploaded (uploadUrl, sent back with the address)
 * and where it can be played from (displayUrl). A pill that is not editable cannot re-record or
 * delete it.
 */
data class LocationAudioData(
    @Expose @SerializedName("upload_url") var uploadUrl: String? = null,
    @Expose @SerializedName("display_url") var displayUrl: String? = null,
    @Expose @SerializedName("upload_audio_url") val uploadAudioUrl: String? = null,
    @Expose @SerializedName("is_editable") val isEditable: Boolean? = null,
    @Expose @SerializedName("audio_instructions_data") val audioInstructionsData: AudioInstructionsViewData? = null,
    // Run when a recording is cancelled or too short to keep (key name is a guess).
    @Expose @SerializedName("record_error_action") val recordErrorAction: ActionItemData? = null,
    @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null,
) : BaseTrackingData(), Serializable
