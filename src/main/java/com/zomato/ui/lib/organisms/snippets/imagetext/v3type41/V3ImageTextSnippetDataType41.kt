/*
 * Server data for a three-part card, parsed by Gson from the SerializedName keys; each field is
 * nullable with a null default. The top frame's content is grouped in TopContainerData, the middle
 * frame's is in the top-level fields, and the bottom row's tags and weights are in
 * TagsDataWithWeight. bgColorHex is a raw string beside the ColorData bgColor.
 * totalContainerHeight carries no Gson annotations. Because it is a constructor property, it takes
 * part in equals, hashCode and copy, so the same server data with different heights compares
 * unequal.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type41

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * A three-part card: a top frame (image and title on a gradient), a middle frame coloured by
 * bgColorHex or bgColor with the image, title, subtitles and rating, and up to three tags at the
 * bottom. totalContainerHeight (px) keeps the cards of a rail equally tall.
 */
data class V3ImageTextSnippetDataType41(
    @Expose @SerializedName("id") override val id: String? = null,
    @Expose @SerializedName("top_container") val topContainerData: TopContainerData? = null,
    @Expose @SerializedName("image") val image: ImageData? = null,
    @Expose @SerializedName("top_tag") val topTag: TagData? = null,
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitleData: TextData? = null,
    @Expose @SerializedName("subtitle2") val subtitle2Data: TextData? = null,
    @Expose @SerializedName("rating") val rating: RatingSnippetItemData? = null,
    @Expose @SerializedName("tags") val tags: TagsDataWithWeight? = null,
    @Expose @SerializedName("bg_color_hex") val bgColorHex: String? = null,
    @Expose @SerializedName("border_color") val borderColor: ColorData? = null,
    @Expose @SerializedName("click_action") override val clickAction: ActionItemData? = null,
    @Expose @SerializedName("secondary_click_actions") override val secondaryClickActions: List<ActionItemData>? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
    var totalContainerHeight: Int? = null,
) : InteractiveBaseSnippetData(), UniversalRvData, BackgroundColorHolder, IdentifiableData {

    /**
     * The top frame's content. Both a flat bgColor and a bgGradient can arrive, and this class
     * does not say which one wins. It is a nested class, not an inner one, so it holds no
     * reference to the card and is Serializable on its own.
     */
    data class TopContainerData(
        @Expose @SerializedName("image") val image: ImageData? = null,
        @Expose @SerializedName("title") val titleData: TextData? = null,
        @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
        @Expose @SerializedName("bg_gradient") val bgGradient: GradientColorData? = null,
    ) : Serializable
}
