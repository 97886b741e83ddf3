/*
 * Describes a snippet parsed from JSON by Gson, with each key named by @SerializedName. Every
 * field is nullable and defaults to null, so a missing key leaves its field null. Titles, the main
 * image and the click action override the provider interfaces, so shared code can read them
 * without knowing this type.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type56

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.ClickActionProvider
import com.zomato.ui.atomiclib.data.interfaces.TextAndImageDataProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper

/**
 * bgColor is the only var, so it alone can be replaced after parsing. Being a data class, equals,
 * hashCode and copy cover all thirteen constructor properties.
 */
data class V2ImageTextSnippetDataType56(
    @SerializedName("title") @Expose override val titleData: TextData? = null,
    @SerializedName("subtitle") @Expose override val subtitleData: TextData? = null,
    @SerializedName("subtitle1") @Expose val subtitle1Data: TextData? = null,
    @SerializedName("left_image") @Expose val leftImageData: ImageData? = null,
    @SerializedName("right_image") @Expose val rightImageData: ImageData? = null,
    @SerializedName("image") @Expose override val imageData: ImageData? = null,
    @SerializedName("click_action") @Expose override val clickAction: ActionItemData? = null,
    @SerializedName("bg_color") @Expose var bgColor: ColorData? = null,
    @SerializedName("border_color") @Expose val borderColor: ColorData? = null,
    @SerializedName("corner_radius") @Expose val cornerRadius: Int? = null,
    @SerializedName("gradient") @Expose val gradientColorData: GradientColorData? = null,
    @SerializedName("right_tag") @Expose val rightTagData: TagData? = null,
    @SerializedName("top_left_tag") @Expose val topLeftTagData: TagData? = null
) : TextAndImageDataProvider, ClickActionProvider, UniversalRvData, RvDataHelper
