package com.zomato.ui.lib.organisms.snippets.imagetext.v2type80

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.listing.VerticalSubtitleListingData
import com.zomato.ui.lib.organisms.snippets.rescards.VerticalSubtitlesProvider

/**
 * Server data for v2 image text snippet type 80: a top tag, a left image, a title, a subtitle and
 * optional vertical subtitles. Parsed by Gson; every field may be absent.
 */
data class V2ImageTextSnippetType80Data(
    @Expose @SerializedName("id") override val id: String? = null,
    @Expose @SerializedName("tag") val tagData: TagData? = null,
    @Expose @SerializedName("image") val imageData: ImageData? = null,
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitleData: TextData? = null,
    @Expose @SerializedName("vertical_subtitles") override val verticalSubtitles: List<VerticalSubtitleListingData?>? = null,
    @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
) : BaseSnippetData(), UniversalRvData, BackgroundColorHolder, IdentifiableData, VerticalSubtitlesProvider
