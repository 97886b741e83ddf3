package com.zomato.ui.lib.organisms.snippets.imagetext.type25

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData

// Some callers read these through their getter and setter names; these lead to the properties.

internal fun ImageTextSnippetDataType25.getBgColor(): ColorData? = bgColor

internal fun ImageTextSnippetDataType25.getImageData(): ImageData? = imageData

internal fun ImageTextSnippetDataType25.getSubtitleData(): TextData? = subtitleData

internal fun ImageTextSnippetDataType25.getTagData(): TagData? = tagData

internal fun ImageTextSnippetDataType25.getTitleData(): TextData? = titleData
