/*
 * Holds one video snippet's server payload as read by Gson: the media to play, text, optional
 * icons and sound settings. It implements AccordionHeaderData through the title and subtitle
 * fields, and is Serializable so it can travel in a Bundle or Intent.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.videosnippet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.interfaces.AccordionHeaderData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.media.Media
import java.io.Serializable

data class ContainerVideoData(
    @Expose @SerializedName("media") val media: Media? = null,
    @Expose @SerializedName("title") override val titleData: TextData? = null,
    @Expose @SerializedName("subtitle") override val subtitleData: TextData? = null,
    @Expose @SerializedName("left_icon") val leftIconData: IconData? = null,
    @Expose @SerializedName("right_icon") val rightIconData: IconData? = null,
    @Expose @SerializedName("top_icon") val topIconData: IconData? = null,
    @Expose @SerializedName("is_sound_enabled") var isSoundEnabled: Boolean = false,
    var shouldPlayWithDelay: Boolean = false,
    // Optional download and sound toggles drawn over the video; each shows only when its flag is set.
    @Expose @SerializedName("download_icon") val downloadIconData: IconData? = null,
    @Expose @SerializedName("audio_icon") val audioIconData: IconData? = null,
    @Expose @SerializedName("should_show_download_icon") val shouldShowDownloadIcon: Boolean = false,
    @Expose @SerializedName("should_show_audio_icon") val shouldShowAudioIcon: Boolean = false
) : Serializable, AccordionHeaderData
