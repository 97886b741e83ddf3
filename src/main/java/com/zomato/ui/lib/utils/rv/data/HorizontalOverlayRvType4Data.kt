package com.zomato.ui.lib.utils.rv.data

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.models.BGLayoutModel

/**
 * An overlay rail over a background layout of type 4 (BGLayoutType4Data).
 */
class HorizontalOverlayRvType4Data(
    id: String? = null,
    horizontalListItems: MutableList<UniversalRvData>? = null,
    bgColor: ColorData? = null,
    bgLayoutModel: BGLayoutModel? = null,
    footerData: BGLayoutModel? = null,
    highlightedBgColor: GradientColorData? = null,
    visibleCards: Float? = null,
    sectionCount: Int? = null,
    shouldRemoveOffset: Boolean? = null,
    title: TextData? = null,
    subtitle: TextData? = null,
    bgImage: ImageData? = null,
    marginStart: Int? = null,
    snippetBgGradient: GradientColorData? = null,
    trackingId: String? = null,
    showAsSingleSnippet: Boolean? = null,
) : HorizontalOverlayRvData(
    bgLayoutModel = bgLayoutModel,
    footerData = footerData,
    horizontalListItems = horizontalListItems,
    bgColor = bgColor,
    snippetBgGradient = snippetBgGradient,
    marginStart = marginStart,
    highlightedBgColor = highlightedBgColor,
    id = id,
    visibleCards = visibleCards,
    sectionCount = sectionCount,
    shouldRemoveOffset = shouldRemoveOffset,
    trackingId = trackingId,
    subtitle = subtitle,
    title = title,
    bgImage = bgImage,
    showAsSingleSnippet = showAsSingleSnippet,
)
