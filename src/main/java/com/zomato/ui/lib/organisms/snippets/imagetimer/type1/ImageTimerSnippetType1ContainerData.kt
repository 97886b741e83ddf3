/*
 * Describes one image-timer snippet, filled by Gson from JSON through the @SerializedName keys and
 * shown by ImageTimerSnippetType1Container. Title, subtitle1, subtitle2 and image override
 * properties of the provider interfaces it implements, while subtitle3 and tag are its own
 * properties. Every field defaults to null when its key is absent.
 */
package com.zomato.ui.lib.organisms.snippets.imagetimer.type1

import com.zomato.ui.atomiclib.data.interfaces.Subtitle2DataProvider
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.TooltipImageProvider
import com.zomato.ui.atomiclib.data.interfaces.TitleSubtitleProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Although every property is a val, the TagData held in tag is mutable: the container sets its
 * tagSize in place while binding.
 */
data class ImageTimerSnippetType1ContainerData(
    @Expose @SerializedName("title") override val titleData: TextData? = null,
    @Expose @SerializedName("subtitle1") override val subtitleData: TextData? = null,
    @Expose @SerializedName("subtitle2") override val subtitle2Data: TextData? = null,
    @Expose @SerializedName("subtitle3") val subtitle3Data: TextData? = null,
    @Expose @SerializedName("tag") val tag: TagData? = null,
    @Expose @SerializedName("image") override val imageData: ImageData? = null

) : UniversalRvData, TitleSubtitleProvider, TooltipImageProvider, Subtitle2DataProvider
