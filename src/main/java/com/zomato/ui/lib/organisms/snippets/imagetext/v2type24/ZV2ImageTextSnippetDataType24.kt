package com.zomato.ui.lib.organisms.snippets.imagetext.v2type24

import com.application.zomato.district.R
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * The drawable form of V2ImageTextSnippetDataType24: its image and texts resolved to Z data with
 * their text types, and the card's click action and background kept as sent.
 */
data class ZV2ImageTextSnippetDataType24(
    val id: String? = null,
    val imageData: ZImageData? = null,
    val titleData: ZTextData? = null,
    val subtitleData: ZTextData? = null,
    val clickAction: ActionItemData? = null,
    val secondaryClickActions: List<ActionItemData>? = null,
    val bgColor: ColorData? = null,
) : BaseSnippetData(), UniversalRvData {

    // Built from the server card; the card's tracking data is carried over.
    constructor(data: V2ImageTextSnippetDataType24) : this(
        id = data.id,
        imageData = ZImageData.fromImageData(data.imageData, bgColorResId = R.color.sushi_grey_100),
        titleData = ZTextData.create(34, data.titleData),
        subtitleData = ZTextData.create(23, data.subtitleData, textColorResId = R.color.sushi_grey_900),
        clickAction = data.clickAction,
        secondaryClickActions = data.secondaryClickActions,
        bgColor = data.bgColor,
    ) {
        extractAndSaveBaseTrackingData(data)
    }
}
