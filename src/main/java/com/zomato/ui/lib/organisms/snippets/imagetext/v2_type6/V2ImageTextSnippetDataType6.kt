/*
 * Holds the data for a type 6 image-text snippet, read by Gson from the keys named in each
 * SerializedName. It carries two images, a title, four subtitles and a click action. Every field
 * is nullable, so an absent key reads as null.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2_type6

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.SnippetTextDataProvider
import com.zomato.ui.atomiclib.data.interfaces.TooltipImageProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper

/**
 * The override fields satisfy the implemented provider interfaces. image2Data, subtitle3Data,
 * subtitle4Data and actionItemData are extra fields of this type only. Expose matters only when
 * Gson is built to exclude fields that lack it.
 */
data class V2ImageTextSnippetDataType6(
    @SerializedName("image")
    @Expose override val imageData: ImageData? = null,
    @SerializedName("image2")
    @Expose val image2Data: ImageData? = null,
    @SerializedName("title")
    @Expose override val titleData: TextData? = null,
    @SerializedName("subtitle1")
    @Expose override val subtitleData: TextData? = null,
    @SerializedName("subtitle2")
    @Expose override val subtitle2Data: TextData? = null,
    @SerializedName("subtitle3")
    @Expose val subtitle3Data: TextData? = null,
    @SerializedName("subtitle4")
    @Expose val subtitle4Data: TextData? = null,
    @SerializedName("click_action")
    @Expose val actionItemData: ActionItemData? = null
) : BaseSnippetData(), UniversalRvData, RvDataHelper, TooltipImageProvider, SnippetTextDataProvider
