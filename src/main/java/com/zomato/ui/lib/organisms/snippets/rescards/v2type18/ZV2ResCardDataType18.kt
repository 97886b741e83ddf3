package com.zomato.ui.lib.organisms.snippets.rescards.v2type18

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.listing.VerticalSubtitleListingData
import com.zomato.ui.lib.organisms.snippets.models.LayoutData
import com.zomato.ui.lib.organisms.snippets.rescards.VerticalSubtitlesProvider
import com.zomato.ui.lib.organisms.snippets.rescards.v2type17.BottomContainerData
import com.zomato.ui.lib.organisms.snippets.rescards.v2type18.tab.ZV2ResCard18TabData

/**
 * What ResCardType18View binds: the card's server data (V2ResCardDataType18) with its nested
 * snippets already turned into list items. [initialSnippets] keeps every item, so switching tabs
 * can filter it again; [currentSnippets] is what the card shows now.
 */
class ZV2ResCardDataType18(
    override var id: String? = null,
    val title: TextData? = null,
    val topTagData: TagData? = null,
    override val verticalSubtitles: List<VerticalSubtitleListingData?>? = null,
    override var clickAction: ActionItemData? = null,
    val cornerRadius: Int? = null,
    val bgColor: ColorData? = null,
    val ratingSnippetItemData: List<RatingSnippetItemData>? = null,
    // The tabs over the snippets; a tab's selection is changed in place when it is tapped.
    val tabData: List<ZV2ResCard18TabData>? = null,
    val snippetResultObjectMap: List<V2ResCardDataType18.SnippetResultObjectMap>? = null,
    // "carousel" puts the snippets inside one horizontal list item.
    val snippetsLayoutData: LayoutData? = null,
    val initialSnippets: List<UniversalRvData>? = null,
    var currentSnippets: List<UniversalRvData>? = null,
    override val secondaryClickActions: List<ActionItemData>? = null,
    val bottomContainer: BottomContainerData? = null,
    val bottomInfoContainer: V2ResCardDataType18.BottomInfoContainerData? = null,
    val headerSeparator: SnippetConfigSeparatorType? = null,
    val bottomSeparator: SnippetConfigSeparatorType? = null,
    // The size of the rating pills, as the rating view names sizes.
    val ratingSize: String? = null,
) : InteractiveBaseSnippetData(), UniversalRvData, VerticalSubtitlesProvider, IdentifiableData {

    @JvmName("verticalSubtitlesOf") // the override val has the plain getter name
    fun getVerticalSubtitles(): List<VerticalSubtitleListingData?>? = verticalSubtitles
}
