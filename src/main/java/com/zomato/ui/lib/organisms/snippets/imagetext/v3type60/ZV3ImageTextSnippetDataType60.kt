package com.zomato.ui.lib.organisms.snippets.imagetext.v3type60

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.listing.VerticalSubtitleListingData

/**
 * UI model of V3ImageTextSnippetDataType60: a card on a background image with corner images, three
 * lines of text, a column of subtitles and a button. snippetHeight (px) is set by the curator so
 * the cards of a rail are equally tall.
 */
data class ZV3ImageTextSnippetDataType60(
    val id: String? = null,
    val bgImage: ImageData? = null,
    val topTrailingImage: ImageData? = null,
    val bottomTrailingImage: ImageData? = null,
    val titleData: TextData? = null,
    val subtitleData: TextData? = null,
    val subtitle2Data: TextData? = null,
    val button: ButtonData? = null,
    val clickAction: ActionItemData? = null,
    val cornerRadius: Int? = null,
    val verticalSubtitles: List<VerticalSubtitleListingData>? = null,
    var snippetHeight: Int? = null,
) : BaseSnippetData(), UniversalRvData {

    companion object {
        fun fromNetworkData(data: V3ImageTextSnippetDataType60): ZV3ImageTextSnippetDataType60 {
            val zData = ZV3ImageTextSnippetDataType60(
                id = data.id,
                bgImage = data.bgImage,
                topTrailingImage = data.topTrailingImage,
                bottomTrailingImage = data.bottomTrailingImage,
                titleData = data.titleData,
                subtitleData = data.subtitleData,
                subtitle2Data = data.subtitle2Data,
                button = data.button,
                clickAction = data.clickAction,
                cornerRadius = data.cornerRadius,
                verticalSubtitles = data.verticalSubtitles,
            )
            zData.border = data.border
            zData.extractAndSaveBaseTrackingData(data)
            return zData
        }
    }
}
