package com.zomato.ui.lib.organisms.snippets.rescards

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.data.listing.TextStripData
import com.zomato.ui.lib.data.listing.VerticalSubtitleListingData

/**
 * What every restaurant card shows, as ZResCardBaseHelper binds it: image, titles, ratings, the
 * feature image, the text strip and the bookmark toggle. Each card type fills these from its own
 * server data.
 */
open class ZResCardBaseData : BaseSnippetData(), UniversalRvData, BackgroundColorHolder,
    VerticalSubtitlesProvider, RightToggleButtonProvider, RightInfoTitleProvider, SeparatorColorProvider,
    TextStripDataProvider, BottomSubtitleProvider {

    open var title: TextData? = null
    open var subtitle: TextData? = null
    open var infoTitle: TextData? = null
    override var rightInfoTitle: TextData? = null
    override var bottomSubtitle: TextData? = null
    open var imageData: ImageData? = null
    open var rightBottomFeatureImage: ImageData? = null
    open var ratingSnippetItemData: List<RatingSnippetItemData>? = null
    override var verticalSubtitles: List<VerticalSubtitleListingData?>? = null
    override var textStripData: TextStripData? = null
    override var rightToggleButton: ToggleButtonData? = null
    override var separatorColor: ColorData? = null
    open var borderColor: ColorData? = null
    override var bgColor: ColorData? = null
    open var clickAction: ActionItemData? = null
    open var isAd: Boolean? = null
    open var isInActive: Boolean? = null
}
