package com.zomato.ui.lib.organisms.snippets.rescards

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.RatingData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.data.listing.TextStripData
import com.zomato.ui.lib.data.listing.VerticalSubtitleListingData

/**
 * What every restaurant card shows, as ZResCardBaseHelper binds it: image, titles, ratings, the
 * feature image, the text strip and the bookmark toggle. A card type leaves out what it does not
 * have; each part is null by default.
 */
interface ZResCardBaseData : BackgroundColorHolder {
    val title: TextData? get() = null
    val subtitle: TextData? get() = null
    val infoTitle: TextData? get() = null
    val rightInfoTitle: TextData? get() = null
    val bottomSubtitle: TextData? get() = null
    val imageData: ImageData? get() = null
    val rightBottomFeatureImage: ImageData? get() = null
    val rating: RatingData? get() = null
    val ratingSnippetItemData: List<RatingSnippetItemData>? get() = null
    val verticalSubtitles: List<VerticalSubtitleListingData?>? get() = null
    val textStripData: TextStripData? get() = null
    val rightToggleButton: ToggleButtonData? get() = null
    val separatorColor: ColorData? get() = null
    val borderColor: ColorData? get() = null
    val clickAction: ActionItemData? get() = null
    val isAd: Boolean? get() = null
    val isInActive: Boolean? get() = null
}
