/*
 * Holds one page of a stories feed as parsed from JSON by Gson. It carries the story collections,
 * the colours of the progress bar, and flags for whether more or earlier pages exist. It also
 * carries the counter and post body to send with the next request, plus header, top container and
 * audio settings.
 */
package com.zomato.android.zcommons.zStories.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

/**
 * Every property is nullable, so each key may be missing from the response, and Serializable lets
 * the whole page be passed through Java serialization.
 */
data class ZStoriesResponseData(
        @Expose @SerializedName("story_collections") val storyCollections: MutableList<ZStoriesCollectionData>?,
        @Expose @SerializedName("progress_bg_color") val progressBgColor: ColorData?,
        @Expose @SerializedName("progress_color") val progressColor: ColorData?,
        @Expose @SerializedName("show_animation_settings") val shouldShowAnimationSettings: Boolean?,
        @Expose @SerializedName("top_container") val topContainer: ZVibesTopContainer? = null,
        @Expose @SerializedName("header") val header: HeaderData? = null,
        @Expose @SerializedName("has_more") val hasMore: Boolean? = null,
        @Expose @SerializedName("has_previous") val hasPrevious: Boolean? = null,
        @Expose @SerializedName("next_api_call_counter") val nextApiCallCounter: Int? = null,
        @Expose @SerializedName("post_body") val postBodyParams: String? = null,
        @Expose @SerializedName("audio_control_settings") val audioControlSettings: AudioControlSettings? = null
): Serializable
