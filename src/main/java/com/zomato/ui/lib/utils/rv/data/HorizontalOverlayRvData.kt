package com.zomato.ui.lib.utils.rv.data

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IdentificationData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.PagingConfig
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.models.BGLayoutModel

/**
 * A horizontal rail drawn over a background layout (HorizontalListOverlayViewHolder): the layout
 * behind the cards (bgLayoutModel), one after them (footerData), a header, and a background image.
 * The typed subclasses pick the renderer for the background layout's type.
 */
open class HorizontalOverlayRvData(
    val bgLayoutModel: BGLayoutModel? = null,
    val footerData: BGLayoutModel? = null,
    horizontalListItems: MutableList<UniversalRvData>? = null,
    bgColor: ColorData? = null,
    snippetBgGradient: GradientColorData? = null,
    // Start padding (px) of the rail; null lets the background layout's width decide it.
    var marginStart: Int? = null,
    layoutConfig: LayoutConfigData? = null,
    val highlightedBgColor: GradientColorData? = null,
    id: String? = null,
    pagingConfig: PagingConfig? = null,
    val visibleCards: Float? = null,
    topRadius: Float? = null,
    bottomRadius: Float? = null,
    identificationData: IdentificationData? = null,
    val sectionCount: Int? = null,
    val shouldRemoveOffset: Boolean? = null,
    val shouldAddOffset: Boolean? = null,
    val trackingId: String? = null,
    animatorType: String? = null,
    subtitle: TextData? = null,
    title: TextData? = null,
    bgImage: ImageData? = null,
    showAsSingleSnippet: Boolean? = null,
) : HorizontalRvData(horizontalListItems, bgColor, identificationData = identificationData, topRadius = topRadius, bottomRadius = bottomRadius, id = id) {

    init {
        bgGradient = snippetBgGradient
        layoutConfigData = layoutConfig
        pageConfig = pagingConfig
        itemAnimatorType = animatorType
        subtitleData = subtitle
        titleData = title
        imageData = bgImage
        this.showAsSingleSnippet = showAsSingleSnippet
    }

    // Index of this rail in its page's list, set by the curator that builds the page.
    var positionInList: Int? = null
        private set

    fun setPosition(position: Int) {
        positionInList = position
    }
}
