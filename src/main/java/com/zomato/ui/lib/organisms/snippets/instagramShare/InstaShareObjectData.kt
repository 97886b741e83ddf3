/*
 * Holds the content of a shareable card: four optional images plus a title and two subtitles, all
 * read from JSON through Gson and all defaulting to null. InstaShareView.setShareData reads each
 * field to decide which child views to show and what to draw in them.
 */
package com.zomato.ui.lib.organisms.snippets.instagramShare

import com.zomato.ui.atomiclib.data.interfaces.Subtitle2DataProvider
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.SubtitleDataProvider
import com.zomato.ui.atomiclib.data.interfaces.TitleDataProvider
import com.zomato.ui.atomiclib.data.interfaces.TooltipImageProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import java.io.Serializable

/**
 * Each field is optional. The image, title and both subtitles also satisfy the provider
 * interfaces, so code written against those interfaces can read them without knowing this class.
 */
data class InstaShareObjectData(
    @Expose @SerializedName(value = "bg_image") val bgImage: ImageData? = null,
    @Expose @SerializedName(value = "header_image") val headerImage: ImageData? = null,
    @Expose @SerializedName(value = "image") override val imageData: ImageData? = null,
    @Expose @SerializedName(value = "sticker_image") val stickerImage: ImageData? = null,
    @Expose @SerializedName(value = "title") override val titleData: TextData? = null,
    @Expose @SerializedName(value = "subtitle1") override val subtitleData: TextData? = null,
    @Expose @SerializedName(value = "subtitle2") override val subtitle2Data: TextData? = null
) : BaseSnippetData(), TitleDataProvider, Serializable, SubtitleDataProvider, TooltipImageProvider, Subtitle2DataProvider
