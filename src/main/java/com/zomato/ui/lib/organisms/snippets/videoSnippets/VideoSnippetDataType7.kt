package com.zomato.ui.lib.organisms.snippets.videoSnippets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.media.Media
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData

/**
 * A full-width video with its cover image and a title; the list plays and pauses it through
 * payloads as it scrolls in and out of view.
 */
data class VideoSnippetDataType7(
    @Expose @SerializedName("id") override val id: String? = null,
    @Expose @SerializedName("media") val media: Media? = null,
    @Expose @SerializedName("image") val imageData: ImageData? = null,
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
    @Expose @SerializedName("video") val videoData: BaseVideoData? = null,
) : BaseSnippetData(), UniversalRvData, BackgroundColorHolder, IdentifiableData {

    // What the player plays in order: the bundled asset copies the curator finds, then the url.
    val mediaFilePaths: MutableList<String> = mutableListOf()

    // Bundled files are addressed through the player's asset scheme.
    val directoryHost: String
        get() = "asset:///"

    // Whether the player should start as soon as it is ready; set when the row becomes visible.
    var playWhenReady: Boolean = false
        private set

    @JvmName("updatePlayWhenReady")
    fun setPlayWhenReady(play: Boolean) { playWhenReady = play }
}
