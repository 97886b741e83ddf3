package com.zomato.ui.lib.organisms.snippets.catalogueRecommendation.type1

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.stepper.StepperData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.cart.InterstitialItemConfig

/**
 * The bound form of a catalogue recommendation card: texts already styled, item limits from its
 * item config, and the stepper state the card keeps across rebinds.
 */
data class ZCatalogueRecommendationSnippetType1(
    override val id: String? = null,
    val imageData: ImageData? = null,
    val bottomLeftImage: ImageData? = null,
    val ratingData: RatingSnippetItemData? = null,
    val topRightTag: TagData? = null,
    val topLeftTag: TagData? = null,
    val bottomLeftTag: TagData? = null,
    val titleData: ZTextData? = null,
    val subtitleData: ZTextData? = null,
    val subtitleImageData: ZImageData? = null,
    val subtitle2Data: ZTextData? = null,
    val subtitle2ImageData: ZImageData? = null,
    val subtitle3Data: ZTextData? = null,
    // Kept as plain text: it is truncated with a tail when shown.
    val subtitle4Data: TextData? = null,
    val subtitle5Data: ZTextData? = null,
    val topRightImageData: ZImageData? = null,
    val bottomSeparator: SnippetConfigSeparator? = null,
    val bottomButton: ButtonData? = null,
    var stepper: StepperData? = null,
    val itemConfig: InterstitialItemConfig? = null,
    val border: Border? = null,
    val cornerRadius: Int? = null,
    val snippetHeight: Int? = null,
    // The card's fill; without it the view uses the theme's white.
    val bgColor: ColorData? = null,
) : UniversalRvData, IdentifiableData {

    // Impressions are reported once per data object.
    var isTracked: Boolean = false
}
