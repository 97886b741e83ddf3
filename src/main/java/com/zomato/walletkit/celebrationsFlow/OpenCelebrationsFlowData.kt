/*
 * Gson maps a celebration action's JSON onto this data class, and every field is nullable with a
 * null default, so a missing key leaves that part null. Every field carries @Expose, so it is
 * still read when Gson is set to skip fields without that annotation. Being ActionData lets the
 * object travel as an action's data, and Serializable, on this class and on the nested showcase
 * view alike, lets the whole tree be written with Java serialization.
 */
package com.zomato.walletkit.celebrationsFlow

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.lib.data.media.Media
import java.io.Serializable

/**
 * The celebration shown after a wallet milestone (e.g. a gift card claimed): three lottie
 * animations played in turn over a default image, then a showcase with an image or video, texts
 * and a button.
 */
data class OpenCelebrationsFlowData(
    @Expose @SerializedName("default_image") val defaultImage1: ImageData? = null,
    @Expose @SerializedName("media_showcase_lottie_1") val mediaShowcaseLottie1: ImageData? = null,
    @Expose @SerializedName("media_showcase_lottie_2") val mediaShowcaseLottie2: ImageData? = null,
    @Expose @SerializedName("media_showcase_lottie_3") val mediaShowcaseLottie3: ImageData? = null,
    @Expose @SerializedName("media_showcase_view") val mediaShowcaseView: MediaShowcaseView? = null,
    @Expose @SerializedName("bottom_button") val bottomButton: ButtonData? = null,
) : ActionData, Serializable {

    /**
     * The showcase part: an image and a media item, download and audio icons, two pairs of texts
     * and a separator, each one optional. It must be Serializable itself, because serializing the
     * parent with a non-null showcase would otherwise throw NotSerializableException.
     */
    data class MediaShowcaseView(
        @Expose @SerializedName("image") val image: ImageData? = null,
        @Expose @SerializedName("media") val media: Media? = null,
        @Expose @SerializedName("download_icon") val downloadIconData: IconData? = null,
        @Expose @SerializedName("audio_icon") val audioIconData: IconData? = null,
        @Expose @SerializedName("title") val title: TextData? = null,
        @Expose @SerializedName("subtitle") val subtitle: TextData? = null,
        @Expose @SerializedName("bottom_title") val bottomTitle: TextData? = null,
        @Expose @SerializedName("bottom_subtitle") val bottomSubtitle: TextData? = null,
        @Expose @SerializedName("bottom_separator") val bottomSeparator: SnippetConfigSeparator? = null,
    ) : Serializable
}
