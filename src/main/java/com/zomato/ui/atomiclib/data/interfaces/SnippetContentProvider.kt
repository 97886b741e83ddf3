package com.zomato.ui.atomiclib.data.interfaces

import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData

/**
 * The content of a simple card snippet: image, title, subtitle, an optional extra line, a tag,
 * and whether the card's shadow is hidden.
 */
interface SnippetContentProvider {
    val imageData: ImageData?
    val titleData: TextData?
    val subtitleData: TextData?
    val optionalTextData: TextData?
    val tagData: TagData?
    val shouldHideShadow: Boolean?
}
