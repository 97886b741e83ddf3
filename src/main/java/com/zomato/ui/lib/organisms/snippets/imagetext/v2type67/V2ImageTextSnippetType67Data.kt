package com.zomato.ui.lib.organisms.snippets.imagetext.v2type67

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.models.LayoutData
import com.zomato.ui.lib.organisms.snippets.viewpager2.ZViewPagerV2Data
import com.zomato.ui.lib.snippets.SnippetResponseData

/**
 * A page of a billboard: a title and subtitle over a pager of child cards. The server sends the
 * children as a nested list snippet (item); the curator unpacks them into items and builds the
 * styled texts and the pager data the view binds.
 */
data class V2ImageTextSnippetType67Data(
    @Expose @SerializedName("id") override val id: String? = null,
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitleData: TextData? = null,
    @Expose @SerializedName("item") val item: SnippetResponseData? = null,
    @Expose @SerializedName("corner_radius") val cornerRadius: Int? = null,
    @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
) : BaseSnippetData(), UniversalRvData, BackgroundColorHolder, IdentifiableData {

    var items: List<Any?>? = null
    var zTitleTextData: ZTextData? = null
    var zSubtitleTextData: ZTextData? = null
    var zViewPagerV2Data: ZViewPagerV2Data? = null
    var currentPosition: Int = 0

    companion object {
        /** The pager of one page's child cards. */
        fun toViewPagerV2Data(data: V2ImageTextSnippetType67Data): ZViewPagerV2Data =
            ZViewPagerV2Data(
                items = data.items?.filterIsInstance<UniversalRvData>(),
                id = data.id,
                bgColor = data.bgColor,
            )

        /** The billboard of several pages, paged and auto scrolled as the list's layout says. */
        fun buildCarousel(
            items: List<UniversalRvData>,
            pagingConfig: LayoutData?,
            autoScrollingEnabled: Boolean,
            showPageIndicators: Boolean,
            cornerRadius: Int,
            infiniteLooping: Boolean,
            bgColor: ColorData?,
        ): ZViewPagerV2Data = ZViewPagerV2Data(
            items = items,
            layoutData = pagingConfig,
            isCyclic = infiniteLooping,
            enableAutoScroll = autoScrollingEnabled,
            autoScrollDuration = pagingConfig?.autoScrollDuration,
            showPageIndicators = showPageIndicators,
            cornerRadius = cornerRadius,
            bgColor = bgColor,
        )
    }
}
