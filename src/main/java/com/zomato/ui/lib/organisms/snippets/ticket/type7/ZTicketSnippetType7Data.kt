package com.zomato.ui.lib.organisms.snippets.ticket.type7

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper

/**
 * UI model of TicketSnippetType7Data that the ticket type 7 view binds; the outline's border is the
 * snippet's own (BaseSnippetData.border), copied over from the network data.
 */
data class ZTicketSnippetType7Data(
    val topImage: ImageData? = null,
    val topTitleData: TextData? = null,
    val titleData: TextData? = null,
    val subtitleData: TextData? = null,
    val subtitle2Data: TextData? = null,
    val bottomImage: ImageData? = null,
    val bgImage: ImageData? = null,
    override var bgColor: ColorData? = null,
    val bgGradient: GradientColorData? = null,
    val scallopColorConfig: ColorData? = null,
    val semicircleRadius: Float? = null,
    val bottomTag: TagData? = null,
    override val clickAction: ActionItemData? = null,
    override val secondaryClickActions: List<ActionItemData>? = null,
) : InteractiveBaseSnippetData(), BackgroundColorHolder, UniversalRvData, RvDataHelper {

    companion object {
        fun fromNetworkData(data: TicketSnippetType7Data): ZTicketSnippetType7Data =
            ZTicketSnippetType7Data(
                topImage = data.topImage,
                topTitleData = data.topTitleData,
                titleData = data.titleData,
                subtitleData = data.subtitleData,
                subtitle2Data = data.subtitle2Data,
                bottomImage = data.bottomImage,
                bgImage = data.bgImage,
                bgColor = data.bgColor,
                bgGradient = data.bgGradient,
                scallopColorConfig = data.scallopColorConfig,
                semicircleRadius = data.semicircleRadius,
                bottomTag = data.bottomTag,
                clickAction = data.clickAction,
                secondaryClickActions = data.secondaryClickActions,
            ).also { it.border = data.border }
    }
}
