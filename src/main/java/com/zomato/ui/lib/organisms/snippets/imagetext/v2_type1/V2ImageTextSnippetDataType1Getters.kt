/*
 * Each function is an internal extension that returns the V2ImageTextSnippetDataType1 property of
 * the matching name as it is, with no default or conversion, so a null field comes back null and
 * the caller picks the fallback. setCurrentAnimationState is the one writer. Being extensions,
 * they apply only inside this module, and a member function of the same name and signature on the
 * class would win over them at every call.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2_type1

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.lib.data.MultiTagData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.data.listing.VerticalSubtitleListingData
import com.zomato.ui.lib.organisms.snippets.rescards.imagebottomcontainer.ImageTagBottomContainer

// The type 1 card reads its data through getter and setter names; these lead to the properties.

internal fun V2ImageTextSnippetDataType1.getBgColor(): ColorData? = bgColor
/**
 * A gradient kept apart from getBgColor. Both can be non-null, and this layer does not choose
 * between them.
 */
internal fun V2ImageTextSnippetDataType1.getBgGradient(): GradientColorData? = bgGradient
internal fun V2ImageTextSnippetDataType1.getBottomLeftImage(): ImageData? = bottomLeftImage
internal fun V2ImageTextSnippetDataType1.getBottomLeftTag(): TagData? = bottomLeftTag
internal fun V2ImageTextSnippetDataType1.getBottomRatingData(): RatingSnippetItemData? = bottomRatingData
internal fun V2ImageTextSnippetDataType1.getBottomRightTag(): TagData? = bottomRightTag
internal fun V2ImageTextSnippetDataType1.getBottomTagContainer(): BottomTagContainer? = bottomTagContainer
internal fun V2ImageTextSnippetDataType1.getClickAction(): ActionItemData? = clickAction
/**
 * Two radii are kept apart: this one and getImageCornerRadiusData. Both are Int? and pass through
 * unchanged.
 */
internal fun V2ImageTextSnippetDataType1.getCornerRadius(): Int? = cornerRadius
internal fun V2ImageTextSnippetDataType1.getDummyTag1Data(): TagData? = dummyTag1Data
internal fun V2ImageTextSnippetDataType1.getImageBottomGradient(): GradientColorData? = imageBottomGradient
internal fun V2ImageTextSnippetDataType1.getImageBottomSubtitle(): TextData? = imageBottomSubtitle
internal fun V2ImageTextSnippetDataType1.getImageCornerRadiusData(): Int? = imageCornerRadiusData
internal fun V2ImageTextSnippetDataType1.getImageData(): ImageData? = imageData
internal fun V2ImageTextSnippetDataType1.getImageTagBottomContainer(): ImageTagBottomContainer? = imageTagBottomContainer
internal fun V2ImageTextSnippetDataType1.getMultiTagData(): MultiTagData? = multiTagData
/**
 * It is a Double, so a fractional count such as 2.5 passes through without rounding.
 */
internal fun V2ImageTextSnippetDataType1.getNoOfItemsHorizontal(): Double? = noOfItemsHorizontal
/**
 * Both the list and each entry may be null, so callers must skip null entries themselves.
 */
internal fun V2ImageTextSnippetDataType1.getRatingData(): List<RatingSnippetItemData?>? = ratingData
internal fun V2ImageTextSnippetDataType1.getRightToggleButton(): ToggleButtonData? = rightToggleButton
/**
 * Boolean?: null is not the same as false, so a caller that tests == true treats null like false.
 */
internal fun V2ImageTextSnippetDataType1.getShouldAddMargin(): Boolean? = shouldAddMargin
internal fun V2ImageTextSnippetDataType1.getShouldRemoveElevation(): Boolean? = shouldRemoveElevation
internal fun V2ImageTextSnippetDataType1.getShouldUseDecoration(): Boolean? = shouldUseDecoration
internal fun V2ImageTextSnippetDataType1.getStrokeColor(): ColorData? = strokeColor
internal fun V2ImageTextSnippetDataType1.getSubtitle4(): TextData? = subtitle4
internal fun V2ImageTextSnippetDataType1.getSubtitleData(): TextData? = subtitleData
internal fun V2ImageTextSnippetDataType1.getTag1Data(): TagData? = tag1Data
internal fun V2ImageTextSnippetDataType1.getTitleData(): TextData? = titleData
internal fun V2ImageTextSnippetDataType1.getTopLeftImage(): ImageData? = topLeftImage
internal fun V2ImageTextSnippetDataType1.getTopLeftTag(): TagData? = topLeftTag
internal fun V2ImageTextSnippetDataType1.getTopRightToggleButton(): ToggleButtonData? = topRightToggleButton
internal fun V2ImageTextSnippetDataType1.getTopTag(): TagData? = topTag
internal fun V2ImageTextSnippetDataType1.getTruncatedSubtitle(): TextData? = truncatedSubtitle
/**
 * Like getRatingData, this is a nullable list of nullable entries.
 */
internal fun V2ImageTextSnippetDataType1.getVerticalSubtitles(): List<VerticalSubtitleListingData?>? = verticalSubtitles

/**
 * It writes into the data object itself, so every view bound to this same instance reads the new
 * state. Any Int is stored unchecked.
 */
internal fun V2ImageTextSnippetDataType1.setCurrentAnimationState(state: Int) {
    currentAnimationState = state
}
