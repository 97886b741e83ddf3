/*
 * Gives get-prefixed accessors for the type 74 data and its bottom container, each returning the
 * property unchanged. They are internal, so only this module can call them. Each one compiles to a
 * static method in this file's JVM class, so it sits beside the property's own generated getter
 * without a clash.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type74

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData

// Some callers read these through their getter and setter names; these lead to the properties.

internal fun V3ImageTextSnippetDataType74.getBgColor(): ColorData? = bgColor

/**
 * getTitleData is not here because the data class declares it as a member and renames the
 * property's JVM getter to titleDataValue.
 */
internal fun V3ImageTextSnippetDataType74.getBottomContainerData(): V3ImageTextType74BottomContainerData? = bottomContainerData

internal fun V3ImageTextSnippetDataType74.getTagData(): TagData? = tagData

internal fun V3ImageTextSnippetDataType74.getTopTagData(): TagData? = topTagData

internal fun V3ImageTextSnippetDataType74.getShouldShowTopTag(): Boolean? = shouldShowTopTag

internal fun V3ImageTextSnippetDataType74.getLeftImageData(): ImageData? = leftImageData

internal fun V3ImageTextSnippetDataType74.getImageDataList(): List<ImageData>? = imageDataList

internal fun V3ImageTextSnippetDataType74.getOverlayImageData(): ImageData? = overlayImageData

internal fun V3ImageTextSnippetDataType74.getTitleHeight(): Int? = titleHeight

internal fun V3ImageTextSnippetDataType74.getImageWidth(): Int? = imageWidth

internal fun V3ImageTextSnippetDataType74.getImageHeight(): Int? = imageHeight

internal fun V3ImageTextType74BottomContainerData.getLeftTitleData(): String? = leftTitleData

internal fun V3ImageTextType74BottomContainerData.getRightTitleData(): String? = rightTitleData

internal fun V3ImageTextType74BottomContainerData.getRightButtonData(): ButtonData? = rightButtonData

/**
 * Returns the Boolean? as stored, so a missing flag reads as null rather than false.
 */
internal fun V3ImageTextType74BottomContainerData.getShouldShowEditTitle(): Boolean? = shouldShowEditTitle

internal fun V3ImageTextType74BottomContainerData.getEditButtonTitle(): String? = editButtonTitle

internal fun V3ImageTextType74BottomContainerData.getDefaultButtonTitle(): String? = defaultButtonTitle
